/*
 * Holds one row of the duration list: a duration label styled at construction and a period icon
 * that marks the selected row. updateSelection reads the adapter's selectedPosition, so the
 * adapter must set it before binding, and it reattaches the row's click listener on every bind.
 */
package com.zaldeto.arccustomerapp.view.dashboard.waterintake.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.ydl.world88.R;

public final class DurationViewHolder extends RecyclerView.ViewHolder {

    public final WaterIntakeAdapter adapter;

    public final TextView durationText;
    public final ImageView periodIcon;

    public DurationViewHolder(WaterIntakeAdapter adapter, View view) {
        super(view);

        this.adapter = adapter;
        LinearLayout container = view.findViewById(R.id.container);
        durationText = view.findViewById(R.id.lblDuration);
        periodIcon = view.findViewById(R.id.logPeriod);

        AppUiUtils.applyTextStyle(adapter.context, durationText);

    }

    // the period icon is shown only on the selected row
    public final void updateSelection() {
        ImageView selectedView = periodIcon;
        // -1 means nothing is selected, so every row hides its icon; with selectedPosition 2, only
        // the row at adapter position 2 shows it.
        if (adapter.selectedPosition == -1) {
            AppUiUtils.hideViews(selectedView);
        } else if (adapter.selectedPosition == getAdapterPosition()) {
            AppUiUtils.setViewsVisible(selectedView);
        } else {
            AppUiUtils.hideViews(selectedView);
        }

        itemView.setOnClickListener(new WaterIntakeClickListener(this, 0));
    }
}
