/*
 * Counts each app's and each monitored activity's foreground time for the current day from
 * UsageStatsManager events, and uses those totals to enforce the per-app and per-page limits
 * stored in the monitor database. A one-minute timer replays the events since the last check into
 * appTotalTimeMap and pageTotalTimeMap, then refreshes the day's total and runs the tiredness and
 * auto-task reminders. A one-second timer reads the foreground component, matches it against the
 * monitor lists and shows a left-time window, a hint, a toast or a block window, sending intents
 * to LockPhoneService. init does nothing beyond registering the screen receiver until usage-access
 * permission is granted, and it seeds the totals from midnight before either timer runs.
 * startOrStopAppMonitor reloads the monitor lists after the configuration changes.
 */
package com.valralix.tomato.lock;

import android.app.KeyguardManager;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import com.pacific.timer.Rx2Timer;
import com.valralix.tomato.R;
import com.valralix.tomato.config.BaseConfig;
import com.valralix.tomato.data.db.MonitorAppEntity;
import com.valralix.tomato.data.db.TaskEntity;
import com.valralix.tomato.data.db.TomatoDatabase;
import com.valralix.tomato.data.preference.TomatoSettingPreference;
import com.valralix.tomato.test.Test;
import com.valralix.tomato.utils.DateUtil;
import com.valralix.tomato.utils.SystemUtil;
import com.valralix.tomato.utils.ThreadUtil;
import com.valralix.tomato.utils.UIHandler;
import com.valralix.tomato.utils.permission.PermissionHelper;
import com.valralix.tomato.utils.stats.TomatoStatics;
import com.valralix.tomato.view.FloatingWindowManager;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Used as a process-wide instance from getInstance; the fields below hold the day's usage totals,
 * the monitor lists loaded from the database and the state of the floating windows and reminders.
 */
public class AppMonitor {
  private static final String TAG = "AppMonitor";
  /**
   * Joins a package and an activity into a page key: package p and activity A give "p##A". The
   * same key form is used in monitorPageComponentNameList, pageTotalTimeMap, pageStartTimeTmpMap
   * and isOnPendingPage, and updateMonitorWindowXY tells page keys from package names by whether
   * it contains this separator.
   */
  private static final String MONITOR_PAGE_SPLIT = "##";
  /**
   * Returned only by isMonitorAppForWhiteListDialog when the package is not monitored as a whole
   * app.
   */
  private static final int TYPE_MONITOR_NOT_TARGET = -1;
  /**
   * Limit-state codes from handleMonitorLimitState: 1 means the daily limit is used up, 2 means
   * the current time falls in a blocked interval, and 3 and 4 mean that about 10 or 5 minutes
   * remain.
   */
  public static final int TYPE_MONITOR_NO_TIME = 1;
  private static final int TYPE_MONITOR_ON_LIMIT_INTERVAL = 2;
  private static final int TYPE_MONITOR_ON_TIME_10_MIN = 3;
  private static final int TYPE_MONITOR_ON_TIME_5_MIN = 4;

  /**
   * Same value as MONITOR_NONE, which handleMonitorLimitState returns when nothing needs to be
   * shown.
   */
  private static final int TYPE_MONITOR_NORMAL = 0;
  /**
   * One minute in milliseconds: the period of the stats timer and the divisor that turns
   * milliseconds into whole minutes.
   */
  private static final int USAGE_INTERVAL_1_MIN = 60 * 1000;
  /**
   * One second in milliseconds: the period of the monitor timer and the base unit of the 10-second
   * margins and the 15-minute threshold.
   */
  private static final int MONITOR_INTERVAL_1_SEC = 1000;

  public static final int TYPE_KEEP_INSTALL = 5;

  /**
   * Target kinds returned by isMonitorTarget. handleAppMonitor compares the kind against the
   * literal 0, which is MONITOR_NONE.
   */
  private static final int MONITOR_NONE = 0;
  private static final int MONITOR_APP = 1;
  private static final int MONITOR_PAGE = 2;

  /**
   * Today's foreground total over every package except the launcher, in whole minutes;
   * handleAppUsageTotalTimeInMin recomputes it each minute.
   */
  private long appUsageTotalTimeInMin;
  /**
   * One-shot flags for the daily-total hints in tiredReminder. cleanStatsData clears them, so each
   * hint can fire again only after a day change or a fresh init.
   */
  private boolean appUsageTimerHint10Min = false;
  private boolean appUsageTimerHint5Min = false;
  private boolean appUsageTimerHint2H = false;
  private boolean appUsageTimerHint3H = false;
  private boolean appUsageTimerHint4H = false;
  /**
   * Set when continuous use reaches 10 minutes left; cleared when the screen is off or locked, or
   * by cleanLastContinuousUsedTime.
   */
  private boolean appContinuousUsageTimerHint10M = false;
  private Rx2Timer appUsageTimer;
  private long quitFromCurrentAppLastTime = 0;
  /**
   * Date string recorded in init. statsAppUsageOnTimer resets the day's data whenever
   * DateUtil.getDate differs from it.
   */
  private String lastUsageStatDate = "";
  /**
   * Tracks whether the one-second timer is running, so start and stop act only on a change of
   * state.
   */
  private boolean isAppMonitorTimerFire = false;
  private Rx2Timer appMonitorTimer;
  /**
   * Set once init finds usage-access permission; later init calls then only ensure the receiver is
   * registered.
   */
  private boolean isInit = false;

  /**
   * End of the last processed event window. The next window starts one millisecond later so the
   * previous end instant is not read again.
   */
  private long lastCheckedTime = 0;

  /**
   * Package to milliseconds in the foreground today, including the provisional time of the package
   * still in the foreground.
   */
  private HashMap<String, Long> appTotalTimeMap = new HashMap<>();
  /**
   * Start timestamps of packages that moved to the foreground and have not yet moved to the
   * background; entries are removed when the interval closes.
   */
  private HashMap<String, Long> appStartTimeTmpMap = new HashMap<>();
  private static AppMonitor instance;

  /**
   * Whole-app monitor entries, those with an empty activityName, with their package names kept in
   * a parallel list for fast lookups.
   */
  private ArrayList<String> monitorAppPkgAllList = new ArrayList<>();
  private ArrayList<MonitorAppEntity> monitorAppEntityList = new ArrayList<>();

  /**
   * Package of the latest foreground event whose interval is still open. Its time up to the window
   * end is added provisionally, recorded in isOnPendingPkgUsedTime, and subtracted again at the
   * start of the next round.
   */
  private String isOnPendingPkg = "";
  private long isOnPendingPkgStartTime = 0;
  private long isOnPendingPkgUsedTime = 0;

  /**
   * Page counterparts of the app maps, keyed by package##activity and filled only for activities
   * in monitorPageComponentNameList.
   */
  private HashMap<String, Long> pageTotalTimeMap = new HashMap<>();
  private HashMap<String, Long> pageStartTimeTmpMap = new HashMap<>();
  private ArrayList<String> monitorPageComponentNameList = new ArrayList<>();
  private ArrayList<MonitorAppEntity> monitorPageEntityList = new ArrayList<>();

  /**
   * Page counterpart of the pending-app fields, used the same way for the provisional add and
   * subtract.
   */
  private String isOnPendingPage = "";
  private long isOnPendingPageStartTime = 0;
  private long isOnPendingPageUsedTime = 0;

  private Context context = BaseConfig.getApplicationContext();
  /**
   * The last block window. While it is showing, showMonitorWindow does nothing.
   */
  private MonitorPhoneWindow monitorPhoneWindow;

  /**
   * Time of the last block, used for the 5-second debounce on the same package.
   */
  private long lastMonitorTime = 0;
  /**
   * Last non-empty foreground component. handleAppMonitor reuses it when the foreground query
   * returns no package, and onIntervalBack compares it with the blocked component.
   */
  private String lastForegroundPkgName = "";
  private String lastForegroundActivityName = "";
  /**
   * Component that was last blocked; onIntervalBack uses it to tell whether the user has left the
   * blocked page.
   */
  private String lastMonitorPkgName = "";
  private String lastMonitorActivityName = "";

  /**
   * Keys (package or page key) that have already had the 10- or 5-minute hint today;
   * cleanStatsData empties them.
   */
  private ArrayList<String> min10HintPkgNameArray = new ArrayList<>();
  private ArrayList<String> min5HintPkgNameArray = new ArrayList<>();

  /**
   * Time continuous use began; 0 means no continuous use is being timed.
   */
  private long lastContinuousUsedStartTime = 0;

