/*
 * Runs the screen for creating or editing a task. A task is either a common task with a set length
 * in minutes, or a timing task bounded by a start and an end clock time. onCreate picks the mode
 * from the intent, hideOrShowViews chooses which inputs apply, and initViewData copies an edited
 * TaskEntity into the activity's fields or builds a new one. Dialog and picker callbacks write
 * their choices back into those fields, and some also write straight into taskInfo, so the fields
 * and taskInfo together hold the draft. On confirm the input is checked, free-tier limits are read
 * from the database, a reset of marked times may be confirmed, and updateOrSaveTask persists
 * taskInfo, posts a refresh event and closes the screen.
 */
package com.valralix.tomato;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.google.android.material.timepicker.MaterialTimePicker;
import com.google.android.material.timepicker.TimeFormat;
import com.valralix.tomato.config.BaseConfig;
import com.valralix.tomato.config.UserConfig;
import com.valralix.tomato.data.bean.TMessageEvent;
import com.valralix.tomato.data.db.TaskEntity;
import com.valralix.tomato.data.db.TomatoDatabase;
import com.valralix.tomato.data.db.WhiteListEntity;
import com.valralix.tomato.data.preference.TomatoSettingPreference;
import com.valralix.tomato.databinding.ActivityAddTaskBinding;
import com.valralix.tomato.lock.LockKeepAliveController;
import com.valralix.tomato.lock.LockPhoneController;
import com.valralix.tomato.lock.vip.VipController;
import com.valralix.tomato.ui.theme.DayNightModel;
import com.valralix.tomato.utils.ScreenUtil;
import com.valralix.tomato.utils.StringUtil;
import com.valralix.tomato.utils.SystemUtil;
import com.valralix.tomato.utils.ThreadUtil;
import com.valralix.tomato.utils.UIHandler;
import com.valralix.tomato.view.dialog.CommonDialog;
import com.valralix.tomato.view.dialog.ReminderMinDialog;
import com.valralix.tomato.view.dialog.RepeatedDayDialog;
import com.valralix.tomato.view.dialog.TaskTimeDialog;
import com.valralix.tomato.view.dialog.WhiteListSelectedDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AddTaskActivity extends BaseActivity {

    /**
     * Key of the intent extra that selects the mode. onCreate treats any value other than
     * TYPE_ADD_COMMON or TYPE_ADD_TIMING, including a missing one, as editing.
     */
    public static final String TYPE = "type";
    public static final String TYPE_ADD_COMMON = "add_common";
    public static final String TYPE_ADD_TIMING = "add_timing";
    public static final String TYPE_EDIT = "edit";

    /**
     * Extra holding the Parcelable TaskEntity to edit. It is read only in edit mode.
     */
    public static final String TASK_OBJECT = "task_obj";
    /**
     * When this boolean extra is true, only the confirm button's label changes.
     */
    public static final String TASK_INIT = "task_init";

    private ActivityAddTaskBinding binding;

    /**
     * Zero-based position in the icon grid. -1 means nothing is chosen, and confirm blocks in that
     * case. The task stores it as iconIndex, which is one higher.
     */
    private int selectedIconPos = -1;
    /**
     * The grid cell now highlighted, kept so its background can be restored when another cell is
     * tapped.
     */
    private View selectedIconItem;

    /**
     * The draft being edited or created. After initViewData it is never null, and updateOrSaveTask
     * fills it from the fields before persisting.
     */
    private TaskEntity taskInfo = null;
    /**
     * True only when initViewData received an existing task. It selects update over insert and
     * turns on the changed-schedule checks in confirm.
     */
    private boolean isEditState = false;

    View topContainerView;
    View back;
    EditText taskNameEt;
    View taskDurationSelectArrowTv;
    TextView taskDurationSelectTv;
    EditText taskDurationEt;
    TextView taskDurationDescTv;

    View intervalTimePickerContainer;
    TextView startTimePickerContent, endTimePickerContent;

    Button confirm;
    Button cancel;
    TextView titleTv;

    View taskReminderContainer;
    View repeatedDaysContainer;
    View whiteListContainer;
    View autoStartCheckContainer;

    TextView whiteListNameTv;
    ToggleButton autoStartCheckBtn;
    GridView iconGridView;
    TextView repeatedDayContent;
    TextView reminderMinContent;
    View editLimitTimeContainer;

    /**
     * -1 marks a time not yet chosen. confirm rejects a timing task while either hour is still -1,
     * and the picker opens at 0 instead.
     */
    private int curStartHour = -1, curStartMin = -1;
    private int curEndHour = -1, curEndMin = -1;

    /**
     * Request code for AutoStartSettingActivity. The next two constants are result codes that
     * onActivityResult compares against.
     */
    public static final int RESULT_CODE_AUTO_START = 123;
    public static final int RESULT_CODE_AUTO_START_CONFIRM = 456;
    public static final int RESULT_CODE_AUTO_START_CANCEL = 789;
    /**
     * Mirrors the auto-start toggle. It decides whether the task is saved as "timing_auto" or
     * "timing".
     */
    private boolean isAutoStartTimingTask = false;
    private boolean isSetLimitTask = false;
    /**
     * Comma-separated day list with a trailing comma, in the form kept in TaskEntity.days and
     * passed to RepeatedDayDialog. This default is used for new timing tasks.
     */
    private String repeatedDays = "1,2,3,4,5,6,7,";

    /**
     * Minutes for a common task when chosen through TaskTimeDialog. VIP users type the value into
     * taskDurationEt instead.
     */
    private int commonTaskDuration;
    private boolean hasInit = true;
    /**
     * Id of the chosen white list. In edit mode a value above 0 triggers a name lookup.
     */
    private int whiteListId;
    private String whiteListName;
    /**
     * Set by confirm when an edited task already has marked times and its duration or interval
     * changed. handleSaveOrUpdateTask then asks before resetting markedTimes.
     */
    private boolean cleanMarkedDays = false;
    private int reminderMin = 0;
    /**
     * True for TYPE_ADD_COMMON, or for an edited task whose isCommonType returns true. It decides
     * which inputs are shown and checked.
     */
    private boolean isCommonTask = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binds the views, routes every click to its handler, then fixes the mode. The mode must
        // be known before hideOrShowViews and initViewData, since both branch on isCommonTask and
        // initViewData also branches on whether taskInfo was set here.
        super.onCreate(savedInstanceState);
        binding = ActivityAddTaskBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        topContainerView = binding.addTaskTitlePannel;
        confirm = binding.addTaskConfirm;
        cancel = binding.addTaskCancel;
        titleTv = binding.addTaskTitle;
        back = binding.topPannelBack;
        taskNameEt = binding.taskNameInput;

        taskDurationDescTv = binding.taskDurationInputDesc;
        taskDurationSelectTv = binding.taskDurationSelectCommon;
        taskDurationSelectArrowTv = binding.taskDurationSelectCommonArrow;
        taskDurationEt = binding.taskDurationInputVip;

        intervalTimePickerContainer = binding.intervalTimePickerContainer;
        startTimePickerContent = binding.startTimePickerContent;
        endTimePickerContent = binding.endTimePickerContent;


        repeatedDayContent = binding.timingTaskRepeatContent;
        reminderMinContent = binding.timingTaskReminderContent;
        iconGridView = binding.iconSelectedGridview;

        repeatedDaysContainer = binding.timingTaskRepeatContainer;
        whiteListContainer = binding.taskWhiteListContainer;
        whiteListNameTv = binding.taskWhiteListContent;
        taskReminderContainer = binding.timingTaskReminderContainer;

        autoStartCheckContainer = binding.timingTaskAutoContainer;
        autoStartCheckBtn = binding.timingTaskAutoBtn;

        editLimitTimeContainer = binding.editLimitTime;
        // Tapping the reset-window row goes to setEditLimitTime, which returns at once for common
        // tasks.
        editLimitTimeContainer.setOnClickListener(v -> {
            setEditLimitTime();
        });

        // Both time rows share openTimePicker, which tells start from end by the id of the tapped
        // view.
        binding.startTimePickerContainer.setOnClickListener(v -> {
            openTimePicker(v);
        });

        binding.endTimePickerContainer.setOnClickListener(v -> {
            openTimePicker(v);
        });

        binding.taskWhiteListContainer.setOnClickListener(v -> {
            selectWhiteList();
        });

        binding.timingTaskReminderContainer.setOnClickListener(v -> {
            setStartReminder();
        });

        binding.timingTaskRepeatContainer.setOnClickListener(v -> {
            setRepeatedDays();
        });

        // The underlined value and its arrow open the same duration dialog. hideOrShowViews makes
        // them visible only for non-VIP users.
        binding.taskDurationSelectCommon.setOnClickListener(v -> {
            selectTaskDuration();
        });

        binding.taskDurationSelectCommonArrow.setOnClickListener(v -> {
            selectTaskDuration();
        });

        // The toggle has already flipped when this runs, so clickAutoStartBtn reads its new
        // checked state.
        binding.timingTaskAutoBtn.setOnClickListener(v -> {
            clickAutoStartBtn((ToggleButton) v);
        });

        binding.addTaskConfirm.setOnClickListener(v -> {
            confirm();
        });

        binding.addTaskCancel.setOnClickListener(v -> {
            cancel();
        });

        binding.topPannelBack.setOnClickListener(v -> {
            back();
        });

        String type = getIntent().getStringExtra(TYPE);
        if (TYPE_ADD_TIMING.equals(type)) {
            titleTv.setText(R.string.t_task_add_timing);
        } else if (TYPE_ADD_COMMON.equals(type)) {
            titleTv.setText(R.string.t_task_add_common);
            isCommonTask = true;
        } else {
            // Any other type, including none, is edit mode, which expects a TaskEntity in
            // TASK_OBJECT. The task's own type then decides isCommonTask.
            taskInfo = getIntent().getParcelableExtra(TASK_OBJECT);
            isCommonTask = taskInfo.isCommonType();
            titleTv.setText(R.string.t_task_edit);
        }

        // TASK_INIT only relabels the confirm button; the save path stays the same.
        if (getIntent().getBooleanExtra(TASK_INIT, false)) {
            confirm.setText(R.string.t_enable);
        }

        hideOrShowViews();
        initViewData();
    }

    /**
     * Fills the form from taskInfo in edit mode, or creates a TaskEntity with defaults, then
     * attaches the icon grid. In edit mode the stored start and end fields are copied into
     * curStart/curEnd for both task types, so confirm can compare the new interval with the saved
     * one.
     */
    public void initViewData() {
        if (taskInfo != null) {
            isEditState = true;
            taskNameEt.setText(taskInfo.name);
            // iconIndex counts from 1 and grid positions from 0. For example, iconIndex 3 selects
            // position 2, which holds the drawable task_item_3.
            selectedIconPos = taskInfo.iconIndex - 1;
            if (isCommonTask) {
                commonTaskDuration = taskInfo.durationInMin;
                // VIP users edit the number in a text field. Other users see it as underlined text
                // that opens TaskTimeDialog.
                if (UserConfig.isValidVipUser()) {
                    taskDurationEt.setText("" + commonTaskDuration);
                } else {
                    SystemUtil.setUnderlineTextViewContent(taskDurationSelectTv, commonTaskDuration + getString(R.string.t_min));
                }
            } else {
                startTimePickerContent.setText(taskInfo.getStartTime());
                endTimePickerContent.setText(taskInfo.getEndTime());
            }
            curStartHour = taskInfo.startHour;
            curStartMin = taskInfo.startMin;
            curEndHour = taskInfo.endHour;
            curEndMin = taskInfo.endMin;

            // setLimit is stored as an int, where 1 marks a limited task.
            isSetLimitTask = taskInfo.setLimit == 1;
            resetTime = taskInfo.resetTime;
            repeatedDays = taskInfo.days;
            reminderMin = taskInfo.reminderMin;
            whiteListId = taskInfo.whiteListId;

            // resetTime is parsed as two clock times around a dash. For example "08:00 - 09:30"
            // splits into "08:00 " and " 09:30"; each part is split on the colon and trimmed,
            // giving 8, 0, 9 and 30. A string without exactly one dash leaves the defaults of 0:00
            // to 23:59.
            if (!TextUtils.isEmpty(resetTime)) {
                String[] splitArr = resetTime.split("-");
                if (splitArr.length == 2) {
                    String[] startTimeStrArr = splitArr[0].split(":");
                    String[] endTimeStrArr = splitArr[1].split(":");

                    resetStartTimeH = Integer.valueOf(startTimeStrArr[0].trim());
                    resetStartTimeM = Integer.valueOf(startTimeStrArr[1].trim());

                    resetEndTimeH = Integer.valueOf(endTimeStrArr[0].trim());
                    resetEndTimeM = Integer.valueOf(endTimeStrArr[1].trim());
                }
            } else if (isSetLimitTask) {
                resetStartTimeH = curStartHour - 1 < 0 ? 23 : curStartHour - 1;
                resetStartTimeM = curStartMin;
                resetEndTimeH = curStartHour;
                resetEndTimeM = curStartMin;
            }

            // Auto-start tasks open with the toggle checked and the repeat and reminder rows
            // visible. Other tasks hide those rows.
            if (taskInfo.isAutoStartTimingTask()) {
                isAutoStartTimingTask = true;
                autoStartCheckBtn.setChecked(true);
                repeatedDaysContainer.setVisibility(View.VISIBLE);
                taskReminderContainer.setVisibility(View.VISIBLE);

                taskInfo.isInLimitTime(this, true);
            } else {
                repeatedDaysContainer.setVisibility(View.GONE);
                taskReminderContainer.setVisibility(View.GONE);
            }

            // Both labels are filled even when their rows are hidden, so they are correct if the
            // toggle is switched on later.
            SystemUtil.setUnderlineTextViewContent(repeatedDayContent, TaskEntity.getRepeatedDaysString(repeatedDays, this));
            SystemUtil.setUnderlineTextViewContent(reminderMinContent, TaskEntity.getReminderMinString(reminderMin, this));

            // whiteListId 0 means no list. For a positive id the name is read from the database
            // through ThreadUtil.executeMore and shown via UIHandler.post. A missing row leaves
            // the label unchanged.
            if (whiteListId > 0) {
                ThreadUtil.executeMore(new Runnable() {
                    @Override
                    public void run() {
                        WhiteListEntity whiteListItem = TomatoDatabase.getInstance().whiteListDao().getWhiteListById(whiteListId);
                        if (whiteListItem == null) {
                            return;
                        }
                        whiteListName = whiteListItem.name;
                        UIHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                SystemUtil.setUnderlineTextViewContent(whiteListNameTv, whiteListName);
                            }
                        });

                    }
                });
            }
        } else {
            // For a new task, non-VIP users get white list id 1 and VIP users get 0; the selector
            // row is visible only to VIP users. A timing task starts as "timing" with the default
            // repeated days.
            taskInfo = new TaskEntity();
            if (!UserConfig.isValidVipUser()) {
                taskInfo.whiteListId = 1;
            } else {
                taskInfo.whiteListId = 0;
            }
            taskInfo.taskType = "common";
            if (!isCommonTask) {
                taskInfo.taskType = "timing";
                taskInfo.days = repeatedDays;
                SystemUtil.setUnderlineTextViewContent(repeatedDayContent, TaskEntity.getRepeatedDaysString(repeatedDays, this));
            }

            // For a new task the repeat and reminder rows stay hidden until the auto-start toggle
            // is checked.
            repeatedDaysContainer.setVisibility(View.GONE);
            taskReminderContainer.setVisibility(View.GONE);
        }

        // The grid gets the 28 icons from getIconDrawable. refreshGridView then sizes it to the
        // space left below.
        GridViewAdapter adapter = new GridViewAdapter(getIconDrawable(), this);
        iconGridView.setAdapter(adapter);

        refreshGridView();
        hasInit = true;
    }


    /**
     * Shows the duration inputs for common tasks, or the start and end pickers plus the auto-start
     * toggle for timing tasks. Tappable values are underlined through their Paint flags. The white
     * list row is visible only to VIP users, whatever the task type.
     */
    private void hideOrShowViews() {
        if (isCommonTask) {
            taskDurationDescTv.setVisibility(View.VISIBLE);
            if (UserConfig.isValidVipUser()) {
                taskDurationEt.setVisibility(View.VISIBLE);
            } else {
                taskDurationSelectTv.setVisibility(View.VISIBLE);
                taskDurationSelectArrowTv.setVisibility(View.VISIBLE);
                taskDurationSelectTv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                taskDurationSelectTv.getPaint().setAntiAlias(true);
            }
            intervalTimePickerContainer.setVisibility(View.GONE);
            autoStartCheckContainer.setVisibility(View.GONE);
            editLimitTimeContainer.setVisibility(View.GONE);
        } else {
            taskDurationDescTv.setVisibility(View.GONE);
            taskDurationEt.setVisibility(View.GONE);
            taskDurationSelectTv.setVisibility(View.GONE);
            taskDurationSelectArrowTv.setVisibility(View.GONE);
            intervalTimePickerContainer.setVisibility(View.VISIBLE);
            startTimePickerContent.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            startTimePickerContent.getPaint().setAntiAlias(true);
            endTimePickerContent.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            endTimePickerContent.getPaint().setAntiAlias(true);
            repeatedDayContent.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            repeatedDayContent.getPaint().setAntiAlias(true);
            autoStartCheckContainer.setVisibility(View.VISIBLE);
        }

        whiteListNameTv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        whiteListNameTv.getPaint().setAntiAlias(true);

        if (UserConfig.isValidVipUser()) {
            whiteListContainer.setVisibility(View.VISIBLE);
        } else {
            whiteListContainer.setVisibility(View.GONE);
        }

        DayNightModel.changeViewBgToNightModel(topContainerView, this);
    }


    /**
     * Daily reset window, 0:00 to 23:59 by default. initViewData loads it from resetTime,
     * setEditLimitTime changes it, and updateOrSaveTask saves it for timing tasks. confirm rejects
     * a window whose start equals its end.
     */
    private int resetStartTimeH = 0, resetStartTimeM = 0, resetEndTimeH = 23, resetEndTimeM = 59;
    private String resetTime;

    /**
     * Opens the reset-window editor seeded with the current values. Outside debug mode it does
     * nothing while editing an auto-start task for which isInLimitTime returns true, the same
     * guard confirm applies.
     */
    public void setEditLimitTime() {
        if (isCommonTask) {
            return;
        }
        if (!BaseConfig.isDebugMode &&
                isEditState && taskInfo.isAutoStartTimingTask() && taskInfo.isInLimitTime(this, true)) {
            return;
        }
        CommonDialog.Builder builder = new CommonDialog.Builder(this);
        builder.setTitle(R.string.t_task_timing)
                .setMessage("")
                .setPositiveButton(R.string.t_confirm, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();

                    }
                }).setNegativeButton(R.string.t_cancel, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        }).setGetReturnValueListener(new CommonDialog.GetReturnValueListener() {
            @Override
            public void onCallBack(String returnStr) {
                // returnStr is "startH#startM#endH#endM"
                String[] resultStrArr = returnStr.split("#");
                // A reply without exactly four parts leaves the previous window unchanged.
                // Integer.valueOf expects each part to be numeric.
                if (resultStrArr.length == 4) {
                    resetStartTimeH = Integer.valueOf(resultStrArr[0]);
                    resetStartTimeM = Integer.valueOf(resultStrArr[1]);

                    resetEndTimeH = Integer.valueOf(resultStrArr[2]);
                    resetEndTimeM = Integer.valueOf(resultStrArr[3]);
                }
            }
        });

        CommonDialog dialog = builder.createEditLimitTime(resetStartTimeH, resetStartTimeM, resetEndTimeH, resetEndTimeM, 5);
        dialog.show();
    }

    /**
     * Opens a 24-hour MaterialTimePicker for the start or end time, seeded with the current value
     * or 0 when unset. Only a press on the positive button updates curStart/curEnd and the label,
     * so dismissing the picker keeps the old value.
     */
    public void openTimePicker(View v) {
        boolean isStartTime = true;
        String title = getString(R.string.t_task_time_start2);
        if (v.getId() == R.id.end_time_picker_container) {
            isStartTime = false;
            title = getString(R.string.t_task_time_end2);
        }

        int hour, min;
        if (isStartTime) {
            hour = curStartHour;
            min = curStartMin;
        } else {
            hour = curEndHour;
            min = curEndMin;
        }

        if (hour < 0) {
            hour = 0;
        }
        if (min < 0) {
            min = 0;
        }

        MaterialTimePicker picker =
                new MaterialTimePicker.Builder()
                        .setTimeFormat(TimeFormat.CLOCK_24H)
                        .setHour(hour)
                        .setMinute(min)
                        .setTitleText(title)
                        .build();

        // Copied into a final local so the listener lambda can read it.
        final boolean pickStartTime = isStartTime;
        picker.addOnPositiveButtonClickListener(view -> {
            int selectHour = picker.getHour();
            int selectMin = picker.getMinute();
            if (pickStartTime) {
                curStartHour = selectHour;
                curStartMin = selectMin;

                startTimePickerContent.setText(StringUtil.getTime(selectHour, selectMin));
            } else {
                curEndHour = selectHour;
                curEndMin = selectMin;

                endTimePickerContent.setText(StringUtil.getTime(selectHour, selectMin));
            }
        });

        picker.show(getSupportFragmentManager(), "TIME_PICKER");
    }


    public void selectWhiteList() {
        // The callback writes the choice into both taskInfo and the activity fields. An empty name
        // shows the "none" label instead.
        WhiteListSelectedDialog dialog = new WhiteListSelectedDialog(this, whiteListId, whiteListName, true, new WhiteListSelectedDialog.CallBack() {
            @Override
            public void onFinish(int newWhiteListId, final String whiteListName) {
                taskInfo.whiteListId = newWhiteListId;
                whiteListId = newWhiteListId;
                AddTaskActivity.this.whiteListName = whiteListName;
                UIHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (TextUtils.isEmpty(whiteListName)) {
                            SystemUtil.setUnderlineTextViewContent(whiteListNameTv, getString(R.string.t_white_list_none));
                        } else {
                            SystemUtil.setUnderlineTextViewContent(whiteListNameTv, whiteListName);
                        }
                    }
                });
            }
        });
        dialog.show();
    }

    public void setStartReminder() {
        // The chosen minutes go into both the field and taskInfo right away, unlike the repeated
        // days, which updateOrSaveTask copies later.
        ReminderMinDialog dialog = new ReminderMinDialog(this, new ReminderMinDialog.ReminderMinCallBack() {
            @Override
            public void onConfirm(int min) {
                reminderMin = min;
                taskInfo.reminderMin = reminderMin;
                SystemUtil.setUnderlineTextViewContent(reminderMinContent, TaskEntity.getReminderMinString(reminderMin, AddTaskActivity.this));
            }
        }, reminderMin);
        dialog.setCancelable(true);
        dialog.show();
    }


    public void setRepeatedDays() {
        // Only the field changes here. updateOrSaveTask copies it into taskInfo.days for timing
        // tasks.
        RepeatedDayDialog dialog = new RepeatedDayDialog(this, new RepeatedDayDialog.RepeatedDayCallBack() {
            @Override
            public void onConfirm(String days) {
                repeatedDays = days;
                SystemUtil.setUnderlineTextViewContent(repeatedDayContent, TaskEntity.getRepeatedDaysString(repeatedDays, AddTaskActivity.this));
            }
        }, repeatedDays, true);
        dialog.setCancelable(true);
        dialog.show();
    }

    public void selectTaskDuration() {
        // The dialog opens at the current commonTaskDuration, and its result replaces it and the
        // underlined label.
        TaskTimeDialog dialog = new TaskTimeDialog(AddTaskActivity.this, new TaskTimeDialog.CallBack() {
            @Override
            public void onConfirm(int min) {
                commonTaskDuration = min;
                SystemUtil.setUnderlineTextViewContent(taskDurationSelectTv, commonTaskDuration + getString(R.string.t_min));
            }
        }, commonTaskDuration);
        dialog.setCancelable(true);
        dialog.show();
    }

    /**
     * Turning the toggle on shows a non-cancelable hint whose positive button opens
     * AutoStartSettingActivity for a result. The repeat and reminder rows appear at once, and a
     * cancel result later undoes this in onActivityResult. The grid is resized afterwards because
     * the rows above it changed.
     */
    public void clickAutoStartBtn(ToggleButton btnView) {
        isAutoStartTimingTask = btnView.isChecked();
        if (isAutoStartTimingTask) {
            CommonDialog.Builder builder = new CommonDialog.Builder(AddTaskActivity.this);
            builder.setTitle(R.string.t_hint)
                    .setMessage(R.string.t_task_add_auto_task_hint)
                    .setPositiveButton(R.string.t_set_now, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            Intent intent = new Intent();
                            intent.setClass(AddTaskActivity.this, AutoStartSettingActivity.class);
                            startActivityForResult(intent, RESULT_CODE_AUTO_START);
                        }
                    }).setNegativeButton(R.string.t_set_now2, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.dismiss();
                }
            });
            CommonDialog dialog = builder.create(true);
            dialog.setCancelable(false);
            dialog.show();

            repeatedDaysContainer.setVisibility(View.VISIBLE);
            taskReminderContainer.setVisibility(View.VISIBLE);
        } else {
            repeatedDaysContainer.setVisibility(View.GONE);
            taskReminderContainer.setVisibility(View.GONE);
        }

        refreshGridView();
    }

    /**
     * Sets the grid height to the parent's height minus the grid's top offset and a 10 dp margin.
     * For example, a 1600 px parent with the grid at y 900, and 10 dp as 30 px, gives 670 px. The
     * 50 ms delay lets the layout settle after visibility changes, so getHeight and getY are
     * current.
     */
    private void refreshGridView() {
        UIHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (iconGridView.getParent() != null) {
                    int parentHeight = ((View) iconGridView.getParent()).getHeight();
                    iconGridView.getLayoutParams().height = (int) (parentHeight - iconGridView.getY()) - ScreenUtil.dip2px(AddTaskActivity.this, 10f);
                    iconGridView.requestLayout();
                }
            }
        }, 50);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case RESULT_CODE_AUTO_START:
                if (resultCode == RESULT_CODE_AUTO_START_CONFIRM) {

                } else if (resultCode == RESULT_CODE_AUTO_START_CANCEL) {
                    autoStartCheckBtn.setChecked(false);
                    isAutoStartTimingTask = false;
                    repeatedDaysContainer.setVisibility(View.GONE);
                    taskReminderContainer.setVisibility(View.GONE);

                    refreshGridView();
                }
                break;
        }
    }


    /**
     * Adapter over the icon drawables. Each position is also the item id and the value stored in
     * selectedIconPos.
     */
    class GridViewAdapter extends BaseAdapter {
        List<Drawable> mList;
        Context mContext;

        public GridViewAdapter(List<Drawable> mList, Context mContext) {
            this.mList = mList;
            this.mContext = mContext;
        }

        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public Object getItem(int position) {
            return mList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            LayoutInflater inflater = (LayoutInflater) mContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View v = inflater.inflate(R.layout.task_icon_gridview_item, null);
            ImageView icon = (ImageView) v.findViewById(R.id.task_gridview_item_icon);
            icon.setImageDrawable(mList.get(position));

            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (selectedIconItem != null) {
                        DayNightModel.changeItemViewBgToNightModel(selectedIconItem, mContext);
                    }
                    selectedIconItem = v;
                    selectedIconItem.setBackgroundColor(getResources().getColor(R.color.fp_yellow));
                    selectedIconPos = position;
                }
            });

            // In edit mode the stored icon is highlighted as it is drawn and becomes the cell that
            // the next click restores.
            if (isEditState && selectedIconPos == position) {
                selectedIconItem = v;
                selectedIconItem.setBackgroundColor(getResources().getColor(R.color.fp_yellow));
            }

            return v;
        }
    }

    /**
     * Loads the drawables task_item_1 to task_item_28 by resource name, so list position i holds
     * task_item_(i+1).
     */
    public List<Drawable> getIconDrawable() {
        List<Drawable> list = new ArrayList<>();

        for (int i = 1; i <= 28; i++) {
            String pictureNameStr = "task_item_" + i;
            int id = getResources().getIdentifier(pictureNameStr, "drawable", getPackageName());
            Drawable icon = getResources().getDrawable(id);
            list.add(icon);
        }

        return list;
    }

    /**
     * Checks the form, records whether stored marked times would be invalidated, checks free-tier
     * limits, and only then calls handleSaveOrUpdateTask. Each failed check shows a toast and
     * returns, except the in-limit-time guard for auto tasks, which returns silently.
     */
    public void confirm() {
        String name = taskNameEt.getText().toString();
        if (TextUtils.isEmpty(name)) {
            Toast.makeText(this, R.string.t_task_add_err_name, Toast.LENGTH_LONG).show();
            return;
        } else if (name.length() > 15) {
            Toast.makeText(this, R.string.t_task_add_err_name_too_long, Toast.LENGTH_LONG).show();
            return;
        }

        // Cleared on every attempt so that a flag from an earlier, rejected attempt does not carry
        // over.
        cleanMarkedDays = false;
        if (isCommonTask) {
            Integer duration = 0;
            if (UserConfig.isValidVipUser()) {
                String durationStr = taskDurationEt.getText().toString();
                if (TextUtils.isEmpty(durationStr)) {
                    Toast.makeText(this, R.string.t_task_add_err_time, Toast.LENGTH_LONG).show();
                    return;
                }
                // A non-numeric entry leaves duration at 0, which the next check turns into the
                // time2 error toast.
                try {
                    duration = Integer.valueOf(durationStr);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                duration = commonTaskDuration;
            }

            // Valid durations run from 1 to 1439 minutes, just under a full day.
            if (duration <= 0) {
                Toast.makeText(this, R.string.t_task_add_err_time2, Toast.LENGTH_LONG).show();
                return;
            } else if (duration >= 1440) {
                Toast.makeText(this, R.string.t_task_add_err_time3, Toast.LENGTH_LONG).show();
                return;
            } else if (isEditState) {
                if (taskInfo.markedTimes != 0) {
                    if (taskInfo.durationInMin != duration) {
                        cleanMarkedDays = true;
                    }
                }
            }
        } else {
            if (curStartHour < 0) {
                Toast.makeText(this, R.string.t_task_add_err_start_time, Toast.LENGTH_LONG).show();
                return;
            } else if (curEndHour < 0) {
                Toast.makeText(this, R.string.t_task_add_err_end_time, Toast.LENGTH_LONG).show();
                return;
            }

            // Outside debug mode, start and end must differ by at least 2 minutes in either
            // direction. For example, 09:00 to 09:01 gives diff -1 and is rejected, while 23:59 to
            // 00:00 gives diff 1439 and passes.
            int diff = curStartHour * 60 + curStartMin - (curEndHour * 60 + curEndMin);
            if (!BaseConfig.isDebugMode && Math.abs(diff) < 2) {
                Toast.makeText(this, R.string.t_task_add_err_time4, Toast.LENGTH_LONG).show();
                return;
            }

            if (!BaseConfig.isDebugMode && isEditState && taskInfo.isAutoStartTimingTask() && taskInfo.isInLimitTime(this, true)) {
                return;
            }
            // The reset window is compared in fractional hours, so 8:30 becomes 8.5. A start equal
            // to the end is rejected.
            float resetStartHours = resetStartTimeH + 1.0f * resetStartTimeM / 60.0f;
            float resetEndHours = resetEndTimeH + 1.0f * resetEndTimeM / 60.0f;
            if (resetStartHours == resetEndHours) {
                UIHandler.showToast(R.string.t_monitor_add_app_save_hint7);
                return;
            }

            // For an edited timing task with marked times, any change to its start or end sets
            // cleanMarkedDays.
            if (isEditState) {
                if (taskInfo.markedTimes != 0) {
                    if (taskInfo.startHour != curStartHour
                            || taskInfo.startMin != curStartMin
                            || taskInfo.endHour != curEndHour
                            || taskInfo.endMin != curEndMin) {
                        cleanMarkedDays = true;
                    }
                }
            }


        }

        // The icon check runs only after the type-specific checks have passed.
        if (selectedIconPos < 0) {
            Toast.makeText(this, R.string.t_task_icon_select2, Toast.LENGTH_LONG).show();
            return;
        }

        // Free users may hold at most three common tasks. When adding one, the count is read
        // through ThreadUtil.executeMore: three or more stored tasks bring up a VIP prompt in
        // place of the save, otherwise the save is posted through UIHandler.
        if (!UserConfig.isValidVipUser() && isCommonTask && !isEditState) {
            ThreadUtil.executeMore(new Runnable() {
                @Override
                public void run() {
                    List<TaskEntity> commonTasks = TomatoDatabase.getInstance().taskDao().getAllCommonTasks();
                    if (commonTasks != null && commonTasks.size() >= 3) {
                        UIHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                CommonDialog.Builder builder = new CommonDialog.Builder(AddTaskActivity.this);
                                builder.setTitle(R.string.t_hint)
                                        .setMessage(R.string.t_vip_common_task_hint)
                                        .setPositiveButton(R.string.t_vip_open, new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int id) {
                                                VipController.startVipActivity(AddTaskActivity.this, false);
                                                dialog.dismiss();
                                            }
                                        }).setNegativeButton(R.string.t_cancel, new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.dismiss();
                                    }
                                });

                                CommonDialog dialog = builder.create();
                                dialog.setCancelable(true);

                                dialog.show();
                            }
                        });
                    } else {
                        UIHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                handleSaveOrUpdateTask(cleanMarkedDays);
                            }
                        });
                    }
                }
            });
        } else if (!UserConfig.isValidVipUser() && !isCommonTask) {
            ThreadUtil.executeMore(new Runnable() {
                @Override
                public void run() {
                    List<TaskEntity> timingAutoTasks = TomatoDatabase.getInstance().taskDao().getAllTimingAutoTasks();
                    boolean isTheSameTask = false;
                    if (timingAutoTasks != null && timingAutoTasks.size() == 1) {
                        int autoTaskId = timingAutoTasks.get(0).id;
                        if (isEditState) {
                            if (autoTaskId == taskInfo.id) {
                                isTheSameTask = true;
                            }
                        }
                    }

                    if (timingAutoTasks != null && timingAutoTasks.size() >= 1
                            && (!isEditState || (!isTheSameTask && isAutoStartTimingTask))) {
                        UIHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                CommonDialog.Builder builder = new CommonDialog.Builder(AddTaskActivity.this);
                                builder.setTitle(R.string.t_hint)
                                        .setMessage(R.string.t_vip_auto_start_task_hint)
                                        .setPositiveButton(R.string.t_vip_open, new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int id) {
                                                VipController.startVipActivity(AddTaskActivity.this, false);
                                                dialog.dismiss();
                                            }
                                        }).setNegativeButton(R.string.t_cancel, new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.dismiss();
                                    }
                                });

                                CommonDialog dialog = builder.create();
                                dialog.setCancelable(true);

                                dialog.show();
                            }
                        });
                    } else {
                        UIHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                handleSaveOrUpdateTask(cleanMarkedDays);
                            }
                        });
                    }
                }
            });
        } else {
            // VIP users save directly, with no count check.
            handleSaveOrUpdateTask(cleanMarkedDays);
        }
    }

    /**
     * When marked times would be invalidated, the save waits for the user to confirm. Confirming
     * sets markedTimes to zero before updateOrSaveTask; cancelling leaves the form open without
     * saving.
     */
    private void handleSaveOrUpdateTask(boolean cleanMarkedDays) {
        if (cleanMarkedDays) {
            CommonDialog.Builder builder = new CommonDialog.Builder(AddTaskActivity.this);
            builder.setTitle(R.string.t_hint)
                    .setMessage(R.string.t_clean_record_days_hint)
                    .setPositiveButton(R.string.t_confirm, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            taskInfo.markedTimes = 0;
                            updateOrSaveTask();
                            dialog.dismiss();
                        }
                    }).setNegativeButton(R.string.t_cancel, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.dismiss();
                }
            });
            CommonDialog dialog = builder.create();
            dialog.show();
        } else {
            updateOrSaveTask();
        }
    }

    /**
     * Copies the form into taskInfo, then persists it through ThreadUtil.executeMore, posts the
     * refresh event, shows the result toasts and finishes the activity.
     */
    private void updateOrSaveTask() {
        taskInfo.name = taskNameEt.getText().toString();
        taskInfo.iconIndex = selectedIconPos + 1;
        if (isCommonTask) {
            if (UserConfig.isValidVipUser()) {
                // The text was already parsed and checked as a positive number in confirm.
                taskInfo.durationInMin = Integer.valueOf(taskDurationEt.getText().toString());
            } else {
                taskInfo.durationInMin = commonTaskDuration;
            }
        } else {
            // The interval length in minutes wraps past midnight. For 22:30 to 01:15, 75 - 1350 =
            // -1275 is negative, so the length becomes 1440 - 1350 + 75 = 165.
            taskInfo.durationInMin = curEndHour * 60 + curEndMin - (curStartHour * 60 + curStartMin);
            if (taskInfo.durationInMin < 0) {
                taskInfo.durationInMin = 1440 - (curStartHour * 60 + curStartMin) + (curEndHour * 60 + curEndMin);
            }
            taskInfo.days = repeatedDays;

            if (isAutoStartTimingTask) {
                taskInfo.setLimit = isSetLimitTask ? 1 : 0;
                taskInfo.taskType = "timing_auto";
                //当时区间有变化，把已选日期置为不选择
                if (!TextUtils.isEmpty(taskInfo.days) && taskInfo.days.contains("0")) {
                    // This must run before the start and end fields are overwritten below, because
                    // it compares the stored interval with the new one.
                    if (taskInfo.startHour != curStartHour
                            || taskInfo.startMin != curStartMin
                            || taskInfo.endHour != curEndHour
                            || taskInfo.endMin != curEndMin) {
                        taskInfo.days = "";
                    }
                }
            } else {
                taskInfo.taskType = "timing";
            }

            // The new interval is written only after the comparison above.
            taskInfo.startHour = curStartHour;
            taskInfo.startMin = curStartMin;
            taskInfo.endHour = curEndHour;
            taskInfo.endMin = curEndMin;

            // The window is saved as two times joined by " - ", the form initViewData parses back.
            taskInfo.resetTime = StringUtil.getTime(resetStartTimeH, resetStartTimeM) + " - " + StringUtil.getTime(resetEndTimeH, resetEndTimeM);
        }

        ThreadUtil.executeMore(new Runnable() {
            @Override
            public void run() {
                // Edit mode updates the row and renames the task's records to match. Add mode
                // inserts a new row.
                if (isEditState) {
                    TomatoDatabase.getInstance().taskDao().update(taskInfo);
                    TomatoDatabase.getInstance().taskRecordDao().updateTaskName(taskInfo.id, taskInfo.name);
                } else {
                    TomatoDatabase.getInstance().taskDao().insert(taskInfo);
                }

                // The refresh event is posted after the write, so subscribers read the saved data.
                EventBus.getDefault().post(TMessageEvent.getRefreshTaskEvent());

                if (!taskInfo.isCommonType()) {
                    LockPhoneController.getInstance().keepAliveForAutoLock(AddTaskActivity.this, false);

                    if (taskInfo.isAutoStartTimingTask()) {
                        Calendar.getInstance();
                        // diff is in hours until the task and is split for the toast. For 26.5 it
                        // gives 1 day, 2 hours and 30 minutes and uses the day message. For 0.5 it
                        // gives 30 minutes and 0 seconds and uses the minute message. A negative
                        // diff shows nothing.
                        float diff = LockKeepAliveController.getDiffTimeInHours(taskInfo);
                        Log.e("xxxx", "addtask diffTimeInHours:" + diff);
                        if (diff >= 0) {
                            int day = (int) (diff / 24);
                            int hour = (int) (diff % 24);
                            int min = (int) ((diff - day * 24 - hour) * 60);
                            if (diff > 24) {
                                UIHandler.showToast(getString(R.string.t_timing_keep_alive_time_day, taskInfo.name, "" + day, "" + hour, "" + (min)));
                            } else if (diff > 1) {
                                UIHandler.showToast(getString(R.string.t_timing_keep_alive_time_hour, taskInfo.name, "" + hour, "" + (min)));
                            } else if (diff * 60 > 1) {
                                UIHandler.showToast(getString(R.string.t_timing_keep_alive_time_min, taskInfo.name, "" + min, "" + ((int) (diff * 60 * 60) % 60)));
                            } else if ((int) (diff * 60 * 60) > 0) {
                                UIHandler.showToast(getString(R.string.t_timing_keep_alive_time_sec, taskInfo.name, "" + ((int) (diff * 60 * 60))));
                            }
                        }
                    }

                    // The drag hint shows once, tracked in TomatoSettingPreference. For common
                    // tasks, later saves show the success toast instead.
                    if (!TomatoSettingPreference.hasTaskOrderHint()) {
                        UIHandler.showToast(R.string.t_task_drag_hint);
                        TomatoSettingPreference.setHasTaskOrderHint(true);
                    }
                } else {
                    if (!TomatoSettingPreference.hasTaskOrderHint()) {
                        UIHandler.showToast(R.string.t_task_drag_hint);
                        TomatoSettingPreference.setHasTaskOrderHint(true);
                    } else {
                        UIHandler.showShortToast(R.string.t_set_success);
                    }
                }
                // The screen closes only after the write and the toasts have been issued.
                finish();
            }
        });
    }

    /**
     * Closes without saving. Values the dialogs wrote into taskInfo are not persisted.
     */
    public void cancel() {
        finish();
    }

    /**
     * Same as cancel: the top-bar back arrow closes without saving.
     */
    public void back() {
        finish();
    }
}
