/*
 * Attaches SignUpActivity's toolbar and five input fields to views found in a given view tree, and
 * sends sign-up button clicks to the activity's no-argument onClick. Every lookup happens in the
 * constructor and fails if an id is missing. unbind clears each field and the listener, so the
 * binding can be used only once.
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

public class SignUpActivity_ViewBinding implements Unbinder {
    private SignUpActivity target;

    /**
     * Holds the sign-up button only so that unbind can remove its listener.
     */
    private View signUpView;

    @UiThread
    public SignUpActivity_ViewBinding(SignUpActivity target) {
        // The decor view is the root of the search, so the activity's layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SignUpActivity_ViewBinding(final SignUpActivity target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.mobileNoText = Utils.findRequiredViewAsType(source, R.id.input_mobile_no, "field 'mobileNoText'", EditText.class);
        target.customerCodeText = Utils.findRequiredViewAsType(source, R.id.input_customer_code, "field 'customerCodeText'", EditText.class);
        target.formNumberText = Utils.findRequiredViewAsType(source, R.id.input_form_number, "field 'formNumberText'", EditText.class);
        target.customerNameText = Utils.findRequiredViewAsType(source, R.id.input_customer_name, "field 'customerNameText'", EditText.class);
        target.passwordText = Utils.findRequiredViewAsType(source, R.id.input_password, "field 'passwordText'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_sing_up, "method 'onClick'");
        signUpView = view;
        // The debouncing listener ignores the view it is passed and calls onClick(), which reads
        // all field values itself.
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
        SignUpActivity target = this.target;
        // target is cleared before anything else, so a second call throws rather than
        // dereferencing released views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.mobileNoText = null;
        target.customerCodeText = null;
        target.formNumberText = null;
        target.customerNameText = null;
        target.passwordText = null;

        // The listener holds a reference to target, so detaching it lets the activity be
        // collected.
        signUpView.setOnClickListener(null);
        signUpView = null;
    }
}
