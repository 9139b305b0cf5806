/*
 * Reacts to a unit being picked in one of three adapter views on AutoPlayExerciseScreenActivity:
 * mode 0 handles time, mode 1 handles distance and any other mode handles calories. Each branch
 * copies the value and the name at the selected position from the activity's two parallel lists
 * into its selected-unit fields. When the current setTypeId does not use that unit, it blanks
 * those fields instead. Every branch ends by calling setupSetLogAdapter with the new selection in
 * place.
 */
package com.zaldeto.arccustomerapp.view.dashboard.workout;

import android.view.View;
import android.widget.AdapterView;

public final class AutoPlayItemSelectedListener implements AdapterView.OnItemSelectedListener {

    public final int mode;
    public final AutoPlayExerciseScreenActivity activity;

    public AutoPlayItemSelectedListener(final AutoPlayExerciseScreenActivity autoPlayExerciseScreenActivity,
                                        final int n) {
        mode = n;
        activity = autoPlayExerciseScreenActivity;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        switch (mode) {
            case 0:
                // Only setTypeId "2", "6" or "7" keeps a time unit; any other id blanks both time
                // fields and ignores the position. setTypeId must be non-null.
                if (!activity.setTypeId.equalsIgnoreCase("2") && !activity.setTypeId.equalsIgnoreCase("6")
                        && !activity.setTypeId.equalsIgnoreCase("7")) {
                    activity.selectedTimeUnitValue = "";
                    activity.selectedTimeUnit = "";
                    activity.setupSetLogAdapter();
                } else {
                    // Both lists are read at the same index i, so each must have at least as many
                    // entries as the adapter, or get throws IndexOutOfBoundsException.
                    activity.selectedTimeUnitValue = (String) activity.timeUnitValues.get(i);
                    activity.selectedTimeUnit = (String) activity.timeUnitNames.get(i);
                    activity.setupSetLogAdapter();
                }
                break;
            case 1:
                // Distance and calories keep a unit only for setTypeId "2"; for example "6" keeps
                // a time unit but blanks distance.
                if (activity.setTypeId.equalsIgnoreCase("2")) {
                    activity.selectedDistanceUnitValue = (String) activity.distanceUnitValues.get(i);
                    activity.selectedDistanceUnit = (String) activity.distanceUnitNames.get(i);
                    activity.setupSetLogAdapter();
                } else {
                    activity.selectedDistanceUnitValue = "";
                    activity.selectedDistanceUnit = "";
                    activity.setupSetLogAdapter();
                }
                break;
            default:
                if (activity.setTypeId.equalsIgnoreCase("2")) {
                    activity.selectedCaloriesUnitValue = (String) activity.caloriesUnitValues.get(i);
                    activity.selectedCaloriesUnit = (String) activity.caloriesUnitNames.get(i);
                    activity.setupSetLogAdapter();
                } else {
                    activity.selectedCaloriesUnitValue = "";
                    activity.selectedCaloriesUnit = "";
                    activity.setupSetLogAdapter();
                }
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
