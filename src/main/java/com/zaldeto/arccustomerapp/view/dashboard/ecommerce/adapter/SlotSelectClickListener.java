/*
 * Toggles the tapped slot in the adapter's selection list, then rebinds the whole list. The first
 * entry whose day equals the deliverySlot day decides the outcome. If it has the same slot ID it
 * is removed, and if it has another slot ID it is rewritten with the tapped slot's ID and times.
 * If no entry has that day, a new one is appended, so it never adds a second entry for a day that
 * already has one.
 */
package com.zaldeto.arccustomerapp.view.dashboard.ecommerce.adapter;

import android.view.View;

import com.zaldeto.arccustomerapp.model.ecommerce.SubscriptionSelectedStoreListDO;
import com.zaldeto.arccustomerapp.model.ecommerce.SubscriptionSlot;

import java.util.List;

public final class SlotSelectClickListener implements View.OnClickListener {
    public final SlotAdapter adapter;

    public SlotSelectClickListener(SlotAdapter adapter) { this.adapter = adapter; }

    @Override
    public final void onClick(View v) {
        int itemPosition = (Integer) v.getTag();
        SubscriptionSlot slotDO = adapter.slots.get(itemPosition);
        SubscriptionSelectedStoreListDO.SubscriptionSelectedStoreList selectedStoreListDO = null;
        List<SubscriptionSelectedStoreListDO.SubscriptionSelectedStoreList> selectedStoreListDOList = adapter.selectedStores;
        if (selectedStoreListDOList != null && selectedStoreListDOList.size() > 0) {
            int index = 0;
            boolean flagDuplicate = false;
            boolean flagUpdate = false;
            for (int data = 0; data < selectedStoreListDOList.size(); data++) {
                // The day and slot ID are compared with case-sensitive equals. Example: with
                // Mon/s1 stored and a Monday list, tapping s1 removes the entry and tapping s3
                // turns it into Mon/s3. Tapping s3 on a Tuesday list adds Tue/s3.
                if (selectedStoreListDOList.get(data).getSlotDay().equals(adapter.deliverySlot.getSlotDay())) {
                    flagUpdate = true;
                    index = data;
                    if (selectedStoreListDOList.get(data).getSlotId().equals(slotDO.getSlotId())) {
                        flagDuplicate = true;
                        // A slot ID match clears flagUpdate, so removal wins over rewriting.
                        flagUpdate = false;
                    }
                    break;
                }
            }
            if (flagDuplicate) {
                adapter.selectedStores.remove(index);
            } else {
                if (flagUpdate) {
                    adapter.selectedStores.get(index).setSlotId(slotDO.getSlotId());
                    adapter.selectedStores.get(index).setSlotDay(adapter.deliverySlot.getSlotDay());
                    adapter.selectedStores.get(index).setSlotStartTime(slotDO.getSlotStartTime());
                    adapter.selectedStores.get(index).setSlotEndTime(slotDO.getSlotEndTime());
                } else {
                    selectedStoreListDO = new SubscriptionSelectedStoreListDO.SubscriptionSelectedStoreList(
                            adapter.deliverySlot.getSlotDay(), slotDO.getSlotId(), slotDO.getSlotStartTime(),
                            slotDO.getSlotEndTime());
                    adapter.selectedStores.add(selectedStoreListDO);
                }
            }
        } else {
            selectedStoreListDO = new SubscriptionSelectedStoreListDO.SubscriptionSelectedStoreList(
                    adapter.deliverySlot.getSlotDay(), slotDO.getSlotId(), slotDO.getSlotStartTime(),
                    slotDO.getSlotEndTime());
            adapter.selectedStores.add(selectedStoreListDO);
        }
        // Rebinding every row is what moves the "Selected" style from the old slot to the new one.
        adapter.notifyDataSetChanged();
    }
}
