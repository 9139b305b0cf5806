/*
 * Feeds a RecyclerView with PostureReminderDO items, one DurationViewHolder per row, and tracks a
 * single selected index. onBindViewHolder writes each item's duration text and has the holder
 * redraw its selection icon; getSelectedItem turns the index back into an item.
 */
package com.zaldeto.arccustomerapp.view.dashboard.waterintake.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.model.postureReminder.PostureReminderDO;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.ydl.world88.R;

import java.util.ArrayList;
import java.util.List;

public final class WaterIntakeAdapter extends RecyclerView.Adapter {

    public final Context context;
    public final List items;
    /**
     * Index into items, or -1 for no selection; holders read it directly when they bind.
     */
    public int selectedPosition;

    public WaterIntakeAdapter(Context context, ArrayList items, int selectedPosition) {
        super();
        this.context = context;
        this.items = items;
        this.selectedPosition = selectedPosition;

    }

    public final PostureReminderDO getSelectedItem() {
        int position = selectedPosition;
        // Any value other than -1 that lies outside the list makes get throw
        // IndexOutOfBoundsException.
        return position != -1 ? (PostureReminderDO) items.get(position) : null;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DurationViewHolder thisview = (DurationViewHolder) holder;
        List list = this.items;

        // Binding errors, such as a ClassCastException from an item that is not a
        // PostureReminderDO, are only logged.
        try {
            PostureReminderDO reminderDO = (PostureReminderDO) list.get(position);
            // A null or empty duration leaves the text unchanged, so a recycled row keeps the
            // label it showed before.
            if (null != reminderDO.getDuration() && !reminderDO.getDuration().equalsIgnoreCase("")) {
                thisview.durationText.setText(reminderDO.getDuration());
            }
            PostureReminderDO context = (PostureReminderDO) list.get(position);
            thisview.updateSelection();
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.posture_reminder_timing_list_raw, parent, false);

        return new DurationViewHolder(this, view);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

}