  /**
   * True while the screen is on and unlocked; it starts true so reminders run before the first
   * screen broadcast.
   */
  private boolean isOnUserPresent = true;
  private BroadcastReceiver screenStateListener;
  /**
   * Cache for getLast6DaysUsageTime; cleanStatsData sets it to null so it is rebuilt on a new day.
   */
  ArrayList<Float> last6DaysUsageTimeMap = null;
  /**
   * Key and minute value currently shown in the left-time window. They let the per-second calls
   * skip redraws until the minute changes.
   */
  private String currentMonitorWindowTargetKey = null;
  private long currentMonitorWindowTargetLeftTime = 0;

  /**
   * True while the page hint view is up. It holds off further block UI until the view's callback
   * clears it.
   */
  private boolean isOnPageMonitorCD = false;

  public interface AppMonitorListener {
    void onLoad();
  }

  /**
   * Creates the instance lazily; the second null check inside the lock keeps two threads that both
   * saw null from each constructing one.
   */
  public static AppMonitor getInstance() {
    if (instance == null) {
      synchronized (AppMonitor.class) {
        if (instance == null) {
          instance = new AppMonitor();
        }
      }
    }
    return instance;
  }

  /**
   * Builds a new one-minute timer and starts it. Each emission calls Test.testServer and then
   * statsAppUsageOnTimer, which carries the per-minute stats and reminder work.
   */
  private void startAppUsageTimer() {
    appUsageTimer = Rx2Timer.builder()
            .period(USAGE_INTERVAL_1_MIN)
            .take(Integer.MAX_VALUE).unit(TimeUnit.MILLISECONDS)
            .onEmit(new Consumer<Long>() {
              @Override
              public void accept(Long period) {
                Test.testServer();
                statsAppUsageOnTimer();
                if (period == 0) {
                  appUsageTimer.restart();
                }
              }
            }).build();
    appUsageTimer.start();
  }

  /**
   * initReceiver runs on every call but registers only once. Stats work begins only on the first
   * call made while usage-access permission is granted; without permission a later call can retry.
   * The worker thread seeds totals from midnight before starting the timers, so the first monitor
   * tick already sees today's usage. listener.onLoad is then posted to the UI thread.
   */
  public void init(final AppMonitorListener listener) {
    initReceiver();
    if (!isInit) {
      if (PermissionHelper.hasAppUsageAccessPermission(context)) {
        isInit = true;
        ThreadUtil.executeMore(new Runnable() {
          @Override
          public void run() {
            // Recorded before the first stats pass so that the first timer tick does not take the
            // current day for a new one.
            lastUsageStatDate = DateUtil.getDate();
            statsAppUsageOnStart();
            startAppUsageTimer();
            startOrStopAppMonitor();
            if (listener != null) {
              UIHandler.post(new Runnable() {
                @Override
                public void run() {
                  listener.onLoad();
                }
              });
            }
          }
        });
      }
    }
  }

  public boolean isInit() {
    return isInit;
  }

  /**
   * Rebuilds the monitor state from the database on the calling thread. Entries with an empty
   * activityName monitor the whole package; the others monitor one activity under a
   * package##activity key. pageTotalTimeMap is cleared and each page's total is recomputed from
   * midnight with getPageUsedTimeToday, so page limits stay correct after a reload.
   * LockPhoneService then gets TYPE_MONITOR_APP if any entry exists, otherwise
   * TYPE_MONITOR_APP_PAUSE. Returns the unfiltered database list.
   */
  public List<MonitorAppEntity> startOrStopAppMonitor() {
    monitorAppPkgAllList.clear();
    monitorAppEntityList.clear();
    monitorPageComponentNameList.clear();
    monitorPageEntityList.clear();
    pageTotalTimeMap.clear();
    List<MonitorAppEntity> monitorAppList = TomatoDatabase.getInstance().monitorAppDao().getAllMonitorAppList();
    for (MonitorAppEntity entity : monitorAppList) {
      if (TextUtils.isEmpty(entity.activityName)) {
        monitorAppPkgAllList.add(entity.pkgName);
        monitorAppEntityList.add(entity);
      } else {
        String keyName = entity.pkgName + MONITOR_PAGE_SPLIT + entity.activityName;
        monitorPageComponentNameList.add(keyName);
        monitorPageEntityList.add(entity);
        long timeTmp = getInstance().getPageUsedTimeToday(entity.pkgName, entity.activityName);
        pageTotalTimeMap.put(keyName, timeTmp);
      }
    }
    int monitorListSize = getMonitorListSize();
    if (monitorListSize > 0) {
      startAppMonitor();
    } else {
      stopAppMonitor();
    }
    return monitorAppList;
  }

  /**
   * Builds the one-second timer on first use and starts it unless it is already running, so
   * repeated calls do not start it twice.
   */
  public void startAppMonitorTimer() {
    initAppMonitorTimer();
    if (!isAppMonitorTimerFire && appMonitorTimer != null) {
      isAppMonitorTimerFire = true;
      appMonitorTimer.start();
    }
  }

  /**
   * Stops the timer only if it is running; the timer object is kept so that startAppMonitorTimer
   * can start it again.
   */
  public void stopAppMonitorTimer() {
    if (isAppMonitorTimerFire && appMonitorTimer != null) {
      isAppMonitorTimerFire = false;
      appMonitorTimer.stop();
    }
  }

  /**
   * Builds the timer only once; each emission runs handleAppMonitor.
   */
  private void initAppMonitorTimer() {
    if (appMonitorTimer != null) {
      return;
    }
    appMonitorTimer = Rx2Timer.builder()
            .period(MONITOR_INTERVAL_1_SEC)
            .take(Integer.MAX_VALUE).unit(TimeUnit.MILLISECONDS)
            .onEmit(new Consumer<Long>() {
              @Override
              public void accept(Long period) {
                handleAppMonitor();
                if (period == 0) {
                  appMonitorTimer.restart();
                }
              }
            }).build();
  }

  /**
   * Runs once a second. It classifies the foreground component and turns its limit state into UI:
   * the 10- and 5-minute states show a one-off hint, while the no-time and blocked-interval states
   * go to showMonitorWindow. Non-targets get the left-time window removed. The left-time window
   * for an active target is handled inside handleMonitorLimitState.
   */
  private void handleAppMonitor() {
    Context context = BaseConfig.getApplicationContext();
    String[] currentTopActivity = ActivityMonitor.getInstance().getForegroundActivityComponent(context);
    String topPkgName = currentTopActivity[0];
    String topActivityName = currentTopActivity[1];
    // An empty package from the foreground query falls back to the last known component, so one
    // failed read does not remove the window or drop an active block.
    if (!TextUtils.isEmpty(topPkgName)) {
      lastForegroundPkgName = topPkgName;
      lastForegroundActivityName = topActivityName;
    } else {
      topPkgName = lastForegroundPkgName;
      topActivityName = lastForegroundActivityName;
    }
    boolean isPageMonitor = false;
    int monitorType = isMonitorTarget(topPkgName, topActivityName);
    if (monitorType == 0) {
      removeMonitorAppWindow(context);
    } else {
      // From here monitorType holds a limit-state code, not a target kind.
      if (monitorType == MONITOR_APP) {
        monitorType = getMonitorAppLimitSate(topPkgName);
      } else if (monitorType == MONITOR_PAGE) {
        isPageMonitor = true;
        monitorType = getMonitorPageLimitState(topPkgName, topActivityName);
      }
    }
    if (monitorType == TYPE_MONITOR_ON_TIME_10_MIN || monitorType == TYPE_MONITOR_ON_TIME_5_MIN) {
      String targetName = isPageMonitor ? getMonitorPageName(topPkgName, topActivityName) : SystemUtil.getAppName(topPkgName);
      // Picks the minute count shown in the hint text: 10 for TYPE_MONITOR_ON_TIME_10_MIN,
      // otherwise 5.
      int leadTime = monitorType == TYPE_MONITOR_ON_TIME_10_MIN ? 10 : 5;
      UIHandler.showLeftTimeHint(context, context.getResources().getString(R.string.t_monitor_x_min_hint, targetName, leadTime));
    } else if (monitorType == TYPE_MONITOR_NO_TIME || monitorType == TYPE_MONITOR_ON_LIMIT_INTERVAL) {
      showMonitorWindow(topPkgName, topActivityName, monitorType, isPageMonitor);
    }
  }

  /**
   * A page match takes priority over an app match. With monitored app p and page p##A, foreground
   * p/A gives MONITOR_PAGE and p/B gives MONITOR_APP. A null or empty activity, or an empty page
   * list, falls back to the package check alone.
   */
  private int isMonitorTarget(String topPkgName, String topActivityName) {
    if (TextUtils.isEmpty(topPkgName)) {
      return MONITOR_NONE;
    }
    if (monitorAppPkgAllList.size() == 0 && monitorPageComponentNameList.size() == 0) {
      return MONITOR_NONE;
    }
    if (monitorPageComponentNameList.size() == 0 || TextUtils.isEmpty(topActivityName)) {
      return monitorAppPkgAllList.contains(topPkgName) ? MONITOR_APP : MONITOR_NONE;
    }
    String pageMonitor = topPkgName + MONITOR_PAGE_SPLIT + topActivityName;
    if (monitorPageComponentNameList.contains(pageMonitor)) {
      return MONITOR_PAGE;
    }
    return monitorAppPkgAllList.contains(topPkgName) ? MONITOR_APP : MONITOR_NONE;
  }

