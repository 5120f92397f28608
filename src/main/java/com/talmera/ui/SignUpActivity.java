/*
 * Collects registration details, checks them, and queues a SignUpJob whose outcome arrives as a
 * sticky SignUpEvent on the main thread. The same handler drives a second step: a status of OK
 * queues a CreateOTPJob for the entered mobile number, and a status of OTP OK opens OTPActivity
 * and closes this screen. Any other status is shown to the user. The screen is subscribed only
 * between onStart and onStop, and the mobile field is read again at each step rather than stored.
 */
package com.talmera.ui;

import android.content.Intent;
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
import com.talmera.job.CreateOTPJob;
import com.talmera.job.SignUpJob;
import com.talmera.model.OTPModel;
import com.talmera.model.UserInfo;
import com.talmera.util.Util;
import com.google.firebase.iid.FirebaseInstanceId;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SignUpActivity extends BaseActivity {

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.input_mobile_no) EditText mobileNoText;
    @BindView(R.id.input_customer_code) EditText customerCodeText;
    @BindView(R.id.input_form_number) EditText formNumberText;
    @BindView(R.id.input_customer_name) EditText customerNameText;
    @BindView(R.id.input_password) EditText passwordText;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up);
        ButterKnife.bind(this);
        toolbar.setTitle("Sign Up");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registering in onStart lets a sticky status posted while the screen was stopped be
        // handled when it returns.
        Root.getInstance().getEventBus().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        Root.getInstance().getEventBus().unregister(this);
    }

    @OnClick(R.id.btn_sing_up)
    void onClick(){
        // isHasError returns true on a problem, so the job is sent only when every required field is
        // present.
        if(!isHasError()){
            UserInfo userInfo = new UserInfo();
            // The new record always carries customer id "0". The username is the mobile number
            // entered.
            userInfo.setCustomerId("0");
            userInfo.setConsumerCode(customerCodeText.getText().toString());
            userInfo.setCustomerName(customerNameText.getText().toString());
            userInfo.setFormNo(formNumberText.getText().toString());
            userInfo.setUsername(mobileNoText.getText().toString());
            userInfo.setPassword(passwordText.getText().toString());
            // FirebaseInstanceId.getToken returns null until a token exists, and in that case null
            // is sent as the token.
            userInfo.setTokenNo(FirebaseInstanceId.getInstance().getToken());
            showProgressDialog();
            Root.getInstance().getJobManager().addJobInBackground(new SignUpJob(userInfo));
        }
    }

    // Returns true when an input is missing.
    private boolean isHasError() {
        boolean hasError = false;
        if (TextUtils.isEmpty(customerNameText.getText().toString())) {
            customerNameText.setError("Enter Customer Name");
            hasError = true;
        }
        if (TextUtils.isEmpty(mobileNoText.getText().toString())) {
            mobileNoText.setError("Enter Mobile Number");
            hasError = true;
        }
        if (TextUtils.isEmpty(passwordText.getText().toString())) {
            passwordText.setError("Enter Password");
            hasError = true;
        }
        // A form number or a customer code is enough. With no form number the customer code is
        // required; with a form number present the inner check never fires, because formNumberText
        // is known to be non-empty there.
        if (TextUtils.isEmpty(formNumberText.getText().toString())) {
            if (TextUtils.isEmpty(customerCodeText.getText().toString())) {
                customerCodeText.setError("Enter Customer Code");
                hasError = true;
            }
        }else{
            if (TextUtils.isEmpty(customerCodeText.getText().toString()) && TextUtils.isEmpty(formNumberText.getText().toString())) {
                formNumberText.setError("Enter Form Number");
                hasError = true;
            }
        }
        return hasError;
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(Event.SignUpEvent reply) {
        String status = reply.getResponse();
        // The sticky status is removed first, so the same reply is not handled again on the next
        // registration.
        Root.getInstance().getEventBus().removeStickyEvent(reply);
        hideProgressDialog();
        // Matching ignores case, so "ok" also starts the OTP step, with an empty email and the
        // mobile number currently in the field.
        if (!TextUtils.isEmpty(status) && (status.equalsIgnoreCase("OK"))) {
            OTPModel otpModel = new OTPModel();
            otpModel.setEmailId("");
            otpModel.setMobileNo(mobileNoText.getText().toString());
            // The dialog was hidden just above, so it is shown again to cover the OTP request
            // until the next status arrives.
            showProgressDialog();
            Root.getInstance().getJobManager().addJobInBackground(new CreateOTPJob(otpModel));
        } else if (!TextUtils.isEmpty(status) && (status.equalsIgnoreCase("OTP OK"))) {
            Intent i = new Intent(SignUpActivity.this, OTPActivity.class);
            // OTPActivity receives the mobile number under MOBILE_NO. Finishing this screen means
            // Back will not return to the filled-in form.
            i.putExtra(Constant.MOBILE_NO, mobileNoText.getText().toString());
            startActivity(i);
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        } else if (!TextUtils.isEmpty(status)) {
            // Any other non-empty status is shown exactly as received. Null or empty falls through
            // to the fixed message.
            Util.showToastMessage(SignUpActivity.this, status);
        } else {
            Util.showToastMessage(SignUpActivity.this, "SORRY, YOU ARE NOT REGISTERED IN OUR SYSTEM!");
        }
    }
}
