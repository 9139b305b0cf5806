/*
 * Binds community notifications to rows from the notification item layout, showing title,
 * description, date, a disclosure indicator and an image only when their source values are
 * present. The first newItemCount rows get a highlight background and the rest white. Every row's
 * container gets its position as a tag and a NotificationLinkClickListener, which reads that tag
 * on click to find the notification.
 */
package com.zaldeto.arccustomerapp.view.dashboard.community.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.model.community.CommunityNotificationDO;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.ydl.world88.R;

import java.util.ArrayList;

public final class NotificationAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Raw list; entries are cast to CommunityNotificationDO.NotificationList in binding and in the
     * click listener.
     */
    public final ArrayList notifications;
    // Leading items below this count are highlighted as new
    public int newItemCount = 0;

    public NotificationAdapter(int newSize, Context context, ArrayList notifications) {
        super();
        this.context = context;
        this.notifications = notifications;
        this.newItemCount = newSize;
    }

    @Override
    public final int getItemCount() {
        return notifications.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context)
                .inflate(R.layout.community_notif_item, parent, false);
        return new NotificationViewHolder(this, v);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NotificationViewHolder vHolder = (NotificationViewHolder)holder;
        CommunityNotificationDO.NotificationList notification = (CommunityNotificationDO.NotificationList) notifications.get(position);
        // Each optional field is explicitly shown or hidden on every bind, so a recycled row never
        // keeps a previous item's visibility.
        if (notification.getNotificationTitle() != null && !notification.getNotificationTitle().equals("")) {
            AppUiUtils.setViewsVisible(vHolder.title);
            vHolder.title.setText(notification.getNotificationTitle());
        } else {
            AppUiUtils.hideViews(vHolder.title);
        }

        if (notification.getNotificationDescription() != null && !notification.getNotificationDescription().equalsIgnoreCase("")) {
            AppUiUtils.setViewsVisible(vHolder.description);
            vHolder.description.setText(notification.getNotificationDescription());
        } else {
            AppUiUtils.hideViews(vHolder.description);
        }

        // The timestamp wins and is formatted as day, short month name and four-digit year; only
        // if it is null or empty is createdAt shown as raw text; with neither, the date view is
        // hidden.
        if (notification.getTimeStamp() != null && !notification.getTimeStamp().equals("")) {
            AppUiUtils.setViewsVisible(vHolder.date);
            String date = AppUiUtils.formatMillisToDate(notification.getTimeStamp(), "dd MMM yyyy");
            vHolder.date.setText(date);
        } else if (notification.getCreatedAt() != null && !notification.getCreatedAt().equalsIgnoreCase("")) {
            AppUiUtils.setViewsVisible(vHolder.date);
            vHolder.date.setText(notification.getCreatedAt());
        } else {
            AppUiUtils.hideViews(vHolder.date);
        }

        // The indicator only signals that a link exists; the click is handled on the container for
        // every row regardless.
        if (!(notification.getLink() == null) && !notification.getLink().equals("")) {
            AppUiUtils.setViewsVisible(vHolder.disclosureIndicator);
        } else {
            AppUiUtils.hideViews(vHolder.disclosureIndicator);
        }

        if (!(notification.getImageUrl() == null) && !notification.getImageUrl().equals("")) {
            AppUiUtils.setViewsVisible(vHolder.image);
            AppUiUtils.loadImage(context, vHolder.image, notification.getImageUrl());

        } else {
            AppUiUtils.hideViews(vHolder.image);
        }

        // With newItemCount 3, positions 0, 1 and 2 get the highlight and position 3 onward white;
        // setting white explicitly undoes a highlight on a recycled holder. A count of zero or
        // less highlights nothing.
        if (newItemCount>0 && position<newItemCount){
            vHolder.container.setBackgroundColor(ContextCompat.getColor(context, R.color.newlighbg));
        }else {
            vHolder.container.setBackgroundColor(ContextCompat.getColor(context, R.color.white));

        }
        // The tag carries the position so the listener can look the item up when clicked.
        vHolder.container.setTag(position);
        NotificationLinkClickListener listener = new NotificationLinkClickListener(this);
        vHolder.container.setOnClickListener(listener);

    }
}
