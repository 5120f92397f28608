/*
 * Finds the toolbar under a root view and assigns it to CNGCarCareActivity's field. unbind() then
 * nulls that field and drops the target, and a second unbind throws instead of doing nothing.
 */
package com.talmera.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmera.R;

public class CNGCarCareActivity_ViewBinding implements Unbinder {
  private CNGCarCareActivity target;

  @UiThread
  public CNGCarCareActivity_ViewBinding(CNGCarCareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CNGCarCareActivity_ViewBinding(CNGCarCareActivity target, View source) {
    this.target = target;

    // Throws if no view with this id exists or it is not a Toolbar. The quoted text names the
    // field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CNGCarCareActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what lets the null check above detect a repeated unbind.
    this.target = null;

    target.toolbar = null;
  }
}
