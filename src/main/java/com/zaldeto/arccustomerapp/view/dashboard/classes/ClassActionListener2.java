package com.zaldeto.arccustomerapp.view.dashboard.classes;

/**
 * Callback type passed into ClassListAdapter; it declares no methods.
 */
public interface ClassActionListener2 {
}
