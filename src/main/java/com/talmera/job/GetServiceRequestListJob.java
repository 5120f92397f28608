/*
 * Fetches the service requests of the signed-in customer and posts them in a sticky
 * ServiceRequestListEvent. The customer id comes from a UserInfo JSON string kept in shared
 * preferences and parsed with Gson. Any exception on the way, including bad JSON or a failed call,
 * posts a null list. Cancellation posts the same null event.
 */
package com.talmera.job;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.talmera.app.Constant;
import com.talmera.app.Root;
import com.talmera.event.Event;
import com.talmera.model.ServiceRequestListModel;
import com.talmera.model.UserInfo;
import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.List;

public class GetServiceRequestListJob extends BaseJob {

    public GetServiceRequestListJob() {
        super(new Params(Priority.HIGH).requireNetwork());
    }

    @Override
    public void onAdded() {

    }

    @Override
    public void onRun() throws Throwable {

        try{
            String customerInfo = Root.getInstance().getDefaultAppSharedPreferences().getString(Constant.CUSTOMER_INFO, "");
            // "0" is the id sent when no customer info is stored, so the request still goes out in
            // that case.
            String customerId="0";
            if (!TextUtils.isEmpty(customerInfo)){
                Gson gson = new GsonBuilder().create();
                // A malformed string makes Gson throw, and the catch below turns that into the
                // null event. A stored JSON null gives a null userInfo, so the next line throws a
                // NullPointerException that is handled the same way.
                UserInfo userInfo = gson.fromJson(customerInfo, UserInfo.class);
                customerId = userInfo.getCustomerId();
            }

            // The body is posted as returned, so an empty or null list can also reach subscribers
            // on the success path.
            List<ServiceRequestListModel> list = Root.getInstance().getApiFactory().getCommonApi().getServiceRequestList(customerId).execute().body();
            Root.getInstance().getEventBus().postSticky(new Event.ServiceRequestListEvent(list));
        }catch (Exception e){
            Root.getInstance().getEventBus().postSticky(new Event.ServiceRequestListEvent(null));
        }

    }

    @Override
    protected void onCancel(int cancelReason, @Nullable Throwable throwable) {
        Root.getInstance().getEventBus().postSticky(new Event.ServiceRequestListEvent(null));
    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(@NonNull Throwable throwable, int runCount, int maxRunCount) {
        // Reached only by non-Exception throwables, since onRun catches every Exception.
        return null;
    }
}
