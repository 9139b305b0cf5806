/*
 * Receives a submitted reminder time and date, and a refresh request after cancelling.
 */
package com.zaldeto.arccustomerapp.view.dashboard.general;

public interface ReminderCallback {
    void saveReminder(String time, String date);
    void refresh();
}
