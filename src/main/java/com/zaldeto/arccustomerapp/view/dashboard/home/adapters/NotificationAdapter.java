/*
 * Shows notification entries in a RecyclerView, inflating one row per entry and filling it in
 * onBindViewHolder. Binding sets the row background from the entry's colour code and then lets
 * resource flags override it. It loads the icon or a built-in drawable, sets the text, and
 * attaches a click listener, with the row index kept in the card's tag. The isPrimary flag chooses
 * which resource flag governs the background.
 */
package com.zaldeto.arccustomerapp.view.dashboard.home.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.home.Notifications;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.utils.KeyValueSink;
import com.ydl.world88.R;

import java.util.List;

public final class NotificationAdapter extends RecyclerView.Adapter {
    public final KeyValueSink actionHandler;
    public final Context context;
    public final boolean isPrimary;
    public final List items;

    public NotificationAdapter(Context context, List list, KeyValueSink actionHandler, boolean isPrimary) {
        this.context = context;
        this.items = list;
        this.actionHandler = actionHandler;
        this.isPrimary = isPrimary;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new HomeNotificationViewHolder(this, LayoutInflater.from(this.context).inflate(R.layout.home_notification_list_raw, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        HomeNotificationViewHolder viewHolder = (HomeNotificationViewHolder) holder;
        try {
            Notifications notification = (Notifications) this.items.get(i);
            // An empty colour code falls back to black. A malformed non-empty code makes
            // Color.parseColor throw IllegalArgumentException, which the catch below logs, leaving
            // the rest of the row unbound.
            if (!notification.getColorCode().equalsIgnoreCase("")) {
                viewHolder.mainLayout.setBackgroundColor(Color.parseColor(notification.getColorCode()));
            } else {
                viewHolder.mainLayout.setBackgroundColor(Color.parseColor("#000000"));
            }
            // Runs after the colour-code step, so a flag value of "1" replaces whatever colour the
            // entry supplied. Primary lists check the notification flag and all others check the
            // action-item flag.
            if (this.isPrimary) {
                if (this.context.getResources().getString(R.string.NOTIFICATION_PRIMARY_BG).equalsIgnoreCase("1")) {
                    viewHolder.mainLayout.setBackgroundColor(this.context.getResources().getColor(R.color.notification_bg_color));
                }
            } else if (this.context.getResources().getString(R.string.ACTION_ITEM_PRIMARY_BG).equalsIgnoreCase("1")) {
                viewHolder.mainLayout.setBackgroundColor(this.context.getResources().getColor(R.color.notification_bg_color));
            }
            if (notification.getIcon() != null && !notification.getIcon().equalsIgnoreCase("")) {
                AppUiUtils.loadImageWithSpinner(this.context, viewHolder.notificationImage, notification.getIcon());
            } else {
                viewHolder.notificationImage.setImageResource(2131231766);
            }
            viewHolder.notificationText.setText(notification.getText());
            // The base app shows longer titles for the free plan entries
            if (AppApplication.packageName.equalsIgnoreCase("com.zaldeto.arccustomerapp")) {
                if (notification.getText().equalsIgnoreCase("Free workout")) {
                    viewHolder.notificationText.setText("Get A Free Workout Plan");
                }
                if (notification.getText().equalsIgnoreCase("Free diet")) {
                    viewHolder.notificationText.setText("Get A Free Diet Plan");
                }
            }
            // The row index goes into the card's tag because a click listener receives only the
            // clicked view.
            viewHolder.cardContainer.setTag(Integer.valueOf(i));
            viewHolder.cardContainer.setOnClickListener(new ActionClickListener(this, 2));
        } catch (Exception e) {
            // Any failure while binding is only logged, so a bad entry leaves its row partly bound
            // instead of stopping the list.
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
