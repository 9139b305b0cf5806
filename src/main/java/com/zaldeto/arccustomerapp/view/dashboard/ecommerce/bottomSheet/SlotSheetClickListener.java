/*
 * Handles DeliverySlotSheet's submit and close buttons; both branches run the same code. When the
 * static selectedSlots list has entries, the limit is getTotalSlotSelect() parsed as an int, or 2
 * when that value is null or empty. A selection larger than the limit shows an error toast and
 * leaves the sheet open. Otherwise the list, which may be null or empty, goes to the host's
 * showSelectedStores and the sheet dismisses. The host is cast to
 * EcommerceSubscribeProductActivity.
 */
package com.zaldeto.arccustomerapp.view.dashboard.ecommerce.bottomSheet;

import android.view.View;

import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.EcommerceSubscribeProductActivity;

import java.util.List;

public final class SlotSheetClickListener implements View.OnClickListener {
    // both the submit button and the close icon validate and hand back the selection
    public final int type;
    public final DeliverySlotSheet sheet;

    public SlotSheetClickListener(DeliverySlotSheet deliverySlotSheet, int type) {
        this.type = type;
        this.sheet = deliverySlotSheet;
    }

    @Override
    public final void onClick(View view) {
        int maxSlots;
        List list;
        List list2;
        DeliverySlotSheet deliverySlotSheet;
        int maxSlots2;
        switch (this.type) {
            case 0:
                deliverySlotSheet = this.sheet;
                list2 = DeliverySlotSheet.selectedSlots;
                // The limit applies only when at least one slot is chosen; a null or empty
                // selection goes straight to the hand-back.
                if (list2 != null && list2.size() > 0) {
                    if (DeliverySlotSheet.selectedSlotInfo.getTotalSlotSelect() != null && !DeliverySlotSheet.selectedSlotInfo.getTotalSlotSelect().equalsIgnoreCase("")) {
                        // Non-numeric text makes parseInt throw NumberFormatException, which
                        // nothing here catches. Example: a limit of "3" with 4 slots chosen shows
                        // "Please select only 3 delivery slots."; with exactly 3 chosen it passes,
                        // because only a larger count fails.
                        maxSlots = Integer.parseInt(DeliverySlotSheet.selectedSlotInfo.getTotalSlotSelect());
                    } else {
                        // A limit of 2 applies when the slot info gives none.
                        maxSlots = 2;
                    }
                    if (DeliverySlotSheet.selectedSlots.size() > maxSlots) {
                        AppUiUtils.showErrorToast(deliverySlotSheet.getContext(), "Please select only " + maxSlots + " delivery slots.");
                        return;
                    }
                }
                // The cast below throws ClassCastException if the host is not
                // EcommerceSubscribeProductActivity, and the listener is null once the sheet has
                // detached.
                DeliverySlotListener deliverySlotListener = deliverySlotSheet.listener;
                List list3 = DeliverySlotSheet.selectedSlots;
                ((EcommerceSubscribeProductActivity) deliverySlotListener).showSelectedStores(list3);
                deliverySlotSheet.dismiss();
                return;
            default:
                // Repeats the submit branch exactly, so closing the sheet also checks the limit
                // and hands the selection back.
                deliverySlotSheet = this.sheet;
                list = DeliverySlotSheet.selectedSlots;
                if (list != null && list.size() > 0) {
                    if (DeliverySlotSheet.selectedSlotInfo.getTotalSlotSelect() != null && !DeliverySlotSheet.selectedSlotInfo.getTotalSlotSelect().equalsIgnoreCase("")) {
                        maxSlots2 = Integer.parseInt(DeliverySlotSheet.selectedSlotInfo.getTotalSlotSelect());
                    } else {
                        maxSlots2 = 2;
                    }
                    if (DeliverySlotSheet.selectedSlots.size() > maxSlots2) {
                        AppUiUtils.showErrorToast(deliverySlotSheet.getContext(), "Please select only " + maxSlots2 + " delivery slots.");
                        return;
                    }
                }
                DeliverySlotListener deliverySlotListener2 = deliverySlotSheet.listener;
                List list4 = DeliverySlotSheet.selectedSlots;
                ((EcommerceSubscribeProductActivity) deliverySlotListener2).showSelectedStores(list4);
                deliverySlotSheet.dismiss();
                return;
        }
    }
}
