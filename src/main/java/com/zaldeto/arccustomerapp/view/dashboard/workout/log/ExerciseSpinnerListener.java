/*
 * Reacts to unit picks on the exercise log screen's time, distance and calories spinners, with
 * index 0, 1 or any other value choosing which spinner. Each branch copies the chosen label and
 * value from the activity's parallel name and value lists at the same position. When the current
 * set type code does not use that unit, it blanks both instead. Every branch then calls
 * updateSetList so the set list reflects the new unit.
 */
package com.zaldeto.arccustomerapp.view.dashboard.workout.log;

import android.view.View;
import android.widget.AdapterView;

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
                // Time units apply to set type codes 2, 6 and 7; e.g. picking position 1 with code
                // 6 stores timeNames.get(1) and timeValues.get(1).
                if (activity.selectedSetTypeCode.equalsIgnoreCase("2")
                        || activity.selectedSetTypeCode.equalsIgnoreCase("6")
                        || activity.selectedSetTypeCode.equalsIgnoreCase("7")) {
                    activity.timeUnit = (String) activity.timeNames.get(masterPosition);
                    activity.timeUnitValue = (String) activity.timeValues.get(masterPosition);
                    activity.updateSetList();
                } else {
                    activity.timeUnit = "";
                    activity.timeUnitValue = "";
                    activity.updateSetList();
                }
                break;
            case 1:
                // Distance, and calories below, apply only to set type code 2; for any other code
                // the unit pair becomes empty strings.
                if (activity.selectedSetTypeCode.equalsIgnoreCase("2")) {
                    activity.distanceUnit = (String) activity.distanceNames.get(masterPosition);
                    activity.distanceUnitValue = (String) activity.distanceValues.get(masterPosition);
                    activity.updateSetList();
                } else {
                    activity.distanceUnit = "";
                    activity.distanceUnitValue = "";
                    activity.updateSetList();
                }
                break;
            default:
                if (activity.selectedSetTypeCode.equalsIgnoreCase("2")) {
                    activity.caloriesUnit = (String) activity.caloriesNames.get(masterPosition);
                    activity.caloriesUnitValue = (String) activity.caloriesValues.get(masterPosition);
                    activity.updateSetList();
                } else {
                    activity.caloriesUnit = "";
                    activity.caloriesUnitValue = "";
                    activity.updateSetList();
                }
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> p1) {

    }
}
