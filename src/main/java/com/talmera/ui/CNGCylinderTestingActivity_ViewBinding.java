/*
 * Binds the toolbar and cylinder testing recycler of CNGCylinderTestingActivity to views under a
 * root view. unbind() nulls both fields so the activity stops referencing them, and it can run
 * only once.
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

public class CNGCylinderTestingActivity_ViewBinding implements Unbinder {
  private CNGCylinderTestingActivity target;

  @UiThread
  public CNGCylinderTestingActivity_ViewBinding(CNGCylinderTestingActivity target) {
    // Uses the window's decor view as the search root, which only contains the bound ids once the
    // content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CNGCylinderTestingActivity_ViewBinding(CNGCylinderTestingActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Fails at bind time if the recycler id is missing or its view is not a RecyclerView. This
    // surfaces layout mismatches early rather than as a later null dereference.
    target.cngCylinderTestingRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_cng_cylinder_testing, "field 'cngCylinderTestingRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CNGCylinderTestingActivity target = this.target;
    // target becomes null in unbind, so reaching here means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.cngCylinderTestingRecycler = null;
  }
}
