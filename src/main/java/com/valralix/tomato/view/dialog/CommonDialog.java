/*
 * Builds the app's Android dialogs from one mutable Builder. Its setters store texts, listeners,
 * an icon and an optional custom view, and each create method inflates its own layout and wires
 * buttons from those stored values. Most create methods put the negative text and listener on the
 * left button and the positive pair on the right, either by swapping them when the reported API
 * level is 14 or higher or by wiring them that way directly. Besides message dialogs, it builds
 * text, number and password inputs, a two-field team form, a date picker, a two-tab lock time form
 * and a start/end time range editor. The range editor and the lock form keep live state in Builder
 * fields that their click handlers read and change while the dialog is open.
 * GetReturnValueListener carries the joined time range string out of the editor when no preference
 * is written.
 */
package com.valralix.tomato.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.timepicker.MaterialTimePicker;
import com.google.android.material.timepicker.TimeFormat;
import com.valralix.tomato.BaseActivity;
import com.valralix.tomato.R;
import com.valralix.tomato.data.preference.TomatoSettingPreference;
import com.valralix.tomato.utils.ScreenUtil;
import com.valralix.tomato.utils.StringUtil;
import com.valralix.tomato.utils.TelephoneUtil;
import com.valralix.tomato.utils.UIHandler;

/**
 * Adds no behavior of its own to Dialog: all setup happens in Builder, which inflates a layout
 * into the dialog and attaches listeners to its views.
 */
public class CommonDialog extends Dialog {

    /**
     * Every Builder create method uses this constructor with R.style.Dialog as the theme.
     */
    public CommonDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Uses the default dialog theme. No Builder method calls this constructor.
     */
    public CommonDialog(Context context) {
        super(context);
    }

    /**
     * Holds settings between calls and only turns them into views when a create method runs. Most
     * handlers capture the listeners as they are at creation, but the lock time form and the time
     * range editor read Builder fields at click time, so changing the Builder afterwards changes
     * those open dialogs.
     */
    public static class Builder {
        /**
         * Read only by the confirm handler of createEditLimitTime when type is 5. If it is null
         * there, the joined time string is passed to no one.
         */
        protected GetReturnValueListener mGetReturnValueListener;
        /**
         * Read only by createEx, where false hides the whole top bar. The other create methods
         * always set the title text.
         */
        protected boolean showTitle = true;
        /**
         * Read only by createEx. None of the other create methods check it before showing a
         * non-null message.
         */
        protected boolean showMessage = true;
        /**
         * Turned on only by setShowThirdButton and read only by createEx. No setter turns it back
         * off on the same Builder.
         */
        protected boolean showThirdButton = false;
        protected CharSequence thirdButtonText = "";
        /**
         * In createEx this runs before the dialog is dismissed. If it is null, the third button
         * still shows but has no click handler.
         */
        public View.OnClickListener thirdButtonClickListener;
        protected CharSequence message;
        /**
         * Read only by create(boolean), which shows it in a second text view when it is non-empty.
         */
        protected CharSequence messageDesc;
        protected CharSequence title;
        protected CharSequence negativeButtonText;
        protected CharSequence positiveButtonText;
        /**
         * Added to the custom view container by createEx, create, createDatePicker and the private
         * createInput. A View can have only one parent, so one contentView cannot be added to two
         * created dialogs at once.
         */
        protected View contentView;
        protected DialogInterface.OnClickListener positiveButtonClickListener;
        /**
         * Public like thirdButtonClickListener, so it can be reassigned without a setter.
         * createForLockTimeDiy and createEditLimitTime read it when the button is clicked.
         */
        public DialogInterface.OnClickListener negativeButtonClickListener;
        /**
         * Used by create, createDatePicker and the private createInput. When it is null, each of
         * these hides the icon view instead of leaving it empty.
         */
        protected Drawable icon;
        /**
         * Supplies resources, screen width and the dialog's own context. resetTime shows its
         * picker only when this is a BaseActivity.
         */
        protected Context context;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Set the Dialog message from String
         */
        public Builder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        /**
         * Set the Dialog message from resource
         */
        public Builder setMessage(int message) {
            // Context.getText returns a CharSequence, and the cast to String holds only for
            // resource text without styling spans.
            this.message = (String) context.getText(message);
            return this;
        }

        /**
         * Set the Dialog message description from String
         */
        public Builder setMessageDesc(CharSequence message) {
            this.messageDesc = message;
            return this;
        }

        /**
         * Set the Dialog message description from resource
         */
        public Builder setMessageDesc(int message) {
            // Keeps the CharSequence without casting it to String, unlike the other resource
            // setters, so styled text keeps its spans.
            this.messageDesc = context.getText(message);
            return this;
        }

        /**
         * Set the Dialog title from resource
         */
        public Builder setTitle(int title) {
            this.title = (String) context.getText(title);
            return this;
        }

        /**
         * Set the Dialog title from String
         */

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        /**
         * Set an custom content view for the Dialog.
         */

        public Builder setContentView(View v) {
            this.contentView = v;
            return this;
        }

        /**
         * Text and listener are stored as a pair. In most create methods a non-null text with a
         * null listener still shows the button, but clicking it does nothing.
         */
        public Builder setPositiveButton(int positiveButtonText,
                                         DialogInterface.OnClickListener listener) {
            this.positiveButtonText = (String) context
                    .getText(positiveButtonText);
            this.positiveButtonClickListener = listener;
            return this;
        }

        public Builder setPositiveButton(CharSequence positiveButtonText,
                                         DialogInterface.OnClickListener listener) {
            this.positiveButtonText = positiveButtonText;
            this.positiveButtonClickListener = listener;
            return this;
        }

        /**
         * Only createEditLimitTime with type 5 calls this listener, after its start-before-end
         * check has passed.
         */
        public Builder setGetReturnValueListener(GetReturnValueListener listener) {
            this.mGetReturnValueListener = listener;
            return this;
        }

