/*
 * Lets the user edit two tiredness reminders, one for total daily usage and one for continuous
 * usage, and writes them to TomatoSettingPreference. onCreate binds the views, and the two init
 * methods copy stored values into fields and widgets. Each whitelist name is fetched from the
 * database on a worker thread and posted back to the UI. Click handlers change only the fields and
 * widgets; nothing is stored until saveSettings validates the values, writes all nine preferences
 * and finishes. A daily edit window, read from a stored "H#M#H#M" string in onResume, gates saving
 * and editing the window itself. The flags hasClicked and hasClickedContinuous record whether
 * anything was edited and which section was edited last, which steers the leave confirmation and
 * the save toasts.
 */
package com.valralix.tomato;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.valralix.tomato.config.BaseConfig;
import com.valralix.tomato.data.db.TomatoDatabase;
import com.valralix.tomato.data.db.WhiteListEntity;
import com.valralix.tomato.data.preference.TomatoSettingPreference;
import com.valralix.tomato.databinding.ActivityTiredReminderBinding;
import com.valralix.tomato.lock.AppMonitor;
import com.valralix.tomato.ui.theme.DayNightModel;
import com.valralix.tomato.utils.StringUtil;
import com.valralix.tomato.utils.SystemUtil;
import com.valralix.tomato.utils.ThreadUtil;
import com.valralix.tomato.utils.UIHandler;
import com.valralix.tomato.view.dialog.CommonDialog;
import com.valralix.tomato.view.dialog.WhiteListSelectedDialog;

import java.util.Calendar;

/**
 * Holds the on-screen, not yet saved copy of every reminder setting in fields. The preferences
 * change only in saveSettings, so leaving the screen any other way drops the edits.
 */
public class TiredReminderActivity extends BaseActivity {

    /**
     * 总使用时间
     */
    private int totalUsageTime = 0;

    /**
     * 白名单
     */
    private int totalMonitorWhiteListId = -1;
    /**
     * Name shown for the total whitelist. It is filled by the database lookup or by the selection
     * dialog, and it is passed back to that dialog as the current pick. The matching id is -1 when
     * the stored id has no entry.
     */
    private String totalMonitorWhiteListName = "";
    /**
     * Continuous usage limit in minutes. The input dialog accepts 1 to 1429, and saving with the
     * continuous reminder on requires it to be above 0.
     */
    private int continuousUsageTime = 0;
    /**
     * Continuous lock time in minutes, edited in setContinuousLockTime with the same 1 to 1429
     * range and required above 0 on save while the continuous reminder is on.
     */
    private int continuousLockTime = 0;
    /**
     * Whitelist id for the continuous reminder. It is reset to -1 when the database has no entry
     * for it, and that -1 is what a save then writes back.
     */
    private int continuousMonitorWhiteListId = -1;
    private String continuousMonitorWhiteListName = "";

    /**
     * 是否强制退出
     */
    private boolean allReminderForcedQuit;
    /**
     * Copied from the quit switches on click and stored as the two ...Quit preferences on save;
     * the switches themselves start from the stored values.
     */
    private boolean continuousReminderForcedQuit;
    /**
     * Set by every edit handler except setEditLimitTime. When true, quit asks before discarding
     * the edits instead of closing at once.
     */
    private boolean hasClicked = false;
    /**
     * True when the most recent edit was in the continuous section and false after a total-section
     * edit or no edit at all. saveSettings uses it to pick which section's toast to show and
     * whether to clear the stored total last-day value.
     */
    private boolean hasClickedContinuous = false;

    /**
     * Inflated in onCreate; the plain view fields further down are aliases into it.
     */
    private ActivityTiredReminderBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTiredReminderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The view fields must be assigned before initTotalReminderView and
        // initContinuousReminderView run at the end of onCreate, because both write straight into
        // these widgets.
        topContainerView = binding.topContainer;

