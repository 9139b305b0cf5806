/*
 * Handles taps on exercise search rows, taking the row position from the view's tag. Rows whose
 * isAdded is "1" are ignored; others are either added at once through
 * SearchExercisesActivity.addExercise with sets "0", or opened in an AddExerciseSheet prefilled
 * with sets "3". The adapter's listener must be a SearchExercisesActivity, or the cast throws
 * ClassCastException.
 */
package com.zaldeto.arccustomerapp.view.dashboard.workout.create;

import android.view.View;

import com.zaldeto.arccustomerapp.model.workout.create.AddExercisePlainDO;
import com.zaldeto.arccustomerapp.model.workout.create.ExercisesListDO;

import java.util.ArrayList;

public final class ExerciseItemClickListener implements View.OnClickListener {

    @Override
    public void onClick(View view) {
        // The tag must hold an Integer; a null tag makes the unboxing throw NullPointerException.
        int pos = (int) view.getTag();

        if (adapter.exercises.get(pos).getIsAdded() == null || !adapter.exercises.get(pos).getIsAdded().equals("1")) {
            SearchExercisesActivity activity = (SearchExercisesActivity) adapter.listener;
            ArrayList<ExercisesListDO.ExerciseList> exercises = activity.exercises;
            AddExercisePlainDO newExercise = new AddExercisePlainDO(exercises.get(pos).getCustomerWorkoutExercise(), "3", "", "", "", "", "");
            // Exercises that are not single ones are added directly without the sheet
            if (exercises.get(pos).getIsSingleExercise() != null && !exercises.get(pos).getIsSingleExercise().equals("1")) {
                activity.addExercise(
                        new AddExercisePlainDO(exercises.get(pos).getCustomerWorkoutExercise(), "0", "", "", "", "", ""),
                        pos
                );
            } else {
                AddExerciseSheet
                        .newInstance(newExercise, activity.weightTimeRounds, pos)
                        .show(activity.getSupportFragmentManager(), "FILTER_SHEET");
            }
        }
    }

    public final SearchExercisesAdapter adapter;

    public ExerciseItemClickListener(SearchExercisesAdapter exercisesAdapter) {
        adapter = exercisesAdapter;
    }
}
