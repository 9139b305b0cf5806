package com.zaldeto.arccustomerapp.view.dashboard.challenges.adapter;

/**
 * Marker type with no methods.
 */
public interface ChallengeBoardCallback {

}
