/*
 * Submits a mobile number and an OTP to the server and posts the parsed result in a sticky
 * OTPResultEvent. A null model in that event marks a thrown exception, a cancellation or a call to
 * the retry hook.
 */
package com.talmera.job;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.talmera.app.Root;
import com.talmera.event.Event;
import com.talmera.model.OTPResultModel;
import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;

public class OTPJob extends BaseJob {

    /**
     * Both fields are fixed at construction and sent unchanged on each run.
     */
    private final String mobileNo;
    private final String otp;

    public OTPJob(String mobileNo, String otp) {
        super(new Params(Priority.HIGH).requireNetwork());
        this.mobileNo = mobileNo;
        this.otp = otp;
    }

    @Override
    public void onAdded() {

    }

    @Override
    public void onRun() throws Throwable {

        try{
            // The middle argument is always sent as an empty string. The returned body is posted
            // without a null check.
            OTPResultModel model = Root.getInstance().getApiFactory().getCommonApi().postSendOtp(mobileNo, "", otp).execute().body();
            Root.getInstance().getEventBus().postSticky(new Event.OTPResultEvent(model));
        }catch (Exception e){
            Root.getInstance().getEventBus().postSticky(new Event.OTPResultEvent(null));
        }

    }

    @Override
    protected void onCancel(int cancelReason, @Nullable Throwable throwable) {
        // Cancellation posts the same null model as a failed call.
        Root.getInstance().getEventBus().postSticky(new Event.OTPResultEvent(null));
    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(@NonNull Throwable throwable, int runCount, int maxRunCount) {
        // Only non-Exception throwables reach this hook, since onRun catches every Exception.
        Root.getInstance().getEventBus().postSticky(new Event.OTPResultEvent(null));
        return null;
    }
}
