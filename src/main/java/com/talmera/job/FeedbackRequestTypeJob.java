/*
 * Fetches the feedback request types and posts them as a sticky FeedbackRequestTypeEvent. A null
 * body, a caught exception and a cancel all post the event with a null list, so the subscriber
 * needs only one null check.
 */
package com.talmera.job;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.talmera.app.Root;
import com.talmera.event.Event;
import com.talmera.model.FeedbackRequestTypeModel;
import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;

import java.util.List;

import retrofit2.Call;

public class FeedbackRequestTypeJob extends BaseJob {

    public FeedbackRequestTypeJob() {
        // Unlike the other jobs shown, requireNetwork is not set, so the queue does not wait for a
        // connection; an offline run fails in the call and the catch posts null.
        super(new Params(Priority.HIGH));
    }

    @Override
    public void onAdded() {
    }

    @Override
    public void onRun() throws Throwable {

        try {
            Call<List<FeedbackRequestTypeModel>> call =
                    Root.getInstance().getApiFactory().getCommonApi().getFeedbackRequestType();

            List<FeedbackRequestTypeModel> requestTypeList = call.execute().body();

            if (requestTypeList != null) {
                Root.getInstance().getEventBus().postSticky(new Event.FeedbackRequestTypeEvent(requestTypeList));
            } else {
                Root.getInstance().getEventBus().postSticky(new Event.FeedbackRequestTypeEvent(null));
            }
        } catch (Exception e) {
            Root.getInstance().getEventBus().postSticky(new Event.FeedbackRequestTypeEvent(null));
        }

    }


    @Override
    protected void onCancel(int cancelReason, @Nullable Throwable throwable) {
        Root.getInstance().getEventBus().postSticky(new Event.FeedbackRequestTypeEvent(null));
    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(@NonNull Throwable throwable, int runCount, int maxRunCount) {
        return null;
    }
}
