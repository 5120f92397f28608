/*
 * Finds the seven child views of a CNGCylinderTestingAdapter row by id, six text views and one
 * image used as the location button, and stores them in the holder's fields. unbind nulls those
 * fields again.
 */
package com.talmera.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmera.R;

public class CNGCylinderTestingAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CNGCylinderTestingAdapter.ViewHolder target;

  @UiThread
  public CNGCylinderTestingAdapter$ViewHolder_ViewBinding(CNGCylinderTestingAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the row layout lacks the id or the view has another
    // class.
    target.viewHeader = Utils.findRequiredViewAsType(source, R.id.view_header, "field 'viewHeader'", TextView.class);
    target.viewAddress = Utils.findRequiredViewAsType(source, R.id.view_name_and_address, "field 'viewAddress'", TextView.class);
    target.viewSideAddress = Utils.findRequiredViewAsType(source, R.id.view_side_address, "field 'viewSideAddress'", TextView.class);
    target.viewApprovalNo = Utils.findRequiredViewAsType(source, R.id.view_approval, "field 'viewApprovalNo'", TextView.class);
    target.viewDateOfIssue = Utils.findRequiredViewAsType(source, R.id.view_date_of_issue, "field 'viewDateOfIssue'", TextView.class);
    target.viewGas = Utils.findRequiredViewAsType(source, R.id.view_gas, "field 'viewGas'", TextView.class);
    target.locationBtn = Utils.findRequiredViewAsType(source, R.id.btn_location, "field 'locationBtn'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CNGCylinderTestingAdapter.ViewHolder target = this.target;
    // target is cleared before the fields, so a second unbind call throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewHeader = null;
    target.viewAddress = null;
    target.viewSideAddress = null;
    target.viewApprovalNo = null;
    target.viewDateOfIssue = null;
    target.viewGas = null;
    target.locationBtn = null;
  }
}
