package com.zaldeto.arccustomerapp.view.dashboard.workout.log;

import android.view.View;
import android.widget.AdapterView;

/**
 * One listener for three unit spinners; index 0 is time, 1 is distance and any other value is
 * calorie.
 */
public class ExerciseSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final int index;
    public final ExerciseLogActivity activity;

    public ExerciseSpinnerListener(ExerciseLogActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> p1, View p2, int masterPosition, long p4) {
        switch (this.index) {
            case 0:
                // Only log types that use this unit take the selection; others clear the name and
                // value, and the set list is refreshed either way.
                if (activity.logType.equalsIgnoreCase("2")
                        || activity.logType.equalsIgnoreCase("6")
                        || activity.logType.equalsIgnoreCase("7")) {
                    activity.timeUnitName = (String) activity.timeUnitNames.get(masterPosition);
                    activity.timeUnitValue = (String) activity.timeUnitValues.get(masterPosition);
                    activity.updateSetList();
                } else {
                    activity.timeUnitName = "";
                    activity.timeUnitValue = "";
                    activity.updateSetList();
                }
                break;
            case 1:
                // Distance and calorie units are kept only for log type "2".
                if (activity.logType.equalsIgnoreCase("2")) {
                    activity.distanceUnitName = (String) activity.distanceUnitNames.get(masterPosition);
                    activity.distanceUnitValue = (String) activity.distanceUnitValues.get(masterPosition);
                    activity.updateSetList();
                } else {
                    activity.distanceUnitName = "";
                    activity.distanceUnitValue = "";
                    activity.updateSetList();
                }
                break;
            default:
                if (activity.logType.equalsIgnoreCase("2")) {
                    activity.calorieUnitName = (String) activity.calorieUnitNames.get(masterPosition);
                    activity.calorieUnitValue = (String) activity.calorieUnitValues.get(masterPosition);
                    activity.updateSetList();
                } else {
                    activity.calorieUnitName = "";
                    activity.calorieUnitValue = "";
                    activity.updateSetList();
                }
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> p1) {

    }
}
