/*
 * Lists the delivery slots of one store and marks the slot chosen for that store. onBindViewHolder
 * fills the name, time, date and day labels, and hides each one whose source value is null or
 * empty. It then styles the book label "Selected" or "Select" by comparing the slot against the
 * selectedDetails entries for deliverySlot's store. Each row gets a SlotClickListener that writes
 * into selectedDetails and calls notifyDataSetChanged, so clicking and binding share that list and
 * its state.
 */
package com.zaldeto.arccustomerapp.view.dashboard.ecommerce.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.model.ecommerce.DeliverySlot;
import com.zaldeto.arccustomerapp.model.ecommerce.Slot;
import com.zaldeto.arccustomerapp.model.ecommerce.StoreSlotsListDO;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.ydl.world88.R;

import java.sql.Date;
import java.util.ArrayList;
import java.util.List;

public final class SlotsAdapter extends RecyclerView.Adapter {

    public final Context context;
    /**
     * Raw list of Slot objects, cast per row; its size is the item count.
     */
    public final List slots;
    /**
     * Supplies the store id that ties selections to this adapter.
     */
    public final DeliverySlot deliverySlot;
    /**
     * Holds StoreSlotsListDO.StoreSlotsDetails entries, one per store chosen so far. The
     * constructor replaces the initial empty list.
     */
    public List selectedDetails = new ArrayList();

