/*
 * Records a tapped delivery slot as the choice for the adapter's store in the adapter's shared
 * selectedDetails list. If an entry for that store exists, its slot id, date, day and start and
 * end times are overwritten. Otherwise a new entry is appended. notifyDataSetChanged then redraws
 * every row so that the "Selected" mark moves.
 */
package com.zaldeto.arccustomerapp.view.dashboard.ecommerce.adapter;

import android.view.View;

import com.zaldeto.arccustomerapp.model.ecommerce.Slot;
import com.zaldeto.arccustomerapp.model.ecommerce.StoreSlotsListDO;

public final class SlotClickListener implements View.OnClickListener {

    public final SlotsAdapter adapter;

    public SlotClickListener(SlotsAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        // SlotsAdapter.onBindViewHolder sets this tag to the adapter position of the row.
        int slotPosition = ((int) view.getTag());
        Slot slot = ((Slot) adapter.slots.get(slotPosition));
        if (adapter.selectedDetails != null && adapter.selectedDetails.size() > 0) {
            boolean flag = false;
            int position = 0;
            // Stops at the first entry whose store id equals the adapter's store. For example,
            // with entries for stores A and B and adapter store B, position becomes 1 and that
            // entry is rewritten. A tap in store C appends a third entry, so repeat taps within
            // one store overwrite rather than grow the list.
            for (int i = 0; i < adapter.selectedDetails.size(); i++) {
                if (((StoreSlotsListDO.StoreSlotsDetails) adapter.selectedDetails.get(i)).getStoreId().equals(adapter.deliverySlot.getStoreId())) {
                    flag = true;
                    position = i;
                    break;
                }
            }
            // Only the slot fields change; the store id of the matched entry is kept.
            if (flag) {
                ((StoreSlotsListDO.StoreSlotsDetails) adapter.selectedDetails.get(position)).setSlotId(slot.getSlotId());
                ((StoreSlotsListDO.StoreSlotsDetails) adapter.selectedDetails.get(position)).setSlotDate(slot.getSlotDate());
                ((StoreSlotsListDO.StoreSlotsDetails) adapter.selectedDetails.get(position)).setSlotDay(slot.getSlotDay());
                ((StoreSlotsListDO.StoreSlotsDetails) adapter.selectedDetails.get(position)).setSlotStartTime(slot.getSlotStartTime());
                ((StoreSlotsListDO.StoreSlotsDetails) adapter.selectedDetails.get(position)).setSlotEndTime(slot.getSlotEndTime());
            } else {
                StoreSlotsListDO.StoreSlotsDetails selectedSlots = new StoreSlotsListDO.StoreSlotsDetails(
                        adapter.deliverySlot.getStoreId(),
                        slot.getSlotId(),
                        slot.getSlotDate(),
                        slot.getSlotDay(),
                        slot.getSlotStartTime(),
                        slot.getSlotEndTime()
                );
                adapter.selectedDetails.add(selectedSlots);
            }
        } else {
            // An empty list skips the search and goes straight to appending the first selection.
            StoreSlotsListDO.StoreSlotsDetails selectedSlots = new StoreSlotsListDO.StoreSlotsDetails(
                    adapter.deliverySlot.getStoreId(),
                    slot.getSlotId(),
                    slot.getSlotDate(),
                    slot.getSlotDay(),
                    slot.getSlotStartTime(),
                    slot.getSlotEndTime()
            );
            adapter.selectedDetails.add(selectedSlots);
        }
        // Rebinds all rows, so the slot selected before shows "Select" again and the tapped one
        // shows "Selected".
        adapter.notifyDataSetChanged();
    }
}
