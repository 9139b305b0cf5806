/*
 * Declares the four outcomes a workout log request reports back: a server message, a bare request
 * failure, a loaded record or a loaded exercise log.
 */
package com.zaldeto.arccustomerapp.viewModel.workout.presenter;

import com.zaldeto.arccustomerapp.model.workout.RecordDO;
import com.zaldeto.arccustomerapp.model.workout.logs.ExercisesLogDO;

/**
 * Receives the outcome of workout log requests; failures come either as a server message or as a
 * bare request failure.
 */
public interface WorkoutCallback {
    void onApiFailure(String message);

    void onRequestFailed();

    void onRecordLoaded(RecordDO recordDetails);

    void onExerciseLogLoaded(ExercisesLogDO exercisesLogDO);
}
