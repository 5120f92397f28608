/*
 * Binding class for BillingQueryActivity. The constructor assigns the toolbar and the bill-queries
 * RecyclerView from the given root into the activity's fields. unbind clears them once and throws
 * on any later call.
 */
package com.talmera.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmera.R;

public class BillingQueryActivity_ViewBinding implements Unbinder {
  private BillingQueryActivity target;

  @UiThread
  public BillingQueryActivity_ViewBinding(BillingQueryActivity target) {
    // Searches from the window's decor view, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BillingQueryActivity_ViewBinding(BillingQueryActivity target, View source) {
    this.target = target;

    // Throws if recycler_bill_queries is absent or is not a RecyclerView.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.billQueriesRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_bill_queries, "field 'billQueriesRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillingQueryActivity target = this.target;
    // Guards against a double unbind, since target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.billQueriesRecycler = null;
  }
}
