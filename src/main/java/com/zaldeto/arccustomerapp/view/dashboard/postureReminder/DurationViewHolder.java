/*
 * Holds one row of the interval list: a duration label and an icon, where the icon is shown only
 * on the row whose position equals the owning adapter's selectedPosition. Visibility is recomputed
 * only when updateSelection runs, so it must be called again whenever that position changes.
 */
package com.zaldeto.arccustomerapp.view.dashboard.postureReminder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.course.adapter.CourseContentAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.home.adapters.ActionClickListener;
import com.ydl.world88.R;

public final class DurationViewHolder extends RecyclerView.ViewHolder {

    public final TextView durationLabel;
    public final ImageView periodIcon;
    public final CourseContentAdapter adapter;

    public DurationViewHolder(CourseContentAdapter discoverMeetingsAdapter, View itemView) {
        super(itemView);
        adapter = discoverMeetingsAdapter;
        LinearLayout container = itemView.findViewById(R.id.container);
        durationLabel = itemView.findViewById(R.id.lblDuration);
        periodIcon = itemView.findViewById(R.id.logPeriod);
        AppUiUtils.applyTypeface((Context) discoverMeetingsAdapter.context, durationLabel);
    }

    public final void updateSelection() {


        int selectedPosition = adapter.selectedPosition;


        // -1 means no row is selected, so the icon is hidden on every row.
        if (selectedPosition == -1) {

            AppUiUtils.hideViews(periodIcon);
        } else {
            if (selectedPosition == getAdapterPosition()) {
                AppUiUtils.setViewsVisible(periodIcon);
            } else {
                AppUiUtils.hideViews(periodIcon);
            }
        }

        // Each call attaches a new ActionClickListener for this holder with the code 15, replacing
        // the listener set by the previous call.
        itemView.setOnClickListener(new ActionClickListener(this, 15));

    }


}
