/*
 * Empty type; slot listeners cast it to BookAppointmentsActivity.
 */
package com.zaldeto.arccustomerapp.view.dashboard.appointments.adapter;

public interface BookAppointmentListener {
}
