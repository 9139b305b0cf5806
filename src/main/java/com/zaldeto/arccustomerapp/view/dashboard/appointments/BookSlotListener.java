/*
 * Books a chosen appointment slot when the user confirms the booking dialog. On the positive
 * button it reaches the hosting AppointmentsActivity through the slot sheet and shows a wait
 * dialog. It then sends the booking request with the slot's id and times, the activity's selected
 * date and record, and closes the slot sheet.
 */
package com.zaldeto.arccustomerapp.view.dashboard.appointments;

import android.content.DialogInterface;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.home.appointmentbooking.AppointmentSlotsDO;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;

public final class BookSlotListener implements DialogInterface.OnClickListener {

    /**
     * Click handler for the tapped row; its adapter leads to the slot sheet and then to the
     * sheet's host.
     */
    public final SlotClickListener owner;
    
    public final AppointmentSlotsDO.SlotsDO slot;

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        final SlotClickListener clickListener = owner;
        final AppointmentSlotsDO.SlotsDO selectedSlot = slot;
        // which is DialogInterface.BUTTON_POSITIVE for "Yes"; any other button closes the
        // dialog without booking.
        switch (which) {
            default: {
                return;
            }
            case DialogInterface.BUTTON_POSITIVE: {
                // Assumes the sheet's listener is an AppointmentsActivity; any other host fails
                // the cast here.
                final AppointmentsActivity activity = (AppointmentsActivity) clickListener.adapter.fragment.listener;
                final String date = activity.selectedDate;
                AppUiUtils.showPleaseWait(activity);
                activity.presenter.bookAppointment(selectedSlot.getSlotId(), date, AppUiUtils.getCurrentTimeMillisString(), activity.selectedRecordId, selectedSlot.getSlotStartTime(), selectedSlot.getSlotEndTime(), AppApplication.otTrainerId, "0");
                clickListener.adapter.fragment.dismiss();
            }
        }
    }

    public BookSlotListener(final SlotClickListener owner, final AppointmentSlotsDO.SlotsDO slot) {
        this.owner = owner;
        this.slot = slot;
    }
}
