/*
 * Shows a change-password form and, when save is pressed, checks the three fields and marks each
 * failing one with an error message.
 * Valid input is sent with ChangePasswordJob for the stored customer, and its String reply "Ok"
 * closes the screen.
 */
package com.talmera.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talmera.R;
import com.talmera.app.Constant;
import com.talmera.app.Root;
import com.talmera.event.Event;
import com.talmera.job.ChangePasswordJob;
import com.talmera.model.UserInfo;
import com.talmera.util.Util;
import com.google.gson.GsonBuilder;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChangePasswordActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.input_old_password)
    EditText oldPasswordText;
    @BindView(R.id.input_new_password)
    EditText newPasswordText;
    @BindView(R.id.input_confirm_password)
    EditText confirmPasswordText;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_change_password);

        ButterKnife.bind(this);

        toolbar.setTitle("Changed Password");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    }

    @Override
    protected void onStart() {
        super.onStart();
        Root.getInstance().getEventBus().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        Root.getInstance().getEventBus().unregister(this);
    }

    @OnClick(R.id.btn_save)
    void onClick() {
        if (!isHasError()) {
            UserInfo userInfo = new UserInfo();
            userInfo.setUsername(new GsonBuilder().create().fromJson(Root.getInstance().getDefaultAppSharedPreferences().getString(Constant.CUSTOMER_INFO, ""), UserInfo.class).getUsername());
            userInfo.setPassword(oldPasswordText.getText().toString());
            userInfo.setNewPassword(newPasswordText.getText().toString());
            showProgressDialog();
            Root.getInstance().getJobManager().addJobInBackground(new ChangePasswordJob(userInfo));
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(Event.ChangePasswordEvent reply) {
        String response = reply.getResponse();
        hideProgressDialog();
        Root.getInstance().getEventBus().removeStickyEvent(reply);
        if (!TextUtils.isEmpty(response) && response.equalsIgnoreCase("Ok")) {
            Util.showToastMessage(this, "Password changed successfully");
            finish();
        } else {
            Util.showToastMessage(this, TextUtils.isEmpty(response) ? getString(R.string.please_try_again) : response);
        }
    }

    // Returns true when any field has an error.
    private boolean isHasError() {
        // Every check runs instead of stopping at the first failure, so all failing fields are
        // marked at once.
        boolean hasError = false;
        if (TextUtils.isEmpty(oldPasswordText.getText().toString())) {
            oldPasswordText.setError("Enter Old Password");
            hasError = true;

        }
        if (TextUtils.isEmpty(newPasswordText.getText().toString())) {
            newPasswordText.setError("Enter New Password");
            hasError = true;

        }
        if (TextUtils.isEmpty(confirmPasswordText.getText().toString())) {
            confirmPasswordText.setError("Enter Confirm Password");
            hasError = true;

        }
        // This check runs even after the empty checks and minds case, as passwords do. Two empty
        // fields count as matching. A blank confirmation against a filled new password replaces
        // the "Enter Confirm Password" message with this one.
        if (!confirmPasswordText.getText().toString().equals(newPasswordText.getText().toString())) {
            confirmPasswordText.setError("Confirm Password and New Password should be same.");
            hasError = true;
        }
        return hasError;
    }
}
