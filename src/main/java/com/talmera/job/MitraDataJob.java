/*
 * Sends one MitraModel record to the save endpoint and reports the result through a sticky
 * MitraDataEvent. On failure, on cancellation or in the retry hook the event carries an empty
 * string. Subscribers therefore treat an empty response as failure.
 */
package com.talmera.job;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.talmera.app.Root;
import com.talmera.event.Event;
import com.talmera.model.MitraModel;
import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps a single record in a list, because the save endpoint takes a list, and posts the raw
 * String response in a MitraDataEvent.
 */
public class MitraDataJob extends BaseJob {
    /**
     * Fixed at construction; each run sends this same record.
     */
    private final MitraModel mitraModel;

    public MitraDataJob(MitraModel mitraModel) {
        super(new Params(Priority.HIGH).requireNetwork());
        this.mitraModel = mitraModel;
    }

    @Override
    public void onAdded() {

    }

    @Override
    public void onRun() throws Throwable {
        try{
            // A fresh list is built on every run and holds just the one record.
            List<MitraModel> list = new ArrayList<>();
            list.add(mitraModel);
            String response = Root.getInstance().getApiFactory().getCommonApi().saveAglMitraData(list).execute().body();
            Root.getInstance().getEventBus().postSticky(new Event.MitraDataEvent(response));
        }catch (Exception e){
            // The empty string is the failure signal, distinct from a null body that the success
            // path would pass through.
            Root.getInstance().getEventBus().postSticky(new Event.MitraDataEvent(""));
        }
    }

    @Override
    protected void onCancel(int cancelReason, @Nullable Throwable throwable) {
        Root.getInstance().getEventBus().postSticky(new Event.MitraDataEvent(""));
    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(@NonNull Throwable throwable, int runCount, int maxRunCount) {
        // Reached only by non-Exception throwables, because onRun catches every Exception. It
        // posts the empty-string failure event before returning.
        Root.getInstance().getEventBus().postSticky(new Event.MitraDataEvent(""));
        return null;
    }
}
