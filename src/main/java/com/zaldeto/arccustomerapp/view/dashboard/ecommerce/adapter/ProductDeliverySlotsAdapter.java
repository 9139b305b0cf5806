/*
 * Shows one row per store with its name, an arrow, and either a nested slot list or a "No slots
 * available" label. Each bind sorts that store's slots, builds a fresh SlotsAdapter sharing
 * selectedSlots, and tags the row with its position for the click listener that drives expansion.
 * The final expansion check shows the slot list only on the row whose position equals
 * expandedPosition. An exception during binding is logged, and the row keeps whatever state was
 * set before it.
 */
package com.zaldeto.arccustomerapp.view.dashboard.ecommerce.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.model.ecommerce.DeliverySlot;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.HomeFeatureClickListener;
import com.ydl.world88.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Lists stores with their delivery slots; at most one store row is shown expanded at a time.
 */
public final class ProductDeliverySlotsAdapter extends RecyclerView.Adapter {

    public final Context context;
    /**
     * Must not be null, since getItemCount calls size on it.
     */
    public final List deliverySlots;
    /**
     * Shared with each nested SlotsAdapter, so a slot chosen in any store is recorded in this one
     * list.
     */
    public List selectedSlots = new ArrayList();

    // Sentinel meaning no store row is expanded
    public int expandedPosition = 555555555;

    /**
     * deliverySlots must hold DeliverySlot items; the bind casts each one.
     */
    public ProductDeliverySlotsAdapter(Context context, List deliverySlots, ArrayList selectedSlots) {
        this.context = context;
        this.deliverySlots = deliverySlots;
        // The caller's list replaces the field's initial ArrayList, so the caller holds the same
        // list that every nested SlotsAdapter records choices into.
        this.selectedSlots = selectedSlots;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.product_delivery_slots_list_raw, parent, false);
        return new DeliverySlotsViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DeliverySlotsViewHolder viewHolder = (DeliverySlotsViewHolder) holder;
        try {
            DeliverySlot deliverySlot = (DeliverySlot) deliverySlots.get(position);
            // A null or empty store name hides the label instead of leaving a blank line.
            if (deliverySlot.getStoreName() != null && !deliverySlot.getStoreName().equalsIgnoreCase("")) {
                AppUiUtils.setViewsVisible(viewHolder.storeNameText);
                viewHolder.storeNameText.setText(deliverySlot.getStoreName());
            } else {
                AppUiUtils.hideViews(viewHolder.storeNameText);
            }
            if (deliverySlot.getSlots() != null && deliverySlot.getSlots().size() > 0) {
                AppUiUtils.hideViews(viewHolder.noDataLabel);
                AppUiUtils.setViewsVisible(viewHolder.slotsRecycler, viewHolder.arrowImage);
                // Each bind installs a fresh vertical layout manager, replacing the one from the
                // holder's previous use.
                viewHolder.slotsRecycler.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
                // With nested scrolling off, the inner slot list moves with the outer list instead
                // of scrolling on its own.
                viewHolder.slotsRecycler.setNestedScrollingEnabled(false);
                viewHolder.slotsRecycler.setHasFixedSize(true);
                // Sorts the server list in place, which changes the order in deliverySlots too;
                // Slot must be Comparable.
                Collections.sort(deliverySlot.getSlots());
                // A new nested adapter is built on every bind, so slot selection state lives only
                // in selectedSlots.
                SlotsAdapter cityListAdapter = new SlotsAdapter(context, deliverySlot.getSlots(), deliverySlot, selectedSlots);
                viewHolder.slotsRecycler.setAdapter(cityListAdapter);
            } else {
                AppUiUtils.hideViews(viewHolder.slotsRecycler, viewHolder.arrowImage);
                AppUiUtils.setViewsVisible(viewHolder.noDataLabel);
                // The message is set in code, so it replaces any text the layout gives this label.
                viewHolder.noDataLabel.setText("No slots available");
            }
            // HomeFeatureClickListener reads this position tag to toggle expandedPosition.
            viewHolder.containerLayout.setTag(position);
            viewHolder.containerLayout.setOnClickListener(new HomeFeatureClickListener(19, this, viewHolder));
            // This check runs after the slot branch, so a store row that is not expanded hides the
            // recycler again even when it has slots.
            if (expandedPosition == position) {
                // Example: with expandedPosition 2 only the third store shows an up chevron and
                // its slots; the sentinel matches no real row, so every row starts collapsed.
                viewHolder.arrowImage.setImageResource(R.drawable.chevron_up_black1);
                // An expanded store without slots keeps the no-data label, and its slot list stays
                // hidden from the branch above.
                if (deliverySlot.getSlots() != null && deliverySlot.getSlots().size() > 0) {
                    AppUiUtils.setViewsVisible(viewHolder.slotsRecycler);
                }
            } else {
                viewHolder.arrowImage.setImageResource(R.drawable.chevron_down_black1);
                AppUiUtils.hideViews(viewHolder.slotsRecycler);
            }
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    @Override
    public final int getItemCount() {
        // One row per store, however many slots each store has.
        return deliverySlots.size();
    }
}
