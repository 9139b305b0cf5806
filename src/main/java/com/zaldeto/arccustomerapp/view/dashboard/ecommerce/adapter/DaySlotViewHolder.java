/*
 * Holds the views of one delivery day row: the day label, a nested slot list with an expand arrow,
 * a no-data label for days without slots, and the container that DeliverySlotsAdapter makes
 * clickable.
 */
package com.zaldeto.arccustomerapp.view.dashboard.ecommerce.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ydl.world88.R;

public final class DaySlotViewHolder extends RecyclerView.ViewHolder {
    public final ImageView arrowImage;
    public final LinearLayout container;
    public final TextView dayLabel;
    public final TextView noDataLabel;
    public final RecyclerView slotsList;

    public DaySlotViewHolder(View view) {
        super(view);
        this.container = view.findViewById(R.id.container);
        this.dayLabel = view.findViewById(R.id.txtDay);
        this.slotsList = view.findViewById(R.id.recyclerSlots);
        this.noDataLabel = view.findViewById(R.id.lblNoData);
        this.arrowImage = view.findViewById(R.id.imgArrow);
    }
}
