package com.zaldeto.arccustomerapp.view.dashboard.appointments.adapter;

import android.view.View;

import com.zaldeto.arccustomerapp.model.home.appointmentbooking.AppointmentsListDO;

/**
 * Click listener for the delete button of an appointment.
 */
public final class AppointmentItemClickListener implements View.OnClickListener {
    /**
     * Adapter whose appointment list is indexed by the clicked view's tag.
     */
    public final AppointmentsAdapter adapter;

    public AppointmentItemClickListener(AppointmentsAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        // Nothing happens when no listener was passed to the adapter.
        AppointmentsAdapter adapter = this.adapter;
        if (adapter.listener != null) {
            // The tag is the bound position; it must still be a valid index into the list, or get
            // throws.
            int position = (Integer) view.getTag();
            AppointmentsListDO.Appointment appointment = (AppointmentsListDO.Appointment) adapter.appointments.get(position);
            // the listener has no callback for this click; the appointment is only read
            appointment.getRecordId();
            appointment.getAppointmentPurpose();
        }
    }
}
