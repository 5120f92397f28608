/*
 * Finds the ten TextViews of a receipt row in its source view and writes them into the matching
 * MyReceiptAdapter.ViewHolder fields, then nulls them on unbind. The target is kept so that unbind
 * can reach the holder. It is cleared on the first unbind, which makes any later call throw. Every
 * lookup is required, so each id used here must be in the row layout.
 */
package com.talmera.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmera.R;

public class MyReceiptAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Acts as the bound flag: non-null until unbind runs.
   */
  private MyReceiptAdapter.ViewHolder target;

  @UiThread
  public MyReceiptAdapter$ViewHolder_ViewBinding(MyReceiptAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup searches only inside source, the row's item view. A missing id, or a view that
    // is not a TextView, stops construction with an exception that names the field.
    target.customerCodeView = Utils.findRequiredViewAsType(source, R.id.view_customer_code, "field 'customerCodeView'", TextView.class);
    target.bankNameView = Utils.findRequiredViewAsType(source, R.id.view_bank_name, "field 'bankNameView'", TextView.class);
    target.branchNameView = Utils.findRequiredViewAsType(source, R.id.view_branch_name, "field 'branchNameView'", TextView.class);
    target.insertDateView = Utils.findRequiredViewAsType(source, R.id.view_insert_date, "field 'insertDateView'", TextView.class);
    target.insertNoView = Utils.findRequiredViewAsType(source, R.id.view_insert_no, "field 'insertNoView'", TextView.class);
    target.paymentModeView = Utils.findRequiredViewAsType(source, R.id.view_payment_mode, "field 'paymentModeView'", TextView.class);
    target.receiptNoView = Utils.findRequiredViewAsType(source, R.id.view_receipt_no, "field 'receiptNoView'", TextView.class);
    target.receiptDateView = Utils.findRequiredViewAsType(source, R.id.view_receipt_date, "field 'receiptDateView'", TextView.class);
    target.amountView = Utils.findRequiredViewAsType(source, R.id.view_amount, "field 'amountView'", TextView.class);
    target.netPaymentView = Utils.findRequiredViewAsType(source, R.id.view_net_payment, "field 'netPaymentView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyReceiptAdapter.ViewHolder target = this.target;
    // Throws instead of returning, so a repeated unbind shows up as an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Uses the local copy, because the field was already cleared above.
    target.customerCodeView = null;
    target.bankNameView = null;
    target.branchNameView = null;
    target.insertDateView = null;
    target.insertNoView = null;
    target.paymentModeView = null;
    target.receiptNoView = null;
    target.receiptDateView = null;
    target.amountView = null;
    target.netPaymentView = null;
  }
}
