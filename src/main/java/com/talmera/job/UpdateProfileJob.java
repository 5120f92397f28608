/*
 * Updates the signed-in customer's email, alternate mobile and Aadhar number in a network-bound,
 * high-priority job, and posts the server response as a sticky Event.UpdateUserInfoEvent. The
 * customer id is not passed in; onRun reads it from shared preferences. Any exception, a cancel or
 * a retry check posts the same event with null instead.
 */
package com.talmera.job;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.talmera.app.Constant;
import com.talmera.app.Root;
import com.talmera.event.Event;
import com.talmera.model.Response;
import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;

public class UpdateProfileJob extends BaseJob {
    private String email;
    private String altMobile;
    private String aadharNo;

    public UpdateProfileJob(String email, String altMobile, String aadharNo) {
        super(new Params(Priority.HIGH).requireNetwork());
        this.email = email;
        this.aadharNo = aadharNo;
        this.altMobile = altMobile;
    }

    @Override
    public void onAdded() {

    }

    @Override
    public void onRun() throws Throwable {
        try {
            // When no CUSTOMER_ID is saved, the default empty string is sent as the id.
            String customerId = Root.getInstance().getDefaultAppSharedPreferences().getString(Constant.CUSTOMER_ID, "");
            // The argument order differs from the constructor: aadharNo comes before email and
            // altMobile here.
            Response response = Root.getInstance().getApiFactory().getCommonApi().updateProfile(customerId, aadharNo, email, altMobile).execute().body();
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
