/*
 * Reads the consumer code from the customer info JSON saved under Constant.CUSTOMER_INFO, asks the
 * server for the current balance and posts the reply as a sticky CurrentBillEvent. A thrown call,
 * a cancel and the rerun check all post the event with a null model, so the subscriber sees
 * failure as a null model.
 */
package com.talmera.job;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.talmera.app.Constant;
import com.talmera.app.Root;
import com.talmera.event.Event;
import com.talmera.model.CurrentBillModel;
import com.talmera.model.UserInfo;
import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import retrofit2.Call;

public class GetCurrentBillJob extends BaseJob {

    public GetCurrentBillJob() {
        super(new Params(Priority.HIGH).requireNetwork());
    }

    @Override
    public void onAdded() {
    }

    @Override
    public void onRun() throws Throwable {
        try {
            String customerInfoString = Root.getInstance().getDefaultAppSharedPreferences().getString(Constant.CUSTOMER_INFO, "");
            // Without saved customer info the code stays empty and the balance request still goes
            // out with an empty consumer code.
            String consumerCode="";
            if(!TextUtils.isEmpty(customerInfoString)) {
                Gson gson = new GsonBuilder().create();
                // Malformed saved JSON makes Gson throw, which the catch turns into a null-model
                // event.
                UserInfo userInfo =gson.fromJson(customerInfoString,UserInfo.class);
                consumerCode=userInfo.getConsumerCode();
            }
            Call<CurrentBillModel> call = Root.getInstance().getApiFactory().getCommonApi().getCurrentBalance(consumerCode);
            // A non-success HTTP status gives a null body too.
            CurrentBillModel response = call.execute().body();
            Root.getInstance().getEventBus().postSticky(new Event.CurrentBillEvent(response));
        } catch (Exception e) {
            Root.getInstance().getEventBus().postSticky(new Event.CurrentBillEvent(null));
        }
    }

    @Override
    protected void onCancel(int cancelReason, @Nullable Throwable throwable) {
        Root.getInstance().getEventBus().postSticky(new Event.CurrentBillEvent(null));
    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(@NonNull Throwable throwable, int runCount, int maxRunCount) {
        Root.getInstance().getEventBus().postSticky(new Event.CurrentBillEvent(null));
        return null;
    }
}
