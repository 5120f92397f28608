/*
 * Binding class for PaymentLocatorActivity. Its constructor looks up each required view by id
 * under the given root and stores it in the activity's package-visible fields, then attaches a
 * click listener to the location button that forwards to onClickBtnLocation. unbind reverses all
 * of this and may be called only once.
 */
package com.talmera.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talmera.R;

public class PaymentLocatorActivity_ViewBinding implements Unbinder {
  private PaymentLocatorActivity target;

  /**
   * Holds the location button so unbind can detach its listener.
   */
  private View locationView;

  @UiThread
  public PaymentLocatorActivity_ViewBinding(PaymentLocatorActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentLocatorActivity_ViewBinding(final PaymentLocatorActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted text names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.citySpinner = Utils.findRequiredViewAsType(source, R.id.spinner_city, "field 'citySpinner'", Spinner.class);
    target.viewHeader = Utils.findRequiredViewAsType(source, R.id.view_header, "field 'viewHeader'", TextView.class);
    target.viewAddress = Utils.findRequiredViewAsType(source, R.id.view_address, "field 'viewAddress'", TextView.class);
    target.viewPhoneNo = Utils.findRequiredViewAsType(source, R.id.view_phone_no, "field 'viewPhoneNo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_location, "method 'onClickBtnLocation'");
    locationView = view;
    // DebouncingOnClickListener ignores further clicks until it resets, so one quick double tap
    // opens the map screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtnLocation(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentLocatorActivity target = this.target;
    // Because target is cleared just below, a second unbind call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.citySpinner = null;
    target.viewHeader = null;
    target.viewAddress = null;
    target.viewPhoneNo = null;

    // Removing the listener stops the button from keeping a reference to the activity through the
    // anonymous class.
    locationView.setOnClickListener(null);
    locationView = null;
  }
}
