/*
 * Holds the container, status text and selected-icon views of one filter row.
 * DeliveryFilterAdapter uses it for colour variants. Each view is looked up by id once, when the
 * holder is created.
 */
package com.zaldeto.arccustomerapp.view.dashboard.ecommerce.bottomSheet;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ydl.world88.R;

public final class DeliveryStatusViewHolder extends RecyclerView.ViewHolder {
    public final LinearLayout container;
    public final ImageView selectedIcon;
    public final TextView statusText;

    public DeliveryStatusViewHolder(View view) {
        super(view);
        this.container = (LinearLayout) view.findViewById(R.id.container);
        this.statusText = (TextView) view.findViewById(R.id.lblDeliveryStatus);
        this.selectedIcon = (ImageView) view.findViewById(R.id.imgSelected);
    }
}
