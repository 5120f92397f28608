/*
 * Finds KnowValidMeterActivity's toolbar, detail panel, five text fields and user image under a
 * root view, and routes submit-button taps to the activity's no-argument onClick. Unbind nulls
 * these fields and removes the button's listener so the view no longer reaches the activity.
 */
package com.talmera.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talmera.R;

public class KnowValidMeterActivity_ViewBinding implements Unbinder {
  private KnowValidMeterActivity target;

  private View submitView;

  @UiThread
  public KnowValidMeterActivity_ViewBinding(KnowValidMeterActivity target) {
    // Searching the decor view requires the activity's content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KnowValidMeterActivity_ViewBinding(final KnowValidMeterActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type raises an exception whose message names the field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.layout_main, "field 'mainLayout'", LinearLayout.class);
    target.meterIdText = Utils.findRequiredViewAsType(source, R.id.input_meter_id, "field 'meterIdText'", EditText.class);
    target.nameText = Utils.findRequiredViewAsType(source, R.id.input_name, "field 'nameText'", EditText.class);
    target.addressText = Utils.findRequiredViewAsType(source, R.id.input_address, "field 'addressText'", EditText.class);
    target.cityText = Utils.findRequiredViewAsType(source, R.id.input_city, "field 'cityText'", EditText.class);
    target.mobileText = Utils.findRequiredViewAsType(source, R.id.input_mobile, "field 'mobileText'", EditText.class);
    target.userView = Utils.findRequiredViewAsType(source, R.id.image_user, "field 'userView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    // Kept only so unbind can later clear the listener.
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not forwarded, because the activity's handler takes no parameter.
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    KnowValidMeterActivity target = this.target;
    // A second unbind throws rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mainLayout = null;
    target.meterIdText = null;
    target.nameText = null;
    target.addressText = null;
    target.cityText = null;
    target.mobileText = null;
    target.userView = null;

    submitView.setOnClickListener(null);
    submitView = null;
  }
}
