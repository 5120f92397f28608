/*
 * Sends the given user's details to the change-password call and posts the server's String reply
 * as a sticky ChangePasswordEvent. The job is queued at high priority and waits for a network
 * connection. An exception inside onRun, a cancel and the rerun check each post an empty String
 * instead, so the screen waiting on ChangePasswordEvent hears back on those paths too.
 */
package com.talmera.job;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.talmera.app.Root;
import com.talmera.event.Event;
import com.talmera.model.UserInfo;
import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class ChangePasswordJob extends BaseJob {
    private final UserInfo userInfo;
    public ChangePasswordJob(UserInfo userInfo) {
        super(new Params(Priority.HIGH).requireNetwork());
        this.userInfo = userInfo;
    }

    @Override
    public void onAdded() {

    }

    @Override
    public void onRun() throws Throwable {
        try {
            // The API takes a list, so the single UserInfo is wrapped in a one-element list.
            List<UserInfo> userInfoList =new ArrayList<>();
            userInfoList.add(userInfo);
            Call<String> call = Root.getInstance().getApiFactory().getCommonApi().changePassword(userInfoList);
            // body() is null for a non-success HTTP status, and that null is posted unchanged.
            String response = call.execute().body();
            Root.getInstance().getEventBus().postSticky(new Event.ChangePasswordEvent(response));
        }catch (Exception e){
            Root.getInstance().getEventBus().postSticky(new Event.ChangePasswordEvent(""));
        }
    }

    @Override
    protected void onCancel(int cancelReason, @Nullable Throwable throwable) {
        Root.getInstance().getEventBus().postSticky(new Event.ChangePasswordEvent(""));
    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(@NonNull Throwable throwable, int runCount, int maxRunCount) {
        Root.getInstance().getEventBus().postSticky(new Event.ChangePasswordEvent(""));
        return null;
    }
}
