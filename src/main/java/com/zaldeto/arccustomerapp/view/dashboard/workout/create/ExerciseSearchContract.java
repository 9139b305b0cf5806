/*
 * Marker interface with no methods, implemented by the exercise search screen.
 */
package com.zaldeto.arccustomerapp.view.dashboard.workout.create;

public interface ExerciseSearchContract {
}
