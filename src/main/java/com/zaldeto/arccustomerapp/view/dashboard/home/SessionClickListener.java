/*
 * Handles taps on body-part session rows by reading the tapped view's tag as a position into the
 * adapter's items, and that item decides which workout screen opens and with which extras. Items
 * without a check-in ID are ignored. Checked-in items go to the exercise list, a fitness details
 * screen or the workout tracker. Each intent is built with the adapter's context and started from
 * its activity, and every one carries performanceFlow=true.
 */
package com.zaldeto.arccustomerapp.view.dashboard.home;

import android.content.Intent;
import android.view.View;

import com.zaldeto.arccustomerapp.view.dashboard.workout.ExercisesActivity;
import com.zaldeto.arccustomerapp.view.dashboard.workout.OtherFitnessDetailsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.workout.log.TrackWOActivity;

public final class SessionClickListener implements View.OnClickListener {
    /**
     * Source of the items list, context and activity; the listener keeps no state of its own
     * beyond this reference.
     */
    public final BodyPartSessionsAdapter adapter;

    public SessionClickListener(BodyPartSessionsAdapter bodyPartSessionsAdapter) {
        this.adapter = bodyPartSessionsAdapter;
    }

    @Override
    public final void onClick(View view) {
        Intent intent;
        // The row binder must have set an Integer position tag; any other tag type throws
        // ClassCastException here.
        int intValue = ((Integer) view.getTag()).intValue();
        // A null or empty check-in ID skips every branch, so the tap does nothing. After this test
        // getTitle() is dereferenced directly, so a checked-in item needs a non-null title.
        if (!(this.adapter.items.get(intValue).getCheckedInId() == null || this.adapter.items.get(intValue).getCheckedInId().equals(""))) {
            if (!this.adapter.items.get(intValue).getTitle().equals("")) {
                // A null, empty or "EXERCISES" type opens the exercise list.
                if ((this.adapter.items.get(intValue).getType() == null || this.adapter.items.get(intValue).getType().equals("")) || this.adapter.items.get(intValue).getType().equals("EXERCISES")) {
                    intent = new Intent(this.adapter.context, ExercisesActivity.class);
                    intent.putExtra("checkInID", this.adapter.items.get(intValue).getCheckedInId());
                    intent.putExtra("categoryType", this.adapter.items.get(intValue).getType());
                    intent.putExtra("ids", this.adapter.items.get(intValue).getBodyPartId());
                    intent.putExtra("performanceFlow", true);
                } else {
                    // Any other type, for example "YOGA" with title "Yoga", opens the details
                    // screen with that title, the image and getCatId() as categoryId.
                    intent = new Intent(this.adapter.context, OtherFitnessDetailsActivity.class);
                    intent.putExtra("checkInID", this.adapter.items.get(intValue).getCheckedInId());
                    intent.putExtra("name", this.adapter.items.get(intValue).getTitle());
                    intent.putExtra("image", this.adapter.items.get(intValue).getImage());
                    intent.putExtra("categoryType", this.adapter.items.get(intValue).getType());
                    intent.putExtra("categoryId", this.adapter.items.get(intValue).getCatId());
                    intent.putExtra("performanceFlow", true);
                }
                this.adapter.activity.startActivity(intent);
                return;
            }
            // an untitled session is opened in the workout tracker
            intent = new Intent(this.adapter.context, TrackWOActivity.class);
            intent.putExtra("checkInID", this.adapter.items.get(intValue).getCheckedInId());
            intent.putExtra("showRecordedAlert", true);
            // Route and categoryType both carry the type, and id and categoryId both carry the
            // body-part ID.
            intent.putExtra("Route", this.adapter.items.get(intValue).getType());
            intent.putExtra("id", this.adapter.items.get(intValue).getBodyPartId());
            intent.putExtra("name", this.adapter.items.get(intValue).getTitle());
            intent.putExtra("image", this.adapter.items.get(intValue).getImage());
            intent.putExtra("categoryType", this.adapter.items.get(intValue).getType());
            intent.putExtra("categoryId", this.adapter.items.get(intValue).getBodyPartId());
            intent.putExtra("performanceFlow", true);
            this.adapter.activity.startActivity(intent);
        }
    }
}