  /**
   * Acts only if the left-time view exists and its removal succeeds. It then clears the tracked
   * key so the next show re-creates the window, and sends TYPE_MONITOR_APP_FOREGROUND_STOP to
   * LockPhoneService unless the lock state is on.
   */
  private void removeMonitorAppWindow(Context context) {
    if (!FloatingWindowManager.getInstance().hasMonitorAppView()) {
      return;
    }
    if (!FloatingWindowManager.getInstance().removeMonitorAppView()) {
      return;
    }
    currentMonitorWindowTargetKey = null;
    currentMonitorWindowTargetLeftTime = 0;
    if (LockPhoneState.isOnLockState) {
      return;
    }
    Intent intent = new Intent();
    intent.setClass(context, LockPhoneService.class);
    intent.putExtra("TYPE", "TYPE_MONITOR_APP_FOREGROUND_STOP");
    context.startService(intent);
  }

  /**
   * leftTime is the remaining milliseconds when isNeedLimit is true. For entries without a limit
   * the caller passes the used milliseconds, and the text switches to the second format. If the
   * same key is already shown, only the text and notification change, and only when the minute
   * value changes. Otherwise any existing window is replaced, placed at the entity's saved
   * coordinates when a matching entity is found.
   */
  private void showMonitorAppLeftTimeWindow(String appPkgName, String pkgNameOrKeyName, String name, long leftTime, boolean isNeedLimit, boolean isMonitorApp) {
    if (TextUtils.isEmpty(pkgNameOrKeyName)) {
      return;
    }
    // Floors to whole minutes: 90,000 ms gives 1, and 30,000 ms gives 0, which the next step shows
    // as 1 minute.
    long leftMin = leftTime / 1000 / 60;
    String text = leftMin + "m";
    String leftTextStr = leftMin + context.getString(R.string.t_min);
    if (leftMin == 0) {
      leftTextStr = 1 + context.getString(R.string.t_min);
      text = "1m";
    }
    if (isNeedLimit) {
      text = context.getString(R.string.t_monitor_window_text, text);
    } else {
      text = context.getString(R.string.t_monitor_window_text2, text);
    }
    // Called every second, this check keeps the view and the notification from being rewritten
    // until the floored minute value changes.
    if (pkgNameOrKeyName.equals(currentMonitorWindowTargetKey)) {
      if (currentMonitorWindowTargetLeftTime == leftMin) {
        return;
      }
      FloatingWindowManager.getInstance().updateMonitorAppLeftTimeView(text);
      currentMonitorWindowTargetLeftTime = leftMin;

      updateMonitorNotification(name, leftTextStr, "TYPE_MONITOR_APP_FOREGROUND_UPDATE");

      return;
    }
    currentMonitorWindowTargetKey = pkgNameOrKeyName;
    currentMonitorWindowTargetLeftTime = leftMin;

    // Removes the previous view first so that only one left-time window exists when the target
    // changes.
    FloatingWindowManager.getInstance().removeMonitorAppView();

    boolean isFind = false;
    MonitorAppEntity entity;
    int[] xy = null;
    if (isMonitorApp) {
      for (MonitorAppEntity monitorAppEntity : monitorAppEntityList) {
        if (pkgNameOrKeyName.equals(monitorAppEntity.pkgName)) {
          entity = monitorAppEntity;
          xy = entity.getWindowXY();
          isFind = true;
          break;
        }
      }
    } else {
      for (MonitorAppEntity monitorPageEntity : monitorPageEntityList) {
        String keyName = monitorPageEntity.pkgName + MONITOR_PAGE_SPLIT + monitorPageEntity.activityName;
        if (pkgNameOrKeyName.equals(keyName)) {
          entity = monitorPageEntity;
          xy = entity.getWindowXY();
          isFind = true;
          break;
        }
      }
    }
    // The two branches differ only in the position: saved coordinates when an entity matched,
    // otherwise null.
    if (isFind) {
      FloatingWindowManager.getInstance().showMonitorAppLeftTimeView(context, appPkgName, pkgNameOrKeyName, text, xy);
      updateMonitorNotification(name, leftTextStr, "TYPE_MONITOR_APP_FOREGROUND");
    } else {
      FloatingWindowManager.getInstance().showMonitorAppLeftTimeView(context, appPkgName, pkgNameOrKeyName, text, null);
      updateMonitorNotification(name, leftTextStr, "TYPE_MONITOR_APP_FOREGROUND");
    }
  }

  /**
   * Nothing is sent while the lock state is on. Otherwise the service gets the given type and the
   * formatted name and time text.
   */
  private void updateMonitorNotification(String monitorName, String leftTimeText, String type) {
    if (LockPhoneState.isOnLockState) {
      return;
    }
    Intent intent = new Intent();
    intent.setClass(context, LockPhoneService.class);
    intent.putExtra("TYPE", type);
    String content = context.getString(R.string.t_monitor_notification_text, monitorName, leftTimeText);
    intent.putExtra("TYPE_MONITOR_APP_FOREGROUND_CONTENT", content);
    context.startService(intent);
  }

  /**
   * Receives the key of a moved window; a key that contains "##" is a page key. The in-memory
   * entity is updated at once so the next show uses the new position, and the database write runs
   * on a worker thread using the page or the app form of updateWindowXY. Unknown keys are ignored.
   */
  public void updateMonitorWindowXY(String monitorAppPack, String xy) {
    boolean isPageMonitor = monitorAppPack.contains(MONITOR_PAGE_SPLIT);
    MonitorAppEntity entity = null;
    if (!isPageMonitor) {
      for (MonitorAppEntity e : monitorAppEntityList) {
        if (monitorAppPack.equals(e.pkgName)) {
          entity = e;
          break;
        }
      }
    } else {
      for (MonitorAppEntity e : monitorPageEntityList) {
        String keyName = e.pkgName + MONITOR_PAGE_SPLIT + e.activityName;
        if (monitorAppPack.equals(keyName)) {
          entity = e;
          break;
        }
      }
    }
    if (entity == null) {
      return;
    }
    entity.showWindowXY = xy;
    String pkgName = entity.pkgName;
    String activityName = entity.activityName;
    ThreadUtil.executeMore(new Runnable() {
      @Override
      public void run() {
        if (isPageMonitor) {
          TomatoDatabase.getInstance().monitorAppDao().updateWindowXY(pkgName, activityName, xy);
        } else {
          TomatoDatabase.getInstance().monitorAppDao().updateWindowXY(pkgName, xy);
        }
      }
    });
  }

  /**
   * A null activity makes isMonitorTarget use only the package check, so the result is an app
   * limit-state code, or -1 when the package is not monitored as a whole. Computing the state can
   * also show or remove the left-time window as a side effect.
   */
  public int isMonitorAppForWhiteListDialog(String topPkgName) {
    if (isMonitorTarget(topPkgName, null) > 0) {
      return getMonitorAppLimitSate(topPkgName);
    }
    return TYPE_MONITOR_NOT_TARGET;
  }

  /**
   * Returns "" when no page entry matches.
   */
  private String getMonitorPageName(String pkgName, String activityName) {
    String result = "";
    for (MonitorAppEntity monitorPageEntity : monitorPageEntityList) {
      if (monitorPageEntity != null && pkgName.equals(monitorPageEntity.pkgName) && activityName.equals(monitorPageEntity.activityName)) {
        result = monitorPageEntity.name;
        break;
      }
    }
    return result;
  }

  /**
   * Uses the first whole-app entry for the package for which
   * MonitorAppEntity.isOnMonitorToday(days) holds; returns MONITOR_NONE when there is none.
   */
  private int getMonitorAppLimitSate(String pkgName) {
    int result = MONITOR_NONE;
    MonitorAppEntity entity;
    for (MonitorAppEntity monitorAppEntity : monitorAppEntityList) {
      if (monitorAppEntity != null && pkgName.equals(monitorAppEntity.pkgName) && MonitorAppEntity.isOnMonitorToday(monitorAppEntity.days)) {
        entity = monitorAppEntity;
        result = handleMonitorLimitState(entity, true);
        break;
      }
    }
    return result;
  }

  /**
   * Page counterpart of getMonitorAppLimitSate; it matches package and activity exactly.
   */
  private int getMonitorPageLimitState(String pkgName, String activityName) {
    int result = MONITOR_NONE;
    MonitorAppEntity entity;
    for (MonitorAppEntity monitorPageEntity : monitorPageEntityList) {
      if (monitorPageEntity != null && pkgName.equals(monitorPageEntity.pkgName) && activityName.equals(monitorPageEntity.activityName) && MonitorAppEntity.isOnMonitorToday(monitorPageEntity.days)) {
        entity = monitorPageEntity;
        result = handleMonitorLimitState(entity, false);
        break;
      }
    }
    return result;
  }

