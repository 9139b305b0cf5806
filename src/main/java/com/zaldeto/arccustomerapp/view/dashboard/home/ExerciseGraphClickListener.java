/*
 * Click handler shared by buttons of ExerciseGraphActivity: mode 0 reloads the workouts, and any
 * other mode reloads the volume graph.
 */
package com.zaldeto.arccustomerapp.view.dashboard.home;

import android.view.View;

public final class ExerciseGraphClickListener implements View.OnClickListener {
    public final ExerciseGraphActivity activity;
    public final int mode;

    @Override
    public void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.activity.fetchWorkouts();
                return;
            // Every nonzero mode, not only 1, calls fetchVolumeGraph.
            default:
                this.activity.fetchVolumeGraph();
                return;
        }
    }

    public ExerciseGraphClickListener(ExerciseGraphActivity exerciseGraphActivity, int mode) {
        this.mode = mode;
        this.activity = exerciseGraphActivity;
    }
}
