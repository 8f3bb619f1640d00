/*
 * Builds and runs the full-screen overlay that covers the phone while it is locked. A constructor
 * inflates the layout, binds the views, wires the clicks and applies the chosen background and
 * colour. It then fills in the countdown or time range, the slogan and, in full-screen style, a
 * clock and battery readout. show(Service) attaches the view through FloatingWindowManager, and
 * dismiss() detaches it, closes any open dialog and unregisters the receivers. A white-list panel,
 * filled through AppGridViewAdapter, offers exit entries (forced unlock with quotas, paid fine
 * exit, exit code), a timing-mode toggle and the allowed apps. Every dialog goes through
 * showDialogWithoutTryCatch, which picks an overlay window type and keeps the dialog in mDialog.
 */
package com.valralix.tomato.lock;

import android.app.Dialog;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.BatteryManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.valralix.tomato.LockStyleActivity;
import com.valralix.tomato.R;
import com.valralix.tomato.config.BaseConfig;
import com.valralix.tomato.config.UserConfig;
import com.valralix.tomato.data.bean.AppInfo;
import com.valralix.tomato.data.db.CountdownEntity;
import com.valralix.tomato.data.db.TaskEntity;
import com.valralix.tomato.data.db.TomatoDatabase;
import com.valralix.tomato.data.db.WhiteListEntity;
import com.valralix.tomato.data.preference.TomatoSettingPreference;
import com.valralix.tomato.databinding.WindowLockPhoneBinding;
import com.valralix.tomato.lock.vip.VipController;
import com.valralix.tomato.pay.PayHandler;
import com.valralix.tomato.ui.theme.DayNightModel;
import com.valralix.tomato.utils.DateUtil;
import com.valralix.tomato.utils.ScreenUtil;
import com.valralix.tomato.utils.StatusBarUtil;
import com.valralix.tomato.utils.TelephoneUtil;
import com.valralix.tomato.utils.ThreadUtil;
import com.valralix.tomato.utils.UIHandler;
import com.valralix.tomato.utils.permission.PermissionHelper;
import com.valralix.tomato.view.CircleProgressView;
import com.valralix.tomato.view.FloatingWindowManager;
import com.valralix.tomato.view.dialog.ChangeSkinDialog;
import com.valralix.tomato.view.dialog.CommonDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Random;

/**
 * 锁屏操作（锁定手机）
 */
public class LockPhoneWindow {
    /**
     * Set by show() and cleared by dismiss(). It keeps show() from adding the view a second time
     * and tells dismiss() whether there is a view to remove.
     */
    private boolean isShowing = false;

    // 锁屏白名单的内容容器
    View whContentContainer;

    /**
     * Both receivers are non-null only while registered, which happens only in full-screen style
     * with accessibility on. dismiss() unregisters them and sets them back to null, so a second
     * dismiss() does not unregister them again.
     */
    BroadcastReceiver systemTimeReceiver = null;
    BroadcastReceiver batteryReceiver = null;

    /**
     * setDiySlogan indexes this array with (int) (Math.random() * 20), which yields 0 to 19.
     * Entries added past twenty are never picked, and with fewer than twenty entries the index can
     * fall outside the array.
     */
    public static final int[] SLOGAN_ARRAY = new int[]{R.string.t_slogan_1,
            R.string.t_slogan_2, R.string.t_slogan_3, R.string.t_slogan_4, R.string.t_slogan_5,
            R.string.t_slogan_6, R.string.t_slogan_7, R.string.t_slogan_8, R.string.t_slogan_9,
            R.string.t_slogan_10, R.string.t_slogan_11, R.string.t_slogan_12, R.string.t_slogan_13,
            R.string.t_slogan_14, R.string.t_slogan_15, R.string.t_slogan_16, R.string.t_slogan_17,
            R.string.t_slogan_18, R.string.t_slogan_19, R.string.t_slogan_20};

    /**
     * The inflated root that is handed to FloatingWindowManager; binding.getRoot() returns this
     * same view, so lockContainer refers to it as well.
     */
    private View contentView;
    private Context mContext;
    private WindowLockPhoneBinding binding;
    View fineExitLockContainer;
    TextView slogan1Tv;
    TextView slogan2Tv;
    ImageView lockBackgroundIv;
    View lockSkinView;
    TextView cancelOrStartLockButton;
    TextView timeCountDownTv;
    ImageView closeIv;
    View lockPhoneMusic;
    public View lockContainer;
    View lockContentContainer;
    ImageView lockHintBgIv;
    View lockHintContainer;
    View lockSystemContainer;
    public TextView systemTimeTv;
    public TextView systemBatteryTv;
    ImageView systemBatteryIV;
    CircleProgressView mCircleProgressView;
    ImageView whiteAppListView;
    ImageView exitLockIv;
    View whiteListContainerView;
    GridView iconGridView;
    ImageView exitByTomatoIv;
    TextView whiteListNoneView;
    /**
     * Entries have the form "package/activity" and are split in refreshWhiteListView. The list is
     * loaded only the first time the panel opens (hasInitWhiteListApp), so later changes to the
     * white list are not seen by this window.
     */
    private List<String> appInfoWhiteList;
    private WhiteListEntity whiteListEntity;
    private boolean hasInitWhiteListApp = false;
    CheckBox wxCheckBox;
    CheckBox alipayCheckBox;
    TextView payAmountTv;
    /**
     * Written only by clickWXPay and clickAliPay. activate() sends any value other than 2 down the
     * WX payment path.
     */
    private int payType = 1; // 1：微信支付，2：支付宝支付
    private boolean cancelAble = true;
    /**
     * Holds the remaining count read in showNotVipUnlockDialog; it is decremented in place before
     * being saved back.
     */
    private int forcedCancelTimes;  // 强制退出的次数
    /**
     * Assigned at the end of initLayoutAndParameters, so it already holds its value when the
     * constructors call updateCountDownView and initOtherView.
     */
    private boolean isTimingTask = false;
    /**
     * Starts as the title passed in. setDiySlogan may replace it with a slogan before
     * initOtherView shows it in slogan1Tv.
     */
    private String taskTitle;
    // 换肤弹窗
    private ChangeSkinDialog mChangeSkinDialog;
    /**
     * The last dialog given to showDialogWithoutTryCatch; dismiss() closes it if it is still
     * showing.
     */
    private Dialog mDialog = null;
    /**
     * Both flags start true, so the handleDiyStyle call made during construction colours the
     * slogan and progress views. initOtherView then loads the saved settings, and later restyles
     * from the skin dialog use those values.
     */
    private boolean showSlogan = true;
    private boolean showProgress = true;
    /**
     * Turns false once activate() passes its checks and stays false for this window, so a second
     * payment cannot be started from it.
     */
    private boolean allowPurchase = true;

