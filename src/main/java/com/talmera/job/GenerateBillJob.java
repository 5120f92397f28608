/*
 * Requests a bill for the given consumer code, sending the user id taken from the customer info
 * JSON saved under Constant.CUSTOMER_INFO in the default shared preferences. The reply String is
 * posted sticky as is, not wrapped in an Event class, so a subscriber listens for String events to
 * get it.
 */
package com.talmera.job;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.talmera.app.Constant;
import com.talmera.app.Root;
import com.talmera.model.UserInfo;
import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import retrofit2.Call;

public class  GenerateBillJob extends BaseJob {
    private String consumerCode;
    public GenerateBillJob(String consumerCode) {
        super(new Params(Priority.HIGH).requireNetwork());
        this.consumerCode=consumerCode;
    }

    @Override
    public void onAdded() {

    }

    @Override
    public void onRun() throws Throwable {

        try {
            String customerInfoString = Root.getInstance().getDefaultAppSharedPreferences().getString(Constant.CUSTOMER_INFO, "");
            // With no saved customer info the id stays empty and the request is still sent with
            // it.
            String userId="";
            if(!TextUtils.isEmpty(customerInfoString)) {
                Gson gson = new GsonBuilder().create();
                // Gson throws on malformed saved JSON, which lands in the catch below instead of
                // sending a request.
                UserInfo userInfo =gson.fromJson(customerInfoString,UserInfo.class);
                userId=userInfo.getUserId();
            }
            Call<String> call = Root.getInstance().getApiFactory().getCommonApi().getGenerateBill("D",consumerCode,userId);
            String bill = call.execute().body();
            Root.getInstance().getEventBus().postSticky(bill);
        } catch (Exception e) {
            Root.getInstance().getEventBus().postSticky(null);
        }
    }
    @Override
    protected void onCancel(int cancelReason, @Nullable Throwable throwable) {
        Root.getInstance().getEventBus().postSticky(null);
    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(@NonNull Throwable throwable, int runCount, int maxRunCount) {
        return null;
    }
}
