/*
 * Handles taps on the exercise search screen, with one instance made per button and the behaviour
 * fixed by the action code it is built with. It reads and drives the SearchExercisesActivity it
 * holds, using the activity's exerciseAdded value, its workoutData and its filter sheet.
 */
package com.zaldeto.arccustomerapp.view.dashboard.workout.create;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.viewModel.workout.presenter.WorkoutPresenter;

public final class SearchExercisesClickListener implements View.OnClickListener {


    public final int action;
    public final SearchExercisesActivity activity;

    public SearchExercisesClickListener(SearchExercisesActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        // Action 0 returns the result and closes; any other action opens the body part filter,
        // loading the body parts first when they are missing
        switch (action) {
            case 0:
                Intent intent = new Intent();
                // The caller reads the flag back under this exact extra key.
                intent.putExtra("exerciseAdded", activity.exerciseAdded);
                // The result is set before finish() so that it is delivered to the calling
                // activity.
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
                break;
            default:

                // A null list and an empty list are both treated as not yet loaded.
                if (activity.workoutData.getBodyParts() == null || activity.workoutData.getBodyParts().size() <= 0) {
                    AppUiUtils.showPleaseWait(activity);
                    WorkoutPresenter workoutPresenter = new WorkoutPresenter(activity, SearchExercisesClickListener.class.getName());
                    // The listener is set before the load starts, so the loaded data is reported
                    // to the activity.
                    workoutPresenter.listener = activity;
                    workoutPresenter.loadRecordedWorkoutList();
                } else {
                    activity.showFilterSheet();
                }
                break;
        }

    }
}
