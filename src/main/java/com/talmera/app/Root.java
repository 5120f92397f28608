package com.talmera.app;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.birbit.android.jobqueue.JobManager;
import com.birbit.android.jobqueue.config.Configuration;
import com.talmera.model.MinPaymentModel;
import com.talmera.rest.ApiFactory;

import org.greenrobot.eventbus.EventBus;

public class Root extends Application {

    private static Root instance;

    private ApiFactory apiFactory;
    private JobManager jobManager;

    public MinPaymentModel.MinPayment minPayment;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static Root getInstance() {
        return instance;
    }

    public synchronized ApiFactory getApiFactory() {
        if (apiFactory == null) {
            apiFactory = new ApiFactory();
        }
        return apiFactory;
    }

    public EventBus getEventBus() {
        return EventBus.getDefault();
    }

    public synchronized JobManager getJobManager() {
        if (jobManager == null) {
            jobManager = new JobManager(new Configuration.Builder(this)
                    .minConsumerCount(1)
                    .maxConsumerCount(3)
                    .build());
        }
        return jobManager;
    }

    public SharedPreferences getDefaultAppSharedPreferences() {
        return PreferenceManager.getDefaultSharedPreferences(this);
    }
}
