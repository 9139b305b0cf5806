/*
 * Handles clicks on items of an ExerciseListAdapter and starts one of two activities for the
 * clicked workout. The clicked view's tag gives an index into adapter.workouts. Mode 0 opens
 * WorkoutDetailsActivity; any other mode opens LogWOActivity. Both intents carry the exercise id,
 * and both are started from adapter.context.
 */
package com.zaldeto.arccustomerapp.view.dashboard.workout.adapters;

import android.content.Intent;
import android.view.View;

import com.zaldeto.arccustomerapp.model.workout.WorkoutDO;
import com.zaldeto.arccustomerapp.view.dashboard.workout.WorkoutDetailsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.workout.log.LogWOActivity;

public final class WorkoutItemClickListener implements View.OnClickListener {
    /**
     * Chosen once at construction: 0 leads to the details screen, and any other value leads to the
     * logging screen.
     */
    public final int mode;
    public final ExerciseListAdapter adapter;

    public WorkoutItemClickListener(ExerciseListAdapter adapter, int mode) {
        this.mode = mode;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                // The tag must be an Integer that the adapter set when binding; unboxing a null
                // tag throws NullPointerException. For example, a tag of 2 selects
                // adapter.workouts.get(2).
                int pos = (int) v.getTag();
                Intent intent = new Intent(adapter.context, WorkoutDetailsActivity.class);
                // The extra key is used exactly as spelled here, so a reader of this extra must
                // use the same string.
                intent.putExtra("excerciseId", ((WorkoutDO) adapter.workouts.get(pos)).getCustomerWorkoutExerciseId());
                // woList is always true on this path; it is the only extra, besides the id, that
                // this branch adds.
                intent.putExtra("woList", true);
                adapter.context.startActivity(intent);
                break;
            default:
                int position = (int) v.getTag();
                Intent intent1 = new Intent(adapter.context, LogWOActivity.class);
                intent1.putExtra("excerciseId", ((WorkoutDO) adapter.workouts.get(position)).getCustomerWorkoutExerciseId());
                // title holds the exercise name from the same WorkoutDO, so the log screen
                // receives both the id and the name.
                intent1.putExtra("title", ((WorkoutDO) adapter.workouts.get(position)).getCustomerWorkoutExercise());
                // checkInID is put only when adapter.title is not null, so the receiver may find
                // no value under that key.
                if (adapter.title != null) {
                    intent1.putExtra("checkInID", adapter.title);
                }
                adapter.context.startActivity(intent1);
                break;
        }
    }
}
