/*
 * Fetches the department list and posts it as a sticky DepartmentEvent, waiting for a network
 * connection before running. A caught exception and a cancel both post a null list, and a
 * non-success HTTP status does too since its body is null.
 */
package com.talmera.job;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.talmera.app.Root;
import com.talmera.event.Event;
import com.talmera.model.DeptModel;
import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;

import java.util.List;

import retrofit2.Call;

public class GetDepartmentListJob extends BaseJob {

    public GetDepartmentListJob() {
        super(new Params(Priority.HIGH).requireNetwork());
    }

    @Override
    public void onAdded() {
    }

    @Override
    public void onRun() throws Throwable {
        try {
            Call<List<DeptModel>> call = Root.getInstance().getApiFactory().getCommonApi().getDepartmentList();
            // An empty list from the server is passed on as empty, distinct from the null failure
            // case.
            List<DeptModel> departList = call.execute().body();
            Root.getInstance().getEventBus().postSticky(new Event.DepartmentEvent(departList));
        } catch (Exception e) {
            Root.getInstance().getEventBus().postSticky(new Event.DepartmentEvent(null));
        }
    }

    @Override
    protected void onCancel(int cancelReason, @Nullable Throwable throwable) {
        Root.getInstance().getEventBus().postSticky(new Event.DepartmentEvent(null));
    }
    @Override
    protected RetryConstraint shouldReRunOnThrowable(@NonNull Throwable throwable, int runCount, int maxRunCount) {
        // Posts nothing, unlike onCancel; onRun's catch already reports failures from the call.
        return null;
    }
}
