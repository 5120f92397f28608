/*
 * Binding class for PngFaqActivity. The constructor assigns the toolbar and the FAQ RecyclerView
 * from the given root into the activity's fields. unbind clears them once and throws if it is
 * called again.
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

public class PngFaqActivity_ViewBinding implements Unbinder {
  private PngFaqActivity target;

  @UiThread
  public PngFaqActivity_ViewBinding(PngFaqActivity target) {
    // Searches from the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PngFaqActivity_ViewBinding(PngFaqActivity target, View source) {
    this.target = target;

    // Throws if recycler_faq is absent from the layout or is not a RecyclerView.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.faqRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_faq, "field 'faqRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PngFaqActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a repeat call hits the null check above.
    this.target = null;

    target.toolbar = null;
    target.faqRecycler = null;
  }
}
