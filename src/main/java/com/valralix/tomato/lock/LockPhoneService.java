/*
 * Runs a phone-lock session as an accessibility service. Intents sent to onStartCommand start,
 * restore, pause, resume or finish a lock; a lock shows a LockPhoneWindow overlay, pauses music,
 * loads a whitelist of package names, runs a CountDownTimer that refreshes the overlay, and
 * schedules an unlock alarm through AlarmManager. While locked, accessibility events, the
 * ActivityMonitor callback and a user-present receiver hide the overlay when a whitelisted app
 * comes forward and show it again otherwise. Finishing writes records and totals on ThreadUtil
 * worker threads and may schedule the next automatic lock, which AlarmReceiver handles. State is
 * shared between the static LockPhoneState fields and this service's fields, which both UI-handler
 * and worker threads read and write.
 */
package com.valralix.tomato.lock;

import android.accessibilityservice.AccessibilityService;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Vibrator;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import com.valralix.tomato.MainActivity;
import com.valralix.tomato.R;
import com.valralix.tomato.account.LoginHttpHandler;
import com.valralix.tomato.config.BaseConfig;
import com.valralix.tomato.config.UserConfig;
import com.valralix.tomato.data.bean.TMessageEvent;
import com.valralix.tomato.data.db.TaskEntity;
import com.valralix.tomato.data.db.TaskRecordEntity;
import com.valralix.tomato.data.db.TomatoDatabase;
import com.valralix.tomato.data.db.WhiteListEntity;
import com.valralix.tomato.data.preference.TomatoSettingPreference;
import com.valralix.tomato.utils.DateUtil;
import com.valralix.tomato.utils.ExactAlarmScheduler;
import com.valralix.tomato.utils.LogUtil;
import com.valralix.tomato.utils.TelephoneUtil;
import com.valralix.tomato.utils.ThreadUtil;
import com.valralix.tomato.utils.UIHandler;
import com.valralix.tomato.utils.permission.PermissionHelper;
import com.valralix.tomato.utils.stats.TomatoStatics;
import com.valralix.tomato.widget.CountDownWidgetProvider;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LockPhoneService extends AccessibilityService implements ActivityMonitor.ActivityCheckerListener {
    /**
     * The two actions that AlarmReceiver tells apart: lock alarms use request code 1001 and unlock
     * alarms use 1002.
     */
    private static final String ACTION_LOCK_ALARM = "com.valralix.tomato.action.LOCK_ALARM";
    private static final String ACTION_UNLOCK_ALARM = "com.valralix.tomato.action.UNLOCK_ALARM";
    /**
     * Intent extra keys that the onStartCommand handlers read; the task id, the time and the
     * parcelable task pick the lock source in isReadyForLock.
     */
    public static final String INTENT_EXTRA_LOCK_TASK_ID = "lockPhoneTaskId";
    public static final String INTENT_EXTRA_LOCK_TASK_INFO = "lockPhoneTaskInfo";
    public static final String INTENT_EXTRA_LOCK_TASK_RECORD = "lockPhoneTaskRecordInfo";
    public static final String INTENT_EXTRA_LOCK_TIME = "lockPhoneTime";
    public static final String INTENT_EXTRA_NEED_FOREGROUND = "needForeground";
    public static final String INTENT_EXTRA_LOCK_SHOW_TOAST = "lockPhoneTaskShowToast";
    /**
     * Stores whether exact scheduling was allowed when the alarm was set, so the receiver can log
     * which kind of alarm fired.
     */
    private static final String INTENT_EXTRA_ALARM_IS_EXACT = "alarmIsExact";

    /**
     * Key of the extra that carries one of the TYPE_* command strings dispatched in
     * onStartCommand.
     */
    public static final String TYPE = "TYPE";

    public static final String TYPE_SERVICE_START_FOREGROUND = "TYPE_SERVICE_START_FOREGROUND";
    public static final String TYPE_SERVICE_STOP_FOREGROUND = "TYPE_SERVICE_STOP_FOREGROUND";

    public static final String TYPE_LOCK_PHONE_START = "TYPE_LOCK_PHONE_START";
    public static final String TYPE_LOCK_PHONE_RESTORE = "TYPE_LOCK_PHONE_RESTORE";
    public static final String TYPE_LOCK_PHONE_PAUSE = "TYPE_LOCK_PHONE_PAUSE";
    public static final String TYPE_LOCK_PHONE_RESUME = "TYPE_LOCK_PHONE_RESUME";
    public static final String TYPE_FORCE_UNLOCK_PHONE = "TYPE_FORCE_UNLOCK_PHONE";
    public static final String TYPE_UNLOCK_PHONE = "TYPE_UNLOCK_PHONE";

    public static final String TYPE_KEEP_ALIVE_FOR_LOCK = "TYPE_KEEP_ALIVE_FOR_LOCK";
    public static final String TYPE_KEEP_ALIVE_FOR_LOCK_CANCEL = "TYPE_KEEP_ALIVE_FOR_LOCK_CANCEL";

    public static final String TYPE_MONITOR_APP_EXIT = "TYPE_MONITOR_APP_EXIT";
    public static final String TYPE_MONITOR_APP_FOREGROUND = "TYPE_MONITOR_APP_FOREGROUND";
    public static final String TYPE_MONITOR_APP_FOREGROUND_CONTENT = "TYPE_MONITOR_APP_FOREGROUND_CONTENT";
    public static final String TYPE_MONITOR_APP_FOREGROUND_UPDATE = "TYPE_MONITOR_APP_FOREGROUND_UPDATE";
    public static final String TYPE_MONITOR_APP_FOREGROUND_STOP = "TYPE_MONITOR_APP_FOREGROUND_STOP";

    /**
     * The value lacks the _START suffix that the constant's name has, so senders must use this
     * constant and not a spelled-out string.
     */
    public static final String TYPE_MONITOR_APP_START = "TYPE_MONITOR_APP";
    public static final String TYPE_MONITOR_APP_PAUSE = "TYPE_MONITOR_APP_PAUSE";

    private LockPhoneWindow lockPhoneWindow;
    /**
     * Minutes left in the running lock. For countdown locks handleCountDownUI rewrites it on every
     * tick, and lockPhoneResume treats zero minutes with negative seconds as an ended lock; public
     * static, so other classes can read it.
     */
    public static int countDownInMin;
    public static int countDownInSec;
    /**
     * Initial lock length in minutes, kept apart from the ticking countdown;
     * insertTaskRecordToDBOnInit uses it as the default record duration.
     */
    public static int lockPhoneTimeInMin;
    /**
     * Zero-padded display strings built by initHourMinSecString; the hour string is null when
     * fewer than 60 minutes remain.
     */
    private String countDownInMinString;
    private String countDownInSecString;
    private String countDownInHourString;

    private AudioManager audioManager;

    private String title;

    /**
     * True for clock-window locks. The overlay then shows start and end times instead of a
     * countdown, the unlock alarm targets the window end, and ticks are coarser.
     */
    private boolean isTimingLockOrAllTiredReminder = false;
    private boolean isTask = false;

    private TaskEntity taskInfo;
    private TaskRecordEntity taskRecordEntity;

    /**
     * Last lock-alarm intent built by getKeepAliveLockIntent; cancelKeepAliveForLockAlarm rebuilds
     * its PendingIntent from it, and null means there is nothing to cancel.
     */
    private Intent keepAliveTaskIntent = null;

    private boolean isOnRestoreState = false;
    /**
     * Set by readyUnlockAlarm so that stopLockPhoneBackground only tears down what a start
     * actually set up.
     */
    private boolean startBackgroundRunner = false;

    /**
     * The timer is created inside the runnable one second after the runnable is posted, so
     * stopping must remove the runnable and cancel the timer.
     */
    private CountDownTimer mCountDownUITimer = null;
    private Runnable mCountDownUIRunner = null;
    /**
     * Wall-clock bounds of the lock. Finish is set when the timer starts and start when the runner
     * is posted; both are zero after resetData.
     */
    private long lockFinishTimeMillis = 0;
    private long lockStartTimeMillis = 0;

    private CallingReceiver mCallingReceiver;
    private BroadcastReceiver mScreenStateReceiver;

    private MonitorPhoneWindow monitorPhoneWindow;

    /**
     * Built as a new list on a worker thread and assigned in one step, so readers on the event
     * thread see either the old list or the complete new one through the volatile reference.
     */
    private volatile ArrayList<String> whiteListAppPkgName = new ArrayList<>();
    private int whiteListId = 0;

    private boolean isPauseMusic = false;

    /**
     * Total seconds of the lock, set when the timer starts; while it is zero the progress
     * calculations are skipped. lockProgress is the 0 to 100 value passed to the overlay.
     */
    private int lockTotalSecond = 0;
    private int lockProgress = 0;

    /**
     * Calls collapsePanels on the "statusbar" system service through reflection; if any step
     * throws, it falls back to the global back action to close the panel.
     */
    public void collapseStatusBar(Context context) {
        try {
            Object statusBarService = context.getSystemService("statusbar");
            statusBarService.getClass().getMethod("collapsePanels").invoke(statusBarService);
        } catch (Exception e) {
            e.printStackTrace();
            performGlobalAction(GLOBAL_ACTION_BACK);
        }
    }

    /**
     * Status-bar, assistant and foreground-app checks run only during a lock, while the
     * keep-install check runs for every event regardless of lock state.
     */
    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {
        if (LockPhoneState.isOnLockState) {
            collapseStatusBarIfNecessary(event);

            checkAssistant(event);

            // Check if app has exited
            ActivityMonitor.getInstance().onAccessibilityWindowChanged(event,this);
        }

        keepInstallIfNecessary(event);
    }

    /**
     * Collapses the status bar only when the setting is on, the event has a source node, and the
     * event comes from the system UI package or one vendor's slide-up panel package.
     */
    private void collapseStatusBarIfNecessary(AccessibilityEvent event) {
        if (!TomatoSettingPreference.isForbidStatusBar()) {
            return;
        }

        AccessibilityNodeInfo source = null;
        try {
            // getSource can throw on some systems; any throwable is treated the same as a missing
            // source.
            source = event.getSource();
        } catch (Throwable e) {
            e.printStackTrace();
        }

        if (source == null) {
            return;
        }

        CharSequence pkgName = event.getPackageName();
        boolean needCollapse = false;
        if ("com.android.systemui".equals(pkgName)) {
            needCollapse = true;
        }
        if ("com.vivo.upslide".equals(pkgName)) {
            needCollapse = true;
        }

        if (!needCollapse) {
            return;
        }

        Context applicationContext = getApplicationContext();
        collapseStatusBar(applicationContext);
    }

    /**
     * When the keep-install setting is on, detects an uninstall confirmation page for this app and
     * backs out of it through exitUninstallPage.
     */
    private void keepInstallIfNecessary(AccessibilityEvent event) {
        if (!TomatoSettingPreference.isKeepInstall2()) {
            return;
        }

        // A showing monitorPhoneWindow means exitUninstallPage already fired, so further events
        // are ignored while it is on screen to avoid repeated back presses.
        if (monitorPhoneWindow != null && monitorPhoneWindow.isShowing()) {
            return;
        }

        CharSequence pkgName = event.getPackageName();
        if ("com.valralix.tomato".equals(pkgName)) {
            return; // let continue to uninstall
        }

        // A window-state change from any package qualifies; a content change qualifies only when
        // it comes from one of the two launcher packages.
        int eventType = event.getEventType();
        boolean hit = false;
        if (eventType == AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED) {  // 32
            hit = true;
        }
        if ("com.oppo.launcher".equals(pkgName) || "com.android.launcher".equals(pkgName)) {
            if (eventType == AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED) { // 2048
                hit = true;
            }
        }

        // TYPE_WINDOW_STATE_CHANGED  从一个状态到另一个状态的变化
        // TYPE_WINDOW_CONTENT_CHANGED 当前窗口内容发生变化时触发

        if (!hit) {
            return;
        }

        AccessibilityNodeInfo source = null;
        try {
            source = event.getSource();
        } catch (Throwable e) {
            e.printStackTrace();
        }

        if (source == null) {
            return;
        }

        Context applicationContext = getApplicationContext();

        // Looks for nodes whose text contains the app name; without one, the page is not about
        // this app and nothing happens.
        List<AccessibilityNodeInfo> keepInstallNode = source.findAccessibilityNodeInfosByText(applicationContext.getString(R.string.app_name));
        if (keepInstallNode == null || keepInstallNode.size() <= 0) {
            return;
        }

        // 如果找到了保持已安装，此页面就是勾选保持安装页面
        for (AccessibilityNodeInfo info : keepInstallNode) {
            // A node with the app name that also contains the first keyword identifies the
            // keep-install page, so it exits at once without checking the event text.
            CharSequence keepInstallNodeText = info.getText();
            if (keepInstallNodeText == null) {
                continue;
            }
            if (keepInstallNodeText.toString().contains(applicationContext.getString(R.string.t_setting_lock_keep_install_keyword_1))) {
                exitUninstallPage(source, applicationContext);
                return;
            }
        }

        // Joins the event's non-empty text pieces, for example "Remove", null and "App" become
        // "RemoveApp"; an empty result ends the check.
        String text = "";
        List<CharSequence> contentText = event.getText();
        for (CharSequence sequence : contentText) {
            if (!TextUtils.isEmpty(sequence)) {
                text = text + sequence.toString();
            }
        }
        if (TextUtils.isEmpty(text)) {
            return;
        }

        // 匹配各厂商的卸载确认页面文字
        if (applicationContext.getString(R.string.t_setting_lock_keep_install_keyword).equals(text)
                || applicationContext.getString(R.string.t_setting_lock_keep_install_keyword_oppo).equals(text)
                || applicationContext.getString(R.string.t_setting_lock_keep_install_keyword_vivo).equals(text)
                || text.contains(applicationContext.getString(R.string.t_setting_lock_keep_install_keyword_set))
                || text.contains(applicationContext.getString(R.string.t_setting_lock_keep_install_keyword_mi))
                || (text.contains(applicationContext.getString(R.string.t_setting_lock_keep_install_keyword_vivo_2))
                && text.contains(applicationContext.getString(R.string.t_cancel)))
                || (text.contains(applicationContext.getString(R.string.t_setting_lock_keep_install_keyword_vivo_2))
                && text.contains(applicationContext.getString(R.string.app_name)))
                || (text.contains(applicationContext.getString(R.string.t_setting_lock_keep_install_keyword_vivo_3))
                && text.contains(applicationContext.getString(R.string.app_name)))
                || (text.contains(applicationContext.getString(R.string.t_setting_lock_keep_install_keyword_vivo_4))
                && text.contains(applicationContext.getString(R.string.app_name)))
                || (text.contains(applicationContext.getString(R.string.t_setting_lock_keep_install_keyword_hw_8_1))
                && text.contains(applicationContext.getString(R.string.app_name)))) {
            // Reached when the joined text equals one of three fixed phrases, contains one of two
            // others, or pairs a vendor phrase with either the cancel label or the app name.
            exitUninstallPage(source, applicationContext);
        }
    }

    /**
     * 检查小爱同学，华为语音助手，欢太超级语音助手，vivo语音助手是否在使用
     */
    private void checkAssistant(AccessibilityEvent event) {
        // On a window-state change from one of five voice assistant packages that is not
        // whitelisted, hides the overlay and posts a back press on the UI thread; the lock itself
        // keeps running.
        if (event.getEventType() == AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED) {
            if (event.getPackageName() == null) {
                return;
            }
            String packageName = event.getPackageName().toString();
            if ("com.huawei.vassistant".equals(packageName)
                    || "com.live.android.yoyo".equals(packageName)
                    || "com.heytap.speechassist".equals(packageName)
                    || "com.vivo.assistant".equals(packageName)
                    || "com.miui.voiceassist".equals(packageName)) {

                if (whiteListAppPkgName != null && whiteListAppPkgName.contains(packageName)) {
                    return;
                }

                lockPhonePause();

                UIHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        performGlobalAction(GLOBAL_ACTION_BACK);
                    }
                });
            }
            // 系统管家的低电量提示页面，直接返回退出
            if ("com.hihonor.systemmanager".equals(packageName)
                    || "com.huawei.systemmanager".equals(packageName)) {

                // For the two system-manager packages, a page whose joined text contains either
                // low-battery phrase gets a back press posted 300 ms later.
                String text = "";
                List<CharSequence> contentText = event.getText();
                for (CharSequence sequence : contentText) {
                    if (!TextUtils.isEmpty(sequence)) {
                        text = text + sequence.toString();
                    }
                }

                Context applicationContext = getApplicationContext();
                if (text != null && (text.contains(applicationContext.getString(R.string.t_setting_lock_keep_low_battery_ny))
                        || text.contains(applicationContext.getString(R.string.t_setting_lock_keep_low_battery_hw)))) {
                    UIHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            performGlobalAction(GLOBAL_ACTION_BACK);
                        }
                    }, 300);
                }
            }
        }
    }

    /**
     * Shows a MonitorPhoneWindow, whose showing state also blocks re-entry from
     * keepInstallIfNecessary, then leaves the page with a global back press.
     */
    private void exitUninstallPage(AccessibilityNodeInfo source, Context context) {
        monitorPhoneWindow = new MonitorPhoneWindow(context, 5);
        monitorPhoneWindow.show();

        // 小米与低版本华为需要点击取消按钮来关闭卸载确认页面
        boolean needEnable = TelephoneUtil.isMIMoble() || (TelephoneUtil.isHuaweiPhone() && Build.VERSION.SDK_INT <= 28);
        // On the devices this check matches, every clickable node labelled with the cancel string
        // is clicked before the back press.
        if (needEnable) {
            List<AccessibilityNodeInfo> nodeInfo2 = source.findAccessibilityNodeInfosByText(context.getString(R.string.t_cancel));
            for (AccessibilityNodeInfo info2 : nodeInfo2) {
                if (info2.isClickable()) {
                    info2.performAction(AccessibilityNodeInfo.ACTION_CLICK);
                }
            }
        }

        performGlobalAction(GLOBAL_ACTION_BACK);
    }

    /**
     * The two receivers registered here are released in onDestroy, and the foreground notification
     * is started as soon as the service is created.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        registerCallingReceiver();
        registerScreenStateReceiver();

        NotificationController.getInstance().startLockServiceForeground(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent comes when the system restarts this sticky service, so the only step taken
        // is an attempt to recover a lock that was running.
        if (intent == null) {
            LockBackgroundController.recoverLockIfNecessary(this);
            return START_STICKY;
        }

        // Any non-empty value in this extra starts the foreground notification directly, before
        // the command type is dispatched.
        if (!TextUtils.isEmpty(intent.getStringExtra(INTENT_EXTRA_NEED_FOREGROUND))) {
            NotificationController.getInstance().startLockServiceForegroundDirectly(this);
        }

        // Dispatches on the TYPE extra; a missing or unknown type does nothing beyond the step
        // above and still returns START_STICKY.
        String type = intent.getStringExtra(TYPE);
        if (TYPE_SERVICE_START_FOREGROUND.equals(type)) {
            NotificationController.getInstance().startLockServiceForeground(this);
        } else if (TYPE_SERVICE_STOP_FOREGROUND.equals(type)) {
            NotificationController.getInstance().stopLockServiceForeground(this);
        } else if (TYPE_LOCK_PHONE_START.equals(type)) {
            lockPhoneStart(intent);
        } else if (TYPE_LOCK_PHONE_RESTORE.equals(type)) {
            lockPhoneRestore(intent);
        } else if (TYPE_LOCK_PHONE_PAUSE.equals(type)) {
            lockPhonePause();
        } else if (TYPE_LOCK_PHONE_RESUME.equals(type)) {
            lockPhoneResume();
        } else if (TYPE_FORCE_UNLOCK_PHONE.equals(type)) {
            lockPhoneForcedFinish();
        } else if (TYPE_UNLOCK_PHONE.equals(type)) {
            lockPhoneFinish();
        } else if (TYPE_KEEP_ALIVE_FOR_LOCK.equals(type)) {
            keepAliveTimingTask(intent);
        } else if (TYPE_KEEP_ALIVE_FOR_LOCK_CANCEL.equals(type)) {
            cancelKeepAliveTimingTask();
        } else if (TYPE_MONITOR_APP_EXIT.equals(type)) {
            Log.e("xxx", "TYPE_MONITOR_APP_EXIT: backToMainLauncherFromService");
            MonitorPhoneWindow.backToMainLauncherFromService(this);
        } else if (TYPE_MONITOR_APP_FOREGROUND.equals(type)) {
            String foregroundContent = intent.getStringExtra(TYPE_MONITOR_APP_FOREGROUND_CONTENT);
            NotificationController.getInstance().startOrUpdateForegroundOnMonitorApp(this, foregroundContent);
        } else if (TYPE_MONITOR_APP_FOREGROUND_UPDATE.equals(type)) {
            String foregroundContent = intent.getStringExtra(TYPE_MONITOR_APP_FOREGROUND_CONTENT);
            NotificationController.getInstance().updateForegroundContent(this, foregroundContent);
        } else if (TYPE_MONITOR_APP_FOREGROUND_STOP.equals(type)) {
            NotificationController.getInstance().updateOnLockFinishOrMonitor(this);
        } else if (TYPE_MONITOR_APP_START.equals(type)) {
            monitorAppStart();
        } else if (TYPE_MONITOR_APP_PAUSE.equals(type)) {
            monitorAppStop();
        }

        return START_STICKY;
    }

    /**
     * 开启无障碍设置完成，直接启动 Service 时将要回调这个方法
     */
    @Override
    protected void onServiceConnected() {
        // Binding of the accessibility service also attempts lock recovery, so a lock survives the
        // service being re-enabled.
        super.onServiceConnected();
        LockBackgroundController.recoverLockIfNecessary(this);
    }

    private void monitorAppStop() {
        AppMonitor.getInstance().stopAppMonitorTimer();
    }

    private void monitorAppStart() {
        AppMonitor.getInstance().startAppMonitorTimer();
    }

    @Override
    public void onInterrupt() {

    }

    @Override
    public void onDestroy() {
        // Releases both receivers registered in onCreate.
        unregisterCallingReceiver();
        unregisterScreenStateReceiver();
    }

    private void unregisterCallingReceiver() {
        if (mCallingReceiver != null) {
            unregisterReceiver(mCallingReceiver);
        }
    }

    private void registerCallingReceiver() {
        // Listens for phone-state broadcasts; the receiver class decides what a call does to the
        // lock.
        mCallingReceiver = new CallingReceiver();

        IntentFilter filter = new IntentFilter();
        filter.addAction(TelephonyManager.ACTION_PHONE_STATE_CHANGED);
        registerReceiver(mCallingReceiver, filter);
    }

    /**
     * 用于系统解锁后恢复页面（应对部分手机系统解锁后显示状态栏的异常）
     */
    private void registerScreenStateReceiver() {
        // On ACTION_USER_PRESENT, waits 300 ms so the status bar the system shows after unlocking
        // is not hidden again by the system, then re-checks the overlay.
        mScreenStateReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent == null) {
                    return;
                }

                String action = intent.getAction();
                if (Intent.ACTION_USER_PRESENT.equals(action)) {
                    // 给系统显示状态栏留出一点时间，免得被系统自动隐藏
                    UIHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            restoreLockWindowAfterSystemUnlock();
                        }
                    }, 300);
                }
            }
        };
        IntentFilter filter = new IntentFilter(Intent.ACTION_USER_PRESENT);
        registerReceiver(mScreenStateReceiver, filter);
    }

    private void unregisterScreenStateReceiver() {
        if (mScreenStateReceiver != null) {
            unregisterReceiver(mScreenStateReceiver);
            mScreenStateReceiver = null;
        }
    }

    /**
     * Skips the check outside a lock or during a call, and dismisses an overlay that reports
     * itself as showing while its view is not attached.
     */
    private void restoreLockWindowAfterSystemUnlock() {
        if (LockPhoneState.isOnLockState == false || LockPhoneState.onPhoneCall) {
            return;
        }

        boolean needDismiss = lockPhoneWindow != null && lockPhoneWindow.isShowing() && !lockPhoneWindow.isLockViewAttached();
        if (needDismiss) {
            lockPhoneWindow.dismiss();
        }

        // 重新检测当前前台应用，确保解锁前后应用未变化时也会重新判断
        ActivityMonitor activityMonitor = ActivityMonitor.getInstance();
        // Clearing the stored foreground package makes checkApp report the current app even when
        // it did not change across the system unlock.
        activityMonitor.resetForegroundPackage();
        activityMonitor.checkApp(this);

        // Shows the overlay again only when this method dismissed it and no foreground package was
        // found.
        if (needDismiss && TextUtils.isEmpty(ActivityMonitor.currentPackage)) {
            // 没有检测到前台应用时，重新显示锁屏窗口
            lockPhoneResume();
        }
    }

    /**
     * Ignores a start while already locked. Lock state is set and old session data cleared before
     * the intent is read, and the start hint plays only if isReadyForLock succeeds.
     */
    private void lockPhoneStart(Intent intent) {
        if (LockPhoneState.isOnLockState) {
            return;
        }

        LockPhoneState.setStartLockState();
        AppMonitor.getInstance().cleanLastContinuousUsedTime();

        resetData();

        boolean success = isReadyForLock(intent);
        if (!success) {
            return;
        }

        playLockHint(true);
    }

    /**
     * Picks the lock source in order: a positive task id loads the task from the database, a
     * positive time makes a quick lock, otherwise a parcelable TaskEntity is used. Returns false
     * only when that last source is missing; the task-id path returns true before loading
     * finishes.
     */
    private boolean isReadyForLock(Intent intent) {
        int taskId = intent.getIntExtra(INTENT_EXTRA_LOCK_TASK_ID, -1);
        if (taskId > 0) {
            readyForAutoTimingOrTomatoSecondLock(taskId);
        } else {
            LockPhoneState.cleanTomatoTaskInfo();

            int time = intent.getIntExtra(INTENT_EXTRA_LOCK_TIME, -1);
            if (time > 0) {
                initQuickLockInfo(time);

                // 快速开始的不是预设的任务, 只作为任务锁定
                LockPhoneState.currentLockTaskInfo = null;
            } else {
                // A missing task also clears currentLockTaskInfo before returning false.
                taskInfo = intent.getParcelableExtra(INTENT_EXTRA_LOCK_TASK_INFO);
                LockPhoneState.currentLockTaskInfo = taskInfo;
                if (taskInfo == null) {
                    return false;
                }

                initOtherLockInfo();
            }

            initLockStuff(true);
        }

        return true;
    }

    /**
     * Quick lock: the whitelist comes from the preference, and the minute count is both the
     * countdown and the saved initial length.
     */
    private void initQuickLockInfo(int time) {
        countDownInMin = time;
        whiteListId = TomatoSettingPreference.getLockWhiteListId();
        // 保存锁屏页面初始任务时间，不受倒计时影响
        lockPhoneTimeInMin = countDownInMin;
        initHourMinSecString();

        TomatoStatics.submitStartLockTypeEvent("quick");
    }

    /**
     * Reads the task on a worker thread. A tomato task is set up on the UI thread without
     * inserting a new record; any other task is treated as a timing lock whose fields are set on
     * the worker before initLockStuff is posted.
     */
    private void readyForAutoTimingOrTomatoSecondLock(final int taskId) {
        ThreadUtil.executeMore(new Runnable() {
            @Override
            public void run() {
                taskInfo = TomatoDatabase.getInstance().taskDao().getTaskById(taskId);
                LockPhoneState.currentLockTaskInfo = taskInfo;
                if (taskInfo == null) {
                    return;
                }

                // A missing task leaves nothing started.
                if (LockPhoneState.currentLockTaskInfo.isTomatoType()) {
                    UIHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // 重新开始番茄锁
                            initOtherLockInfo();
                            initLockStuff(false);
                        }
                    });
                } else {
                    // 计时锁
                    TomatoStatics.submitStartLockTypeEvent("task_auto");
                    // A timing lock started by id replaces any tomato progress, and its length is
                    // durationInMin from the task.
                    LockPhoneState.cleanTomatoTaskInfo();

                    countDownInMin = taskInfo.durationInMin;
                    title = taskInfo.name;
                    isTimingLockOrAllTiredReminder = true;
                    isTask = true;
                    whiteListId = taskInfo.whiteListId;

                    // 保存锁屏页面初始任务时间，不受倒计时影响
                    lockPhoneTimeInMin = countDownInMin;
                    initHourMinSecString();
                    UIHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            initLockStuff(true);
                        }
                    });
                }
            }
        });
    }

    /**
     * Fills title, whitelist and length from taskInfo. A tomato task increments the repeat count
     * and shows it in the title, for example "Study(2)".
     */
    private void initOtherLockInfo() {
        isTask = true;
        title = taskInfo.name;

        if (taskInfo.isTomatoType()) {
            LockPhoneState.tomatoLockRepeatedTimes++;
            title = title + "(" + LockPhoneState.tomatoLockRepeatedTimes + ")";
        }
        whiteListId = taskInfo.whiteListId;
        LockPhoneState.isOnTomatoLockState = taskInfo.isTomatoType();

        if (taskInfo.isCommonType()) {
            TomatoStatics.submitStartLockTypeEvent("task_common");
        } else if (taskInfo.isTomatoType()) {
            TomatoStatics.submitStartLockTypeEvent("task_tomato");
        } else if (taskInfo.isTiredContinuousReminderTask()) {
            TomatoStatics.submitStartLockTypeEvent("tired_continuous");
        } else if (taskInfo.isTiredAllReminderTask()) {
            TomatoStatics.submitStartLockTypeEvent("tired_all");
        } else {
            TomatoStatics.submitStartLockTypeEvent("task_not_auto");
        }

        // Common, continuous-tired and tomato tasks use durationInMin; other tasks use the clock
        // window and count as timing locks.
        if (taskInfo.isCommonType() || taskInfo.isTiredContinuousReminderTask() || taskInfo.isTomatoType()) {
            isTimingLockOrAllTiredReminder = false;
            countDownInMin = taskInfo.durationInMin;
        } else {
            isTimingLockOrAllTiredReminder = true;
            int startTimeHour = taskInfo.startHour;
            int startTimeMin = taskInfo.startMin;
            int endTimeHour = taskInfo.endHour;
            int endTimeMin = taskInfo.endMin;
            // Window length in minutes, wrapping past midnight when negative. For 22:30 to 06:15:
            // 375 - 1350 = -975, so 1440 - 1350 + 375 = 465 minutes.
            countDownInMin = endTimeHour * 60 + endTimeMin - (startTimeHour * 60 + startTimeMin);
            if (countDownInMin < 0) {
                countDownInMin = 24 * 60 - (startTimeHour * 60 + startTimeMin) + (endTimeHour * 60 + endTimeMin);
            }
        }

        // 保存锁屏页面初始任务时间，不受倒计时影响
        lockPhoneTimeInMin = countDownInMin;
        initHourMinSecString();
    }

    /**
     * Order: show the overlay, pause music, load the whitelist on a worker, then start the timer,
     * alarm and notification; a record is inserted only when needRecord is true, and the server
     * and scheduler log are told the lock started.
     */
    private void initLockStuff(boolean needRecord) {
        showLockPhoneWindow();
        stopPlaySound();
        initWhiteListApp();
        startLockPhoneBackgroundRunner();
        if (needRecord) {
            insertTaskRecordToDBOnInit();
        }
        LoginHttpHandler.updateLockState(1, 1);

        TomatoSettingPreference.recordLockSchedulerEvent("lock_started");

        Log.e("xxxx", "lock start:" + DateUtil.getTime());
    }

    /**
     * Rebuilds a lock from a stored TaskRecordEntity. It parses startDate as year-month-day and
     * startTime as hour:minute, adds taskDuration, and takes the minutes left until that moment.
     */
    private void lockPhoneRestore(Intent intent) {
        if (LockPhoneState.isOnLockState) {
            return;
        }

        resetData();

        isOnRestoreState = true;
        taskRecordEntity = intent.getParcelableExtra(INTENT_EXTRA_LOCK_TASK_RECORD);
        if (taskRecordEntity == null) {
            return;
        }

        taskInfo = LockPhoneState.currentLockTaskInfo;
        isTimingLockOrAllTiredReminder = taskRecordEntity.isTimingTaskOrAllTiredReminder();

        String startDate = taskRecordEntity.startDate;
        String startTime = taskRecordEntity.startTime;
        String[] startDateArray = startDate.split("-");
        String[] startTimeArray = startTime.split(":");

        Calendar startCalendar = Calendar.getInstance();
        startCalendar.set(Integer.valueOf(startDateArray[0]),
                Integer.valueOf(startDateArray[1]) - 1,
                Integer.valueOf(startDateArray[2]),
                Integer.valueOf(startTimeArray[0]),
                Integer.valueOf(startTimeArray[1]));

        // Example: start 10:00, duration 50, now 10:20, so the end is 10:50 and 30 minutes remain.
        startCalendar.add(Calendar.MINUTE, taskRecordEntity.taskDuration);

        long remain = startCalendar.getTimeInMillis() - Calendar.getInstance().getTimeInMillis();
        countDownInMin = (int) remain / (60 * 1000);

        if (taskRecordEntity.isTomatoTask()) {
            LockPhoneState.isOnTomatoLockState = true;
            // taskDesc holds the round count as "x" plus a number, as written by
            // updateTomatoTaskToDBOnFinishOnce; "x2" becomes 2, and restoring counts as round 3.
            String times = taskRecordEntity.taskDesc.replaceAll("x", "");
            LockPhoneState.tomatoLockRepeatedTimes = Integer.valueOf(times);
            LockPhoneState.tomatoLockRepeatedTimes++;

            // A tomato record that has already ran out restarts with a full round, and a zero
            // remainder is raised to one minute so the timer still runs.
            if (countDownInMin < 0) { // 如果番茄任务恢复时剩余时间小于 0 剩余时间则使用当前时间段的时间
                countDownInMin = taskRecordEntity.taskDuration;
            }

            if (countDownInMin == 0) {
                countDownInMin = 1;
            }

            title = taskRecordEntity.taskName + "(" + LockPhoneState.tomatoLockRepeatedTimes + ")";
        } else {
            // A plain record that has already run out is not restored, and the overlay is never
            // shown.
            if (countDownInMin < 0) {
                return;
            }

            if (countDownInMin == 0) {
                countDownInMin = 1;
            }

            title = taskRecordEntity.taskName;
        }

        isTask = true;
        // Task id 0 marks a quick lock, which takes its whitelist from the preference and not from
        // a task.
        if (taskRecordEntity.taskId == 0) {
            isTask = false;
        }

        // 保存锁屏页面初始任务时间，不受倒计时影响
        lockPhoneTimeInMin = countDownInMin;
        initHourMinSecString();
        showLockPhoneWindow();

        stopPlaySound();
        initWhiteListAppForRestoreLock(isTask);

        // Unlike lockPhoneStart, lock state is set only after the overlay is shown and the
        // whitelist load is queued.
        LockPhoneState.setStartLockState();
        AppMonitor.getInstance().cleanLastContinuousUsedTime();

        startLockPhoneBackgroundRunner();
    }

    /**
     * Hides only the overlay; the timer, unlock alarm and lock state keep running, so the
     * countdown goes on while a whitelisted app is in use.
     */
    private void lockPhonePause() {
        closeLockPhoneWindow(false);
        LoginHttpHandler.updateLockState(0, 2);
    }

    private void lockPhoneResume() {

        // Zero minutes with negative seconds counts as an ended countdown, and an overlay that is
        // already showing is left alone.
        if (countDownInMin == 0 && countDownInSec < 0) {
            return;
        }

        if (lockPhoneWindow != null && lockPhoneWindow.isShowing()) {
            return;
        }

        // Progress from time left: with 1500 s total and 600 s left, 100 - 600*100/1500 = 60.
        if (lockTotalSecond != 0) {
            long remainTimeSecond = (lockFinishTimeMillis - System.currentTimeMillis()) / 1000;
            lockProgress = 100 - (int) remainTimeSecond * 100 / lockTotalSecond;
        }

        showLockPhoneWindow();
        LoginHttpHandler.updateLockState(0, 1);
    }

    private void lockPhoneFinish() {
        // 防止被多次调用，锁屏时就关闭的情况
        if (!LockPhoneState.isOnLockState) {
            return;
        }

        // Lock state is cleared first, so a second call from the timer or the unlock alarm returns
        // at the guard above.
        LockPhoneState.cleanLockState();
        AppMonitor.getInstance().setLastContinuousUsedTime();

        // 更新数据库
        if (LockPhoneState.isNotFinishedTomatoTask()) {
            // An unfinished tomato task only schedules its next round and updates the round count;
            // otherwise the record, totals and task counters are finalized.
            updateTomatoTaskToDBOnFinishOnce();
        } else {
            updateTaskInfoToDBOnFinish();
        }
        CountDownWidgetProvider.refreshWidget(this);

        closeLockPhoneWindow(false);
        onFinish();
        playLockHint(false);
        LoginHttpHandler.updateLockState(0, 0);

        Log.e("xxxx", "lock end:" + DateUtil.getTime());
    }

    private void playLockHint(boolean isStart) {
        // 震动
        int vibrateTime;
        // The same steps serve lock start and lock end, each with its own settings for vibration,
        // ringtone and notification.
        if (isStart) {
            vibrateTime = TomatoSettingPreference.getLockStartVibrateTime();
        } else {
            vibrateTime = TomatoSettingPreference.getLockVibrateTime();
        }
        // Vibration time is set in seconds and converted to milliseconds; it runs only below SDK
        // 28 or with the full-screen lock style.
        if (vibrateTime > 0 && (Build.VERSION.SDK_INT < 28 || TomatoSettingPreference.isLockFullScreenStyle())) {
            Vibrator mVibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            mVibrator.vibrate(vibrateTime * 1000);
        }

        // 音乐
        String lockMusic;
        if (isStart) {
            lockMusic = TomatoSettingPreference.getLockStartMusicUrl();
        } else {
            lockMusic = TomatoSettingPreference.getLockMusicUrl();
        }
        // Any failure to parse or play the ringtone is printed and ignored.
        if (!TextUtils.isEmpty(lockMusic)) {
            try {
                Uri uri = Uri.parse(lockMusic);
                Ringtone r = RingtoneManager.getRingtone(getApplicationContext(), uri);
                r.play();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // 通知
        boolean canSendNotification;
        if (isStart) {
            canSendNotification = TomatoSettingPreference.isLockStartHintNotification();
        } else {
            canSendNotification = TomatoSettingPreference.isLockFinishHintNotification();
        }
        if (canSendNotification) {
            NotificationController.getInstance().sendLockFinishNotification(this, isStart);
        }
    }

    /**
     * Ends the lock early and drops tomato progress as well. The overlay closes and the server is
     * told right away, while record and task updates and the rescheduling of automatic locks run
     * on a worker.
     */
    private void lockPhoneForcedFinish() {
        LockPhoneState.cleanLockState();
        LockPhoneState.cleanTomatoTaskInfo();
        AppMonitor.getInstance().setLastContinuousUsedTime();

        // 更新记录与任务状态，并按需重新安排自动锁定
        ThreadUtil.executeMore(new Runnable() {
            @Override
            public void run() {
                // Marks the session's record through updateTaskState, using the id that
                // insertTaskRecordToDBOnInit stored.
                if (taskRecordEntity != null) {
                    TomatoDatabase.getInstance().taskRecordDao().updateTaskState(taskRecordEntity.id);
                }
                // An auto-start timing task with empty days gets "0" written back, and its id is
                // added to the forced-unlock list kept in LockPhoneState.
                if (taskInfo != null && taskInfo.isAutoStartTimingTask()) {
                    if (TextUtils.isEmpty(taskInfo.days)) {
                        taskInfo.days = "0"; // 置0
                        TomatoDatabase.getInstance().taskDao().updateById(taskInfo.id, taskInfo.markedTimes, taskInfo.days);
                        EventBus.getDefault().post(TMessageEvent.getRefreshTaskEvent());
                    }
                    LockPhoneState.addForcedUnlockAutoStartTaskId(taskInfo.id);
                }

                boolean needResetDay;
                needResetDay = taskInfo != null && (taskInfo.isTiredAllReminderTask() || taskInfo.isTiredContinuousReminderTask());
                // Rescheduling passes true when the task is a tired-reminder task or the lock was
                // not a timing lock.
                LockPhoneController.getInstance().startAutoLockIfNecessary(getApplicationContext(), needResetDay || !isTimingLockOrAllTiredReminder, false);
            }
        });

        closeLockPhoneWindow(false);
        LoginHttpHandler.updateLockState(0, 0);

        onFinish();

        Log.e("xxxx", "force lock end:" + DateUtil.getTime());
    }

    /**
     * Finishing only stops the background work that startLockPhoneBackgroundRunner began.
     */
    private void onFinish() {
        stopLockPhoneBackground();
    }

    /**
     * Clears per-session values. taskRecordEntity is left alone; the insert or restore path
     * replaces it, and updateTaskInfoToDBOnFinish clears it.
     */
    private void resetData() {
        title = null;
        isTimingLockOrAllTiredReminder = false;
        isTask = false;
        isOnRestoreState = false;
        countDownInMin = 0;
        countDownInSec = 0;
        lockFinishTimeMillis = 0;
        lockStartTimeMillis = 0;
        lockTotalSecond = 0;
        lockProgress = 0;
        taskInfo = null;
    }

    /**
     * Splits countDownInMin and countDownInSec into padded strings. For 135 min 7 s the result is
     * "02", "15", "07"; for 45 min the hour string is null and the minutes are "45".
     */
    private void initHourMinSecString() {
        int tempMin = countDownInMin;
        if (tempMin >= 60) {
            int hour = tempMin / 60;

            if (hour >= 10) {
                countDownInHourString = hour + "";
            } else {
                countDownInHourString = "0" + hour;
            }

            tempMin = tempMin % 60;
        } else {
            countDownInHourString = null;
        }

        if (tempMin >= 10) {
            countDownInMinString = tempMin + "";
        } else {
            countDownInMinString = "0" + tempMin;
        }

        if (countDownInSec >= 10) {
            countDownInSecString = countDownInSec + "";
        } else {
            countDownInSecString = "0" + countDownInSec;
        }
    }

    private void showLockPhoneWindow() {
        // Dismisses any showing overlay first, so only one window exists at a time.
        if (lockPhoneWindow != null && lockPhoneWindow.isShowing()) {
            lockPhoneWindow.dismiss();
        }

        // Timing locks show the start and end times, taken from the task or, after a restore, from
        // the record.
        if (isTimingLockOrAllTiredReminder) {
            String startTime = null;
            String endTime = null;

            if (taskInfo != null) {
                startTime = taskInfo.getStartTime();
                endTime = taskInfo.getEndTime();
            } else if (taskRecordEntity != null) {
                String timeArray[] = taskRecordEntity.getStartTimeAndEndTime();
                startTime = timeArray[0].trim();
                endTime = timeArray[1].trim();
            }

            lockPhoneWindow = new LockPhoneWindow(this, title, startTime, endTime, lockProgress, taskInfo);
        } else {
            // In count-up mode the display starts at 00:00 with no hour part.
            if (!TomatoSettingPreference.isLockTimeCD()) {
                // 计时方式，需要详细时间
                countDownInHourString = null;
                countDownInMinString = "00";
                countDownInSecString =  "00";
            }
            lockPhoneWindow = new LockPhoneWindow(this, countDownInHourString, countDownInMinString, countDownInSecString, title, lockProgress, isTask, taskInfo);
        }
        lockPhoneWindow.show(this);
        removeFromTaskIfNecessary();
    }

    private void closeLockPhoneWindow(final boolean backToTomato) {
        // 在主线程关闭锁屏窗口
        UIHandler.post(new Runnable() {
            @Override
            public void run() {
                // Runs on the UI thread and gives back audio focus only when an overlay was
                // actually dismissed.
                if (lockPhoneWindow != null && lockPhoneWindow.isShowing()) {
                    lockPhoneWindow.dismiss();
                    resumePlaySound();
                }
            }
        });
    }

    /**
     * If music is playing, requests transient audio focus with no listener, which asks the player
     * to pause; isPauseMusic marks that the focus must be abandoned later.
     */
    private void stopPlaySound() {
        boolean isPlay = false;
        if (audioManager != null) {
            isPlay = audioManager.isMusicActive();
        }

        if (isPlay && audioManager != null) {
            audioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
            isPauseMusic = true;
        }
    }

    private void resumePlaySound() {
        if (audioManager != null && isPauseMusic) {
            audioManager.abandonAudioFocus(null);
            isPauseMusic = false;
        }
    }

    /**
     * Loads the whitelist from the database on a worker thread, then picks the foreground-app
     * monitor.
     */
    private void initWhiteListApp() {
        ThreadUtil.executeMore(new Runnable() {
            @Override
            public void run() {
                initWhiteList(whiteListId);
                startWhiteListAppMonitor();
            }
        });
    }

    /**
     * A restored task takes its whitelist id from the task row when it still exists; a quick lock
     * uses the preference.
     */
    private void initWhiteListAppForRestoreLock(final boolean isTask) {
        ThreadUtil.executeMore(new Runnable() {
            @Override
            public void run() {
                if (isTask) {
                    int taskId = taskRecordEntity.taskId;
                    TaskEntity taskEntity = TomatoDatabase.getInstance().taskDao().getTaskById(taskId);
                    if (taskEntity != null) {
                        whiteListId = taskEntity.whiteListId;
                    }
                } else {
                    whiteListId = TomatoSettingPreference.getLockWhiteListId();
                }
                initWhiteList(whiteListId);
                startWhiteListAppMonitor();
            }
        });
    }

    /**
     * Builds the allowed-package list and assigns it to the field only at the end.
     */
    private void initWhiteList(int whiteListId) {
        ArrayList<String> whiteListAppPkgName = new ArrayList<>();

        // LockPhoneState.whiteListEntity is set even when the lookup finds nothing.
        WhiteListEntity whiteListEntity = TomatoDatabase.getInstance().whiteListDao().getWhiteListById(whiteListId);
        LockPhoneState.whiteListEntity = whiteListEntity;
        if (whiteListEntity != null) {
            String whiteListContent = whiteListEntity.content;
            // Content is entries separated by ";", each holding a package before an optional "/";
            // "a.b/One;c.d/Two" gives a.b and c.d.
            String[] whiteListContentArray = whiteListContent.split(";");
            for (String content : whiteListContentArray) {
                String[] detailContent = content.split("/");
                if (detailContent.length > 0) {
                    whiteListAppPkgName.add(detailContent[0]);
                }
            }
        }

        // Reports the size of the user's list before system packages are added: 0 to 10 as the
        // exact number, 11 to 19 as "10+", and 20 or more as "20+".
        int size = whiteListAppPkgName.size();
        if (size <= 10) {
            TomatoStatics.submitWhiteListEvent(size + "");
        } else if (size > 10 && size < 20) {
            TomatoStatics.submitWhiteListEvent("10+");
        } else {
            TomatoStatics.submitWhiteListEvent("20+");
        }

        // Device-specific system packages are always allowed on the matching devices, and
        // duplicates are harmless because the list is only searched with contains.
        if (TelephoneUtil.isHuaweiPhone()) {
            whiteListAppPkgName.add("com.android.systemui");
            whiteListAppPkgName.add("com.android.gallery3d");
            whiteListAppPkgName.add("com.huawei.android.internal.app");
            whiteListAppPkgName.add("com.huawei.HwMultiScreenShot");
            whiteListAppPkgName.add("com.huawei.hwdockbar");
        }

        if (TelephoneUtil.isHonorPhone()) {
            whiteListAppPkgName.add("com.android.systemui");
            whiteListAppPkgName.add("com.android.gallery3d");
            whiteListAppPkgName.add("com.huawei.android.internal.app");
            whiteListAppPkgName.add("com.huawei.HwMultiScreenShot");
            whiteListAppPkgName.add("com.huawei.hwdockbar");

            whiteListAppPkgName.add("com.hihonor.HnMultiScreenShot");
            whiteListAppPkgName.add("com.hihonor.android.internal.app");
            whiteListAppPkgName.add("com.hihonor.hndockbar");
        }

        // 权限管理
        whiteListAppPkgName.add("com.android.permissioncontroller");
        // 通话界面
        whiteListAppPkgName.add("com.android.incallui");
        // Package name "android" is also on the list, beside the permission and in-call screens
        // above, so windows owned by the framework package do not bring the overlay back.
        whiteListAppPkgName.add("android");

        whiteListAppPkgName.add("com.vivo.sdkplugin");

        // 加除系统白名单外的可选延长白名单
        String extraWhitelist = TomatoSettingPreference.getExtraWhitelist();
        // The extra whitelist preference holds packages separated by "##"; empty pieces are
        // skipped.
        if (!TextUtils.isEmpty(extraWhitelist)) {
            String[] extraPackages = extraWhitelist.split("##");
            for (String packageName : extraPackages) {
                if (TextUtils.isEmpty(packageName)) {
                    continue;
                }
                whiteListAppPkgName.add(packageName);
            }
        }
        this.whiteListAppPkgName = whiteListAppPkgName;
    }

    /**
     * Starts the notification, the countdown and the unlock alarm, then checks whether a call is
     * already in progress.
     */
    private void startLockPhoneBackgroundRunner() {
        NotificationController.getInstance().startOrUpdateForegroundOnLockStart(this);

        startCountDownUIRunner();
        readyUnlockAlarm();

        try {
            TelephonyManager telephonyService = (TelephonyManager) BaseConfig.getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
            int callState = telephonyService.getCallState();
            boolean onPhoneCall = callState == TelephonyManager.CALL_STATE_RINGING || callState == TelephonyManager.CALL_STATE_OFFHOOK || LockPhoneState.onPhoneCall;
            // A ringing or active call, or a call already recorded, marks onPhoneCall and pauses
            // the lock through the controller 500 ms later.
            if (onPhoneCall) {
                LockPhoneState.onPhoneCall = true;
                UIHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Log.e("xxxx", "LockPhoneService pausePhone");
                        LockPhoneController.getInstance().pausePhone(BaseConfig.getApplicationContext());
                    }
                }, 500);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void readyUnlockAlarm() {
        // Timing locks end at the task window end; any other lock ends countDownInMin minutes from
        // now, to the second.
        if (isTimingLockOrAllTiredReminder) {
            int startH = 0, endH = 0, startMin = 0, endMin = 0;
            if (taskInfo != null) {
                startH = taskInfo.startHour;
                endH = taskInfo.endHour;
                startMin = taskInfo.startMin;
                endMin = taskInfo.endMin;
            } else if (taskRecordEntity != null) {
                String[] timeArray = taskRecordEntity.getStartTimeAndEndTime();
                String startTimeData = timeArray[0].trim();
                String[] startTimeArray = startTimeData.split(":");
                startH = Integer.valueOf(startTimeArray[0]);
                startMin = Integer.valueOf(startTimeArray[1]);

                String endTimeData = timeArray[1].trim();
                String[] endTimeArray = endTimeData.split(":");
                endH = Integer.valueOf(endTimeArray[0]);
                endMin = Integer.valueOf(endTimeArray[1]);
            }
            startUnlockAlarm(this, startH, endH, startMin, endMin, 0);
        } else {
            // Example: at 23:50:20 with 30 minutes left, the end is 00:20:20; start hour 23 is
            // after end hour 0, so startUnlockAlarm moves the end to the next day.
            Calendar calendar = Calendar.getInstance();
            int startH = calendar.get(Calendar.HOUR_OF_DAY);
            int startMin = calendar.get(Calendar.MINUTE);
            calendar.add(Calendar.MINUTE, countDownInMin);
            int endH = calendar.get(Calendar.HOUR_OF_DAY);
            int endMin = calendar.get(Calendar.MINUTE);
            int endSec = calendar.get(Calendar.SECOND);
            startUnlockAlarm(this, startH, endH, startMin, endMin, endSec);
        }
        // From here on stopLockPhoneBackground will tear down the timer, monitor and alarm.
        startBackgroundRunner = true;
    }

    private void stopLockPhoneBackground() {
        // 后台任务未启动时无需停止
        if (!startBackgroundRunner) {
            return;
        }
        // Resets the notification before stopping the countdown, the app monitor and the unlock
        // alarm.
        NotificationController.getInstance().updateOnLockFinishOrMonitor(this);

        stopCountDownUIRunner();
        stopWhiteListAppMonitor();
        cancelUnlockAlarm();

        startBackgroundRunner = false;
    }

    private void startWhiteListAppMonitor() {
        // 1 检查无障碍服务是否开启
        boolean isAccessibilitySettingsOn = PermissionHelper.isAccessibilitySettingsOn(this);
        // When accessibility is on, onAccessibilityEvent already feeds ActivityMonitor, so polling
        // is stopped; otherwise ActivityMonitor polls (logged as every second).
        if (isAccessibilitySettingsOn) {
            Log.e("xxxxx", "WhiteList: 使用无障碍窗口事件监控");
            ActivityMonitor.getInstance().stop();
        } else {
            Log.e("xxxxx", "WhiteList: 无障碍未开启，使用 1 秒后台监控");
            ActivityMonitor.getInstance().start(this);
        }
    }

    private void stopWhiteListAppMonitor() {
        ActivityMonitor.getInstance().stop();
    }


    private void handleCountDownUI() {
        // Countdown mode measures time left until lockFinishTimeMillis; count-up mode measures
        // time since lockStartTimeMillis.
        long remainTimeMillis =  TomatoSettingPreference.isLockTimeCD()? lockFinishTimeMillis - System.currentTimeMillis() : System.currentTimeMillis() - lockStartTimeMillis;
        int totalSecond = (int) (remainTimeMillis / 1000);

        // A negative value means the timer has not set its bounds yet, or the count is past the
        // end, so nothing is updated.
        if (totalSecond < 0) {
            return;
        }

        // Only countdown locks rewrite the minute and second fields; timing locks keep the values
        // they had.
        if (!isTimingLockOrAllTiredReminder) {
            countDownInMin = totalSecond / 60;
            countDownInSec = totalSecond % 60;
            initHourMinSecString();
        }

        if (lockPhoneWindow != null && lockPhoneWindow.isShowing()) {
            if (lockTotalSecond != 0) {
                // Progress: with 1500 s total and 600 s left in countdown mode, 600*100/1500 = 40
                // and then 100 - 40 = 60; in count-up mode 600 s elapsed gives 40.
                int progress = totalSecond * 100 / lockTotalSecond;
                if (TomatoSettingPreference.isLockTimeCD()) {
                    progress = 100 - progress;
                }
                lockProgress = progress;
                lockPhoneWindow.updateCountDownView(countDownInHourString, countDownInMinString, countDownInSecString, lockProgress);
            }
        }
    }

    private void startCountDownUIRunner() {
        // The start time is taken when the runner is posted, one second before the timer begins.
        lockStartTimeMillis = System.currentTimeMillis();

        UIHandler.postDelayed(mCountDownUIRunner = new Runnable() {
            @Override
            public void run() {
                // Total and finish time come from the minutes as they stand when the runner fires,
                // so a restored lock counts from its remaining minutes.
                lockTotalSecond = countDownInMin * 60 ;
                lockFinishTimeMillis = System.currentTimeMillis() + lockTotalSecond * 1000;

                int intervalMill = 1000;
                if (isTimingLockOrAllTiredReminder) {
                    // Timing locks tick about one hundred times per lock, from 1 to 60 s apart:
                    // 3000 s gives 30 s, 28800 s gives 60 s, 60 s gives 1 s.
                    intervalMill = 1000 * Math.max(1, Math.min(60, lockTotalSecond / 100)); // 最多60秒，按100等分更新
                }

                mCountDownUITimer = new CountDownTimer(lockTotalSecond * 1000, intervalMill) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        handleCountDownUI();

                        // Timing locks also end early when the clock leaves the task window. The
                        // start is moved back one minute and clamped at zero, so a lock that began
                        // exactly at its start time counts as inside.
                        if (taskInfo != null && isTimingLockOrAllTiredReminder) {
                            float startH = taskInfo.startHour + (taskInfo.startMin - 1) * 1.0f / 60;
                            startH = Math.max(0.0f, startH);
                            float endH = taskInfo.endHour + taskInfo.endMin * 1.0f / 60;
                            Calendar calendar = Calendar.getInstance();
                            int nowH = calendar.get(Calendar.HOUR_OF_DAY);
                            int nowMin = calendar.get(Calendar.MINUTE);
                            float nowFloatH = nowH + nowMin * 1.0f / 60;
                            // A same-day window ends when now is before the start or after the
                            // end.
                            if (endH > startH) {
                                if (nowFloatH < startH || nowFloatH > endH) {
                                    Log.e("xxxx", "startCountDownUIRunner onTick finish1; startH:" + startH + " endH:" + endH + " nowH:" + nowFloatH);
                                    lockPhoneFinish();
                                }
                            } else {
                                // A window that crosses midnight ends only when now lies between
                                // end and start; for 22:00 to 06:00, noon gives 12 < 21.98 and 12
                                // > 6, so the lock finishes.
                                if (nowFloatH < startH && nowFloatH > endH) {
                                    Log.e("xxxx", "startCountDownUIRunner onTick finish2; startH:" + startH + " endH:" + endH + " nowH:" + nowFloatH);
                                    lockPhoneFinish();
                                }
                            }
                        }
                    }

                    @Override
                    public void onFinish() {
                        // A last display update runs before the finish so the overlay shows the
                        // final values.
                        handleCountDownUI();
                        lockPhoneFinish();
                        Log.e("xxxx", "startCountDownUIRunner finish");
                    }
                }.start();
            }
        }, 1000);
    }

    private void stopCountDownUIRunner() {
        // Removing the runnable covers a stop within the first second, before the timer exists.
        UIHandler.removeCallbacks(mCountDownUIRunner);
        if (mCountDownUITimer != null) {
            mCountDownUITimer.cancel();
            mCountDownUITimer = null;
        }
    }

    /**
     * Builds the session record on a worker thread. The default is the lock-screen label with
     * lockPhoneTimeInMin; a task supplies its id and name instead.
     */
    private void insertTaskRecordToDBOnInit() {
        ThreadUtil.executeMore(new Runnable() {
            @Override
            public void run() {
                String lockFailedDesc = getString(R.string.t_lock_screen);
                int taskTime = lockPhoneTimeInMin;

                int taskId = 0;
                if (taskInfo != null) {
                    taskId = taskInfo.id;
                    lockFailedDesc = taskInfo.name;

                    // A timing task's length comes from its start and end strings, wrapping past
                    // midnight: 22:30 to 06:15 gives (24 - 22.5 + 6.25) * 60 = 465 minutes.
                    if (isTimingLockOrAllTiredReminder) {
                        String startTime = taskInfo.getStartTime();
                        String[] startTimeArray = startTime.split(":");
                        float averageTimeStart = Integer.valueOf(startTimeArray[0]) + Integer.valueOf(startTimeArray[1]) * 1.0f / 60 ;

                        String endTime = taskInfo.getEndTime();
                        String[] endTimeArray = endTime.split(":");
                        float averageTimeEnd = Integer.valueOf(endTimeArray[0]) + Integer.valueOf(endTimeArray[1]) * 1.0f / 60 ;

                        if (averageTimeEnd > averageTimeStart) {
                            float averageTime = (averageTimeEnd - averageTimeStart) * 60;
                            taskTime = Math.round(averageTime);
                            Log.e("xxx", "insertTaskRecordToDBOnInit0:" + averageTime);
                        } else {
                            float averageTime = (24 - averageTimeStart + averageTimeEnd) * 60;
                            taskTime = Math.round(averageTime);
                            Log.e("xxx", "insertTaskRecordToDBOnInit1:" + averageTime);
                        }
                    }
                }

                String date = DateUtil.getDate();
                String currentTime = DateUtil.getTimeOnMin();

                // Auto-start or timing tasks record the task's own start time and "start - end" as
                // the description; other locks record the current minute.
                if (taskInfo != null && (taskInfo.isAutoStartTimingTask() || isTimingLockOrAllTiredReminder)) {
                    // 自动开启的任务使用记录的开启日期
                    if (taskInfo.isAutoStartTimingTask() && LockPhoneState.autoLockTaskStartTime != null) {
                        // Auto-start tasks use the date of the scheduled start stored when the
                        // lock alarm was set, not today's date.
                        date = DateUtil.getDateByCalendar(LockPhoneState.autoLockTaskStartTime);
                    }

                    taskRecordEntity = TaskRecordEntity.getRecordEntity(taskId, taskTime, date, taskInfo.getStartTime(),
                            taskInfo.getStartTime() + " - " + taskInfo.getEndTime(), lockFailedDesc);
                    Log.e("xxx", "insertTaskRecordToDBOnInit: " + taskTime + " " + date + " " + taskInfo.getStartTime() + " - " + taskInfo.getEndTime());
                } else if (taskInfo != null && taskInfo.isTomatoType()) {
                    // A tomato record starts with "x0", which later finishes and restores
                    // overwrite or read as the round count.
                    taskRecordEntity = TaskRecordEntity.getRecordEntity(taskId, taskTime, date, currentTime, "x0", lockFailedDesc);
                } else {
                    taskRecordEntity = TaskRecordEntity.getRecordEntity(taskId, taskTime, date, currentTime, "", lockFailedDesc);
                }

                // The new row id is stored back so that later updates and the forced-finish update
                // target this row.
                long insertId = TomatoDatabase.getInstance().taskRecordDao().insert(taskRecordEntity);
                taskRecordEntity.id = insertId;
            }
        });
    }

    /**
     * One second later on the UI thread, replaces any pending lock alarm with one for the end of
     * the rest time, then stores the round count on a worker.
     */
    private void updateTomatoTaskToDBOnFinishOnce() {
        UIHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                cancelKeepAliveForLockAlarm();
                startKeepAliveForTomatoLockAlarm(LockPhoneService.this, LockPhoneState.currentLockTaskInfo);

                ThreadUtil.executeMore(new Runnable() {
                    @Override
                    public void run() {
                        if (taskRecordEntity != null) {
                            // Written as "x" plus the round number, which lockPhoneRestore parses
                            // back.
                            taskRecordEntity.taskDesc = "x" + LockPhoneState.tomatoLockRepeatedTimes;
                            TomatoDatabase.getInstance().taskRecordDao().update(taskRecordEntity);
                        }
                    }
                });
            }
        }, 1000);
    }

    /**
     * Finalizes a finished lock on a worker: end stamp, record update, user totals, server sync,
     * task counters, the next automatic lock, then clearing the session references.
     */
    private void updateTaskInfoToDBOnFinish() {
        ThreadUtil.executeMore(new Runnable() {
            @Override
            public void run() {
                // Without a record, for example when the insert has not run yet, nothing is
                // finalized.
                if (taskRecordEntity == null) {
                    return;
                }

                String date = DateUtil.getDate();
                String currentTime = DateUtil.getTimeOnMin();

                taskRecordEntity.endDate = date;
                taskRecordEntity.endTime = currentTime;

                int lockTime = taskRecordEntity.taskDuration;

                // A tomato session counts all its rounds: 25 minutes times 4 rounds gives 100
                // minutes.
                if (LockPhoneState.isTomatoTask()) {
                    taskRecordEntity.taskDesc = "x" + LockPhoneState.tomatoLockRepeatedTimes;
                    lockTime = taskRecordEntity.taskDuration * LockPhoneState.tomatoLockRepeatedTimes;
                    UIHandler.showToast(R.string.t_task_tomato_locking_hint2);
                }
                TomatoDatabase.getInstance().taskRecordDao().update(taskRecordEntity);

                // Computed before addTotalLockTaskDay runs, from whether the end date ends with
                // the last stored lock date.
                boolean isSameDay = taskRecordEntity.endDate.endsWith(UserConfig.lastLockTaskDate);

                // Quick locks and task locks add to separate totals, and only quick locks post the
                // refresh-lock event.
                boolean isQuickLock = taskRecordEntity.taskId == 0;
                if (isQuickLock) {
                    EventBus.getDefault().post(TMessageEvent.getRefreshLockEvent());
                    UserConfig.addTotalLockTask(1, lockTime, 0, 0);
                } else {
                    UserConfig.addTotalLockTask(0, 0, 1, lockTime);
                }

                // 保存完成任务时间
                UserConfig.addTotalLockTaskDay(taskRecordEntity.endDate);
                UserConfig.updateUserTotalPoint(taskRecordEntity.startTime, taskRecordEntity.endTime, lockTime);
                UserConfig.updateTodayPointAndLockInfo(taskRecordEntity.startDate, taskRecordEntity.startTime, taskRecordEntity.endDate,
                        taskRecordEntity.endTime, lockTime, isQuickLock, isSameDay);

                if (UserConfig.hasLogin) {
                    LoginHttpHandler.updateLockRecord(taskRecordEntity.startTime, taskRecordEntity.endTime);
                }

                EventBus.getDefault().post(TMessageEvent.getRefreshMineEvent());

                // After a restore taskInfo may be null, so the task is loaded by the record's task
                // id.
                if (taskInfo == null && taskRecordEntity.taskId > 0) {
                    taskInfo = TomatoDatabase.getInstance().taskDao().getTaskById(taskRecordEntity.taskId);
                }

                if (taskInfo != null) {
                    // Counts the completion; an auto-start task with empty days gets "0" written
                    // back like in the forced finish.
                    taskInfo.markedTimes = Math.max(0, taskInfo.markedTimes + 1);

                    if (taskInfo.isAutoStartTimingTask() && TextUtils.isEmpty(taskInfo.days)) {
                        taskInfo.days = "0"; // 置0
                    }
                    TomatoDatabase.getInstance().taskDao().updateById(taskInfo.id, taskInfo.markedTimes, taskInfo.days);
                    EventBus.getDefault().post(TMessageEvent.getRefreshTaskEvent());
                }

                // Same rescheduling rule as lockPhoneForcedFinish: true for tired-reminder tasks
                // or non-timing locks.
                boolean needResetDay = taskInfo != null && (taskInfo.isTiredAllReminderTask() || taskInfo.isTiredContinuousReminderTask());
                LockPhoneController.getInstance().startAutoLockIfNecessary(getApplicationContext(), needResetDay || !isTimingLockOrAllTiredReminder, false);

                // Clearing these ends the session, so a later finish call finds no record and
                // returns early.
                LockPhoneState.cleanTomatoTaskInfo();
                taskRecordEntity = null;
                taskInfo = null;
            }
        });
    }

    /**
     * When the controller asks for it, finishes the main activity and removes its task; the soft
     * reference may already be cleared, and any exception is printed.
     */
    private void removeFromTaskIfNecessary() {
        try {
            if (LockPhoneController.getInstance().isRemovedFromTaskOnLock()) {
                MainActivity activity = MainActivity.mainActivitySoftReference.get();
                if (activity != null && !activity.isFinishing()) {
                    activity.finishAndRemoveTask();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Static receiver for both alarm actions; it logs each trigger and passes the start or the
     * unlock to LockPhoneController, logging a rejection when the controller returns false.
     */
    public static final class AlarmReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (context == null || intent == null) {
                return;
            }

            // Defaults to inexact when the extra is absent.
            boolean isExactAlarm = intent.getBooleanExtra(INTENT_EXTRA_ALARM_IS_EXACT, false);
            String action = intent.getAction();
            if (ACTION_LOCK_ALARM.equals(action)) {
                int taskId = intent.getIntExtra(INTENT_EXTRA_LOCK_TASK_ID, -1);
                TomatoSettingPreference.recordLockSchedulerEvent(isExactAlarm
                        ? "lock_alarm_triggered_exact" : "lock_alarm_triggered_inexact");
                boolean started = LockPhoneController.getInstance().startLockPhoneFromAlarm(context, taskId);
                if (!started) {
                    TomatoSettingPreference.recordLockSchedulerEvent("lock_alarm_start_rejected");
                }
            } else if (ACTION_UNLOCK_ALARM.equals(action)) {
                TomatoSettingPreference.recordLockSchedulerEvent(isExactAlarm
                        ? "unlock_alarm_triggered_exact" : "unlock_alarm_triggered_inexact");
                boolean finished = LockPhoneController.getInstance().unlockPhoneFromAlarm(context);
                if (!finished) {
                    TomatoSettingPreference.recordLockSchedulerEvent("unlock_alarm_start_rejected");
                }
            }
        }
    }

    /**
     * Sets the end to today at the given hour, minute and second, or tomorrow when the window
     * crosses midnight, then schedules the alarm at that moment to whole-second precision.
     */
    private void startUnlockAlarm(Context mContext, int startTimeH, int endTimeH, int startTimeMin, int endTimeMin, int endTimeSec) {
        long now = new Date().getTime();
        Calendar end = Calendar.getInstance();
        Date date = new Date();
        end.setTime(date);

        // A start later than the end, for example 23:00 to 01:00, moves the end to the next day;
        // equal times stay on the same day.
        if ( startTimeH > endTimeH || (startTimeH == endTimeH && startTimeMin > endTimeMin) ) {
            end.add(Calendar.DATE, 1);
        }

        end.set(Calendar.HOUR_OF_DAY, endTimeH);
        end.set(Calendar.MINUTE, endTimeMin);
        end.set(Calendar.SECOND, endTimeSec);
        long endUnixTime = end.getTimeInMillis();

        // Turning the end into whole seconds from now and adding them back drops the part below
        // one second.
        int targetSec = (int) ((endUnixTime - now) / 1000);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.SECOND, targetSec);
        long targetTime = calendar.getTimeInMillis();

        // A fixed request code means a new unlock alarm replaces the previous one and
        // cancelUnlockAlarm can rebuild the same PendingIntent.
        final int requestCode = 1002;

        boolean useExactAlarm = ExactAlarmScheduler.canScheduleExactAlarms(this);
        Intent alertIntent = getUnlockPhoneAlarmIntent(mContext, useExactAlarm);

        int flag = getAlarmPendingIntentFlags();
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, requestCode, alertIntent, flag);
        AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);

        ExactAlarmScheduler.schedule(alarmManager, this, 0, targetTime, pendingIntent);
    }

    private Intent getUnlockPhoneAlarmIntent(Context mContext, boolean useExactAlarm) {
        Intent alertIntent = new Intent(mContext, AlarmReceiver.class);
        alertIntent.setAction(ACTION_UNLOCK_ALARM);
        // Intent extras are not part of PendingIntent matching, so the cancel path may pass a
        // different exact flag and still build a matching intent.
        alertIntent.putExtra(INTENT_EXTRA_ALARM_IS_EXACT, useExactAlarm);
        return alertIntent;
    }

    private void cancelUnlockAlarm() {
        final int requestCode = 1002;

        // Rebuilt with the same request code, class and action as startUnlockAlarm.
        Intent alertIntent = getUnlockPhoneAlarmIntent(this, false);
        int flags = getAlarmPendingIntentFlags();
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, requestCode, alertIntent, flags);
        AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        alarmManager.cancel(pendingIntent);
    }

    // <editor-fold desc="All business for keep alive"/>
    public void keepAliveTimingTask(Intent intent) {
        // Replaces any pending lock alarm with one for the given task; the toast flag defaults to
        // false.
        TaskEntity entity = intent.getParcelableExtra(INTENT_EXTRA_LOCK_TASK_INFO);
        if (entity != null) {
            cancelKeepAliveForLockAlarm();
            startKeepAliveForLockAlarm(this, entity, intent.getBooleanExtra(INTENT_EXTRA_LOCK_SHOW_TOAST, false));
        }
    }

    /**
     * Resets the notification and drops the pending automatic lock alarm.
     */
    public void cancelKeepAliveTimingTask() {
        NotificationController.getInstance().updateOnLockFinishOrMonitor(this);
        cancelKeepAliveForLockAlarm();
    }

    private void startKeepAliveForLockAlarm(Context mContext, TaskEntity entity, boolean needToast) {
        // 按任务开始前的剩余时间设置自动锁定的闹钟
        float diffTime = LockKeepAliveController.getDiffTimeInHours(entity);
        // A negative time until the task start schedules nothing.
        if (diffTime < 0) {
            return;
        }

        // Hours become whole seconds: 0.75 h gives 2700 s.
        float sec = diffTime * 60 * 60;
        int second = (int) sec;

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        calendar.add(Calendar.SECOND, second);
        // The scheduled start, name and reminder are kept in LockPhoneState;
        // insertTaskRecordToDBOnInit later takes the record date from this start time.
        LockPhoneState.autoLockTaskStartTime = calendar;
        LockPhoneState.autoLockTaskName = entity.name;
        LockPhoneState.autoLockTaskReminderMin = entity.reminderMin;
        long unixTime = calendar.getTimeInMillis();

        boolean useExactAlarm = ExactAlarmScheduler.canScheduleExactAlarms(this);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 1001, getKeepAliveLockIntent(mContext, entity.id, useExactAlarm),
                getAlarmPendingIntentFlags());
        AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        ExactAlarmScheduler.schedule(alarmManager, this, 0, unixTime, pendingIntent);

        if (needToast) {
            // Toast breakdown: 26.5 h gives day 1, hour 2 and minute 30; 0.75 h gives 45 minutes
            // and 0 seconds; under a minute shows only seconds.
            int day = (int) (diffTime / 24);
            int hour = (int) (diffTime % 24);
            int min = (int) ((diffTime - day * 24 - hour) * 60);
            int realsec = (int) (sec % 60);
            if (diffTime > 24) {
                UIHandler.showToast(getString(R.string.t_timing_keep_alive_time_day, entity.name, day + "", hour + "", min + ""));
            } else if (diffTime > 1) {
                UIHandler.showToast(getString(R.string.t_timing_keep_alive_time_hour, entity.name, hour + "", min + ""));
            } else if (sec > 60) {
                UIHandler.showToast(getString(R.string.t_timing_keep_alive_time_min, entity.name, min + "", realsec + ""));
            } else {
                UIHandler.showToast(getString(R.string.t_timing_keep_alive_time_sec, entity.name, second + ""));
            }
        }
    }

    // 番茄任务休息时间结束后重新开始锁定
    private void startKeepAliveForTomatoLockAlarm(Context mContext, TaskEntity entity) {
        // restTime is in minutes, despite the variable name, and becomes seconds below.
        int minSecond = entity.restTime;
        LogUtil.e("xxxx", "will start in " + minSecond + " min");

        // Uses request code 1001, like the keep-alive alarm, so this rest alarm replaces any
        // pending lock alarm.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        calendar.add(Calendar.SECOND, minSecond * 60);

        boolean useExactAlarm = ExactAlarmScheduler.canScheduleExactAlarms(this);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 1001, getKeepAliveLockIntent(mContext, entity.id, useExactAlarm),
                getAlarmPendingIntentFlags());
        AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        ExactAlarmScheduler.schedule(alarmManager, this, 0, calendar.getTimeInMillis(), pendingIntent);

        UIHandler.showToast(getString(R.string.t_timing_tomato_keep_alive_time_sec, minSecond));
    }

    private Intent getKeepAliveLockIntent(Context mContext, int taskId, boolean useExactAlarm) {
        Intent alertIntent = new Intent(mContext, AlarmReceiver.class);
        alertIntent.setAction(ACTION_LOCK_ALARM);
        // The data URI carries the task id, so intents for different tasks do not match each
        // other.
        alertIntent.setData(Uri.parse("tomato://lock-alarm/" + taskId));
        alertIntent.putExtra(INTENT_EXTRA_LOCK_TASK_ID, taskId);
        alertIntent.putExtra(INTENT_EXTRA_ALARM_IS_EXACT, useExactAlarm);
        // Stored so that cancelKeepAliveForLockAlarm can rebuild the same PendingIntent.
        keepAliveTaskIntent = alertIntent;
        return alertIntent;
    }

    public void cancelKeepAliveForLockAlarm() {
        // Only an alarm whose intent this service instance built can be canceled here; clearing
        // autoLockTaskStartTime also drops the stored start date.
        if (keepAliveTaskIntent != null) {
            int flags = getAlarmPendingIntentFlags();
            PendingIntent sender = PendingIntent.getBroadcast(this, 1001,
                    keepAliveTaskIntent, flags);
            AlarmManager manager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            manager.cancel(sender);
            keepAliveTaskIntent = null;
            LockPhoneState.autoLockTaskStartTime = null;
        }
    }
    // </editor-fold>

    private int getAlarmPendingIntentFlags() {
        // From Android S a PendingIntent must state its mutability; FLAG_CANCEL_CURRENT drops any
        // earlier PendingIntent with the same match.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        }
        return PendingIntent.FLAG_CANCEL_CURRENT;
    }

    /**
     * Called with the current foreground package; the checks run in order and the first match
     * decides whether the overlay is hidden, closed or shown.
     */
    @Override
    public void onForegroundActivityChange(String packageName) {
        // A call in progress always hides the overlay, even when lock state is already cleared.
        if (LockPhoneState.onPhoneCall) { // 电话后被意外恢复的情况
            lockPhonePause();
            return;
        }

        if (!LockPhoneState.isOnLockState) {
            return;
        }

        if (TextUtils.isEmpty(packageName)) {
            return;
        }

        // Marker values from the foreground check for a permission dialog and a system app-lock
        // page hide the overlay, as does the one temporary whitelisted package.
        if ("MI_PERMISSION_DIALOG".equals(packageName)) {
            lockPhonePause();
            return;
        }

        if ("SYSTEM_APP_LOCK_PAGE".equals(packageName)) {
            lockPhonePause();
            return;
        }

        if (!TextUtils.isEmpty(LockPhoneState.tempWhiteAppPkg) && LockPhoneState.tempWhiteAppPkg.equals(packageName)) {
            lockPhonePause();
            return;
        }

        // Whitelisted packages, or a missing list, hide the overlay; any other package brings it
        // back through lockPhoneResume.
        if (whiteListAppPkgName == null || whiteListAppPkgName.contains(packageName)) {
            lockPhonePause();
        } else {
            // The settings app on the matching devices closes the overlay without reporting a
            // pause to the server.
            if ("com.android.settings".equals(packageName) && TelephoneUtil.isHuaweiPhone()) {
                closeLockPhoneWindow(true);
            } else {
                Log.e("xxx", "LockPhoneService: lockPhoneResume");
                lockPhoneResume();
            }
        }
    }
}
