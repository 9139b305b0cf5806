/*
 * Handles a tap on a slot's cancel control: it looks up the slot at the position in the view's tag
 * and asks for confirmation before SlotCancelConfirmListener cancels it.
 */
package com.zaldeto.arccustomerapp.view.dashboard.appointments.adapter;

import android.view.View;

import com.zaldeto.arccustomerapp.model.home.appointmentbooking.AppointmentSlotsDO;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;

public final class SlotCancelClickListener implements View.OnClickListener {
    public final SlotsAdapter adapter;

    public SlotCancelClickListener(SlotsAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        Object tag = view.getTag();
        // Unboxing a missing tag throws NullPointerException; the tag must hold an Integer.
        int pos = (int) tag;

        AppointmentSlotsDO.SlotsDO slot = (AppointmentSlotsDO.SlotsDO) adapter.slots.get(pos);
        AppUiUtils.showConfirmDialogWithCancel(adapter.context, "Are you sure you want to cancel this slot visit?", "Alert",
                "Yes", "No",
                new SlotCancelConfirmListener(this,slot), true );

    }
}
