/*
 * A settings screen where the user grants or turns on the keep-alive features that the phone lock
 * depends on: full-screen lock style through accessibility, battery-optimization exemption, usage
 * access, a foreground service, lock after reboot, and a live wallpaper service. Each toggle
 * handler either stores a preference or sends the user to a system or vendor screen, and onResume
 * re-reads the real system state when the user comes back, so the toggles show what was actually
 * granted. Turning features off, and editing the limit window, is refused outside a daily time
 * window loaded by refreshEditLimitTime and tested by isLimitTime, unless BaseConfig.isDebugMode
 * is set. Leaving goes through confirm, which warns about missing optional permissions before
 * handleFinish sets a result code and finishes.
 */
package com.valralix.tomato;

import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.valralix.tomato.config.BaseConfig;
import com.valralix.tomato.config.UserConfig;
import com.valralix.tomato.data.preference.TomatoSettingPreference;
import com.valralix.tomato.databinding.ActivityAutoStartSettingBinding;
import com.valralix.tomato.lock.LockPhoneController;
import com.valralix.tomato.lock.LockPhoneState;
import com.valralix.tomato.lock.wallpaper.TomatoWallpaperService;
import com.valralix.tomato.ui.theme.DayNightModel;
import com.valralix.tomato.utils.SystemUtil;
import com.valralix.tomato.utils.TelephoneUtil;
import com.valralix.tomato.utils.UIHandler;
import com.valralix.tomato.utils.permission.PermissionHelper;
import com.valralix.tomato.view.dialog.BootPermissionDialog;
import com.valralix.tomato.view.dialog.BootPermissionHWDialog;
import com.valralix.tomato.view.dialog.BootPermissionMiDialog;
import com.valralix.tomato.view.dialog.BootPermissionVivoDialog;
import com.valralix.tomato.view.dialog.CommonDialog;
import com.valralix.tomato.view.dialog.SelectWallpaperDialog;
import com.valralix.tomato.view.dialog.TransparentBGDialog;

import java.util.Calendar;
import java.util.List;

public class AutoStartSettingActivity extends BaseActivity {

    private ActivityAutoStartSettingBinding binding;
    View topContainerView;
    ToggleButton fullscreenStyleBtn, powerSavingBtn;
    TextView autoStartTitleTv, powerSavingTitleTv, keepAliveTv, powerSavingDescTv;
    ToggleButton rebootUnlockBtn;
    ToggleButton whiteListBtn;
    ToggleButton startForeGroundBtn;
    public ToggleButton wallpaperAliveBtn;
    View back;
    /**
     * Starts true so the first onResume never shows the success toast; it only fires when the
     * service goes from not alive on one resume to alive on the next, such as after returning from
     * the wallpaper picker.
     */
    private boolean lastWallpaperServiceAlive = true;
    /**
     * Set when a handler sends the user to the accessibility settings, so the next onResume
     * reconciles the toggle through handleAccessibilityNewSetting instead of the plain preference
     * check; cleared there.
     */
    private boolean isJumpToAccessibilitySettings = false;
    /**
     * Daily window in which settings may be turned off, as hour and minute of its start and end.
     * The defaults of 0:00 to 23:59 leave no minute limited, because 23:59 is 23.983 and
     * isLimitTime only limits times after the end. refreshEditLimitTime overwrites these values
     * from the stored preference.
     */
    private int resetStartTimeHInit = 0;
    private int resetStartTimeMInit = 0;
    private int resetEndTimeHInit = 23;
    private int resetEndTimeMInit = 59;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAutoStartSettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        topContainerView = binding.topContainer;
        fullscreenStyleBtn = binding.settingFullscreenLockBtn;
        powerSavingBtn = binding.settingPowerSavingBtn;
        autoStartTitleTv = binding.autoStartTitle;
        powerSavingTitleTv = binding.settingClosePowerSavingTitle;
        keepAliveTv = binding.settingKeepAliveDesc;
        powerSavingDescTv = binding.settingClosePowerSavingDesc;
        rebootUnlockBtn = binding.settingRebootLockBtn;
        whiteListBtn = binding.settingWhiteListBtn;
        startForeGroundBtn = binding.settingStartForegroundBtn;
        wallpaperAliveBtn = binding.settingWallpaperAliveBtn;
        back = binding.topPannelBack;

