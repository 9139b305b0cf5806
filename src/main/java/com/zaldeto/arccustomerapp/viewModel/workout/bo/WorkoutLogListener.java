package com.zaldeto.arccustomerapp.viewModel.workout.bo;

import com.zaldeto.arccustomerapp.model.workout.RecordDO;
import com.zaldeto.arccustomerapp.model.workout.logs.ExercisesLogDO;

/**
 * Receives the outcome of workout log requests; failures come either as a server message or as a
 * bare request failure.
 */
public interface WorkoutLogListener {
    void onApiFailure(String message);

    void onRequestFailed();

    void onRecordLoaded(RecordDO recordDetails);

    void onExerciseLogLoaded(ExercisesLogDO exercisesLogDO);
}
