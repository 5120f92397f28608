/*
 * Gives UpdateAadharNumberActivity its toolbar, customer code, mobile and Aadhar fields from a
 * given view tree, and routes submit clicks to its onClick(). The constructor binds everything at
 * once and fails on a missing id. unbind reverses it all exactly once.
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

public class UpdateAadharNumberActivity_ViewBinding implements Unbinder {
    private UpdateAadharNumberActivity target;

    /**
     * Keeps the submit button so that unbind can detach its listener.
     */
    private View submitView;

    @UiThread
    public UpdateAadharNumberActivity_ViewBinding(UpdateAadharNumberActivity target) {
        // The lookup root is the window's decor view, so this needs the content view to be set
        // already.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UpdateAadharNumberActivity_ViewBinding(final UpdateAadharNumberActivity target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.mobileNoText = Utils.findRequiredViewAsType(source, R.id.input_mobile_no, "field 'mobileNoText'", EditText.class);
        target.customerCodeText = Utils.findRequiredViewAsType(source, R.id.input_customer_code, "field 'customerCodeText'", EditText.class);
        target.aadharNoText = Utils.findRequiredViewAsType(source, R.id.input_aadhar_no, "field 'aadharNoText'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
        submitView = view;
        // The debounced listener ignores the clicked view and calls the no-argument onClick, which
        // reads the fields itself.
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
        UpdateAadharNumberActivity target = this.target;
        // After the first call target is null, so calling unbind again throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.mobileNoText = null;
        target.customerCodeText = null;
        target.aadharNoText = null;

        // Removing the listener, which captures target, stops the button from keeping the activity
        // alive.
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
