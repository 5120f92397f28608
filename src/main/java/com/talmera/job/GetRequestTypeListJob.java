/*
 * Loads the list of request types and posts it in a sticky RequestTypeEvent. A thrown exception
 * and a cancellation both post the event with a null list, so subscribers tell failure apart by
 * the null payload.
 */
package com.talmera.job;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.talmera.app.Root;
import com.talmera.event.Event;
import com.talmera.model.RequestTypeModel;
import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;

import java.util.List;

public class GetRequestTypeListJob extends BaseJob {

    public GetRequestTypeListJob() {
        super(new Params(Priority.HIGH).requireNetwork());
    }

    @Override
    public void onAdded() {

    }

    @Override
    public void onRun() throws Throwable {
        try{
            // The body is passed on unchecked, so the event can also carry null when the response
            // has no body.
            List<RequestTypeModel> list = Root.getInstance().getApiFactory().getCommonApi().getRequestTypeList().execute().body();
            Root.getInstance().getEventBus().postSticky(new Event.RequestTypeEvent(list));
        }catch (Exception e){
            Root.getInstance().getEventBus().postSticky(new Event.RequestTypeEvent(null));
        }
    }

    @Override
    protected void onCancel(int cancelReason, @Nullable Throwable throwable) {
        // Cancellation uses the same null payload as a failed call.
        Root.getInstance().getEventBus().postSticky(new Event.RequestTypeEvent(null));
    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(@NonNull Throwable throwable, int runCount, int maxRunCount) {
        // Only non-Exception throwables get here, because onRun catches every Exception.
        return null;
    }
}
