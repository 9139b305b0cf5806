package com.zaldeto.arccustomerapp.view.dashboard.general;

/**
 * Marker type; a weight sheet's host must implement it, and submit also casts it to
 * WeightListsActivity.
 */
public interface WeightAddHost {
}
