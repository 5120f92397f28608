/*
 * Binds PNGActivity's toolbar and menu recycler; unbind clears them once.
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

public class PNGActivity_ViewBinding implements Unbinder {
  private PNGActivity target;

  @UiThread
  public PNGActivity_ViewBinding(PNGActivity target) {
    // With no root given, the window's decor view is searched, so the content view must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PNGActivity_ViewBinding(PNGActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.menuRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_menu, "field 'menuRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PNGActivity target = this.target;
    // Because target is nulled before the fields are cleared, a second unbind call ends here with
    // an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.menuRecycler = null;
  }
}
