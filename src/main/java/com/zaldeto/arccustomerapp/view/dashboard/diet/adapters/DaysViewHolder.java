package com.zaldeto.arccustomerapp.view.dashboard.diet.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ydl.world88.R;

/**
 * Holds the labels of one day entry; the dateLayout is kept for row-level styling or clicks.
 */
public final class DaysViewHolder extends RecyclerView.ViewHolder {
    public final LinearLayout dateLayout;
    public final TextView weekDayText;
    public final TextView dateText;

    public DaysViewHolder(View rawView) {
        super(rawView);

        this.dateLayout =
                (LinearLayout) rawView.findViewById(R.id.container);
        this.weekDayText =
                (TextView) rawView.findViewById(R.id.lblDays);
        this.dateText =
                (TextView) rawView.findViewById(R.id.lblDate);
    }
}
