/*
 * Handles the two buttons of TrackWOActivity, chosen by actionType: 0 closes the screen, and any
 * other value shows a please-wait indicator and asks a new WorkoutPresenter to log the workout.
 */
package com.zaldeto.arccustomerapp.view.dashboard.workout.log;

import android.view.View;

import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.viewModel.workout.presenter.WorkoutPresenter;

final public class TrackWorkoutClickListener implements View.OnClickListener {
    public final int actionType;
    public final TrackWOActivity activity;

    public TrackWorkoutClickListener(final TrackWOActivity activity, final int actionType) {
        this.actionType = actionType;
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        final int actionType = this.actionType;
        final TrackWOActivity activity = this.activity;
        switch (actionType) {
            case 0: {
                activity.finish();
                break;
            }
            default: {
                AppUiUtils.showPleaseWait(activity);
                // The check-in id comes from the intent extra checkInID, which is null if the
                // activity was started without it; body part, category and name come from the
                // activity's fields.
                new WorkoutPresenter(activity).logWorkout(activity.getIntent().getStringExtra("checkInID"), activity.bodyPartId, activity.categoryId, activity.name, activity.bodyPartName);
                break;
            }
        }
    }
}
