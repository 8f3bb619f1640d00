/*
 * An Android screen for creating or editing one usage-limit rule for an installed app, or for a
 * single activity of it, and storing it as a MonitorAppEntity row. onCreate reads the package
 * name, optional activity name and mode from the launching Intent. In edit mode initEditInfo loads
 * the stored limit, up to three time intervals, repeat days, reset window and window flag into
 * fields and views, and initOtherInfo then fills the header, current usage and underlined labels.
 * Time pickers and the repeat-day dialog update the cur*, reset* and repeatedDays fields, then
 * save validates them and handleSave serializes them into the entity, inserts or updates it
 * through TomatoDatabase, posts a refresh event on EventBus and closes the screen. Edits and
 * deletes are refused outside the stored reset window unless BaseConfig.isDebugMode is set.
 */
package com.valralix.tomato;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.google.android.material.timepicker.MaterialTimePicker;
import com.google.android.material.timepicker.TimeFormat;
import com.valralix.tomato.config.BaseConfig;
import com.valralix.tomato.data.bean.TMessageEvent;
import com.valralix.tomato.data.db.MonitorAppEntity;
import com.valralix.tomato.data.db.TomatoDatabase;
import com.valralix.tomato.databinding.ActivityAddMonitorAppBinding;
import com.valralix.tomato.lock.AppMonitor;
import com.valralix.tomato.ui.theme.DayNightModel;
import com.valralix.tomato.utils.StringUtil;
import com.valralix.tomato.utils.SystemUtil;
import com.valralix.tomato.utils.ThreadUtil;
import com.valralix.tomato.utils.UIHandler;
import com.valralix.tomato.view.dialog.CommonDialog;
import com.valralix.tomato.view.dialog.RepeatedDayDialog;

import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;

/**
 * View fields in this class are plain references copied from the view binding, so they are null
 * until onCreate has assigned them.
 */
public class AddMonitorAppActivity extends BaseActivity {

    /**
     * INTENT_DATA_PKG_NAME and INTENT_DATA_ACTIVITY_NAME are read in onCreate in every mode; the
     * other data keys are read only by initEditInfo in edit mode.
     */
    public static final String INTENT_DATA_ID = "INTENT_DATA_ID";
    public static final String INTENT_DATA_PKG_NAME = "INTENT_DATA_PKG_NAME";
    public static final String INTENT_DATA_ACTIVITY_NAME = "INTENT_DATA_ACTIVITY_NAME";
    public static final String INTENT_DATA_NAME = "INTENT_DATA_NAME";
    /**
     * LIMIT_TIME is read as a long count of minutes, LIMIT_INTERVAL as the semicolon-joined
     * interval string and RESET_TIME as a start-end pair of hour:minute values.
     */
    public static final String INTENT_DATA_LIMIT_TIME = "INTENT_DATA_LIMIT_TIME";
    public static final String INTENT_DATA_LIMIT_INTERVAL = "INTENT_DATA_LIMIT_INTERVAL";
    public static final String INTENT_DATA_LIMIT_DAYS = "INTENT_DATA_LIMIT_DAYS";
    public static final String INTENT_DATA_SHOW_WINDOW = "INTENT_DATA_SHOW_WINDOW";
    public static final String INTENT_DATA_RESET_TIME = "INTENT_DATA_RESET_TIME";

    /**
     * Only INTENT_TYPE_EDIT is ever compared; a missing value or any other value, INTENT_TYPE_ADD
     * included, opens the screen in add mode.
     */
    public static final String INTENT_TYPE = "INTENT_TYPE";
    public static final String INTENT_TYPE_ADD = "INTENT_TYPE_ADD";
    public static final String INTENT_TYPE_EDIT = "INTENT_TYPE_EDIT";

    private ActivityAddMonitorAppBinding binding;

    /**
     * True when an activity name was passed, switching to single-page monitoring: the name field
     * appears, usage is read per page, and the saved entity gets name and activityName.
     */
    private boolean isAddPageType = false;

    /**
     * Decides between update and insert, shows the delete icon, and makes save enforce the
     * reset-window lock.
     */
    private boolean isEditMode = false;

    /**
     * Slot one of three intervals; -1 in any of these means not picked. save and handleSave test
     * them with >= 0, so a slot is stored only when both its start and end are set.
     */
    private int curStartHour = -1;
    private int curStartMin = -1;
    private int curEndHour = -1;
    private int curEndMin = -1;

    /**
     * Slot two, shown inside intervalContainer2, with the same -1 convention.
     */
    private int curStartHour2 = -1;
    private int curStartMin2 = -1;
    private int curEndHour2 = -1;
    private int curEndMin2 = -1;

    /**
     * Slot three, shown inside intervalContainer3; it is the last slot and has no add button.
     */
    private int curStartHour3 = -1;
    private int curStartMin3 = -1;
    private int curEndHour3 = -1;
    private int curEndMin3 = -1;

    private String pkgName;
    private String activityName;
    private String monitorName;
    /**
     * Row id of the record being edited, -1 when the extra is absent; it is the only key used for
     * update and delete.
     */
    private int pkgId;
    /**
     * Raw stored reset window from the Intent, parsed once in initEditInfo.
     */
    private String resetTime;

    /**
     * Blocks a second save while handleSave's queued write is pending; set before the write is
     * queued and cleared after it completes.
     */
    private boolean clickSave = false;

