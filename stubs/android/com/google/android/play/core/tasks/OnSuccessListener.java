/*
 * Stand-in for the app-store library's success listener (not served here).
 */
package com.google.android.play.core.tasks;

public interface OnSuccessListener<T> {
    void onSuccess(T result);
}