        binding.settingFullscreenLockBtn.setOnClickListener(v -> setFullScreenLock((ToggleButton) v));
        binding.settingPowerSavingBtn.setOnClickListener(v -> setPowerSaving((ToggleButton) v));
        binding.settingStartForegroundBtn.setOnClickListener(v -> setStartForeGround((ToggleButton) v));
        binding.settingClosePowerSaving.setOnClickListener(v -> closePowerSaving());
        binding.settingRebootLockBtn.setOnClickListener(v -> setRebootLockState((ToggleButton) v));
        binding.settingWhiteListBtn.setOnClickListener(v -> openUsagePermissionPage((ToggleButton) v));
        binding.settingWallpaperAliveBtn.setOnClickListener(v -> keepWallpaperAlive((ToggleButton) v));
        binding.saveAllSettings.setOnClickListener(v -> confirm());
        binding.topPannelBack.setOnClickListener(v -> {
            back();
        });
        binding.cancelSettings.setOnClickListener(v -> {
            back();
        });
        binding.editLimitTime.setOnClickListener(v -> {
            setEditLimitTime();
        });
        // Some vendors get their own power-saving title and description texts; every other device
        // keeps the layout defaults.
        if (TelephoneUtil.isMIMoble()) {
            powerSavingTitleTv.setText(R.string.t_timing_permission_open_saving_power_mi);
            keepAliveTv.setText(R.string.t_timing_keep_alive_lock_desc_mi);
        } else if (TelephoneUtil.isOppoPhone()) {
            powerSavingTitleTv.setText(R.string.t_timing_permission_open_saving_power_oppo);
            powerSavingDescTv.setText(R.string.t_timing_permission_open_saving_power_desc_oppo);
            keepAliveTv.setText(R.string.t_timing_keep_alive_lock_desc_oppo);
        }
        //提示次数少于3次时，默认设为5次
        if (TomatoSettingPreference.getPermissionHintTimes() < 3) {
            TomatoSettingPreference.setPermissionHintTimes(5);
        }
        DayNightModel.changeViewBgToNightModel(topContainerView, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume because the user often returns here from a system settings screen
        // where permissions may have changed.
        LockPhoneController.getInstance().refreshLockPhonePermissionDialog(this);
        rebootUnlockBtn.setChecked(UserConfig.isRebootLock);
        // Shows on only when notifications are enabled and the preference is set, so a preference
        // left true after notifications are revoked still shows off.
        startForeGroundBtn.setChecked(PermissionHelper.isNotificationsEnabled(this) && TomatoSettingPreference.isKeepStartForeground());
        boolean isAlive = TomatoWallpaperService.isAlive();
        //壁纸状态开启提示用户
        if (!lastWallpaperServiceAlive && isAlive) {
            UIHandler.showToast(R.string.t_set_success);
        }
        lastWallpaperServiceAlive = isAlive;
        wallpaperAliveBtn.setChecked(isAlive);
        // A live service marks the wallpaper feature as used and passes the temporary wallpaper
        // URL on through TomatoWallpaperService.setTmpWallpaperUrlToSp.
        if (isAlive) {
            TomatoSettingPreference.setUsedWallpaperService(true);
            TomatoWallpaperService.setTmpWallpaperUrlToSp();
        }

        whiteListBtn.setChecked(PermissionHelper.hasAppUsageAccessPermission(this));
        // The battery-optimization query is wrapped so that a failure only logs and leaves the
        // toggle unchanged.
        try {
            PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
            boolean hasIgnored = powerManager.isIgnoringBatteryOptimizations(getPackageName());
            powerSavingBtn.setChecked(hasIgnored);
        } catch (Exception e) {
            e.printStackTrace();
        }
        boolean lockFullScreenStyle = TomatoSettingPreference.isLockFullScreenStyle();
        boolean isTomatoEnabled = PermissionHelper.isAccessibilitySettingsOn(this);

        if (isJumpToAccessibilitySettings) {
            handleAccessibilityNewSetting(isTomatoEnabled);
        } else {
            // Without accessibility the full-screen style cannot work, so a stored true is reset
            // to false and the toggle shows off.
            if (lockFullScreenStyle && !isTomatoEnabled) {
                TomatoSettingPreference.setLockFullScreenStyle(false);
            }
            fullscreenStyleBtn.setChecked(lockFullScreenStyle && isTomatoEnabled);
        }
        // Reloads the limit window on every resume, and shows the limit toast if the current time
        // is outside it.
        refreshEditLimitTime();
    }