    public SlotsAdapter(Context context, List slots, DeliverySlot deliverySlot, List selectedDetails) {
        this.context = context;
        this.slots = slots;
        this.deliverySlot = deliverySlot;
        // Stores the caller's list itself, so entries that SlotClickListener adds or edits are
        // also seen through the caller's reference.
        this.selectedDetails = selectedDetails;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false; RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.slots_details_list_raw, parent, false);
        return new ProductSlotViewHolder(this, view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ProductSlotViewHolder viewHolder = (ProductSlotViewHolder) holder;
        // Any exception while binding is logged and the rest of this row is left as it was, so the
        // row may show partial data.
        try {
            Slot slot = (Slot) slots.get(position);
            if (slot.getSlotName() != null && !slot.getSlotName().equalsIgnoreCase("")) {
                AppUiUtils.setViewsVisible(viewHolder.slotNameLabel);
                viewHolder.slotNameLabel.setText(slot.getSlotName());
            } else {
                AppUiUtils.hideViews(viewHolder.slotNameLabel);
            }
            // With start "09:00" and end "11:00" the label reads "Time : 09:00 to 11:00". With
            // only the start it reads "Time : 09:00", with only the end "Time : 11:00", and with
            // neither the label is hidden.
            if (slot.getSlotStartTime() != null && !slot.getSlotStartTime().equalsIgnoreCase("") &&
                    slot.getSlotEndTime() != null && !slot.getSlotEndTime().equalsIgnoreCase("")) {
                AppUiUtils.setViewsVisible(viewHolder.slotTimeLabel);
                viewHolder.slotTimeLabel.setText("Time : " + slot.getSlotStartTime() + " to " + slot.getSlotEndTime());
            } else if (slot.getSlotStartTime() != null && !slot.getSlotStartTime().equalsIgnoreCase("")) {
                AppUiUtils.setViewsVisible(viewHolder.slotTimeLabel);
                viewHolder.slotTimeLabel.setText("Time : " + slot.getSlotStartTime());
            } else if (slot.getSlotEndTime() != null && !slot.getSlotEndTime().equalsIgnoreCase("")) {
                AppUiUtils.setViewsVisible(viewHolder.slotTimeLabel);
                viewHolder.slotTimeLabel.setText("Time : " + slot.getSlotEndTime());
            } else {
                AppUiUtils.hideViews(viewHolder.slotTimeLabel);
            }
            if (slot.getSlotDate() != null && !slot.getSlotDate().equalsIgnoreCase("")) {
                AppUiUtils.setViewsVisible(viewHolder.slotDateLabel);
                // Date.valueOf only accepts yyyy-[m]m-[d]d, so "2024-03-05" shows as "05 Mar
                // 2024"; any other form is shown as it came, and the rest of the card still binds.
                String date = slot.getSlotDate();
                try {
                    date = AppUiUtils.formatDate("dd MMM yyyy", Date.valueOf(slot.getSlotDate()));
                } catch (IllegalArgumentException notIso) {
                    // the date stays as it came
                }
                viewHolder.slotDateLabel.setText("Date : " + date);
            } else {
                AppUiUtils.hideViews(viewHolder.slotDateLabel);
            }
            if (slot.getSlotDay() != null && !slot.getSlotDay().equalsIgnoreCase("")) {
                AppUiUtils.setViewsVisible(viewHolder.slotDayLabel);
                viewHolder.slotDayLabel.setText("Day : " + slot.getSlotDay());
            } else {
                AppUiUtils.hideViews(viewHolder.slotDayLabel);
            }
            // Every entry is checked, but only entries whose store id matches deliverySlot's store
            // (ignoring case) set the label. An entry shows "Selected" only when its slot id, date
            // and day all equal this slot's. For example, an entry for slot 7 on a different day
            // shows "Select" on slot 7's row.
            if (selectedDetails != null && selectedDetails.size() > 0) {
                for (int i = 0; i < selectedDetails.size(); i++) {
                    if (((StoreSlotsListDO.StoreSlotsDetails) selectedDetails.get(i)).getStoreId().equalsIgnoreCase(deliverySlot.getStoreId())) {
                        if (((StoreSlotsListDO.StoreSlotsDetails) selectedDetails.get(i)).getSlotId().equalsIgnoreCase(slot.getSlotId())) {
                            if (((StoreSlotsListDO.StoreSlotsDetails) selectedDetails.get(i)).getSlotDate().equalsIgnoreCase(slot.getSlotDate()) &&
                                    ((StoreSlotsListDO.StoreSlotsDetails) selectedDetails.get(i)).getSlotDay().equalsIgnoreCase(slot.getSlotDay())) {
                                viewHolder.bookSlotLabel.setTextColor(context.getResources().getColor(R.color.white));
                                viewHolder.bookSlotLabel.setBackgroundResource(R.drawable.rounded_primary_border_white_background);
                                // Padding is set after setBackgroundResource because setting a
                                // background can replace the view's padding with the drawable's.
                                viewHolder.bookSlotLabel.setPadding(20, 20, 20, 20);
                                // The cast needs the background drawable to be a GradientDrawable,
                                // mutated so the tint stays on this label alone.
                                GradientDrawable gradientDrawable = (GradientDrawable) viewHolder.bookSlotLabel.getBackground().mutate();
                                gradientDrawable.setColor(ContextCompat.getColor(context, R.color.colorPrimaryLight));
                                // The selected style pairs white text with the primary-light fill,
                                // and the unselected style pairs primary text with a white fill.
                                viewHolder.bookSlotLabel.setText("Selected");
                            } else {
                                viewHolder.bookSlotLabel.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                                viewHolder.bookSlotLabel.setBackgroundResource(R.drawable.rounded_primary_border_white_background);
                                viewHolder.bookSlotLabel.setPadding(20, 20, 20, 20);
                                GradientDrawable gradientDrawable = (GradientDrawable) viewHolder.bookSlotLabel.getBackground();
                                gradientDrawable.setColor(ContextCompat.getColor(context, R.color.white));
                                viewHolder.bookSlotLabel.setText("Select");
                            }
                        } else {
                            viewHolder.bookSlotLabel.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                            viewHolder.bookSlotLabel.setBackgroundResource(R.drawable.rounded_primary_border_white_background);
                            viewHolder.bookSlotLabel.setPadding(20, 20, 20, 20);
                            GradientDrawable gradientDrawable = (GradientDrawable) viewHolder.bookSlotLabel.getBackground();
                            gradientDrawable.setColor(ContextCompat.getColor(context, R.color.white));
                            viewHolder.bookSlotLabel.setText("Select");
                        }
                    }
                }
            } else {
                // With no selection at all, every row shows the unselected "Select" style.
                viewHolder.bookSlotLabel.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                viewHolder.bookSlotLabel.setBackgroundResource(R.drawable.rounded_primary_border_white_background);
                viewHolder.bookSlotLabel.setPadding(20, 20, 20, 20);
                GradientDrawable gradientDrawable = (GradientDrawable) viewHolder.bookSlotLabel.getBackground();
                gradientDrawable.setColor(ContextCompat.getColor(context, R.color.white));
                viewHolder.bookSlotLabel.setText("Select");
            }
            // The tag carries the position that SlotClickListener reads back. A new listener is
            // created on each bind.
            viewHolder.container.setTag(position);
            viewHolder.container.setOnClickListener(new SlotClickListener(this));
        } catch (Exception e) {
            // Logs only the exception's message at debug level.
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    @Override
    public final int getItemCount() {
        return slots.size();
    }
}
