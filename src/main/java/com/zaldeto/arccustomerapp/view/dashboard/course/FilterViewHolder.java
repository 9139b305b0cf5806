/*
 * Holds one filter row's clickable container and the label that shows the course name.
 */
package com.zaldeto.arccustomerapp.view.dashboard.course;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;


import com.ydl.world88.R;

public final class FilterViewHolder extends RecyclerView.ViewHolder {
    public final LinearLayout container;
    public final TextView deliveryStatus;

    public FilterViewHolder(View itemView) {
        super(itemView);
        // Both views are looked up once here, so a recycled row reuses them on rebind.
        this.container = (LinearLayout) itemView.findViewById(R.id.container);
        this.deliveryStatus = (TextView) itemView.findViewById(R.id.lblDeliveryStatus);
    }

}
