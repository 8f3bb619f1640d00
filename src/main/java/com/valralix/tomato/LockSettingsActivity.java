/*
 * Runs the lock-related settings screen. Each row or toggle's click handler either writes a flag
 * through TomatoSettingPreference or opens another settings activity. Full-screen lock needs the
 * system accessibility service, so setFullScreenLock may send the user to the system accessibility
 * page and set isJumpToAccessibilitySettings. The next onResume then reconciles the toggle and the
 * stored preference through handleAccessibilityNewSetting. onResume also re-reads the
 * notification-listener and accessibility grants on every resume, because both can change outside
 * the app.
 */
package com.valralix.tomato;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ToggleButton;

import com.valralix.tomato.config.UserConfig;
import com.valralix.tomato.data.preference.TomatoSettingPreference;
import com.valralix.tomato.databinding.ActivityLockSettingsBinding;
import com.valralix.tomato.lock.vip.VipController;
import com.valralix.tomato.ui.theme.DayNightModel;
import com.valralix.tomato.utils.TelephoneUtil;
import com.valralix.tomato.utils.UIHandler;
import com.valralix.tomato.utils.permission.PermissionHelper;
import com.valralix.tomato.view.dialog.CommonDialog;

// 锁屏相关设置
public class LockSettingsActivity extends BaseActivity {
    /**
     * Intent extra key read in onCreate; only the exact value EXTRA_ANIMATION_FULLSCREEN triggers
     * the hint animation, and any other non-empty value is ignored.
     */
    public static final String EXTRA_ANIMATION = "EXTRA_ANIMATION";
    public static final String EXTRA_ANIMATION_FULLSCREEN = "EXTRA_ANIMATION_FULLSCREEN";
    ToggleButton notificationBlockBtn;
    ToggleButton fullscreenStyleBtn;
    ToggleButton forbidStatusBarBtn;
    ToggleButton excludeRecentBtn;
    View fullScreenAnimationContainer;
    View keepInstallContainer;
    View topContainerView;
    View back;
    private String animationType;
    /**
     * Toggle state captured at the moment of the click in setFullScreenLock, so
     * handleAccessibilityNewSetting can tell after the user returns whether they were turning
     * full-screen lock on or off.
     */
    private boolean isFullScreenStyleBtnChecked; // 全屏btn当前状态
    /**
     * True only between leaving for the system accessibility page and the next onResume, which
     * consumes it and resets it to false.
     */
    private boolean isJumpToAccessibilitySettings = false;
    private ActivityLockSettingsBinding binding;
    View lockBackgroundContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLockSettingsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        topContainerView = binding.topContainer;
        notificationBlockBtn = binding.settingNotificationBlockBtn;
        fullscreenStyleBtn = binding.settingFullscreenLockBtn;
        forbidStatusBarBtn = binding.settingForbidStatusBarBtn;
        excludeRecentBtn = binding.settingExcludeRecentBtn;
        fullScreenAnimationContainer = binding.settingLockFullscreenAnimationContainer;
        keepInstallContainer = binding.tSettingLockKeepInstall;
        back = binding.topPannelBack;
        lockBackgroundContainer = binding.settingLockStyle;

        // ToggleButton flips its checked state before the click listener runs, so each handler
        // reads the state the user just chose.
        excludeRecentBtn.setOnClickListener((view) -> setExcludeRecentBtn((ToggleButton) view));
        forbidStatusBarBtn.setOnClickListener((view) -> setForbidStatusBar((ToggleButton) view));
        notificationBlockBtn.setOnClickListener((view) -> setNotificationBlock((ToggleButton) view));
        binding.tChildrenLockContainer.setOnClickListener((view) -> setChildrenLock());
        binding.settingLockKeepAliveContainer.setOnClickListener((view) -> keepLockAlive());
        fullscreenStyleBtn.setOnClickListener((view) -> setFullScreenLock((ToggleButton) view));
        binding.settingLockSlogan.setOnClickListener((view) -> diyLockScreenSlogan());
        binding.settingLockFinishHint.setOnClickListener((view) -> startLockFinishHint());
        binding.tSettingLockKeepInstall.setOnClickListener((view) -> startKeepInstallPage());
        binding.settingLockStyle.setOnClickListener((view) -> setLockStyle());
        binding.topPannelBack.setOnClickListener((view) -> back());

        DayNightModel.changeViewBgToNightModel(topContainerView, this);

