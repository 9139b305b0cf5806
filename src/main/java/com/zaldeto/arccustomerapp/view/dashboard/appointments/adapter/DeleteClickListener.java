/*
 * Click handler for a booked-appointment row's delete control. It reads the row position from the
 * clicked view's tag, looks up that appointment in the adapter's list and opens a Yes/No
 * confirmation dialog. The dialog's ConfirmActionListener receives the trainer user id and record
 * id.
 */
package com.zaldeto.arccustomerapp.view.dashboard.appointments.adapter;

import android.view.View;

import com.zaldeto.arccustomerapp.model.home.appointmentbooking.AppointmentsListDO;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.appointments.ConfirmActionListener;
import com.zaldeto.arccustomerapp.view.dashboard.appointments.ViewBookedAppointmentSlotsActivity;

public final class DeleteClickListener implements View.OnClickListener {
	public final BookedSlotsAdapter adapter;

	public DeleteClickListener(BookedSlotsAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
		// Nothing happens when the adapter has no listener.
		if (adapter.listener != null) {
			// The view's tag must hold an Integer position within the list.
			int pos = (Integer) v.getTag();
			AppointmentsListDO.Appointment temp = (AppointmentsListDO.Appointment) adapter.appointments.get(pos);
			String trainerUserId = temp.getTrainerUserId();
			String recordId = temp.getRecordId();
			// The adapter's listener must be a ViewBookedAppointmentSlotsActivity, and this cast
			// runs outside the try.
			ViewBookedAppointmentSlotsActivity activity = (ViewBookedAppointmentSlotsActivity) adapter.listener;
			try {
				AppUiUtils.showConfirmationDialog(activity, "Are you sure about delete this appointment slot?",
						"Delete", "Yes", "No",
						new ConfirmActionListener(0, activity, trainerUserId, recordId));
			} catch (Exception e) {
				// A failure to show the dialog is only logged; no dialog appears.
				AppLogger.debug(e.getLocalizedMessage());
			}
		}
	}
}
