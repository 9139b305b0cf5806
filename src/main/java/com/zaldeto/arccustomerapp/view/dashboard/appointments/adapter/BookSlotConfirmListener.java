/*
 * Books a chosen slot once the user confirms the dialog opened by SlotBookingClickListener. On the
 * positive button it records the slot on the BookAppointmentsActivity behind the adapter's
 * listener, shows a wait indicator and sends the booking through the activity's presenter. Any
 * other button only dismisses the dialog.
 */
package com.zaldeto.arccustomerapp.view.dashboard.appointments.adapter;

import android.content.DialogInterface;

import com.zaldeto.arccustomerapp.model.home.appointmentbooking.AppointmentSlotsDO;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.appointments.BookAppointmentsActivity;

import java.util.Date;

public final class BookSlotConfirmListener implements DialogInterface.OnClickListener {
    public final AppointmentSlotsDO.SlotsDO slot;
    public final SlotBookingClickListener clickListener;

    public BookSlotConfirmListener(SlotBookingClickListener clickListener, AppointmentSlotsDO.SlotsDO slot) {
        this.clickListener = clickListener;
        this.slot = slot;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            BookAppointmentListener listener = clickListener.adapter.listener;
            AppointmentSlotsDO.SlotsDO slotDO = this.slot;
            // The cast sits outside the try, so a listener that is not a BookAppointmentsActivity
            // throws rather than being logged.
            BookAppointmentsActivity activity = (BookAppointmentsActivity) listener;

            try {
                activity.selectedSlot = slotDO;
                AppUiUtils.showPleaseWait(activity);
                // The activity keeps its date as yyyy-MM-dd; the booking call receives it as
                // dd/MM/yyyy.
                Date orderDate = AppUiUtils.parseDate(activity.currentDate, "yyyy-MM-dd");
                String orderDacurreont = AppUiUtils.formatDate("dd/MM/yyyy", orderDate);

                // Null slot fields become empty strings and a null payment flag becomes 0, so the
                // presenter never receives null for these values.
                String slotresult = slotDO.getSlotId() != null ? slotDO.getSlotId() : "";
                String txnTimeStampresult = AppUiUtils.getCurrentTimeMillisString();

                String slotStartresult = slotDO.getSlotStartTime() != null ? slotDO.getSlotStartTime() : "";
                String slotEndresult = slotDO.getSlotEndTime() != null ? slotDO.getSlotEndTime() : "";

                String slotPaidresult = slotDO.getGoToPayment() != null ? slotDO.getGoToPayment() : "0";
                activity.presenter.bookAppointment(slotresult, orderDacurreont, txnTimeStampresult, "",
                        slotStartresult, slotEndresult, activity.trainerId, slotPaidresult);

            } catch (Exception ex) {
                AppLogger.debug(ex.getLocalizedMessage());
            }


        } else {
            dialog.dismiss();
        }
    }
}
