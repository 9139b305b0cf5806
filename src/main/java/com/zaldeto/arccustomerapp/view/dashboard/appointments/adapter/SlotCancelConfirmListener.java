/*
 * Cancels a slot booking after the user confirms the dialog from SlotCancelClickListener. On the
 * positive button it passes the slot's trainer user id and record id to the presenter of the
 * BookAppointmentsActivity behind the adapter's listener, then shows a wait indicator. Other
 * buttons only dismiss the dialog.
 */
package com.zaldeto.arccustomerapp.view.dashboard.appointments.adapter;

import android.content.DialogInterface;

import com.zaldeto.arccustomerapp.model.home.appointmentbooking.AppointmentSlotsDO;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.appointments.BookAppointmentsActivity;

public final class SlotCancelConfirmListener implements DialogInterface.OnClickListener {
    public final AppointmentSlotsDO.SlotsDO slot;
    public final SlotCancelClickListener clickListener;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            BookAppointmentListener listener = clickListener.adapter.listener;
            AppointmentSlotsDO.SlotsDO slotDO = this.slot;
            // Both ids go to the presenter as they are, null included.
            String trainerresult = slotDO.getTrainerUserId();
            String recordresult = slotDO.getRecordId();
            // The cast is outside the try, so a listener of another type throws instead of being
            // logged.
            BookAppointmentsActivity activity = (BookAppointmentsActivity) listener;

            try {
                // If cancelPaidAppointment throws, the wait dialog is never shown.
                activity.presenter.cancelPaidAppointment(trainerresult, recordresult);
                AppUiUtils.showPleaseWait(activity);
            } catch (Exception ex) {
                AppLogger.debug(ex.getLocalizedMessage());
            }

        } else {
            dialog.dismiss();
        }
    }

    public SlotCancelConfirmListener(SlotCancelClickListener clickListener, AppointmentSlotsDO.SlotsDO slot) {
        this.clickListener = clickListener;
        this.slot = slot;
    }
}
