/*
 * Sends one UserInfo to the user-check endpoint and posts the returned list of UserInfo in a
 * sticky UserInfoEvent. A null list marks a thrown exception, a cancellation or a call to the
 * retry hook.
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

public class SignInJob extends BaseJob {
    /**
     * Fixed at construction and wrapped in a new one-element list on every run.
     */
    private final UserInfo info;

    public SignInJob(UserInfo info) {
        super(new Params(Priority.HIGH).requireNetwork());
        this.info = info;
    }

    @Override
    public void onAdded() {

    }

    @Override
    public void onRun() throws Throwable {

        try{
            List<UserInfo> list = new ArrayList<>();
            list.add(info);
            // Both the request and the response are lists. The reply list is posted as returned,
            // so it may be empty or null.
            List<UserInfo> userInfoList = Root.getInstance().getApiFactory().getCommonApi().checkUser(list).execute().body();
            Root.getInstance().getEventBus().postSticky(new Event.UserInfoEvent(userInfoList));
        }catch (Exception e){
            Root.getInstance().getEventBus().postSticky(new Event.UserInfoEvent(null));
        }
    }

    @Override
    protected void onCancel(int cancelReason, @Nullable Throwable throwable) {
        Root.getInstance().getEventBus().postSticky(new Event.UserInfoEvent(null));
    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(@NonNull Throwable throwable, int runCount, int maxRunCount) {
        // Reached only by non-Exception throwables, since onRun catches every Exception.
        Root.getInstance().getEventBus().postSticky(new Event.UserInfoEvent(null));
        return null;
    }
}
