/*
 * Callback a host implements to receive the activity level chosen in the sheet.
 */
package com.zaldeto.arccustomerapp.view.dashboard.fitnessTools.fragments;

public interface ActivityLevelListener {
    void onActivityLevelSelected(double level, String tag);
}
