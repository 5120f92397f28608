/*
 * Binds four view fields of CNGKitSupplierActivity and routes clicks on the location button to
 * onClickBtnLocation. unbind() nulls the fields, detaches the click listener and drops the target.
 * A second unbind throws.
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

public class CNGKitSupplierActivity_ViewBinding implements Unbinder {
  private CNGKitSupplierActivity target;

  /**
   * Holds the location button found in the constructor, so unbind can detach its listener without
   * another lookup.
   */
  private View locationView;

  @UiThread
  public CNGKitSupplierActivity_ViewBinding(CNGKitSupplierActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CNGKitSupplierActivity_ViewBinding(final CNGKitSupplierActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.citySpinner = Utils.findRequiredViewAsType(source, R.id.spinner_city, "field 'citySpinner'", Spinner.class);
    target.viewHeader = Utils.findRequiredViewAsType(source, R.id.view_header, "field 'viewHeader'", TextView.class);
    target.cngPaymentLocatorRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_cng_payment_locator, "field 'cngPaymentLocatorRecycler'", RecyclerView.class);
    // This lookup checks only that the view exists, not its type, since setOnClickListener is
    // available on any View. The quoted text names the method in the error raised when it is
    // missing.
    view = Utils.findRequiredView(source, R.id.btn_location, "method 'onClickBtnLocation'");
    locationView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap does
    // not open MapsActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickBtnLocation(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CNGKitSupplierActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at the check above.
    this.target = null;

    target.toolbar = null;
    target.citySpinner = null;
    target.viewHeader = null;
    target.cngPaymentLocatorRecycler = null;

    // Removing the listener also releases the reference to target that the anonymous listener
    // holds. Nulling the field then drops this object's hold on the button.
    locationView.setOnClickListener(null);
    locationView = null;
  }
}
