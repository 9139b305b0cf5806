/*
 * Handles clicks on WorkoutActivity controls, with the action chosen by the id given at
 * construction. Id 0 closes the activity, and any other id opens BodyPartAnalysisActivity for the
 * stored user.
 */
package com.zaldeto.arccustomerapp.view.dashboard.workout;

import android.content.Intent;
import android.view.View;

import com.zaldeto.arccustomerapp.utils.AppPreferences;
import com.zaldeto.arccustomerapp.view.dashboard.home.BodyPartAnalysisActivity;

public final class WorkoutActivityClickListener implements View.OnClickListener {

    public final int clickId;
    public final  WorkoutActivity activity;

    public WorkoutActivityClickListener(WorkoutActivity activity, int id) {
        this.clickId = id;
        this. activity = activity;
    }
    
    @Override
    public final void onClick(View view) {
        final int clickId = this.clickId;
        final  WorkoutActivity activity = this. activity;
        switch (clickId) {

            case 0: {
                activity.finish();
                return;
            }
            default: {

                Intent intent = new Intent(activity, BodyPartAnalysisActivity.class);
                AppPreferences preferences = AppPreferences.getInstance();
                // A missing stored user id is sent as an empty string; the extras limit the
                // analysis screen to body parts and mark it as opened from "wtAnalysis".
                intent.putExtra("customerUserId", preferences.getString("USER_ID", ""));
                intent.putExtra("BodyPartsOnly", true);
                intent.putExtra("screen", "wtAnalysis");
                activity.startActivity(intent);
                return;
            }
        }
    }
}
