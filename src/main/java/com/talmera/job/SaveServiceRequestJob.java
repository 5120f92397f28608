/*
 * Submits one ServiceRequestModel when network is available and posts the server's String reply in
 * a sticky SaveServiceRequestEvent. A thrown exception, a cancellation and the retry hook all post
 * an empty string instead, and subscribers read that as failure.
 */
package com.talmera.job;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.talmera.app.Root;
import com.talmera.event.Event;
import com.talmera.model.ServiceRequestModel;
import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;

import java.util.ArrayList;
import java.util.List;

/**
 * Saves one service request, wrapped in a list for the endpoint, and posts the raw String
 * response in a SaveServiceRequestEvent.
 */
public class SaveServiceRequestJob extends BaseJob {

    /**
     * Assigned once in the constructor and wrapped in a new single-item list on each run.
     */
    private ServiceRequestModel model;

    public SaveServiceRequestJob(ServiceRequestModel model) {
        super(new Params(Priority.HIGH).requireNetwork());
        this.model = model;
    }

    @Override
    public void onAdded() {

    }

    @Override
    public void onRun() throws Throwable {

        try{
            List<ServiceRequestModel> list = new ArrayList<>();
            list.add(model);
            String response = Root.getInstance().getApiFactory().getCommonApi().saveServiceRequest(list).execute().body();
            // A null body would be posted as a null response, which is distinct from the
            // empty-string failure marker.
            Root.getInstance().getEventBus().postSticky(new Event.SaveServiceRequestEvent(response));
        }catch (Exception e){
            Root.getInstance().getEventBus().postSticky(new Event.SaveServiceRequestEvent(""));
        }
    }

    @Override
    protected void onCancel(int cancelReason, @Nullable Throwable throwable) {
        // Cancellation posts the same empty string as a thrown exception.
        Root.getInstance().getEventBus().postSticky(new Event.SaveServiceRequestEvent(""));
    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(@NonNull Throwable throwable, int runCount, int maxRunCount) {
        // Reached only by non-Exception throwables, since onRun catches every Exception.
        Root.getInstance().getEventBus().postSticky(new Event.SaveServiceRequestEvent(""));
        return null;
    }
}
