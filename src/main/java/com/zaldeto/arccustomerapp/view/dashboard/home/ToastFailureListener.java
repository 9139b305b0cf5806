/*
 * Failure handler that shows the exception's message as an error toast on HomeFragment's activity,
 * and does nothing once the fragment has no activity.
 */
package com.zaldeto.arccustomerapp.view.dashboard.home;

import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.google.android.gms.tasks.OnFailureListener;

public final class ToastFailureListener implements OnFailureListener {
    /**
     * Stored as Object and cast back to HomeFragment on each failure.
     */
    public final Object fragment;

    @Override
    public void onFailure(Exception e) {
        HomeFragment fragment = (HomeFragment) this.fragment;
        if (fragment.getActivity() == null) {
            return;
        }
        AppUiUtils.showErrorToast(fragment.getActivity(), e.getLocalizedMessage());
    }

    public ToastFailureListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }
}
