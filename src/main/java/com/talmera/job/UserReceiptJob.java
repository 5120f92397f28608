/*
 * Loads the current customer's receipts in a network-bound, high-priority job and delivers them as
 * a sticky Event.UserReceiptEvent. Inside onRun the customer id is read first from the UserInfo
 * JSON stored under CUSTOMER_INFO, and only then is the receipt call made. Failures from parsing,
 * from the network call, from cancellation or from a retry check all post the event with a null
 * model.
 */
package com.talmera.job;

import android.content.SharedPreferences;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.talmera.app.Constant;
import com.talmera.app.Root;
import com.talmera.event.Event;
import com.talmera.model.UserInfo;
import com.talmera.model.UserReceiptModel;
import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class UserReceiptJob extends BaseJob {
    public UserReceiptJob() {
        super(new Params(Priority.HIGH).requireNetwork());
    }

    @Override
    public void onAdded() {

    }

    @Override
    public void onRun() throws Throwable {
        try {
            // Left empty when CUSTOMER_INFO holds nothing, so the receipt request then carries an
            // empty customer id.
            String customerId = "";
            SharedPreferences preferences = Root.getInstance().getDefaultAppSharedPreferences();
            String customerInfo = preferences.getString(Constant.CUSTOMER_INFO, "");
            if (!TextUtils.isEmpty(customerInfo)) {
                Gson gson = new GsonBuilder().create();
                UserInfo userInfo = gson.fromJson(customerInfo, UserInfo.class);
                customerId = userInfo.getCustomerId();
            }

            // Any exception from building, running or reading this call lands in the catch below
            // and becomes a null UserReceiptEvent.
            UserReceiptModel receiptModel = Root.getInstance().getApiFactory().getCommonApi().getUserReceipt(customerId).execute().body();
            Root.getInstance().getEventBus().postSticky(new Event.UserReceiptEvent(receiptModel));
        } catch (Exception e) {
            Root.getInstance().getEventBus().postSticky(new Event.UserReceiptEvent(null));
        }
    }

    @Override
    protected void onCancel(int cancelReason, @Nullable Throwable throwable) {
        Root.getInstance().getEventBus().postSticky(new Event.UserReceiptEvent(null));
    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(@NonNull Throwable throwable, int runCount, int maxRunCount) {
        Root.getInstance().getEventBus().postSticky(new Event.UserReceiptEvent(null));
        return null;
    }
}