        continuousOpenBtn = binding.settingReminderContinuousOpenBtn;
        continuousDurationTv = binding.settingReminderContinuousDuration;
        continuousLockTimeTv = binding.settingReminderContinuousLockTime;
        continuousWhiteListTv = binding.settingReminderContinuousWhiteList;
        continuousDurationContainer = binding.settingReminderContinuousDurationContainer;
        continuousLockTimeContainer = binding.settingReminderContinuousLockTimeContainer;
        continuousWhiteListContainer = binding.settingReminderContinuousWhiteListContainer;
        continuousQuitLockBtn = binding.settingReminderContinuousQuitBtn;
        continuousQuitLockContainer = binding.settingReminderContinuousQuitContainer;

        allOpenBtn = binding.settingReminderAllOpenBtn;
        allDurationTv = binding.settingReminderAllDuration;
        reminderHintTv = binding.tTiredReminderHint2;
        allWhiteListTv = binding.settingReminderAllWhiteList;
        allQuitLockBtn = binding.settingReminderAllQuitBtn;
        allDurationContainer = binding.settingReminderAllDurationContainer;
        allWhiteListContainer = binding.settingReminderAllWhiteListContainer;
        allQuitLockContainer = binding.settingReminderAllQuitContainer;

        // Each pair of handlers below serves both sections. The shared method tells them apart by
        // the clicked view's id.
        binding.settingReminderAllOpenBtn.setOnClickListener(v -> setAllOpen((ToggleButton) v));
        binding.settingReminderContinuousOpenBtn.setOnClickListener(v -> setAllOpen((ToggleButton) v));
        binding.settingReminderAllDurationContainer.setOnClickListener(v -> setAllDuration(v));
        binding.settingReminderContinuousDurationContainer.setOnClickListener(v -> setAllDuration(v));
        binding.settingReminderAllWhiteListContainer.setOnClickListener(v -> setAllWhiteList(v));
        binding.settingReminderContinuousWhiteListContainer.setOnClickListener(v -> setAllWhiteList(v));
        binding.settingReminderContinuousQuitBtn.setOnClickListener(v -> setContinuousAllowQuit((ToggleButton) v));
        binding.settingReminderAllQuitBtn.setOnClickListener(v -> setAllAllowQuit((ToggleButton) v));
        binding.editLimitTime.setOnClickListener(v -> setEditLimitTime());
        binding.settingReminderContinuousLockTimeContainer.setOnClickListener(v -> setContinuousLockTime(v));
        binding.saveAllSettings.setOnClickListener(v -> saveSettings(v));
        binding.topPannelBack.setOnClickListener(v -> back());
        binding.cancelSettings.setOnClickListener(v -> back());
        DayNightModel.changeViewBgToNightModel(topContainerView, TiredReminderActivity.this);
        initTotalReminderView();
        initContinuousReminderView();
    }

    View topContainerView;

    ToggleButton continuousOpenBtn;
    TextView continuousDurationTv;
    TextView continuousLockTimeTv;
    TextView continuousWhiteListTv;
    View continuousDurationContainer;
    View continuousLockTimeContainer;
    View continuousWhiteListContainer;
    ToggleButton continuousQuitLockBtn;
    View continuousQuitLockContainer;

    ToggleButton allOpenBtn;
    TextView allDurationTv;
    TextView allWhiteListTv;
    ToggleButton allQuitLockBtn;
    View allDurationContainer;
    View allWhiteListContainer;
    View allQuitLockContainer;

    TextView reminderHintTv;


    @Override
    public void onResume() {
        super.onResume();
        // The edit window is re-read on every resume, so a window changed while the screen was
        // hidden shows in the hint and limit checks when it returns.
        refreshTiredEditLimitTime();
    }

    /**
     * Default edit window of 6:00 to 9:00. These values are kept until a stored window with four
     * parts is read. They are 24-hour hours and minutes, as compared against HOUR_OF_DAY in
     * isLimitTime.
     */
    private int resetStartTimeHInit = 6;
    private int resetStartTimeMInit = 0;
    private int resetEndTimeHInit = 9;
    private int resetEndTimeMInit = 0;

    private void refreshTiredEditLimitTime() {
        // Stored as four '#' separated numbers: start hour, start minute, end hour, end minute.
        // For example, "6#30#21#0" means 6:30 to 21:00.
        String resetTime = TomatoSettingPreference.getTiredEditTime();
        if (!TextUtils.isEmpty(resetTime)) {
            String timeArray[] = resetTime.split("#");
            // A string that does not split into exactly four parts leaves the previous values in
            // place. The limit check and the hint below still run with those values.
            if (timeArray.length == 4) {
                //初始开始/结束时间
                resetStartTimeHInit = Integer.valueOf(timeArray[0]);
                resetStartTimeMInit = Integer.valueOf(timeArray[1]);
                resetEndTimeHInit = Integer.valueOf(timeArray[2]);
                resetEndTimeMInit = Integer.valueOf(timeArray[3]);
            }

            // With no stored window, neither this toast nor the one in setEditLimitTime appears,
            // and only the hint text is refreshed.
            if (!BaseConfig.isDebugMode && isLimitTime()) {
                showResetLimitToast();
            }
        }
        setReminderHintTv();
    }

    /**
     * Current on-screen state of the continuous switch. notAllowChangeSetting compares it with the
     * stored value to detect a reminder being switched on.
     */
    private boolean isOpenContinuousReminder;

    private void initContinuousReminderView() {
        isOpenContinuousReminder = TomatoSettingPreference.isTiredReminderContinuous();
        continuousOpenBtn.setChecked(isOpenContinuousReminder);
        setContinuousReminderView(isOpenContinuousReminder);

        continuousUsageTime = TomatoSettingPreference.getTiredReminderContinuousTime();
        // Paint.setFlags replaces every paint flag, which is why anti-aliasing is switched back on
        // right after the underline is set.
        continuousDurationTv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        continuousDurationTv.getPaint().setAntiAlias(true);
        SystemUtil.setUnderlineTextViewContent(continuousDurationTv, continuousUsageTime + getString(R.string.t_min));

        continuousLockTime = TomatoSettingPreference.getTiredReminderContinuousLockTime();
        continuousLockTimeTv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        continuousLockTimeTv.getPaint().setAntiAlias(true);
        SystemUtil.setUnderlineTextViewContent(continuousLockTimeTv, continuousLockTime + getString(R.string.t_min));

        continuousReminderForcedQuit = TomatoSettingPreference.isTiredReminderContinuousQuit();
        continuousQuitLockBtn.setChecked(continuousReminderForcedQuit);

        continuousWhiteListTv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        continuousWhiteListTv.getPaint().setAntiAlias(true);

        continuousMonitorWhiteListId = TomatoSettingPreference.getTiredReminderContinuousWhiteListId();
        // The whitelist lookup is a database query, so it runs on a worker thread. Only the widget
        // and field update is posted back to the UI thread.
        ThreadUtil.executeMore(new Runnable() {
            @Override
            public void run() {
                WhiteListEntity entity = TomatoDatabase.getInstance().whiteListDao().getWhiteListById(continuousMonitorWhiteListId);
                UIHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // An id with no matching entry is reset to -1 and shown as none, so saving
                        // later writes -1 instead of the stale id.
                        if (entity != null) {
                            continuousMonitorWhiteListName = entity.name;
                            SystemUtil.setUnderlineTextViewContent(continuousWhiteListTv, continuousMonitorWhiteListName);
                        } else {
                            continuousMonitorWhiteListId = -1;
                            SystemUtil.setUnderlineTextViewContent(continuousWhiteListTv, getString(R.string.t_white_list_none));
                        }
                    }
                });
            }
        });
    }


    /**
     * Current on-screen state of the total switch. notAllowChangeSetting compares it with the
     * stored preference.
     */
    private boolean isOpenAllReminder;

    /**
     * Same loading steps as initContinuousReminderView, applied to the total section, which has no
     * lock-time row.
     */
    private void initTotalReminderView() {
        isOpenAllReminder = TomatoSettingPreference.isTiredReminderTotal();
        allOpenBtn.setChecked(isOpenAllReminder);
        setTotalReminderView(isOpenAllReminder);

        totalUsageTime = TomatoSettingPreference.getTiredReminderTotalTime();
        allDurationTv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        allDurationTv.getPaint().setAntiAlias(true);


        SystemUtil.setUnderlineTextViewContent(allDurationTv, totalUsageTime + getString(R.string.t_min));

        allReminderForcedQuit = TomatoSettingPreference.isTiredReminderTotalQuit();
        allQuitLockBtn.setChecked(allReminderForcedQuit);

        allWhiteListTv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        allWhiteListTv.getPaint().setAntiAlias(true);

        totalMonitorWhiteListId = TomatoSettingPreference.getTiredReminderTotalWhiteListId();
        ThreadUtil.executeMore(new Runnable() {
            @Override
            public void run() {
                WhiteListEntity entity = TomatoDatabase.getInstance().whiteListDao().getWhiteListById(totalMonitorWhiteListId);
                UIHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (entity != null) {
                            totalMonitorWhiteListName = entity.name;
                            SystemUtil.setUnderlineTextViewContent(allWhiteListTv, totalMonitorWhiteListName);
                        } else {
                            totalMonitorWhiteListId = -1;
                            SystemUtil.setUnderlineTextViewContent(allWhiteListTv, getString(R.string.t_white_list_none));
                        }
                    }
                });
            }
        });
    }

    /**
     * Shared by both reminder switches. Any id other than the total switch counts as the
     * continuous one. Switching on shows that section's rows and opens a dialog that back cannot
     * dismiss, offering to open AutoStartSettingActivity. Switching off only hides the rows.
     */
    public void setAllOpen(ToggleButton v) {
        hasClicked = true;
        if (v.getId() == R.id.setting_reminder_all_open_btn) {
            hasClickedContinuous = false;
            isOpenAllReminder = v.isChecked();
            setTotalReminderView(isOpenAllReminder);
        } else {
            hasClickedContinuous = true;
            isOpenContinuousReminder = v.isChecked();
            setContinuousReminderView(isOpenContinuousReminder);
        }

        if (v.isChecked()) {
            CommonDialog.Builder builder = new CommonDialog.Builder(this);
            builder.setTitle(R.string.t_hint).setMessage(R.string.t_tired_reminder_save_setting_hint)
                    .setPositiveButton(R.string.t_set_now, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            Intent intent = new Intent();
                            intent.setClass(TiredReminderActivity.this, AutoStartSettingActivity.class);
                            startActivity(intent);
                        }
                    })
                    .setNegativeButton(R.string.t_set_now2, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    });
            CommonDialog dialog = builder.create(true);
            dialog.setCancelable(false);
            dialog.show();
        }
    }

    /**
     * Hidden rows keep their field values, and saveSettings still writes them even while the
     * reminder is off.
     */
    private void setTotalReminderView(boolean isOpen) {
        if (isOpen) {
            allDurationContainer.setVisibility(View.VISIBLE);
            allWhiteListContainer.setVisibility(View.VISIBLE);
            allQuitLockContainer.setVisibility(View.VISIBLE);
        } else {
            allDurationContainer.setVisibility(View.GONE);
            allWhiteListContainer.setVisibility(View.GONE);
            allQuitLockContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Opens a number input for the usage limit of the tapped section. It is prefilled with the
     * current value, or left blank when that value is 0 or less. The hint shows minutes already
     * used: the total hint always appears, the continuous hint only when more than 0 minutes are
     * reported.
     */
    public void setAllDuration(View v) {
        hasClicked = true;
        boolean isClickTotalType = (v.getId() == R.id.setting_reminder_all_duration_container);
        hasClickedContinuous = !isClickTotalType;
        int titleRes = isClickTotalType ? R.string.t_tired_reminder_set_all_title : R.string.t_tired_reminder_set_continuous_title2;
        CommonDialog.Builder builder = new CommonDialog.Builder(this);
        builder.setTitle(titleRes)
                .setMessage("")
                .setPositiveButton(R.string.t_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        EditText editText = (EditText) ((CommonDialog) dialogInterface).findViewById(R.id.common_dialog_input);
                        Editable editable = editText.getText();
                        if (TextUtils.isEmpty(editable)) {
                            Toast.makeText(TiredReminderActivity.this, R.string.t_tired_reminder_set_hint1, Toast.LENGTH_LONG).show();
                            return;
                        }
                        // Only 1 to 1429 minutes is accepted. Rejected or empty input shows a
                        // toast and leaves the dialog open, because dismiss is reached only on
                        // success. Digits too large for an int get the same toast as a too large value.
                        int time = StringUtil.parseIntOrMax(editable);
                        if (time <= 0) {
                            Toast.makeText(TiredReminderActivity.this, R.string.t_tired_reminder_set_hint1, Toast.LENGTH_LONG).show();
                        } else if (time >= 1430) {
                            Toast.makeText(TiredReminderActivity.this, R.string.t_tired_reminder_set_hint2, Toast.LENGTH_LONG).show();
                        } else {
                            // isClickTotalType is captured when the dialog is built, so the
                            // accepted value always goes to the section that opened it.
                            if (isClickTotalType) {
                                totalUsageTime = time;
                                SystemUtil.setUnderlineTextViewContent(allDurationTv, totalUsageTime + getString(R.string.t_min));
                            } else {
                                continuousUsageTime = time;
                                SystemUtil.setUnderlineTextViewContent(continuousDurationTv, continuousUsageTime + getString(R.string.t_min));
                            }
                            dialogInterface.dismiss();
                        }
                    }
                })
                .setNegativeButton(R.string.t_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                });

        // Appending to an empty string turns, for example, 90 into "90", while a value of 0 or
        // less leaves the prefill blank.
        String time = "";
        String hintText = "";
        if (isClickTotalType) {
            if (totalUsageTime > 0) {
                time += totalUsageTime;
            }
            long totalAppTime = AppMonitor.getInstance().getAppUsageTotalTimeInMin();
            hintText = getString(R.string.t_tired_reminder_set_all_time_hint, totalAppTime);
        } else {
            if (continuousUsageTime > 0) {
                time += continuousUsageTime;
            }
            long continuousAppTime = AppMonitor.getInstance().getAppUsageContinuousTimeInMin();
            if (continuousAppTime > 0) {
                hintText = getString(R.string.t_tired_reminder_set_continuous_time_hint, continuousAppTime);
            }
        }
        CommonDialog dialog = builder.createInput(true, getString(R.string.t_task_time_unit_hint), time, hintText);
        dialog.show();
    }


    /**
     * Opens the whitelist picker seeded with the tapped section's current id and name. The
     * callback stores the pick in that section's fields and redraws its label on the UI thread. An
     * empty name shows t_setting_lock_vibrate_time0 rather than the t_white_list_none text used at
     * load time.
     */
    public void setAllWhiteList(View v) {
        hasClicked = true;
        boolean isClickTotalType = (v.getId() == R.id.setting_reminder_all_white_list_container);
        hasClickedContinuous = !isClickTotalType;
        int whiteListId = totalMonitorWhiteListId;
        String whiteListName = totalMonitorWhiteListName;
        if (!isClickTotalType) {
            whiteListId = continuousMonitorWhiteListId;
            whiteListName = continuousMonitorWhiteListName;
        }
        WhiteListSelectedDialog whiteListSelectedDialog = new WhiteListSelectedDialog(
                TiredReminderActivity.this,
                whiteListId,
                whiteListName,
                true,
                new WhiteListSelectedDialog.CallBack() {
                    @Override
                    public void onFinish(int whiteListId, String whiteListName) {
                        if (isClickTotalType) {
                            totalMonitorWhiteListId = whiteListId;
                            totalMonitorWhiteListName = whiteListName;
                        } else {
                            continuousMonitorWhiteListId = whiteListId;
                            continuousMonitorWhiteListName = whiteListName;
                        }
                        final TextView dispalyTv = isClickTotalType ? allWhiteListTv : continuousWhiteListTv;
                        UIHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (TextUtils.isEmpty(whiteListName)) {
                                    SystemUtil.setUnderlineTextViewContent(dispalyTv, getString(R.string.t_setting_lock_vibrate_time0));
                                } else {
                                    SystemUtil.setUnderlineTextViewContent(dispalyTv, whiteListName);
                                }
                            }
                        });
                    }
                });
        whiteListSelectedDialog.show();
    }

    /**
     * Only records the switch state; it is stored with everything else in saveSettings.
     */
    public void setContinuousAllowQuit(ToggleButton v) {
        hasClicked = true;
        hasClickedContinuous = true;
        continuousReminderForcedQuit = v.isChecked();
    }

    /**
     * Same as setContinuousAllowQuit for the total section, and it marks the total section as the
     * one edited last.
     */
    public void setAllAllowQuit(ToggleButton v) {
        hasClicked = true;
        hasClickedContinuous = false;
        allReminderForcedQuit = v.isChecked();
    }

    /**
     * Same as setTotalReminderView, with the extra lock-time row that only the continuous section
     * has.
     */
    private void setContinuousReminderView(boolean isOpen) {
        if (isOpen) {
            continuousDurationContainer.setVisibility(View.VISIBLE);
            continuousLockTimeContainer.setVisibility(View.VISIBLE);
            continuousWhiteListContainer.setVisibility(View.VISIBLE);
            continuousQuitLockContainer.setVisibility(View.VISIBLE);
        } else {
            continuousDurationContainer.setVisibility(View.GONE);
            continuousLockTimeContainer.setVisibility(View.GONE);
            continuousWhiteListContainer.setVisibility(View.GONE);
            continuousQuitLockContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Changes the daily edit window. With a window already stored, outside debug mode and outside
     * that window, it only shows the window toast. Otherwise it opens the range dialog seeded with
     * the current window. Confirming re-reads the stored window and hint through
     * refreshTiredEditLimitTime. It does not set hasClicked, so it never triggers the leave
     * confirmation by itself.
     */
    public void setEditLimitTime() {
        String resetTiredLimitTime = TomatoSettingPreference.getTiredEditTime();
        if ((!TextUtils.isEmpty(resetTiredLimitTime)) && !BaseConfig.isDebugMode && isLimitTime()) {
            showResetLimitToast();
            return;
        }
        CommonDialog.Builder builder = new CommonDialog.Builder(this);
        builder.setTitle(R.string.t_tired_reminder).setMessage("")
                .setPositiveButton(R.string.t_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        refreshTiredEditLimitTime();
                    }
                })
                .setNegativeButton(R.string.t_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                });
        CommonDialog dialog = builder.createEditLimitTime(resetStartTimeHInit, resetStartTimeMInit, resetEndTimeHInit, resetEndTimeMInit, 2);
        dialog.show();
    }

    /**
     * Lock-time input for the continuous reminder, validated like setAllDuration. Values from 1 to
     * 1429 minutes are accepted; anything else shows a toast and leaves the dialog open.
     */
    public void setContinuousLockTime(View v) {
        hasClicked = true;
        hasClickedContinuous = true;
        CommonDialog.Builder builder = new CommonDialog.Builder(this);
        builder.setTitle(R.string.t_tired_reminder_set_continuous_lock_time)
                .setMessage("")
                .setPositiveButton(R.string.t_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        EditText editText = (EditText) ((CommonDialog) dialogInterface).findViewById(R.id.common_dialog_input);
                        Editable editable = editText.getText();
                        if (TextUtils.isEmpty(editable)) {
                            Toast.makeText(TiredReminderActivity.this, R.string.t_tired_reminder_set_hint1, Toast.LENGTH_LONG).show();
                            return;
                        }
                        int time = StringUtil.parseIntOrMax(editable);
                        if (time <= 0) {
                            Toast.makeText(TiredReminderActivity.this, R.string.t_tired_reminder_set_hint1, Toast.LENGTH_LONG).show();
                        } else if (time >= 1430) {
                            Toast.makeText(TiredReminderActivity.this, R.string.t_tired_reminder_set_hint2, Toast.LENGTH_LONG).show();
                        } else {
                            continuousLockTime = time;
                            SystemUtil.setUnderlineTextViewContent(continuousLockTimeTv, continuousLockTime + getString(R.string.t_min));
                            dialogInterface.dismiss();
                        }
                    }
                })
                .setNegativeButton(R.string.t_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                });
        // The prefill is blank when the lock time is 0 or less, otherwise its decimal digits.
        CommonDialog dialog = builder.createInput(true, getString(R.string.t_task_time_unit_hint), continuousLockTime <= 0 ? "" : ("" + continuousLockTime), "");
        dialog.show();
    }

    /**
     * True when a save must be refused: outside debug mode and outside the edit window. It returns
     * false when either switch is on screen but off in the preferences, meaning a reminder is
     * being switched on. Example: total stored off, switched on at 22:00 with a 6:00 to 9:00
     * window, makes isTotalStatusNoChange true and the result false. The whole save then proceeds,
     * including other edits.
     */
    private boolean notAllowChangeSetting() {
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        boolean isTotalStatusNoChange = !TomatoSettingPreference.isTiredReminderTotal() && isOpenAllReminder;
        boolean isContinuousStatusNoChange = !TomatoSettingPreference.isTiredReminderContinuous() && isOpenContinuousReminder;
        return !BaseConfig.isDebugMode && isLimitTime() && !isTotalStatusNoChange && !isContinuousStatusNoChange;
    }

    /**
     * Converts times to fractional hours and reports whether now lies outside the window. Both
     * ends count as inside. With a 6:30 to 21:00 window, the start becomes 6.5. At 20:15 (20.25)
     * the result is false, while at 21:06 (21.1) it is true.
     */
    private boolean isLimitTime() {
        Calendar calendar = Calendar.getInstance();
        float nowTime = calendar.get(Calendar.HOUR_OF_DAY) + calendar.get(Calendar.MINUTE) * 1.0f / 60;
        float resetStartHour = resetStartTimeHInit + resetStartTimeMInit * 1.0f / 60;
        float resetEndHour = resetEndTimeHInit + resetEndTimeMInit * 1.0f / 60;
        return nowTime < resetStartHour || nowTime > resetEndHour;
    }

    /**
     * Minutes are appended only when not zero, so 6:00 shows just the hour part and 6:30 shows the
     * hour part followed by the minute part.
     */
    private void setReminderHintTv() {
        String startTimeHour = resetStartTimeHInit + getString(R.string.t_hour_s2);
        if (resetStartTimeMInit != 0) {
            startTimeHour += resetStartTimeMInit + getString(R.string.t_min_s);
        }
        String endTimeHour = resetEndTimeHInit + getString(R.string.t_hour_s2);
        if (resetEndTimeMInit != 0) {
            endTimeHour += resetEndTimeMInit + getString(R.string.t_min_s);
        }
        reminderHintTv.setText(getString(R.string.t_tired_reminder_hint2, startTimeHour, endTimeHour));
    }

    /**
     * Builds the same two time labels as setReminderHintTv and shows them through the
     * t_monitor_edit_hint2 message as a toast.
     */
    private void showResetLimitToast() {
        String startTimeHour = resetStartTimeHInit + getString(R.string.t_hour_s2);
        if (resetStartTimeMInit != 0) {
            startTimeHour += resetStartTimeMInit + getString(R.string.t_min_s);
        }
        String endTimeHour = resetEndTimeHInit + getString(R.string.t_hour_s2);
        if (resetEndTimeMInit != 0) {
            endTimeHour += resetEndTimeMInit + getString(R.string.t_min_s);
        }
        UIHandler.showToast(getString(R.string.t_monitor_edit_hint2, startTimeHour, endTimeHour));
    }

    /**
     * Validates, then writes everything at once and closes the screen. Every failed check returns
     * before the first write, so the stored preferences are left unchanged.
     */
    public void saveSettings(View v) {
        if (notAllowChangeSetting()) {
            showResetLimitToast();
            return;
        }

        if (isOpenAllReminder) {
            // A total limit of 0 or less blocks saving while the total reminder is on, and nothing
            // from either section is written.
            if (totalUsageTime <= 0) {
                Toast.makeText(TiredReminderActivity.this, R.string.t_tired_reminder_set_hint1, Toast.LENGTH_LONG).show();
                return;
            }

            // Only the section edited last gets an informational toast. If the limit is already
            // reached it says so; otherwise it shows the minutes left. For example, a 120 minute
            // limit with 45 used shows 75.
            if (!hasClickedContinuous) {//不是从连续使用界面选的
                long totalAppTime = AppMonitor.getInstance().getAppUsageTotalTimeInMin();
                if (totalUsageTime <= totalAppTime) {
                    Toast.makeText(TiredReminderActivity.this, R.string.t_tired_reminder_save_hint, Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(TiredReminderActivity.this, getString(R.string.t_tired_reminder_save_hint2, (totalUsageTime - totalAppTime)), Toast.LENGTH_LONG).show();
                }
            }
        }

        if (isOpenContinuousReminder) {
            // The continuous reminder needs both a usage limit and a lock time above 0 before
            // anything is saved.
            if (continuousUsageTime <= 0 || continuousLockTime <= 0) {
                Toast.makeText(TiredReminderActivity.this, R.string.t_tired_reminder_set_hint1, Toast.LENGTH_LONG).show();
                return;
            }

            // Mirror of the total toast for the continuous section. For example, a 50 minute limit
            // with 20 continuous minutes used shows 30.
            if (hasClickedContinuous) {//不是从全天界面选的
                long continuousAppTime = AppMonitor.getInstance().getAppUsageContinuousTimeInMin();
                if (continuousUsageTime <= continuousAppTime) {
                    Toast.makeText(TiredReminderActivity.this, R.string.t_tired_reminder_save_hint, Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(TiredReminderActivity.this, getString(R.string.t_tired_reminder_save_hint3, (continuousUsageTime - continuousAppTime)), Toast.LENGTH_LONG).show();
                }
            }

        }

        // The stored total last-day value is cleared with an empty string only when the total
        // reminder is on and the last edit was not in the continuous section.
        if (isOpenAllReminder && !hasClickedContinuous) {
            TomatoSettingPreference.setTiredReminderTotalLastDay("");
        }
        // All nine values are written even for a switched-off reminder, so the hidden rows keep
        // whatever the user left in them.
        TomatoSettingPreference.setTiredReminderTotal(isOpenAllReminder);
        TomatoSettingPreference.setTiredReminderTotalTime(totalUsageTime);
        TomatoSettingPreference.setTiredReminderTotalWhiteListId(totalMonitorWhiteListId);
        TomatoSettingPreference.setTiredReminderTotalQuit(allReminderForcedQuit);
        TomatoSettingPreference.setTiredReminderContinuous(isOpenContinuousReminder);
        TomatoSettingPreference.setTiredReminderContinuousTime(continuousUsageTime);
        TomatoSettingPreference.setTiredReminderContinuousLockTime(continuousLockTime);
        TomatoSettingPreference.setTiredReminderContinuousWhiteListId(continuousMonitorWhiteListId);
        TomatoSettingPreference.setTiredReminderContinuousQuit(continuousReminderForcedQuit);

        finish();
    }

    @Override
    public void onBackPressed() {
        quit();
    }

    public void back() {
        quit();
    }

    /**
     * Shared by the back key and both on-screen back buttons. It asks before leaving only when
     * something was edited and a save would be allowed; outside the edit window the screen simply
     * closes, as saveSettings would refuse the same edits. In the dialog, the negative button
     * labelled confirm finishes without saving, and the positive one labelled cancel keeps the
     * screen open.
     */
    private void quit() {
        if (hasClicked && !notAllowChangeSetting()) {
            CommonDialog.Builder builder = new CommonDialog.Builder(this);
            builder.setTitle(R.string.t_hint).setMessage(R.string.t_tired_reminder_save_setting_hint2)
                    .setNegativeButton(R.string.t_confirm, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                            finish();
                        }
                    })
                    .setPositiveButton(R.string.t_cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    });
            CommonDialog dialog = builder.create(false);
            dialog.show();
        } else {
            finish();
        }
    }
}
