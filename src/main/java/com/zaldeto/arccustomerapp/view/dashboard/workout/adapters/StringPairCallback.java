/*
 * Callback interface whose single method hands two strings to its implementer together.
 */
package com.zaldeto.arccustomerapp.view.dashboard.workout.adapters;

public interface StringPairCallback {
   void onPairSelected(String first, String second);
}
