/*
 * Empty marker interface for appointment click callbacks; it declares no methods.
 */
package com.zaldeto.arccustomerapp.view.dashboard.appointments.adapter;

public interface AppointmentClickListener {
}
