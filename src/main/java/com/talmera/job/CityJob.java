/*
 * Fetches the city list and posts it as a sticky CityEvent. onRun has no catch, so an exception
 * from the call leaves onRun and reaches shouldReRunOnThrowable, which posts a null CityEvent; a
 * cancel posts null as well.
 */
package com.talmera.job;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.talmera.app.Root;
import com.talmera.event.Event;
import com.talmera.model.CityModel;
import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;

import retrofit2.Call;

public class CityJob extends BaseJob {

    public CityJob() {
        super(new Params(Priority.HIGH).requireNetwork());
    }

    @Override
    public void onAdded() {
    }

    @Override
    public void onRun() throws Throwable {
        Call<CityModel> call = Root.getInstance().getApiFactory().getCommonApi().getCityList();
        // A non-success HTTP status yields a null body, posted as a null model.
        CityModel response=call.execute().body();
        Root.getInstance().getEventBus().postSticky(new Event.CityEvent(response));
    }
    @Override
    protected void onCancel(int cancelReason, @Nullable Throwable throwable) {
        Root.getInstance().getEventBus().postSticky(new Event.CityEvent(null));
    }
    @Override
    protected RetryConstraint shouldReRunOnThrowable(@NonNull Throwable throwable, int runCount, int maxRunCount) {
        Root.getInstance().getEventBus().postSticky(new Event.CityEvent(null));
        return null;
    }
}
