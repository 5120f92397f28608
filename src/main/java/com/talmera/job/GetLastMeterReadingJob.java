/*
 * Background job that fetches the latest meter readings for the stored customer over the network
 * and publishes them as a sticky LastReadingBillEvent. A success, a thrown exception and a
 * cancellation all post this same event type. A null list stands for failure or cancellation, so a
 * subscriber gets one answer in each of those cases.
 */
package com.talmera.job;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.talmera.app.Constant;
import com.talmera.app.Root;
import com.talmera.event.Event;
import com.talmera.model.MeterReadingModel;
import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;

import java.util.List;

public class GetLastMeterReadingJob extends BaseJob {

    public GetLastMeterReadingJob() {
        super(new Params(Priority.HIGH).requireNetwork());
    }

    @Override
    public void onAdded() {

    }

    @Override
    public void onRun() throws Throwable {
        try{
            // The customer id is read from shared preferences. When none is stored it falls back
            // to the empty string, and the request is still sent with that value.
            String customerId = Root.getInstance().getDefaultAppSharedPreferences().getString(Constant.CUSTOMER_ID,"");
            // The list is whatever body the call returns and is posted without a null or empty
            // check.
            List<MeterReadingModel> list = Root.getInstance().getApiFactory().getCommonApi().getLastMeterReading(customerId).execute().body();
            Root.getInstance().getEventBus().postSticky(new Event.LastReadingBillEvent(list));
        }catch (Exception e){
            Root.getInstance().getEventBus().postSticky(new Event.LastReadingBillEvent(null));
        }

    }

    @Override
    protected void onCancel(int cancelReason, @Nullable Throwable throwable) {
        // Cancellation reports the same null list as a failed call.
        Root.getInstance().getEventBus().postSticky(new Event.LastReadingBillEvent(null));
    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(@NonNull Throwable throwable, int runCount, int maxRunCount) {
        // onRun catches every Exception, so only non-Exception throwables reach this hook.
        return null;
    }
}
