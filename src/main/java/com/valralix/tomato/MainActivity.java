/*
 * Hosts the app's four bottom-navigation tabs and runs the start-up and resume checks around them.
 * onCreate builds all tab fragments once, opens the tab named by the launch intent and records
 * install and upgrade version codes. It then either shows the first-run permission dialog or, on
 * the first creation in the process, restores an unfinished lock task from the database on a
 * worker thread. onResume runs the daily stats report and a chain of hint dialogs, using
 * hasShowingDialog and per-instance allow flags so that some later prompts are skipped once an
 * earlier one has shown. The mStateSaved flag, set in onSaveInstanceState and onStop and cleared
 * in onStart, onResume and onCreate, stops tab switches from committing fragment transactions
 * after state is saved.
 */
package com.valralix.tomato;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.graphics.Insets;
import androidx.core.splashscreen.SplashScreen;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationBarView;
import com.valralix.tomato.account.LoginHandler;
import com.valralix.tomato.account.LoginHttpHandler;
import com.valralix.tomato.config.BaseConfig;
import com.valralix.tomato.config.UserConfig;
import com.valralix.tomato.data.bean.TMessageEvent;
import com.valralix.tomato.data.db.TaskEntity;
import com.valralix.tomato.data.db.TaskRecordEntity;
import com.valralix.tomato.data.db.TomatoDatabase;
import com.valralix.tomato.data.preference.TomatoSettingPreference;
import com.valralix.tomato.databinding.ActivityMainBinding;
import com.valralix.tomato.lock.AppMonitor;
import com.valralix.tomato.lock.LockPhoneController;
import com.valralix.tomato.lock.LockPhoneState;
import com.valralix.tomato.lock.vip.VipController;
import com.valralix.tomato.lock.wallpaper.TomatoWallpaperService;
import com.valralix.tomato.ui.main.LockPhoneFragment;
import com.valralix.tomato.ui.main.MineFragment;
import com.valralix.tomato.ui.main.MonitorPhoneFragment;
import com.valralix.tomato.ui.main.TaskFragment;
import com.valralix.tomato.utils.DateUtil;
import com.valralix.tomato.utils.SystemUtil;
import com.valralix.tomato.utils.TelephoneUtil;
import com.valralix.tomato.utils.ThreadUtil;
import com.valralix.tomato.utils.UIHandler;
import com.valralix.tomato.utils.permission.PermissionHelper;
import com.valralix.tomato.utils.stats.TomatoStatics;
import com.valralix.tomato.view.dialog.CommonDialog;
import com.valralix.tomato.view.dialog.PermissionDescDialog;
import com.valralix.tomato.view.dialog.SelectWallpaperDialog;
import com.valralix.tomato.view.dialog.UpgradeDialog;
import com.valralix.tomato.widget.CountDownWidgetProvider;

