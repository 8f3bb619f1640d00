/*
 * Works out which auto-start timing task begins soonest, and how many hours remain before one
 * task's next start. It uses each task's start hour and minute and a days string of Calendar
 * DAY_OF_WEEK digits (1 is Sunday, 7 is Saturday); an empty string means every day.
 * getNearestAutoTimingTask scans today first and then widens day by day through getDiffTime.
 * getDiffTimeInHours does a similar search for a single task, counting seconds.
 */
package com.valralix.tomato.lock;

import android.text.TextUtils;

import com.valralix.tomato.data.db.TaskEntity;
import com.valralix.tomato.data.db.TomatoDatabase;

import java.util.Calendar;
import java.util.List;

public class LockKeepAliveController {

    /**
     * Returns null when there are no tasks and the only task when there is one, without comparing
     * times.
     */
    public static TaskEntity getNearestAutoTimingTask() {
        List<TaskEntity> taskEntityList = TomatoDatabase.getInstance().taskDao().getAutoStartTimingTasks();
        if (taskEntityList == null || taskEntityList.size() == 0) {
            return null;
        }
        if (taskEntityList.size() == 1) {
            return taskEntityList.get(0);
        }
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int weekDay = calendar.get(Calendar.DAY_OF_WEEK);
        int min = calendar.get(Calendar.MINUTE);
        // Current time in fractional hours, e.g. 14:30 becomes 14.5.
        float now = hour + min * 1.0f / 60;
        float minHour = Integer.MAX_VALUE;
        TaskEntity result = null;
        for (TaskEntity task : taskEntityList) {
            // Daily tasks whose start has passed wrap to tomorrow: at 14.5, a 9:00 start gives
            // -5.5+24=18.5. A gap of exactly 0 is never chosen.
            if (TextUtils.isEmpty(task.days)) {
                float timeH = getDiffTime(now, task, 0);
                if (timeH < 0) {
                    timeH = timeH + 24;
                }
                if (timeH > 0 && minHour > timeH) {
                    result = task;
                    minHour = timeH;
                    continue;
                }
            } else {
                if (task.days.contains("" + weekDay)) {
                    float timeH = getDiffTime(now, task, 0);
                    if (timeH > 0 && minHour > timeH) {
                        result = task;
                        minHour = timeH;
                        continue;
                    }
                }
            }
        }

        // A candidate is accepted here only if it starts before midnight; a wrapped daily task
        // (18.5 > 24-14.5) falls through to the day scan.
        if(result != null && minHour <= 24 - now){
            return result;
        }

        //未找到当天最近的时间
        for(int i = 1; i <= 7; i ++){
            // Before scanning day i, the best gap is returned if it falls before the end of the
            // previous day, so an earlier weekly task on day i cannot displace it.
            if(result != null && minHour <= i * 24 - now){
                return result;
            }
            for (TaskEntity entity : taskEntityList) {
                int weekDayTemp = weekDay + i;
                if(weekDayTemp > 7){
                    weekDayTemp = weekDayTemp - 7;
                }
                // Weekday numbers wrap past 7, so Saturday (7) plus 1 is Sunday (1).
                if(entity.days.contains("" + weekDayTemp)){
                    float timeH = getDiffTime(now, entity, i);
                    if (timeH > 0 && minHour > timeH) {
                        result = entity;
                        minHour = timeH;
                        continue;
                    }
                }
            }
        }


        return result;
    }

    /**
     * Adding days leaves hour and minute unchanged, so the result is the start time + dayGap*24 -
     * now. At 14.5, an 8:00 start two days ahead gives 8+48-14.5=41.5.
     */
    private static float getDiffTime(float now, TaskEntity task, int dayGap) {
        Calendar calendarHit = Calendar.getInstance();
        if(dayGap > 0){
            calendarHit.add(Calendar.DATE,dayGap);
        }
        calendarHit.set(Calendar.HOUR_OF_DAY, task.startHour);
        calendarHit.set(Calendar.MINUTE, task.startMin);
        float target = calendarHit.get(Calendar.HOUR_OF_DAY) + calendarHit.get(Calendar.MINUTE) * 1.0f / 60;
        return target + dayGap * 24 - now;
    }


    /**
     * 获取离任务开始的时间（小时）
     */
    public static float getDiffTimeInHours(TaskEntity entity) {
        // Unlike getDiffTime, now includes seconds, while the target is set to whole minutes.
        Calendar calendar = Calendar.getInstance();
        float now = calendar.get(Calendar.HOUR_OF_DAY) + calendar.get(Calendar.MINUTE) * 1.0f / 60
                + calendar.get(Calendar.SECOND) * 1.0f / 3600;
        if (TextUtils.isEmpty(entity.days)) {
            Calendar calendarHit = Calendar.getInstance();
            calendarHit.set(Calendar.HOUR_OF_DAY, entity.startHour);
            calendarHit.set(Calendar.MINUTE, entity.startMin);
            calendarHit.set(Calendar.SECOND, 0);
            float target = calendarHit.get(Calendar.HOUR_OF_DAY) + calendarHit.get(Calendar.MINUTE) * 1.0f / 60;
            // A start that has passed wraps to tomorrow; an exact match returns 0.
            float gap = target - now;
            if (gap < 0) {
                gap = gap + 24;
            }
            return gap;
        } else {
            // Any "0" in the days string returns -1 without searching.
            if (entity.days.contains("0")) {
                return -1;
            }
            int day = calendar.get(Calendar.DAY_OF_WEEK);
            float result = -1;
            if (entity.days.contains("" + day)) {
                Calendar calendarHit = Calendar.getInstance();
                calendarHit.set(Calendar.HOUR_OF_DAY, entity.startHour);
                calendarHit.set(Calendar.MINUTE, entity.startMin);
                calendarHit.set(Calendar.SECOND, 0);
                float target = calendarHit.get(Calendar.HOUR_OF_DAY) + calendarHit.get(Calendar.MINUTE) * 1.0f / 60;
                // Today counts only if the start has not passed yet.
                if (target >= now) {
                    result = target - now;
                }
            }
            if (result < 0) {
                // i=7 is the same weekday next week. On Monday (2) at 15:00 with days "2" and a
                // 9:00 start, the result is 9+168-15=162.
                for (int i = 1; i <= 7; i++) {
                    int next = day + i;
                    if (next > 7) {
                        next = next - 7;
                    }
                    if (entity.days.contains("" + next)) {
                        Calendar calendarHit = Calendar.getInstance();
                        calendarHit.add(Calendar.DATE, i);
                        calendarHit.set(Calendar.HOUR_OF_DAY, entity.startHour);
                        calendarHit.set(Calendar.MINUTE, entity.startMin);
                        calendarHit.set(Calendar.SECOND, 0);
                        float target = calendarHit.get(Calendar.HOUR_OF_DAY) + calendarHit.get(Calendar.MINUTE) * 1.0f / 60;
                        return target + i * 24 - now;
                    }
                }
            }
            // -1 when no digit in the days string matches a weekday.
            return result;
        }
    }
}
