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

  private View view7f0800a2;

  private View view7f0800e3;

  private View view7f0800e2;

  private View view7f0801e2;

  private View view7f0802d3;

  private View view7f0802d6;

  private View view7f0802d5;

  private View view7f0802d4;

  private View view7f080087;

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
    view = Utils.findRequiredView(source, R.id.btn_help_image, "field 'bntHelpImage' and method 'OnClickPNG'");
    target.bntHelpImage = Utils.castView(view, R.id.btn_help_image, "field 'bntHelpImage'", ImageView.class);
    // Each clickable view is kept in its own field only so unbind can reach it again.
    view7f0800a2 = view;
    // The debouncing listener ignores a second tap that arrives before the first has been handled,
    // so a quick double tap does not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickPNG(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_png, "method 'OnClickPNG'");
    view7f0800e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickPNG(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_cng, "method 'OnClickPNG'");
    view7f0800e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickPNG(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sahayogi, "method 'OnClickPNG'");
    view7f0801e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickPNG(p0);
      }
    });
    // The call views go to onClick, separate from the navigation handler.
    view = Utils.findRequiredView(source, R.id.view_call_1, "method 'onClick'");
    view7f0802d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_call_2, "method 'onClick'");
    view7f0802d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_call_3, "method 'onClick'");
    view7f0802d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_call_4, "method 'onClick'");
    view7f0802d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_customer_care, "method 'onClick'");
    view7f080087 = view;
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
    target.bntHelpImage = null;

    // Removing each listener drops the reference to the activity that the view holds through its
    // anonymous listener.
    view7f0800a2.setOnClickListener(null);
    view7f0800a2 = null;
    view7f0800e3.setOnClickListener(null);
    view7f0800e3 = null;
    view7f0800e2.setOnClickListener(null);
    view7f0800e2 = null;
    view7f0801e2.setOnClickListener(null);
    view7f0801e2 = null;
    view7f0802d3.setOnClickListener(null);
    view7f0802d3 = null;
    view7f0802d6.setOnClickListener(null);
    view7f0802d6 = null;
    view7f0802d5.setOnClickListener(null);
    view7f0802d5 = null;
    view7f0802d4.setOnClickListener(null);
    view7f0802d4 = null;
    view7f080087.setOnClickListener(null);
    view7f080087 = null;
  }
}
