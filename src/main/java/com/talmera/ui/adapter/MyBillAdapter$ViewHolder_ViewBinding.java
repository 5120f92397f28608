/*
 * Connects a MyBillAdapter.ViewHolder to the nine views of its row. The constructor finds each
 * view by id inside the given source view and assigns the matching holder field, and unbind sets
 * them all back to null. The stored holder reference is the only state: it is null after unbind,
 * so a second unbind throws rather than passing silently.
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

public class MyBillAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; unbind uses it as its already-cleared flag.
   */
  private MyBillAdapter.ViewHolder target;

  @UiThread
  public MyBillAdapter$ViewHolder_ViewBinding(MyBillAdapter.ViewHolder target, View source) {
    this.target = target;

    target.customerCodeView = Utils.findRequiredViewAsType(source, R.id.view_customer_code, "field 'customerCodeView'", TextView.class);
    target.billNoView = Utils.findRequiredViewAsType(source, R.id.view_bill_no, "field 'billNoView'", TextView.class);
    target.billDateView = Utils.findRequiredViewAsType(source, R.id.view_bill_date, "field 'billDateView'", TextView.class);
    target.billAmountView = Utils.findRequiredViewAsType(source, R.id.view_bill_amount, "field 'billAmountView'", TextView.class);
    target.netPayView = Utils.findRequiredViewAsType(source, R.id.view_net_pay, "field 'netPayView'", TextView.class);
    target.fromDateView = Utils.findRequiredViewAsType(source, R.id.view_from_date, "field 'fromDateView'", TextView.class);
    target.toDateView = Utils.findRequiredViewAsType(source, R.id.view_to_date, "field 'toDateView'", TextView.class);
    target.dueDateView = Utils.findRequiredViewAsType(source, R.id.view_due_date, "field 'dueDateView'", TextView.class);
    // Looked up as an ImageView, so btn_download_bill in the row layout must be an ImageView or a
    // subclass of it.
    target.downloadBillBtn = Utils.findRequiredViewAsType(source, R.id.btn_download_bill, "field 'downloadBillBtn'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBillAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field marks the binding as spent; the local copy is still used to null the
    // fields below.
    this.target = null;

    // Nulling every field drops the holder's references to the row views.
    target.customerCodeView = null;
    target.billNoView = null;
    target.billDateView = null;
    target.billAmountView = null;
    target.netPayView = null;
    target.fromDateView = null;
    target.toDateView = null;
    target.dueDateView = null;
    target.downloadBillBtn = null;
  }
}
