/*
 * Binds the dialog's close button to a click handler and releases both on unbind. Either
 * constructor finds the required view, checks its type, keeps it in closeView and attaches a
 * CountDownWidgetCloseClick holding this binding and the dialog.
 */
package com.valralix.tomato.view.dialog;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.dialog.action.CountDownWidgetCloseClick;

import com.valralix.tomato.R;

public class CountDownWidgetDialog_ViewBinding implements Unbinder {
  public CountDownWidgetDialog target;

  public View closeView;

  public CountDownWidgetDialog_ViewBinding(CountDownWidgetDialog target) {
    // Searches the dialog window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public CountDownWidgetDialog_ViewBinding(final CountDownWidgetDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.dialog_btn_close, "field 'closeView' and method 'close'");
    // Only verifies the view is an ImageView.
    Utils.castView(view, R.id.dialog_btn_close, "field 'closeView'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new CountDownWidgetCloseClick(this, target));
  }

  @Override
  public void unbind() {
    // A second unbind throws, because target is cleared first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}
