/*
 * Creates a new account when network is available and posts the server's reply in a sticky
 * SignUpEvent. The empty string marks failure, and a thrown exception, a cancellation and the
 * retry hook each post it.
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

/**
 * Registers a new user, sent in a list, and posts the raw String response in a SignUpEvent.
 */
public class SignUpJob extends BaseJob {
    /**
     * Set by the constructor and sent as the only list element on each run.
     */
    private UserInfo userInfo;

    public SignUpJob(UserInfo info) {
        super(new Params(Priority.HIGH).requireNetwork());
        userInfo = info;
    }

    @Override
    public void onAdded() {

    }

    @Override
    public void onRun() throws Throwable {

        try{
            List<UserInfo> list = new ArrayList<>();
            list.add(userInfo);
            // A null body is posted unchanged, so subscribers may see null as well as the
            // empty-string failure marker.
            String response = Root.getInstance().getApiFactory().getCommonApi().createNewUser(list).execute().body();
            Root.getInstance().getEventBus().postSticky(new Event.SignUpEvent(response));

        }catch (Exception e){

            Root.getInstance().getEventBus().postSticky(new Event.SignUpEvent(""));
        }
    }

    @Override
    protected void onCancel(int cancelReason, @Nullable Throwable throwable) {
        Root.getInstance().getEventBus().postSticky(new Event.SignUpEvent(""));
    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(@NonNull Throwable throwable, int runCount, int maxRunCount) {
        // Only non-Exception throwables reach this hook, because onRun catches every Exception. It
        // posts the empty string before returning.
        Root.getInstance().getEventBus().postSticky(new Event.SignUpEvent(""));
        return null;
    }
}
