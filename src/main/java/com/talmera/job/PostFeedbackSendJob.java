/*
 * Queues a feedback submission that requires network and, once it runs, reports the server's reply
 * through a sticky SaveFeedbackEvent. Cancellation posts the same empty string that a thrown
 * exception does.
 */
package com.talmera.job;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.talmera.app.Root;
import com.talmera.event.Event;
import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;

import java.util.ArrayList;
import java.util.List;

/**
 * Sends one feedback record in a list and posts the raw String response in a SaveFeedbackEvent.
 * An empty string marks failure.
 */
public class PostFeedbackSendJob extends BaseJob {
    /**
     * Set only by the constructor and sent as the sole element of the request list.
     */
    SaveFeedbackModel model;

    public PostFeedbackSendJob(SaveFeedbackModel model) {
        super(new Params(Priority.HIGH).requireNetwork());
        this.model = model;
    }

    @Override
    public void onAdded() {

    }

    @Override
    public void onRun() throws Throwable {

        try{
            List<SaveFeedbackModel> list = new ArrayList<>();
            list.add(model);
            // The body is posted as returned. Only the catch path produces the empty-string
            // failure marker, so a null body reaches subscribers as null.
            String response = Root.getInstance().getApiFactory().getCommonApi().saveFeedbackInfo(list).execute().body();
            Root.getInstance().getEventBus().postSticky(new Event.SaveFeedbackEvent(response));
        }catch (Exception e){
            Root.getInstance().getEventBus().postSticky(new Event.SaveFeedbackEvent(""));
        }
    }

    @Override
    protected void onCancel(int cancelReason, @Nullable Throwable throwable) {
        // Cancellation uses the same empty-string marker as a failed call.
        Root.getInstance().getEventBus().postSticky(new Event.SaveFeedbackEvent(""));
    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(@NonNull Throwable throwable, int runCount, int maxRunCount) {
        // This hook posts nothing. Only non-Exception throwables reach it, because onRun catches
        // every Exception.
        return null;
    }
}
