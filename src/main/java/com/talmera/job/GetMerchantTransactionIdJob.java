/*
 * Fetches a merchant transaction id and posts the raw String response itself as a sticky event,
 * with no wrapper type. A failed call posts the String "0", while cancellation and the retry hook
 * post the Integer 0.
 */
package com.talmera.job;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.talmera.app.Root;
import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;

public class GetMerchantTransactionIdJob extends BaseJob {

    public GetMerchantTransactionIdJob() {
        super(new Params(Priority.HIGH).requireNetwork());
    }

    @Override
    public void onAdded() {

    }

    @Override
    public void onRun() throws Throwable {
        try{
            String response = Root.getInstance().getApiFactory().getCommonApi().getMerchantTransactionId().execute().body();

            Root.getInstance().getEventBus().postSticky(response);
        }catch (Exception e){
            Root.getInstance().getEventBus().postSticky("0");
        }
    }

    @Override
    protected void onCancel(int cancelReason, @Nullable Throwable throwable) {
        // Posts a boxed Integer, which is a different event type from the String posted by onRun.
        Root.getInstance().getEventBus().postSticky(0);
    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(@NonNull Throwable throwable, int runCount, int maxRunCount) {
        // Reached only by non-Exception throwables, since onRun catches every Exception. It posts
        // 0 before returning.
        Root.getInstance().getEventBus().postSticky(0);
        return null;
    }
}
