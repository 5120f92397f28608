/*
 * Stand-in for the app-store library's failure listener (not served here).
 */
package com.google.android.play.core.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
