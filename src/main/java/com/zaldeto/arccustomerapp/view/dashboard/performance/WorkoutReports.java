/*
 * Activity that only inflates the workout reports layout when created; it wires up no views or
 * data.
 */
package com.zaldeto.arccustomerapp.view.dashboard.performance;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ydl.world88.R;

public class WorkoutReports
        extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.activity_workout_reports);
    }
}
