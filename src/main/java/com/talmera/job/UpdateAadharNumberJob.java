/*
 * Sends a customer id, Aadhar number and mobile number to the server in a high-priority job that
 * needs network. The outcome is reported as a sticky Event.UpdateUserInfoEvent on the app event
 * bus. On success the event carries the server response; a caught exception, a cancellation or a
 * retry check each post the same event type with null, so subscribers read a null response as
 * failure.
 */
package com.talmera.job;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.talmera.app.Root;
import com.talmera.event.Event;
import com.talmera.model.Response;
import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;

public class UpdateAadharNumberJob extends BaseJob {
    private final String customerId;
    private final String aadharNo;
    private final String mobileNo;

    public UpdateAadharNumberJob(String customerId, String aadharNo, String mobileNo) {
        // Jobs built here wait for the queue to see a network connection before onRun is invoked.
        super(new Params(Priority.HIGH).requireNetwork());
        this.customerId = customerId;
        this.aadharNo = aadharNo;
        this.mobileNo = mobileNo;
    }

    @Override
    public void onAdded() {

    }

    @Override
    public void onRun() throws Throwable {
        try {
            Response response = Root.getInstance().getApiFactory().getCommonApi().postUpdateAadharNo(customerId, aadharNo, mobileNo).execute().body();
            Root.getInstance().getEventBus().postSticky(new Event.UpdateUserInfoEvent(response));
        } catch (Exception e) {
            Root.getInstance().getEventBus().postSticky(new Event.UpdateUserInfoEvent(null));
        }
    }

    @Override
    protected void onCancel(int cancelReason, @Nullable Throwable throwable) {
        Root.getInstance().getEventBus().postSticky(new Event.UpdateUserInfoEvent(null));
    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(@NonNull Throwable throwable, int runCount, int maxRunCount) {
        Root.getInstance().getEventBus().postSticky(new Event.UpdateUserInfoEvent(null));
        return null;
    }
}
