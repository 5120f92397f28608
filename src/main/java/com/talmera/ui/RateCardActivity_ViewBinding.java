/*
 * Binding class for RateCardActivity. The constructor assigns the toolbar and the rate card
 * WebView from the given root into the activity's fields. unbind clears both once and throws if it
 * is called again.
 */
package com.talmera.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmera.R;

public class RateCardActivity_ViewBinding implements Unbinder {
  private RateCardActivity target;

  @UiThread
  public RateCardActivity_ViewBinding(RateCardActivity target) {
    // Searches from the window's decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RateCardActivity_ViewBinding(RateCardActivity target, View source) {
    this.target = target;

    // Throws if webview_rate_card is absent or is not a WebView, naming the field in the message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rateCardWebView = Utils.findRequiredViewAsType(source, R.id.webview_rate_card, "field 'rateCardWebView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RateCardActivity target = this.target;
    // Nulling target here makes any second unbind fail at the check above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rateCardWebView = null;
  }
}
