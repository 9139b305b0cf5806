/*
 * Empty marker type that GoalSpeedSheet requires of its parent fragment or host context.
 */
package com.zaldeto.arccustomerapp.view.dashboard.diet.bottomsheet;

public interface GoalSpeedHost {
}
