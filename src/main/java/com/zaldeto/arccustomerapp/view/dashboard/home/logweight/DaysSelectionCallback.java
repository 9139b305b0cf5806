/*
 * Declares no methods; ReminderDaysSheet casts its host to this type when it attaches.
 */
package com.zaldeto.arccustomerapp.view.dashboard.home.logweight;

public interface DaysSelectionCallback {
}
