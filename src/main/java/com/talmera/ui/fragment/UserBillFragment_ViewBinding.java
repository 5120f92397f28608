/*
 * Ties a UserBillFragment to its inflated layout: the constructor finds the title text view and
 * the bill list RecyclerView by id and stores them in the fragment's fields. unbind later nulls
 * those fields so the fragment no longer holds the views.
 */
package com.talmera.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmera.R;

public class UserBillFragment_ViewBinding implements Unbinder {
  private UserBillFragment target;

  @UiThread
  public UserBillFragment_ViewBinding(UserBillFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted field name appears in that error.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'titleView'", TextView.class);
    target.userBillListRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_bill_list, "field 'userBillListRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserBillFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.userBillListRecycler = null;
  }
}
