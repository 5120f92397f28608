/*
 * Drives the mobile-number-and-password sign-in screen and its links to the forgot-password and
 * sign-up screens. A sign-in tap is checked by isHasError, then a SignInJob is queued in the
 * background while a progress dialog covers the screen. The result comes back as a sticky
 * Event.UserInfoEvent on the main thread, where the first returned user is saved to the default
 * shared preferences and the screen closes. The activity only receives that event between onStart
 * and onStop, because that is when it is registered on the shared event bus.
 */
package com.talmera.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talmera.R;
import com.talmera.app.Constant;
import com.talmera.app.Root;
import com.talmera.event.Event;
import com.talmera.job.SignInJob;
import com.talmera.model.UserInfo;
import com.talmera.util.Util;
import com.google.gson.Gson;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SignInActivity extends BaseActivity {

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.input_mobile_no) EditText mobileNumberText;
    @BindView(R.id.input_password) EditText passwordText;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Binding has to follow setContentView, because the views are looked up in the layout just
        // set, and the toolbar is used on the next line.
        ButterKnife.bind(this);
        toolbar.setTitle("Login");
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar installed by the previous call, so this must
        // come after setSupportActionBar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Because the subscriber is sticky, a result posted while the screen was stopped is
        // delivered as soon as it registers again here.
        Root.getInstance().getEventBus().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Unregistering in onStop keeps a stopped activity from getting events; a sticky result
        // waits until the next onStart.
        Root.getInstance().getEventBus().unregister(this);
    }

    @OnClick({R.id.btn_forget_password, R.id.btn_sign_up, R.id.btn_sing_in})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_forget_password:
                startActivity(new Intent(SignInActivity.this, ForgotPasswordActivity.class));
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                break;
            case R.id.btn_sign_up:
                startActivity(new Intent(SignInActivity.this, SignUpActivity.class));
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                break;
            case R.id.btn_sing_in:
                // isHasError returns true when something is missing, so the job is queued only
                // when both fields are filled; the dialog stays up until onEvent hides it.
                if (!isHasError()) {
                    showProgressDialog();
                    UserInfo userInfo = new UserInfo();
                    userInfo.setUsername(mobileNumberText.getText().toString());
                    userInfo.setPassword(passwordText.getText().toString());
                    Root.getInstance().getJobManager().addJobInBackground(new SignInJob(userInfo));
                }
                break;
        }
    }

    // Returns true when an input is missing.
    public boolean isHasError() {
        boolean hasError = false;
        // The field is flagged when it is empty or not ten characters long, such as 987654321.
        if (TextUtils.isEmpty(mobileNumberText.getText().toString()) || (mobileNumberText.getText().toString().length() != 10)) {
            mobileNumberText.setError("Enter Mobile No");
            hasError = true;
        }
        if (TextUtils.isEmpty(passwordText.getText().toString())) {
            passwordText.setError("Enter password");
            hasError = true;
        }
        return hasError;
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(Event.UserInfoEvent event) {
        hideProgressDialog();
        // Clearing the sticky event stops the same result from being delivered again when the
        // activity next registers in onStart.
        Root.getInstance().getEventBus().removeStickyEvent(event);
        // A null or empty list is reported as not registered. Only the first entry is used when
        // several come back.
        if (event.getUserInfo() != null && (!event.getUserInfo().isEmpty())) {
            String json = new Gson().toJson(event.getUserInfo().get(0));
            SharedPreferences.Editor sharedPreferencesEditor = Root.getInstance().getDefaultAppSharedPreferences().edit();
            // The whole first record is stored as JSON under CUSTOMER_INFO, and its customer id is
            // stored separately under CUSTOMER_ID.
            sharedPreferencesEditor.putString(Constant.CUSTOMER_INFO, json);
            sharedPreferencesEditor.putString(Constant.CUSTOMER_ID, event.getUserInfo().get(0).getCustomerId());
            sharedPreferencesEditor.apply();
            sharedPreferencesEditor.commit();
            finish();
            Util.showToastMessage(SignInActivity.this, "Signed In Successfully");
        } else {
            Util.showToastMessage(SignInActivity.this, "SORRY, YOU ARE NOT REGISTERED ON APP");
        }
    }
}
