/*
 * Failure handler whose mode picks the reaction. Mode 0 only logs a step-count warning, and any
 * other mode clears HomeFragment's progress dialog and shows the error as a toast.
 */
package com.zaldeto.arccustomerapp.view.dashboard.home;

import android.util.Log;

import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.google.android.gms.tasks.OnFailureListener;

public final class StepCountFailureListener implements OnFailureListener {
    public final HomeFragment fragment;
    public final int mode;

    @Override
    public void onFailure(Exception e) {
        switch (this.mode) {
            case 0:
                // No UI change here, so a failed step-count read is visible only in the log.
                Log.w("StepCounter", "There was a problem getting the step count.", e);
                return;
            default:
                HomeFragment homeFragment = this.fragment;
                // The isShowing check skips the dismiss when the dialog is already closed.
                if (homeFragment.progressDialog.isShowing()) {
                    homeFragment.progressDialog.dismiss();
                }
                // The toast is skipped if the fragment is no longer attached when the failure
                // arrives.
                if (homeFragment.getActivity() != null) {
                    AppUiUtils.showErrorToast(homeFragment.getActivity(), e.getLocalizedMessage());
                }
                return;
        }
    }

    public StepCountFailureListener(HomeFragment homeFragment, int mode) {
        this.mode = mode;
        this.fragment = homeFragment;
    }
}
