/*
 * Collects a customer feedback form and posts it. onCreate loads the reason list through
 * FeedbackRequestTypeJob. The list comes back as a sticky FeedbackRequestTypeEvent and becomes the
 * spinner's adapter, and each selection stores that item's request id. Submit validates every
 * field, builds a SaveFeedbackModel and queues PostFeedbackSendJob; its reply returns as a sticky
 * String, and "Ok" closes the screen. Reset clears the fields and moves the spinner back to its
 * first item.
 */
package com.talmera.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talmera.R;
import com.talmera.app.Constant;
import com.talmera.app.Root;
import com.talmera.event.Event;
import com.talmera.job.FeedbackRequestTypeJob;
import com.talmera.job.PostFeedbackSendJob;
import com.talmera.job.SaveFeedbackModel;
import com.talmera.model.FeedbackRequestTypeModel;
import com.talmera.model.UserInfo;
import com.talmera.util.Util;
import com.google.gson.GsonBuilder;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FeedbackActivity extends BaseActivity
{
  @BindView(R.id.toolbar)
  Toolbar toolbar;
  @BindView(R.id.input_customer_id)
  EditText customerIdText;
  @BindView(R.id.input_customer_name)
  EditText nameText;
  @BindView(R.id.input_customer_address)
  EditText addressText;
  @BindView(R.id.input_phone_no)
  EditText phoneNoText;
  @BindView(R.id.input_email_id)
  EditText emailIdText;
  @BindView(R.id.input_feedback)
  EditText feedbackText;
  @BindView(R.id.spinner_reason)
  Spinner reasonSpinner;

  /**
   * Request id of the selected reason. It stays null until the spinner reports a selection, and it
   * is sent with the feedback.
   */
  private String requestId;

  @Override protected void onCreate(@Nullable Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_feedback);
    ButterKnife.bind(this);
    toolbar.setTitle(R.string.label_feedback);
    setSupportActionBar(toolbar);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    String customerInfoJson = Root.getInstance().getDefaultAppSharedPreferences().getString(Constant.CUSTOMER_INFO, "");
    if (!TextUtils.isEmpty(customerInfoJson))
    {
      UserInfo userInfo = new GsonBuilder().create().fromJson(customerInfoJson, UserInfo.class);
    }

    reasonSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
    {
      @Override public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l)
      {
        // The cast holds because the adapter set in the reason-list handler is built from
        // FeedbackRequestTypeModel items.
        FeedbackRequestTypeModel model = (FeedbackRequestTypeModel) adapterView.getSelectedItem();
        requestId = model.getRequestId();
      }

      @Override public void onNothingSelected(AdapterView<?> adapterView)
      {

      }
    });
    // Hidden again by whichever event handler receives the job's reply.
    showProgressDialog();
    Root.getInstance().getJobManager().addJobInBackground(new FeedbackRequestTypeJob());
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

  @OnClick({R.id.btn_reset, R.id.btn_submit})
  void onClick(View v)
  {
    // Any other id, which can only be btn_reset, goes to the reset branch.
    if (v.getId() == R.id.btn_submit)
    {
      // isHasError returns true when any field failed, so the form is sent only when it returns
      // false.
      if (!isHasError())
      {
        SaveFeedbackModel model = new SaveFeedbackModel();
        model.setCustomerId(customerIdText.getText().toString());
        model.setEmailId(emailIdText.getText().toString());
        model.setMobileNo(phoneNoText.getText().toString());
        model.setRemarks(feedbackText.getText().toString());
        model.setAddress(addressText.getText().toString());
        model.setName(nameText.getText().toString());
        // This is null if no reason was ever selected.
        model.setId(requestId);

        showProgressDialog();
        Root.getInstance().getJobManager().addJobInBackground(new PostFeedbackSendJob(model));
      }
    }
    else
    {
      customerIdText.setText("");
      emailIdText.setText("");
      phoneNoText.setText("");
      feedbackText.setText("");
      addressText.setText("");
      nameText.setText("");
      // Any exception from setSelection is swallowed, so the text fields are still cleared.
      try
      {
        reasonSpinner.setSelection(0);
      }
      catch (Exception e)
      {

      }
    }
  }

  /**
   * Checks every field instead of stopping at the first, so all errors show at once, and returns
   * true when any check failed.
   */
  private boolean isHasError()
  {
    boolean hasError = false;

    if (TextUtils.isEmpty(customerIdText.getText().toString()))
    {
      hasError = true;
      customerIdText.setError("Enter Customer Id");
    }
    if (TextUtils.isEmpty(nameText.getText().toString()))
    {
      hasError = true;
      nameText.setError("Enter Name");
    }
    if (TextUtils.isEmpty(addressText.getText().toString()))
    {
      hasError = true;
      addressText.setError("Enter Address");
    }
    if (TextUtils.isEmpty(emailIdText.getText().toString()))
    {
      hasError = true;
      emailIdText.setError("Enter Email Id");
    }
    else if (!isValidEmail(emailIdText.getText().toString()))
    {
      hasError = true;
      emailIdText.setError("Enter Email Id");
    }
    // The phone number must be exactly 10 characters, so "98765" (5 characters) fails.
    if (TextUtils.isEmpty(phoneNoText.getText().toString()) || phoneNoText.getText().toString().length() != 10)
    {
      hasError = true;
      phoneNoText.setError("Enter Phone/Mobile No");
    }
    if (TextUtils.isEmpty(feedbackText.getText().toString()))
    {
      hasError = true;
      feedbackText.setError("Enter Your Feedback");
    }
    return hasError;
  }

  private static boolean isValidEmail(String email)
  {
    // The empty check short-circuits before the pattern is matched.
    return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
  }

  /**
   * The reply to PostFeedbackSendJob is a String in a SaveFeedbackEvent. Any text other than "Ok"
   * (ignoring case), including empty text, is treated as a failure.
   */
  @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
  public void onEvent(Event.SaveFeedbackEvent reply)
  {
    String response = reply.getResponse();
    hideProgressDialog();
    // Cleared so the same reply is not replayed on the next onStart.
    Root.getInstance().getEventBus().removeStickyEvent(reply);
    if (!TextUtils.isEmpty(response) && response.equalsIgnoreCase("Ok"))
    {
      Util.showToastMessage(FeedbackActivity.this, "Feedback sent successfully");
      // The screen closes only on success; on failure the inputs stay so the user can correct
      // them.
      FeedbackActivity.this.finish();
    }
    else
    {
      Util.showToastMessage(FeedbackActivity.this, "Please check you customer code.");
    }
  }

  @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
  public void onEvent(Event.FeedbackRequestTypeEvent event)
  {
    hideProgressDialog();
    Root.getInstance().getEventBus().removeStickyEvent(event);
    // A null list means the load failed; the spinner is left without an adapter, so requestId
    // stays null.
    if (event.getModelList() != null)
    {
      reasonSpinner.setAdapter(new ArrayAdapter<FeedbackRequestTypeModel>(FeedbackActivity.this, android.R.layout.simple_list_item_1, event.getModelList()));
    }
    else
    {
      Util.showToastMessage(FeedbackActivity.this, "Please again later.");
    }
  }
}
