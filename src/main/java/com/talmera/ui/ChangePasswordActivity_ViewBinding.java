/*
 * Binds ChangePasswordActivity's toolbar and three password fields, and sends save clicks to
 * onClick. unbind clears them once.
 */
package com.talmera.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talmera.R;

public class ChangePasswordActivity_ViewBinding implements Unbinder {
  private ChangePasswordActivity target;

  /**
   * The save button is kept so that unbind can take its click listener off again.
   */
  private View saveView;

  @UiThread
  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target) {
    // With no root given, the window's decor view is searched, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePasswordActivity_ViewBinding(final ChangePasswordActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws if the id is absent or the view has another type, so the
    // layout must hold all four views.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.oldPasswordText = Utils.findRequiredViewAsType(source, R.id.input_old_password, "field 'oldPasswordText'", EditText.class);
    target.newPasswordText = Utils.findRequiredViewAsType(source, R.id.input_new_password, "field 'newPasswordText'", EditText.class);
    target.confirmPasswordText = Utils.findRequiredViewAsType(source, R.id.input_confirm_password, "field 'confirmPasswordText'", EditText.class);
    // The button is only looked up as a plain View, so any view type with this id is accepted.
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onClick'");
    saveView = view;
    // The debouncing listener from ButterKnife drops rapid repeat taps, so one burst of taps leads
    // to one onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePasswordActivity target = this.target;
    // target is nulled just below, so a second unbind stops here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.oldPasswordText = null;
    target.newPasswordText = null;
    target.confirmPasswordText = null;

    // The listener is removed before the reference is dropped, so the button no longer reaches the
    // activity through the anonymous listener.
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
