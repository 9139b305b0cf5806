/*
 * Declares an empty interface, so implementing it requires no methods.
 */
package com.zaldeto.arccustomerapp.view.dashboard.workout;

public interface WorkoutCallback {
}
