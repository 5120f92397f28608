/*
 * Binds the forgot-password layout into ForgotPasswordActivity: three linear layouts and four text
 * fields become activity fields, and three buttons share the activity's onClick, which receives
 * the tapped view so it can tell the buttons apart. Unbind nulls those references and removes the
 * listeners, and it may run only once per binding.
 */
package com.talmera.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talmera.R;

public class ForgotPasswordActivity_ViewBinding implements Unbinder {
  private ForgotPasswordActivity target;

  private View submitMobileView;

  private View submitPasswordView;

  private View otpCodeView;

  @UiThread
  public ForgotPasswordActivity_ViewBinding(ForgotPasswordActivity target) {
    // The window's decor view is searched, so the activity's content view must already be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgotPasswordActivity_ViewBinding(final ForgotPasswordActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type throws, with the quoted field description in the
    // message, so a layout change that drops an id fails here rather than as a null field later.
    target.mobileLayout = Utils.findRequiredViewAsType(source, R.id.mobile_layout, "field 'mobileLayout'", LinearLayout.class);
    target.otpLayout = Utils.findRequiredViewAsType(source, R.id.otp_layout, "field 'otpLayout'", LinearLayout.class);
    target.passwordLayout = Utils.findRequiredViewAsType(source, R.id.password_layout, "field 'passwordLayout'", LinearLayout.class);
    target.mobileNumberText = Utils.findRequiredViewAsType(source, R.id.input_mobile_no, "field 'mobileNumberText'", EditText.class);
    target.otpCodeText = Utils.findRequiredViewAsType(source, R.id.input_otp_number, "field 'otpCodeText'", EditText.class);
    target.passwordText = Utils.findRequiredViewAsType(source, R.id.input_password, "field 'passwordText'", EditText.class);
    target.confirmPasswordText = Utils.findRequiredViewAsType(source, R.id.input_confirm_password, "field 'confirmPasswordText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit_1, "method 'onClick'");
    // The button is kept only so unbind can clear its listener.
    submitMobileView = view;
    // The debouncing listener ignores a tap that arrives before the previous one has been handled,
    // so a double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    submitPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_otp_code, "method 'onClick'");
    otpCodeView = view;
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
    ForgotPasswordActivity target = this.target;
    // Nulling target first makes a second unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mobileLayout = null;
    target.otpLayout = null;
    target.passwordLayout = null;
    target.mobileNumberText = null;
    target.otpCodeText = null;
    target.passwordText = null;
    target.confirmPasswordText = null;

    // Clearing the listeners removes each view's hold on the activity through its anonymous
    // listener.
    submitMobileView.setOnClickListener(null);
    submitMobileView = null;
    submitPasswordView.setOnClickListener(null);
    submitPasswordView = null;
    otpCodeView.setOnClickListener(null);
    otpCodeView = null;
  }
}
