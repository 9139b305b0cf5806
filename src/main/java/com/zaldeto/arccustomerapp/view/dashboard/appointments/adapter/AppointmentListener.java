package com.zaldeto.arccustomerapp.view.dashboard.appointments.adapter;

/**
 * Listener for appointment list clicks.
 */
public interface AppointmentListener {

}
