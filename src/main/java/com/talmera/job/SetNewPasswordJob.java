/*
 * Submits a new password for the user when network is available and reports the reply in a sticky
 * NewPasswordEvent. A failure prints the stack trace before posting the empty-string event;
 * cancellation posts that event directly.
 */
package com.talmera.job;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.talmera.app.Root;
import com.talmera.event.Event;
import com.talmera.model.NewPasswordModel;
import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;

import java.util.ArrayList;
import java.util.List;

/**
 * Sends the new-password request in a list and posts the raw String response in a
 * NewPasswordEvent. An empty string marks failure.
 */
public class SetNewPasswordJob extends BaseJob {
    /**
     * Wrapped in a fresh single-element list on every run, since the endpoint takes a list.
     */
    private final NewPasswordModel model;

    public SetNewPasswordJob(NewPasswordModel newPasswordModel) {
        super(new Params(Priority.HIGH).requireNetwork());
        this.model = newPasswordModel;
    }

    @Override
    public void onAdded() {

    }

    @Override
    public void onRun() throws Throwable {

        try{
            List<NewPasswordModel> list = new ArrayList<>();
            list.add(model);
            String response = Root.getInstance().getApiFactory().getCommonApi().setNewUserPassword(list).execute().body();
            // The body is posted unchanged, so a null reply reaches subscribers as null rather
            // than as the empty-string marker.
            Root.getInstance().getEventBus().postSticky(new Event.NewPasswordEvent(response));
        }catch (Exception e){
            e.printStackTrace();
            Root.getInstance().getEventBus().postSticky(new Event.NewPasswordEvent(""));
        }

    }

    @Override
    protected void onCancel(int cancelReason, @Nullable Throwable throwable) {
        Root.getInstance().getEventBus().postSticky(new Event.NewPasswordEvent(""));
    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(@NonNull Throwable throwable, int runCount, int maxRunCount) {
        // This hook posts nothing, unlike onCancel. Only non-Exception throwables reach it,
        // because onRun catches every Exception.
        return null;
    }
}
