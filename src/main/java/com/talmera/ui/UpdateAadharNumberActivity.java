/*
 * Sends a customer code, mobile number and Aadhar number to an UpdateAadharNumberJob after
 * checking that each is filled. The reply comes back as a sticky Event.UpdateUserInfoEvent on the
 * main thread and is turned into a toast. Subscription lasts only from onStart to onStop, so a
 * reply that arrives while the screen is stopped is held until it returns.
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
import com.talmera.app.Root;
import com.talmera.event.Event;
import com.talmera.job.UpdateAadharNumberJob;
import com.talmera.util.Util;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UpdateAadharNumberActivity extends BaseActivity {

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.input_customer_code) EditText customerCodeText;
    @BindView(R.id.input_mobile_no) EditText mobileNoText;
    @BindView(R.id.input_aadhar_no) EditText aadharNoText;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_aadhar_no);
        ButterKnife.bind(this);
        toolbar.setTitle("Update Aadhar Number");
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

    @OnClick(R.id.btn_submit)
    void onClick(){
        // Because isHasError returns true when something is missing, the job is queued only when all
        // three fields are filled. The dialog stays up until onEvent runs.
        if(!isHasError()){
            showProgressDialog();
            // The job takes its values in the order customer code, Aadhar number, mobile number,
            // which is not the order of the fields on screen.
            Root.getInstance().getJobManager().addJobInBackground(new UpdateAadharNumberJob(customerCodeText.getText().toString(),aadharNoText.getText().toString(),mobileNoText.getText().toString()));
        }
    }

    // Returns true when an input is missing.
    private boolean isHasError() {
        boolean hasError = false;
        if (TextUtils.isEmpty(customerCodeText.getText().toString())) {
            customerCodeText.setError("Enter Customer Id");
            hasError = true;
        }
        if (TextUtils.isEmpty(mobileNoText.getText().toString())) {
            mobileNoText.setError("Enter Mobile No");
            hasError = true;
        }
        // An empty entry, or one that is not 12 characters long such as an 11-digit value, is flagged.
        if (TextUtils.isEmpty(aadharNoText.getText().toString()) || (aadharNoText.getText().toString().length() != 12)) {
            aadharNoText.setError("Enter Aadhar Number");
            hasError = true;
        }
        return hasError;
    }


    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(Event.UpdateUserInfoEvent event) {
        hideProgressDialog();
        // Removing the sticky event keeps the same reply from producing a second toast on the next
        // onStart.
        Root.getInstance().getEventBus().removeStickyEvent(event);
        if (event.getResponse()!=null) {
            // "Ok" is matched without regard to case. Any other text from the reply is shown to
            // the user exactly as received.
            if (event.getResponse().getUpdateInfo().equalsIgnoreCase("Ok")) {
                Util.showToastMessage(UpdateAadharNumberActivity.this, "Aadhar Card Link Successfully");
            } else {
                Util.showToastMessage(UpdateAadharNumberActivity.this, event.getResponse().getUpdateInfo());
            }
        } else {
            // A null response gets a generic retry message.
            Util.showToastMessage(UpdateAadharNumberActivity.this, "Please try again later! ");
        }
    }

}
