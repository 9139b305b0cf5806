/*
 * Lists delivery days. Each row shows the day name and, when the day has slots, a nested list
 * built with SlotAdapter from that day's slots and the shared list of already selected slots. Only
 * the row at expandedPosition shows its slot list with an up arrow. Row clicks go to
 * HomeFeatureClickListener, which receives this adapter and the holder.
 */
package com.zaldeto.arccustomerapp.view.dashboard.ecommerce.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.model.ecommerce.SubscriptionDeliverySlot;
import com.zaldeto.arccustomerapp.model.ecommerce.SubscriptionSelectedStoreListDO;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.HomeFeatureClickListener;
import com.ydl.world88.R;

import java.util.List;

public final class DeliverySlotsAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final List<SubscriptionDeliverySlot> days;
    /**
     * The same list reference is handed to every SlotAdapter, so all rows work against one
     * collection of chosen slots.
     */
    public final List<SubscriptionSelectedStoreListDO.SubscriptionSelectedStoreList> selectedSlots;
    // position of the expanded row; matches no row at first
    public int expandedPosition = 555555555;

    public DeliverySlotsAdapter(Context context, List<SubscriptionDeliverySlot> allDays, List<SubscriptionSelectedStoreListDO.SubscriptionSelectedStoreList> selectedslots) {
        this.context = context;
        this.days = allDays;
        this.selectedSlots = selectedslots;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(context).inflate(R.layout.subscription_delivery_slots_list_raw, parent, false);
        DaySlotViewHolder productViewHolder = new DaySlotViewHolder(v);
        return productViewHolder;
    }

    @Override
    public final int getItemCount() {
        return days.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DaySlotViewHolder holder1 = (DaySlotViewHolder) holder;

        try {
            SubscriptionDeliverySlot slotDay = (SubscriptionDeliverySlot) days.get(position);

            // A null or empty day name hides the label rather than showing blank text.
            if (slotDay.getSlotDay() != null && !slotDay.getSlotDay().equalsIgnoreCase("")) {
                AppUiUtils.setViewsVisible(holder1.dayLabel);
                holder1.dayLabel.setText(slotDay.getSlotDay());
            } else {
                AppUiUtils.hideViews(holder1.dayLabel);
            }

            // Visibility first follows whether slots exist, and the expand check further down
            // hides the slot list again unless this row is expanded. For example, position 2 with
            // 3 slots and expandedPosition 5 ends with a down arrow and a hidden list.
            if (slotDay.getSlots() != null && slotDay.getSlots().size() > 0) {
                AppUiUtils.hideViews(holder1.noDataLabel);
                AppUiUtils.setViewsVisible(holder1.slotsList, holder1.arrowImage);
                // Nested scrolling is off so the outer list scrolls smoothly.
                holder1.slotsList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
                holder1.slotsList.setNestedScrollingEnabled(false);
                holder1.slotsList.setHasFixedSize(true);
                // A new layout manager and SlotAdapter are made on each bind, so a recycled holder
                // does not keep the previous day's slots.
                holder1.slotsList.setAdapter(new SlotAdapter(context, slotDay.getSlots(), slotDay, this.selectedSlots));

            } else {
                AppUiUtils.hideViews(holder1.slotsList, holder1.arrowImage);
                AppUiUtils.setViewsVisible(holder1.noDataLabel);
                holder1.noDataLabel.setText("No slots available");
            }


            // The tag carries this row's position for the click handler, and a new listener is
            // attached on every bind.
            holder1.container.setTag(position);
            holder1.container.setOnClickListener(new HomeFeatureClickListener(20, this, holder1));

            // A day with no slots keeps its list hidden even when its position matches, since the
            // list is shown here only when slots exist.
            final boolean isExpanded = expandedPosition == position;
            if (isExpanded) {
                holder1.arrowImage.setImageResource(R.drawable.chevron_up_black1);
                if (slotDay.getSlots() != null && slotDay.getSlots().size() > 0) {
                    AppUiUtils.setViewsVisible(holder1.slotsList);
                }
            } else {
                holder1.arrowImage.setImageResource(R.drawable.chevron_down_black1);
                AppUiUtils.hideViews(holder1.slotsList);
            }


        } catch (Exception e) {
            // Any exception while binding, such as a failed cast, is only logged and can leave the
            // row partly filled.
            AppLogger.debug(e.getLocalizedMessage());
        }

    }
}
