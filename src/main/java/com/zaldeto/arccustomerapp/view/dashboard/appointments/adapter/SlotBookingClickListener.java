/*
 * Handles a tap on a slot's book control. It first formats the slot's start and end timestamps
 * into the adapter's shared default times. Then, for a slot not yet booked, it asks for
 * confirmation and hands the choice to either a payment redirect or a direct booking listener.
 */
package com.zaldeto.arccustomerapp.view.dashboard.appointments.adapter;

import android.view.View;

import com.zaldeto.arccustomerapp.model.home.appointmentbooking.AppointmentSlotsDO;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;

/**
 * Click listener for book slot.
 */
public final class SlotBookingClickListener implements View.OnClickListener {
    public final SlotsAdapter adapter;

    public SlotBookingClickListener(SlotsAdapter adapter) {
        this.adapter = adapter;
    }


    @Override
    public final void onClick(View view) {
        int pos = (int) view.getTag();
        AppointmentSlotsDO.SlotsDO slot = (AppointmentSlotsDO.SlotsDO) adapter.slots.get(pos);

        // converting start and end timestamp
        if (slot.getStartTimeStamp() != null && !slot.getStartTimeStamp().equalsIgnoreCase("")) {
            // These shared adapter fields are overwritten on every tap, booked or not, and
            // PaymentRedirectListener reads them when the user confirms.
            adapter.defaultStartTime = AppUiUtils.formatMillisToTime(slot.getStartTimeStamp());
        } else {
            adapter.defaultStartTime = "";
        }

        if (slot.getEndTimeStamp() != null && !slot.getEndTimeStamp().equalsIgnoreCase("")) {
            adapter.defaultEndTime = AppUiUtils.formatMillisToTime(slot.getEndTimeStamp());
        } else {
            adapter.defaultEndTime = "";
        }

        // only if slot is not booked already
        if (slot.getIsBooked() != null && slot.getIsBooked().equalsIgnoreCase("0")) {
            // A null isBooked or any value other than 0 ends the tap with no dialog. Here, a
            // non-empty membership plan id routes through payment, and the return keeps the direct
            // booking dialog from also opening.
            if (slot.getMembershipPlanId() != null && !slot.getMembershipPlanId().equalsIgnoreCase("")) {
                AppUiUtils.showConfirmDialogWithCancel(adapter.context, "Are you sure you want to book an appointment for this slot?",
                        "Alert", "Yes", "No", new PaymentRedirectListener(this,slot), true);
                return;
            }

            AppUiUtils.showConfirmDialogWithCancel(adapter.context,
                    "Are you sure you want to book an appointment for this slot?",
                    "Alert", "Yes", "No", new BookSlotConfirmListener(this,slot), true);
        }
    }
}
