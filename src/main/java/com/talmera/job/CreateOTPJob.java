/*
 * Submits the OTP request model to the server and reports the outcome as a sticky SignUpEvent.
 * onRun has no catch, so a failing call reaches shouldReRunOnThrowable, which posts an empty
 * String, as does a cancel.
 */
package com.talmera.job;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.talmera.app.Root;
import com.talmera.event.Event;
import com.talmera.model.OTPModel;
import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class CreateOTPJob extends BaseJob {
    private final OTPModel otpModel;
    public CreateOTPJob(OTPModel otpModel) {
        super(new Params(Priority.HIGH).requireNetwork());
        this.otpModel=otpModel;
    }

    @Override
    public void onAdded() {

    }

    @Override
    public void onRun() throws Throwable {
        // createOTP takes a list, so the one model is wrapped.
        List<OTPModel> modelList =new ArrayList<>();
        modelList.add(otpModel);
        Call<String> call = Root.getInstance().getApiFactory().getCommonApi().createOTP(modelList);
        String response = call.execute().body();
        // isEmpty is checked first so a null body never reaches equalsIgnoreCase; for example "OK"
        // or "ok" become "OTP OK", while "Invalid", "" or null are posted unchanged.
        if(!TextUtils.isEmpty(response) && response.equalsIgnoreCase("Ok")){
            Root.getInstance().getEventBus().postSticky(new Event.SignUpEvent("OTP OK"));
        } else {
            Root.getInstance().getEventBus().postSticky(new Event.SignUpEvent(response));
        }
    }
    @Override
    protected void onCancel(int cancelReason, @Nullable Throwable throwable) {
        Root.getInstance().getEventBus().postSticky(new Event.SignUpEvent(""));
    }
    @Override
    protected RetryConstraint shouldReRunOnThrowable(@NonNull Throwable throwable, int runCount, int maxRunCount) {
        Root.getInstance().getEventBus().postSticky(new Event.SignUpEvent(""));
        return null;
    }
}
