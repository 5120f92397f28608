/*
 * Binds MainActivity's toolbar and help image and attaches click listeners to nine views: four go
 * to OnClickPNG and five to onClick, each passing the tapped view so the handler can switch on its
 * id. Every clickable view is stored so unbind can remove its listener. Unbind then nulls the two
 * fields and refuses a second call.
 */
package com.talmera.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talmera.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View helpImageView;

  private View pngView;

  private View cngView;

  private View sahayogiView;

  private View call1View;

  private View call2View;

  private View call3View;

  private View call4View;

  private View customerCareView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // The decor view is searched, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // A lookup that finds no view, or one of another type, throws with the quoted description in
    // its message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The help image is both a bound field and a click source, so it is found once and then cast
    // to ImageView for the field.
    view = Utils.findRequiredView(source, R.id.btn_help_image, "field 'btnHelpImage' and method 'OnClickPNG'");
    target.btnHelpImage = Utils.castView(view, R.id.btn_help_image, "field 'btnHelpImage'", ImageView.class);
    // Each clickable view is kept in its own field only so unbind can reach it again.
    helpImageView = view;
    // The debouncing listener ignores a second tap that arrives before the first has been handled,
    // so a quick double tap does not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickPNG(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_png, "method 'OnClickPNG'");
    pngView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickPNG(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_cng, "method 'OnClickPNG'");
    cngView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickPNG(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sahayogi, "method 'OnClickPNG'");
    sahayogiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickPNG(p0);
      }
    });
    // The call views go to onClick, separate from the navigation handler.
    view = Utils.findRequiredView(source, R.id.view_call_1, "method 'onClick'");
    call1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_call_2, "method 'onClick'");
    call2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_call_3, "method 'onClick'");
    call3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_call_4, "method 'onClick'");
    call4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_customer_care, "method 'onClick'");
    customerCareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // Nulling target before the clean-up means a second unbind throws here instead of repeating
    // it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.btnHelpImage = null;

    // Removing each listener drops the reference to the activity that the view holds through its
    // anonymous listener.
    helpImageView.setOnClickListener(null);
    helpImageView = null;
    pngView.setOnClickListener(null);
    pngView = null;
    cngView.setOnClickListener(null);
    cngView = null;
    sahayogiView.setOnClickListener(null);
    sahayogiView = null;
    call1View.setOnClickListener(null);
    call1View = null;
    call2View.setOnClickListener(null);
    call2View = null;
    call3View.setOnClickListener(null);
    call3View = null;
    call4View.setOnClickListener(null);
    call4View = null;
    customerCareView.setOnClickListener(null);
    customerCareView = null;
  }
}
