/*
 * Resets a password in three stages, each shown as its own layout: mobile number, then OTP, then
 * new password. btn_submit_1 checks for a 10-character number, keeps it in mobileNo and queues
 * ForgotPasswordJob. btn_otp_code sends mobileNo, emailId and the code through CheckOTPJob, and
 * btn_submit sends mobileNo and the new password through SetNewPasswordJob. The first two replies
 * return as a sticky ForgotPasswordEvent that picks the visible layout, and the last returns as a
 * sticky NewPasswordEvent that leaves the screen on "Ok".
 */
package com.talmera.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talmera.R;
import com.talmera.app.Root;
import com.talmera.event.Event;
import com.talmera.job.CheckOTPJob;
import com.talmera.job.ForgotPasswordJob;
import com.talmera.job.SetNewPasswordJob;
import com.talmera.model.NewPasswordModel;
import com.talmera.util.Util;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ForgotPasswordActivity extends BaseActivity
{
  @BindView(R.id.mobile_layout)
  LinearLayout mobileLayout;
  @BindView(R.id.input_mobile_no)
  EditText mobileNumberText;
  @BindView(R.id.otp_layout)
  LinearLayout otpLayout;
  @BindView(R.id.input_otp_number)
  EditText otpCodeText;
  @BindView(R.id.password_layout)
  LinearLayout passwordLayout;
  @BindView(R.id.input_password)
  EditText passwordText;
  @BindView(R.id.input_confirm_password)
  EditText confirmPasswordText;

  /**
   * Set by the first stage and reused by the later ones, including as the username in the new
   * password request.
   */
  private String mobileNo;
  /**
   * Sent with mobileNo to both the request job and the OTP job.
   */
  private String emailId;
  private String otpCode;

  @Override protected void onCreate(@Nullable Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_forgot_password);
    ButterKnife.bind(this);
  }

  @Override protected void onStart()
  {
    super.onStart();
    Root.getInstance().getEventBus().register(this);
  }

  @Override protected void onStop()
  {
    super.onStop();
    Root.getInstance().getEventBus().unregister(this);
  }

  @OnClick({R.id.btn_submit_1, R.id.btn_submit, R.id.btn_otp_code})
  public void onClick(View v)
  {
    // Each validator returns true on error, so each case goes ahead only when its validator
    // returns false.
    switch (v.getId())
    {
      case R.id.btn_otp_code:
        if (!isHasErrorOTP())
        {
          otpCode = otpCodeText.getText().toString();
          showProgressDialog();
          Root.getInstance().getJobManager().addJobInBackground(new CheckOTPJob(mobileNo, emailId, otpCode));
        }
        break;
      case R.id.btn_submit:
        if (!isHasErrorPassword())
        {
          NewPasswordModel model = new NewPasswordModel();
          String password = passwordText.getText().toString();
          // The username is the mobileNo captured in the first stage.
          model.setUsername(mobileNo);
          model.setPassword(password);
          showProgressDialog();
          Root.getInstance().getJobManager().addJobInBackground(new SetNewPasswordJob(model));
        }
        break;
      case R.id.btn_submit_1:
        if (!isHasErrorMobile())
        {
          mobileNo = mobileNumberText.getText().toString();
          showProgressDialog();
          // Its reply arrives as a ForgotPasswordEvent, which moves the screen to the OTP layout.
          Root.getInstance().getJobManager().addJobInBackground(new ForgotPasswordJob(mobileNo, emailId));
        }
        break;
    }
  }

  /**
   * Fails when the number is empty or is not exactly 10 characters, for example "12345".
   */
  public boolean isHasErrorMobile()
  {
    boolean hasError = false;

    if (TextUtils.isEmpty(mobileNumberText.getText().toString()) || mobileNumberText.getText().toString().length() != 10)
    {
      hasError = true;
      mobileNumberText.setError("Enter Mobile No");
    }
    return hasError;
  }

  public boolean isHasErrorOTP()
  {
    boolean hasError = false;

    if (TextUtils.isEmpty(otpCodeText.getText().toString()))
    {
      hasError = true;
      otpCodeText.setError("Enter OTP Code");
    }
    return hasError;
  }

  /**
   * Each empty field gets its own error, a confirmation that differs from the password gets one
   * too, and the method returns true on any of them.
   */
  public boolean isHasErrorPassword()
  {
    boolean hasError = false;

    if (TextUtils.isEmpty(passwordText.getText().toString()))
    {
      hasError = true;
      passwordText.setError("Enter Password");
    }
    if (TextUtils.isEmpty(confirmPasswordText.getText().toString()))
    {
      hasError = true;
      confirmPasswordText.setError("Enter Confirm Password");
    }
    else if (!confirmPasswordText.getText().toString().equals(passwordText.getText().toString()))
    {
      hasError = true;
      confirmPasswordText.setError("Confirm Password and New Password should be same.");
    }
    return hasError;
  }

  private static boolean isValidEmail(String email)
  {
    return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
  }

  @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
  public void onEvent(Event.ForgotPasswordEvent event)
  {
    hideProgressDialog();
    Root.getInstance().getEventBus().removeStickyEvent(event);
    // A null model hides the dialog and shows no message at all.
    if (event.getModel() != null)
    {
      // A forgotResult of "OK" means the number was accepted, so the OTP stage replaces the mobile
      // stage.
      if (event.getModel().getForgotResult() != null && event.getModel().getForgotResult().equalsIgnoreCase("OK"))
      {
        mobileLayout.setVisibility(View.GONE);
        otpLayout.setVisibility(View.VISIBLE);
      }
      else if (event.getModel().getOtpResult() != null && !event.getModel().getOtpResult().equalsIgnoreCase(""))
      {
        // A non-empty otpResult means the code was accepted, so the password stage is shown.
        otpLayout.setVisibility(View.GONE);
        passwordLayout.setVisibility(View.VISIBLE);
      }
      else
      {
        try
        {
          // An empty otpResult means the code was rejected. A null otpResult throws here, and the
          // catch shows the generic retry message.
          if (event.getModel().getOtpResult().equalsIgnoreCase(""))
          {
            Util.showToastMessage(this, "Please enter valid OTP code");
          }
          else
          {
            Util.showToastMessage(this, getString(R.string.please_try_again));
          }
        }
        catch (Exception e)
        {
          Util.showToastMessage(this, getString(R.string.please_try_again));
        }
      }
    }
  }

  @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
  public void onEvent(Event.NewPasswordEvent event)
  {
    hideProgressDialog();
    Root.getInstance().getEventBus().removeStickyEvent(event);
    // This reply comes from SetNewPasswordJob, and "Ok" (ignoring case) means the password was
    // changed.
    if (!TextUtils.isEmpty(event.getResponse()) && event.getResponse().equalsIgnoreCase("Ok"))
    {
      Util.showToastMessage(ForgotPasswordActivity.this, "Password successfully changed.");
      // Going back leaves this screen once the change has succeeded.
      ForgotPasswordActivity.this.onBackPressed();
    }
    else
    {
      Util.showToastMessage(ForgotPasswordActivity.this, getString(R.string.please_try_again));
    }
  }
}
