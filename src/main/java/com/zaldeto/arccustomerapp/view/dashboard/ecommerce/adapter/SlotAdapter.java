/*
 * Shows the delivery time slots for one day and marks which of them the user has picked. Each row
 * gets a time label built from the slot's start and end times. Its button is styled as "Selected"
 * or "Select" by comparing the slot against selectedStores for the day of deliverySlot. Tapping a
 * row hands it to SlotSelectClickListener, which edits selectedStores in place and calls
 * notifyDataSetChanged, so every row is rebound and the styling follows the list.
 */
package com.zaldeto.arccustomerapp.view.dashboard.ecommerce.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.model.ecommerce.SubscriptionDeliverySlot;
import com.zaldeto.arccustomerapp.model.ecommerce.SubscriptionSelectedStoreListDO;
import com.zaldeto.arccustomerapp.model.ecommerce.SubscriptionSlot;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.ydl.world88.R;

import java.util.List;

public final class SlotAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final List<SubscriptionSlot> slots;
    /**
     * Supplies the day that every row belongs to; both the binding and the click listener compare
     * stored selections against this day.
     */
    public final SubscriptionDeliverySlot deliverySlot;
    /**
     * A mutable list shared with SlotSelectClickListener, which adds, updates and removes entries;
     * it is read here on every bind.
     */
    public final List<SubscriptionSelectedStoreListDO.SubscriptionSelectedStoreList> selectedStores;

    public SlotAdapter(Context context, List<SubscriptionSlot> slots, SubscriptionDeliverySlot deliverySlot,
                       List<SubscriptionSelectedStoreListDO.SubscriptionSelectedStoreList> selectedStores) {
        this.context = context;
        this.slots = slots;
        this.deliverySlot = deliverySlot;
        this.selectedStores = selectedStores;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SlotViewHolder viewHolder = (SlotViewHolder) holder;
        try {
            SubscriptionSlot slotDO = slots.get(position);
            // Both times give a label such as "Time : 09:00 to 10:00", only one time gives "Time :
            // " plus that time, and neither hides the label.
            if (slotDO.getSlotStartTime() != null && !slotDO.getSlotStartTime().equalsIgnoreCase("") &&
                    slotDO.getSlotEndTime() != null && !slotDO.getSlotEndTime().equalsIgnoreCase("")) {
                AppUiUtils.setViewsVisible(viewHolder.slotTime);
                viewHolder.slotTime.setText("Time : " + slotDO.getSlotStartTime() + " to " + slotDO.getSlotEndTime());
            } else if (slotDO.getSlotStartTime() != null && !slotDO.getSlotStartTime().equalsIgnoreCase("")) {
                AppUiUtils.setViewsVisible(viewHolder.slotTime);
                viewHolder.slotTime.setText("Time : " + slotDO.getSlotStartTime());
            } else if (slotDO.getSlotEndTime() != null && !slotDO.getSlotEndTime().equalsIgnoreCase("")) {
                AppUiUtils.setViewsVisible(viewHolder.slotTime);
                viewHolder.slotTime.setText("Time : " + slotDO.getSlotEndTime());
            } else {
                AppUiUtils.hideViews(viewHolder.slotTime);
            }
            // A null or empty selection list leaves the button in the "Select" style.
            if (selectedStores != null && selectedStores.size() > 0) {
                // Each entry for another day or another slot resets the button to "Select". A
                // match on both day and slot ID sets "Selected" and stops the loop, so the row
                // ends "Selected" exactly when some entry matches. Example: with entries Mon/s1
                // and Tue/s2 and a Tuesday deliverySlot, slot s2 is bound as "Select" and then
                // "Selected".
                for (int data = 0; data < selectedStores.size(); data++) {
                    // Day and slot ID are compared ignoring case. A null day or slot ID in an
                    // entry throws, and the catch below logs it, which leaves the tag and click
                    // listener unset for this row.
                    if (selectedStores.get(data).getSlotDay().equalsIgnoreCase(deliverySlot.getSlotDay())) {
                        if (selectedStores.get(data).getSlotId().equalsIgnoreCase(slotDO.getSlotId())) {
                            viewHolder.slotButton.setTextColor(context.getResources().getColor(R.color.white));
                            viewHolder.slotButton.setBackgroundResource(R.drawable.rounded_primary_border_white_background);
                            // setBackgroundResource can replace the view's padding with the
                            // drawable's own, so the padding is set again after it.
                            viewHolder.slotButton.setPadding(20, 20, 20, 20);
                            // mutate gives this button its own copy of the background state, so
                            // recolouring it to the selected fill does not change other views
                            // loaded from the same drawable.
                            GradientDrawable drawable = (GradientDrawable) viewHolder.slotButton.getBackground().mutate();
                            drawable.setColor(ContextCompat.getColor(context, R.color.colorPrimaryLight));
                            viewHolder.slotButton.setText("Selected");
                            break;
                        } else {
                            viewHolder.slotButton.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                            viewHolder.slotButton.setBackgroundResource(R.drawable.rounded_primary_border_white_background);
                            viewHolder.slotButton.setPadding(20, 20, 20, 20);
                            GradientDrawable drawable = (GradientDrawable) viewHolder.slotButton.getBackground();
                            drawable.setColor(ContextCompat.getColor(context, R.color.white));
                            viewHolder.slotButton.setText("Select");
                        }
                    } else {
                        viewHolder.slotButton.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                        viewHolder.slotButton.setBackgroundResource(R.drawable.rounded_primary_border_white_background);
                        viewHolder.slotButton.setPadding(20, 20, 20, 20);
                        GradientDrawable drawable = (GradientDrawable) viewHolder.slotButton.getBackground();
                        drawable.setColor(ContextCompat.getColor(context, R.color.white));
                        viewHolder.slotButton.setText("Select");
                    }
                }
            } else {
                viewHolder.slotButton.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                viewHolder.slotButton.setBackgroundResource(R.drawable.rounded_primary_border_white_background);
                viewHolder.slotButton.setPadding(20, 20, 20, 20);
                GradientDrawable drawable = (GradientDrawable) viewHolder.slotButton.getBackground();
                drawable.setColor(ContextCompat.getColor(context, R.color.white));
                viewHolder.slotButton.setText("Select");
            }
            // The position tag is read by SlotSelectClickListener to find the tapped slot.
            viewHolder.container.setTag(position);
            viewHolder.container.setOnClickListener(new SlotSelectClickListener(this));
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.subscription_slots_details_list_raw, parent, false);
        return new SlotViewHolder(this, view);
    }

    @Override
    public final int getItemCount() {
        return slots.size();
    }
}
