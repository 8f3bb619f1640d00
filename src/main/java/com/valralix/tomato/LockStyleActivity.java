/*
 * Provides a preview screen where the user sets the lock-screen text and icon color, the
 * background image and whether the slogan and progress ring are shown. onCreate loads the stored
 * preferences into the preview views. The click handlers then change only fields and views in
 * memory: lockBackgroundDiy, lockBackgroundUri, currentSelectedColor, showSlogan and showProgress.
 * saveStyle writes those fields to TomatoSettingPreference and finishes, while back finishes
 * without writing. A chosen image comes back through onActivityResult into changeLockBackground,
 * which loads it with Glide. The static getSelectedColor turns the stored color settings into one
 * color int for any Context.
 */
package com.valralix.tomato;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.valralix.tomato.config.BaseConfig;
import com.valralix.tomato.data.preference.TomatoSettingPreference;
import com.valralix.tomato.databinding.ActivityLockStyleBinding;
import com.valralix.tomato.ui.theme.DayNightModel;
import com.valralix.tomato.user.crop.SelectPhoto;
import com.valralix.tomato.user.crop.SelectPhotoDialog;
import com.valralix.tomato.utils.ScreenUtil;
import com.valralix.tomato.utils.UIHandler;
import com.valralix.tomato.utils.permission.PermissionHelper;
import com.valralix.tomato.view.CircleProgressView;

import java.io.File;

import top.defaults.colorpicker.ColorPickerPopup;

public class LockStyleActivity extends BaseActivity {
    private final static String TAG = LockStyleActivity.class.getSimpleName();

    private ActivityLockStyleBinding binding;

    View topContainerView;
    //锁屏界面到背景图片
    ImageView demoBackgroundIv;
    //循环进度view
    CircleProgressView mCircleProgressView;
    //循环进度背景view
    ImageView lockPhoneHintBgIv;
    //颜色选择层
    public ViewGroup foregroundIv;
    //一句话
    TextView sloganTv;
    //取消按钮
    TextView cancelLockBtn;
    private boolean showSlogan;
    private boolean showProgress;
    //锁图标
    ImageView exitIv;
    ImageView whiteListIv;
    TextView countdownTv;
    View lockPhoneHintContainerView;
    ToggleButton sloganBtn;
    ToggleButton progressBtn;
    //是否使用自定义背景
    private boolean lockBackgroundDiy = false;
    /**
     * Released in cleanLockBackgroundBitmap when the activity is destroyed.
     */
    private Bitmap lockBackgroundBmp = null;
    //图片来源
    private String lockBackgroundUri = null;
    //选择图片相机时需要临时文件
    private SelectPhotoDialog dialog;
    /**
     * Holds the name of the camera capture file. onSaveInstanceState stores it and onCreate
     * restores it, so onActivityResult can still find the file if the activity is recreated while
     * the camera runs.
     */
    private String takePhotoFileName = null;
    //最终选择颜色
    private int currentSelectedColor = Integer.MAX_VALUE;
    //选中的其它颜色
    private int currentOtherColor = Integer.MAX_VALUE;
    private ProgressDialog loading;
    View demoContent;

    ColorPickerPopup pickerPopup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restored before the layout is built, because a capture result can arrive right after the
        // activity is recreated.
        if (savedInstanceState != null) {
            takePhotoFileName = savedInstanceState.getString("takePhotoFileName");
        }

        binding = ActivityLockStyleBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        topContainerView = binding.topContainer;
        demoBackgroundIv = binding.lockStyleDemoBackground;
        demoContent = binding.lockStyleDemoContent;
        exitIv = binding.cancelLockPhoneIv;
        whiteListIv = binding.whiteAppList;
        sloganTv = binding.lockStateSloganTv;
        mCircleProgressView = binding.lockPhoneHintProgress;
        lockPhoneHintBgIv = binding.lockPhoneHintBg;
        lockPhoneHintContainerView = binding.lockPhoneHintContainer;
        countdownTv = binding.lockPhoneCountDown;
        foregroundIv = binding.lockStyleForeground;
        sloganBtn = binding.lockDiySloganBtn;
        progressBtn = binding.lockDiyProgressBtn;
        cancelLockBtn = binding.cancelLockPhoneBtn;
        binding.lockTextBlack.setOnClickListener(view -> {
            onClickColor(view);
        });
        binding.lockTextWhite.setOnClickListener(view -> {
            onClickColor(view);
        });
        binding.lockTextOther.setOnClickListener(view -> {
            onClickColor(view);
        });
        binding.lockBgSetDefault.setOnClickListener(view -> {
            setDefaultBg();
        });
        binding.lockBgSelect.setOnClickListener(view -> {
            selectLockBackground();
        });
        binding.lockDiySloganBtn.setOnClickListener(view -> {
            clickSloganBtn((ToggleButton) view);
        });
        binding.lockDiyProgressBtn.setOnClickListener(view -> {
            clickProgressBtn((ToggleButton) view);
        });
        binding.saveLockStyle.setOnClickListener(view -> {
            saveStyle();
        });
        binding.topPannelBack.setOnClickListener(view -> {
            back();
        });
        binding.cancelLockStyle.setOnClickListener(view -> {
            back();
        });

