/*
 * The last step of sign-up: the code sent to the mobile number that SignUpActivity passes under
 * MOBILE_NO. OTPJob checks it; an "Ok" result opens the sign-in screen, anything else asks again.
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
import com.talmera.job.OTPJob;
import com.talmera.util.Util;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OTPActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.input_otp)
    EditText otpText;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otp);
        ButterKnife.bind(this);
        toolbar.setTitle("Verify Mobile No");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop means a sticky result posted while
        // the screen was stopped is delivered on the next onStart.
        Root.getInstance().getEventBus().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        Root.getInstance().getEventBus().unregister(this);
    }

    @OnClick(R.id.btn_submit)
    void onClick() {
        // An empty code is refused on the field itself and no job is queued.
        if (TextUtils.isEmpty(otpText.getText().toString())) {
            otpText.setError("Enter OTP Code");
        } else {
            showProgressDialog();
            // The mobile number is read from the launching intent on each submit; if MOBILE_NO was
            // not passed, getStringExtra gives null and that null goes to the job.
            Root.getInstance().getJobManager().addJobInBackground(new OTPJob(getIntent().getStringExtra(Constant.MOBILE_NO), otpText.getText().toString()));
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(Event.OTPResultEvent event) {
        hideProgressDialog();
        // The sticky event is removed so that the same result is not delivered again at the next
        // register.
        Root.getInstance().getEventBus().removeStickyEvent(event);
        // Accepted only when the model is present and its result equals "Ok" ignoring case, such
        // as "OK"; a null model or any other text shows the retry toast.
        if (event.getModel() != null && "Ok".equalsIgnoreCase(event.getModel().getOtpResult())) {
            Util.showToastMessage(this, "Sign up completed, please sign in.");
            startActivity(new Intent(this, SignInActivity.class));
            // finish drops this screen, so Back from sign-in does not return to code entry.
            finish();
        } else {
            Util.showToastMessage(this, "Please enter valid OTP code");
        }
    }
}
