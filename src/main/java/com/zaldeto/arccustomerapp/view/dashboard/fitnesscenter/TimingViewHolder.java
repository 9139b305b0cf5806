/*
 * Holds the views of one timing row: a day name and three time slots, each a label paired with an
 * image. All seven views are found once at construction from the item view. They are then styled
 * with the adapter's context: bold for the day and regular for the slot labels.
 */
package com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.course.adapter.MultiViewAdapter;
import com.ydl.world88.R;

public final class TimingViewHolder extends RecyclerView.ViewHolder {
    public final TextView dayNameLabel;
    public final TextView slot1Label;
    public final ImageView slot1Image;
    public final TextView slot2Label;
    public final ImageView slot2Image;
    public final TextView slot3Label;
    public final ImageView slot3Image;

    /**
     * Lookups go through itemView, which super(view) has just set to the given view.
     */
    public TimingViewHolder(MultiViewAdapter multiViewAdapter, View view) {
        super(view);
        this.slot3Image = (ImageView) itemView.findViewById(R.id.slot3Img);
        this.slot3Label = (TextView) itemView.findViewById(R.id.slot3);
        this.slot2Image = (ImageView) itemView.findViewById(R.id.slot2Img);
        this.slot2Label = (TextView) itemView.findViewById(R.id.slot2);
        this.slot1Image = (ImageView) itemView.findViewById(R.id.slot1Img);
        this.slot1Label = (TextView) itemView.findViewById(R.id.slot1);
        this.dayNameLabel = (TextView) itemView.findViewById(R.id.dayName);
        AppUiUtils.applyBoldTypeface(multiViewAdapter.context, this.dayNameLabel);
        AppUiUtils.applyRegularTypeface(multiViewAdapter.context, this.slot1Label, this.slot2Label, this.slot3Label);
    }
}
