/*
 * Sends one payment transaction, either as a new record or as an update, and reports the outcome
 * as a bare sticky String on the event bus. The id passed to the constructor picks the endpoint: 0
 * creates and any other value updates. Success posts "Online" or "Update" only when the server
 * answers OK in any letter case. Every other result, including exceptions and cancellation, posts
 * an empty string.
 */
package com.talmera.job;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.talmera.app.Root;
import com.talmera.model.PaymentTransactionModel;
import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;

import java.util.ArrayList;
import java.util.List;

public class OnlineTransactionJob extends BaseJob {
    private PaymentTransactionModel model;
    /**
     * The value 0 selects the create endpoint; any other value, negative ones included, selects
     * the update endpoint.
     */
    private final int id;

    public OnlineTransactionJob(PaymentTransactionModel model, int id) {
        super(new Params(Priority.HIGH).requireNetwork());
        this.model = model;
        this.id = id;
    }

    @Override
    public void onAdded() {

    }

    @Override
    public void onRun() throws Throwable {

        try{
            List<PaymentTransactionModel> list = new ArrayList<>();
            // Both endpoints take a list, so the single model is wrapped in a new one-element
            // list.
            list.add(model);
            if (id==0) {
                String response = Root.getInstance().getApiFactory().getCommonApi().paymentTransaction(list).execute().body();
                // For example, a body of "ok" or "OK" posts "Online", while a null, empty or any
                // other body posts "".
                if (!TextUtils.isEmpty(response) && response.equalsIgnoreCase("OK")){
                    Root.getInstance().getEventBus().postSticky("Online");
                }else{
                    Root.getInstance().getEventBus().postSticky("");
                }
            }else {
                String response = Root.getInstance().getApiFactory().getCommonApi().updatePaymentTransaction(list).execute().body();
                // Same check as above, but success is reported as "Update" so subscribers can tell
                // which call succeeded.
                if (!TextUtils.isEmpty(response) && response.equalsIgnoreCase("OK")){
                    Root.getInstance().getEventBus().postSticky("Update");
                }else{
                    Root.getInstance().getEventBus().postSticky("");
                }
            }

        }catch (Exception e){
            // Exceptions from either branch post the same empty string as a non-OK answer.
            Root.getInstance().getEventBus().postSticky("");
        }
    }

    @Override
    protected void onCancel(int cancelReason, @Nullable Throwable throwable) {
        Root.getInstance().getEventBus().postSticky("");
    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(@NonNull Throwable throwable, int runCount, int maxRunCount) {
        Root.getInstance().getEventBus().postSticky("");
        return null;
    }
}
