package com.zaldeto.arccustomerapp.view.dashboard.ecommerce.adapter;

import android.content.Intent;
import android.view.View;

import com.zaldeto.arccustomerapp.model.workout.WorkoutDO;
import com.zaldeto.arccustomerapp.view.dashboard.workout.WorkoutDetailsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.workout.adapters.ExerciseViewHolder;
import com.zaldeto.arccustomerapp.view.dashboard.workout.adapters.WorkoutExerciseAdapter2;

/**
 * Tap on an exercise's title in the workout's exercise list: opens that exercise's details, as the
 * other exercise screens do.
 */
public final class ProductClickListener implements View.OnClickListener {
    public final WorkoutExerciseAdapter2 adapter;
    public final WorkoutDO workout;
    public final ExerciseViewHolder holder;
    public final int type;

    public ProductClickListener(WorkoutExerciseAdapter2 adapter, WorkoutDO workout, ExerciseViewHolder holder, int type) {
        this.adapter = adapter;
        this.workout = workout;
        this.holder = holder;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        adapter.intent = new Intent(adapter.context, WorkoutDetailsActivity.class);
        adapter.intent.putExtra("excerciseId", workout.getCustomerWorkoutExerciseId());
        adapter.intent.putExtra("woList", true);
        adapter.context.startActivity(adapter.intent);
    }
}
