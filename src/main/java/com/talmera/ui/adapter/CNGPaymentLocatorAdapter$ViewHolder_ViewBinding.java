/*
 * Finds the four child views of a CNGPaymentLocatorAdapter row by id, three text views and the
 * row's LinearLayout, and assigns them to the holder's fields. unbind nulls those fields again.
 */
package com.talmera.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmera.R;

public class CNGPaymentLocatorAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CNGPaymentLocatorAdapter.ViewHolder target;

  @UiThread
  public CNGPaymentLocatorAdapter$ViewHolder_ViewBinding(CNGPaymentLocatorAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the layout lacks the id or the view is
    // not the expected class.
    target.viewDescription = Utils.findRequiredViewAsType(source, R.id.view_description, "field 'viewDescription'", TextView.class);
    target.viewAddress = Utils.findRequiredViewAsType(source, R.id.view_address, "field 'viewAddress'", TextView.class);
    target.viewPhoneNo = Utils.findRequiredViewAsType(source, R.id.view_phone_no, "field 'viewPhoneNo'", TextView.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.main_layout, "field 'mainLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CNGPaymentLocatorAdapter.ViewHolder target = this.target;
    // A repeated unbind sees target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewDescription = null;
    target.viewAddress = null;
    target.viewPhoneNo = null;
    target.mainLayout = null;
  }
}