    /**
     * The *Init reset values hold the window as stored, defaulting to 6:00 to 9:00; they drive
     * isLimitTime, the lock toast and the initial labels, and the picker never changes them.
     */
    private int resetStartTimeHInit = 6;

    private int resetStartTimeMInit = 0;

    private int resetEndTimeHInit = 9;

    private int resetEndTimeMInit = 0;

    /**
     * Working copy of the reset window, edited by resetTime and written by handleSave; it starts
     * equal to the *Init values.
     */
    private int resetStartTimeH = 6;

    private int resetStartTimeM = 0;

    private int resetEndTimeH = 9;

    private int resetEndTimeM = 0;

    /**
     * Comma-terminated list of selected day numbers, all seven by default; replaced by the Intent
     * value in edit mode and by RepeatedDayDialog on confirm.
     */
    private String repeatedDays = "1,2,3,4,5,6,7,";

    /**
     * Mirrors the toggle button and is stored as 1 or 0 in showWindow.
     */
    private boolean showMonitorWindow = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddMonitorAppBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The rest of the class works through these field names rather than the binding, so every
        // view it touches must be copied here first.
        topContainerView = binding.topContainer;
        deleteIv = binding.deleteMonitorApp;
        appIcon = binding.monitorAppIcon;
        panelTitleTv = binding.monitorPanelTitle;
        appUsageTime = binding.monitorAppUsage;
        appInfoTime = binding.monitorAppInfo;
        startTime = binding.monitorAppIntervalStart;
        endTime = binding.monitorAppIntervalEnd;
        startTime2 = binding.monitorAppIntervalStart2;
        endTime2 = binding.monitorAppIntervalEnd2;
        startTime3 = binding.monitorAppIntervalStart3;
        endTime3 = binding.monitorAppIntervalEnd3;
        intervalClean = binding.monitorAppIntervalClean;
        intervalAdd = binding.monitorAppIntervalAdd;
        intervalClean2 = binding.monitorAppIntervalClean2;
        intervalAdd2 = binding.monitorAppIntervalAdd2;
        intervalClean3 = binding.monitorAppIntervalClean3;
        addPageNameEt = binding.monitorAddPageName;
        appMonitorTimeEt = binding.monitorAppTimeSet;
        showWindowCheckBtn = binding.monitorAppShowWindowBtn;
        intervalContainer2 = binding.monitorAppIntervalContainer2;
        intervalContainer3 = binding.monitorAppIntervalContainer3;
        addPageNameContainer = binding.monitorAddPageNameContainer;
        resetTimeStartTv = binding.monitorAppResetTimeStart;
        resetTimeEndTv = binding.monitorAppResetTimeEnd;
        hint4Tv = binding.tMonitorAddAppHint4;
        repeatedDayContent = binding.monitorAppRepeatContent;

        // The three start containers share addIntervalStart and the three end containers share
        // addIntervalEnd; those methods choose the slot from the clicked view's id, so these
        // containers must keep the ids they test.
        binding.monitorAppIntervalStartContainer.setOnClickListener(v-> addIntervalStart(v));
        binding.monitorAppIntervalStartContainer2.setOnClickListener(v-> addIntervalStart(v));
        binding.monitorAppIntervalStartContainer3.setOnClickListener(v-> addIntervalStart(v));
        binding.monitorAppIntervalEndContainer.setOnClickListener(v-> addIntervalEnd(v));
        binding.monitorAppIntervalEndContainer2.setOnClickListener(v-> addIntervalEnd(v));
        binding.monitorAppIntervalEndContainer3.setOnClickListener(v-> addIntervalEnd(v));
        // Both reset containers go to resetTime, which tells them apart by the end container's id.
        binding.monitorAppResetTimeStartContainer.setOnClickListener(v-> resetTime(v));
        binding.monitorAppResetTimeEndContainer.setOnClickListener(v-> resetTime(v));

        binding.monitorAppIntervalAdd.setOnClickListener(v-> addIntervalSettings());
        binding.monitorAppIntervalAdd2.setOnClickListener(v-> addIntervalSettings2());
        binding.monitorAppIntervalClean.setOnClickListener(v-> cleanIntervalSettings());
        binding.monitorAppIntervalClean2.setOnClickListener(v-> cleanIntervalSettings2());
        binding.monitorAppIntervalClean3.setOnClickListener(v-> cleanIntervalSettings3());
        binding.monitorAppShowWindowBtn.setOnClickListener(v-> clickCheckBtn((ToggleButton) v));
        binding.monitorAppRepeatContainer.setOnClickListener(v-> setRepeatedDays());
        binding.deleteMonitorApp.setOnClickListener(v-> deleteMonitorApp());
        binding.monitorAppAddConfirm.setOnClickListener(v-> save());
        binding.topPanelBack.setOnClickListener(v-> back());
        binding.monitorAppAddCancel.setOnClickListener(v-> back());


