/*
 * An empty interface; it declares no methods or constants.
 */
package com.zaldeto.arccustomerapp.view.dashboard.workout.adapters;

public interface ExerciseActions {
}
