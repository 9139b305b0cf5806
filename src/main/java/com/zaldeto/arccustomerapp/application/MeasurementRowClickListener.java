/*
 * Acts on activity lifecycle events for the application, and only resume does anything: in mode 0
 * it shows the blocked dialog once, on the first resumed screen with a logged-in user.
 */
package com.zaldeto.arccustomerapp.application;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.zaldeto.arccustomerapp.utils.AppPreferences;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;

/**
 * Activity lifecycle callbacks the application registers; the mode picks the job. Mode 0 shows the
 * blocked-member dialog on the first screen that comes up, since the application itself has no
 * window to show it in.
 */
public final class MeasurementRowClickListener implements Application.ActivityLifecycleCallbacks {
    public final AppApplication application;
    public final int mode;
    /**
     * Per-instance flag, so the dialog appears at most once while this callbacks object stays
     * registered, however many screens resume later.
     */
    private boolean blockedDialogShown;

    public MeasurementRowClickListener(AppApplication application, int mode) {
        this.application = application;
        this.mode = mode;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // The login flag is read on every resume; while it is false nothing is marked, so a later
        // login still shows the dialog on the next resumed screen.
        if (mode == 0 && !blockedDialogShown && AppPreferences.getBoolean("IS_USER_LOGGED_IN", false)) {
            blockedDialogShown = true;
            AppUiUtils.showBlockedDialog(activity, AppPreferences.getInstance().getChecklist());
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
