/*
 * Sends the user to the subscription summary screen to pay for a slot tied to a membership plan,
 * once the dialog from SlotBookingClickListener is confirmed. The slot's id, plan, price and times
 * go into the intent, along with the adapter's trainer id and record date. Any button other than
 * the positive one only dismisses the dialog.
 */
package com.zaldeto.arccustomerapp.view.dashboard.appointments.adapter;

import android.content.DialogInterface;
import android.content.Intent;

import com.zaldeto.arccustomerapp.model.home.appointmentbooking.AppointmentSlotsDO;
import com.zaldeto.arccustomerapp.view.dashboard.subscriptions.SubscriptionSummaryActivity;

public final class PaymentRedirectListener implements DialogInterface.OnClickListener {
    public final AppointmentSlotsDO.SlotsDO slot;
    public final SlotBookingClickListener clickListener;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            Intent intent = new Intent(clickListener.adapter.context, SubscriptionSummaryActivity.class);
            intent.putExtra("slotId", slot.getSlotId());
            intent.putExtra("membershipPlanId", slot.getMembershipPlanId());
            intent.putExtra("slotPrice", slot.getSlotPrice());
            intent.putExtra("trainerId", clickListener.adapter.trainerId);
            intent.putExtra("recordDate", clickListener.adapter.recordDate);

            // The formatted times that SlotBookingClickListener set on the adapter are used only
            // when both are non-empty; otherwise both raw slot times are sent, never a mix of the
            // two.
            if (clickListener.adapter.defaultStartTime != null &&
                    !clickListener.adapter.defaultStartTime.equalsIgnoreCase("")
                    && clickListener.adapter.defaultEndTime != null &&
                    !clickListener.adapter.defaultEndTime.equalsIgnoreCase("")) {
                intent.putExtra("startTime", clickListener.adapter.defaultStartTime);
                intent.putExtra("endTime", clickListener.adapter.defaultEndTime);
            } else {
                intent.putExtra("startTime", slot.getSlotStartTime());
                intent.putExtra("endTime", slot.getSlotEndTime());
            }

            intent.putExtra("screenType", "appointmentSlotBooking");
            clickListener.adapter.context.startActivity(intent);
        } else {
            dialog.dismiss();
        }
    }

    public PaymentRedirectListener(SlotBookingClickListener clickListener, AppointmentSlotsDO.SlotsDO slot) {
        this.clickListener = clickListener;
        this.slot = slot;
    }
}
