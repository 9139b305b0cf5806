/*
 * WorkoutListener is an empty interface that declares no methods.
 */
package com.zaldeto.arccustomerapp.view.dashboard.workout;

public interface WorkoutListener {}
