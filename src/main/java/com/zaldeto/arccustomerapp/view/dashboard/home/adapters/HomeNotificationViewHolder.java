/*
 * Holds the card, layout, image and text views of one notification row so the adapter can bind
 * data to them without looking the views up again.
 */
package com.zaldeto.arccustomerapp.view.dashboard.home.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.ydl.world88.R;

/**
 * Row view for one notification entry; it is created only by NotificationAdapter, whose context
 * supplies the typeface.
 */
public final class HomeNotificationViewHolder extends RecyclerView.ViewHolder {
    public final CardView cardContainer;
    public final LinearLayout mainLayout;
    public final ImageView notificationImage;
    public final TextView notificationText;

    public HomeNotificationViewHolder(NotificationAdapter notificationAdapter, View view) {
        // Each id must resolve to the cast type in the row layout; a missing id leaves the field
        // null, and a wrong view type throws ClassCastException here.
        super(view);
        this.cardContainer = (CardView) view.findViewById(R.id.container);
        this.mainLayout = (LinearLayout) view.findViewById(R.id.linearMain);
        this.notificationImage = (ImageView) view.findViewById(R.id.notificationImg);
        this.notificationText = (TextView) view.findViewById(R.id.txtNotification);
        // The typeface is applied once here, when the holder is created, so binding does not need
        // to set it again for recycled rows.
        AppUiUtils.applyRegularTypeface(notificationAdapter.context, this.notificationText);
    }
}
