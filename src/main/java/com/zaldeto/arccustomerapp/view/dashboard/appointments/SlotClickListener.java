/*
 * Handles a tap on a slot row. It finds the slot from the row's position tag and refuses slots not
 * marked free. Otherwise it asks the user to confirm, passing the slot to BookSlotListener.
 */
package com.zaldeto.arccustomerapp.view.dashboard.appointments;

import android.view.View;

import com.zaldeto.arccustomerapp.model.home.appointmentbooking.AppointmentSlotsDO;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;

public final class SlotClickListener implements View.OnClickListener {

    public final SlotsAdapter adapter;

    public SlotClickListener(final SlotsAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(final View view) {
        // Position stored by SlotsAdapter when the row was bound.
        final int position = (Integer) view.getTag();
        final AppointmentSlotsDO.SlotsDO slot = adapter.slots.get(position);
        // Only "0" counts as free: "1", null or any other value gets the toast.
        if (slot.getIsBooked() == null || !slot.getIsBooked().equalsIgnoreCase("0")) {
            AppUiUtils.showErrorToast(adapter.context, "This slot is already booked");
            return;
        }
        String slotTime = "";
        // The clicked slot's own start stamp, as its row shows it; fromTime is the last bound row's.
        if (slot.getStartTimeStamp() != null && !slot.getStartTimeStamp().equalsIgnoreCase("")) {
            slotTime = AppUiUtils.formatMillisToTime(slot.getStartTimeStamp());
        } else {
            slotTime = slot.getSlotStartTime();
        }
        // Shows the formatted start stamp, or the raw start string when there is no stamp.
        AppUiUtils.showConfirmDialog(adapter.fragment.getContext(), "Are you sure you want to book your slot at "+slotTime+"?", "Alert", "Yes", "No", new BookSlotListener(this, slot));
    }
}
