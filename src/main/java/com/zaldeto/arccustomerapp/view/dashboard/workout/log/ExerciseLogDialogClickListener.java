/*
 * Handles a button press on one of the exercise log screen's alert dialogs, with index choosing
 * which dialog it serves. Index 0 sends a delete for the activity's current record through a new
 * presenter and shows a wait indicator. Any other index resets the log fields; on the positive
 * button it also clears logValueK2 and goes on to check in for today.
 */
package com.zaldeto.arccustomerapp.view.dashboard.workout.log;

import android.content.DialogInterface;

import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.viewModel.workout.presenter.WorkoutPresenter;

public class ExerciseLogDialogClickListener implements DialogInterface.OnClickListener {
    public final int index;
    public final ExerciseLogClickListener host;

    public ExerciseLogDialogClickListener(ExerciseLogClickListener host, int index) {
        this.index = index;
        this.host = host;
    }

    @Override
    public void onClick(DialogInterface arg0, int position) {
        // Case 0 does not look at position, so the delete runs for whichever button raised the
        // click.
        switch (this.index) {
            case 0:
                ExerciseLogActivity activity0 = host.activity;
                String record0 = activity0.recordId;
                WorkoutPresenter workoutPresenter = new WorkoutPresenter(activity0, activity0.getClass().getName());
                workoutPresenter.deleteSet(record0);
                AppUiUtils.showPleaseWait(activity0);
                break;
            default:
                if (position == DialogInterface.BUTTON_POSITIVE) {
                    ExerciseLogActivity.resetLogFields(host.activity);
                    // Clearing logValueK2 before the check-in drops the stop value that
                    // onSaveSetLog stored there.
                    host.activity.logValueK2 = "";
                    ExerciseLogActivity.checkInToday(host.activity);
                } else {
                    ExerciseLogActivity.resetLogFields(host.activity);
                }
        }
    }
}
