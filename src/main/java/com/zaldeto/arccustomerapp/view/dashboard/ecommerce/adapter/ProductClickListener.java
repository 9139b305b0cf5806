/*
 * Opens WorkoutDetailsActivity for one exercise card, sending the card's customer workout exercise
 * id as "excerciseId" and a true "woList" flag. showTitle is read on each tap, not when the
 * listener is built. Changing it on the adapter therefore changes what already attached listeners
 * do, and while it is false the tap is ignored.
 */
package com.zaldeto.arccustomerapp.view.dashboard.ecommerce.adapter;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.model.workout.WorkoutDO;
import com.zaldeto.arccustomerapp.view.dashboard.workout.WorkoutDetailsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.workout.adapters.WorkoutExerciseLogAdapter;

/**
 * Tap on an exercise card's title in WorkoutExerciseLogAdapter (mode 1): opens the exercise's
 * details when the plan lets the member view them (the adapter's showTitle flag).
 */
public final class ProductClickListener implements View.OnClickListener {
    public final WorkoutExerciseLogAdapter adapter;
    public final WorkoutDO workout;
    public final RecyclerView.ViewHolder holder;
    public final int mode;

    public ProductClickListener(WorkoutExerciseLogAdapter adapter, WorkoutDO workout, RecyclerView.ViewHolder holder, int mode) {
        this.adapter = adapter;
        this.workout = workout;
        this.holder = holder;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        if (adapter.showTitle) {
            // The intent is kept in the adapter's shared intent field, so each tap replaces
            // whatever intent that field held before.
            adapter.intent = new Intent(adapter.context, WorkoutDetailsActivity.class);
            adapter.intent.putExtra("excerciseId", workout.getCustomerWorkoutExerciseId());
            adapter.intent.putExtra("woList", true);
            adapter.context.startActivity(adapter.intent);
        }
    }
}
