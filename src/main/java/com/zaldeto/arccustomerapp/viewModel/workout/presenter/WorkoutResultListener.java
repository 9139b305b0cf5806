/*
 * Receives workout results from WorkoutApiCallback and WorkoutActionCallback. These are loaded
 * data as typed objects, yes-or-no outcomes for create, update and delete, and an endpoint path
 * when a request fails.
 */
package com.zaldeto.arccustomerapp.viewModel.workout.presenter;

import com.zaldeto.arccustomerapp.model.workout.BaseWorkoutDO;
import com.zaldeto.arccustomerapp.model.workout.create.ExercisesListDO;
import com.zaldeto.arccustomerapp.model.workout.create.WeightTimeRoundListDO;

public interface WorkoutResultListener
{
    public void onWorkoutLoaded(BaseWorkoutDO bwdo);

    public void onApiFailure(String url);

    public void onWorkoutUpdated(int status, boolean success);

    public void onWeightTimeRoundsLoaded(WeightTimeRoundListDO wtrdo);

    public void onExercisesLoaded(ExercisesListDO eldo);

    public void onPlanCreated(boolean success);

    public void onWorkoutDeleted(int status, boolean success);
}
