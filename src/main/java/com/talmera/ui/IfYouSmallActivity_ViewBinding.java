/*
 * Looks up the toolbar, view pager and page indicator under a root view and stores them in
 * IfYouSmallActivity's fields, with no click handling. Unbind clears those fields and the stored
 * target, and throws if the bindings were already cleared.
 */
package com.talmera.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmera.R;
import com.rd.PageIndicatorView;

public class IfYouSmallActivity_ViewBinding implements Unbinder {
  private IfYouSmallActivity target;

  @UiThread
  public IfYouSmallActivity_ViewBinding(IfYouSmallActivity target) {
    // The decor view is searched, so the activity's content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IfYouSmallActivity_ViewBinding(IfYouSmallActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.pager_smell, "field 'viewPager'", ViewPager.class);
    target.pageIndicatorView = Utils.findRequiredViewAsType(source, R.id.page_indicator_view, "field 'pageIndicatorView'", PageIndicatorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IfYouSmallActivity target = this.target;
    // Reading target into a local and nulling the field first makes a repeated unbind throw
    // instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.viewPager = null;
    target.pageIndicatorView = null;
  }
}