        public Builder setNegativeButton(int negativeButtonText,
                                         DialogInterface.OnClickListener listener) {
            this.negativeButtonText = (String) context
                    .getText(negativeButtonText);
            this.negativeButtonClickListener = listener;
            return this;
        }

        public Builder setNegativeButton(CharSequence negativeButtonText,
                                         DialogInterface.OnClickListener listener) {
            this.negativeButtonText = negativeButtonText;
            this.negativeButtonClickListener = listener;
            return this;
        }

        /**
         * Returns void, unlike most setters, so it cannot be chained. It affects only dialogs
         * created and icons loaded after the call.
         */
        public void setContext(Context context) {
            this.context = context;
        }

        public Builder setShowTitle(boolean showTitle) {
            this.showTitle = showTitle;
            return this;
        }

        /**
         * Loads the drawable at once from the current context, so any setContext call must come
         * before this one.
         */
        public Builder setIcon(int icon) {
            this.icon = context.getResources().getDrawable(icon);
            return this;
        }

        /**
         * Returns void, so it cannot sit in a setter chain. Only createEx reads the flag.
         */
        public void setShowMessage(boolean show) {
            this.showMessage = show;
        }

        /**
         * Reads the text now from the current context. The listener receives the clicked View
         * rather than the dialog.
         */
        public Builder setShowThirdButton(int textID, View.OnClickListener listener) {
            this.showThirdButton = true;
            this.thirdButtonText = context.getText(textID);
            this.thirdButtonClickListener = listener;
            return this;
        }

