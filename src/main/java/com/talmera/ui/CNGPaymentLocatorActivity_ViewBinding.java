/*
 * Connects the activity's annotated fields and its click handler to views in the layout, and
 * breaks those links again on unbind. The constructor looks up each view by id under the source
 * view and assigns it to the matching field, failing on a missing view or a wrong type. The
 * location button gets a listener that forwards clicks to onClickBtnLocation.
 */
package com.talmera.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talmera.R;

public class CNGPaymentLocatorActivity_ViewBinding implements Unbinder {
  private CNGPaymentLocatorActivity target;

  /**
   * Kept so that unbind can remove the listener from the button.
   */
  private View locationView;

  @UiThread
  public CNGPaymentLocatorActivity_ViewBinding(CNGPaymentLocatorActivity target) {
    // With no root given, the search starts at the window's decor view, so the activity's layout
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CNGPaymentLocatorActivity_ViewBinding(final CNGPaymentLocatorActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.citySpinner = Utils.findRequiredViewAsType(source, R.id.spinner_city, "field 'citySpinner'", Spinner.class);
    target.viewHeader = Utils.findRequiredViewAsType(source, R.id.view_header, "field 'viewHeader'", TextView.class);
    target.cngPaymentLocatorRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_cng_payment_locator, "field 'cngPaymentLocatorRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_location, "method 'onClickBtnLocation'");
    locationView = view;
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
    CNGPaymentLocatorActivity target = this.target;
    // A second unbind throws here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.citySpinner = null;
    target.viewHeader = null;
    target.cngPaymentLocatorRecycler = null;

    locationView.setOnClickListener(null);
    locationView = null;
  }
}
