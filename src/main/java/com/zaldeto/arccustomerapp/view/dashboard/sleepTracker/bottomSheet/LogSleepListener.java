/*
 * Empty marker type that hosts of LogSleepBottomSheet must implement.
 */
package com.zaldeto.arccustomerapp.view.dashboard.sleepTracker.bottomSheet;

public interface LogSleepListener {
}
