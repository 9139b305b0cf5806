/*
 * Caches the label and container of one delivery status row so an adapter can set the text and
 * style the row without looking the views up again; nothing changes them after construction.
 */
package com.zaldeto.arccustomerapp.view.dashboard.ecommerce.bottomSheet;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ydl.world88.R;

/**
 * Holds one delivery status row: the status label and its container, looked up once per inflated
 * row.
 */
public final class FilterOptionViewHolder extends RecyclerView.ViewHolder {
    public final TextView statusLabel;
    public final LinearLayout containerLayout;

    public FilterOptionViewHolder(View view) {
        super(view);
        // Either field stays null if the inflated layout lacks that id.
        this.containerLayout = view.findViewById(R.id.container);
        this.statusLabel = view.findViewById(R.id.lblDeliveryStatus);
    }

}
