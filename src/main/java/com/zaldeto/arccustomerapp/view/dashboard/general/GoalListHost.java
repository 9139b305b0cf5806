/*
 * Marker interface a goal sheet's host must implement; it declares no methods.
 */
package com.zaldeto.arccustomerapp.view.dashboard.general;

public interface GoalListHost {
}
