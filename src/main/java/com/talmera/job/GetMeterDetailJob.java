/*
 * Looks up reader details for one meter id and posts them as a sticky MeterReaderDetailEvent. A
 * null list stands for failure or cancellation. Its Params set no network requirement.
 */
package com.talmera.job;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.talmera.app.Root;
import com.talmera.event.Event;
import com.talmera.model.ReaderModel;
import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;

import java.util.List;

public class GetMeterDetailJob extends BaseJob {
    /**
     * Set once in the constructor and passed unchanged to the request.
     */
    private String meterId;

    public GetMeterDetailJob(String meterId) {
        // No requireNetwork here, so a run without network fails inside onRun and posts the null
        // event.
        super(new Params(Priority.HIGH));
        this.meterId = meterId;
    }

    @Override
    public void onAdded() {

    }

    @Override
    public void onRun() throws Throwable {
        try{
            List<ReaderModel> list = Root.getInstance().getApiFactory().getCommonApi().getMeterReaderDetail(meterId).execute().body();
            Root.getInstance().getEventBus().postSticky(new Event.MeterReaderDetailEvent(list));
        }catch (Exception e){
            Root.getInstance().getEventBus().postSticky(new Event.MeterReaderDetailEvent(null));
        }
    }

    @Override
    protected void onCancel(int cancelReason, @Nullable Throwable throwable) {
        // Cancellation posts the same null list as a thrown exception.
        Root.getInstance().getEventBus().postSticky(new Event.MeterReaderDetailEvent(null));
    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(@NonNull Throwable throwable, int runCount, int maxRunCount) {
        // Only non-Exception throwables reach this hook, because onRun catches every Exception.
        return null;
    }
}
