/*
 * Callback from a workout-log set row to the screen that owns the list. A save hands over every
 * field of the set as a separate string, and a delete names the saved record by its id.
 */
package com.zaldeto.arccustomerapp.view.dashboard.workout.rvClickListener;

import android.content.Context;

/** A set row's save tap (the row's fields in onSaveSetLog's fixed order, "" where unused) and a confirmed delete of a saved set. */
public interface RecyclerClickCallback {
    /**
     * All twenty parameters are Strings and each unit travels beside its value, so callers and
     * implementations pair them by position alone. A swapped argument still compiles and sends a
     * value under the wrong meaning.
     */
    void onSaveSetLog(Context context, String recordId, String setId, String weight, String reps, String weightUnit,
                      String time, String timeUnit, String distance, String distanceUnit, String calories,
                      String caloriesUnit, String caloriesDistanceUnit, String exerciseName, String secondaryDistance,
                      String secondaryDistanceUnit, String secondaryTime, String secondaryTimeUnit, String speed, String pace);

    void deleteRecord(String recordId);
}
