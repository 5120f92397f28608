/*
 * Wires FeedbackActivity's form fields and spinner, and sends clicks on both buttons to the single
 * target.onClick, which tells them apart by view id. unbind nulls the fields and detaches both
 * listeners.
 */
package com.talmera.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talmera.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  /**
   * The button views are kept so that unbind can remove their listeners.
   */
  private View resetButton;

  private View submitButton;

  @UiThread
  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    // With no view given, lookups run against the window's decor view, so setContentView must
    // already have been called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.customerIdText = Utils.findRequiredViewAsType(source, R.id.input_customer_id, "field 'customerIdText'", EditText.class);
    target.nameText = Utils.findRequiredViewAsType(source, R.id.input_customer_name, "field 'nameText'", EditText.class);
    target.addressText = Utils.findRequiredViewAsType(source, R.id.input_customer_address, "field 'addressText'", EditText.class);
    target.phoneNoText = Utils.findRequiredViewAsType(source, R.id.input_phone_no, "field 'phoneNoText'", EditText.class);
    target.emailIdText = Utils.findRequiredViewAsType(source, R.id.input_email_id, "field 'emailIdText'", EditText.class);
    target.feedbackText = Utils.findRequiredViewAsType(source, R.id.input_feedback, "field 'feedbackText'", EditText.class);
    target.reasonSpinner = Utils.findRequiredViewAsType(source, R.id.spinner_reason, "field 'reasonSpinner'", Spinner.class);
    // The "method 'onClick'" text names what needed this view in the error thrown when it is
    // missing.
    view = Utils.findRequiredView(source, R.id.btn_reset, "method 'onClick'");
    resetButton = view;
    // A debouncing listener drops extra clicks that arrive before the first one is handled, so a
    // double tap on submit queues one job.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The submit button shares the same handler, and onClick checks the id to choose the branch.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    submitButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackActivity target = this.target;
    // Calling unbind a second time is an error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.customerIdText = null;
    target.nameText = null;
    target.addressText = null;
    target.phoneNoText = null;
    target.emailIdText = null;
    target.feedbackText = null;
    target.reasonSpinner = null;

    // Detaching the listeners drops their reference to the target activity.
    resetButton.setOnClickListener(null);
    resetButton = null;
    submitButton.setOnClickListener(null);
    submitButton = null;
  }
}
