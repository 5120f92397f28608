/*
 * Sends a customer receipt to the server as fire-and-forget: the response is neither read nor
 * posted. Exceptions are only printed and cancellation does nothing, so no caller is told whether
 * the receipt arrived.
 */
package com.talmera.job;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.talmera.app.Root;
import com.talmera.model.CustomerReceiptModel;
import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;

public class SendConsumerReceiptJob extends BaseJob {
    private final CustomerReceiptModel model;

    public SendConsumerReceiptJob(CustomerReceiptModel model) {
        super(new Params(Priority.HIGH).requireNetwork());
        this.model = model;
    }

    @Override
    public void onAdded() {

    }

    @Override
    public void onRun() throws Throwable {
        try{
            // execute() runs the request synchronously on the job thread, and its result is
            // discarded.
            Root.getInstance().getApiFactory().getCommonApi().sendReceipt(model).execute();
        }catch (Exception e){
            e.printStackTrace();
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
