/*
 * Routes a tap on one body-part session log row to the matching workout screen. The row's index is
 * read from the tapped view's tag and used to look up that entry in the adapter's logs list; the
 * adapter also supplies the context for the Intent and the activity that starts it. A row opens a
 * screen only if it has a non-empty check-in id. Rows with a title open either the exercise list
 * or the other-fitness details, depending on the log type. Rows without a title open the workout
 * tracker instead.
 */
package com.zaldeto.arccustomerapp.view.dashboard.profile;

import android.content.Intent;
import android.view.View;

import com.zaldeto.arccustomerapp.model.profile.DetailedStatsDO;
import com.zaldeto.arccustomerapp.view.dashboard.workout.ExercisesActivity;
import com.zaldeto.arccustomerapp.view.dashboard.workout.OtherFitnessDetailsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.workout.log.TrackWOActivity;

public final class BodyPartLogClickListener implements View.OnClickListener {
    public final DetailedStatsLogAdapter adapter;

    public BodyPartLogClickListener(DetailedStatsLogAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        // The tag must be an Integer row position, set when the row is bound; any other tag fails
        // the cast.
        int position = (Integer) view.getTag();
        // A null or empty check-in id means there is no session to open, so the tap does nothing.
        if (((DetailedStatsDO.BodyPartSessionsLog) adapter.logs.get(position)).getCheckedInId() != null && !((DetailedStatsDO.BodyPartSessionsLog) adapter.logs.get(position)).getCheckedInId().equals("")) {
            // A non-empty title chooses between the two detail screens; an empty title falls
            // through to the tracker branch below.
            if (!((DetailedStatsDO.BodyPartSessionsLog) adapter.logs.get(position)).getTitle().equals("")) {
                Intent intent;

                // && binds tighter than ||, so a null type fails both tests and opens the
                // other-fitness details. Only an empty type or "EXERCISES" goes to ExercisesActivity.
                if (((DetailedStatsDO.BodyPartSessionsLog) adapter.logs.get(position)).getType() != null && ((DetailedStatsDO.BodyPartSessionsLog) adapter.logs.get(position)).getType().equals("") || "EXERCISES".equals(((DetailedStatsDO.BodyPartSessionsLog) adapter.logs.get(position)).getType())) {
                    // Example: type "EXERCISES" with body part id "7" opens ExercisesActivity with
                    // checkInID, categoryType "EXERCISES", ids "7" and performanceFlow true.
                    intent = new Intent(adapter.context, ExercisesActivity.class);
                    intent.putExtra("checkInID", ((DetailedStatsDO.BodyPartSessionsLog) adapter.logs.get(position)).getCheckedInId());
                    intent.putExtra("categoryType", ((DetailedStatsDO.BodyPartSessionsLog) adapter.logs.get(position)).getType());
                    intent.putExtra("ids", ((DetailedStatsDO.BodyPartSessionsLog) adapter.logs.get(position)).getBodyPartId());
                    intent.putExtra("performanceFlow", true);
                } else {
                    // Any other type, such as "YOGA", opens the other-fitness details with the
                    // title, image and category id, instead of the body part id.
                    intent = new Intent(adapter.context, OtherFitnessDetailsActivity.class);
                    intent.putExtra("checkInID", ((DetailedStatsDO.BodyPartSessionsLog) adapter.logs.get(position)).getCheckedInId());
                    intent.putExtra("name", ((DetailedStatsDO.BodyPartSessionsLog) adapter.logs.get(position)).getTitle());
                    intent.putExtra("image", ((DetailedStatsDO.BodyPartSessionsLog) adapter.logs.get(position)).getImage());
                    intent.putExtra("categoryType", ((DetailedStatsDO.BodyPartSessionsLog) adapter.logs.get(position)).getType());
                    intent.putExtra("categoryId", ((DetailedStatsDO.BodyPartSessionsLog) adapter.logs.get(position)).getCatId());
                    intent.putExtra("performanceFlow", true);
                }
                // Both detail branches start from the adapter's activity rather than from its
                // context.
                adapter.activity.startActivity(intent);
            } else {
                // A logged session with no title opens the tracker with showRecordedAlert set. The
                // type is sent as both "Route" and "categoryType", and the body part id as both
                // "id" and "categoryId".
                Intent intent = new Intent(adapter.context, TrackWOActivity.class);
                intent.putExtra("checkInID", ((DetailedStatsDO.BodyPartSessionsLog) adapter.logs.get(position)).getCheckedInId());
                intent.putExtra("showRecordedAlert", true);
                intent.putExtra("Route", ((DetailedStatsDO.BodyPartSessionsLog) adapter.logs.get(position)).getType());
                intent.putExtra("id", ((DetailedStatsDO.BodyPartSessionsLog) adapter.logs.get(position)).getBodyPartId());
                intent.putExtra("name", ((DetailedStatsDO.BodyPartSessionsLog) adapter.logs.get(position)).getTitle());
                intent.putExtra("image", ((DetailedStatsDO.BodyPartSessionsLog) adapter.logs.get(position)).getImage());
                intent.putExtra("categoryType", ((DetailedStatsDO.BodyPartSessionsLog) adapter.logs.get(position)).getType());
                intent.putExtra("categoryId", ((DetailedStatsDO.BodyPartSessionsLog) adapter.logs.get(position)).getBodyPartId());
                intent.putExtra("performanceFlow", true);
                adapter.activity.startActivity(intent);
            }
        }
    }
}
