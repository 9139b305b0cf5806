/*
 * Finds the six views of one slot card by id and styles the text once. The owning SlotsAdapter is
 * used only for its context and is not kept afterwards. Setting text and click handling on these
 * fields is left to the adapter's bind.
 */
package com.zaldeto.arccustomerapp.view.dashboard.ecommerce.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.ydl.world88.R;

/**
 * One slot card; typefaces are set once here when the card is created, not on each bind.
 */
public final class ProductSlotViewHolder extends RecyclerView.ViewHolder {

    public final CardView container;
    public final TextView bookSlotLabel;
    public final TextView slotNameLabel;
    public final TextView slotTimeLabel;
    public final TextView slotDayLabel;
    public final TextView slotDateLabel;

    public ProductSlotViewHolder(SlotsAdapter adapter, View view) {
        super(view);

        container = view.findViewById(R.id.container);
        bookSlotLabel = view.findViewById(R.id.lblBookSlot);
        slotNameLabel = view.findViewById(R.id.lblSlotName);
        slotTimeLabel = view.findViewById(R.id.lblSlotTime);
        slotDayLabel = view.findViewById(R.id.lblSlotDay);
        slotDateLabel = view.findViewById(R.id.lblSlotDate);

        AppUiUtils.applySemiBoldTypeface(adapter.context, slotNameLabel);
        // Time, day and date share the regular face while only the slot name is semi-bold;
        // bookSlotLabel keeps the layout's own font.
        View[] views = new View[]{slotTimeLabel, slotDayLabel, slotDateLabel};
        AppUiUtils.applyRegularTypeface(adapter.context, views);
    }
}
