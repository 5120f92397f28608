/*
 * Fetches the current customer's bill data in a network-bound, high-priority job and hands it to
 * subscribers as a sticky Event.UserBillEvent. The customer id comes from the UserInfo JSON cached
 * under CUSTOMER_INFO in shared preferences, which Gson parses at run time. A thrown exception, a
 * cancellation or a retry check each post the event with a null model, so a null payload marks
 * failure.
 */
package com.talmera.job;

import android.content.SharedPreferences;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.talmera.app.Constant;
import com.talmera.app.Root;
import com.talmera.event.Event;
import com.talmera.model.UserBillModel;
import com.talmera.model.UserInfo;
import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class UserBillJob extends BaseJob {
    public UserBillJob() {
        super(new Params(Priority.HIGH).requireNetwork());
    }

    @Override
    public void onAdded() {

    }

    @Override
    public void onRun() throws Throwable {
        try {
            // Stays empty when no customer info is cached, and the bill request is then sent with
            // that empty id.
            String customerId = "";
            SharedPreferences preferences = Root.getInstance().getDefaultAppSharedPreferences();
            String customerInfo = preferences.getString(Constant.CUSTOMER_INFO, "");
            if (!TextUtils.isEmpty(customerInfo)) {
                Gson gson = new GsonBuilder().create();
                // Malformed JSON makes Gson throw, and the catch below turns that into a null
                // UserBillEvent.
                UserInfo userInfo = gson.fromJson(customerInfo, UserInfo.class);
                customerId = userInfo.getCustomerId();
            }
            UserBillModel billModel = Root.getInstance().getApiFactory().getCommonApi().getUserBillData(customerId).execute().body();
            Root.getInstance().getEventBus().postSticky(new Event.UserBillEvent(billModel));
        } catch (Exception e) {
            Root.getInstance().getEventBus().postSticky(new Event.UserBillEvent(null));
        }
    }

    @Override
    protected void onCancel(int cancelReason, @Nullable Throwable throwable) {
        Root.getInstance().getEventBus().postSticky(new Event.UserBillEvent(null));
    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(@NonNull Throwable throwable, int runCount, int maxRunCount) {
        Root.getInstance().getEventBus().postSticky(new Event.UserBillEvent(null));
        return null;
    }
}
