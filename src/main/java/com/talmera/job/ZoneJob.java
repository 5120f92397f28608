/*
 * Requests the zone list for one city id in a high-priority job that needs network, and posts the
 * result as a sticky Event.ZoneEvent. A caught exception, a cancellation or a retry check each
 * post ZoneEvent with null, so subscribers see null as a failed lookup.
 */
package com.talmera.job;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.talmera.app.Root;
import com.talmera.event.Event;
import com.talmera.model.ZoneModel;
import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;

public class ZoneJob extends BaseJob {
    /**
     * Passed straight to getZoneList; the job does no checking, so a null or empty id goes to the
     * server as given.
     */
    private final String cityId;

    public ZoneJob(String cityId) {
        super(new Params(Priority.HIGH).requireNetwork());
        this.cityId = cityId;
    }

    @Override
    public void onAdded() {

    }

    @Override
    public void onRun() throws Throwable {
        try {
            ZoneModel zoneModel = Root.getInstance().getApiFactory().getCommonApi().getZoneList(cityId).execute().body();
            Root.getInstance().getEventBus().postSticky(new Event.ZoneEvent(zoneModel));
        } catch (Exception e) {
            Root.getInstance().getEventBus().postSticky(new Event.ZoneEvent(null));
        }
    }

    @Override
    protected void onCancel(int cancelReason, @Nullable Throwable throwable) {
        Root.getInstance().getEventBus().postSticky(new Event.ZoneEvent(null));
    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(@NonNull Throwable throwable, int runCount, int maxRunCount) {
        Root.getInstance().getEventBus().postSticky(new Event.ZoneEvent(null));
        return null;
    }
}
