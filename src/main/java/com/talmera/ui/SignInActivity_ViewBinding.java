/*
 * Connects SignInActivity's toolbar, mobile and password fields to views found in a given view
 * tree, and routes the forgot-password, sign-up and sign-in buttons to its single onClick(View).
 * The constructor does all the lookups and listener setup at once, failing if any required id is
 * absent. unbind undoes every assignment so that neither the views nor the activity are kept.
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

public class SignInActivity_ViewBinding implements Unbinder {
    private SignInActivity target;

    /**
     * The three button fields hold the clicked views only so that unbind can detach their
     * listeners later.
     */
    private View signInView;
    private View signUpView;
    private View forgetPasswordView;

    @UiThread
    public SignInActivity_ViewBinding(SignInActivity target) {
        // The search starts at the window's decor view, so this constructor only works once the
        // activity's content view is set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SignInActivity_ViewBinding(final SignInActivity target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.mobileNumberText = Utils.findRequiredViewAsType(source, R.id.input_mobile_no, "field 'mobileNumberText'", EditText.class);
        target.passwordText = Utils.findRequiredViewAsType(source, R.id.input_password, "field 'passwordText'", EditText.class);
        // All three buttons call the same onClick with the tapped view, which then picks its
        // action by view id.
        view = Utils.findRequiredView(source, R.id.btn_sing_in, "method 'onClick'");
        signInView = view;
        // ButterKnife's DebouncingOnClickListener ignores a further click that arrives before the
        // first one has been handled, which keeps a double tap from queuing two sign-in jobs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_sign_up, "method 'onClick'");
        signUpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_forget_password, "method 'onClick'");
        forgetPasswordView = view;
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
        SignInActivity target = this.target;
        // The target is nulled first, so a second unbind throws instead of clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.mobileNumberText = null;
        target.passwordText = null;

        // Each listener captures target, so removing the listeners releases the activity from the
        // buttons.
        signInView.setOnClickListener(null);
        signInView = null;
        signUpView.setOnClickListener(null);
        signUpView = null;
        forgetPasswordView.setOnClickListener(null);
        forgetPasswordView = null;
    }
}
