/*
 * Stand-in for the app-store library's task (not served here): a finished check whose result is
 * handed to the success listeners on the main thread.
 */
package com.google.android.play.core.tasks;

import android.os.Handler;
import android.os.Looper;

public class Task<T> {

    private final T result;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public Task(T result) {
        this.result = result;
    }

    public Task<T> addOnSuccessListener(OnSuccessListener<? super T> listener) {
        mainHandler.post(() -> listener.onSuccess(result));
        return this;
    }

    public Task<T> addOnFailureListener(OnFailureListener listener) {
        // The task always succeeds, so failure listeners are never called.
        return this;
    }
}
