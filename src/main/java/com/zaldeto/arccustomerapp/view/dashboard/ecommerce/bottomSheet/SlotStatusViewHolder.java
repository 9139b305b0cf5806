/*
 * Same three-view row holder as DeliveryStatusViewHolder, looking up the same ids.
 * DeliveryFilterAdapter uses it for size variants, so each mode has its own holder class.
 */
package com.zaldeto.arccustomerapp.view.dashboard.ecommerce.bottomSheet;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ydl.world88.R;

public final class SlotStatusViewHolder extends RecyclerView.ViewHolder {
    public final LinearLayout container;
    public final ImageView selectedIcon;
    public final TextView statusText;

    public SlotStatusViewHolder(View view) {
        super(view);
        this.container = (LinearLayout) view.findViewById(R.id.container);
        this.statusText = (TextView) view.findViewById(R.id.lblDeliveryStatus);
        this.selectedIcon = (ImageView) view.findViewById(R.id.imgSelected);
    }
}
