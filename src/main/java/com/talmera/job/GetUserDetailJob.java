/*
 * Fetches the detail record for a given customer id and posts it in a sticky UserDetailEvent. A
 * thrown exception, a cancellation and the retry hook each post the event with a null model
 * instead.
 */
package com.talmera.job;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.talmera.app.Root;
import com.talmera.event.Event;
import com.talmera.model.UserDetailModel;
import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;

public class GetUserDetailJob extends BaseJob {
    /**
     * Fixed at construction and sent unchanged on each run.
     */
    private final String customerId;

    public GetUserDetailJob(String customerId) {
        super(new Params(Priority.HIGH).requireNetwork());
        this.customerId = customerId;
    }

    @Override
    public void onAdded() {

    }

    @Override
    public void onRun() throws Throwable {
        try{
            // The model is whatever body the call returns and is posted without a null check.
            UserDetailModel model = Root.getInstance().getApiFactory().getCommonApi().getUserDetail(customerId).execute().body();
            Root.getInstance().getEventBus().postSticky(new Event.UserDetailEvent(model));
        }catch (Exception e){
            Root.getInstance().getEventBus().postSticky(new Event.UserDetailEvent(null));
        }

    }

    @Override
    protected void onCancel(int cancelReason, @Nullable Throwable throwable) {
        Root.getInstance().getEventBus().postSticky(new Event.UserDetailEvent(null));
    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(@NonNull Throwable throwable, int runCount, int maxRunCount) {
        // Posts the null event before returning. Only non-Exception throwables reach this hook,
        // since onRun catches every Exception.
        Root.getInstance().getEventBus().postSticky(new Event.UserDetailEvent(null));
        return null;
    }
}
