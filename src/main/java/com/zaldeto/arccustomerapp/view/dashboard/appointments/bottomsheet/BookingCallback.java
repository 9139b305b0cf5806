/*
 * Method-less type; BookingSheetClickListener reads the sheet's callbackHost as this type, then
 * casts it to ViewBookedClasses.
 */
package com.zaldeto.arccustomerapp.view.dashboard.appointments.bottomsheet;

public interface BookingCallback {
}
