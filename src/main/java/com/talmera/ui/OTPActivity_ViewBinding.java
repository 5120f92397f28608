/*
 * Binds OTPActivity's toolbar and code field, and sends submit clicks to onClick. unbind clears
 * them once.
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

public class OTPActivity_ViewBinding implements Unbinder {
  private OTPActivity target;

  /**
   * The submit button is kept so that unbind can detach its listener.
   */
  private View submitView;

  @UiThread
  public OTPActivity_ViewBinding(OTPActivity target) {
    // The decor view is searched, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OTPActivity_ViewBinding(final OTPActivity target, View source) {
    this.target = target;

    View view;
    // Both field lookups throw if the id is missing or the view type does not match.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.otpText = Utils.findRequiredViewAsType(source, R.id.input_otp, "field 'otpText'", EditText.class);
    // The submit button only has to exist; its type is not checked.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    submitView = view;
    // Repeat taps in one burst are dropped by the debouncing listener, so onClick does not queue
    // two OTP jobs for one burst.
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
    OTPActivity target = this.target;
    // A second unbind throws here because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.otpText = null;

    // The click listener is cleared before the reference is dropped, so the button no longer calls
    // into the activity.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
