/*
 * Holds the views of one notification row, looked up once from the inflated layout so binding does
 * not search the hierarchy again. The constructor also applies fonts using the adapter's context:
 * regular for the description, light for the date and semi-bold for the title.
 */
package com.zaldeto.arccustomerapp.view.dashboard.community.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.ydl.world88.R;

public final class NotificationViewHolder extends RecyclerView.ViewHolder {
    public final TextView title;
    public final TextView description;
    public final TextView date;
    public final ImageView disclosureIndicator;
    public final ImageView image;
    /**
     * The row root; NotificationAdapter sets its background, tag and click listener on each bind.
     */
    public final RelativeLayout container;

    public NotificationViewHolder(NotificationAdapter adapter, View container) {
        super(container);
        this.title = (TextView)container.findViewById(R.id.txtTitle);
        this.description = (TextView)container.findViewById(R.id.txtDescription);
        this.date = (TextView)container.findViewById(R.id.txtDate);
        this.disclosureIndicator = (ImageView)container.findViewById(R.id.disclosureIndicator);
        this.image = (ImageView)container.findViewById(com.razorpay.R.id.image);
        this.container = (RelativeLayout)container.findViewById(R.id.container);
        AppUiUtils.applyRegularTypeface(adapter.context, this.description);
        AppUiUtils.applyLightTypeface(adapter.context, new View[]{this.date});
        AppUiUtils.applySemiBoldTypeface(adapter.context, this.title);
    }
}
