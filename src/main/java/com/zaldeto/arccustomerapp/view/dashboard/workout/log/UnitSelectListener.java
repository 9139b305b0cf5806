/*
 * Callback through which the unit sheet hands back the chosen time, distance and calorie units.
 */
package com.zaldeto.arccustomerapp.view.dashboard.workout.log;

public interface UnitSelectListener {
    void updateUnits(String selectedTime, String selectedDistance, String selectedCalories);
}
