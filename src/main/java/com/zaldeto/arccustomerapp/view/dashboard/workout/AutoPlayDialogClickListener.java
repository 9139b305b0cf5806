/*
 * Handles button clicks for the dialogs of AutoPlayExerciseScreenActivity, with the constructor's
 * int choosing the behaviour, so each dialog needs its own instance built with the matching
 * number. Most modes branch on whether the positive button was pressed. The click then calls
 * static helpers on the activity, or dismisses the dialog and finishes the activity.
 */
package com.zaldeto.arccustomerapp.view.dashboard.workout;

import android.content.DialogInterface;

import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.viewModel.workout.presenter.WorkoutPresenter;

public final class AutoPlayDialogClickListener implements DialogInterface.OnClickListener {

    public final int mode;
    public final AutoPlayExerciseScreenActivity activity;

    public AutoPlayDialogClickListener(final AutoPlayExerciseScreenActivity autoPlayExerciseScreenActivity,
                                       final int n) {
        mode = n;
        activity = autoPlayExerciseScreenActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        switch (mode) {
            case 0:
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    AutoPlayExerciseScreenActivity.checkInWorkout(activity);
                } else {
                    AutoPlayExerciseScreenActivity.resetLogValues(activity);
                }
                break;
            case 1:
            // Modes 1 and 2 share one path, and only the positive button finishes the activity.
            case 2:
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    dialogInterface.dismiss();
                    activity.finish();
                } else {
                    dialogInterface.dismiss();
                }
                break;
            case 3:
                // Mode 3 ignores which button was pressed: any click deletes the set identified by
                // multiLogRecordId and then shows the loader.
                new WorkoutPresenter(activity, activity.getClass().getName()).deleteSet(activity.multiLogRecordId);
                AppUiUtils.showLoader(activity);
                break;
            case 4:
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    AutoPlayExerciseScreenActivity.resetLogValues(activity);
                    // customSetValue is cleared only on the positive path, after the log values
                    // are reset and before the check-out call.
                    activity.customSetValue = "";
                    AutoPlayExerciseScreenActivity.checkOutWorkout(activity);
                } else {
                    AutoPlayExerciseScreenActivity.resetLogValues(activity);
                }
                break;
            default:
                // Any mode outside 0 to 4 acts only on the positive button; other buttons do
                // nothing here.
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    dialogInterface.dismiss();
                    activity.finish();
                }
                break;
        }
    }
}
