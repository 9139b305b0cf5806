package com.zaldeto.arccustomerapp.viewModel.workout.presenter;

import com.zaldeto.arccustomerapp.model.workout.RecordDO;
import com.zaldeto.arccustomerapp.model.workout.logs.ExercisesLogDO;

/**
 * Receives the outcome of workout log requests: a failure as the failed request's endpoint, a
 * loaded record or log, and a deleted record.
 */
public interface WorkoutCallback {
    void onApiFailure(String message);

    void onRecordDeleted();

    void onRecordLoaded(RecordDO recordDetails);

    void onExerciseLogLoaded(ExercisesLogDO exercisesLogDO);
}
