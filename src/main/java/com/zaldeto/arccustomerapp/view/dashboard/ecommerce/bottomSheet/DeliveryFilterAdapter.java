/*
 * RecyclerView adapter for a VariantFilterSheet that shows one list, either colour variants or
 * size variants. Both modes inflate the same row layout but wrap it in different holder classes,
 * and those classes look up the same ids. Binding a row hides its selected icon. It shows the
 * variant's colour or size text, or hides that text when the value is null or empty. It then tags
 * the container with the row position and attaches a ClickActionListener built with code 3 for
 * colours or 4 for sizes. The single type field decides the count, the holder class and the
 * binding, so these always agree.
 */
package com.zaldeto.arccustomerapp.view.dashboard.ecommerce.bottomSheet;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.model.ecommerce.ColorVarient;
import com.zaldeto.arccustomerapp.model.ecommerce.SizeVarient;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.ydl.world88.R;

import java.util.List;

public final class DeliveryFilterAdapter extends RecyclerView.Adapter {
    // 0 lists colour variants, anything else lists size variants
    public final int type;
    /**
     * Despite the name, this holds SizeVarient items when type is not 0; items must match the
     * type, or the cast in binding fails and is only logged.
     */
    public final List colorList;
    public final Context context;
    /**
     * The sheet that created this adapter, kept for the adapter's lifetime.
     */
    public final VariantFilterSheet listener;

    public DeliveryFilterAdapter(VariantFilterSheet variantFilterSheet, Context context, List list, int type) {
        this.type = type;
        this.listener = variantFilterSheet;
        this.context = context;
        this.colorList = list;
    }

    @Override
    public int getItemCount() {
        // Both branches return the same size; a null list throws NullPointerException here.
        switch (this.type) {
            case 0:
                return this.colorList.size();
            default:
                return this.colorList.size();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        int type = this.type;
        List list = this.colorList;
        switch (type) {
            case 0:
                // This cast is safe only because onCreateViewHolder uses the same type field to
                // pick DeliveryStatusViewHolder.
                DeliveryStatusViewHolder deliveryStatusViewHolder = (DeliveryStatusViewHolder) viewHolder;
                try {
                    ColorVarient colorVarient = (ColorVarient) list.get(position);
                    // Hidden on every bind, so a recycled row starts without a previous row's
                    // selected icon.
                    AppUiUtils.hideViews(deliveryStatusViewHolder.selectedIcon);
                    if (colorVarient.getColor() != null && !colorVarient.getColor().equalsIgnoreCase("")) {
                        AppUiUtils.setViewsVisible(deliveryStatusViewHolder.statusText);
                        deliveryStatusViewHolder.statusText.setText(colorVarient.getColor());
                    } else {
                        AppUiUtils.hideViews(deliveryStatusViewHolder.statusText);
                    }
                    // The position is captured at bind time as an Integer tag on the container,
                    // where a click handler can read it.
                    deliveryStatusViewHolder.container.setTag(Integer.valueOf(position));
                    deliveryStatusViewHolder.container.setOnClickListener(new ClickActionListener(this, 3));
                    return;
                } catch (Exception e10) {
                    AppLogger.debug(e10.getLocalizedMessage());
                    return;
                }
            default:
                SlotStatusViewHolder slotStatusViewHolder = (SlotStatusViewHolder) viewHolder;
                try {
                    SizeVarient sizeVarient = (SizeVarient) list.get(position);
                    AppUiUtils.hideViews(slotStatusViewHolder.selectedIcon);
                    if (sizeVarient.getSize() != null && !sizeVarient.getSize().equalsIgnoreCase("")) {
                        AppUiUtils.setViewsVisible(slotStatusViewHolder.statusText);
                        slotStatusViewHolder.statusText.setText(sizeVarient.getSize());
                    } else {
                        AppUiUtils.hideViews(slotStatusViewHolder.statusText);
                    }
                    slotStatusViewHolder.container.setTag(Integer.valueOf(position));
                    slotStatusViewHolder.container.setOnClickListener(new ClickActionListener(this, 4));
                    return;
                } catch (Exception e11) {
                    AppLogger.debug(e11.getLocalizedMessage());
                    return;
                }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        switch (this.type) {
            case 0:
                // Same row layout in both modes; only the holder class differs.
                return new DeliveryStatusViewHolder(LayoutInflater.from(this.context).inflate(R.layout.layout_delivery_filter_list_raw, viewGroup, false));
            default:
                return new SlotStatusViewHolder(LayoutInflater.from(this.context).inflate(R.layout.layout_delivery_filter_list_raw, viewGroup, false));
        }
    }
}
