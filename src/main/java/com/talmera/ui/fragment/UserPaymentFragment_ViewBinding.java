/*
 * Ties UserPaymentFragment's views and its pay button to the layout: the constructor finds five
 * views by id for the fragment's fields and wires btn_pay_now to the fragment's onClick. It keeps
 * that button view so unbind can detach the listener. unbind may run only once; it nulls the
 * fields and the listener so neither side keeps the other alive.
 */
package com.talmera.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talmera.R;

public class UserPaymentFragment_ViewBinding implements Unbinder {
  private UserPaymentFragment target;

  private View payNowView;

  @UiThread
  public UserPaymentFragment_ViewBinding(final UserPaymentFragment target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'titleView'", TextView.class);
    target.currentBalanceView = Utils.findRequiredViewAsType(source, R.id.view_current_balance, "field 'currentBalanceView'", TextView.class);
    target.userBillListRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_bill_list, "field 'userBillListRecycler'", RecyclerView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.layout_show_current_bill, "field 'linearLayout'", LinearLayout.class);
    target.minimumAmountView = Utils.findRequiredViewAsType(source, R.id.view_minimum_amount, "field 'minimumAmountView'", TextView.class);
    // The quoted method name only labels the error thrown if the pay button id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.btn_pay_now, "method 'onClick'");
    payNowView = view;
    // The debouncing listener drops a tap that lands before the previous one has been handled, so
    // a quick double tap does not open two payment dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserPaymentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.currentBalanceView = null;
    target.userBillListRecycler = null;
    target.linearLayout = null;
    target.minimumAmountView = null;

    // Removing the listener drops the anonymous class's reference to the fragment.
    payNowView.setOnClickListener(null);
    payNowView = null;
  }
}