        // Listeners are already attached, but with no package name the screen finishes at once and
        // skips all loading.
        pkgName = getIntent().getStringExtra(INTENT_DATA_PKG_NAME);
        if (TextUtils.isEmpty(pkgName)) {
            finish();
            UIHandler.showToast(R.string.t_op_err);
            return;
        }
        DayNightModel.changeViewBgToNightModel(topContainerView, this);
        activityName = getIntent().getStringExtra(INTENT_DATA_ACTIVITY_NAME);
        // A non-empty activity name alone selects page mode; it is independent of add or edit.
        isAddPageType = !TextUtils.isEmpty(activityName);
        isEditMode = INTENT_TYPE_EDIT.equals(getIntent().getStringExtra(INTENT_TYPE));
        // initEditInfo must run before initOtherInfo, which reads monitorName, repeatedDays and
        // the reset *Init values that initEditInfo sets.
        if (isEditMode) {
            initEditInfo();
        }
        initOtherInfo();
    }

    private void initEditInfo() {
        deleteIv.setVisibility(View.VISIBLE);
        DayNightModel.changeImageViewToNightModel(deleteIv, this);
        pkgId = getIntent().getIntExtra(INTENT_DATA_ID, -1);
        monitorName = getIntent().getStringExtra(INTENT_DATA_NAME);
        // A missing days extra replaces the default day list with null, and save then refuses to
        // store until days are chosen in the dialog.
        repeatedDays = getIntent().getStringExtra(INTENT_DATA_LIMIT_DAYS);
        resetTime = getIntent().getStringExtra(INTENT_DATA_RESET_TIME);
        showMonitorWindow = getIntent().getBooleanExtra(INTENT_DATA_SHOW_WINDOW, false);

        // The limit is shown only when positive; 0 or an absent extra leaves the field empty,
        // meaning no daily limit.
        long monitorTime = getIntent().getLongExtra(INTENT_DATA_LIMIT_TIME, 0);
        if (monitorTime > 0) {
            appMonitorTimeEt.setText(monitorTime + "");
        }
        // Expected form is entries joined by ";", each "h:m - h:m": "9:00 - 12:00;14:30 - 18:00"
        // gives slot one 9,0,12,0 and slot two 14,30,18,0, with trim removing the spaces around
        // "-". Empty entries or ones that do not split into exactly two parts are skipped without
        // using a slot; each part must hold numeric hour:minute, or Integer.valueOf or the index
        // access throws.
        String monitorInterval = getIntent().getStringExtra(INTENT_DATA_LIMIT_INTERVAL);
        if (!TextUtils.isEmpty(monitorInterval)) {
            String[] intervals = monitorInterval.split(";");
            int i = 0;
            for (String item : intervals) {
                if (!TextUtils.isEmpty(item)) {
                    String[] hms = item.split("-");
                    if (hms.length == 2) {
                        String[] startTimes = hms[0].split(":");
                        String[] endTimes = hms[1].split(":");
                        // Filling a slot mirrors what the pickers do: its clean button appears and
                        // the single visible add button moves to the last filled slot, hiding the
                        // earlier one.
                        if (i == 0) {
                            curStartHour = Integer.valueOf(startTimes[0].trim());
                            curStartMin = Integer.valueOf(startTimes[1].trim());
                            curEndHour = Integer.valueOf(endTimes[0].trim());
                            curEndMin = Integer.valueOf(endTimes[1].trim());
                            startTime.setText(StringUtil.getTime(curStartHour, curStartMin));
                            endTime.setText(StringUtil.getTime(curEndHour, curEndMin));
                            intervalClean.setVisibility(View.VISIBLE);
                            intervalAdd.setVisibility(View.VISIBLE);
                        } else if (i == 1) {
                            intervalContainer2.setVisibility(View.VISIBLE);
                            curStartHour2 = Integer.valueOf(startTimes[0].trim());
                            curStartMin2 = Integer.valueOf(startTimes[1].trim());
                            curEndHour2 = Integer.valueOf(endTimes[0].trim());
                            curEndMin2 = Integer.valueOf(endTimes[1].trim());
                            startTime2.setText(StringUtil.getTime(curStartHour2, curStartMin2));
                            endTime2.setText(StringUtil.getTime(curEndHour2, curEndMin2));
                            intervalClean2.setVisibility(View.VISIBLE);
                            intervalAdd2.setVisibility(View.VISIBLE);
                            intervalAdd.setVisibility(View.GONE);
                        } else {
                            intervalContainer3.setVisibility(View.VISIBLE);
                            curStartHour3 = Integer.valueOf(startTimes[0].trim());
                            curStartMin3 = Integer.valueOf(startTimes[1].trim());
                            curEndHour3 = Integer.valueOf(endTimes[0].trim());
                            curEndMin3 = Integer.valueOf(endTimes[1].trim());
                            startTime3.setText(StringUtil.getTime(curStartHour3, curStartMin3));
                            endTime3.setText(StringUtil.getTime(curEndHour3, curEndMin3));
                            intervalClean3.setVisibility(View.VISIBLE);
                            intervalAdd2.setVisibility(View.GONE);
                        }
                        i++;
                    }
                }
            }
        }
        showWindowCheckBtn.setChecked(showMonitorWindow);
        // Parsed like an interval, so "6:00 - 9:30" gives start 6:00 and end 9:30; both stored and
        // working copies are set, so a save with no reset edits writes the same window back.
        if (!TextUtils.isEmpty(resetTime)) {
            String[] resetHms = resetTime.split("-");
            if (resetHms.length == 2) {
                String[] resetStartTimes = resetHms[0].split(":");
                String[] resetEndTimes = resetHms[1].split(":");
                resetStartTimeHInit = Integer.valueOf(resetStartTimes[0].trim());
                resetStartTimeMInit = Integer.valueOf(resetStartTimes[1].trim());
                resetEndTimeHInit = Integer.valueOf(resetEndTimes[0].trim());
                resetEndTimeMInit = Integer.valueOf(resetEndTimes[1].trim());

                resetStartTimeH = resetStartTimeHInit;
                resetStartTimeM = resetStartTimeMInit;
                resetEndTimeH = resetEndTimeHInit;
                resetEndTimeM = resetEndTimeMInit;
            }
        }

        // Warns on opening when the current time is outside the stored window, since save and
        // delete will refuse until it is inside again.
        if (isLimitTime()) {
            showResetLimitToast();
        }
    }

    /**
     * Appends minutes only when nonzero: for a window of 6:00 to 9:30 the arguments are "6" plus
     * t_hour_s2 and "9" plus t_hour_s2 plus "30" plus t_min_s.
     */
    private void showResetLimitToast() {
        String startTimeH = resetStartTimeHInit + getString(R.string.t_hour_s2);
        if (resetStartTimeMInit != 0) {
            startTimeH += resetStartTimeMInit + getString(R.string.t_min_s);
        }
        String endTimeH = resetEndTimeHInit + getString(R.string.t_hour_s2);
        if (resetEndTimeMInit != 0) {
            endTimeH += resetEndTimeMInit + getString(R.string.t_min_s);
        }
        String toastStr = getString(R.string.t_monitor_edit_hint2, startTimeH, endTimeH);
        UIHandler.showToast(toastStr);
    }

    /**
     * Runs in both modes after any edit data has been loaded, filling header, usage figure and the
     * underlined labels.
     */
    private void initOtherInfo() {
        String appTitle = "";
        // A package that cannot be looked up is only logged; the icon stays unset and appTitle
        // stays empty.
        try {
            PackageManager packageManager = getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(pkgName, 0);
            appIcon.setImageDrawable(packageInfo.applicationInfo.loadIcon(packageManager));
            appTitle = packageInfo.applicationInfo.loadLabel(packageManager).toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long appUsageTimeLong;
        if (isAddPageType) {
            panelTitleTv.setText(R.string.t_monitor_add_page);
            addPageNameContainer.setVisibility(View.VISIBLE);
            // In edit mode the stored page name replaces the app label; a new page is offered the
            // label plus "-" and the example suffix as a default name, which must still pass
            // save's length check.
            if (isEditMode) {
                appTitle = monitorName;
            } else {
                appTitle += "-" + getString(R.string.t_monitor_add_page_add_name_ex);
            }
            addPageNameEt.setText(appTitle);
            appUsageTimeLong = AppMonitor.getInstance().getPageUsedTimeToday(pkgName, activityName);
            hint4Tv.setText(getString(R.string.t_monitor_add_app_hint4, getString(R.string.t_monitor_add_page_add_name_ex)));
        } else {
            appUsageTimeLong = AppMonitor.getInstance().getAppUsageTime(pkgName);
            hint4Tv.setText(getString(R.string.t_monitor_add_app_hint4, getString(R.string.t_monitor_add_page_add_name_ex2)));
        }

        appInfoTime.setText(getString(R.string.t_monitor_add_app_info, appTitle));
        if (appUsageTimeLong > 0) {
            // Usage values are milliseconds: 5,400,000 gives 90 minutes, shown as 1 hour and 30
            // minutes, while 30,000 gives 0 minutes and is shown with the less-than text.
            long usageMin = appUsageTimeLong / (1000 * 60);
            String usageStr;
            if (usageMin > 60) {
                usageStr = (usageMin / 60) + getString(R.string.t_hour) + (usageMin % 60) + getString(R.string.t_min);
            } else if (usageMin > 0) {
                usageStr = (usageMin % 60) + getString(R.string.t_min);
            } else {
                usageStr = "< " + getString(R.string.t_monitor_app_usage_list_time_less);
            }
            appUsageTime.setText(usageStr);
        } else {
            // Zero or negative usage is shown as 0 minutes.
            appUsageTime.setText("0" + getString(R.string.t_min));
        }

        // Paint.setFlags replaces all paint flags with the underline flag alone, which is why
        // anti-aliasing is switched back on right after each call.
        repeatedDayContent.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        repeatedDayContent.getPaint().setAntiAlias(true);
        SystemUtil.setUnderlineTextViewContent(repeatedDayContent, MonitorAppEntity.getRepeatedDaysString(repeatedDays, this));

        startTime.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        startTime.getPaint().setAntiAlias(true);
        endTime.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        endTime.getPaint().setAntiAlias(true);

        // Labels show the stored window, which equals the working copy at this point.
        resetTimeStartTv.setText(StringUtil.getTime(resetStartTimeHInit, resetStartTimeMInit));
        resetTimeEndTv.setText(StringUtil.getTime(resetEndTimeHInit, resetEndTimeMInit));
        resetTimeStartTv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        resetTimeStartTv.getPaint().setAntiAlias(true);
        resetTimeEndTv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        resetTimeEndTv.getPaint().setAntiAlias(true);
    }

    /**
     * Opens a 24-hour picker seeded with the slot's current start, or 0:00 when the slot is unset.
     * Slot one is the fallback for any id other than containers two and three.
     */
    public void addIntervalStart(View v) {
        int id = v.getId();
        int curStartHourTmp = curStartHour;
        int curStartMinTmp = curStartMin;
        if (id == R.id.monitor_app_interval_start_container2) {
            curStartHourTmp = curStartHour2;
            curStartMinTmp = curStartMin2;
        } else if (id == R.id.monitor_app_interval_start_container3) {
            curStartHourTmp = curStartHour3;
            curStartMinTmp = curStartMin3;
        }
        int initHour = curStartHourTmp < 0 ? 0 : curStartHourTmp;
        int initMin = curStartMinTmp < 0 ? 0 : curStartMinTmp;

        final String title = getString(R.string.t_monitor_add_app_time_interval_s);
        final MaterialTimePicker timePicker = new MaterialTimePicker.Builder()
                .setTimeFormat(TimeFormat.CLOCK_24H)
                .setHour(initHour)
                .setMinute(initMin)
                .setTitleText(title)
                .build();
        // The lambda captures id, so the slot chosen when the picker opened receives the result;
        // dismissing the picker leaves every field untouched. The final else branch takes
        // container three and any other id.
        timePicker.addOnPositiveButtonClickListener(view -> {
            int tmpHour = timePicker.getHour();
            int tmpMin= timePicker.getMinute();
            if (id == R.id.monitor_app_interval_start_container) {
                curStartHour = tmpHour;
                curStartMin = tmpMin;
                startTime.setText(StringUtil.getTime(tmpHour, tmpMin));
                // Picking a start reveals the clean button; the add button for the next slot waits
                // for an end pick in addIntervalEnd.
                intervalClean.setVisibility(View.VISIBLE);
            } else if (id == R.id.monitor_app_interval_start_container2) {
                curStartHour2 = tmpHour;
                curStartMin2 = tmpMin;
                startTime2.setText(StringUtil.getTime(tmpHour, tmpMin));
                intervalClean2.setVisibility(View.VISIBLE);
            } else {
                curStartHour3 = tmpHour;
                curStartMin3 = tmpMin;
                startTime3.setText(StringUtil.getTime(tmpHour, tmpMin));
                intervalClean3.setVisibility(View.VISIBLE);
            }
        });
        timePicker.show(getSupportFragmentManager(), "TIME_PICKER");
    }

    /**
     * Same seeding and slot choice as addIntervalStart, applied to the end time.
     */
    public void addIntervalEnd(View v) {
        int id = v.getId();
        int curEndHourTmp = curEndHour;
        int curEndMinTmp = curEndMin;
        if (id == R.id.monitor_app_interval_end_container2) {
            curEndHourTmp = curEndHour2;
            curEndMinTmp = curEndMin2;
        } else if (id == R.id.monitor_app_interval_end_container3){
            curEndHourTmp = curEndHour3;
            curEndMinTmp = curEndMin3;
        }
        int initEndHour = curEndHourTmp < 0 ? 0 : curEndHourTmp;
        int initEndMin = curEndMinTmp < 0 ? 0 : curEndMinTmp;

        final String title = getString(R.string.t_monitor_add_app_time_interval_e);
        final MaterialTimePicker timePicker = new MaterialTimePicker.Builder()
                .setTimeFormat(TimeFormat.CLOCK_24H)
                .setHour(initEndHour)
                .setMinute(initEndMin)
                .setTitleText(title)
                .build();
        timePicker.addOnPositiveButtonClickListener(view -> {
            int tmpHour = timePicker.getHour();
            int tmpMin= timePicker.getMinute();
            if (id == R.id.monitor_app_interval_end_container) {
                curEndHour = tmpHour;
                curEndMin = tmpMin;
                endTime.setText(StringUtil.getTime(tmpHour, tmpMin));
                intervalClean.setVisibility(View.VISIBLE);
                // The next slot's add button appears only if that slot is not already open, so at
                // most one add button is visible along the chain of slots.
                if (intervalContainer2.getVisibility() != View.VISIBLE) {
                    intervalAdd.setVisibility(View.VISIBLE);
                }
            }  else if (id == R.id.monitor_app_interval_end_container2) {
                curEndHour2 = tmpHour;
                curEndMin2 = tmpMin;
                endTime2.setText(StringUtil.getTime(tmpHour, tmpMin));
                intervalClean2.setVisibility(View.VISIBLE);
                if (intervalContainer3.getVisibility() != View.VISIBLE) {
                    intervalAdd2.setVisibility(View.VISIBLE);
                }
            } else {
                curEndHour3 = tmpHour;
                curEndMin3 = tmpMin;
                endTime3.setText(StringUtil.getTime(tmpHour, tmpMin));
                intervalClean3.setVisibility(View.VISIBLE);
            }
        });
        timePicker.show(getSupportFragmentManager(), "TIME_PICKER");
    }

    /**
     * Edits only the working reset values; the *Init values, and so the lock check, stay as stored
     * until the rule is saved and the screen reopened.
     */
    public void resetTime(View v) {
        int id = v.getId();
        int h = resetStartTimeH;
        int m = resetStartTimeM;
        int t = R.string.t_monitor_reset_time_s;
        if (id == R.id.monitor_app_reset_time_end_container) {
            h = resetEndTimeH;
            m = resetEndTimeM;
            t = R.string.t_monitor_reset_time_e;
        }
        int initH = h < 0 ? 0 : h;
        int initM = m < 0 ? 0 : m;

        final String title = getString(t);
        final MaterialTimePicker timePicker = new MaterialTimePicker.Builder()
                .setTimeFormat(TimeFormat.CLOCK_24H)
                .setHour(initH)
                .setMinute(initM)
                .setTitleText(title)
                .build();
        timePicker.addOnPositiveButtonClickListener(view -> {
            int tmpHour = timePicker.getHour();
            int tmpMin= timePicker.getMinute();
            // An id matching neither reset container is ignored.
            if (id == R.id.monitor_app_reset_time_start_container) {
                resetStartTimeH = tmpHour;
                resetStartTimeM = tmpMin;
                resetTimeStartTv.setText(StringUtil.getTime(tmpHour, tmpMin));
            } else if (id == R.id.monitor_app_reset_time_end_container) {
                resetEndTimeH = tmpHour;
                resetEndTimeM = tmpMin;
                resetTimeEndTv.setText(StringUtil.getTime(tmpHour, tmpMin));
            }
        });
        timePicker.show(getSupportFragmentManager(), "TIME_PICKER");
    }

    /**
     * Opens slot two and hides slot one's add button; slot two's own add button appears once its
     * end time is picked.
     */
    public void addIntervalSettings() {
        intervalAdd.setVisibility(View.GONE);
        intervalContainer2.setVisibility(View.VISIBLE);
    }

    public void addIntervalSettings2() {
        intervalAdd2.setVisibility(View.GONE);
        intervalContainer3.setVisibility(View.VISIBLE);
    }

    /**
     * Returns slot one to unset and placeholder labels. Its add button is hidden too, so no new
     * slot can be opened from an empty one, while slots already opened stay visible and keep their
     * values.
     */
    public void cleanIntervalSettings() {
        curStartHour = -1;
        curStartMin = -1;
        curEndHour = -1;
        curEndMin = -1;
        startTime.setText(getString(R.string.t_task_time_start));
        endTime.setText(getString(R.string.t_task_time_end));
        intervalClean.setVisibility(View.GONE);
        intervalAdd.setVisibility(View.GONE);
    }

    public void cleanIntervalSettings2() {
        curStartHour2 = -1;
        curStartMin2 = -1;
        curEndHour2 = -1;
        curEndMin2 = -1;
        startTime2.setText(getString(R.string.t_task_time_start));
        endTime2.setText(getString(R.string.t_task_time_end));
        intervalClean2.setVisibility(View.GONE);
        intervalAdd2.setVisibility(View.GONE);
    }

    /**
     * Slot three has no add button, so only its clean button is hidden.
     */
    public void cleanIntervalSettings3() {
        curStartHour3 = -1;
        curStartMin3 = -1;
        curEndHour3 = -1;
        curEndMin3 = -1;
        startTime3.setText(getString(R.string.t_task_time_start));
        endTime3.setText(getString(R.string.t_task_time_end));
        intervalClean3.setVisibility(View.GONE);
    }

    public void clickCheckBtn(ToggleButton button) {
        showMonitorWindow = button.isChecked();
    }

    /**
     * The dialog opens with the current selection; confirm stores the new comma list and redraws
     * the underlined label, while cancelling keeps the old value.
     */
    public void setRepeatedDays() {
        RepeatedDayDialog repeatedDayDialog = new RepeatedDayDialog(this, new RepeatedDayDialog.RepeatedDayCallBack() {
            @Override
            public void onConfirm(String selectedDays) {
                repeatedDays = selectedDays;
                SystemUtil.setUnderlineTextViewContent(repeatedDayContent, MonitorAppEntity.getRepeatedDaysString(repeatedDays, AddMonitorAppActivity.this));
            }
        }, repeatedDays, false);
        repeatedDayDialog.setCancelable(true);
        repeatedDayDialog.show();
    }

    public void deleteMonitorApp() {
        // Debug mode skips the reset-window lock.
        if (isLimitTime() && !BaseConfig.isDebugMode) {
            showResetLimitToast();
            return;
        }
        CommonDialog.Builder builder = new CommonDialog.Builder(this);
        builder.setTitle(R.string.t_hint).setMessage(R.string.t_monitor_delete_confirm)
                .setPositiveButton(R.string.t_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The toast, refresh event and finish follow the DAO call inside the same
                        // Runnable, so listeners of the event refresh after the row is removed.
                        ThreadUtil.executeMore(new Runnable() {
                            @Override
                            public void run() {
                                // The delete row carries only id, taken from pkgId.
                                MonitorAppEntity monitorAppEntity = new MonitorAppEntity();
                                monitorAppEntity.id = pkgId;
                                TomatoDatabase.getInstance().monitorAppDao().delete(monitorAppEntity);
                                UIHandler.showToast(R.string.t_del_success);
                                EventBus.getDefault().post(TMessageEvent.getRefreshMonitorAppEvent());
                                AddMonitorAppActivity.this.finish();
                            }
                        });
                    }
                })
                .setNegativeButton(R.string.t_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        CommonDialog confirmDialog = builder.create();
        confirmDialog.show();
    }

    public void save() {
        // Checks run in this order and the first failure shows a toast and stops: lock in edit
        // mode, pending save, something to limit, page name, interval completeness, limit range,
        // days, reset window.
        if (isEditMode && isLimitTime() && !BaseConfig.isDebugMode) {
            showResetLimitToast();
            return;
        }

        // Returns silently while a previous handleSave write is still pending.
        if (clickSave) {
            return;
        }

        String monitorTimeStr = appMonitorTimeEt.getText().toString();
        // At least a daily limit or one interval endpoint is required; only hours are tested,
        // since a picker confirm sets hour and minute together.
        if (TextUtils.isEmpty(monitorTimeStr) && curStartHour < 0 && curEndHour < 0 && curStartHour2 < 0 && curEndHour2 < 0 && curStartHour3 < 0 && curEndHour3 < 0) {
            UIHandler.showToast(R.string.t_monitor_add_app_save_hint1);
            return;
        }

        if (isAddPageType) {
            String nameStr = addPageNameEt.getText().toString();
            if (TextUtils.isEmpty(nameStr)) {
                UIHandler.showToast(R.string.t_monitor_add_page_add_name_hint1);
                return;
            } else if (nameStr.length() >= 12) {
                UIHandler.showToast(R.string.t_monitor_add_page_add_name_hint2);
                return;
            }
        }

        // An interval with only its start or only its end picked is rejected, as is one whose
        // start equals its end such as 8:00 to 8:00; a start later than its end passes.
        if ((curStartHour >= 0 && curEndHour < 0) || (curStartHour < 0 && curEndHour >= 0)
                || (curStartHour2 >= 0 && curEndHour2 < 0) || (curStartHour2 < 0 && curEndHour2 >= 0)
                || (curStartHour3 >= 0 && curEndHour3 < 0) || (curStartHour3 < 0 && curEndHour3 >= 0)) {
            UIHandler.showToast(R.string.t_monitor_add_app_save_hint4);
            return;
        } else if ((curStartHour >= 0 && curEndHour >= 0 && curStartMin >= 0 && curEndMin >= 0 && (curStartHour == curEndHour && curStartMin == curEndMin))
                || (curStartHour2 >= 0 && curEndHour2 >= 0 && curStartMin2 >= 0 && curEndMin2 >= 0 && (curStartHour2 == curEndHour2 && curStartMin2 == curEndMin2))
                || (curStartHour3 >= 0 && curEndHour3 >= 0 && curStartMin3 >= 0 && curEndMin3 >= 0 && (curStartHour3 == curEndHour3 && curStartMin3 == curEndMin3))) {
            UIHandler.showToast(R.string.t_monitor_add_app_save_hint4);
            return;
        }

        // The limit is in minutes: over 1440, a full day, is rejected here and 0 is rejected
        // below, so 1 to 1440 passes.
        if (!TextUtils.isEmpty(monitorTimeStr) && Integer.valueOf(monitorTimeStr) > 24 * 60) {
            UIHandler.showToast(R.string.t_monitor_add_app_save_hint3);
            return;
        }

        if (!TextUtils.isEmpty(monitorTimeStr) && Integer.valueOf(monitorTimeStr) == 0) {
            UIHandler.showToast(R.string.t_monitor_add_app_save_hint8);
            return;
        }

        if (TextUtils.isEmpty(repeatedDays)) {
            UIHandler.showToast(R.string.t_monitor_add_app_save_hint5);
            return;
        }

        // Times become fractional hours, e.g. 9:30 gives 9.5; only an identical start and end is
        // refused, so a window crossing midnight such as 22:00 to 2:00 is allowed.
        float resetStartHours = resetStartTimeH + resetStartTimeM * 1.0f / 60;
        float resetEndHours = resetEndTimeH + resetEndTimeM * 1.0f / 60;
        if (resetStartHours == resetEndHours) {
            UIHandler.showToast(R.string.t_monitor_add_app_save_hint7);
            return;
        }

        // Edits are written at once; a new rule first shows a non-cancelable dialog whose positive
        // button saves and whose negative button opens AutoStartSettingActivity with request code
        // 123.
        if (isEditMode) {
            handleSave();
        } else {
            final CommonDialog.Builder builder = new CommonDialog.Builder(this);
            builder.setTitle(R.string.t_hint).setMessage(R.string.t_monitor_set_hint)
                    .setPositiveButton(R.string.t_set_now2, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            handleSave();
                        }
                    })
                    .setNegativeButton(R.string.t_set_now, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent();
                            intent.setClass(AddMonitorAppActivity.this, AutoStartSettingActivity.class);
                            startActivityForResult(intent, 123);
                        }
                    });
            CommonDialog confirmDialog =  builder.create(true);
            confirmDialog.setCancelable(false);
            confirmDialog.show();
        }
    }

    private void handleSave() {
        // Set before the Runnable is queued so a quick second tap on save returns early.
        clickSave = true;
        ThreadUtil.executeMore(new Runnable() {
            @Override
            public void run() {
                MonitorAppEntity monitorAppEntity = new MonitorAppEntity();
                monitorAppEntity.pkgName = pkgName;
                monitorAppEntity.days = repeatedDays;
                // Values are read from the fields when the Runnable runs, not when save validated
                // them.
                String monitorTimeStr = appMonitorTimeEt.getText().toString();
                // An empty field leaves usageLimit at the entity's default.
                if (!TextUtils.isEmpty(monitorTimeStr)) {
                    monitorAppEntity.usageLimit = Integer.valueOf(monitorTimeStr);
                }
                // Filled slots are joined with ";" only between present entries: with slot one
                // empty and slots two and three set, the result is slot two's "start - end", then
                // ";", then slot three's, which initEditInfo later reads back into slots one and
                // two.
                if (curStartHour >= 0 && curEndHour >= 0 && curStartMin >= 0 && curEndMin >= 0) {
                    String interval = StringUtil.getTime(curStartHour, curStartMin)
                            + " - " + StringUtil.getTime(curEndHour, curEndMin);
                    monitorAppEntity.usageInterval = interval;
                }

                if (curStartHour2 >= 0 && curEndHour2 >= 0 && curStartMin2 >= 0 && curEndMin2 >= 0) {
                    if (TextUtils.isEmpty(monitorAppEntity.usageInterval)) {
                        String interval2 = StringUtil.getTime(curStartHour2, curStartMin2)
                                + " - " + StringUtil.getTime(curEndHour2, curEndMin2);
                        monitorAppEntity.usageInterval = interval2;
                    } else {
                        String interval2 = ";" + StringUtil.getTime(curStartHour2, curStartMin2)
                                + " - " + StringUtil.getTime(curEndHour2, curEndMin2);
                        monitorAppEntity.usageInterval += interval2;
                    }
                }

                if (curStartHour3 >= 0 && curEndHour3 >= 0 && curStartMin3 >= 0 && curEndMin3 >= 0) {
                    if (TextUtils.isEmpty(monitorAppEntity.usageInterval)) {
                        String interval3 = StringUtil.getTime(curStartHour3, curStartMin3)
                                + " - " + StringUtil.getTime(curEndHour3, curEndMin3);
                        monitorAppEntity.usageInterval = interval3;
                    } else {
                        String interval3 = ";" + StringUtil.getTime(curStartHour3, curStartMin3)
                                + " - " + StringUtil.getTime(curEndHour3, curEndMin3);
                        monitorAppEntity.usageInterval += interval3;
                    }
                }

                // The working reset values are stored, so a picker change reaches isLimitTime only
                // after the rule is reloaded.
                String resetTimeStr = StringUtil.getTime(resetStartTimeH, resetStartTimeM)
                        + " - " + StringUtil.getTime(resetEndTimeH, resetEndTimeM);
                monitorAppEntity.resetTime = resetTimeStr;

                monitorAppEntity.showWindow = showMonitorWindow ? 1 : 0;

                // Page rules store the typed name and the activity; app rules leave both at the
                // entity defaults.
                if (isAddPageType) {
                    monitorAppEntity.name = addPageNameEt.getText().toString();
                    monitorAppEntity.activityName = activityName;
                }
                // Edit sets the row id so update targets the existing row; add leaves id at the
                // entity default for insert.
                if (isEditMode) {
                    monitorAppEntity.id = pkgId;
                    TomatoDatabase.getInstance().monitorAppDao().update(monitorAppEntity);
                } else {
                    TomatoDatabase.getInstance().monitorAppDao().insert(monitorAppEntity);
                }
                clickSave = false;
                UIHandler.showToast(R.string.t_set_success);
                EventBus.getDefault().post(TMessageEvent.getRefreshMonitorAppEvent());
                AddMonitorAppActivity.this.finish();
            }
        });
    }

    // Settings are locked whenever the current time lies outside the reset window.
    private boolean isLimitTime() {
        // Compares fractional hours at minute precision against the stored *Init window, not the
        // working copy. With 6:00 to 9:00, at 10:15 now is 10.25, above 9.0, so settings are
        // locked; at exactly 9:00 they are not, so both ends count as inside the window.
        Calendar calendar = Calendar.getInstance();
        int h = calendar.get(Calendar.HOUR_OF_DAY);
        int m = calendar.get(Calendar.MINUTE);
        float nowF = h + m * 1.0f / 60;
        float startTimeF = resetStartTimeHInit + resetStartTimeMInit * 1.0f / 60;
        float endTimeF = resetEndTimeHInit + resetEndTimeMInit * 1.0f / 60;

        // End before start means the window wraps past midnight: for 22:00 to 2:00 the lock covers
        // only times strictly between 2.0 and 22.0, so 23:00 and 1:00 are open and 12:00 is
        // locked.
        if (endTimeF < startTimeF) {
            return nowF > endTimeF && nowF < startTimeF;
        } else {
            return nowF < startTimeF || nowF > endTimeF;
        }
    }

    /**
     * Closes without saving; the cancel button and the top back button both route here.
     */
    public void back() {
        finish();
    }

    /**
     * These views are assigned from the binding in onCreate.
     */
    ImageView appIcon;

    TextView appUsageTime;

    TextView appInfoTime;

    TextView panelTitleTv;

    TextView startTime;

    TextView endTime;

    TextView startTime2;

    TextView endTime2;

    TextView startTime3;

    TextView endTime3;

    /**
     * Per-slot clean and add buttons; their visibility encodes the chain of open slots kept by
     * initEditInfo, the pickers and the add and clean methods.
     */
    View intervalClean;

    View intervalAdd;

    View intervalClean2;

    View intervalAdd2;

    View intervalClean3;

    EditText addPageNameEt;

    EditText appMonitorTimeEt;

    ToggleButton showWindowCheckBtn;

    View topContainerView;

    /**
     * Containers for slots two and three; addIntervalEnd checks their visibility to decide whether
     * an add button should appear.
     */
    View intervalContainer2;

    View intervalContainer3;

    TextView repeatedDayContent;

    View addPageNameContainer;

    TextView resetTimeStartTv;

    TextView resetTimeEndTv;

    ImageView deleteIv;

    TextView hint4Tv;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }
}