  /**
   * Blocked intervals are checked before the daily limit, so an interval match returns before any
   * left-time window is shown. usageInterval is a ';'-separated list of "HH:mm-HH:mm" ranges.
   * Next, if usageLimit is set in minutes, today's used time is compared with it, the left-time
   * window is shown or removed, and one-time 10- and 5-minute states are raised. Without a limit
   * the window shows the used time instead.
   */
  private int handleMonitorLimitState(MonitorAppEntity entity, boolean isMonitorApp) {
    if (!TextUtils.isEmpty(entity.usageInterval)) {
      String intervalList = entity.usageInterval;
      String[] intervalArray = intervalList.split(";");
      for (String intervalStr : intervalArray) {
        if (!TextUtils.isEmpty(intervalStr)) {
          String[] intervalArrayChild = intervalStr.split("-");
          String[] intervalArraySplitStart = intervalArrayChild[0].trim().split(":");
          String[] intervalArraySplitEnd = intervalArrayChild[1].trim().split(":");
          int intervalLimitTimeStartHour = Integer.valueOf(intervalArraySplitStart[0]);
          int intervalLimitTimeStartMin = Integer.valueOf(intervalArraySplitStart[1]);
          int intervalLimitTimeEndHour = Integer.valueOf(intervalArraySplitEnd[0]);
          int intervalLimitTimeEndMin = Integer.valueOf(intervalArraySplitEnd[1]);
          // Each Calendar starts from now, and only hour and minute are replaced, so all three
          // share today's date.
          Calendar currentCal = Calendar.getInstance();
          Calendar startCal = Calendar.getInstance();
          startCal.set(Calendar.HOUR_OF_DAY, intervalLimitTimeStartHour);
          startCal.set(Calendar.MINUTE, intervalLimitTimeStartMin);
          Calendar endCal = Calendar.getInstance();
          endCal.set(Calendar.HOUR_OF_DAY, intervalLimitTimeEndHour);
          endCal.set(Calendar.MINUTE, intervalLimitTimeEndMin);
          long start = startCal.getTimeInMillis();
          long end = endCal.getTimeInMillis();
          // Same-day range: "09:00-12:00" matches at 10:15. Equal start and end times match
          // nothing.
          if (end > start) {
            if (currentCal.getTimeInMillis() >= start && currentCal.getTimeInMillis() <= end) {
              return TYPE_MONITOR_ON_LIMIT_INTERVAL;
            }
          } else if (end < start) {
            // interval spans midnight
            if (currentCal.getTimeInMillis() >= start || currentCal.getTimeInMillis() <= end) {
              return TYPE_MONITOR_ON_LIMIT_INTERVAL;
            }
          }
        }
      }
    }
    String keyName = null;
    long usedTime = 0;
    String name = null;
    if (isMonitorApp) {
      keyName = entity.pkgName;
      try {
        // The app label is read from PackageManager for the window and notification text; an empty
        // name is used if the lookup fails.
        PackageManager packageManager = BaseConfig.getApplicationContext().getPackageManager();
        PackageInfo packageInfo = packageManager.getPackageInfo(entity.pkgName, 0);
        name = packageInfo.applicationInfo.loadLabel(packageManager).toString();
      } catch (Exception e) {
        e.printStackTrace();
        name = "";
      }
      if (appTotalTimeMap.containsKey(keyName)) {
        usedTime = appTotalTimeMap.get(keyName);
      }
    } else {
      keyName = entity.pkgName + MONITOR_PAGE_SPLIT + entity.activityName;
      name = entity.name;
      if (pageTotalTimeMap.containsKey(keyName)) {
        usedTime = pageTotalTimeMap.get(keyName);
      }
    }
    if (entity.usageLimit > 0) {
      // Limit minutes to milliseconds: 30 gives 1,800,000.
      long limitUsedTime = entity.usageLimit * 60 * 1000;
      if (usedTime >= limitUsedTime) {
        return TYPE_MONITOR_NO_TIME;
      }
      long leftTime = limitUsedTime - usedTime;
      if (entity.showWindow()) {
        showMonitorAppLeftTimeWindow(entity.pkgName, keyName, name, leftTime, true, isMonitorApp);
      } else {
        removeMonitorAppWindow(BaseConfig.getApplicationContext());
      }
      // Each band is one minute wide because used time advances once a minute. Limit 30 with 19.5
      // minutes used leaves 10.5 minutes, which is in [10, 11], so the 10-minute hint fires once
      // for this key. Later ticks in the same band return MONITOR_NONE because the key is
      // recorded.
      if (leftTime <= 11 * USAGE_INTERVAL_1_MIN && leftTime >= 10 * USAGE_INTERVAL_1_MIN) {
        if (min10HintPkgNameArray.contains(keyName)) {
          return MONITOR_NONE;
        }
        min10HintPkgNameArray.add(keyName);
        return TYPE_MONITOR_ON_TIME_10_MIN;
      } else if (leftTime <= 6 * USAGE_INTERVAL_1_MIN && leftTime >= 5 * USAGE_INTERVAL_1_MIN) {
        if (min5HintPkgNameArray.contains(keyName)) {
          return MONITOR_NONE;
        }
        min5HintPkgNameArray.add(keyName);
        return TYPE_MONITOR_ON_TIME_5_MIN;
      }
    } else {
      // With no limit set, the window shows the time used so far rather than the time left.
      if (entity.showWindow()) {
        showMonitorAppLeftTimeWindow(entity.pkgName, keyName, name, usedTime, false, isMonitorApp);
      } else {
        removeMonitorAppWindow(BaseConfig.getApplicationContext());
      }
    }
    return MONITOR_NONE;
  }

  /**
   * page carries the limit-state code. Blocking is skipped while the page hint is up or the block
   * window is showing, and for 5 seconds after blocking the same package. In either lock state a
   * whole-app target gets a toast and a delayed exit instead of the block window; page targets
   * always get the page hint view.
   */
  private void showMonitorWindow(String pkgName, String activityName, int page, boolean isPageMonitor) {
    if (isOnPageMonitorCD) {
      return;
    }
    if (monitorPhoneWindow != null && monitorPhoneWindow.isShowing()) {
      return;
    } else if (System.currentTimeMillis() - lastMonitorTime < 5000 && pkgName.equals(lastMonitorPkgName)) {
      return;
    }
    lastMonitorPkgName = pkgName;
    lastMonitorActivityName = activityName;
    lastMonitorTime = System.currentTimeMillis();
    if (LockPhoneState.isOnLockState || LockPhoneState.isOnTomatoLockState) {
      if (isPageMonitor) {
        showMonitorPageWindow();
      } else {
        showMonitorAppToast(pkgName, page);
      }
    } else {
      if (isPageMonitor) {
        showMonitorPageWindow();
      } else {
        showMonitorAppWindow(page);
      }
    }
  }

  /**
   * Nothing is shown when the foreground package is this app's own package. The toast text depends
   * on whether the limit is used up or an interval is blocked, and the exit request follows 1.5
   * seconds later.
   */
  private void showMonitorAppToast(String pkgName, int page) {
    if (!"com.valralix.tomato".equals(pkgName)) {
      if (page == TYPE_MONITOR_NO_TIME) {
        UIHandler.showToast(R.string.t_monitor_window_desc1);
      } else {
        UIHandler.showToast(R.string.t_monitor_window_desc2);
      }
      UIHandler.postDelayed(new Runnable() {
        @Override
        public void run() {
          quitFromCurrentApp();
        }
      }, 1500);
    }
  }

  /**
   * Creates the block window with the state code, shows it, and sends the exit request at once.
   */
  private void showMonitorAppWindow(int page) {
    monitorPhoneWindow = new MonitorPhoneWindow(context, page);
    monitorPhoneWindow.show();
    quitFromCurrentApp();
  }

  /**
   * The cooldown flag keeps showMonitorWindow quiet until the callback clears it. onClose clears
   * it and sends the exit request. onIntervalBack clears it and removes the view only when the
   * last foreground component differs from the blocked one, and returns whether it did.
   */
  private void showMonitorPageWindow() {
    isOnPageMonitorCD = true;
    FloatingWindowManager.getInstance().showMonitorPageHintView(context, new FloatingWindowManager.CallBack() {
      @Override
      public void onClose() {
        isOnPageMonitorCD = false;
        quitFromCurrentApp();
      }

      @Override
      public boolean onIntervalBack() {
        if (!lastForegroundPkgName.equals(lastMonitorPkgName) || !lastForegroundActivityName.equals(lastMonitorActivityName)) {
          isOnPageMonitorCD = false;
          FloatingWindowManager.getInstance().removeMonitorPageHintView();
          return true;
        }
        Log.e("xxxx", "onIntervalBack fail");
        return false;
      }
    });
  }

