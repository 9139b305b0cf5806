package com.zaldeto.arccustomerapp.view.dashboard.diet.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ydl.world88.R;

/**
 * Holds the labels of one day entry; the container is kept for row-level styling or clicks.
 */
public final class DaysViewHolder extends RecyclerView.ViewHolder {
    public final LinearLayout container;
    public final TextView daysLabel;
    public final TextView dateLabel;

    public DaysViewHolder(View rawView) {
        super(rawView);

        this.container =
                (LinearLayout) rawView.findViewById(R.id.container);
        this.daysLabel =
                (TextView) rawView.findViewById(R.id.lblDays);
        this.dateLabel =
                (TextView) rawView.findViewById(R.id.lblDate);
    }
}
