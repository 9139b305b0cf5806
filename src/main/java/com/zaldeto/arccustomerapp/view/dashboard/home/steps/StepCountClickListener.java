/*
 * One click handler for the step-count screen, with its behavior picked by the action code given
 * at construction. Action 0 closes the screen, action 1 toggles Google Fit, action 2 opens the
 * privacy policy in the in-app web view, and any other code opens the date-range bottom sheet. The
 * Fit toggle reads the activity's fitEnabled flag and stores the new state under the G_FIT_IS_ON
 * preference before starting sign-in or disabling Fit.
 */
package com.zaldeto.arccustomerapp.view.dashboard.home.steps;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppPreferences;
import com.zaldeto.arccustomerapp.view.dashboard.general.ArcWebViewActivity;
import com.zaldeto.arccustomerapp.view.dashboard.general.DateRangeBottomSheet;

public final class StepCountClickListener
        implements View.OnClickListener {

    public final StepCountActivity activity;
    public final int action;

    public StepCountClickListener(StepCountActivity stepCountActivity, int action) {
        this.action = action;
        this.activity = stepCountActivity;
    }

    @Override
    public final void onClick(View view) {
        int n = this.action;
        StepCountActivity stepCountActivity = this.activity;
        switch (n) {
            default: {
                DateRangeBottomSheet dateRangeBottomSheet = new DateRangeBottomSheet();
                dateRangeBottomSheet.show(stepCountActivity.getSupportFragmentManager(), "");
                return;
            }
            case 0: {
                stepCountActivity.finish();
                return;
            }
            case 1: {
                if (!stepCountActivity.fitEnabled) {
                    // On Android 10 (API 29, Q) and later, step counting needs the runtime
                    // ACTIVITY_RECOGNITION permission. A check result other than 0
                    // (PERMISSION_GRANTED) means it is missing, so it is requested with code 190
                    // and this click returns without touching the preference or starting sign-in.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && ContextCompat.checkSelfPermission(stepCountActivity, "android.permission.ACTIVITY_RECOGNITION") != 0) {
                        ActivityCompat.requestPermissions(stepCountActivity, stepCountActivity.activityPermissions, 190);
                        return;
                    }
                    AppPreferences.getInstance().putBoolean("G_FIT_IS_ON", true);
                    stepCountActivity.startGoogleSignIn();
                    return;
                }
                AppPreferences.getInstance().putBoolean("G_FIT_IS_ON", false);
                StepCountActivity.disableGoogleFit(stepCountActivity);
                return;
            }
            case 2: {
                Intent intent = new Intent(stepCountActivity, ArcWebViewActivity.class);
                intent.putExtra("url", AppConstants.privacyPolicyUrl);
                intent.putExtra("title", "Terms and Privacy Policy");
                stepCountActivity.startActivity(intent);
                return;
            }
        }
    }
}
