package com.valralix.tomato.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.valralix.tomato.LockStyleActivity;
import com.valralix.tomato.R;
import com.valralix.tomato.data.preference.TomatoSettingPreference;
import com.valralix.tomato.databinding.DialogChangeSkinBinding;
import com.valralix.tomato.lock.LockBackgroundController;

/**
 * Content is inflated in the constructor rather than onCreate, so the bound views exist before
 * show() is called.
 */
public class ChangeSkinDialog extends Dialog {

    private DialogChangeSkinBinding binding;

    TextView saveTv;
    TextView quitTv;
    TextView changeBackground;
    TextView changeForeground;

    public ChangeSkinDialog(Context context) {
        super(context, R.style.Dialog);
        binding = DialogChangeSkinBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        saveTv = binding.changeSkinSave;
        quitTv = binding.changeSkinSaveQuit;
        changeBackground = binding.changeSkinBackground;
        changeForeground = binding.changeSkinForeground;

        binding.changeSkinBackground.setOnClickListener(v -> handleChangeBackground());
        binding.changeSkinForeground.setOnClickListener(v -> handleChangeForeground());
        // The quit button is wired to close, which only dismisses and reports nothing to the
        // caller.
        binding.changeSkinSaveQuit.setOnClickListener(v -> closeDialog());
    }

    public void closeDialog() {
        dismiss();
    }

    /**
     * Switches between the custom background picked in Lock style, when one is stored, and the
     * plain lock background.
     */
    public void handleChangeBackground() {
        boolean stored = !TomatoSettingPreference.getLockBgUri().equals(LockBackgroundController.getLockBackgroundPicturePath());
        TomatoSettingPreference.setLockBgDiy(stored && !TomatoSettingPreference.isLockBgDiy());
    }

    /**
     * Steps through the lock text colour types of LockStyleActivity.getSelectedColor (1 to 9) to
     * the next one that looks different; an explicit colour value would stand in its way.
     */
    public void handleChangeForeground() {
        boolean diy = TomatoSettingPreference.isLockBgDiy();
        int color = LockStyleActivity.getSelectedColor(getContext(), diy);
        TomatoSettingPreference.setLockUIColorValue(Integer.MAX_VALUE);
        do {
            TomatoSettingPreference.setLockUIColorType(TomatoSettingPreference.getLockUIColorType() % 9 + 1);
        } while (LockStyleActivity.getSelectedColor(getContext(), diy) == color);
    }
}
