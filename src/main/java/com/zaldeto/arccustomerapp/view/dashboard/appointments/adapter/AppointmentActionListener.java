/*
 * Sends a click on an appointment row's edit button or change text to the adapter's edit handling,
 * passing the row position kept in the clicked view's tag.
 */
package com.zaldeto.arccustomerapp.view.dashboard.appointments.adapter;

import android.view.View;

/**
 * Click listener for the edit and change views of an appointment.
 */
public final class AppointmentActionListener implements View.OnClickListener {
    /**
     * The adapter passes 0 for the edit button and 1 for the change text; both values reach
     * handleEditClick.
     */
    public final int action;
    public final AppointmentsAdapter adapter;

    public AppointmentActionListener(AppointmentsAdapter adapter, int action) {
        this.action = action;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                AppointmentsAdapter.handleEditClick(adapter, (Integer) view.getTag());
                break;
            default:
                AppointmentsAdapter.handleEditClick(adapter, (Integer) view.getTag());
                break;
        }
    }
}