  /**
   * Records the lock-type event, then asks LockPhoneService to leave the current app with
   * TYPE_MONITOR_APP_EXIT.
   */
  private void quitFromCurrentApp() {
    long curTime = System.currentTimeMillis();
    TomatoStatics.submitStartLockTypeEvent("app_monitor");
    Intent intent = new Intent();
    intent.setClass(context, LockPhoneService.class);
    intent.putExtra("TYPE", "TYPE_MONITOR_APP_EXIT");
    context.startService(intent);
    quitFromCurrentAppLastTime = curTime;
  }

  /**
   * Replays the events from lastCheckedTime + 1 to now into the daily maps, recomputes total
   * minutes, refreshes the service notification and advances lastCheckedTime before running the
   * reminders. The reminders therefore see the total that includes this minute.
   */
  private void statsAppUsageOnTimer() {
    String date = DateUtil.getDate();
    long startTime = lastCheckedTime + 1;
    //第二天重置统计数据
    if (!date.equals(lastUsageStatDate)) {
      cleanStatsData();

      // Builds today's midnight so the new day's window starts there instead of at the previous
      // check.
      Calendar cal = Calendar.getInstance();
      cal.setTime(new Date());
      cal.set(Calendar.HOUR_OF_DAY, 0);
      cal.set(Calendar.MINUTE, 0);
      cal.set(Calendar.SECOND, 0);
      long dayFirstMill = cal.getTimeInMillis();
      startTime = dayFirstMill;
      isOnPendingPkgStartTime = dayFirstMill;

      // The package carried over from yesterday is seeded with 60,000 ms and a start at midnight.
      // handleAllAppUsageStats subtracts exactly that amount first and then adds endTime minus
      // midnight. Example: at a 00:00:30 tick, 60,000 - 60,000 + 30,000 leaves 30,000 ms.
      if (!TextUtils.isEmpty(isOnPendingPkg)) {
        isOnPendingPkgUsedTime = MONITOR_INTERVAL_1_SEC * 60;
        appStartTimeTmpMap.put(isOnPendingPkg, isOnPendingPkgStartTime);
        appTotalTimeMap.put(isOnPendingPkg, isOnPendingPkgUsedTime);
      }
      if (!TextUtils.isEmpty(isOnPendingPage)) {
        isOnPendingPageStartTime = dayFirstMill;
        isOnPendingPageUsedTime = MONITOR_INTERVAL_1_SEC * 60;
        pageStartTimeTmpMap.put(isOnPendingPage, isOnPendingPageStartTime);
        pageTotalTimeMap.put(isOnPendingPage, isOnPendingPageUsedTime);
      }
    }
    long endTime = System.currentTimeMillis();
    handleAllAppUsageStats(startTime, endTime, false);
    handleAppUsageTotalTimeInMin();
    NotificationController.getInstance().updateLockServiceForeground();
    lastCheckedTime = endTime;
    reminderToast();
  }

  public long getAppUsageTotalTimeInMin() {
    return appUsageTotalTimeInMin;
  }

  /**
   * Sums the milliseconds of every package except the launcher and floors the sum to minutes:
   * 3,000,000 + 650,000 ms gives 60 minutes. An empty map gives 0.
   */
  public void handleAppUsageTotalTimeInMin() {
    if (appTotalTimeMap.size() == 0) {
      appUsageTotalTimeInMin = 0;
    }
    long totalMin = 0;
    Context context = BaseConfig.getApplicationContext();
    String launcherPkgName = SystemUtil.getLauncherPackageName(context);
    for (String pkgName : appTotalTimeMap.keySet()) {
      if (!TextUtils.isEmpty(launcherPkgName)) {
        if (launcherPkgName.equals(pkgName)) {
          continue;
        }
      }
      long time = appTotalTimeMap.get(pkgName);
      totalMin += time;
    }
    appUsageTotalTimeInMin = totalMin / USAGE_INTERVAL_1_MIN;
  }

  /**
   * The checks run in priority order, and the first one that acts stops the rest, so one call
   * triggers at most one reminder.
   */
  private void reminderToast() {
    //连续使用提醒
    boolean isShowAlert = continuousReminder();
    if (isShowAlert) {
      return;
    }
    //每日累计使用提醒
    isShowAlert = tiredReminder();
    if (isShowAlert) {
      return;
    }
    //自动任务提醒
    autoTaskReminder();
  }

