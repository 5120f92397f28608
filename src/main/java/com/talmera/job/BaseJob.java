/*
 * Common base for the app's queued jobs that sets the retry limit to one.
 */
package com.talmera.job;

import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.Params;

public abstract class BaseJob extends Job {

    public BaseJob(Params params) {
        super(params);
    }

    @Override
    protected int getRetryLimit() {
        return 1;
    }
}
