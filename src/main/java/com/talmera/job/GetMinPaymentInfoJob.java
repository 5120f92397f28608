/*
 * Fetches minimum-payment information and stores its first entry in the shared Root.minPayment
 * field instead of posting an event. Any failure leaves the earlier value in place, and no
 * subscriber is told about the result.
 */
package com.talmera.job;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.talmera.app.Root;
import com.talmera.model.MinPaymentModel;
import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;

public class GetMinPaymentInfoJob extends BaseJob {

    public GetMinPaymentInfoJob() {

        // Jobs in the min-payment-info group run one at a time, so two refreshes don't write the
        // field concurrently.
        super(new Params(Priority.HIGH)
                .groupBy("min-payment-info"));
    }

    @Override
    public void onAdded() {

    }

    @Override
    public void onRun() throws Throwable {
        try{
            MinPaymentModel model = Root.getInstance().getApiFactory().getCommonApi().getMinPayment().execute().body();
            // A null body, a null payment list or an empty list throws here and is caught. Only a
            // result with at least one entry replaces the stored value.
            Root.getInstance().minPayment =  model.getPaymentList().get(0);
        }catch (Exception e){
            // keep the previous minimum payment on failure
        }

    }

    @Override
    protected void onCancel(int cancelReason, @Nullable Throwable throwable) {

    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(@NonNull Throwable throwable, int runCount, int maxRunCount) {
        return null;
    }
}
