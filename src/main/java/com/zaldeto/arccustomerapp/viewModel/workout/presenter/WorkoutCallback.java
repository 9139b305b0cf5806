package com.zaldeto.arccustomerapp.viewModel.workout.presenter;

import com.zaldeto.arccustomerapp.model.workout.RecordDO;
import com.zaldeto.arccustomerapp.model.workout.logs.ExercisesLogDO;

/**
 * Receives the outcome of workout log requests; a failure comes as a server message, and
 * onRequestFailed is called when a record delete succeeds.
 */
public interface WorkoutCallback {
    void onApiFailure(String message);

    void onRequestFailed();

    void onRecordLoaded(RecordDO recordDetails);

    void onExerciseLogLoaded(ExercisesLogDO exercisesLogDO);
}