import java.lang.ref.SoftReference;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MainActivity extends BaseActivity {

    /**
     * Intent extra read in onCreate: 2 opens the task tab and 3 the monitor tab. Any other value,
     * or no extra at all (default 1), opens the lock tab.
     */
    public final static String EXTRA_TAB = "tab";
    // 第一次启动
    private static boolean FIRST_START = true;
    /**
     * Static handle to this activity, set in onResume only when LockPhoneController reports
     * isRemovedFromTaskOnLock and cleared in onDestroy. The soft reference lets the activity be
     * collected under memory pressure, so anyone reading it must handle a null get().
     */
    public static SoftReference<MainActivity> mainActivitySoftReference;

    private ActivityMainBinding binding;
    /**
     * Per-instance latches for the app-usage, accessibility and wallpaper prompts. Each is set
     * false once its prompt is shown or queued, so each prompt appears at most once per activity
     * instance, while a newly created instance starts again with all three true.
     */
    private boolean allowShowingAppUsageDialog = true;
    private boolean allowShowingAccessibilityDialog = true;
    private boolean allowShowingWallpaperDialog = true;
    private MineFragment mMineFragment;
    private TaskFragment mTimingFragment;
    private LockPhoneFragment mLockPhoneFragment;
    private MonitorPhoneFragment mMonitorPhoneFragment;
    private PermissionDescDialog permissionHintDialog;
    /**
     * Fragment now visible in fragment_container. It is set in onCreate and updated by each tab
     * switch, and the navigation listener hides it before showing the chosen tab.
     */
    private Fragment currentFragment;
    /**
     * Static, so the vip expiry hint shows at most once per remaining-days value in a process. For
     * example, a 3-day hint does not repeat on later resumes, but a 2-day hint on the next day
     * does.
     */
    private static int showVipExpiredDay;
    ViewGroup bannerContainer;
    /**
     * True between onSaveInstanceState or onStop and the next onStart or onResume. While it is
     * true the navigation listener returns false and commits nothing, because committing a
     * fragment transaction after state is saved throws IllegalStateException.
     */
    private boolean mStateSaved = false;

    @Override
    protected boolean applyNavigationBarInsetToContent() {
        // MainActivity applies bottom insets directly to the BottomNavigationView.
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // installSplashScreen has to run before super.onCreate and setContentView, as the androidx
        // splash screen library requires.
        SplashScreen.installSplashScreen(this);
        super.onCreate(savedInstanceState);
        //设置布局
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        bannerContainer = binding.adBannerContainer;
        // Called after setContentView, so binding.navigation already exists when the insets
        // listener is attached to it.
        applyNavigationBarInset();
        mStateSaved = false;
        //初始化碎片
        mLockPhoneFragment = LockPhoneFragment.newInstance();
        mTimingFragment = TaskFragment.newInstance();
        mMonitorPhoneFragment = MonitorPhoneFragment.newInstance();
        mMineFragment = MineFragment.newInstance();
        //设置底部导航
        BottomNavigationView navigation = (BottomNavigationView) findViewById(R.id.navigation);
        navigation.setLabelVisibilityMode(NavigationBarView.LABEL_VISIBILITY_LABELED);
        // The listener is registered before setSelectedItemId below, so selecting an item there
        // runs it too. When the item matches currentFragment, the listener only commits an empty
        // transaction.
        navigation.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);
        // The default of 1 falls into the final else branch, so a missing extra opens the lock
        // tab.
        int targetTab = getIntent().getIntExtra(EXTRA_TAB, 1);

        if (targetTab == 2) {
            // navigate to Task tab
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, mTimingFragment).commitNow();
            currentFragment = mTimingFragment;
            // select TaskFragment nav item
            MenuItem item = navigation.getMenu().getItem(1);
            navigation.setSelectedItemId(item.getItemId());
        } else if (targetTab == 3) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, mMonitorPhoneFragment).commitNow();
            currentFragment = mMonitorPhoneFragment;
            // select MonitorPhoneFragment nav item
            MenuItem item = navigation.getMenu().getItem(2);
            navigation.setSelectedItemId(item.getItemId());
        } else {
            // No item is selected explicitly here, so the navigation view keeps its default
            // selection for the lock tab.
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, mLockPhoneFragment).commitNow();
            currentFragment = mLockPhoneFragment;
        }
        // 初始化用户数据
        initUserData();
        int currentVersionCode = TelephoneUtil.getVersionCode(this);
        // A stored first-entry time of 0 means nothing has been saved yet. A fresh install records
        // the current time and uses the running version code as both the first and the last
        // version.
        if (TomatoSettingPreference.getFirstEntryTime() == 0) {
            TomatoSettingPreference.setFirstEntryTime(System.currentTimeMillis());
            TomatoSettingPreference.setLastVersionCode(currentVersionCode);
            TomatoSettingPreference.setFirstVersionCode(currentVersionCode);
        } else {
            int lastVersionCode = TomatoSettingPreference.getLastVersionCode();
            // An upgrade counts only when the stored last version is non-negative and lower than
            // the running one; the same version or a downgrade does nothing here. Example: with 80
            // stored and 85 running, 85 is stored, the upgrade dialog opens and the status-bar and
            // wallpaper steps below run.
            if (lastVersionCode >= 0 && currentVersionCode > lastVersionCode) {
                // A first version of 0 means it was never stored, so the last known version is
                // recorded as the first one.
                if (TomatoSettingPreference.getFirstVersionCode() == 0) {
                    TomatoSettingPreference.setFirstVersionCode(lastVersionCode);
                }
                TomatoSettingPreference.setLastVersionCode(currentVersionCode);
                new UpgradeDialog(this).show();
                // The status-bar option is turned on only when all three hold: the upgrade comes
                // from version code 83 or lower, TelephoneUtil's vendor check matches, and the
                // full-screen lock style is set.
                if (lastVersionCode <= 83 && TelephoneUtil.isVivoPhone() && TomatoSettingPreference.isLockFullScreenStyle()) {
                    TomatoSettingPreference.setForbidStatusBar(true);
                }
                // Passing true lets the wallpaper prompt show on upgrade whenever the wallpaper
                // service is not running.
                handleWallpaperService(true);
            }
        }
        // While the first-run permission hint is pending, the non-cancelable dialog is shown and
        // the lock restore is skipped. The login init, lock service start and team check below are
        // skipped as well for this creation.
        if (TomatoSettingPreference.getRequestFirstHint()) {
            permissionHintDialog = new PermissionDescDialog(this);
            permissionHintDialog.setCancelable(false);
            permissionHintDialog.show();
        } else if (FIRST_START) {
            tryLockPhoneIfNecessary();
        }
        // Login, the lock service and the team check wait until the permission hint is no longer
        // pending.
        if (!TomatoSettingPreference.getRequestFirstHint()) {
            LoginHandler.init(this);
            LockPhoneController.getInstance().startLockPhoneService(this);
            LoginHttpHandler.checkTeam();
        }

        // Runs on every creation, whichever branch was taken above.
        // LockPhoneState.setHasAllPermissions on the next line is likewise called unconditionally.
        CountDownWidgetProvider.refreshWidget(this);
        LockPhoneState.setHasAllPermissions();
        // Cleared last, after the restore decision above has read it.
        FIRST_START = false;
    }

    /**
     * Pads the bottom navigation by the navigation bar insets, only on API level 35
     * (VANILLA_ICE_CREAM) and above. On older levels the view keeps its layout padding.
     */
    private void applyNavigationBarInset() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            return;
        }
        // The layout padding is captured once, so each insets pass adds the inset to the original
        // values rather than to already padded ones. Example: a bottom padding of 8 with an inset
        // of 48 gives 56 on every pass, not 104 on the second.
        final int paddingLeft = binding.navigation.getPaddingLeft();
        final int paddingTop = binding.navigation.getPaddingTop();
        final int paddingRight = binding.navigation.getPaddingRight();
        final int paddingBottom = binding.navigation.getPaddingBottom();
        ViewCompat.setOnApplyWindowInsetsListener(binding.navigation, (v, insets) -> {
            Insets navInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars());
            v.setPadding(
                    paddingLeft + navInsets.left,
                    paddingTop,
                    paddingRight + navInsets.right,
                    paddingBottom + navInsets.bottom
            );
            // The insets are returned without being consumed, so other views still receive them.
            return insets;
        });
        // Requests an insets pass, so the listener runs even if insets were dispatched before it
        // was attached.
        ViewCompat.requestApplyInsets(binding.navigation);
    }

    /**
     * Reports daily statistics. At most once per 24 hours (86,400,000 ms since the stored check
     * time) it submits the user's vip state label, starts the server vip-expiry check for valid
     * vip users, and reports the sizes of the monitored app and page lists.
     */
    private void checkVipState() {
        long interval = System.currentTimeMillis() - TomatoSettingPreference.getCheckVipTime();
        if (interval >= 24 * 3600 * 1000) {
            if (!UserConfig.hasLogin) {
                //用户未登录
                TomatoStatics.submitVipStateEvent("new");
            } else {
                // hasLogin is already true in this branch, so only isValidVipUser decides between
                // the vip and common labels.
                if (UserConfig.hasLogin && UserConfig.isValidVipUser()) {
                    TomatoStatics.submitVipStateEvent("vip");
                    //每天检测是否vip到期
                    LoginHttpHandler.isVipOverdue();
                } else {
                    //普通用户
                    TomatoStatics.submitVipStateEvent("common");
                }
            }
            // Counts are bucketed: 0 to 10 are sent as the number itself, and anything larger as
            // "10+". For example, 7 sends "7" and 14 sends "10+".
            int size = AppMonitor.getInstance().getMonitorAppListSize();
            if (size <= 10) {
                TomatoStatics.submitAppMonitorEvent(size + "");
            } else {
                TomatoStatics.submitAppMonitorEvent("10+");
            }
            size = AppMonitor.getInstance().getMonitorPageListSize();
            if (size <= 10) {
                TomatoStatics.submitPageMonitorEvent(size + "");
            } else {
                TomatoStatics.submitPageMonitorEvent("10+");
            }
            // Stored only once the interval has passed, so resumes inside the 24-hour window skip
            // the whole report.
            TomatoSettingPreference.setCheckVipTime(System.currentTimeMillis());
            Log.e("xxxx", "checkVipState");
        }
    }

    /**
     * Shows a purchase reminder to a valid vip user when a stored limit date exists. The remaining
     * days are computed by DateUtil.betweenDays from today's date to that limit date.
     */
    private void showVipExpiredHintDialog() {
        if (UserConfig.isValidVipUser() && !TextUtils.isEmpty(TomatoSettingPreference.getVipLimitTime())) {
            int limitDays = DateUtil.betweenDays(DateUtil.getDate(), TomatoSettingPreference.getVipLimitTime());
            // Zero and negative counts are excluded, and showVipExpiredDay blocks repeats of the
            // same count. Example: 3 days left shows the hint once, and a resume the next day with
            // 2 days left shows it again.
            if (limitDays > 0 && limitDays < 4 && showVipExpiredDay != limitDays) {
                CommonDialog.Builder builder = new CommonDialog.Builder(this);
                builder.setTitle(R.string.t_hint)
                        .setMessage(getString(R.string.t_vip_expired_3days_hint, limitDays))
                        .setPositiveButton(R.string.t_purchase_vip_now, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                VipController.startVipActivityDirectly(MainActivity.this);
                                dialog.dismiss();
                            }
                        })
                        .setNegativeButton(R.string.t_pause, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                builder.create().show();
                // Recorded after the dialog is shown, so the same remaining-day count is not shown
                // again in this process.
                showVipExpiredDay = limitDays;
            }
        }
    }

    /**
     * Polls for feedback replies only when all three hold: the network is up, stored feedback
     * exists, and at least 8 hours (28,800,000 ms) have passed since the last poll.
     */
    private void getFeedbackContent() {
        if (!TelephoneUtil.isNetworkAvailable(this)) {
            return;
        }
        long interval = System.currentTimeMillis() - TomatoSettingPreference.getFeedBackTime();
        if (interval >= 8 * 3600 * 1000 && !TextUtils.isEmpty(TomatoSettingPreference.getFeedbackList())) {
            LoginHttpHandler.getFeedBackReply(this);
            // The poll time is stored as soon as the request is issued, whatever its outcome, so
            // the next poll waits another 8 hours.
            TomatoSettingPreference.setFeedBackTime(System.currentTimeMillis());
            Log.e("xxxx", "getFeedbackContent");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mStateSaved = false;
        // init is called on every resume; the listener posts the monitor refresh event once
        // AppMonitor reports that its data has loaded.
        AppMonitor.getInstance().init(new AppMonitor.AppMonitorListener() {
            @Override
            public void onLoad() {
                //初始化监控应用列表数据
                EventBus.getDefault().post(TMessageEvent.getRefreshMonitorInitEvent());
            }
        });
        checkVipState();

        if (LockPhoneController.getInstance().isRemovedFromTaskOnLock()) {
            mainActivitySoftReference = new SoftReference<>(this);
        }
        boolean hasShowingDialog = false;
        // One-shot flag: it is cleared before the dialog is built, so the hint appears once each
        // time something sets the flag.
        if (LockPhoneState.showUsingFullScreenLockHintDialog) {
            LockPhoneState.showUsingFullScreenLockHintDialog = false;
            CommonDialog.Builder builder = new CommonDialog.Builder(this);
            builder.setTitle(R.string.t_hint)
                    .setMessage(R.string.t_hint_open_full_screen)
                    .setPositiveButton(R.string.t_set_now, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {

                            Intent intent = new Intent();
                            intent.setClass(MainActivity.this, LockSettingsActivity.class);
                            intent.putExtra("EXTRA_ANIMATION", "EXTRA_ANIMATION_FULLSCREEN");
                            MainActivity.this.startActivity(intent);
                            dialog.dismiss();
                        }
                    })
                    .setNegativeButton(R.string.t_pause, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });

            builder.create().show();
            // An active lock of either kind is forced off whenever this hint is shown, using the
            // application context rather than this activity.
            if (LockPhoneState.isOnLockState || LockPhoneState.isOnTomatoLockState) {
                LockPhoneController.getInstance().forceUnlockPhone(BaseConfig.getApplicationContext());
            }
            // Set so that the app-usage prompt, the feedback poll and the vip hint further down
            // are skipped on this resume.
            hasShowingDialog = true;
        }

        // Everything below runs only while neither lock flag is set, so resuming during a lock
        // shows no prompts and leaves hasStartLock untouched.
        if (!LockPhoneState.isOnLockState && !LockPhoneState.isOnTomatoLockState) {
            // hasStartLock marks that a lock was started. The lock-enhance hint shows at most once
            // ever, because its first-hint preference is stored right after it is shown.
            if (LockPhoneState.hasStartLock && !TomatoSettingPreference.isLockEnhanceFirstHint()) {
                CommonDialog.Builder builder = new CommonDialog.Builder(this);
                builder.setTitle(R.string.t_hint)
                        .setMessage(R.string.t_hint_open_lock_enhance)
                        .setPositiveButton(R.string.t_set_now, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent = new Intent();
                                intent.setClass(MainActivity.this, AutoStartSettingActivity.class);
                                MainActivity.this.startActivity(intent);
                                dialog.dismiss();
                            }
                        })
                        .setNegativeButton(R.string.t_pause, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                builder.create().show();
                TomatoSettingPreference.setLockEnhanceFirstHint(true);
                hasShowingDialog = true;
            }
            // 全屏方案无障碍权限检测
            if (TomatoSettingPreference.isLockFullScreenStyle() && allowShowingAccessibilityDialog
                    && !PermissionHelper.isAccessibilitySettingsOn(this)) {
                // Shown only with the full-screen lock style while the accessibility service is
                // off, and at most once per activity instance. It does not check hasShowingDialog,
                // so it can appear together with the lock-enhance dialog.
                CommonDialog.Builder builder = new CommonDialog.Builder(this);
                builder.setTitle(R.string.t_hint)
                        .setMessage(R.string.t_setting_lock_fullscreen_dialog2)
                        .setPositiveButton(R.string.t_confirm, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent = new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS);
                                MainActivity.this.startActivity(intent);
                                if (TelephoneUtil.isHuaweiPhone()) {
                                    // The toast text is chosen by TelephoneUtil's vendor check.
                                    UIHandler.showToast(R.string.t_setting_lock_fullscreen_hint_hw);
                                } else {
                                    UIHandler.showToast(R.string.t_setting_lock_fullscreen_hint);
                                }
                                dialog.dismiss();
                            }
                        })
                        .setNegativeButton(R.string.t_cancel, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                builder.create().show();
                allowShowingAccessibilityDialog = false;
                hasShowingDialog = true;
            }

            // App-usage access is prompted only when no dialog has shown on this resume, and at
            // most once per instance. The flag is cleared before the background work starts, so a
            // quick second resume cannot queue another check.
            if (!hasShowingDialog && allowShowingAppUsageDialog && !PermissionHelper.hasAppUsageAccessPermission(this)) {
                allowShowingAppUsageDialog = false;
                ThreadUtil.executeMore(new Runnable() {
                    @Override
                    public void run() {
                        allowShowingAppUsageDialog = false;
                        // The white-list query runs on a worker thread because it reads the
                        // database. The dialog is posted back to the main thread and is shown only
                        // when the white list has at least one entry.
                        if (TomatoDatabase.getInstance().whiteListDao().getAllWhiteList().size() != 0) {
                            UIHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    CommonDialog.Builder builder = new CommonDialog.Builder(MainActivity.this);
                                    builder.setTitle(R.string.t_hint)
                                            .setMessage(R.string.t_qj_dialog_permission_usage2)
                                            .setPositiveButton(R.string.t_set_now, new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int which) {
                                                    PermissionHelper.showAppUsageAccessSetting(MainActivity.this);
                                                    dialog.dismiss();
                                                }
                                            })
                                            .setNegativeButton(R.string.t_cancel, new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int which) {
                                                    dialog.dismiss();
                                                }
                                            });
                                    builder.create().show();
                                }
                            });
                        }
                    }
                });
            }
            // The stored wallpaper-service choice decides whether the wallpaper prompt may show.
            // This call is not gated by hasShowingDialog, so the prompt can appear alongside
            // others.
            handleWallpaperService(TomatoSettingPreference.isUsedWallpaperService());

            // Both the feedback poll and the vip hint are skipped when any earlier prompt on this
            // resume set hasShowingDialog.
            if (!hasShowingDialog) {
                getFeedbackContent();
            }
            if (!hasShowingDialog) {
                showVipExpiredHintDialog();
            }
            // Cleared after the lock-enhance check above has read it, so a later resume without a
            // new lock does not see it set.
            LockPhoneState.hasStartLock = false;
            // Runs on each unlocked resume: it retries the lock record upload, and the next line
            // tells listeners to refresh the countdown.
            LoginHttpHandler.updateLockRecordAgain();
            EventBus.getDefault().post(TMessageEvent.getRefreshCountdownEvent());
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // From here on a fragment commit would throw, so the navigation listener stays disabled
        // until onStart or onResume clears the flag.
        mStateSaved = true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        mStateSaved = true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        mStateSaved = false;
    }

    /**
     * Keeps the temporary wallpaper url stored while the wallpaper service is alive. At most once
     * per instance, it also offers to set the service up when it is not alive and isRecommend is
     * true.
     */
    private void handleWallpaperService(boolean isRecommend) {
        boolean isAlive = TomatoWallpaperService.isAlive();
        // The store runs before the allow check, so it happens on every call, even after the
        // prompt has been used up.
        if (isAlive) {
            TomatoWallpaperService.setTmpWallpaperUrlToSp();
        }
        if (!allowShowingWallpaperDialog) {
            return;
        }
        if (!isAlive && isRecommend) {
            // The latch is cleared when the dialog is built, before any button is pressed, so
            // dismissing the dialog still counts as shown.
            allowShowingWallpaperDialog = false;
            CommonDialog.Builder builder = new CommonDialog.Builder(this);
            builder.setTitle(R.string.t_hint)
                    .setMessage(R.string.t_setting_wallpaper_set_hint)
                    .setPositiveButton(R.string.t_set_now, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            SelectWallpaperDialog wallpaperDialog = new SelectWallpaperDialog(MainActivity.this, new SelectWallpaperDialog.CallBack() {
                                @Override
                                public void onCancel() {
                                    // do nothing
                                }
                            });
                            wallpaperDialog.show();
                            // The choice is saved, and onResume passes it as isRecommend. Choosing
                            // to set it now keeps the prompt eligible in a later instance, while
                            // the pause button at 445 turns it off.
                            TomatoSettingPreference.setUsedWallpaperService(true);
                            dialog.dismiss();
                        }
                    })
                    .setNegativeButton(R.string.t_pause, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            TomatoSettingPreference.setUsedWallpaperService(false);
                            dialog.dismiss();
                        }
                    });
            builder.create().show();
        }
    }

    /**
     * Switches tabs by hiding the current fragment and showing the chosen one, adding it on first
     * use. Each fragment therefore keeps its view and state between switches instead of being
     * replaced.
     */
    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener = new BottomNavigationView.OnNavigationItemSelectedListener() {

        @Override
        public boolean onNavigationItemSelected(@NonNull MenuItem item) {
            // Returning false while state is saved also leaves the selected item unchanged, so the
            // navigation view stays in line with the visible fragment.
            if (mStateSaved) {
                return false;
            }
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            switch (item.getItemId()) {
                case R.id.navigation_lock:
                    // Reselecting the visible tab breaks out early and only commits an empty
                    // transaction.
                    if (currentFragment == mLockPhoneFragment) {
                        break;
                    }
                    // The start tab was attached by the replace in onCreate, so it takes the
                    // isAdded path. The other tabs are added to fragment_container the first time
                    // they are picked.
                    if (mLockPhoneFragment.isAdded()) {
                        transaction.hide(currentFragment).show(mLockPhoneFragment);
                    } else {
                        transaction.hide(currentFragment).add(R.id.fragment_container, mLockPhoneFragment).show(mLockPhoneFragment);
                    }
                    currentFragment = mLockPhoneFragment;
                    break;
                case R.id.navigation_timing:
                    if (currentFragment == mTimingFragment) {
                        break;
                    }
                    if (mTimingFragment.isAdded()) {
                        transaction.hide(currentFragment).show(mTimingFragment);
                    } else {
                        transaction.hide(currentFragment).add(R.id.fragment_container, mTimingFragment).show(mTimingFragment);
                    }
                    currentFragment = mTimingFragment;
                    break;
                case R.id.navigation_monitor:
                    if (currentFragment == mMonitorPhoneFragment) {
                        break;
                    }
                    if (mMonitorPhoneFragment.isAdded()) {
                        transaction.hide(currentFragment).show(mMonitorPhoneFragment);
                    } else {
                        transaction.hide(currentFragment).add(R.id.fragment_container, mMonitorPhoneFragment).show(mMonitorPhoneFragment);
                    }
                    currentFragment = mMonitorPhoneFragment;
                    break;
                case R.id.navigation_mine:
                    if (currentFragment == mMineFragment) {
                        break;
                    }
                    if (mMineFragment.isAdded()) {
                        transaction.hide(currentFragment).show(mMineFragment);
                    } else {
                        transaction.hide(currentFragment).add(R.id.fragment_container, mMineFragment).show(mMineFragment);
                    }
                    currentFragment = mMineFragment;
                    break;
            }
            // commit schedules the change asynchronously, while currentFragment has already been
            // updated above.
            transaction.commit();
            // Returning true marks the item as selected in the navigation view.
            return true;
        }
    };

    private void initUserData() {
        UserConfig.init();
    }

    /**
     * Runs on a worker thread and looks at the first unfinished task record. A tomato task, or
     * another task that is still valid, is restored as a running lock; a stale one triggers a
     * save-or-discard dialog and then an auto lock attempt. With no unfinished record it only
     * tries auto lock.
     */
    private void tryLockPhoneIfNecessary() {
        ThreadUtil.executeMore(new Runnable() {
            @Override
            public void run() {
                List<TaskRecordEntity> unfinishedTaskRecordList = TomatoDatabase.getInstance().taskRecordDao().getNotFinishedRecords();
                // Only the first record returned by getNotFinishedRecords is used; any others are
                // left as they are.
                if (unfinishedTaskRecordList.size() != 0) {
                    TaskRecordEntity recordEntity = unfinishedTaskRecordList.get(0);
                    // startDate is split on '-' as year, month and day, and startTime on ':' as
                    // hour and minute. The month is lowered by one because Calendar months start
                    // at 0. Calendar.set leaves seconds and milliseconds at their current values.
                    String[] startDate = recordEntity.startDate.split("-");
                    String[] startTime = recordEntity.startTime.split(":");

                    Calendar endCalendar = Calendar.getInstance();
                    endCalendar.set(Integer.valueOf(startDate[0]), Integer.valueOf(startDate[1]) - 1, Integer.valueOf(startDate[2]),
                            Integer.valueOf(startTime[0]), Integer.valueOf(startTime[1]));
                    // The end is the start plus taskDuration minutes, and Calendar.add rolls over
                    // days. Example: a start of 23:30 with 60 minutes ends at 00:30 the next day.
                    endCalendar.add(Calendar.MINUTE, recordEntity.taskDuration);

                    // A positive taskId links the record to a stored task, which is loaded as the
                    // current lock task info before either path below runs.
                    if (recordEntity.taskId > 0) {
                        LockPhoneState.currentLockTaskInfo = TomatoDatabase.getInstance().taskDao().getTaskById(recordEntity.taskId);
                    }
                    // Tomato tasks skip the validity checks and are always restored.
                    if (!recordEntity.isTomatoTask()) {
                        boolean needForcePush = false;
                        // For timed tasks the record's daily window decides, not the computed end
                        // time.
                        if (recordEntity.isTimingTaskOrAllTiredReminder()) {
                            String[] timePoints = recordEntity.getStartTimeAndEndTime();
                            String[] startTimeArray = timePoints[0].trim().split(":");
                            final int startHour = Integer.valueOf(startTimeArray[0]);
                            final int startMins = Integer.valueOf(startTimeArray[1]);
                            String[] endTimeArray = timePoints[1].trim().split(":");
                            final int endHour = Integer.valueOf(endTimeArray[0]);
                            final int endMins = Integer.valueOf(endTimeArray[1]);
                            // Times are turned into fractional hours so the window can be compared
                            // as plain numbers; for example, 22:30 becomes 22.5.
                            float startTimePoint = startHour + (startMins * 1.0f) / 60;
                            float endTimePoint = endHour + (endMins * 1.0f) / 60;
                            Calendar calendar = Calendar.getInstance();
                            int currentHour = calendar.get(Calendar.HOUR_OF_DAY);
                            int currentMinutes = calendar.get(Calendar.MINUTE);
                            float currentTimePoint = currentHour + (currentMinutes * 1.0f) / 60;
                            boolean isBetweenFullTimePoints = false;

                            // When the end is after the start, the window lies within one day and
                            // both bounds are inclusive. Otherwise it crosses midnight: 22:00 to
                            // 06:00 holds 23:00 and 05:00 but not 12:00. Equal start and end fall
                            // into the wrapping branch, which matches every time.
                            if (endTimePoint > startTimePoint) {
                                if (currentTimePoint >= startTimePoint && currentTimePoint <= endTimePoint) {
                                    isBetweenFullTimePoints = true;
                                }
                            } else {
                                if (currentTimePoint >= startTimePoint || currentTimePoint <= endTimePoint) {
                                    isBetweenFullTimePoints = true;
                                }
                            }
                            // 没有在一段完整的时间段中则不执行
                            if (!isBetweenFullTimePoints) {
                                needForcePush = true;
                            }
                        } else {
                            // Other tasks are stale once the computed end is at or before now.
                            if (endCalendar.compareTo(Calendar.getInstance()) <= 0) {
                                needForcePush = true;
                            }
                        }
                        // A stale record calls updateLockState(0, 0), asks the user to save or
                        // discard it, and starts auto lock; it is never restored.
                        if (needForcePush) {
                            LoginHttpHandler.updateLockState(0, 0);
                            showMissionConfirmDialog(recordEntity, endCalendar);
                            // Called on the worker thread, like the call at the end for the
                            // no-record case. Only the restore is posted to the main thread.
                            LockPhoneController.getInstance().startAutoLockIfNecessary(MainActivity.this, false, false);
                            return;
                        }
                    }
                    UIHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            LockPhoneController.getInstance().restoreStartLockPhone(MainActivity.this, recordEntity);
                        }
                    });
                    return;
                }
                LockPhoneController.getInstance().startAutoLockIfNecessary(MainActivity.this, false, false);
            }
        });
    }

    /**
     * Both branches post a non-cancelable dialog to the main thread. The tomato branch offers only
     * confirm, which calls updateTaskState, while the other branch offers save or discard.
     */
    private void showMissionConfirmDialog(final TaskRecordEntity recordEntity, final Calendar calendar) {
        if (recordEntity.isTomatoTask()) {
            UIHandler.post(new Runnable() {
                @Override
                public void run() {
                    CommonDialog.Builder builder = new CommonDialog.Builder(MainActivity.this);
                    builder.setTitle(R.string.t_hint)
                            .setMessage(recordEntity.taskName + "\n" + MainActivity.this.getString(R.string.t_lock_confirm_time) +
                                    recordEntity.startDate + " " + recordEntity.startTime + "\n" +
                                    MainActivity.this.getString(R.string.t_lock_confirm_valid_2))
                            .setPositiveButton(R.string.t_confirm, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    ThreadUtil.executeMore(new Runnable() {
                                        @Override
                                        public void run() {
                                            TomatoDatabase.getInstance().taskRecordDao().updateTaskState(recordEntity.id);
                                        }
                                    });
                                    dialog.dismiss();
                                }
                            });
                    CommonDialog commonDialog = builder.create();
                    commonDialog.setCancelable(false);
                    commonDialog.show();
                }
            });
        } else {
            UIHandler.post(new Runnable() {
                @Override
                public void run() {
                    CommonDialog.Builder builder = new CommonDialog.Builder(MainActivity.this);
                    builder.setTitle(R.string.t_hint)
                            .setMessage(recordEntity.taskName + "\n" + MainActivity.this.getString(R.string.t_lock_confirm_time) +
                                    recordEntity.startDate + " " + recordEntity.startTime + "\n" +
                                    MainActivity.this.getString(R.string.t_lock_confirm_valid))
                            .setPositiveButton(R.string.t_save, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {

                                    // A ';' separator lets one format call yield both parts:
                                    // endDate in yyyy-MM-dd form and endTime in HH:mm form.
                                    DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd;HH:mm");
                                    String endStr = dateFormat.format(calendar.getTime());
                                    String[] endDate = endStr.split(";");
                                    recordEntity.endDate = endDate[0];
                                    recordEntity.endTime = endDate[1];
                                    ThreadUtil.executeMore(new Runnable() {
                                        @Override
                                        public void run() {
                                            // The record update and all follow-up statistics run
                                            // on a worker thread because they touch the database.
                                            TomatoDatabase.getInstance().taskRecordDao().update(recordEntity);
                                            // dayEnd checks whether the end date ends with
                                            // UserConfig.lastLockTaskDate, and it is passed on to
                                            // updateTodayPointAndLockInfo.
                                            boolean dayEnd = recordEntity.endDate.endsWith(UserConfig.lastLockTaskDate);
                                            // Here a taskId of 0 marks a tomato session, which
                                            // decides whether the tomato totals or the task totals
                                            // are increased.
                                            boolean isTomatoTask = (recordEntity.taskId == 0);
                                            if (isTomatoTask) {
                                                //更新番茄时钟列表
                                                EventBus.getDefault().post(TMessageEvent.getRefreshLockEvent());
                                                UserConfig.addTotalLockTask(1, recordEntity.taskDuration, 0, 0);
                                            } else {
                                                UserConfig.addTotalLockTask(0, 0, 1, recordEntity.taskDuration);
                                                TaskEntity taskEntity = TomatoDatabase.getInstance().taskDao().getTaskById(recordEntity.taskId);
                                                if (taskEntity != null) {
                                                    // Math.max keeps the stored marked count at 0 or
                                                    // above after the increment.
                                                    taskEntity.markedTimes = Math.max(0, taskEntity.markedTimes + 1);
                                                    TomatoDatabase.getInstance().taskDao().update(taskEntity);
                                                }
                                                EventBus.getDefault().post(TMessageEvent.getRefreshTaskEvent());
                                            }
                                            // 更新每天的总专注次数统计
                                            UserConfig.addTotalLockTaskDay(recordEntity.endDate);
                                            // 更新总积分
                                            UserConfig.updateUserTotalPoint(recordEntity.startTime, recordEntity.endTime,
                                                    recordEntity.taskDuration);
                                            // 更新当天的积分
                                            UserConfig.updateTodayPointAndLockInfo(recordEntity.startDate, recordEntity.startTime,
                                                    recordEntity.endDate, recordEntity.endTime, recordEntity.taskDuration,
                                                    isTomatoTask, dayEnd);
                                            // 上传后台
                                            if (UserConfig.hasLogin) {
                                                LoginHttpHandler.updateLockRecord(recordEntity.startTime, recordEntity.endTime);
                                            }
                                            EventBus.getDefault().post(TMessageEvent.getRefreshMineEvent());
                                        }
                                    });
                                    dialog.dismiss();
                                }
                            }).setNegativeButton(R.string.t_not_save, new DialogInterface.OnClickListener() {
                                // Not saving calls the same updateTaskState as the tomato confirm.
                                // It leaves endDate and endTime unset and adds no statistics.
                                public void onClick(DialogInterface dialog, int which) {
                                    ThreadUtil.executeMore(new Runnable() {
                                        @Override
                                        public void run() {
                                            TomatoDatabase.getInstance().taskRecordDao().updateTaskState(recordEntity.id);
                                        }
                                    });
                                    dialog.dismiss();
                                }
                            });
                    CommonDialog commonDialog = builder.create();
                    // Back presses and outside taps cannot dismiss the dialog, so the user has to
                    // pick one of its buttons.
                    commonDialog.setCancelable(false);
                    commonDialog.show();
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 7772 && data != null && data.getData() != null) {
            Uri imageUri = data.getData();
            if (imageUri != null) {
                TomatoWallpaperService.setTmpWallpaperUrl(imageUri.toString());
            }
            android.util.Log.e("WPXX", "onActivityResult " + android.os.Process.myPid());
            SystemUtil.applyWallpaper(this);
        }
        LoginHandler.onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static activity reference so it does not outlive this instance, and resets
        // UserConfig.isInit.
        mainActivitySoftReference = null;
        UserConfig.isInit = false;
        EventBus.getDefault().unregister(this);
    }

}
