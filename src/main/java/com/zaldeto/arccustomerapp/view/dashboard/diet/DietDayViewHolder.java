/*
 * Holds the views of one diet day row, looked up once when the holder is built so binding can
 * reuse them without searching again. Fonts are applied here as well, using the context of the
 * owning DietDayAdapter.
 */
package com.zaldeto.arccustomerapp.view.dashboard.diet;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.ydl.world88.R;

/**
 * Used to hold the instances of views
 */
public final class DietDayViewHolder extends RecyclerView.ViewHolder {
    public final TextView dayNameLabel;
    public final RelativeLayout dayCard;
    public final TextView restDayLabel;
    public final TextView workoutName;
    public final TextView blockMessage;
    public final TextView noteLabel;

    /**
     * The adapter's context must already be set when a holder is created, because the typeface
     * calls below read it.
     */
    public DietDayViewHolder(DietDayAdapter dietDayAdapter, View view) {
        super(view);
        dayCard = itemView.findViewById(R.id.dayCard);
        restDayLabel = itemView.findViewById(R.id.restDayLabel);
        workoutName = itemView.findViewById(R.id.workoutName);
        blockMessage = itemView.findViewById(R.id.lblBlockMsg);
        dayNameLabel = itemView.findViewById(R.id.workoutDayNameLabel);
        ImageView mainMusclesImage = itemView.findViewById(R.id.disclosureIndicator);
        noteLabel = itemView.findViewById(R.id.lblNote);

        // The note label, day name and rest label get the regular face, and the workout name gets
        // the bold face.
        AppUiUtils.applyRegularTypeface(dietDayAdapter.context, noteLabel);
        AppUiUtils.applyRegularTypeface(dietDayAdapter.context, dayNameLabel, restDayLabel);
        AppUiUtils.applyBoldTypeface(dietDayAdapter.context, workoutName);
    }
}
