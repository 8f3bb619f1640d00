/*
 * Holds one row of the task table and the rules that read it. Type checks compare taskType with
 * the C_TYPE_ values. The days field holds Calendar.DAY_OF_WEEK digits (Sunday 1 to Saturday 7);
 * it is empty for a task that does not repeat and "0" once such a task has finished. The object
 * can be copied field by field or sent through a Parcel, where writeToParcel and the Parcel
 * constructor must keep the same field order. isInLimitTime and isInLimitTimeByStartTime compare
 * the current clock with resetTime or the start time. The string helpers turn days and reminder
 * minutes into localized labels.
 */
package com.valralix.tomato.data.db;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.valralix.tomato.R;
import com.valralix.tomato.config.BaseConfig;
import com.valralix.tomato.utils.StringUtil;
import com.valralix.tomato.utils.UIHandler;

import java.util.Calendar;

public class TaskEntity implements Parcelable {
    /**
     * 数据库表名
     */
    public static final String TABLE_NAME = "task";
    /**
     * 任务Id
     */
    public int id;
    /**
     * 任务名称
     */
    public String name;
    /**
     * 时长，单位分钟
     */
    public int durationInMin;
    /**
     * 白名单Id
     */
    public int whiteListId;
    /**
     * 重复次数
     */
    public int repeatedTimes;
    public int markedTimes;
    /**
     * 休息时间
     */
    public int restTime;
    public int iconIndex;
    /**
     * 任务类型
     */
    public String taskType;
    /**
     * Text of the form H:mm-H:mm giving the allowed window for isInLimitTime. Each side is split
     * on ':' and trimmed, so "22:00 - 6:30" also parses. A value that splits into other than two
     * parts on '-' keeps the default 0:00 to 23:59 window, even when setLimit is 1.
     */
    public String resetTime;
    /**
     * 开始时间
     */
    public int startHour = -1;
    /**
     * Defaults to -1 like startHour. isInLimitTime and isInLimitTimeByStartTime read startHour and
     * startMin as the daily start time.
     */
    public int startMin = -1;
    /**
     * 结束时间
     */
    public int endHour = -1;
    public int endMin = -1;
    /**
     * 重复天数
     */
    public String days = "";
    /**
     * 是否设置限制时间
     */
    public int setLimit;
    /**
     * 提前提醒的分钟数
     */
    public int reminderMin;
    /**
     * 数据库表字段
     */
    public static final String C_TYPE = "task_type";
    /**
     * Column names in the task table named by TABLE_NAME; C_TYPE above is the column for taskType.
     */
    public static final String C_NAME = "name";
    public static final String C_DURATION = "duration_in_min";
    public static final String C_WHITELIST_ID = "wh_id";
    public static final String C_REPEATED_TIMES = "repeat_times";
    public static final String C_START_HOUR= "start_hour";
    public static final String C_START_MIN = "start_min";
    public static final String C_END_HOUR = "end_hour";
    public static final String C_END_MIN = "end_min";
    public static final String C_MARK_Times = "mark_times";
    public static final String C_REST_TIME= "rest_time";
    public static final String C_RESET_TIME = "reset_time";
    public static final String C_ICON_INDEX = "icon_index";
    public static final String C_DAYS = "days";
    public static final String C_SET_LIMIT = "set_limit";
    public static final String C_REMINDER_MIN = "reminder_min";

    /**
     * Values stored in the task_type column and compared by the is...Type methods below.
     */
    public static final String C_TYPE_TOMATO = "tomato";
    public static final String C_TYPE_COMMON = "common";
    public static final String C_TYPE_TIMING = "timing";
    /**
     * 定时自动开始的任务
     */
    public static final String C_TYPE_TIMING_AUTO = "timing_auto";
    public static final String C_TYPE_REMINDER_ALL = "reminder_all";
    public static final String C_TYPE_REMINDER_CONTINUOUS = "reminder_continuous";


    public TaskEntity() {
    }

    /**
     * 是否是普通任务
     */
    public boolean isCommonType() {
        return C_TYPE_COMMON.equals(taskType);
    }

    /**
     * 是否是番茄专注任务
     */
    public boolean isTomatoType() {
        return C_TYPE_TOMATO.equals(taskType);
    }

    /**
     * 是否是定时自动开始的任务
     */
    public boolean isAutoStartTimingTask() {
        return C_TYPE_TIMING_AUTO.equals(taskType);
    }

