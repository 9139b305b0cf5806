/*
 * Receives the class id and the date of the booking to cancel.
 */
package com.zaldeto.arccustomerapp.view.dashboard.classes;

/**
 * Callback type passed into ClassListAdapter: the screen that cancels a booked class.
 */
public interface ClassCancelListener {
    void cancelClass(String classId, String classDate);
}