        /**
         * Create the custom dialog.
         */
        public CommonDialog createEx() {
            // Inflates the layout variant that has a third button. Unlike create(false) and the
            // input dialogs, every button here dismisses the dialog right after its listener
            // returns.
            final CommonDialog dialog = new CommonDialog(context,
                    R.style.Dialog);
            dialog.setContentView(R.layout.common_dialog_layout_ex);
            // Hides the whole top layout, not just the title view, so the title text set further
            // down stays invisible.
            if (!showTitle)
                dialog.findViewById(R.id.common_dialog_top_layout).setVisibility(View.GONE);

            ViewGroup layout = dialog.findViewById(R.id.common_dialog_layout);

            if (showThirdButton) {
                Button third = layout.findViewById(R.id.common_dialog_left_left_button);
                third.setText(thirdButtonText);
                third.setVisibility(View.VISIBLE);
                // The handler is attached only for a non-null listener. It calls the listener
                // first and then dismisses, so the listener still sees an open dialog.
                if (thirdButtonClickListener != null) {
                    third.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            thirdButtonClickListener.onClick(v);
                            dialog.dismiss();
                        }
                    });
                }
            }

            // The width is 90 percent of the reported screen width, truncated to an int: a width
            // of 1080 gives 972.0f, cast to 972. The height wraps the content.
            int dialogWidth = (int) ((float) ScreenUtil.getCurrentScreenWidth(context) * 0.90f);
            layout.setLayoutParams(new FrameLayout.LayoutParams(dialogWidth,
                    LayoutParams.WRAP_CONTENT));

            ((TextView) layout.findViewById(R.id.common_dialog_top_title))
                    .setText(title);

            // positive & negative button
            CharSequence tempPosiBtnText = positiveButtonText;
            CharSequence tempNegaBtnText = negativeButtonText;
            DialogInterface.OnClickListener tempPosiBtnClsListener = positiveButtonClickListener;
            DialogInterface.OnClickListener tempNegaBtnClsListener = negativeButtonClickListener;
            // At API level 14 or higher the two pairs trade places: the left button shows the
            // negative text and runs the negative listener, and the right button gets the positive
            // pair. Below 14, the positive pair stays on the left.
            if (TelephoneUtil.getApiLevel() >= 14) {
                // swap btn position if needed
                tempPosiBtnText = negativeButtonText;
                tempNegaBtnText = positiveButtonText;
                tempPosiBtnClsListener = negativeButtonClickListener;
                tempNegaBtnClsListener = positiveButtonClickListener;
            }

            // Only null hides a button. An empty string still shows an empty button.
            if (tempPosiBtnText != null) {
                ((TextView) layout
                        .findViewById(R.id.common_dialog_left_button))
                        .setText(tempPosiBtnText);
                if (tempPosiBtnClsListener != null) {
                    final DialogInterface.OnClickListener dialogBtnClickListener = tempPosiBtnClsListener;
                    ((TextView) layout
                            .findViewById(R.id.common_dialog_left_button))
                            .setOnClickListener(new View.OnClickListener() {
                                public void onClick(View v) {
                                    dialogBtnClickListener.onClick(dialog,
                                            DialogInterface.BUTTON_POSITIVE);
                                    dialog.dismiss();
                                }
                            });
                }
            } else {
                (layout.findViewById(R.id.common_dialog_left_button))
                        .setVisibility(View.GONE);
            }
            if (tempNegaBtnText != null) {
                ((TextView) layout
                        .findViewById(R.id.common_dialog_right_button))
                        .setText(tempNegaBtnText);
                if (tempNegaBtnClsListener != null) {
                    final DialogInterface.OnClickListener dialogBtnClickListener = tempNegaBtnClsListener;
                    ((TextView) layout
                            .findViewById(R.id.common_dialog_right_button))
                            .setOnClickListener(new View.OnClickListener() {
                                public void onClick(View v) {
                                    dialogBtnClickListener.onClick(dialog,
                                            DialogInterface.BUTTON_NEGATIVE);
                                    dialog.dismiss();
                                }
                            });
                }
            } else {
                (layout.findViewById(R.id.common_dialog_right_button))
                        .setVisibility(View.GONE);
            }

            TextView tvContent = layout
                    .findViewById(R.id.common_dialog_content);
            // Hiding here is final, because setText below does not change visibility. So
            // showMessage false wins even when a message is set.
            if (!showMessage) tvContent.setVisibility(View.GONE);
            // Lets a long message scroll inside its text view instead of pushing the buttons off
            // screen.
            tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());
            if (message != null) {
                tvContent.setText(message);
            } else {
                tvContent.setVisibility(View.GONE);
            }

            // With no custom view, the container is hidden so it adds no empty space between the
            // message and the buttons.
            if (contentView != null) {
                ((LinearLayout) layout
                        .findViewById(R.id.common_dialog_custom_view_layout))
                        .addView(contentView, new LayoutParams(
                                LayoutParams.WRAP_CONTENT,
                                LayoutParams.WRAP_CONTENT));
            } else {
                (layout.findViewById(R.id.common_dialog_custom_view_layout))
                        .setVisibility(View.GONE);
            }

            return dialog;
        }

        /**
         * Create the custom dialog.
         */
        public CommonDialog create() {
            // Defaults to dismissing the dialog after either button's listener runs.
            return create(true);
        }

        /**
         * Create the custom dialog.
         *
         * @param autoDismiss whether dismiss when click button
         */
        public CommonDialog create(boolean autoDismiss) {
            // Same steps as createEx, plus an icon, an optional description line, and a bottom bar
            // hidden when there are no buttons. It has no third button, and showTitle and
            // showMessage are ignored.
            final CommonDialog dialog = new CommonDialog(context,
                    R.style.Dialog);
            dialog.setContentView(R.layout.common_dialog_layout);

            ViewGroup layout = dialog.findViewById(R.id.common_dialog_layout);

            int dialogWidth = (int) ((float) ScreenUtil.getCurrentScreenWidth(context) * 0.90f);
            layout.setLayoutParams(new FrameLayout.LayoutParams(dialogWidth,
                    LayoutParams.WRAP_CONTENT));

            // Without an icon, the image view is hidden so the title is not offset by empty space.
            if (icon != null) {
                ((ImageView) layout.findViewById(R.id.common_dialog_top_icon))
                        .setImageDrawable(icon);
            } else {
                layout.findViewById(R.id.common_dialog_top_icon).setVisibility(View.GONE);
            }

            ((TextView) layout.findViewById(R.id.common_dialog_top_title))
                    .setText(title);

            // positive & negative button
            CharSequence tempPosiBtnText = positiveButtonText;
            CharSequence tempNegaBtnText = negativeButtonText;
            DialogInterface.OnClickListener tempPosiBtnClsListener = positiveButtonClickListener;
            DialogInterface.OnClickListener tempNegaBtnClsListener = negativeButtonClickListener;

            // Same API level swap as createEx, so at 14 or higher the negative pair is on the
            // left.
            if (TelephoneUtil.getApiLevel() >= 14) {
                // swap btn position if needed
                tempPosiBtnText = negativeButtonText;
                tempNegaBtnText = positiveButtonText;
                tempPosiBtnClsListener = negativeButtonClickListener;
                tempNegaBtnClsListener = positiveButtonClickListener;
            }

            // Record whether each button got text, so that the bar holding both buttons can be
            // removed when neither did.
            boolean isPosiBtnShown = false;
            boolean isNegaBtnShown = false;
            if (tempPosiBtnText != null) {
                ((Button) layout.findViewById(R.id.common_dialog_left_button))
                        .setText(tempPosiBtnText);
                isPosiBtnShown = true;
                if (tempPosiBtnClsListener != null) {
                    final DialogInterface.OnClickListener dialogBtnClickListener = tempPosiBtnClsListener;
                    ((Button) layout
                            .findViewById(R.id.common_dialog_left_button))
                            .setOnClickListener(new View.OnClickListener() {
                                public void onClick(View v) {
                                    dialogBtnClickListener.onClick(dialog,
                                            DialogInterface.BUTTON_POSITIVE);
                                    // With autoDismiss false, the listener has to dismiss the
                                    // dialog itself. This lets it keep the dialog open, for
                                    // example when a check on the dialog's content fails.
                                    if (autoDismiss) {
                                        dialog.dismiss();
                                    }
                                }
                            });
                }
            } else {
                (layout.findViewById(R.id.common_dialog_left_button))
                        .setVisibility(View.GONE);
                isPosiBtnShown = false;
            }
            if (tempNegaBtnText != null) {
                ((Button) layout.findViewById(R.id.common_dialog_right_button))
                        .setText(tempNegaBtnText);
                isNegaBtnShown = true;
                if (tempNegaBtnClsListener != null) {
                    final DialogInterface.OnClickListener dialogBtnClickListener = tempNegaBtnClsListener;
                    ((Button) layout
                            .findViewById(R.id.common_dialog_right_button))
                            .setOnClickListener(new View.OnClickListener() {
                                public void onClick(View v) {
                                    dialogBtnClickListener.onClick(dialog,
                                            DialogInterface.BUTTON_NEGATIVE);
                                    if (autoDismiss) {
                                        dialog.dismiss();
                                    }
                                }
                            });
                }
            } else {
                (layout.findViewById(R.id.common_dialog_right_button))
                        .setVisibility(View.GONE);
                isNegaBtnShown = false;
            }

            // Example: positive and negative texts both null hide both buttons, and then this
            // hides their container too, so no empty strip is left at the bottom.
            if (!isPosiBtnShown && !isNegaBtnShown) {
                layout.findViewById(R.id.common_dialog_bottom_layout).setVisibility(View.GONE);
            }

            TextView tvContent = layout
                    .findViewById(R.id.common_dialog_content);
            tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());
            // Here a null message is the only thing that hides the content view, because this
            // method does not read showMessage.
            if (message != null) {
                tvContent.setText(message);
            } else {
                tvContent.setVisibility(View.GONE);
            }

            // TextUtils.isEmpty treats null and "" alike. Either leaves the description view with
            // whatever visibility the layout gives it.
            if (!TextUtils.isEmpty(messageDesc)) {
                TextView tvContentDesc = layout
                        .findViewById(R.id.common_dialog_content_desc);
                tvContentDesc.setVisibility(View.VISIBLE);
                tvContentDesc.setText(messageDesc);
            }

            if (contentView != null) {
                ((LinearLayout) layout
                        .findViewById(R.id.common_dialog_custom_view_layout))
                        .addView(contentView, new LayoutParams(
                                LayoutParams.WRAP_CONTENT,
                                LayoutParams.WRAP_CONTENT));
            } else {
                (layout.findViewById(R.id.common_dialog_custom_view_layout))
                        .setVisibility(View.GONE);
            }

            return dialog;
        }

        /**
         * 创建一个修改队名dialog
         */
        public CommonDialog createTeamDialog(String oldTeamNameDefault, String oldTeamDescDefault) {
            // Builds a form with name and description fields. Neither button ever dismisses the
            // dialog, so the listeners must close it when they are done.
            final CommonDialog dialog = new CommonDialog(context,
                    R.style.Dialog);
            dialog.setContentView(R.layout.common_dialog_layout_create_team);

            ViewGroup layout = dialog.findViewById(R.id.common_dialog_layout);
            int dialogWidth = (int) ((float) ScreenUtil.getCurrentScreenWidth(context) * 0.90f);
            layout.setLayoutParams(new FrameLayout.LayoutParams(dialogWidth,
                    LayoutParams.WRAP_CONTENT));

            // 设置默认队名和teamr名字
            if (!TextUtils.isEmpty(oldTeamNameDefault)) {
                // Reached only for a non-empty default. A null or empty old name leaves the field
                // as the layout defines it.
                EditText et = layout.findViewById(R.id.common_dialog_input_team_name);
                et.setText(oldTeamNameDefault);
            }
            // The description field follows the same rule as the name field: it is filled only
            // when the default is non-empty.
            if (!TextUtils.isEmpty(oldTeamDescDefault)) {
                EditText et = layout.findViewById(R.id.common_dialog_input_team_desc);
                et.setText(oldTeamDescDefault);
            }

            ((TextView) layout.findViewById(R.id.common_dialog_top_title))
                    .setText(title);

            // positive & negative button
            CharSequence tempPosiBtnText = positiveButtonText;
            // There is no API level swap here: the negative pair always goes on the left button
            // and the positive pair on the right. A null text is not hidden either; setText(null)
            // shows an empty button.
            CharSequence tempNegaBtnText = negativeButtonText;
            DialogInterface.OnClickListener tempPosiBtnClsListener = positiveButtonClickListener;
            DialogInterface.OnClickListener tempNegaBtnClsListener = negativeButtonClickListener;

            ((Button) layout.findViewById(R.id.common_dialog_left_button))
                    .setText(tempNegaBtnText);
            // The listener is captured when the dialog is created, so assigning a new negative
            // listener on the Builder later does not change this dialog.
            if (tempNegaBtnClsListener != null) {
                final DialogInterface.OnClickListener dialogLeftBtnClickListener = tempNegaBtnClsListener;
                ((Button) layout
                        .findViewById(R.id.common_dialog_left_button))
                        .setOnClickListener(new View.OnClickListener() {
                            public void onClick(View v) {
                                dialogLeftBtnClickListener.onClick(dialog,
                                        DialogInterface.BUTTON_POSITIVE);
                            }
                        });
            }
            ((Button) layout.findViewById(R.id.common_dialog_right_button))
                    .setText(tempPosiBtnText);
            // The right button gets a handler only for a non-null positive listener. Without one,
            // the button shows its text but does nothing when clicked.
            if (tempPosiBtnClsListener != null) {
                final DialogInterface.OnClickListener dialogRightBtnClickListener
                        = tempPosiBtnClsListener;
                ((Button) layout
                        .findViewById(R.id.common_dialog_right_button))
                        .setOnClickListener(new View.OnClickListener() {
                            public void onClick(View v) {
                                dialogRightBtnClickListener.onClick(dialog,
                                        DialogInterface.BUTTON_NEGATIVE);
                            }
                        });
            }

            return dialog;
        }

        /**
         * 输入句子的Dialog
         */
        public CommonDialog createSloganInput(boolean isNumInput,
                                              String defaultHint, String defaultValue) {

            // Same as the three-argument createInput except for the layout. The slogan layout must
            // contain every id that the private createInput looks up, or the lookups return null
            // and the setup fails.
            return createInput(R.layout.common_dialog_layout_slogan, isNumInput, defaultHint, defaultValue);

        }

        /**
         * resetTime calls this only after the picker's positive button, passing the time formatted
         * by StringUtil.getTime.
         */
        public interface EditTimeCallBack {
            void callBack(String showTime);
        }

        /**
         * 输入句子的Dialog
         */
        public CommonDialog createInput(boolean isNumInput,
                                        String defaultHint, String defaultValue) {

            // Uses the plain input layout. Like the other input builders, its buttons do not
            // dismiss the dialog.
            return createInput(R.layout.common_dialog_layout_input, isNumInput, defaultHint, defaultValue);

        }

        /**
         * These four fields hold the current start and end of the range edited by
         * createEditLimitTime. They are seeded there, overwritten by resetTime when a pick is
         * confirmed, and read by the confirm handler when it is clicked.
         */
        private int mStartH;
        private int mStartM;
        private int mEndH;
        private int mEndM;

        public void resetTime(int h, int m, boolean isStartTime, EditTimeCallBack mEditTimeCallBack) {
            String title = this.context.getString(R.string.t_monitor_reset_time_s);
            // The picker uses a 24-hour clock and starts at h:m. Callers pass the current fields,
            // so reopening a picker starts from the last confirmed value.
            MaterialTimePicker picker = new MaterialTimePicker.Builder()
                    .setTimeFormat(TimeFormat.CLOCK_24H)
                    .setHour(h)
                    .setMinute(m)
                    .setTitleText(title)
                    .build();
            // Only the picker's positive button stores a value. Cancelling or dismissing the
            // picker leaves both the fields and the label as they were.
            picker.addOnPositiveButtonClickListener(view -> {
                int hour = picker.getHour();
                int minute = picker.getMinute();
                // isStartTime chooses which pair of fields the pick overwrites. Both branches then
                // send the same formatted string to the callback.
                if (isStartTime) {
                    mStartH = hour;
                    mStartM = minute;
                    mEditTimeCallBack.callBack(StringUtil.getTime(hour, minute));
                } else {
                    mEndH = hour;
                    mEndM = minute;
                    mEditTimeCallBack.callBack(StringUtil.getTime(hour, minute));
                }
            });

            // MaterialTimePicker is a DialogFragment and needs a FragmentManager. With any other
            // kind of context, nothing is shown and neither the fields nor the label change.
            if (this.context instanceof BaseActivity) {
                picker.show(((BaseActivity) this.context).getSupportFragmentManager(), "TIME_PICKER");
            }
        }

        public CommonDialog createEditLimitTime(int startH,
                                                int startM, int endH, int endM, int type) {
            // Seeding the shared fields here means a reused Builder starts each new range dialog
            // from its arguments, not from picks made in an earlier one.
            mStartH = startH;
            mStartM = startM;

            mEndH = endH;
            mEndM = endM;

            // 默认显示文字
            String startTime = StringUtil.getTime(startH, startM);
            String endTime = StringUtil.getTime(mEndH, mEndM);

            final CommonDialog dialog = new CommonDialog(
                    context, R.style.Dialog);

            dialog.setContentView(R.layout.common_dialog_layout_edit_time);

            // Unlike the other builders, this one sets no width, so the root keeps the size given
            // in its layout.
            ViewGroup layout = dialog.findViewById(R.id.common_dialog_layout);

            // title
            ((TextView) layout.findViewById(R.id.common_dialog_top_title))
                    .setText(title);

            TextView tvSub = layout.findViewById(R.id.common_dialog_content_sub);

            // Only type 4 replaces the sub text. All other types keep the text from the layout.
            if (type == 4) {
                tvSub.setText(R.string.t_setting_lock_keep_alive_set_limit_sub);
            }
            // start time
            final TextView resetTimeStartTv = layout
                    .findViewById(R.id.monitor_tired_reset_time_start);
            resetTimeStartTv.setText(startTime);

            // end time
            final TextView resetTimeEndTv = layout
                    .findViewById(R.id.monitor_tired_reset_time_end);
            resetTimeEndTv.setText(endTime);

            // Paint.setFlags replaces every paint flag with the underline flag alone, which clears
            // anti-aliasing. That is why anti-aliasing is turned back on right after each call.
            resetTimeStartTv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            resetTimeStartTv.getPaint().setAntiAlias(true);//抗锯齿
            resetTimeEndTv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            resetTimeEndTv.getPaint().setAntiAlias(true);//抗锯齿

            // Clicking anywhere in the container opens the picker at the current start time. The
            // callback only relabels the text, while resetTime itself stores the numbers that
            // confirm reads.
            layout.findViewById(R.id.monitor_tired_reset_time_start_container)
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            resetTime(mStartH, mStartM, true, new EditTimeCallBack() {
                                @Override
                                public void callBack(String showTime) {
                                    resetTimeStartTv.setText(showTime);
                                }
                            });
                        }
                    });
            layout.findViewById(R.id.monitor_tired_reset_time_end_container)
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The end container works the same way but passes false, so resetTime
                            // writes mEndH and mEndM.
                            resetTime(mEndH, mEndM, false, new EditTimeCallBack() {
                                @Override
                                public void callBack(String showTime) {
                                    resetTimeEndTv.setText(showTime);
                                }
                            });
                        }
                    });

            // 确定按钮
            layout.findViewById(R.id.common_dialog_confirm_button)
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Times are compared as decimal hours. Start 8:30 gives 8.5 and end
                            // 7:45 gives 7.75, so that pair shows a toast and returns with the
                            // dialog still open and nothing saved. Equal times pass.
                            float startF = mStartH + mStartM / 60.0f;
                            float endF = mEndH + mEndM / 60.0f;

                            // 分别需要判断输入比较
                            if (type != 5) {
                                // Type 5 skips this check, so with type 5 an end earlier than the
                                // start is passed on as it is.
                                if (endF < startF) {
                                    UIHandler.showToast(R.string.t_monitor_add_app_save_hint6);
                                    return;
                                }
                            }

                            // Fields are joined in the order start hour, start minute, end hour,
                            // end minute, with # between them. Minutes are not zero-padded: 8:30
                            // to 17:05 gives "8#30#17#5".
                            String ret = mStartH + "#" + mStartM + "#" + mEndH
                                    + "#" + mEndM;
                            // Types 1 to 4 each save the string to their own preference, and type
                            // 5 only hands it to mGetReturnValueListener. Any other type saves
                            // nothing but still reaches the positive listener below.
                            if (type == 1) {
                                TomatoSettingPreference.setKeepInstallEditTime(ret);
                            } else if (type == 2) {
                                TomatoSettingPreference.setTiredEditTime(ret);
                            } else if (type == 3) {
                                TomatoSettingPreference.setForcedUnlockEditTime(ret);
                            } else if (type == 4) {
                                TomatoSettingPreference.setDefendExEditTime(ret);
                            } else if (type == 5) {
                                if (mGetReturnValueListener != null) {
                                    mGetReturnValueListener.onCallBack(ret);
                                }
                            }

                            // -1 is the value of DialogInterface.BUTTON_POSITIVE. The field is
                            // read when the button is clicked and called with no null check, so a
                            // positive listener must be set, and it must dismiss the dialog if the
                            // dialog should close.
                            positiveButtonClickListener.onClick(dialog, -1);
                        }
                    });

            // 取消按钮
            layout.findViewById(R.id.common_dialog_cancel_button)
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Cancel also passes -1 and reads the field at click time, so a
                            // negative listener must be set before the button is tapped. The
                            // dialog stays open unless that listener dismisses it.
                            negativeButtonClickListener.onClick(dialog, -1);
                        }
                    });

            return dialog;
        }

        public CommonDialog createInput(boolean isNumInput,
                                        String defaultHint, String defaultValue, String defaultHintSub,
                                        String topTitle) {

            // Builds the four-argument input dialog first, so common_dialog_layout_input2 must
            // contain the top_title_ex view. An empty or null topTitle leaves that view as the
            // layout defines it.
            CommonDialog dialog = createInput(isNumInput, defaultHint, defaultValue, defaultHintSub);
            if (!TextUtils.isEmpty(topTitle)) {
                dialog.findViewById(R.id.common_dialog_top_title_ex).setVisibility(View.VISIBLE);
                ((TextView) dialog.findViewById(R.id.common_dialog_top_title_ex)).setText(topTitle);
            }
            return dialog;
        }

        /**
         * 输入句子的Dialog
         */
        public CommonDialog createInput(boolean isNumInput,
                                        String defaultHint, String defaultValue, String defaultHintSub) {

            // Uses the second input layout, which also has the hint line filled or hidden below.
            CommonDialog dialog = createInput(
                    R.layout.common_dialog_layout_input2, isNumInput, defaultHint, defaultValue);
            // A null or empty sub-hint hides the hint view, so it takes no space above the input.
            if (!TextUtils.isEmpty(defaultHintSub)) {
                ((TextView) dialog.findViewById(R.id.common_dialog_hint)).setText(defaultHintSub);
            } else {
                dialog.findViewById(R.id.common_dialog_hint).setVisibility(View.GONE);
            }
            return dialog;
        }

        public CommonDialog createPwdInput(
                String defaultHint) {

            // Passes null as the default value, so the field starts empty and shows defaultHint if
            // that hint is non-empty.
            CommonDialog dialog = createInput(
                    R.layout.common_dialog_layout_input2, false, defaultHint, null);
            // The input type is set after createInput returns, replacing whatever that call set.
            // TYPE_CLASS_TEXT with the password variation masks the typed characters.
            dialog.findViewById(R.id.common_dialog_hint).setVisibility(View.GONE);
            ((EditText) dialog.findViewById(R.id.common_dialog_input)).setInputType(
                    InputType.TYPE_CLASS_TEXT
                            | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            return dialog;
        }

        /**
         * Shared by every public input builder: the given layout must supply each id used below.
         * Its button handlers never dismiss the dialog, so the listener decides when to close it,
         * for example after reading the input field by id.
         */
        private CommonDialog createInput(int layoutId, boolean isNumInput,
                                         String defaultHint, String defaultValue) {

            final CommonDialog dialog = new CommonDialog(
                    context, R.style.Dialog);

            dialog.setContentView(layoutId);

            ViewGroup layout = dialog.findViewById(R.id.common_dialog_layout);

            int dialogWidth = (int) ((float) ScreenUtil.getCurrentScreenWidth(context) * 0.90f);
            layout.setLayoutParams(new FrameLayout.LayoutParams(dialogWidth,
                    LayoutParams.WRAP_CONTENT));

            if (icon != null) {
                ((ImageView) layout.findViewById(R.id.common_dialog_top_icon))
                        .setImageDrawable(icon);
            } else {
                layout.findViewById(R.id.common_dialog_top_icon).setVisibility(View.GONE);
            }

            // This only switches the field to numeric input. When isNumInput is false, the input
            // type from the layout stays.
            if (isNumInput) {
                ((EditText) layout.findViewById(R.id.common_dialog_input))
                        .setInputType(InputType.TYPE_CLASS_NUMBER);
            }
            // A non-empty default value takes priority over the hint. With value "5" and hint
            // "min", the field shows 5 and no hint is set at all.
            if (!TextUtils.isEmpty(defaultValue)) {
                ((EditText) layout.findViewById(R.id.common_dialog_input))
                        .setText(defaultValue);
            } else if (!TextUtils.isEmpty(defaultHint)) {
                ((EditText) layout.findViewById(R.id.common_dialog_input))
                        .setHint(defaultHint);
            }

            ((TextView) layout.findViewById(R.id.common_dialog_top_title))
                    .setText(title);

            CharSequence tempPosiBtnText = positiveButtonText;
            CharSequence tempNegaBtnText = negativeButtonText;
            DialogInterface.OnClickListener tempPosiBtnClsListener = positiveButtonClickListener;
            DialogInterface.OnClickListener tempNegaBtnClsListener = negativeButtonClickListener;

            // Same API level swap as in create, so at level 14 or higher the negative pair sits on
            // the left button.
            if (TelephoneUtil.getApiLevel() >= 14) {
                // swap btn position if needed
                tempPosiBtnText = negativeButtonText;
                tempNegaBtnText = positiveButtonText;
                tempPosiBtnClsListener = negativeButtonClickListener;
                tempNegaBtnClsListener = positiveButtonClickListener;
            }

            boolean isPosiBtnShown = false;
            boolean isNegaBtnShown = false;
            if (tempPosiBtnText != null) {
                ((Button) layout.findViewById(R.id.common_dialog_left_button))
                        .setText(tempPosiBtnText);
                isPosiBtnShown = true;
                if (tempPosiBtnClsListener != null) {
                    final DialogInterface.OnClickListener dialogBtnClickListener = tempPosiBtnClsListener;
                    ((Button) layout
                            .findViewById(R.id.common_dialog_left_button))
                            .setOnClickListener(new View.OnClickListener() {
                                public void onClick(View v) {
                                    dialogBtnClickListener.onClick(dialog,
                                            DialogInterface.BUTTON_POSITIVE);
                                }
                            });
                }
            } else {
                (layout.findViewById(R.id.common_dialog_left_button))
                        .setVisibility(View.GONE);
                isPosiBtnShown = false;
            }
            if (tempNegaBtnText != null) {
                ((Button) layout.findViewById(R.id.common_dialog_right_button))
                        .setText(tempNegaBtnText);
                isNegaBtnShown = true;
                if (tempNegaBtnClsListener != null) {
                    final DialogInterface.OnClickListener dialogBtnClickListener = tempNegaBtnClsListener;
                    ((Button) layout
                            .findViewById(R.id.common_dialog_right_button))
                            .setOnClickListener(new View.OnClickListener() {
                                public void onClick(View v) {
                                    dialogBtnClickListener.onClick(dialog,
                                            DialogInterface.BUTTON_NEGATIVE);
                                }
                            });
                }
            } else {
                (layout.findViewById(R.id.common_dialog_right_button))
                        .setVisibility(View.GONE);
                isNegaBtnShown = false;
            }

            // When neither button has text, the whole button bar is hidden, as in create.
            if (!isPosiBtnShown && !isNegaBtnShown) {
                layout.findViewById(R.id.common_dialog_bottom_layout).setVisibility(View.GONE);
            }

            if (contentView != null) {
                ((LinearLayout) layout
                        .findViewById(R.id.common_dialog_custom_view_layout))
                        .addView(contentView, new LayoutParams(
                                LayoutParams.WRAP_CONTENT,
                                LayoutParams.WRAP_CONTENT));
            } else {
                (layout.findViewById(R.id.common_dialog_custom_view_layout))
                        .setVisibility(View.GONE);
            }

            return dialog;
        }

        /**
         * Builds a two-tab form with a lock duration field on one tab and end hour and minute
         * fields on the other. Its buttons do not dismiss the dialog, and the positive listener
         * learns which tab was active through its which argument.
         */
        public CommonDialog createForLockTimeDiy(final String defaultHint, final String defaultLockDuration,
                                                 final String defaultEndHour, final String defaultEndMin, int inputType) {

            final CommonDialog dialog = new CommonDialog(
                    context, R.style.Dialog);

            dialog.setContentView(R.layout.common_dialog_layout_diy);

            ViewGroup layout = dialog.findViewById(R.id.common_dialog_layout);

            int dialogWidth = (int) ((float) ScreenUtil.getCurrentScreenWidth(context) * 0.90f);
            layout.setLayoutParams(new FrameLayout.LayoutParams(dialogWidth,
                    LayoutParams.WRAP_CONTENT));

            // Uses the same priority as createInput: a non-empty duration is filled in and the
            // hint is skipped. The hour and minute fields are filled independently below.
            if (!TextUtils.isEmpty(defaultLockDuration)) {
                ((EditText) layout.findViewById(R.id.lock_duration_input))
                        .setText(defaultLockDuration);
            } else if (!TextUtils.isEmpty(defaultHint)) {
                ((EditText) layout.findViewById(R.id.lock_duration_input))
                        .setHint(defaultHint);
            }
            if (!TextUtils.isEmpty(defaultEndHour)) {
                ((EditText) layout.findViewById(R.id.lock_end_time_hour_input))
                        .setText(defaultEndHour);
            }
            if (!TextUtils.isEmpty(defaultEndMin)) {
                ((EditText) layout.findViewById(R.id.lock_end_time_min_input))
                        .setText(defaultEndMin);
            }

            // This is a shared Builder field. The tab clicks below overwrite it, and the positive
            // handler reads it when the button is clicked.
            diyInputType = inputType;
            final TextView title1 = layout.findViewById(R.id.common_dialog_top_title1);
            final TextView title2 = layout.findViewById(R.id.common_dialog_top_title2);

            final View content1 = layout.findViewById(R.id.common_dialog_content_1);
            final View content2 = layout.findViewById(R.id.common_dialog_content_2);
            // Any value other than 1 selects the second tab, but diyInputType keeps that value
            // until a tab is tapped. With inputType 0, tab two shows, yet 0 reaches the positive
            // listener if no tab is tapped.
            if (diyInputType == 1) {
                title1.setTextColor(context.getResources().getColor(R.color.text_light_black));
                title2.setTextColor(context.getResources().getColor(R.color.text_light_black2));
                content1.setVisibility(View.VISIBLE);
                content2.setVisibility(View.GONE);
            } else {
                title2.setTextColor(context.getResources().getColor(R.color.text_light_black));
                title1.setTextColor(context.getResources().getColor(R.color.text_light_black2));
                content2.setVisibility(View.VISIBLE);
                content1.setVisibility(View.GONE);
            }

            // The darker color marks the selected tab, and only that tab's content stays visible.
            // The stored value becomes 1.
            title1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    title1.setTextColor(context.getResources().getColor(R.color.text_light_black));
                    title2.setTextColor(context.getResources().getColor(R.color.text_light_black2));
                    content1.setVisibility(View.VISIBLE);
                    content2.setVisibility(View.GONE);
                    diyInputType = 1;
                }
            });

            // This mirrors tab one, setting the stored value to 2 and showing only the second
            // content.
            title2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    title2.setTextColor(context.getResources().getColor(R.color.text_light_black));
                    title1.setTextColor(context.getResources().getColor(R.color.text_light_black2));
                    content2.setVisibility(View.VISIBLE);
                    content1.setVisibility(View.GONE);
                    diyInputType = 2;
                }
            });
            CharSequence tempPosiBtnText = positiveButtonText;
            CharSequence tempNegaBtnText = negativeButtonText;

            // There is no API level check here: the negative pair is always on the left and the
            // positive pair on the right. A null text hides its button.
            if (negativeButtonText != null) {
                ((Button) layout.findViewById(R.id.common_dialog_left_button))
                        .setText(tempNegaBtnText);
                if (negativeButtonClickListener != null) {
                    ((Button) layout
                            .findViewById(R.id.common_dialog_left_button))
                            .setOnClickListener(new View.OnClickListener() {
                                public void onClick(View v) {
                                    // The field is read at click time, so a negative listener set
                                    // on the Builder after creation replaces the one that was
                                    // there when the dialog was created.
                                    negativeButtonClickListener.onClick(dialog,
                                            DialogInterface.BUTTON_POSITIVE);
                                }
                            });
                }
            } else {
                (layout.findViewById(R.id.common_dialog_left_button))
                        .setVisibility(View.GONE);
            }
            if (positiveButtonText != null) {
                ((Button) layout.findViewById(R.id.common_dialog_right_button))
                        .setText(tempPosiBtnText);
                if (positiveButtonClickListener != null) {
                    ((Button) layout
                            .findViewById(R.id.common_dialog_right_button))
                            .setOnClickListener(new View.OnClickListener() {
                                // Passes the selected tab, normally 1 or 2, as the which argument
                                // instead of a button constant, so the listener can tell which
                                // inputs to read.
                                public void onClick(View v) {
                                    positiveButtonClickListener.onClick(dialog,
                                            diyInputType);
                                }
                            });
                }
            } else {
                (layout.findViewById(R.id.common_dialog_right_button))
                        .setVisibility(View.GONE);
            }
            return dialog;
        }

        /**
         * This field is declared after createForLockTimeDiy, which uses it. Java fields are
         * visible throughout the class.
         */
        private int diyInputType;

        /**
         * 选择日期dialog
         */
        public CommonDialog createDatePicker(int year, int month, int day) {
            // Builds a dialog around a DatePicker. Its buttons dismiss the dialog after their
            // listener runs, and listeners can read the chosen date from the dialog's DatePicker
            // while it is still open.
            final CommonDialog dialog = new CommonDialog(context,
                    R.style.Dialog);

            dialog.setContentView(R.layout.common_dialog_layout_datepicker);

            ViewGroup layout = dialog
                    .findViewById(R.id.common_dialog_layout);

            int dialogWidth = (int) ((float) ScreenUtil.getCurrentScreenWidth(context) * 0.90f);
            layout.setLayoutParams(new FrameLayout.LayoutParams(dialogWidth,
                    LayoutParams.WRAP_CONTENT));

            if (icon != null) {
                ((ImageView) layout.findViewById(R.id.common_dialog_top_icon))
                        .setImageDrawable(icon);
            } else {
                (layout.findViewById(R.id.common_dialog_top_icon))
                        .setVisibility(View.GONE);
            }

            final DatePicker datePicker = dialog.findViewById(R.id.dialog_date_picker);
            // DatePicker.init takes a zero-based month, so 0 is January. A year of 0 or less skips
            // init and leaves the picker's own default date and no change listener.
            if (year > 0) {
                datePicker.init(year, month, day, null);
            }

            ((TextView) layout.findViewById(R.id.common_dialog_top_title))
                    .setText(title);

            // positive & negative button
            CharSequence tempPosiBtnText = positiveButtonText;
            CharSequence tempNegaBtnText = negativeButtonText;
            DialogInterface.OnClickListener tempPosiBtnClsListener = positiveButtonClickListener;
            DialogInterface.OnClickListener tempNegaBtnClsListener = negativeButtonClickListener;

            // Same API level swap as in create: at 14 or higher, the negative text and listener
            // move to the left button.
            if (TelephoneUtil.getApiLevel() >= 14) {
                tempPosiBtnText = negativeButtonText;
                tempNegaBtnText = positiveButtonText;
                tempPosiBtnClsListener = negativeButtonClickListener;
                tempNegaBtnClsListener = positiveButtonClickListener;
            }

            boolean isPosiBtnShown = false;
            boolean isNegaBtnShown = false;
            if (tempPosiBtnText != null) {
                ((Button) layout.findViewById(R.id.common_dialog_left_button))
                        .setText(tempPosiBtnText);
                isPosiBtnShown = true;
                if (tempPosiBtnClsListener != null) {
                    final DialogInterface.OnClickListener dialogBtnClickListener = tempPosiBtnClsListener;
                    (layout.findViewById(R.id.common_dialog_left_button))
                            .setOnClickListener(new View.OnClickListener() {
                                public void onClick(View v) {
                                    dialogBtnClickListener.onClick(dialog,
                                            DialogInterface.BUTTON_POSITIVE);
                                    // Unlike the input dialogs, clicks here always dismiss after
                                    // the listener returns, so the listener reads the picker
                                    // before the dialog closes.
                                    dialog.dismiss();
                                }
                            });
                }
            } else {
                (layout.findViewById(R.id.common_dialog_left_button))
                        .setVisibility(View.GONE);
                isPosiBtnShown = false;
            }
            if (tempNegaBtnText != null) {
                ((Button) layout.findViewById(R.id.common_dialog_right_button))
                        .setText(tempNegaBtnText);
                isNegaBtnShown = true;
                if (tempNegaBtnClsListener != null) {
                    final DialogInterface.OnClickListener dialogBtnClickListener = tempNegaBtnClsListener;
                    (layout.findViewById(R.id.common_dialog_right_button))
                            .setOnClickListener(new View.OnClickListener() {
                                public void onClick(View v) {
                                    dialogBtnClickListener.onClick(dialog,
                                            DialogInterface.BUTTON_NEGATIVE);
                                    dialog.dismiss();
                                }
                            });
                }
            } else {
                (layout.findViewById(R.id.common_dialog_right_button))
                        .setVisibility(View.GONE);
                isNegaBtnShown = false;
            }

            // If both button texts are null, the empty button bar is hidden.
            if (!isPosiBtnShown && !isNegaBtnShown) {
                layout.findViewById(R.id.common_dialog_bottom_layout).setVisibility(View.GONE);
            }

            if (contentView != null) {
                ((LinearLayout) layout
                        .findViewById(R.id.common_dialog_custom_view_layout))
                        .addView(contentView, new LayoutParams(
                                LayoutParams.WRAP_CONTENT,
                                LayoutParams.WRAP_CONTENT));
            } else {
                (layout.findViewById(R.id.common_dialog_custom_view_layout))
                        .setVisibility(View.GONE);
            }

            return dialog;
        }
    }

    /**
     * Receives the start and end joined with #, such as "8#30#17#5", from the time range editor.
     * Only type 5 sends it, and only after the confirm button is clicked.
     */
    public interface GetReturnValueListener {
        void onCallBack(String ret);
    }
}