    /**
     * 是否是持续提醒任务
     */
    public boolean isTiredAllReminderTask() {
        return C_TYPE_REMINDER_ALL.equals(taskType);
    }

    /**
     * 是否是严格持续提醒任务
     */
    public boolean isTiredContinuousReminderTask() {
        return C_TYPE_REMINDER_CONTINUOUS.equals(taskType);
    }

    /**
     * 是否为只执行一次的自动开始任务，且已完成
     */
    public boolean autoTaskOnlyOnceCompleted() {
        // Same test as isOnceTaskFinished, limited to the timing_auto type.
        return isAutoStartTimingTask() && "0".equals(days);
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Parcel values carry no names,
     * so changing one order without the other shifts every later value into the wrong field.
     */
    protected TaskEntity(Parcel in) {
        id = in.readInt();
        name = in.readString();
        durationInMin = in.readInt();
        startHour = in.readInt();
        startMin = in.readInt();
        endHour = in.readInt();
        endMin = in.readInt();
        markedTimes = in.readInt();
        iconIndex = in.readInt();
        taskType = in.readString();
        days = in.readString();
        whiteListId = in.readInt();
        setLimit = in.readInt();
        restTime = in.readInt();
        repeatedTimes = in.readInt();
        reminderMin = in.readInt();
        resetTime = in.readString();
    }

    /**
     * Used by Android to rebuild single objects and arrays from a Parcel through the constructor
     * above.
     */
    public static final Creator<TaskEntity> CREATOR = new Creator<TaskEntity>() {
        @Override
        public TaskEntity createFromParcel(Parcel in) {
            return new TaskEntity(in);
        }

        @Override
        public TaskEntity[] newArray(int size) {
            return new TaskEntity[size];
        }
    };

    /**
     * Copies all seventeen fields one by one. String fields share the same instances, which cannot
     * change because Java strings are immutable.
     */
    public TaskEntity(TaskEntity taskEntity) {
        this.id = taskEntity.id;
        this.name = taskEntity.name;
        this.durationInMin = taskEntity.durationInMin;
        this.startHour = taskEntity.startHour;
        this.startMin = taskEntity.startMin;
        this.endHour = taskEntity.endHour;
        this.endMin = taskEntity.endMin;
        this.markedTimes = taskEntity.markedTimes;
        this.iconIndex = taskEntity.iconIndex;
        this.taskType = taskEntity.taskType;
        this.days = taskEntity.days;
        this.whiteListId = taskEntity.whiteListId;
        this.setLimit = taskEntity.setLimit;
        this.restTime = taskEntity.restTime;
        this.repeatedTimes = taskEntity.repeatedTimes;
        this.reminderMin = taskEntity.reminderMin;
        this.resetTime = taskEntity.resetTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must stay matched with the reads in TaskEntity(Parcel).
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeInt(durationInMin);
        dest.writeInt(startHour);
        dest.writeInt(startMin);
        dest.writeInt(endHour);
        dest.writeInt(endMin);
        dest.writeInt(markedTimes);
        dest.writeInt(iconIndex);
        dest.writeString(taskType);
        dest.writeString(days);
        dest.writeInt(whiteListId);
        dest.writeInt(setLimit);
        dest.writeInt(restTime);
        dest.writeInt(repeatedTimes);
        dest.writeInt(reminderMin);
        dest.writeString(resetTime);
    }

    public String getIconDrawable() {
        // Builds a resource name, not a resource id: iconIndex 3 gives "task_item_3".
        return "task_item_" + iconIndex;
    }

    public String getStartTime() {
        return StringUtil.getTime(startHour, startMin);
    }

    public String getEndTime() {
        return StringUtil.getTime(endHour, endMin);
    }

    /**
     * 提前提醒
     */
    public static String getReminderMinString(int min, Context context) {
        // For example, min 5 formats t_task_reminder_content with 5, while 0 or any negative value
        // gives the cancel text.
        return min <= 0 ? context.getString(R.string.t_task_reminder_cancel) : context.getString(R.string.t_task_reminder_content, min);
    }

    /**
     * 任务重复日期的描述
     */
    public static String getRepeatedDaysString(String days, Context context) {
        // An empty days value means the task does not repeat; "0" means a once-only task has
        // finished, and each gets its own label.
        if(TextUtils.isEmpty(days)) {
            return context.getString(R.string.t_task_add_repeat_not);
        }
        if(days.equals("0")) {
            return context.getString(R.string.t_task_add_repeat_not_2);
        }
        // Digits are matched with contains, so their order and any separators in days do not
        // matter. Labels come out Monday through Saturday, then Sunday, each followed by a space,
        // so the result ends with one. For example, "1,2" gives the Monday label and then the
        // Sunday label.
        StringBuffer stringBuffer = new StringBuffer();
        if(days.contains("2")) {
            stringBuffer.append(context.getString(R.string.t_task_add_repeat_1) + " ");
        }
        if(days.contains("3")) {
            stringBuffer.append(context.getString(R.string.t_task_add_repeat_2) + " ");
        }
        if(days.contains("4")) {
            stringBuffer.append(context.getString(R.string.t_task_add_repeat_3) + " ");
        }
        if(days.contains("5")) {
            stringBuffer.append(context.getString(R.string.t_task_add_repeat_4) + " ");
        }
        if(days.contains("6")) {
            stringBuffer.append(context.getString(R.string.t_task_add_repeat_5) + " ");
        }
        if(days.contains("7")) {
            stringBuffer.append(context.getString(R.string.t_task_add_repeat_6)+ " ");
        }
        if(days.contains("1")) {
            stringBuffer.append(context.getString(R.string.t_task_add_repeat_7)+ " ");
        }
        return stringBuffer.toString();
    }

    public boolean isOnceTask() {
        // True both before a once-only task runs (empty) and after it has finished ("0").
        return TextUtils.isEmpty(days) || days.equals("0");
    }

    /**
     * 只执行一次的任务是否已完成
     */
    public boolean isOnceTaskFinished() {
        return "0".equals(days);
    }

    /**
     * Same rules and label order as getRepeatedDaysString, using the short _s_ labels.
     */
    public String getRepeatedDaysShortString(Context context) {
        if(TextUtils.isEmpty(days)) {
            return context.getString(R.string.t_task_add_repeat_not);
        }
        if(days.equals("0")) {
            return context.getString(R.string.t_task_add_repeat_not_2);
        }
        StringBuffer stringBuffer = new StringBuffer();
        if(days.contains("2")) {
            stringBuffer.append(context.getString(R.string.t_task_add_repeat_s_1) + " ");
        }
        if(days.contains("3")) {
            stringBuffer.append(context.getString(R.string.t_task_add_repeat_s_2) + " ");
        }
        if(days.contains("4")) {
            stringBuffer.append(context.getString(R.string.t_task_add_repeat_s_3) + " ");
        }
        if(days.contains("5")) {
            stringBuffer.append(context.getString(R.string.t_task_add_repeat_s_4) + " ");
        }
        if(days.contains("6")) {
            stringBuffer.append(context.getString(R.string.t_task_add_repeat_s_5) + " ");
        }
        if(days.contains("7")) {
            stringBuffer.append(context.getString(R.string.t_task_add_repeat_s_6) + " ");
        }
        if(days.contains("1")) {
            stringBuffer.append(context.getString(R.string.t_task_add_repeat_s_7)+ " ");
        }
        return stringBuffer.toString();
    }

    /**
     * 番茄时间限制的时间段
     * @param showToastIfInLimitTime 在时间限制范围内，是否显示提醒
     */
    public boolean isInLimitTime(Context context, boolean showToastIfInLimitTime) {
        // Without a usable resetTime or setLimit, the allowed window is the whole day, 0:00 to
        // 23:59.
        int resetStartTimeH = 0, resetStartTimeM = 0, resetEndTimeH = 23, resetEndTimeM = 59;
        if(!TextUtils.isEmpty(resetTime)) {
            String[] times = resetTime.split("-");
            if(times.length == 2) {
                String[] start = times[0].split(":");
                String[] end = times[1].split(":");
                resetStartTimeH = Integer.valueOf(start[0].trim());
                resetStartTimeM = Integer.valueOf(start[1].trim());
                resetEndTimeH = Integer.valueOf(end[0].trim());
                resetEndTimeM = Integer.valueOf(end[1].trim());
            }
        } else {
            // The allowed window becomes the hour before the start time. For a start of 8:30, the
            // window is 7:30 to 8:30; a start hour of 0 gives 23:30 to 0:30, which takes the wrap
            // branch below.
            if(setLimit == 1) {
                resetEndTimeH = startHour;
                resetStartTimeH = (startHour - 1) >= 0 ? startHour - 1 : 23;
                resetEndTimeM = startMin;
                resetStartTimeM = startMin;
            }
        }
        Calendar calendar = Calendar.getInstance();
        int h = calendar.get(Calendar.HOUR_OF_DAY);
        int m = calendar.get(Calendar.MINUTE);
        // Minutes become fractions of an hour, so 8:30 is 8.5; both window edges count as allowed.
        float fCur = h + m * 1.0f / 60;
        float fResetStart = resetStartTimeH + resetStartTimeM * 1.0f / 60;
        float fResetEnd = resetEndTimeH + resetEndTimeM * 1.0f / 60;
        boolean inLimitTime = false;
        // A normal window (start before end) is limited outside it. With the default window, 23:59
        // equals the end, so it is not limited.
        if(fCur < fResetStart || fCur > fResetEnd) {
            inLimitTime = true;
        }
        // A window that wraps past midnight replaces the result above. For "22:00-06:30", 12:00
        // lies between 6.5 and 22, so it is limited, while 23:00 is not.
        if(fResetEnd < fResetStart) {
            if(fCur > fResetEnd && fCur < fResetStart) {
                inLimitTime = true;
            } else {
                inLimitTime = false;
            }
        }
        if(inLimitTime && showToastIfInLimitTime) {
            showResetLimitToast(resetStartTimeH, resetStartTimeM, resetEndTimeH, resetEndTimeM);
        }
        return inLimitTime;
    }

    /**
     * 自动开始的任务，是否在起效时间的一个小时内
     */
    public boolean isInLimitTimeByStartTime(Context context, boolean showToastIfInLimitTime) {
        // Returns false when the next start falls on a day the task does not run, and for a
        // finished once-only task.
        if(isOnceTaskFinished()) {
            return false;
        }
        Calendar calendar = Calendar.getInstance();
        int curH = calendar.get(Calendar.HOUR_OF_DAY);
        int curM = calendar.get(Calendar.MINUTE);
        Calendar nextCalendar = Calendar.getInstance();
        // Only the hour and minute change; seconds and milliseconds keep the current values.
        nextCalendar.set(Calendar.HOUR_OF_DAY, startHour);
        nextCalendar.set(Calendar.MINUTE, startMin);
        // At or past the start time today, the next start is tomorrow. For a start of 9:00, the
        // next start from 8:15 is today, but from 9:00 it is tomorrow.
        if(curH > startHour || (curH == startHour && curM >= startMin)) {
            nextCalendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        int nextDay = nextCalendar.get(Calendar.DAY_OF_WEEK);
        // An empty days value allows any weekday.
        if(!TextUtils.isEmpty(days) && !days.contains("" + nextDay)) {
            return false;
        }
        // Within one hour counts: from 8:15 to a 9:00 start is about 45 minutes, so the result is
        // true.
        boolean inLimit = nextCalendar.getTimeInMillis() - System.currentTimeMillis() <= 60 * 60 * 1000;
        return inLimit;
    }

    private void showResetLimitToast(int resetStartTimeHInit, int resetStartTimeMInit, int resetEndTimeHInit, int resetEndTimeMInit) {
        // Uses the application context, since the caller's context is not passed in. Minutes are
        // added only when nonzero, so 7:00 shows just the hour and the hour label.
        Context context = BaseConfig.getApplicationContext();
        String resetHourStart = resetStartTimeHInit + context.getString(R.string.t_hour_s2);
        if(resetStartTimeMInit != 0) {
            resetHourStart = resetHourStart + resetStartTimeMInit + context.getString(R.string.t_min_s);
        }
        String resetHourEnd = resetEndTimeHInit + context.getString(R.string.t_hour_s2);
        if(resetEndTimeMInit != 0) {
            resetHourEnd = resetHourEnd + resetEndTimeMInit + context.getString(R.string.t_min_s);
        }
        UIHandler.showToast(context.getString(R.string.t_monitor_edit_hint2, resetHourStart, resetHourEnd));
    }

    /**
     * 是否是生效日期
     */
    public boolean isOnTargetDay() {
        if(isOnceTaskFinished()) {
            return false;
        }
        Calendar calendar = Calendar.getInstance();
        int calendarDay = calendar.get(Calendar.DAY_OF_WEEK);
        // Empty days counts as every day; otherwise today's DAY_OF_WEEK digit must appear in days.
        return TextUtils.isEmpty(days) || days.contains("" + calendarDay);
    }
}
