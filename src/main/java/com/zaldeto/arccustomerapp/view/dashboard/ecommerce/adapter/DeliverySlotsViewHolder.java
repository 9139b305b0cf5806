/*
 * Holds the views of one delivery-slots row: a container, the store name, a nested RecyclerView
 * for that store's slots, a no-data label and an arrow image. It looks each one up once in the
 * constructor so that binding can reuse them.
 */
package com.zaldeto.arccustomerapp.view.dashboard.ecommerce.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ydl.world88.R;

public final class DeliverySlotsViewHolder extends RecyclerView.ViewHolder {

    public final LinearLayout containerLayout;
    public final TextView storeNameText;
    public final RecyclerView slotsRecycler;
    public final TextView noDataLabel;
    public final ImageView arrowImage;

    public DeliverySlotsViewHolder(View view) {
        super(view);

        containerLayout = view.findViewById(R.id.container);
        storeNameText = view.findViewById(R.id.txtStoreName);
        slotsRecycler = view.findViewById(R.id.recyclerSlots);
        noDataLabel = view.findViewById(R.id.lblNoData);
        arrowImage = view.findViewById(R.id.imgArrow);
    }
}
