/*
 * Gives a RecyclerView adapter direct handles to a row's container, status text and selection
 * icon, found once when the row is inflated and reused every time the row is bound to new data.
 */
package com.zaldeto.arccustomerapp.view.dashboard.ecommerce.bottomSheet;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ydl.world88.R;

/**
 * Holds one delivery-status row; the adapter toggles the selected icon on the row picked from the
 * sheet.
 */
public final class ProductFilterViewHolder extends RecyclerView.ViewHolder {

    /**
     * The fields are final and public, so binding code reads them directly but cannot replace them
     * after construction.
     */
    public final LinearLayout container;
    public final TextView statusText;
    public final ImageView selectedIcon;

    /**
     * All three views must exist in the inflated row layout, otherwise the fields stay null and
     * binding fails.
     */
    public ProductFilterViewHolder(@NonNull View itemView) {
        super(itemView);
        container = itemView.findViewById(R.id.container);
        statusText = itemView.findViewById(R.id.lblDeliveryStatus);
        selectedIcon = itemView.findViewById(R.id.imgSelected);

    }
}
