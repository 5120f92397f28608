/*
 * Fetches the list of downloadable files and posts it as a sticky DownloadEvent once a network
 * connection is available. A caught exception and a cancel post a null list, as does a non-success
 * HTTP status through its null body.
 */
package com.talmera.job;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.talmera.app.Root;
import com.talmera.event.Event;
import com.talmera.model.DownloadModel;
import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;

import java.util.List;

import retrofit2.Call;

public class GetDownloadListJob extends BaseJob {

    public GetDownloadListJob() {
        super(new Params(Priority.HIGH).requireNetwork());
    }

    @Override
    public void onAdded() {
    }

    @Override
    public void onRun() throws Throwable {

        try {
            Call<List<DownloadModel>> call = Root.getInstance().getApiFactory().getCommonApi().getDownloadFileList();
            // An empty list is passed on as empty, distinct from the null failure case.
            List<DownloadModel> downloadModelList = call.execute().body();
            Root.getInstance().getEventBus().postSticky(new Event.DownloadEvent(downloadModelList));
        } catch (Exception e) {
            Root.getInstance().getEventBus().postSticky(new Event.DownloadEvent(null));
        }
    }

    @Override
    protected void onCancel(int cancelReason, @Nullable Throwable throwable) {
        Root.getInstance().getEventBus().postSticky(new Event.DownloadEvent(null));
    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(@NonNull Throwable throwable, int runCount, int maxRunCount) {
        // Posts no event; failures from the call are reported by onRun's catch.
        return null;
    }
}