    // 任务信息，应用白名单中使用
    private TaskEntity taskInfo;

    /**
     * Countdown form. taskInfo is assigned first, then the views are built with isTimingTask
     * false, then the first countdown text and progress are written, then the slogan, clock and
     * battery views are set up.
     */
    public LockPhoneWindow(Context context, String countDownHourStr, String countDownMinStr, String countDownSecStr,
                           String title, int lockProgress, boolean isTask, TaskEntity taskInfo) {
        this.taskInfo = taskInfo;
        initLayoutAndParameters(context, title, false);
        updateCountDownView(countDownHourStr, countDownMinStr, countDownSecStr, lockProgress);
        initOtherView(null, null, isTask);
    }

    /**
     * Timing-task form. isTimingTask is true, so updateCountDownView only sets the progress, and
     * initOtherView writes "start - end" into the countdown view instead.
     */
    public LockPhoneWindow(Context context, String title, String startTime, String endTime, int lockProgress, TaskEntity taskInfo) {
        initLayoutAndParameters(context, title, true);
        this.taskInfo = taskInfo;
        updateCountDownView(null, null, null, lockProgress);
        initOtherView(startTime, endTime, true);
    }

    private void initLayoutAndParameters(Context context, String title, boolean isTimingTask) {
        // Shared setup for both constructors, and it must run first because every later step uses
        // the views bound here.
        UserConfig.init();
        mContext = context;

        // Inflated without a parent because the view is later placed in its own window by
        // FloatingWindowManager. Being focusable in touch mode lets the root take focus once it is
        // attached.
        contentView = LayoutInflater.from(context).inflate(R.layout.window_lock_phone, null);
        contentView.setFocusableInTouchMode(true);
        binding = WindowLockPhoneBinding.bind(contentView);

        whContentContainer = binding.whiteAppListContentContainer;
        fineExitLockContainer = binding.fineExitLockContainer;

        lockContainer = binding.getRoot();
        lockContentContainer = binding.lockContentContainer;
        lockBackgroundIv = binding.lockBackgroundIv;
        slogan1Tv = binding.lockStateSlogan1Tv;
        slogan2Tv = binding.lockStateSlogan2Tv;
        timeCountDownTv = binding.lockPhoneCountDown;
        cancelOrStartLockButton = binding.cancelLockPhoneBtn;
        closeIv = binding.lockPhoneClose;
        lockPhoneMusic = binding.lockPhoneMusic;
        lockSkinView = binding.lockPhoneSkin;
        lockHintBgIv = binding.lockPhoneHintIvBg;
        lockHintContainer = binding.lockPhoneHintContainer;
        lockSystemContainer = binding.lockSystemContainer;
        systemBatteryIV = binding.lockSystemBatteryBg;
        systemBatteryTv = binding.lockSystemBatteryTv;
        mCircleProgressView = binding.lockPhoneHintProgress;
        systemTimeTv = binding.lockSystemTime;
        whiteAppListView = binding.whiteAppList;
        exitLockIv = binding.cancelLockPhoneIv;
        whiteListContainerView = binding.whiteAppListContainer;
        iconGridView = binding.whiteAppListGridview;
        exitByTomatoIv = binding.exitByTomato;
        whiteListNoneView = binding.whiteAppListNone;
        wxCheckBox = binding.wxPayCheckbox;
        alipayCheckBox = binding.alipayPayCheckbox;
        payAmountTv = binding.payAmount;

        // The click handlers only route to methods of this class; no handler runs before the
        // window is shown.
        binding.exitByTomato.setOnClickListener(v -> {
            setExitByTomato();
        });

        binding.tvQuit.setOnClickListener(v -> {
            closeDialog();
        });

        // 锁屏页的应用白名单按钮
        binding.cancelLockPhoneIv.setOnClickListener(v -> {
            showWhiteListContainerView();
        });

        // 锁屏页的关闭按钮
        binding.lockPhoneClose.setOnClickListener(v -> {
            close();
        });

        // 锁屏页的换肤按钮
        binding.lockPhoneSkin.setOnClickListener(v -> {
            changeSkin();
        });

        // Both the container and the checkbox of each payment choice call the same method, so a
        // tap on either leaves exactly one box checked.
        binding.wxPayContainer.setOnClickListener(v -> {
            clickWXPay();
        });
        binding.wxPayCheckbox.setOnClickListener(v -> {
            clickWXPay();
        });
        binding.alipayPayContainer.setOnClickListener(v -> {
            clickAliPay();
        });
        binding.alipayPayCheckbox.setOnClickListener(v -> {
            clickAliPay();
        });
        binding.cancelFineLock.setOnClickListener(v -> {
            exitFinedLock();
        });
        binding.confirmFineLock.setOnClickListener(v -> {
            activate();
        });
        // Runs before taskTitle and isTimingTask are set and before initOtherView reads the
        // display settings, so this first pass uses the default true flags.
        handleDiyStyle();
        taskTitle = title;
        this.isTimingTask = isTimingTask;
    }