        //根据当前的模式设置主题
        DayNightModel.changeViewBgToNightModel(topContainerView, this);
        DayNightModel.changeImageViewToNightModel(exitIv, this);
        DayNightModel.changeLockWindowBgOnNightModel(demoContent, this);
        // Runs before the color is resolved, because getSelectedColor below needs
        // lockBackgroundDiy as loaded from preferences.
        initBackground();
        //初始化选中颜色
        int selectedColor = getSelectedColor(this, lockBackgroundDiy);
        //非默认颜色作为其它颜色的初始值
        if (selectedColor != getResources().getColor(R.color.text_light_black) && selectedColor != Color.WHITE) {
            // Seeds the color picker with the stored custom color, so reopening "other" starts
            // from it instead of red.
            currentOtherColor = selectedColor;
        }
        // Applying the color also calls resetShadow, which now sees the lockBackgroundDiy value
        // that initBackground loaded.
        setColor(selectedColor);
        //显示关闭按钮
        if (!TomatoSettingPreference.isShowForceUnlock())
            cancelLockBtn.setVisibility(View.INVISIBLE);
        //一句话
        showSlogan = TomatoSettingPreference.isLockDiyShowSlogan();
        sloganBtn.setChecked(showSlogan);
        if (!showSlogan) {
            sloganTv.setVisibility(View.INVISIBLE);
        }
        //进度按钮
        showProgress = TomatoSettingPreference.isLockDiyShowProgress();
        progressBtn.setChecked(showProgress);
        if (!showProgress) {
            lockPhoneHintBgIv.setVisibility(View.INVISIBLE);
            mCircleProgressView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Only sets the flag and starts loading the stored URI. lockBackgroundUri stays null, so
     * saveStyle keeps the stored URI unless the user picks a new image.
     */
    private void initBackground() {
        lockBackgroundDiy = TomatoSettingPreference.isLockBgDiy();
        if (lockBackgroundDiy) {
            changeLockBackground(TomatoSettingPreference.getLockBgUri());
        }
    }

    /**
     * Resolves the color in two steps. A stored explicit value wins, and Integer.MAX_VALUE means
     * none is stored. In that case the color type code is used: 1 to 9 map to fixed resource
     * colors and any other code gives black.
     */
    public static int getSelectedColor(Context context, boolean isLockBgDiy) {
        Resources resources = context.getResources();
        int color;
        int selectedColor = TomatoSettingPreference.getLockUIColorValue();
        if (selectedColor == Integer.MAX_VALUE) {
            // Type code 0 is resolved here. The white-text flag gives 2 (white). Otherwise it
            // gives 1 (black), switched to 2 on a dark theme without a custom background, so dark
            // text never lands on a dark default background.
            selectedColor = TomatoSettingPreference.getLockUIColorType();

            if (selectedColor == 0) {
                if (TomatoSettingPreference.isLockTextWhite()) {
                    selectedColor = 2;
                } else {
                    selectedColor = 1;
                    if (!isLockBgDiy && DayNightModel.isOnDarkTheme(context))
                        selectedColor = 2;
                }
            }

            //默认黑色
            color = resources.getColor(R.color.t_black);
            switch (selectedColor) {
                case 1:
                    color = resources.getColor(R.color.t_black);
                    break;
                case 2:
                    color = resources.getColor(R.color.t_white2);
                    break;
                case 3:
                    color = resources.getColor(R.color.t_text_red);
                    break;
                case 4:
                    color = resources.getColor(R.color.t_text_yellow);
                    break;
                case 5:
                    color = resources.getColor(R.color.t_text_orange);
                    break;
                case 6:
                    color = resources.getColor(R.color.t_text_blue);
                    break;
                case 7:
                    color = resources.getColor(R.color.t_text_pink);
                    break;
                case 8:
                    color = resources.getColor(R.color.t_text_purple);
                    break;
                case 9:
                    color = resources.getColor(R.color.t_text_green);
                    break;
            }
        } else {
            color = selectedColor;
            // An explicit black on the default background under a dark theme is shown as t_white2.
            // For example, a stored t_black with isLockBgDiy false in night mode returns t_white2.
            // With a custom background the stored value is returned unchanged.
            if (!isLockBgDiy) {
                if (DayNightModel.isOnDarkTheme(context)) {
                    if (context.getResources()
                            .getColor(R.color.t_black) == color) {
                        color = context.getResources().getColor(R.color.t_white2);
                    }
                }
            }
        }
        return color;
    }

    @Override
    public void onBackPressed() {
        //返回键
        if (null != pickerPopup && foregroundIv.getVisibility() == View.VISIBLE) {
            pickerPopup.dismiss();
            foregroundIv.setVisibility(View.GONE);
            //关闭popupwindow
            return;
        }
        super.onBackPressed();
    }

    /**
     * Black and white apply at once. "Other" opens a color picker over foregroundIv, and the
     * result is applied only when a color is confirmed there.
     */
    public void onClickColor(View button) {
        switch (button.getId()) {
            case R.id.lock_text_black:
                currentSelectedColor = getResources().getColor(R.color.t_black);
                setColor(currentSelectedColor);
                break;
            case R.id.lock_text_white:
                currentSelectedColor = getResources().getColor(R.color.t_white2);
                setColor(currentSelectedColor);
                break;
            case R.id.lock_text_other:
                // Clears any views left from an earlier picker before the popup is shown in the
                // container again.
                foregroundIv.removeAllViews();
                foregroundIv.setVisibility(View.VISIBLE);
                //颜色选层背景点击关闭
                foregroundIv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        foregroundIv.setVisibility(View.GONE);
                    }
                });
                // Starts from the last custom color, or red if none has been chosen or loaded.
                int initialColor = currentOtherColor != Integer.MAX_VALUE ? currentOtherColor : Color.RED;
                pickerPopup = new ColorPickerPopup.Builder(this)
                        .initialColor(initialColor) // Set initial color
                        .enableAlpha(true) // Enable alpha slider or not
                        .okTitle(getString(R.string.t_confirm))
                        .cancelTitle(getString(R.string.t_lock_style_text_color_selected))
                        .showIndicator(true)
                        .showValue(false)
                        .build();
                pickerPopup.show(foregroundIv, new ColorPickerPopup.ColorPickerObserver() {
                    @Override
                    public void onColorPicked(int color) {
                        foregroundIv.setVisibility(View.GONE);
                        currentSelectedColor = color;
                        // Remembered separately so that picking black or white later does not lose
                        // the custom color the next picker starts from.
                        currentOtherColor = color;
                        setColor(currentSelectedColor);
                    }
                });
                break;
        }
    }

    /**
     * 设置颜色
     */
    public void setColor(int color) {
        // For text_light_black only the exit icon is tinted. The progress background filter is
        // cleared so that image keeps its own colors; every other color tints both.
        if (color == getResources().getColor(R.color.text_light_black)) {
            exitIv.setColorFilter(color);
            lockPhoneHintBgIv.setColorFilter(null);
        } else {
            exitIv.setColorFilter(color);
            lockPhoneHintBgIv.setColorFilter(color);
        }
        sloganTv.setTextColor(color);
        countdownTv.setTextColor(color);
        cancelLockBtn.setTextColor(color);
        mCircleProgressView.setProgColor(color);

        resetShadow();
    }

    /***
     * 根据背景判断是否需要加阴影
     */
    private void resetShadow() {
        // Shadows are added only over a custom background, where the text needs contrast against
        // an arbitrary image. The button's background drawable is removed there too.
        if (lockBackgroundDiy) {
            cancelLockBtn.setBackgroundResource(0);
            sloganTv.setShadowLayer(1, 0, 0, Color.LTGRAY);
            countdownTv.setShadowLayer(1, 0, 0, Color.LTGRAY);
            cancelLockBtn.setShadowLayer(1, 0, 0, Color.LTGRAY);
        }
    }

    /***
     * 恢复默认背景
     */
    public void setDefaultBg() {
        // Restores the theme's window background, since changeLockBackground had replaced it with
        // plain white.
        DayNightModel.changeLockWindowBgOnNightModel(demoContent, this);
        demoBackgroundIv.setBackground(null);
        demoBackgroundIv.setVisibility(View.GONE);
        lockBackgroundDiy = false;
        // A null URI makes saveStyle leave the stored URI as it is, while lockBackgroundDiy false
        // switches it off.
        lockBackgroundUri = null;
        resetShadow();
    }

    public void selectLockBackground() {
        // Returns early when the permission check reports true, so the chooser opens only on a
        // false result.
        if (PermissionHelper.checkPermissionBeforeReadMediaImage(this, getString(R.string.t_lock_style_bg_select))) {
            return;
        }

        try {
            // The timestamp gives each capture its own file name. It is stored before the dialog
            // opens, because onActivityResult builds the file path from it.
            takePhotoFileName = "lock_background_capture_" + System.currentTimeMillis();
            dialog = SelectPhoto.showSelectPhotoDialog(this, takePhotoFileName);
        } catch (Exception e) {
            Toast.makeText(LockStyleActivity.this, R.string.t_op_err, Toast.LENGTH_SHORT)
                    .show();
            // If the chooser cannot be shown, the screen closes after the toast instead of staying
            // in a half-set state.
            finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // -1 is Activity.RESULT_OK, so cancelled or failed picks change nothing.
        if (resultCode != -1) {
            return;
        }

        // This result comes back through the capture file named by takePhotoFileName in the base
        // directory, not through the intent. The base directory is created first so the path
        // resolves.
        if (requestCode == 7771) {
            BaseConfig.createBaseDir();
            Uri uri = Uri.fromFile(new File(BaseConfig.getBaseDirectory(), takePhotoFileName));
            // Records the URI for saveStyle at the same moment the preview load starts.
            changeLockBackground(lockBackgroundUri = uri.toString());
        } else if (requestCode == 7772) {
            // This branch takes the image URI from the returned intent and ignores a result that
            // has no data.
            if (intent != null && intent.getData() != null) {
                changeLockBackground(lockBackgroundUri = intent.getData()
                        .toString());
            }
        } else if (requestCode == 7773) {
            BaseConfig.createBaseDir();
        }
    }

    /**
     * Any loading dialog already showing is dismissed first, so only the newest one is tracked in
     * loading. The image is resized to the screen size with a center crop to match the lock
     * screen. lockBackgroundDiy becomes true only after the image has been delivered.
     */
    public void changeLockBackground(String uri) {
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
        loading = new ProgressDialog(LockStyleActivity.this);
        loading.setMessage(getString(R.string.t_loading_photo));
        loading.setCancelable(true);
        loading.show();

        Glide.with(getApplicationContext())
                .load(uri)
                .apply(RequestOptions.overrideOf(ScreenUtil.getCurrentScreenWidth(this), ScreenUtil.getCurrentScreenHeight(this))
                        .centerCrop())
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        if (loading != null && loading.isShowing()) {
                            loading.dismiss();
                        }
                        UIHandler.showToast(R.string.personal_setting_info_img_load_fail);
                        // Returning false lets Glide carry on with its normal failure handling
                        // after the dialog is closed and the toast is shown.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Returning false lets the SimpleTarget below receive the drawable. The
                        // dialog is dismissed there once the image has been applied.
                        return false;
                    }
                })
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        // A white base under the image replaces the theme background that
                        // setDefaultBg would restore.
                        demoContent.setBackgroundColor(Color.WHITE);
                        demoBackgroundIv.setVisibility(View.VISIBLE);
                        demoBackgroundIv.setImageDrawable(resource);
                        lockBackgroundDiy = true;
                        resetShadow();

                        if (loading != null && loading.isShowing()) {
                            loading.dismiss();
                        }
                    }
                });
    }

    /**
     * Changes only the preview and showSlogan. Nothing is stored until saveStyle runs.
     */
    public void clickSloganBtn(ToggleButton btn) {
        showSlogan = btn.isChecked();
        if (showSlogan) {
            sloganTv.setVisibility(View.VISIBLE);
        } else {
            sloganTv.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The progress ring and its background image are always shown or hidden together.
     */
    public void clickProgressBtn(ToggleButton btn) {
        showProgress = btn.isChecked();
        if (showProgress) {
            lockPhoneHintBgIv.setVisibility(View.VISIBLE);
            mCircleProgressView.setVisibility(View.VISIBLE);
        } else {
            lockPhoneHintBgIv.setVisibility(View.INVISIBLE);
            mCircleProgressView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Writes only what this session can change. The color is stored only if black, white or a
     * picked color was chosen (it is not Integer.MAX_VALUE), and the URI only if a new image was
     * chosen.
     */
    public void saveStyle() {
        TomatoSettingPreference.setLockBgDiy(lockBackgroundDiy);
        if (currentSelectedColor != Integer.MAX_VALUE) {
            TomatoSettingPreference.setLockUIColorValue(currentSelectedColor);
        }
        if (!TextUtils.isEmpty(lockBackgroundUri)) {
            TomatoSettingPreference.setLockBgUri(lockBackgroundUri);
        }

        TomatoSettingPreference.setLockDiyShowSlogan(showSlogan);
        TomatoSettingPreference.setLockDiyShowProgress(showProgress);

        Toast.makeText(this, R.string.t_set_success, Toast.LENGTH_SHORT)
                .show();
        finish();
    }

    /**
     * Leaves without saving, so every change made on this screen is discarded.
     */
    public void back() {
        finish();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("takePhotoFileName", takePhotoFileName);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Each dialog is dismissed while the activity is destroyed, so no dialog window stays
        // attached to a finished activity.
        cleanLockBackgroundBitmap();

        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }

        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
    }

    private void cleanLockBackgroundBitmap() {
        try {
            if (lockBackgroundBmp != null && !lockBackgroundBmp.isRecycled()) {
                lockBackgroundBmp.recycle();
                lockBackgroundBmp = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
