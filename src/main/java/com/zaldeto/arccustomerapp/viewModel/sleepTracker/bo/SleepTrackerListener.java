/*
 * Empty marker type; the callbacks cast it to SleepTrackerActivity to use it.
 */
package com.zaldeto.arccustomerapp.viewModel.sleepTracker.bo;

public interface SleepTrackerListener {
}
