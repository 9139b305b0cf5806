/*
 * Callback through which DistanceSheet hands an entered distance to its host.
 */
package com.zaldeto.arccustomerapp.view.dashboard.workout;

public interface DistanceListener {
    void onDistanceEntered(String distance);
}
