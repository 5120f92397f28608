/*
 * Calls getForgotPasswordGenerateOTP with a mobile number and email id and posts the returned
 * ForgotModel as a sticky ForgotPasswordEvent. CheckOTPJob posts the same event type, so a
 * subscriber receives both jobs' replies through one handler. An exception or a cancel posts a
 * null model, and a non-success HTTP status also ends as null because its body is null.
 */
package com.talmera.job;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.talmera.app.Root;
import com.talmera.event.Event;
import com.talmera.model.ForgotModel;
import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;

import retrofit2.Call;

public class ForgotPasswordJob extends BaseJob {

    private final String mobileNo;
    private final String emailId;
    public ForgotPasswordJob(String mobileNo, String emailId) {
        super(new Params(Priority.HIGH).requireNetwork());
        this.mobileNo=mobileNo;
        this.emailId=emailId;
    }

    @Override
    public void onAdded() {
    }

    @Override
    public void onRun() throws Throwable {
        try {
            Call<ForgotModel> call = Root.getInstance().getApiFactory().getCommonApi().getForgotPasswordGenerateOTP(mobileNo,emailId);
            ForgotModel response = call.execute().body();
            Root.getInstance().getEventBus().postSticky(new Event.ForgotPasswordEvent(response));
        } catch (Exception e) {
            e.printStackTrace();
            Root.getInstance().getEventBus().postSticky(new Event.ForgotPasswordEvent(null));
        }
    }

    @Override
    protected void onCancel(int cancelReason, @Nullable Throwable throwable) {
        Root.getInstance().getEventBus().postSticky(new Event.ForgotPasswordEvent(null));
    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(@NonNull Throwable throwable, int runCount, int maxRunCount) {
        // Posts nothing; onRun's catch already reports a failed call.
        return null;
    }
}