  /**
   * Registered once on the application context. Every action updates isOnUserPresent and restarts
   * or stops continuous timing, and an unlock also runs the reminders at once. Broadcasts are
   * ignored while the lock state is on.
   */
  private void initReceiver() {
    if (screenStateListener == null) {
      IntentFilter screenStateFilter = new IntentFilter();
      screenStateFilter.addAction(Intent.ACTION_SCREEN_ON);
      screenStateFilter.addAction(Intent.ACTION_SCREEN_OFF);
      screenStateFilter.addAction(Intent.ACTION_USER_PRESENT);
      screenStateListener = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
          String action = intent.getAction();
          //锁屏时不能操作
          if (LockPhoneState.isOnLockState) {
            return;
          }
          if (Intent.ACTION_SCREEN_ON.equals(action)) {
            // A screen that turns on behind the keyguard counts as not present until
            // ACTION_USER_PRESENT arrives.
            KeyguardManager km = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
            boolean flag = km.isKeyguardLocked();
            isOnUserPresent = !flag;
            setLastContinuousUsedTime();
            Log.e("xxx", "ACTION_SCREEN_ON isOnUserPresent: " + isOnUserPresent);
          } else if (Intent.ACTION_SCREEN_OFF.equals(action)) {
            Log.e("xxx", "ACTION_SCREEN_OFF");
            isOnUserPresent = false;
            setLastContinuousUsedTime();
          } else if (Intent.ACTION_USER_PRESENT.equals(action)) {
            Log.e("xxx", "ACTION_USER_PRESENT");
            isOnUserPresent = true;
            setLastContinuousUsedTime();
            //发起提醒
            reminderToast();
          }
        }
      };
      BaseConfig.getApplicationContext().registerReceiver(screenStateListener, screenStateFilter);
    }
  }

  /**
   * Floors the minutes since continuous use began: 7 minutes 50 seconds gives 7. A start in the
   * future, for example after a clock change, also gives -1.
   */
  public long getAppUsageContinuousTimeInMin() {
    //return -1 没有计时
    if (lastContinuousUsedStartTime == 0 || System.currentTimeMillis() - lastContinuousUsedStartTime <= 0) {
      return -1;
    }
    return (System.currentTimeMillis() - lastContinuousUsedStartTime) / USAGE_INTERVAL_1_MIN;
  }

  /**
   * Present restarts continuous timing from now. Not present stops timing and re-arms the
   * 10-minute flag.
   */
  public void setLastContinuousUsedTime() {
    if (isOnUserPresent) {
      lastContinuousUsedStartTime = System.currentTimeMillis();
    } else {
      lastContinuousUsedStartTime = 0;
      appContinuousUsageTimerHint10M = false;
    }
  }

  public void cleanLastContinuousUsedTime() {
    lastContinuousUsedStartTime = 0;
    appContinuousUsageTimerHint10M = false;
  }

  /**
   * The first call with no start time begins timing. When the user is present and the reminder is
   * enabled, remaining time is the configured limit minus the elapsed time. The 10-minute branch
   * only sets appContinuousUsageTimerHint10M. At or past the limit it starts a lock with the
   * configured duration and whitelist and returns true. Example: with a limit of 60, use that
   * began 60 minutes 20 seconds ago leaves -20,000 ms, so the lock starts.
   */
  private boolean continuousReminder() {
    //锁屏状态直接跳过
    if (LockPhoneState.isOnLockState || LockPhoneState.isOnTomatoLockState) {
      return false;
    }
    //连续使用时间
    long curTime = System.currentTimeMillis();
    if (lastContinuousUsedStartTime == 0) {
      lastContinuousUsedStartTime = curTime;
    } else {
      //亮屏并且设置了连续使用提醒
      if (isOnUserPresent && TomatoSettingPreference.isTiredReminderContinuous()) {
        Context context = BaseConfig.getApplicationContext();
        long limitTimeMills = TomatoSettingPreference.getTiredReminderContinuousTime() * USAGE_INTERVAL_1_MIN;
        long pastTime = curTime - lastContinuousUsedStartTime;
        long leftTime = limitTimeMills - pastTime;
        long leftMin = leftTime / 1000 / 60;
        if (leftMin == 10 && !appContinuousUsageTimerHint10M) {
          appContinuousUsageTimerHint10M = true;
        } else if (leftTime <= 0) {
          TaskEntity entity = new TaskEntity();
          entity.taskType = "reminder_continuous";
          entity.durationInMin = TomatoSettingPreference.getTiredReminderContinuousLockTime();
          entity.name = context.getString(R.string.t_tired_reminder_continuous_title);
          entity.whiteListId = TomatoSettingPreference.getTiredReminderContinuousWhiteListId();
          //开始锁定
          Intent intent = new Intent();
          intent.setClass(context, LockPhoneService.class);
          intent.putExtra("TYPE", "TYPE_LOCK_PHONE_START");
          intent.putExtra("lockPhoneTaskInfo", entity);
          context.startService(intent);
          return true;
        }
      }
    }
    return false;
  }

  /**
   * Shows one hint when the auto lock task starts within the reminder window, then clears the
   * LockPhoneState fields so the hint is not repeated. mills is a minute count that is multiplied
   * into milliseconds. Example: reminder 5 and a start 3 minutes 40 seconds away give a 3-minute
   * hint; a start 30 seconds away floors to 0 and is shown as 1.
   */
  private void autoTaskReminder() {
    if (!isOnUserPresent) {
      return;
    }
    if (LockPhoneState.isOnLockState) {
      return;
    }
    if (LockPhoneState.isOnTomatoLockState) {
      return;
    }
    if (LockPhoneState.autoLockTaskStartTime == null || LockPhoneState.autoLockTaskReminderMin <= 0) {
      return;
    }
    long curTimeMills = System.currentTimeMillis();
    long leftTimeMills = LockPhoneState.autoLockTaskStartTime.getTimeInMillis() - curTimeMills;
    int mills = LockPhoneState.autoLockTaskReminderMin;
    if (leftTimeMills > 0 && leftTimeMills < mills * USAGE_INTERVAL_1_MIN) {
      long leftMin = leftTimeMills / 1000 / 60;
      if (leftMin == 0) {
        leftMin = 1;
      }
      UIHandler.showLeftTimeHint(context, this.context.getResources().getString(R.string.t_task_auto_start_left_time_hint, LockPhoneState.autoLockTaskName, leftMin));
      Log.e("xxxx", "showLeftTimeHint:" + leftMin);
      LockPhoneState.autoLockTaskStartTime = null;
      LockPhoneState.autoLockTaskName = null;
      LockPhoneState.autoLockTaskReminderMin = 0;
    }
  }

  /**
   * Daily-total reminder; the stored last day limits its lock to one per day. hintMin is the
   * target minus the minutes used. Above 10 it gives hints at 2 and 4 hours of use, at exactly 10
   * and 5 minutes left it gives one-time hints, and at 0 or below it locks from now until 23:59
   * with the total whitelist and records the date. Example: target 180 with 175 used gives hintMin
   * 5 and the 5-minute hint.
   */
  private boolean tiredReminder() {
    //锁屏状态直接跳过
    if (!isOnUserPresent) {
      return false;
    }
    if (!TomatoSettingPreference.isTiredReminderTotal()) {
      return false;
    }
    if (LockPhoneState.isOnLockState) {
      return false;
    }
    if (LockPhoneState.isOnTomatoLockState) {
      return false;
    }
    String date = DateUtil.getDate();
    if (date.equals(TomatoSettingPreference.getTiredReminderTotalLastDay())) {
      return false;
    }
    //累计使用时间
    long curTotalUsageTimeInMin = getAppUsageTotalTimeInMin();
    int targetMin = TomatoSettingPreference.getTiredReminderTotalTime();
    int hintMin = (int) (targetMin - curTotalUsageTimeInMin);
    if (hintMin > 10) {
      //check and hint
      float tempTimesTime = curTotalUsageTimeInMin * 1.0f / 60f;
      if (tempTimesTime >= 2 && tempTimesTime <= 2.02 && !appUsageTimerHint2H) {
        appUsageTimerHint2H = true;
        UIHandler.showLeftTimeHint(context, this.context.getResources().getString(R.string.t_tired_reminder_save_hint1, 2));
        return true;
      }
      if (tempTimesTime >= 4 && tempTimesTime <= 4.02 && !appUsageTimerHint4H) {
        appUsageTimerHint4H = true;
        UIHandler.showLeftTimeHint(context, this.context.getResources().getString(R.string.t_tired_reminder_save_hint1, 4));
        return true;
      }
    } else if (hintMin == 10 && !appUsageTimerHint10Min) {
      appUsageTimerHint10Min = true;
      UIHandler.showLeftTimeHint(context, this.context.getResources().getString(R.string.t_tired_reminder_save_hint2, 10));
      return true;
    } else if (hintMin == 5 && !appUsageTimerHint5Min) {
      appUsageTimerHint5Min = true;
      UIHandler.showLeftTimeHint(context, this.context.getResources().getString(R.string.t_tired_reminder_save_hint2, 5));
      return true;
    } else if (hintMin <= 0) {
      try {
        Context context = BaseConfig.getApplicationContext();
        Calendar calendar = Calendar.getInstance();
        TaskEntity entity = new TaskEntity();
        entity.taskType = "reminder_all";
        entity.startHour = calendar.get(Calendar.HOUR_OF_DAY);
        entity.startMin = calendar.get(Calendar.MINUTE);
        entity.endHour = 23;
        entity.endMin = 59;
        entity.name = context.getString(R.string.t_tired_reminder_all_title);
        entity.whiteListId = TomatoSettingPreference.getTiredReminderTotalWhiteListId();
        Intent intent = new Intent();
        intent.setClass(context, LockPhoneService.class);
        intent.putExtra("TYPE", "TYPE_LOCK_PHONE_START");
        intent.putExtra("lockPhoneTaskInfo", entity);
        context.startService(intent);
        TomatoSettingPreference.setTiredReminderTotalLastDay(date);
        return true;
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    return false;
  }

  /**
   * Clears all totals and the pending fields, so the next handleAllAppUsageStats has nothing
   * provisional to subtract, and then counts from today's midnight up to now.
   */
  private void statsAppUsageOnStart() {
    cleanStatsData();
    isOnPendingPkg = "";
    isOnPendingPkgStartTime = 0;
    isOnPendingPkgUsedTime = 0;
    isOnPendingPage = "";
    isOnPendingPageStartTime = 0;
    isOnPendingPageUsedTime = 0;
    //从零点开始
    Calendar cal = Calendar.getInstance();
    cal.setTime(new Date());
    cal.set(Calendar.HOUR_OF_DAY, 0);
    cal.set(Calendar.MINUTE, 0);
    cal.set(Calendar.SECOND, 0);

    long startTime = cal.getTimeInMillis();
    long endTime = System.currentTimeMillis();
    handleAllAppUsageStats(startTime, endTime, true);
    lastCheckedTime = endTime;
  }

  /**
   * Resets every daily total, the hint records, the six-day cache and the daily-total flags; the
   * pending fields are left to the caller.
   */
  private void cleanStatsData() {
    appTotalTimeMap.clear();
    appStartTimeTmpMap.clear();
    pageTotalTimeMap.clear();
    pageStartTimeTmpMap.clear();
    min10HintPkgNameArray.clear();
    min5HintPkgNameArray.clear();
    last6DaysUsageTimeMap = null;
    appUsageTimerHint10Min = false;
    appUsageTimerHint5Min = false;
    appUsageTimerHint2H = false;
    appUsageTimerHint3H = false;
    appUsageTimerHint4H = false;
  }

  private void handleAllAppUsageStats2(long startTime, long endTime, boolean isUpdateRecyclerView) {
    Calendar cs = Calendar.getInstance();
    cs.setTimeInMillis(startTime);
    Calendar ce = Calendar.getInstance();
    ce.setTimeInMillis(endTime);
    String TAG = "AppMonitor";
    Log.e(TAG, "startTime=" + cs.getTime().toString() + "   endTime = " + ce.getTime().toString());

    UsageStatsManager usageStatsManager = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
    List<UsageStats> usageStatsList = usageStatsManager.queryUsageStats(UsageStatsManager.INTERVAL_DAILY, startTime, endTime);
    for (UsageStats stats : usageStatsList) {
      if (stats.getTotalTimeInForeground() > 0) {
        String pkgName = stats.getPackageName();
        if (appTotalTimeMap.containsKey(pkgName)) {
          long totalTime = appTotalTimeMap.get(pkgName);
          appTotalTimeMap.put(pkgName, totalTime + stats.getTotalTimeInForeground());
        } else {
          appTotalTimeMap.put(pkgName, stats.getTotalTimeInForeground());
        }
        Log.e(TAG, "stats:" + pkgName + "   TotalTimeInForeground = " + appTotalTimeMap.get(pkgName));
      }
    }
  }

  /**
   * Replays the foreground and background events in the window. A foreground event stores the
   * start per package, and per monitored page key, and marks it pending. A background event closes
   * the interval through staticsAppUsedTime and staticsPageUsedTime. Afterwards the still-open
   * package gets endTime minus its start added provisionally. Example: foreground at 10:00:00 adds
   * 60 s at the 10:01:00 tick; at 10:02:00 those 60 s are subtracted and 120 s added, because the
   * stored start survives across windows.
   */
  private void handleAllAppUsageStats(long startTime, long endTime, boolean isUpdateRecyclerView) {
    boolean isMonitorPageState = monitorPageComponentNameList.size() > 0;
    // take back the time provisionally counted for the still-foreground app/page last round
    if (!TextUtils.isEmpty(isOnPendingPkg) && isOnPendingPkgStartTime > 0) {
      if (appTotalTimeMap.containsKey(isOnPendingPkg)) {
        long temp = appTotalTimeMap.get(isOnPendingPkg) - isOnPendingPkgUsedTime;
        appTotalTimeMap.put(isOnPendingPkg, temp);
      }
    }
    if (isMonitorPageState && !TextUtils.isEmpty(isOnPendingPage)) {
      if (isOnPendingPageStartTime > 0) {
        if (pageTotalTimeMap.containsKey(isOnPendingPage)) {
          long temp = pageTotalTimeMap.get(isOnPendingPage) - isOnPendingPageUsedTime;
          pageTotalTimeMap.put(isOnPendingPage, temp);
        }
      }
    }
    Context context = BaseConfig.getApplicationContext();
    UsageStatsManager usageStatsManager = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
    UsageEvents events = usageStatsManager.queryEvents(startTime, endTime);
    while (events.hasNextEvent()) {
      UsageEvents.Event event = new UsageEvents.Event();
      events.getNextEvent(event);
      int eventType = event.getEventType();
      if (eventType == UsageEvents.Event.MOVE_TO_FOREGROUND || eventType == UsageEvents.Event.MOVE_TO_BACKGROUND) {
        long appEventTime = event.getTimeStamp();
        String pkgName = event.getPackageName();
        String activityName = event.getClassName();
        if (eventType == UsageEvents.Event.MOVE_TO_FOREGROUND) {
          // A later foreground event of the same package overwrites the earlier open start.
          appStartTimeTmpMap.put(pkgName, appEventTime);
          isOnPendingPkg = pkgName;
          isOnPendingPkgStartTime = appEventTime;

          if (isMonitorPageState) {
            String keyName = pkgName + MONITOR_PAGE_SPLIT + activityName;
            // Only monitored page keys get per-page tracking; any other activity counts toward its
            // package only.
            if (!TextUtils.isEmpty(activityName) && monitorPageComponentNameList.contains(keyName)) {
              pageStartTimeTmpMap.put(keyName, appEventTime);
              isOnPendingPage = keyName;
              isOnPendingPageStartTime = appEventTime;
            }
          }
        } else if (eventType == UsageEvents.Event.MOVE_TO_BACKGROUND) {
          staticsAppUsedTime(context, usageStatsManager, appEventTime, pkgName);
          if (isMonitorPageState) {
            staticsPageUsedTime(context, usageStatsManager, appEventTime, pkgName, activityName);
          }
        }
      }
    }
    // provisionally count the app/page that is still in the foreground
    if (!TextUtils.isEmpty(isOnPendingPkg)) {
      // Holds the exact amount added now, so the next call can subtract the same amount before it
      // recounts.
      isOnPendingPkgUsedTime = endTime - isOnPendingPkgStartTime;
      if (appTotalTimeMap.containsKey(isOnPendingPkg)) {
        long temp = appTotalTimeMap.get(isOnPendingPkg) + isOnPendingPkgUsedTime;
        appTotalTimeMap.put(isOnPendingPkg, temp);
      } else {
        appTotalTimeMap.put(isOnPendingPkg, isOnPendingPkgUsedTime);
      }
    }
    if (isMonitorPageState && !TextUtils.isEmpty(isOnPendingPage)) {
      isOnPendingPageUsedTime = endTime - isOnPendingPageStartTime;
      if (pageTotalTimeMap.containsKey(isOnPendingPage)) {
        long temp = pageTotalTimeMap.get(isOnPendingPage) + isOnPendingPageUsedTime;
        pageTotalTimeMap.put(isOnPendingPage, temp);
      } else {
        pageTotalTimeMap.put(isOnPendingPage, isOnPendingPageUsedTime);
      }
    }
  }

  /**
   * Closes one app interval and ignores background events with no recorded start. Spans over 15
   * minutes are checked further: 4 hours or more are dropped, and the rest are dropped if any
   * package has a foreground or background event between start + 10 s and end - 10 s. Example: a
   * 20-minute span with another app's event at minute 7 is rejected. Valid positive durations are
   * added to the package total.
   */
  private void staticsAppUsedTime(Context context, UsageStatsManager usageStatsManager, long appEndTime, String pkgName) {
    long appStartTime = 0;
    if (appStartTimeTmpMap.containsKey(pkgName)) {
      appStartTime = appStartTimeTmpMap.get(pkgName);
      appStartTimeTmpMap.remove(pkgName);
      // null and -1 tell handleAllAppUsageStats that this package is no longer open, so no
      // provisional time is added for it or later subtracted.
      if (!TextUtils.isEmpty(isOnPendingPkg) && isOnPendingPkg.equals(pkgName)) {
        isOnPendingPkg = null;
        isOnPendingPkgStartTime = -1;
      }
    }
    if (appStartTime <= 0) {
      return;
    }
    long result = appEndTime - appStartTime;
    // 15 minutes is 900,000 ms; shorter spans are added without the validity check.
    if (result > MONITOR_INTERVAL_1_SEC * 60 * 15) {
      Log.e("AppMonitor", "[" + pkgName + "] usedTime: " + result / 1000);
      if (result >= 4 * 60 * 60 * 1000) {
        if (BaseConfig.isDebugMode) {
          UIHandler.showLeftTimeHint(context, "监控App超时4小时：" + pkgName);
        }
        return;
      }
      // The 10-second margins keep the interval's own opening and closing events out of the check.
      boolean isValid = isValidData(usageStatsManager, appStartTime + MONITOR_INTERVAL_1_SEC * 10, appEndTime - MONITOR_INTERVAL_1_SEC * 10);
      if (!isValid) {
        Log.e("AppMonitor", "[" + pkgName + "] usedTime data err! ");
        if (BaseConfig.isDebugMode) {
          UIHandler.showLeftTimeHint(context, "监控App异常：" + pkgName);
        }
        return;
      }
    }
    if (result > 0) {
      if (appTotalTimeMap.containsKey(pkgName)) {
        long time = appTotalTimeMap.get(pkgName);
        appTotalTimeMap.put(pkgName, time + result);
      } else {
        appTotalTimeMap.put(pkgName, result);
      }
    } else {
      Log.e("xxxx00", "staticsAppUsedTime usedTime <= 0");
    }
  }

  /**
   * Page counterpart of staticsAppUsedTime, with the same 15-minute and 4-hour rules applied to
   * the package##activity key.
   */
  private void staticsPageUsedTime(Context context, UsageStatsManager usageStatsManager, long endTime, String pkgName, String activityName) {
    String keyName = pkgName + MONITOR_PAGE_SPLIT + activityName;
    long startTime = 0;
    if (pageStartTimeTmpMap.containsKey(keyName)) {
      startTime = pageStartTimeTmpMap.get(keyName);
      pageStartTimeTmpMap.remove(keyName);
      if (!TextUtils.isEmpty(isOnPendingPage) && isOnPendingPage.equals(keyName)) {
        isOnPendingPage = null;
        isOnPendingPageStartTime = -1;
      }
    }
    if (startTime <= 0) {
      return;
    }
    long result = endTime - startTime;
    if (result > MONITOR_INTERVAL_1_SEC * 60 * 15) {
      Log.e("AppMonitor", "[" + keyName + "] usedTime: " + result / 1000);
      if (result >= 4 * 60 * 60 * 1000) {
        if (BaseConfig.isDebugMode) {
          UIHandler.showLeftTimeHint(context, "监控页面超时4小时：" + pkgName);
        }
        return;
      }
      boolean isValid = isValidData(usageStatsManager, startTime + MONITOR_INTERVAL_1_SEC * 10, endTime - MONITOR_INTERVAL_1_SEC * 10);
      if (!isValid) {
        Log.e("AppMonitor", "[" + keyName + "] usedTime data err! ");
        if (BaseConfig.isDebugMode) {
          UIHandler.showLeftTimeHint(context, "统计页面异常：" + keyName);
        }
        return;
      }
    }
    if (result > 0) {
      if (pageTotalTimeMap.containsKey(keyName)) {
        long time = pageTotalTimeMap.get(keyName);
        pageTotalTimeMap.put(keyName, time + result);
      } else {
        pageTotalTimeMap.put(keyName, result);
      }
    } else {
      Log.e("xxxx00", "staticsPageUsedTime usedTime <= 0");
    }
  }

  /**
   * Recomputes one page's time from midnight by pairing that exact package and class's foreground
   * and background events, without touching the shared maps. Only the 15-minute validity check
   * applies here. A page still in the foreground is not counted, because only closed intervals add
   * time.
   */
  public long getPageUsedTimeToday(String pkgName, String activityName) {
    Calendar cal = Calendar.getInstance();
    cal.setTime(new Date());
    cal.set(Calendar.HOUR_OF_DAY, 0);
    cal.set(Calendar.MINUTE, 0);
    cal.set(Calendar.SECOND, 0);
    long startTime = cal.getTimeInMillis();
    long appStartTime = 0;
    long appEndTime = System.currentTimeMillis();
    long usedTime = 0;
    Context context = BaseConfig.getApplicationContext();
    UsageStatsManager usageStatsManager = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
    UsageEvents events = usageStatsManager.queryEvents(startTime, appEndTime);
    while (events.hasNextEvent()) {
      UsageEvents.Event event = new UsageEvents.Event();
      events.getNextEvent(event);
      int eventType = event.getEventType();
      if (eventType == UsageEvents.Event.MOVE_TO_FOREGROUND || eventType == UsageEvents.Event.MOVE_TO_BACKGROUND) {
        long evendTime = event.getTimeStamp();
        String pn = event.getPackageName();
        String atn = event.getClassName();
        if (pkgName.equals(pn) && activityName.equals(atn)) {
          if (eventType == UsageEvents.Event.MOVE_TO_FOREGROUND) {
            appStartTime = evendTime;
          } else {
            if (appStartTime <= 0) {
              continue;
            }
            long result = evendTime - appStartTime;
            if (result > MONITOR_INTERVAL_1_SEC * 60 * 15) {
              Log.e("AppMonitor", "[" + pn + "] usedTime: " + result / 1000);
              boolean isValid = isValidData(usageStatsManager, appStartTime + MONITOR_INTERVAL_1_SEC * 10, evendTime - MONITOR_INTERVAL_1_SEC * 10);
              if (!isValid) {
                Log.e("AppMonitor", "[" + pn + "] usedTime data err! ");
                continue;
              }
            }
            if (result > 0) {
              usedTime += result;
            } else {
              Log.e("xxxx00", "usedTime <= 0");
            }
          }
        }
      }
    }
    return usedTime;
  }

  // a long span is only trusted if no foreground/background event happened inside it
  private boolean isValidData(UsageStatsManager usageStatsManager, long startTime, long endTime) {
    // Returns false at the first foreground or background event of any package inside the range.
    UsageEvents events = usageStatsManager.queryEvents(startTime, endTime);
    while (events.hasNextEvent()) {
      UsageEvents.Event event = new UsageEvents.Event();
      events.getNextEvent(event);
      int eventType = event.getEventType();
      if (eventType == UsageEvents.Event.MOVE_TO_FOREGROUND || eventType == UsageEvents.Event.MOVE_TO_BACKGROUND) {
        return false;
      }
    }
    return true;
  }

  /**
   * The result is cached until cleanStatsData clears it on a new day. For i from 6 down to 1 the
   * window is that day's midnight to 23:59:59, so the list runs oldest first and ends with
   * yesterday. Foreground and background events are paired per package, the launcher is skipped,
   * and intervals that cross midnight are not counted.
   */
  public ArrayList<Float> getLast6DaysUsageTime() {
    if (last6DaysUsageTimeMap != null) {
      return last6DaysUsageTimeMap;
    }
    last6DaysUsageTimeMap = new ArrayList<>();
    Context context = BaseConfig.getApplicationContext();
    UsageStatsManager usageStatsManager = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
    String launcherPkg = SystemUtil.getLauncherPackageName(BaseConfig.getApplicationContext());
    for (int i = 6; i >= 1; i--) {
      Calendar cal = Calendar.getInstance();
      cal.set(Calendar.HOUR_OF_DAY, 0);
      cal.set(Calendar.MINUTE, 0);
      cal.set(Calendar.SECOND, 0);
      cal.add(Calendar.DAY_OF_MONTH, -i);
      long startTime = cal.getTimeInMillis();

      cal = Calendar.getInstance();
      cal.set(Calendar.HOUR_OF_DAY, 0);
      cal.set(Calendar.MINUTE, 0);
      cal.set(Calendar.SECOND, 0);
      cal.add(Calendar.DAY_OF_MONTH, -i + 1);
      // Steps back one second from the following midnight. For i = 1 the window runs from
      // yesterday 00:00:00 to yesterday 23:59:59.
      cal.add(Calendar.SECOND, -1);
      long appEndTime = cal.getTimeInMillis();
      long usageTimeTmp = 0;
      UsageEvents events = usageStatsManager.queryEvents(startTime, appEndTime);
      HashMap<String, Long> startMap = new HashMap<>();
      while (events.hasNextEvent()) {
        UsageEvents.Event event = new UsageEvents.Event();
        events.getNextEvent(event);
        int eventType = event.getEventType();
        if (eventType != UsageEvents.Event.MOVE_TO_FOREGROUND && eventType != UsageEvents.Event.MOVE_TO_BACKGROUND) {
          continue;
        }
        long appEventTime = event.getTimeStamp();
        String pkgName = event.getPackageName();
        // ignore launcher
        if (!TextUtils.isEmpty(launcherPkg) && launcherPkg.equals(pkgName)) {
          continue;
        }
        if (eventType == UsageEvents.Event.MOVE_TO_FOREGROUND) {
          startMap.put(pkgName, appEventTime);
        } else {
          long appStartTime = 0;
          if (startMap.containsKey(pkgName)) {
            appStartTime = startMap.get(pkgName);
            startMap.remove(pkgName);
          }
          if (appStartTime <= 0) {
            continue;
          }
          long result = appEventTime - appStartTime;
          if (result > 0) {
            usageTimeTmp += result;
          }
        }
      }
      // The division happens on longs before the float conversion, so 5,999,999 ms becomes 99.0
      // minutes.
      float usageTimeMin = usageTimeTmp / USAGE_INTERVAL_1_MIN;
      last6DaysUsageTimeMap.add(usageTimeMin);
    }
    return last6DaysUsageTimeMap;
  }

  /**
   * Asks LockPhoneService to start monitoring; startOrStopAppMonitor sends it when at least one
   * entry exists.
   */
  private void startAppMonitor() {
    Intent intent = new Intent();
    intent.setClass(context, LockPhoneService.class);
    intent.putExtra("TYPE", "TYPE_MONITOR_APP");
    context.startService(intent);
  }

  /**
   * Asks LockPhoneService to pause monitoring when the monitor list is empty.
   */
  private void stopAppMonitor() {
    Intent intent = new Intent();
    intent.setClass(context, LockPhoneService.class);
    intent.putExtra("TYPE", "TYPE_MONITOR_APP_PAUSE");
    context.startService(intent);
  }

  /**
   * Returns 0 for an unknown key; the value can include provisional time for a page still in the
   * foreground.
   */
  public long getPageUsageTime(String pkgName, String activityName) {
    long time = 0;
    String keyName = pkgName + MONITOR_PAGE_SPLIT + activityName;
    if (pageTotalTimeMap.containsKey(keyName)) {
      time = pageTotalTimeMap.get(keyName);
    }
    return time;
  }

  public long getAppUsageTime(String pkgName) {
    long time = 0;
    if (appTotalTimeMap.containsKey(pkgName)) {
      time += appTotalTimeMap.get(pkgName);
    }
    return time;
  }

  /**
   * Sorted by milliseconds, largest first; the order of equal values is not defined.
   */
  public List<Map.Entry<String, Long>> getAppUsageTimeList() {
    List<Map.Entry<String, Long>> list = new ArrayList<Map.Entry<String, Long>>(appTotalTimeMap.entrySet());
    Collections.sort(list, new Comparator<Map.Entry<String, Long>>() {
      @Override
      public int compare(Map.Entry<String, Long> o1, Map.Entry<String, Long> o2) {
        return o2.getValue().compareTo(o1.getValue());
      }
    });
    return list;
  }

  public boolean isAppUsageTimeListEmpty() {
    return appTotalTimeMap.size() == 0;
  }

  /**
   * Counts whole-app and page entries together; startOrStopAppMonitor uses it to choose start or
   * pause.
   */
  public int getMonitorListSize() {
    return monitorAppEntityList.size() + monitorPageEntityList.size();
  }

  public int getMonitorAppListSize() {
    return monitorAppEntityList.size();
  }

  public int getMonitorPageListSize() {
    return monitorPageEntityList.size();
  }

}
