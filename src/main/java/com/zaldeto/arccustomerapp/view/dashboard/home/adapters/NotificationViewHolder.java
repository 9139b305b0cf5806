/*
 * Holds the views of a notification action item. HomeFeedAdapter, in notification mode, sets the
 * item container background, loads the image and writes the text, and it puts the position tag and
 * click listener on the outer container.
 */
package com.zaldeto.arccustomerapp.view.dashboard.home.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ydl.world88.R;

public final class NotificationViewHolder extends RecyclerView.ViewHolder {
    public final LinearLayout container;

    public final ImageView notificationImage;
    public final TextView notificationText;
    public final RelativeLayout itemContainer;

    public NotificationViewHolder(@NonNull View itemView) {
        super(itemView);
        container = itemView.findViewById(R.id.container);
        itemContainer = itemView.findViewById(R.id.itemContainer);
        notificationImage = itemView.findViewById(R.id.notificationImg);
        notificationText = itemView.findViewById(R.id.txtNotification);
    }
}