    /**
     * Toggle state at the moment of the last click, kept so handleAccessibilityNewSetting knows
     * what the user asked for after returning from accessibility settings.
     */
    private boolean isFullScreenStyleBtnChecked;

    /**
     * ToggleButton flips its checked state before the click listener runs, so isChecked() here is
     * the state the user wants. Turning off while accessibility is on, and turning on while it is
     * off, both need the accessibility screen; the other two cases only store the preference. This
     * toggle has no time-window check.
     */
    public void setFullScreenLock(ToggleButton btn) {
        isFullScreenStyleBtnChecked = btn.isChecked();
        boolean isTomatoEnabled = PermissionHelper.isAccessibilitySettingsOn(this);
        // The style cannot be dropped while the accessibility service is still on, so the user is
        // sent to turn the service off, and onResume later checks whether they did.
        if (!isFullScreenStyleBtnChecked && isTomatoEnabled) {
            Intent intent = new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS);
            startActivity(intent);
            isJumpToAccessibilitySettings = true;
            UIHandler.showToast(R.string.t_setting_lock_fullscreen_hint3);
        } else if (isFullScreenStyleBtnChecked && !isTomatoEnabled) {
            CommonDialog.Builder builder = new CommonDialog.Builder(this);
            int hintId;
            if (TelephoneUtil.isHuaweiPhone()) {
                // The dialog text depends on the vendor and, for one vendor, on whether the API
                // level is 30 or higher.
                hintId = TelephoneUtil.isHarmonyOS() ? R.string.t_setting_lock_fullscreen_dialog_harmony : R.string.t_setting_lock_fullscreen_dialog_hw;
            } else if (TelephoneUtil.isMIMoble()) {
                hintId = Build.VERSION.SDK_INT >= 30 ? R.string.t_setting_lock_fullscreen_dialog_mi2 : R.string.t_setting_lock_fullscreen_dialog_mi;
            } else {
                hintId = R.string.t_setting_lock_fullscreen_dialog;
            }
            builder.setTitle(R.string.t_hint).setMessage(hintId).setPositiveButton(
                    R.string.t_set_now, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS);
                            startActivity(intent);
                            isJumpToAccessibilitySettings = true;
                            if (TelephoneUtil.isHuaweiPhone()) {
                                UIHandler.showToast(R.string.t_setting_lock_fullscreen_hint_hw);
                            } else {
                                UIHandler.showToast(R.string.t_setting_lock_fullscreen_hint);
                            }
                            dialog.dismiss();
                        }
                    }
            ).setNegativeButton(R.string.t_cancel,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Cancelling leaves accessibility off, so the toggle goes back to off
                            // and no preference is written.
                            btn.setChecked(false);
                            dialog.dismiss();
                        }
                    });
            builder.create().show();
        } else {
            TomatoSettingPreference.setLockFullScreenStyle(isFullScreenStyleBtnChecked);
        }
    }

    //处理返回无障碍服务设置后的结果
    private void handleAccessibilityNewSetting(boolean hasAccessibilityPermission) {
        // Four outcomes: asked on and granted stores true; asked on and not granted turns the
        // toggle back off; asked off and the service turned off stores false; asked off but the
        // service still on turns the toggle back on and keeps the preference.
        if (isFullScreenStyleBtnChecked) {
            if (!hasAccessibilityPermission) {
                //没有开权限，按钮需要恢复
                fullscreenStyleBtn.setChecked(false);
            } else {
                //有权限变更设置
                TomatoSettingPreference.setLockFullScreenStyle(true);
            }
        } else {
            if (!hasAccessibilityPermission) {
                //没权限关闭遮挡样式
                TomatoSettingPreference.setLockFullScreenStyle(false);
            } else {
                //开关关闭，但仍有无障碍权限则恢复按钮选中
                fullscreenStyleBtn.setChecked(true);
            }
        }
        // Cleared so later resumes go back to the plain preference check.
        isJumpToAccessibilitySettings = false;
    }

    /**
     * Turning off outside the allowed window is refused: the toggle is flipped back and only a
     * toast is shown. Turning on is never blocked by time. The toggle itself is not stored;
     * onResume sets it from the real exemption state.
     */
    public void setPowerSaving(ToggleButton btn) {
        boolean isChecked = btn.isChecked();
        if (!isChecked && notAllowChangeSetting()) {
            showResetLimitToast();
            btn.setChecked(!isChecked);
            return;
        }
        try {
            PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
            // Not yet exempt: open the system request to exempt this package. Already exempt: open
            // the general battery-optimization list, where the user can change it.
            if (!powerManager.isIgnoringBatteryOptimizations(getPackageName())) {
                // On one vendor at API level 30 or higher, a hint toast is shown first and the
                // request opens 1200 ms later so the hint can be read.
                if (Build.VERSION.SDK_INT >= 30 && TelephoneUtil.isMIMoble()) {
                    UIHandler.showToast(R.string.t_setting_power_whitelist_mi_hint);
                    UIHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
                            intent.setData(Uri.parse("package:" + getPackageName()));
                            startActivity(intent);
                        }
                    }, 1200);
                } else {
                    Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
                    intent.setData(Uri.parse("package:" + getPackageName()));
                    startActivity(intent);
                }
            } else {
                Intent intent = new Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS);
                startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same time-window rule as setPowerSaving: only turning off is blocked.
     */
    public void setStartForeGround(ToggleButton btn) {
        boolean isChecked = btn.isChecked();
        if (!isChecked && notAllowChangeSetting()) {
            showResetLimitToast();
            btn.setChecked(!isChecked);
            return;
        }
        // Turning on without notification permission asks for it first and sets the toggle back to
        // off at once; if permission is granted, the callback stores the preference and starts the
        // foreground service, and the next onResume shows the toggle on.
        if (isChecked && !PermissionHelper.isNotificationsEnabled(this)) {
            XXPermissions.with(this).permission("android.permission.NOTIFICATION_SERVICE").request(new OnPermissionCallback() {
                @Override
                public void onGranted(List<String> permissions, boolean all) {
                    //通知权限授予，改设置属性，开启常驻模式
                    TomatoSettingPreference.setKeepStartForeground(true);
                    LockPhoneController.getInstance().startLockPhoneServiceForeground(AutoStartSettingActivity.this);
                }

                @Override
                public void onDenied(List<String> permissions, boolean never) {
                }
            });
            btn.setChecked(false);
        } else {
            // With permission present, or when turning off, the preference and the service state
            // follow the toggle directly.
            TomatoSettingPreference.setKeepStartForeground(isChecked);
            if (isChecked) {
                LockPhoneController.getInstance().startLockPhoneServiceForeground(this);
            } else {
                LockPhoneController.getInstance().stopLockPhoneServiceForeground(this);
            }
        }
    }

    /**
     * Blocked outside the allowed window in every case, since this opens a screen for changing
     * power settings rather than a toggle.
     */
    public void closePowerSaving() {
        if (notAllowChangeSetting()) {
            showResetLimitToast();
            return;
        }
        try {
            // Opens the vendor's own power-manager screen by explicit component or settings
            // action; a device matching no branch only gets a failure toast. A component missing
            // on the device makes startActivity throw, and the catch shows the same failure toast.
            if (TelephoneUtil.isMIMoble()) {
                // At API level 29 or higher this vendor branch only shows a hint toast and opens
                // no screen.
                if (Build.VERSION.SDK_INT >= 29) {
                    UIHandler.showToast(R.string.t_timing_permission_open_saving_power_mi2);
                } else {
                    Intent localIntent = new Intent();
                    localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                    localIntent.setData(Uri.parse("package:" + getPackageName()));
                    startActivity(localIntent);
                    UIHandler.showToast(R.string.t_timing_permission_open_saving_power_mi);
                }
            } else if (TelephoneUtil.isHonorPhone()) {
                Intent intent = new Intent();
                ComponentName cn = new ComponentName("com.hihonor.systemmanager", "com.huawei.systemmanager.power.ui.HwPowerManagerActivity");
                intent.setComponent(cn);
                startActivity(intent);
            } else if (TelephoneUtil.isHuaweiPhone()) {
                Intent intent = new Intent();
                ComponentName cn = new ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.power.ui.HwPowerManagerActivity");
                intent.setComponent(cn);
                startActivity(intent);
            } else if (TelephoneUtil.isVivoPhone()) {
                Intent intent = new Intent();
                ComponentName cn = new ComponentName("com.iqoo.powersaving", "com.iqoo.powersaving.PowerSavingManagerActivity");
                intent.setComponent(cn);
                startActivity(intent);
            } else if (TelephoneUtil.isOppoPhone()) {
                Intent intent = new Intent();
                ComponentName cn = new ComponentName("com.android.settings", "com.oppo.settings.SettingsActivity");
                intent.setComponent(cn);
                startActivity(intent);
                UIHandler.showToast(R.string.t_timing_permission_open_saving_power_hint_oppo);
            } else {
                UIHandler.showToast(R.string.t_timing_permission_open_saving_power_fail);
            }
        } catch (Exception e) {
            UIHandler.showToast(R.string.t_timing_permission_open_saving_power_fail);
        }
    }

    public void setRebootLockState(final ToggleButton btn) {
        // Turning on is not accepted straight away: the toggle goes back to off, and the
        // vendor-specific boot-permission dialog turns it on and stores the setting only when its
        // onFinish callback runs. Turning off is stored at once with no time-window check.
        if (btn.isChecked()) {
            btn.setChecked(false);
            TransparentBGDialog.CallBack callBack = new TransparentBGDialog.CallBack() {
                @Override
                public void onFinish() {
                    UserConfig.setRebootLock(true);
                    btn.setChecked(true);
                }
            };
            if (TelephoneUtil.isHuaweiPhone() || TelephoneUtil.isHonorPhone()) {
                new BootPermissionHWDialog(this, callBack).show();
            } else if (TelephoneUtil.isMIMoble()) {
                new BootPermissionMiDialog(this, callBack).show();
            } else if (TelephoneUtil.isVivoPhone()) {
                new BootPermissionVivoDialog(this, callBack).show();
            } else {
                new BootPermissionDialog(this, callBack).show();
            }
        } else {
            UserConfig.setRebootLock(false);
        }
    }

    public void openUsagePermissionPage(ToggleButton btn) {
        boolean isChecked = btn.isChecked();
        if (!isChecked && notAllowChangeSetting()) {
            showResetLimitToast();
            btn.setChecked(!isChecked);
            return;
        }
        PermissionHelper.showAppUsageAccessSetting(this);
    }

    /**
     * Turning off outside the window is refused as in the other toggles. Otherwise the toggle is
     * forced on whichever way it was clicked, and the wallpaper dialog decides the outcome; this
     * method has no path that turns the service off.
     */
    public void keepWallpaperAlive(ToggleButton btn) {
        boolean isChecked = btn.isChecked();
        if (!isChecked && notAllowChangeSetting()) {
            showResetLimitToast();
            btn.setChecked(!isChecked);
            return;
        }
        wallpaperAliveBtn.setChecked(true);
        setWallpaperService();
    }

    private void setWallpaperService() {
        new SelectWallpaperDialog(this, new SelectWallpaperDialog.CallBack() {
            @Override
            public void onCancel() {
                if (!TomatoWallpaperService.isAlive()) {
                    wallpaperAliveBtn.setChecked(false);
                }
            }
        }).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles only request code 7772 that comes back with an image URI: the URI string becomes
        // the temporary wallpaper and SystemUtil.applyWallpaper is called. Any other result is
        // ignored.
        if (requestCode == 7772 && data != null && data.getData() != null) {
            //自定义图片壁纸
            Uri selectImage = data.getData();
            if (selectImage != null) {
                TomatoWallpaperService.setTmpWallpaperUrl(selectImage.toString());
            }
            SystemUtil.applyWallpaper(this);
        }
    }

    /**
     * Reached from the save button and from system back. It stops early when LockPhoneController
     * shows its own permission dialog, then builds at most one warning: missing usage access or
     * battery exemption gives one text, a missing wallpaper service alone gives another with a
     * set-now button, and both give a combined text. With nothing missing it finishes straight
     * away with result 456.
     */
    public void confirm() {
        //已弹出权限对话框则不继续
        if (LockPhoneController.getInstance().showPermissionDialog(this)) {
            return;
        }
        String msg = "";
        int okId = R.string.t_setting_all_hint_continue;
        boolean betterSetWallpaper = false;
        try {
            PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
            boolean hasIgnored = powerManager.isIgnoringBatteryOptimizations(getPackageName());
            boolean hasAppUsagePermission = PermissionHelper.hasAppUsageAccessPermission(this);
            // Either missing permission counts, because both are optional and share one warning
            // text.
            if (!hasAppUsagePermission || !hasIgnored) {
                //可选权限
                msg = getString(R.string.t_setting_all_hint_2);
            }
            if (!TomatoWallpaperService.isAlive()) {
                // The wallpaper is offered directly only when nothing else is missing; otherwise
                // the combined text replaces the permission one and the positive button only
                // closes the dialog.
                if (TextUtils.isEmpty(msg)) {
                    msg = getString(R.string.t_setting_all_hint_1);
                    okId = R.string.t_set_now;
                    betterSetWallpaper = true;
                } else {
                    msg = getString(R.string.t_setting_all_hint_3);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!TextUtils.isEmpty(msg)) {
            final boolean betterSetWallpaperFinal = betterSetWallpaper;
            CommonDialog.Builder builder = new CommonDialog.Builder(this);
            builder.setTitle(R.string.t_hint).setMessage(msg).setPositiveButton(
                    okId, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            //弹框提示后，再提示保护壁纸
                            dialog.dismiss();
                            // The positive button never finishes the screen; it only opens the
                            // wallpaper dialog when that was the sole missing item, so the user
                            // stays here to go on setting up.
                            if (betterSetWallpaperFinal) {
                                setWallpaperService();
                            }
                        }
                    }
            ).setNegativeButton(R.string.t_pause,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // Choosing to stop here finishes with the same result code, 456, as a
                            // save with nothing missing.
                            setResult(456);
                            handleFinish();
                        }
                    });
            builder.create().show();
            return;
        }
        setResult(456);
        handleFinish();
    }

    /**
     * The back arrow and cancel button finish with result code 789, skipping the warnings in
     * confirm, so the caller can tell them apart from a save.
     */
    public void back() {
        setResult(789);
        handleFinish();
    }

    private void handleFinish() {
        // Every way out of the screen marks the lock state as having all permissions before
        // finishing, whichever permissions are actually granted.
        LockPhoneState.setHasAllPermissions();
        finish();
    }

    @Override
    public void onBackPressed() {
        confirm();
    }

    public void setEditLimitTime() {
        // Editing is refused only when a window has already been stored, debug mode is off and the
        // current time is outside that window; with nothing stored it is always allowed.
        if (!TextUtils.isEmpty(TomatoSettingPreference.getDefendExEditTime()) && !BaseConfig.isDebugMode && isLimitTime()) {
            showResetLimitToast();
            return;
        }
        Context context = this;
        CommonDialog.Builder builder = new CommonDialog.Builder(context);
        builder.setTitle(R.string.t_setting_lock_keep_alive).setMessage("").setPositiveButton(
                R.string.t_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        //刷新限制时间
                        dialog.dismiss();
                        // Confirming reloads the window from the preference so the fields and
                        // later checks use the new values.
                        refreshEditLimitTime();
                    }
                }
        ).setNegativeButton(R.string.t_cancel,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        // The dialog starts from the current window values.
        builder.createEditLimitTime(resetStartTimeHInit, resetStartTimeMInit, resetEndTimeHInit, resetEndTimeMInit, 4).show();
    }

    /**
     * True when changes that turn something off must be refused: never in debug mode, otherwise
     * whenever the current time is outside the window.
     */
    private boolean notAllowChangeSetting() {
        return !BaseConfig.isDebugMode && isLimitTime();
    }

    /**
     * Converts times to fractional hours to compare them. For a window of 8:30 to 22:00 (start
     * 8.5, end 22.0): 07:45 is 7.75 and is limited; 22:00 is 22.0, not greater than the end, so it
     * is allowed; 22:01 is 22.017 and is limited. The window does not wrap past midnight, so a
     * start later than the end makes every time count as limited.
     */
    private boolean isLimitTime() {
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        float currentTime = hour + minute * 1.0f / 60;
        float startTime = resetStartTimeHInit + resetStartTimeMInit * 1.0f / 60;
        float endTime = resetEndTimeHInit + resetEndTimeMInit * 1.0f / 60;
        return (currentTime < startTime || currentTime > endTime);
    }

    private void showResetLimitToast() {
        // Minutes are added only when non-zero, so 8:30 to 22:00 reads as the start hour with
        // minutes and the end hour alone.
        String start = resetStartTimeHInit + getString(R.string.t_hour_s2);
        if (resetStartTimeMInit != 0) {
            start = start + resetStartTimeMInit + getString(R.string.t_min_s);
        }
        String end = resetEndTimeHInit + getString(R.string.t_hour_s2);
        if (resetEndTimeMInit != 0) {
            end = end + resetEndTimeMInit + getString(R.string.t_min_s);
        }
        UIHandler.showToast(getString(R.string.t_setting_lock_keep_alive_set_limit_hint, start, end));
    }

    private void refreshEditLimitTime() {
        // The preference holds four '#'-separated integers: start hour, start minute, end hour,
        // end minute, for example "8#30#22#0". Each part must parse as an integer, or
        // Integer.valueOf throws. A value with another number of parts keeps the current window,
        // though the limit check below still runs against it.
        String editTime = TomatoSettingPreference.getDefendExEditTime();
        if (!TextUtils.isEmpty(editTime)) {
            String[] times = editTime.split("#");
            if (times.length == 4) {
                resetStartTimeHInit = Integer.valueOf(times[0]);
                resetStartTimeMInit = Integer.valueOf(times[1]);
                resetEndTimeHInit = Integer.valueOf(times[2]);
                resetEndTimeMInit = Integer.valueOf(times[3]);
            }
            if (!BaseConfig.isDebugMode && isLimitTime()) {
                showResetLimitToast();
            }
        }
    }
}