        // intent要求时，对全屏锁屏项显示一个提示"动画"
        animationType = getIntent().getStringExtra(EXTRA_ANIMATION);
        if (!TextUtils.isEmpty(animationType)) {
            if (EXTRA_ANIMATION_FULLSCREEN.equals(animationType)) {
                // Deferred through UIHandler.post instead of being started inside onCreate.
                UIHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        Animation animation = AnimationUtils.loadAnimation(LockSettingsActivity.this, R.anim.hint);
                        fullScreenAnimationContainer.startAnimation(animation);
                    }
                });
            }
        }
        if (TomatoSettingPreference.isExcludeRecentTasks()) {
            excludeRecentBtn.setChecked(true);
        }
        // Below Android O (API 26), the keep-install row is hidden unless isKeepInstall2 is
        // already set; from O upward it is always shown.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            if (!TomatoSettingPreference.isKeepInstall2()) {
                keepInstallContainer.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 状态栏通知屏蔽btn状态Sync，防止有的通过系统设置更改了权限的，则与该开关的状态不同步
        notificationBlockBtn.setChecked(PermissionHelper.isNotificationListenerEnabled(this));
        boolean isLockFullScreenStyle = TomatoSettingPreference.isLockFullScreenStyle();
        boolean isAccessibilityOn = PermissionHelper.isAccessibilitySettingsOn(this);
        // Shown as on only when accessibility is granted and the stored flag is set; the stored
        // flag itself is not rewritten here.
        forbidStatusBarBtn.setChecked(isAccessibilityOn && TomatoSettingPreference.isForbidStatusBar());
        // Returning from the accessibility page takes the reconcile path instead of the plain sync
        // in the else branch.
        if (isJumpToAccessibilitySettings) {
            // 处理授权逻辑
            handleAccessibilityNewSetting(isAccessibilityOn);
        } else {
            // If accessibility was revoked elsewhere while full-screen lock was stored as on, the
            // stored value is cleared so that later checks in setForbidStatusBar and
            // startKeepInstallPage see it as off.
            if (isLockFullScreenStyle && !isAccessibilityOn) { // 防止某些人通过系统设置将无障碍取消了，同步一下配置
                TomatoSettingPreference.setLockFullScreenStyle(false);
            }
            fullscreenStyleBtn.setChecked(isLockFullScreenStyle && isAccessibilityOn);
        }
    }

    // 处理无障碍设置之后的逻辑
    private void handleAccessibilityNewSetting(boolean isAccessibilityOn) {
        // Four cases. Turned on and granted: save true. Turned on but not granted: the toggle goes
        // back off and the preference is untouched. Turned off and revoked: save false. Turned off
        // but still granted: the toggle goes back on and the preference is kept.
        if (isFullScreenStyleBtnChecked) {
            // 刚才用户在开启全屏锁屏，如果授权了，状态更新下；否则，跟之前一样关闭
            if (!isAccessibilityOn) {
                fullscreenStyleBtn.setChecked(false);
            } else {
                // 保存下配置
                TomatoSettingPreference.setLockFullScreenStyle(true);
            }
        } else {
            // 刚才用户在关闭全屏锁屏的，如果设置了关闭了辅助功能授权，则将具体配置再进行一次关闭
            if (!isAccessibilityOn) {
                TomatoSettingPreference.setLockFullScreenStyle(false);
            } else { // 辅助功能仍然开启，开关恢复为打开状态
                fullscreenStyleBtn.setChecked(true);
            }
        }
        // Resetting here sends later resumes back through the ordinary sync branch in onResume.
        isJumpToAccessibilitySettings = false; // 有去就有回，处理完了就要归位常态
    }


    public void setExcludeRecentBtn(ToggleButton btn) {
        boolean status = btn.isChecked();
        // The same hint toast appears whether the option is being enabled or disabled, and the new
        // state is saved immediately.
        UIHandler.showToast(R.string.t_setting_exclude_recent_hint);
        TomatoSettingPreference.setExcludeRecentTasks(status);
    }

    public void setForbidStatusBar(ToggleButton btn) {
        boolean status = btn.isChecked();
        // Enabling requires full-screen lock to be stored as on; otherwise the toggle is reverted
        // and nothing is saved. Turning it off is always saved.
        if (status && !TomatoSettingPreference.isLockFullScreenStyle()) {
            UIHandler.showToast(R.string.t_setting_lock_vibrate_not_allow);
            btn.setChecked(false);
            return;
        }
        TomatoSettingPreference.setForbidStatusBar(status);
    }

    public void setNotificationBlock(ToggleButton btn) {
        if (btn.isChecked()) {
            UIHandler.showToast(R.string.t_setting_notification_block_hint1);
        } else {
            UIHandler.showToast(R.string.t_setting_notification_block_hint2);
        }
        PermissionHelper.openNotificationListenSettings(this);
    }

    public void setChildrenLock() {
        Intent intent = new Intent();
        intent.setClass(this, ChildrenLockSettingsActivity.class);
        startActivity(intent);
    }

    public void keepLockAlive() {
        Intent intent = new Intent();
        intent.setClass(this, AutoStartSettingActivity.class);
        startActivity(intent);
    }

    // 启动或关闭全屏锁屏
    public void setFullScreenLock(ToggleButton btn) {
        // Stored in a field rather than a local because the outcome is decided later, in onResume,
        // after the user leaves the screen.
        isFullScreenStyleBtnChecked = btn.isChecked();
        boolean isAccessibilitySettingsOn = PermissionHelper.isAccessibilitySettingsOn(this);
        // 关闭全屏且辅助功能已开启，跳转到无障碍设置去关闭；开启全屏且辅助功能未开启，提示先申请
        if (!isFullScreenStyleBtnChecked && isAccessibilitySettingsOn) {
            Intent intent = new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS);
            startActivity(intent);
            isJumpToAccessibilitySettings = true; // 有去就有回，设置一次状态
            UIHandler.showToast(R.string.t_setting_lock_fullscreen_hint3);
        } else if (isFullScreenStyleBtnChecked && !isAccessibilitySettingsOn) { //开启且没有开启无障碍辅助功能，需要先设置
            CommonDialog.Builder builder = new CommonDialog.Builder(LockSettingsActivity.this);
            // The dialog message depends on the vendor and OS: Huawei is split into HarmonyOS or
            // not, Xiaomi into Android R and above or below, and every other device gets the
            // default text.
            int code = 0;
            if (TelephoneUtil.isHuaweiPhone()) {
                if (TelephoneUtil.isHarmonyOS()) {
                    code = R.string.t_setting_lock_fullscreen_dialog_harmony;
                } else {
                    code = R.string.t_setting_lock_fullscreen_dialog_hw;
                }
            } else if (TelephoneUtil.isMIMoble()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    code = R.string.t_setting_lock_fullscreen_dialog_mi2;
                } else {
                    code = R.string.t_setting_lock_fullscreen_dialog_mi;
                }
            } else {
                code = R.string.t_setting_lock_fullscreen_dialog;
            }
            builder.setTitle(R.string.t_hint).setMessage(code)
                    .setPositiveButton(R.string.t_set_now,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // 跳转到无障碍设置权限页面
                                    Intent intent = new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS);
                                    startActivity(intent);
                                    // Only the positive button sets the return flag; if the dialog
                                    // is dismissed any other way, the toggle stays checked and the
                                    // preference stays unsaved until the next resume resyncs it.
                                    isJumpToAccessibilitySettings = true; // 有去就有回，设置一次状态
                                    if (TelephoneUtil.isHuaweiPhone()) {
                                        UIHandler.showToast(R.string.t_setting_lock_fullscreen_hint_hw);
                                    } else {
                                        UIHandler.showToast(R.string.t_setting_lock_fullscreen_hint);
                                    }
                                    dialog.dismiss();
                                }
                            }
                    ).setNegativeButton(R.string.t_cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Cancel only reverts the toggle; no preference is written and the return flag
                    // is not set.
                    btn.setChecked(false);
                    dialog.dismiss();
                }
            });
            builder.create().show();
        } else if (isFullScreenStyleBtnChecked) { // 开启且无障碍已开启，直接保存配置
            // Accessibility is already granted, so the preference is saved directly with no trip
            // to system settings.
            TomatoSettingPreference.setLockFullScreenStyle(true);
        }
    }

    public void diyLockScreenSlogan() {
        // Users who are not VIP get an upgrade dialog instead of the slogan editor.
        if (!UserConfig.isValidVipUser()) {// 开启vip提示
            CommonDialog.Builder builder = new CommonDialog.Builder(this);
            builder.setTitle(R.string.t_hint).setMessage(R.string.t_setting_lock_slogan_vip)
                    .setPositiveButton(R.string.t_vip_open,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    boolean jump = VipController.startVipActivity(LockSettingsActivity.this);
                                    // The dialog stays open if startVipActivity reports that no
                                    // activity was started.
                                    if (jump) {
                                        dialog.dismiss();
                                    }

                                }
                            }
                    ).setNegativeButton(R.string.t_cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.create().show();
            return;
        }
        Intent intent = new Intent();
        intent.setClass(this, DiySloganActivity.class);
        startActivity(intent);
    }

    public void startLockFinishHint() {
        Intent intent = new Intent();
        intent.setClass(this, LockFinishSettingsActivity.class);
        startActivity(intent);
    }

    public void startKeepInstallPage() {
        // Same gate as setForbidStatusBar, reusing its toast: the page opens only while
        // full-screen lock is stored as on.
        if (!TomatoSettingPreference.isLockFullScreenStyle()) {
            UIHandler.showToast(R.string.t_setting_lock_vibrate_not_allow);
            return;
        }
        Intent intent = new Intent();
        intent.setClass(this, KeepInstallSettingsActivity.class);
        startActivity(intent);
    }

    public void setLockStyle() {
        Intent intent = new Intent();
        intent.setClass(this, LockStyleActivity.class);
        startActivity(intent);
    }

    public void back() {
        // Finishes this screen with no result, since every setting here is saved when its toggle
        // is clicked.
        finish();
    }

}
