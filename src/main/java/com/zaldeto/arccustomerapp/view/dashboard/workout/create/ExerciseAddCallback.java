/*
 * Hands a configured exercise and its list position back to the host of the add sheet.
 */
package com.zaldeto.arccustomerapp.view.dashboard.workout.create;

import com.zaldeto.arccustomerapp.model.workout.create.AddExercisePlainDO;

public interface ExerciseAddCallback {
    void addExercise(AddExercisePlainDO exercise, int position);
}
