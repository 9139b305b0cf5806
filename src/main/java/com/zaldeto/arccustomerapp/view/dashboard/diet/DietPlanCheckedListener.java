/*
 * Drives three different switches from one listener. The mode is fixed at construction, and the
 * activity is cast to the type that mode expects, so a mismatched activity throws
 * ClassCastException on the first toggle. Mode 0 schedules or cancels diet reminders. Mode 1 turns
 * step tracking through Google Fit on or off after an activity recognition permission check. Any
 * other mode only updates the water intake reminder labels.
 */
package com.zaldeto.arccustomerapp.view.dashboard.diet;

import android.os.Build;
import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.zaldeto.arccustomerapp.libraries.ViewInflater;
import com.zaldeto.arccustomerapp.utils.AppPreferences;
import com.zaldeto.arccustomerapp.view.dashboard.home.steps.StepCountActivity;
import com.zaldeto.arccustomerapp.view.dashboard.waterintake.WaterIntakeActivity;

// Shared switch listener: mode 0 diet reminders, 1 step tracking, otherwise water reminders.
public final class DietPlanCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final int mode;
    public final AppCompatActivity activity;

    public DietPlanCheckedListener(AppCompatActivity appCompatActivity, int mode) {
        this.mode = mode;
        this.activity = appCompatActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        AppCompatActivity appCompatActivity = this.activity;
        switch (this.mode) {
            case 0:
                if (isChecked) {
                    // Turning the switch on schedules reminders only when the DIET_PLAN_REMINDER
                    // flag reads false, its default, so reminders that are already on are not
                    // scheduled twice. Turning it off always cancels.
                    if (!ViewInflater.getBoolean("DIET_PLAN_REMINDER", false)) {
                        ((DietPlanActivity) appCompatActivity).scheduleReminders();
                    }
                } else {
                    ((DietPlanActivity) appCompatActivity).cancelReminders();
                }
                return;
            case 1:
                if (isChecked) {
                    // From Android 10 (API 29, Q) activity recognition is a runtime permission,
                    // and checkSelfPermission returns 0 (PERMISSION_GRANTED) when it is held.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        StepCountActivity permissionActivity = (StepCountActivity) appCompatActivity;
                        if (androidx.core.content.ContextCompat.checkSelfPermission(permissionActivity, "android.permission.ACTIVITY_RECOGNITION") != 0) {
                            // Without the permission, the request is made with code 190 and the
                            // method returns before G_FIT_IS_ON is set or sign-in starts.
                            ActivityCompat.requestPermissions(permissionActivity, permissionActivity.activityPermissions, 190);
                            return;
                        }
                    }
                    AppPreferences.getInstance().getClass();
                    AppPreferences.putBoolean("G_FIT_IS_ON", true);
                    StepCountActivity stepCountActivity = (StepCountActivity) appCompatActivity;
                    stepCountActivity.startGoogleSignIn();
                } else {
                    AppPreferences.getInstance().getClass();
                    // Switching off clears G_FIT_IS_ON first and then runs disableGoogleFit on the
                    // activity.
                    AppPreferences.putBoolean("G_FIT_IS_ON", false);
                    StepCountActivity.disableGoogleFit((StepCountActivity) appCompatActivity);
                }
                return;
            default:
                // Only the message label differs between the two states. The second label shows
                // the same 30-minute text either way, and no reminder is scheduled or cancelled
                // here.
                if (isChecked) {
                    WaterIntakeActivity waterIntakeActivity = (WaterIntakeActivity) appCompatActivity;
                    waterIntakeActivity.reminderMsgLabel.setText("Reminders Enabled");
                    waterIntakeActivity.reminderLabel.setText("You will be notified every 30 mins");
                } else {
                    WaterIntakeActivity waterIntakeActivity = (WaterIntakeActivity) appCompatActivity;
                    waterIntakeActivity.reminderMsgLabel.setText("Enable Water Intake Reminders");
                    waterIntakeActivity.reminderLabel.setText("You will be notified every 30 mins");
                }
                return;
        }
    }
}