    /**
     * With a custom background, the image loads asynchronously with Glide at screen size and
     * centre crop, and only the target callback puts it on screen. On failure the listener falls
     * back to the day/night background and shows a toast. Returning false from both listener
     * methods leaves Glide's normal delivery to the target in place.
     */
    private void handleDiyStyle() {
        boolean changedCustomWindowBg = false;
        if (TomatoSettingPreference.isLockBgDiy()) {
            changedCustomWindowBg = true;
            Glide.with(mContext)
                    .load(TomatoSettingPreference.getLockBgUri())
                    .apply(RequestOptions.overrideOf(ScreenUtil.getCurrentScreenWidth(mContext),
                            ScreenUtil.getCurrentScreenHeight(mContext)).centerCrop())
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@androidx.annotation.Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            DayNightModel.changeLockWindowBgOnNightModel(lockContainer, mContext);
                            UIHandler.showToast(R.string.personal_setting_info_img_load_fail);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    })
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @androidx.annotation.Nullable Transition<? super Drawable> transition) {
                            lockBackgroundIv.setVisibility(View.VISIBLE);
                            lockBackgroundIv.setImageDrawable(resource);
                            lockContainer.setBackgroundColor(Color.WHITE);
                            changeTextIfUseBackground();
                        }
                    });
        } else {
            // Hides a custom background shown before the skin dialog switched to the plain one.
            lockBackgroundIv.setVisibility(View.GONE);
            DayNightModel.changeLockWindowBgOnNightModel(lockContainer, mContext);
        }

        // The text and icon colour depends on whether a custom background is in use, and it is
        // applied to every visible control below.
        int color = LockStyleActivity.getSelectedColor(mContext, changedCustomWindowBg);

        systemBatteryTv.setTextColor(color);
        systemBatteryIV.setColorFilter(color);
        systemTimeTv.setTextColor(color);
        timeCountDownTv.setTextColor(color);
        cancelOrStartLockButton.setTextColor(color);
        exitLockIv.setColorFilter(color);
        closeIv.setColorFilter(color);

        // The progress ring and the slogans are recoloured only when they are shown.
        if (showProgress) {
            mCircleProgressView.setProgColor(color);
            lockHintBgIv.setColorFilter(color);
        }

        if (showSlogan) {
            slogan1Tv.setTextColor(color);
            slogan2Tv.setTextColor(color);
        }

        // Text shadows are added at once when a custom background is chosen, and again when the
        // image arrives; reapplying them has no extra effect.
        if (changedCustomWindowBg) {
            changeTextIfUseBackground();
        }
    }

    /**
     * Adds a light grey shadow of radius 1 with no offset to outline the text against an image,
     * and shrinks the button text to 14sp.
     */
    private void changeTextIfUseBackground() {
        systemTimeTv.setShadowLayer(1F, 0F, 0F, Color.LTGRAY);
        if (showSlogan) {
            slogan1Tv.setShadowLayer(1F, 0F, 0F, Color.LTGRAY);
            slogan2Tv.setShadowLayer(1F, 0F, 0F, Color.LTGRAY);
        }
        timeCountDownTv.setShadowLayer(1F, 0F, 0F, Color.LTGRAY);

        cancelOrStartLockButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        cancelOrStartLockButton.setShadowLayer(1F, 0F, 0F, Color.LTGRAY);
    }

    /**
     * Called from outside on each tick. For example, an empty hour with "05" and "09" shows
     * "05:09", and hour "01" shows "01:05:09". An empty minute or second returns before the
     * progress is set, so that tick changes nothing. A timing task skips the text and only moves
     * the progress.
     */
    public void updateCountDownView(String countDownHourStr, String countDownMinStr, String countDownSecStr, int lockProgress) {
        if (!isTimingTask) {
            if (TextUtils.isEmpty(countDownMinStr) || TextUtils.isEmpty(countDownSecStr)) {
                return;
            }
            if (TextUtils.isEmpty(countDownHourStr)) {
                timeCountDownTv.setText(countDownMinStr + ":" + countDownSecStr);
            } else {
                timeCountDownTv.setText(countDownHourStr + ":" + countDownMinStr + ":" + countDownSecStr);
            }
        }
        if (showProgress) {
            mCircleProgressView.setProgress(lockProgress);
        }
    }

    private void initOtherView(String startTime, String endTime, boolean isTask) {

        // The content container is pushed below the status bar. The layout params are changed in
        // place, which works because the view has not been laid out yet during construction.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) lockContentContainer.getLayoutParams();
        params.topMargin = StatusBarUtil.getStatusBarHeight(mContext);

        showSlogan = TomatoSettingPreference.isLockDiyShowSlogan();
        if (showSlogan) {
            // setDiySlogan may replace taskTitle before it is shown. refreshCountdown then runs in
            // the background and may overwrite slogan1Tv with a countdown entry.
            setDiySlogan(isTask);
            slogan1Tv.setText(taskTitle);
            refreshCountdown();

        } else {
            // 用不可见替换，而不是隐藏
            slogan1Tv.setVisibility(View.INVISIBLE);
        }

        showProgress = TomatoSettingPreference.isLockDiyShowProgress();
        if (!showProgress) {
            lockHintBgIv.setVisibility(View.INVISIBLE);
            mCircleProgressView.setVisibility(View.INVISIBLE);
        }

        if (isTimingTask) {
            // A time range such as "08:00 - 09:30" is longer than a countdown, so the text size is
            // set to 18 (scaled pixels, as setTextSize(float) uses).
            timeCountDownTv.setTextSize(18);
            timeCountDownTv.setText(startTime + " - " + endTime);
        }
        // The clock and battery readout appear only in full-screen style with the accessibility
        // service on. The clock is formatted "MM-dd HH:mm", for example "03-14 09:05", and
        // refreshed on each ACTION_TIME_TICK, which the system sends once a minute.
        if (TomatoSettingPreference.isLockFullScreenStyle() && PermissionHelper.isAccessibilitySettingsOn(BaseConfig.getApplicationContext())) {
            lockSystemContainer.setVisibility(View.VISIBLE);
            SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm");
            systemTimeTv.setText(sdf.format(new Date()));

            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_TIME_TICK);
            systemTimeReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    String action = intent.getAction();
                    if (action.equals(Intent.ACTION_TIME_TICK)) {
                        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm");
                        systemTimeTv.setText(sdf.format(new Date()));
                    }
                }
            };
            mContext.registerReceiver(systemTimeReceiver, filter);

            IntentFilter batteryFilter = new IntentFilter();
            batteryFilter.addAction(Intent.ACTION_BATTERY_CHANGED);
            // ACTION_BATTERY_CHANGED is a sticky broadcast, so registering delivers the current
            // level at once. The text shows EXTRA_LEVEL as is, or 0 when the extra is absent.
            batteryReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    int techData = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
                    systemBatteryTv.setText("" + techData);
                }
            };
            mContext.registerReceiver(batteryReceiver, batteryFilter);
        } else {
            lockSystemContainer.setVisibility(View.GONE);
        }
    }

    /**
     * For a task with a title, the title is kept in two cases: the title lacks the tired-reminder
     * text and task slogans are off, or it has that text and tired slogans are off. Otherwise a
     * custom slogan is used when the call is for a task, or when custom slogans exist and common
     * slogans are on; all other cases get a built-in slogan. A task with no custom slogans keeps
     * its title.
     */
    private void setDiySlogan(boolean isTask) {
        if (isTask && !TextUtils.isEmpty(taskTitle)) {
            // 下面两种情况，就使用标题本身。
            // 1. 不包含“防疲劳”字样，并且没有开启任务标语
            // 2. 包含“防疲劳”字样，并且没有开启疲劳标语
            if (!taskTitle.contains(mContext.getString(R.string.t_tired_reminder)) && !TomatoSettingPreference.isLockSloganTask()
                    || taskTitle.contains(mContext.getString(R.string.t_tired_reminder)) && !TomatoSettingPreference.isLockSloganTired()) {
                return;
            }
        }

        String sloganListPref = TomatoSettingPreference.getSloganList();
        boolean useAppDefaultSlogan = TextUtils.isEmpty(sloganListPref);
        if (isTask || !useAppDefaultSlogan && TomatoSettingPreference.isLockSloganCommon()) {
            if (!useAppDefaultSlogan) {
                // Custom slogans are stored joined by "#%%#". For example, "Focus#%%##%%#Go"
                // splits into "Focus", "" and "Go"; the empty piece is dropped and one of the two
                // remaining is picked at random.
                String[] strArray = sloganListPref.split("#%%#");
                List<String> sloganList = new ArrayList<>();
                for (String slogan : strArray) {
                    if (!TextUtils.isEmpty(slogan)) {
                        sloganList.add(slogan);
                    }
                }
                if (sloganList.size() > 0) {
                    taskTitle = sloganList.get(new Random().nextInt(sloganList.size()));
                }
            }
        } else {
            // This is reached for a non-task, or for a task with an empty title, when there are no
            // custom slogans or common slogans are off.
            taskTitle = BaseConfig.getApplicationContext().getString(SLOGAN_ARRAY[(int) (Math.random() * 20)]);
        }
    }

    /**
     * 刷新锁定时的倒数日
     */
    private void refreshCountdown() {
        // The database query runs on a background thread through ThreadUtil. Each view change is
        // posted back through UIHandler because views may only be touched on the main thread.
        ThreadUtil.executeMore(new Runnable() {
            @Override
            public void run() {
                // 刷新倒数日
                List<CountdownEntity> list = TomatoDatabase.getInstance().countdownDao().getCountdownsById(3);
                if (list != null && list.size() != 0) {
                    final CountdownEntity item1 = list.get(0);
                    UIHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // The first countdown entry replaces the title or slogan set in
                            // initOtherView. A second entry fills and shows slogan2Tv, and any
                            // other result hides it.
                            slogan1Tv.setText(item1.getContent(mContext));
                        }
                    });
                    if (list.size() > 1) {
                        final CountdownEntity item2 = list.get(1);
                        UIHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                slogan2Tv.setVisibility(View.VISIBLE);
                                slogan2Tv.setText(item2.getContent(mContext));
                            }
                        });
                    } else {
                        UIHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                slogan2Tv.setVisibility(View.GONE);
                            }
                        });
                    }
                } else {
                    UIHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            slogan2Tv.setVisibility(View.GONE);
                        }
                    });
                }
            }
        });
    }

    public boolean isShowing() {
        return isShowing;
    }

    /**
     * Unlike isShowing, this reports whether the view is actually in a window right now.
     */
    public boolean isLockViewAttached() {
        return contentView != null && contentView.isAttachedToWindow();
    }

    /**
     * 显示锁屏弹窗
     * @param service
     */
    public void show(Service service) {
        // If the overlay cannot be added, the lock is released at once so the phone is not left
        // locked with nothing on screen.
        if (!isShowing) {
            if (!FloatingWindowManager.getInstance().addLockPhoneView(service, contentView)) {
                // 锁屏视图添加失败，只能解锁手机
                LockPhoneController.getInstance().forceUnlockPhone(BaseConfig.getApplicationContext());
            }
        }
        isShowing = true;
        // Each show() also lets PayHandler finish any fine-exit payment still pending for WX or
        // Alipay.
        PayHandler.handleWXPayFinedExitIfNecessary();
        PayHandler.handleAliPayFinedExitIfNecessary(service);
    }

    /**
     * 隐藏锁屏弹窗
     */
    public void dismiss() {
        // The open dialog is closed first, then the overlay is removed, then the skin dialog is
        // closed, which runs its dismiss listener. The clock and battery receivers are released
        // last.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
            mDialog = null;
        }
        if (isShowing) {
            FloatingWindowManager.getInstance().removeLockPhoneView(contentView);
        }
        if (mChangeSkinDialog != null && mChangeSkinDialog.isShowing()) {
            mChangeSkinDialog.dismiss();
        }
        if (systemTimeReceiver != null) {
            mContext.unregisterReceiver(systemTimeReceiver);
            systemTimeReceiver = null;
        }
        if (batteryReceiver != null) {
            mContext.unregisterReceiver(batteryReceiver);
            batteryReceiver = null;
        }
        isShowing = false;
    }

    /**
     * The exit-code dialog is shown before the panel is hidden, and the two do not depend on each
     * other.
     */
    void setExitByTomato() {
        showExitByTomato();
        // 隐藏白名单
        dismissWhiteListContainerView();
    }

    void closeDialog() {
        dismissWhiteListContainerView();
    }

    /**
     * Opens the skin dialog over the lock; dismiss() closes it with the window.
     */
    public void changeSkin() {
        mChangeSkinDialog = new ChangeSkinDialog(mContext);
        // The look chosen in the dialog shows as soon as it closes.
        mChangeSkinDialog.setOnDismissListener(dialog -> handleDiyStyle());
        // showDialogWithoutTryCatch also stores the skin dialog in mDialog. An overlay window that
        // cannot be shown only logs the error here.
        try {
            showDialogWithoutTryCatch(mChangeSkinDialog);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void dismissWhiteListContainerView() {
        whiteListContainerView.setVisibility(View.GONE);
    }

    public void showWhiteListContainerView() {
        // The entity is read again on every open, but the app list built from it is cached after
        // the first open.
        whiteListEntity = LockPhoneState.whiteListEntity;
        if (!hasInitWhiteListApp) {
            appInfoWhiteList = WhiteListController.getWhiteListApps(whiteListEntity);
            hasInitWhiteListApp = true;
        }

        // An empty or missing list shows the not-set hint. refreshWhiteListView below may then
        // replace that hint when it cuts the list short.
        if (appInfoWhiteList == null || appInfoWhiteList.size() == 0) {
            if (UserConfig.isValidVipUser()) {
                whiteListNoneView.setText(R.string.t_white_list_not_set);
            } else {
                whiteListNoneView.setText(R.string.t_white_list_not_set);
            }
            whiteListNoneView.setVisibility(View.VISIBLE);
        } else {
            whiteListNoneView.setVisibility(View.GONE);
        }
        // After the branches, so the hint of a list cut for a user without VIP stays visible.
        refreshWhiteListView(appInfoWhiteList, BaseConfig.getApplicationContext());
        whiteListContainerView.setVisibility(View.VISIBLE);
        // The panel background and hint text follow day or night mode each time the panel opens.
        DayNightModel.changeBgToNightModeForWindow(whContentContainer, mContext);
        DayNightModel.changeTextViewToNightModelForWindow(whiteListNoneView, mContext);
    }

    public void close() {
        // 关闭
        LockPhoneController.getInstance().forceUnlockPhone(mContext);
    }

    public void showCountdownDialog() {
        // The message argument is t_lock_time_count when the timing flag is set and
        // t_lock_time_count_down otherwise. Confirm flips the flag, and the grid label for this
        // entry reflects the change the next time the panel is rebuilt.
        String content = mContext.getString(R.string.t_lock_time_count_down_dialog, (TomatoSettingPreference.isLockTimeCD() ? mContext.getString(R.string.t_lock_time_count) : mContext.getString(R.string.t_lock_time_count_down)));
        CommonDialog.Builder builder = new CommonDialog.Builder(mContext);
        builder.setTitle(R.string.t_hint)
                .setMessage(content)
                .setMessageDesc("")
                .setPositiveButton(R.string.t_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        TomatoSettingPreference.setLockTimeCD(!TomatoSettingPreference.isLockTimeCD());
                        dialog.dismiss();
                    }
                })
                .setNegativeButton(R.string.t_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        try {
            showDialogWithoutTryCatch(builder.create());
        } catch (Exception e) {
            // 弹窗失败，切换计时方式
            TomatoSettingPreference.setLockTimeCD(!TomatoSettingPreference.isLockTimeCD());
            e.printStackTrace();
        }
    }

    /**
     * VIP users get the quota-based dialog; all other users spend from a fixed count of forced
     * unlocks.
     */
    public void showForceCancelDialog() {
        if (UserConfig.isValidVipUser()) {
            showVipUnlockDialog();
        } else {
            showNotVipUnlockDialog();
        }
    }

    public void showExitByTomato() {
        CommonDialog.Builder builder = new CommonDialog.Builder(mContext);
        // A VIP user is shown an ID line made of the stored uid plus the constant; other users get
        // an empty string.
        String uid = UserConfig.isValidVipUser() ? "ID: " + (TomatoSettingPreference.getUid() + 50800000L) : "";
        builder.setTitle(R.string.t_vip_unlock_code_by_tomato_title)
                .setMessage("")
                .setPositiveButton(R.string.t_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        CommonDialog commonDialog = (CommonDialog) dialog;
                        EditText editText = commonDialog.findViewById(R.id.common_dialog_input);
                        String vipCode = editText.getText().toString();
                        // A valid code unlocks and closes the dialog. A wrong code turns the hint
                        // red and changes its text, and this handler leaves the dialog open for
                        // another try.
                        if (VipController.isExitLockCode(vipCode)) {
                            LockPhoneController.getInstance().forceUnlockPhone(mContext);
                            dialog.dismiss();
                        } else {
                            TextView tvHint = commonDialog.findViewById(R.id.common_dialog_hint);
                            tvHint.setTextColor(mContext.getResources().getColor(R.color.t_text_red));
                            tvHint.setText(R.string.t_vip_unlock_code_by_tomato_desc3);
                        }
                    }
                })
                .setNegativeButton(R.string.t_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        try {
            showDialogWithoutTryCatch(builder.createInput(false, mContext.getString(R.string.t_vip_unlock_code_by_tomato_desc), null, mContext.getString(R.string.t_vip_unlock_code_by_tomato_desc2), uid));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showVipUnlockDialog() {
        String content = mContext.getString(R.string.t_lock_dialog_force_cancel_title);
        String desc = mContext.getString(R.string.t_lock_force_cancel_settings);
        // Each quota is checked in turn: month, then week, then day. A value of 0 or
        // Integer.MAX_VALUE means that level has no limit, and the first level with a limit
        // decides. With no limit set, the default texts are shown and nothing is recorded.
        int times = TomatoSettingPreference.getForceQuitTotalTimes();
        int timesDay = TomatoSettingPreference.getForceQuitTotalTimesDay();
        int timesWeek = TomatoSettingPreference.getForceQuitTotalTimesWeek();

        Calendar c = Calendar.getInstance();
        // Calendar.MONTH counts from zero. The first day of the week is set to Monday before
        // WEEK_OF_YEAR is read, so the week number uses Monday-start weeks.
        int month = c.get(Calendar.MONTH);
        c.setFirstDayOfWeek(Calendar.MONDAY);
        int week = c.get(Calendar.WEEK_OF_YEAR);
        String day = DateUtil.getDate();

        int usedTimes = 0;
        String[] arr;
        String usedTimesPref;
        if (times > 0 && times != Integer.MAX_VALUE) {
            usedTimesPref = TomatoSettingPreference.getForceQuitUsedTimes();
            if (!TextUtils.isEmpty(usedTimesPref)) {
                // Use is stored as "period##count". For example, in March with a quota of 3,
                // "2##1" gives 1 used; the dialog shows 3 and 1, and a forced unlock writes
                // "2##2". A stored period that differs from the current one counts as 0 used.
                arr = usedTimesPref.split("##");
                if (Integer.valueOf(arr[0]) == month) {
                    usedTimes = Integer.valueOf(arr[1]);
                }
            }
            if (usedTimes >= times) {
                showVipUnlockDialog2();
                return;
            }
            desc = "";
            content = mContext.getString(R.string.t_lock_force_cancel_times3, times, usedTimes);
        } else if (timesWeek > 0 && timesWeek != Integer.MAX_VALUE) {
            usedTimesPref = TomatoSettingPreference.getForceQuitUsedTimesWeek();
            if (!TextUtils.isEmpty(usedTimesPref)) {
                arr = usedTimesPref.split("##");
                if (Integer.valueOf(arr[0]) == week) {
                    usedTimes = Integer.valueOf(arr[1]);
                }
            }
            if (usedTimes >= timesWeek) {
                showVipUnlockDialog2();
                return;
            }
            desc = "";
            content = mContext.getString(R.string.t_lock_force_cancel_times6, timesWeek, usedTimes);
        } else if (timesDay > 0 && timesDay != Integer.MAX_VALUE) {
            usedTimesPref = TomatoSettingPreference.getForceQuitUsedTimesDay();
            if (!TextUtils.isEmpty(usedTimesPref)) {
                arr = usedTimesPref.split("##");
                // The day is matched as the string from DateUtil.getDate() rather than as a
                // number.
                if (day.equals(arr[0])) {
                    usedTimes = Integer.valueOf(arr[1]);
                }
            }
            if (usedTimes >= timesDay) {
                showVipUnlockDialog2();
                return;
            }
            desc = "";
            content = mContext.getString(R.string.t_lock_force_cancel_times5, timesDay, usedTimes);
        }

        // Computed before the dialog opens, so the value written on a forced unlock is the count
        // shown plus one.
        final int newUsedTimes = usedTimes + 1;
        CommonDialog.Builder builder = new CommonDialog.Builder(mContext);
        builder.setTitle(R.string.t_hint)
                .setMessage(content)
                .setMessageDesc(desc)
                .setNegativeButton(R.string.t_lock_force_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        LockPhoneController.getInstance().forceUnlockPhone(mContext);
                        // Recording checks month, then week, then day, as the quota check does.
                        if (times > 0 && times != Integer.MAX_VALUE) {
                            TomatoSettingPreference.setForceQuitUsedTimes(month + "##" + newUsedTimes);
                        } else if (timesWeek > 0 && timesWeek != Integer.MAX_VALUE) {
                            TomatoSettingPreference.setForceQuitUsedTimesWeek(week + "##" + newUsedTimes);
                        } else if (timesDay > 0 && timesDay != Integer.MAX_VALUE) {
                            TomatoSettingPreference.setForceQuitUsedTimesDay(day + "##" + newUsedTimes);
                        }
                    }
                })
                .setPositiveButton(R.string.t_lock_force_cancel_continue, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        try {
            // If the dialog cannot be shown, the phone is unlocked anyway with a toast, and no use
            // is recorded against the quota.
            showDialogWithoutTryCatch(builder.create());
        } catch (Exception e) {
            // 显示弹窗出现异常，直接解锁
            e.printStackTrace();
            LockPhoneController.getInstance().forceUnlockPhone(mContext);
            Toast.makeText(mContext, R.string.t_lock_force_cancel_next_time, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Shown once a quota is used up. It offers only a confirm button, so the lock stays in place.
     */
    private void showVipUnlockDialog2() {
        CommonDialog.Builder builder = new CommonDialog.Builder(mContext);
        builder.setTitle(R.string.t_hint)
                .setMessage(R.string.t_lock_force_cancel_times4)
                .setPositiveButton(R.string.t_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        try {
            showDialogWithoutTryCatch(builder.create());
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(mContext, R.string.t_lock_force_cancel_times4, Toast.LENGTH_LONG).show();
        }
    }

    private void showNotVipUnlockDialog() {
        CommonDialog.Builder builder = new CommonDialog.Builder(mContext);

        // 非VIP用户按剩余次数强制解锁
        forcedCancelTimes = TomatoSettingPreference.getForceCancelLockPhoneTimes();
        if (forcedCancelTimes > 0) {
            builder.setTitle(R.string.t_hint)
                    .setMessage(mContext.getString(R.string.t_lock_force_cancel_times2, forcedCancelTimes))
                    .setMessageDesc(R.string.t_lock_force_cancel_settings_unvip)
                    .setNegativeButton(R.string.t_lock_force_cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            LockPhoneController.getInstance().forceUnlockPhone(mContext);
                            TomatoSettingPreference.setForceCancelLockPhoneTimes(--forcedCancelTimes);
                        }
                    })
                    .setPositiveButton(R.string.t_lock_force_cancel_continue, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
            try {
                showDialogWithoutTryCatch(builder.create());
            } catch (Exception e) {
                // 显示弹窗出现异常，直接解锁并扣除一次
                e.printStackTrace();
                LockPhoneController.getInstance().forceUnlockPhone(mContext);
                // If the dialog cannot be shown, the phone is unlocked and one use is still
                // deducted, and the toast reports the new remaining count.
                TomatoSettingPreference.setForceCancelLockPhoneTimes(--forcedCancelTimes);
                Toast.makeText(mContext, mContext.getString(R.string.t_lock_force_cancel_times, forcedCancelTimes), Toast.LENGTH_LONG).show();
            }
        } else {
            builder.setTitle(R.string.t_hint)
                    .setMessage(R.string.t_lock_force_cancel_can_not_use)
                    .setPositiveButton(R.string.t_confirm, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
            try {
                showDialogWithoutTryCatch(builder.create());
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(mContext, R.string.t_lock_force_cancel_can_not_use, Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * 按锁屏样式和系统版本设置弹窗的窗口类型并显示
     *
     * @param dialog
     */
    private void showDialogWithoutTryCatch(Dialog dialog) {
        // Stored before show(), so mDialog holds the dialog even if showing it throws. The window
        // type is chosen from the lock style, the accessibility state and the API level:
        // accessibility overlay, application overlay, or the older system types below API 26.
        // show() throws when that window type is not allowed, which is why every caller wraps this
        // call.
        mDialog = dialog;
        if (TomatoSettingPreference.isLockFullScreenStyle()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (PermissionHelper.isAccessibilitySettingsOn(BaseConfig.getApplicationContext())) {
                    mDialog.getWindow().setType(WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY);
                } else {
                    mDialog.getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
                }
            } else {
                mDialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ERROR);
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                mDialog.getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
            } else {
                mDialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
            }
        }
        mDialog.show();
    }

    /**
     * 刷新白名单界面的程序列表
     *
     * @param appInfoWhiteList
     * @param context
     */
    private void refreshWhiteListView(List<String> appInfoWhiteList, Context context) {
        // Entries are built in a fixed order: at most one exit entry, then the timing toggle, then
        // the apps. The names "exit_m", "exit" and "time_count" stand in for package names so the
        // adapter can tell these entries apart from real apps.
        List<AppInfo> appInfoList = new ArrayList<>();
        boolean isTiredMissionAll = taskInfo != null && taskInfo.isTiredAllReminderTask();
        boolean isTiredMissionContinuous = taskInfo != null && taskInfo.isTiredContinuousReminderTask();
        // The fine exit replaces the forced exit whenever fines are on with a positive amount.
        // Otherwise a normal task follows UserConfig.showForceUnlock, and each kind of
        // tired-reminder task follows its own quit setting.
        if (TomatoSettingPreference.isFinedUnlock() && TomatoSettingPreference.getFinedAmountValue() > 0) {
            appInfoList.add(new AppInfo(context.getString(R.string.t_lock_quit_by_fine), "exit_m", "", context.getDrawable(R.drawable.exit_6)));
        } else if (!isTiredMissionAll && !isTiredMissionContinuous && UserConfig.showForceUnlock
                || isTiredMissionAll && TomatoSettingPreference.isTiredReminderTotalQuit()
                || isTiredMissionContinuous && TomatoSettingPreference.isTiredReminderContinuousQuit()) {
            appInfoList.add(new AppInfo(context.getString(R.string.t_lock_force_cancel), "exit", "", context.getDrawable(R.drawable.exit_6)));
        }
        // The timing toggle is offered with no task, or for common and tomato tasks. Its label is
        // t_lock_time_count_down while the flag is off and t_lock_time_count while it is on.
        if (taskInfo == null || taskInfo.isCommonType() || taskInfo.isTomatoType()) {
            appInfoList.add(new AppInfo(context.getString(!TomatoSettingPreference.isLockTimeCD() ? R.string.t_lock_time_count_down : R.string.t_lock_time_count), "time_count", "", context.getDrawable(R.drawable.lock_cd)));
        }
        PackageManager pm = context.getPackageManager();
        int i = 0;
        for (String appInfo : appInfoWhiteList) {
            try {
                // An entry that cannot be split into package and activity, or whose activity is
                // not installed, throws here and is skipped, so it does not count toward the
                // limit.
                String[] packageNameAndClassName = appInfo.split("/");
                ComponentName componentName = new ComponentName(packageNameAndClassName[0], packageNameAndClassName[1]);
                ActivityInfo activityInfo = pm.getActivityInfo(componentName, 0);
                Drawable icon = activityInfo.loadIcon(pm);
                String name = activityInfo.loadLabel(pm).toString();
                AppInfo info = new AppInfo(name, packageNameAndClassName[0], packageNameAndClassName[1], icon);
                appInfoList.add(info);
                i++;
                // Without VIP the loop stops after four resolved apps and shows the expiry hint.
                // For example, six listed apps give four app entries plus the exit and timing
                // entries.
                if (i >= 4 && !UserConfig.isValidVipUser()) {
                    whiteListNoneView.setVisibility(View.VISIBLE);
                    whiteListNoneView.setText(R.string.t_vip_expired_for_whitelist);
                    break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (appInfoList.size() == 0) {
            iconGridView.setVisibility(View.GONE);
        } else {
            // Grid View 设置高度
            if (appInfoList.size() <= 5) {
                iconGridView.getLayoutParams().height = ScreenUtil.dip2px(context, 66);
            } else if (appInfoList.size() <= 10) {
                iconGridView.getLayoutParams().height = ScreenUtil.dip2px(context, 132);
            } else if (appInfoList.size() <= 15) {
                iconGridView.getLayoutParams().height = ScreenUtil.dip2px(context, 198);
            } else if (appInfoList.size() <= 20) {
                iconGridView.getLayoutParams().height = ScreenUtil.dip2px(context, 264);
            } else {
                iconGridView.getLayoutParams().height = ScreenUtil.dip2px(context, 330);
            }
        }

        // The adapter is set even when the grid is hidden; it gets the hint view so app clicks can
        // show messages there.
        iconGridView.setAdapter(new AppGridViewAdapter(appInfoList, context, whiteListNoneView));
    }

    /**
     * An inner class, so the item clicks can call the window's dialog and panel methods. getView
     * inflates a fresh item on every call and does not reuse convertView.
     */
    public class AppGridViewAdapter extends BaseAdapter {
        List<AppInfo> mList;
        Context mContext;
        TextView noneView;

        public AppGridViewAdapter(List<AppInfo> imageArrayList, Context context, TextView noneView) {
            this.mList = imageArrayList;
            this.mContext = context;
            this.noneView = noneView;
        }

        public int getCount() {
            return mList.size();
        }

        public Object getItem(int position) {
            return mList.get(position);
        }

        public long getItemId(int position) {
            return position;
        }

        public View getView(final int position, View convertView, ViewGroup parent) {
            LayoutInflater mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View itemView = mInflater.inflate(R.layout.white_list_app_gridview_item, null);

            ImageView iv = itemView.findViewById(R.id.item_app_icon);
            final AppInfo appInfo = mList.get(position);
            iv.setImageDrawable(appInfo.icon);

            TextView tv = itemView.findViewById(R.id.item_app_name);
            tv.setText(appInfo.name);
            DayNightModel.changeTextViewToNightModelForWindow(tv, mContext);
            // The three special entries get a night-mode icon tint and 2dp padding. The forced
            // exit then opens the unlock dialog, the fine exit opens the fine page, and the timing
            // entry opens the toggle dialog.
            if ("exit".equals(appInfo.pkgName)) {
                // 夜间模式特殊处理
                DayNightModel.changeImageViewToNightModelForWindow(iv, mContext);
                int padding = ScreenUtil.dip2px(mContext, 2);
                iv.setPadding(padding, padding, padding, padding);
                itemView.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        showForceCancelDialog();
                        dismissWhiteListContainerView();
                    }
                });
            } else if ("exit_m".equals(appInfo.pkgName)) {
                // 夜间模式特殊处理
                DayNightModel.changeImageViewToNightModelForWindow(iv, mContext);
                int padding = ScreenUtil.dip2px(mContext, 2);
                iv.setPadding(padding, padding, padding, padding);
                itemView.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        dismissWhiteListContainerView();
                        // 显示罚款页
                        showFineExitLockContainer();
                    }
                });
            } else if ("time_count".equals(appInfo.pkgName)) {
                // 夜间模式特殊处理
                DayNightModel.changeImageViewToNightModelForWindow(iv, mContext);
                int padding = ScreenUtil.dip2px(mContext, 2);
                iv.setPadding(padding, padding, padding, padding);
                itemView.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        showCountdownDialog();
                        dismissWhiteListContainerView();
                    }
                });
            } else {
                itemView.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        // A positive result blocks the launch and shows a red hint: 1 selects the
                        // first message and any other positive value the second. Otherwise the
                        // panel closes and the lock is paused so the launched app is not covered.
                        int ret = AppMonitor.getInstance().isMonitorAppForWhiteListDialog(appInfo.pkgName);
                        if (ret > 0) {
                            noneView.setVisibility(View.VISIBLE);
                            noneView.setTextColor(mContext.getResources().getColor(R.color.t_text_red));
                            if (ret == 1) {
                                noneView.setText(R.string.t_monitor_app_limit_hint1);
                            } else {
                                noneView.setText(R.string.t_monitor_app_limit_hint2);
                            }
                        } else {
                            dismissWhiteListContainerView();
                            LockPhoneController.getInstance().pausePhone(mContext);
                            // On the device type this check detects, the two listed packages are
                            // opened after a 500 ms delay. All other packages are opened at once
                            // after ActivityMonitor.waitSecond is set to 3.
                            if (TelephoneUtil.isHuaweiPhone() && TelephoneUtil.isHarmonyOS()) {
                                if (!"com.tencent.mm".equals(appInfo.pkgName) && !"com.tencent.mobileqq".equals(appInfo.pkgName)) {
                                    ActivityMonitor.waitSecond = 3;
                                    openApp(appInfo);
                                } else {
                                    UIHandler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            openApp(appInfo);
                                        }
                                    }, 500);
                                }
                            } else {
                                openApp(appInfo);
                            }
                            // After launching, a hint toast appears if ActivityMonitor still
                            // reports one of the two listed launcher packages as current.
                            if ("com.huawei.android.launcher".equals(ActivityMonitor.currentPackage) || "com.miui.home".equals(ActivityMonitor.currentPackage)) {
                                UIHandler.showToast(R.string.t_hint_open_white_list);
                            }
                        }
                    }
                });
            }

            return itemView;
        }

        private void openApp(AppInfo appInfo) {
            try {
                // The activity is started through a PendingIntent with FLAG_ACTIVITY_NEW_TASK,
                // since the context is not an activity. From API 31 a PendingIntent must declare
                // its mutability, so FLAG_IMMUTABLE is passed there. Any failure is logged and the
                // lock stays paused.
                Intent intent = new Intent();
                intent.setClassName(appInfo.pkgName, appInfo.activityName);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                PendingIntent pendingIntent;
                if (Build.VERSION.SDK_INT >= 31) {
                    pendingIntent = PendingIntent.getActivity(mContext, 0, intent, PendingIntent.FLAG_IMMUTABLE);
                } else {
                    pendingIntent = PendingIntent.getActivity(mContext, 0, intent, 0);
                }
                pendingIntent.send();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    void clickWXPay() {
        // Keeps the two boxes acting as a single choice and records the WX option as payType 1.
        wxCheckBox.setChecked(true);
        alipayCheckBox.setChecked(false);
        payType = 1;
    }

    void clickAliPay() {
        wxCheckBox.setChecked(false);
        alipayCheckBox.setChecked(true);
        payType = 2;
    }

    void exitFinedLock() {
        // Closing the fine page also clears the temporary white-listed package through
        // hideFineExitLockContainer.
        hideFineExitLockContainer();
    }

    void activate() {
        // The checks come in order: a purchase already started, not logged in, then no network.
        // Only after all three pass does allowPurchase drop to false.
        if (!allowPurchase) {
            return;
        }
        if (!UserConfig.hasLogin) {
            UIHandler.showToast(R.string.t_vip_login_first);
            return;
        }
        if (!TelephoneUtil.isNetworkAvailable(mContext)) {
            Toast.makeText(mContext, R.string.t_no_network, Toast.LENGTH_LONG).show();
            return;
        }

        allowPurchase = false;
        // This clears tempWhiteAppPkg, so it must run before the package is set below; in the
        // other order the value would be wiped.
        hideFineExitLockContainer();

        // Alipay's PayTask needs an Activity: the fine page takes the order, with Alipay chosen.
        if (payType == 2) {
            LockPhoneState.tempWhiteAppPkg = PayHandler.ALI_PAY_PKG_NAME;
            LockPhoneController.getInstance().stopLockAndOpenFinedActivity(mContext);
            return;
        }

        // The lock is paused and the WX app's package is allowed for now, so the payment screen is
        // not blocked.
        LockPhoneController.getInstance().pausePhone(mContext);

        // 付款
        int price = TomatoSettingPreference.getFinedAmountValue();
        LockPhoneState.tempWhiteAppPkg = "com.tencent.mm";
        // Debug builds send "0.01" and 1. Otherwise the saved amount is sent as a string together
        // with that amount times 100; for example, 5 gives "5" and 500.
        if (BaseConfig.isDebugMode) {
            PayHandler.wxPayForFineExit(mContext, "0.01", 1);
        } else {
            PayHandler.wxPayForFineExit(mContext, price + "", price * 100);
        }
    }

    private void showFineExitLockContainer() {
        // Shows the saved fine amount followed by the t_yuan text, such as "5" plus that text.
        payAmountTv.setText(TomatoSettingPreference.getFinedAmountValue() + mContext.getString(R.string.t_yuan));
        fineExitLockContainer.setVisibility(View.VISIBLE);
    }

    private void hideFineExitLockContainer() {
        // Clears the temporary allowed package and the package ActivityMonitor last saw, so the
        // lock no longer treats the payment app as allowed.
        LockPhoneState.tempWhiteAppPkg = null;
        ActivityMonitor.currentPackage = null;
        fineExitLockContainer.setVisibility(View.GONE);
    }
}
