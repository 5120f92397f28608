/*
 * Gives each fragment one progress dialog in two steps. showProgressBar builds the dialog for an
 * activity but does not show it, and showProgressDialog and hideProgressDialog show and hide that
 * same instance. Until showProgressBar has run, both show and hide do nothing.
 */
package com.talmera.ui.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.support.v4.app.Fragment;

public class BaseFragment extends Fragment {

    private ProgressDialog progressDialog;

    public void showProgressBar(Activity activity) {
        // Any dialog still showing is dismissed before its reference is replaced.
        hideProgressDialog();
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("Please wait...");
        // Not cancelable, so Back or an outside tap cannot close it; only hideProgressDialog can.
        progressDialog.setCancelable(false);
    }

    public void showProgressDialog() {
        // Showing an already visible dialog is skipped, so repeated calls do not stack.
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    public void hideProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
