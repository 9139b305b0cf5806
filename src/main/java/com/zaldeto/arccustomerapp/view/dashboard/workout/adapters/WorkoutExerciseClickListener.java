/*
 * Routes a tap on an exercise row either to the adapter's auto-play flow or to
 * WorkoutDetailsActivity. The row index is read from the clicked view's tag, so the binder must
 * set an Integer tag before any click arrives. mode, fixed at construction, picks the rule: 0
 * applies the build-flag checks, and any other value always opens the details screen. The exercise
 * id is taken from the adapter's exercises list at that index.
 */
package com.zaldeto.arccustomerapp.view.dashboard.workout.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.workout.WorkoutDO;
import com.zaldeto.arccustomerapp.view.dashboard.workout.WorkoutDetailsActivity;

/**
 * Click handler for exercise rows; the row index comes from the view's Integer tag.
 */
public final class WorkoutExerciseClickListener implements View.OnClickListener {
    public final int mode;
    public final WorkoutExerciseAdapter adapter;

    public WorkoutExerciseClickListener(WorkoutExerciseAdapter workoutExerciseAdapter, int mode) {
        this.mode = mode;
        this.adapter = workoutExerciseAdapter;
    }

    @Override
    public final void onClick(View view) {
        // The tag is cast and unboxed, so a null tag throws NullPointerException and a non-Integer
        // tag throws ClassCastException.
        int intValue = (Integer) view.getTag();
        WorkoutExerciseAdapter adapter = this.adapter;
        switch (this.mode) {
            case 0:
                // In the plain app, and in any build that is not branded, the exercise opens in
                // auto-play. Only a branded build with auto-play on goes to the details screen.
                if (!AppApplication.isBrandedApp && !AppApplication.isOnlineTrainingApp) {
                    // Only the index is handed over; openAutoPlay does its own lookup in the
                    // adapter.
                    adapter.openAutoPlay(intValue);
                    return;
                } else if (adapter.autoPlayEnabled && AppApplication.isBrandedApp) {
                    Context context = adapter.context;
                    // The intent is kept on the adapter as well as started.
                    adapter.pendingIntent = new Intent(context, WorkoutDetailsActivity.class);
                    // The index must still be valid in exercises; a list that has shrunk since
                    // binding throws IndexOutOfBoundsException here.
                    adapter.pendingIntent.putExtra("excerciseId", ((WorkoutDO) adapter.exercises.get(intValue)).getCustomerWorkoutExerciseId());
                    adapter.pendingIntent.putExtra("woList", true);
                    context.startActivity(adapter.pendingIntent);
                    return;
                } else {
                    adapter.openAutoPlay(intValue);
                    return;
                }
            // All other modes open the details screen. The extra key spelling "excerciseId" has to
            // match the one the reader side uses.
            default:
                Intent intent = new Intent(adapter.context, WorkoutDetailsActivity.class);
                intent.putExtra("excerciseId", ((WorkoutDO) adapter.exercises.get(intValue)).getCustomerWorkoutExerciseId());
                intent.putExtra("woList", true);
                adapter.context.startActivity(intent);
        }
    }
}
