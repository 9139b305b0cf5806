package com.zaldeto.arccustomerapp.view.dashboard.workout.rvClickListener;

import android.content.Context;

/** Receives a set row's save tap: the row's fields in onSaveSetLog's fixed order, "" where unused. */
public interface RecyclerClickCallback {
    void onSaveSetLog(Context context, String exerciseId, String isStop, String recordDate, String exerciseType,
                      String objectiveText, String weight, String weightUnit, String reps, String duration,
                      String durationUnit, String distance, String distanceUnit, String plannedSets, String sets,
                      String plannedWeight, String calorie, String calorieUnit, String customVideoUrl, String recordId);
}
