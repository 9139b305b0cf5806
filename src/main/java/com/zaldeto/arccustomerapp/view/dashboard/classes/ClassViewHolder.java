/*
 * Finds and keeps the views of one class row from the inflated benefit_class_list_raw layout.
 * ClassListAdapter.bindClass can then show or hide these views, set their text and attach
 * listeners without searching the view tree again. It has no logic of its own; it only stores the
 * view references.
 */
package com.zaldeto.arccustomerapp.view.dashboard.classes;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.ydl.world88.R;

public final class ClassViewHolder extends RecyclerView.ViewHolder {
    public final ImageView classImage;
    public final TextView className;
    public final ImageView infoIcon;
    public final LinearLayout conductedByContainer;
    public final TextView conductedByLabel;
    /**
     * A nested horizontal list of trainers, given its layout manager and adapter during binding.
     */
    public final RecyclerView trainerList;
    public final TextView timeLabel;
    public final TextView dateLabel;
    public final TextView pendingSlotsLabel;
    /**
     * joinBatchButton and cancelButton are TextViews used as buttons; their text and the position
     * tag set during binding drive the click listeners.
     */
    public final TextView joinBatchButton;
    public final TextView cancelButton;

    public ClassViewHolder(View itemView) {
        super(itemView);
        CardView container = itemView.findViewById(R.id.container);
        LinearLayout subContainer = itemView.findViewById(R.id.subContainer);
        LinearLayout lytOtherDetails = itemView.findViewById(R.id.lytOtherDetails);
        classImage = itemView.findViewById(R.id.classImage);
        className = itemView.findViewById(R.id.lblClassName);
        infoIcon = itemView.findViewById(R.id.imgInfo);
        conductedByContainer = itemView.findViewById(R.id.lytConductedBy);
        conductedByLabel = itemView.findViewById(R.id.lblConductedBy);
        trainerList = itemView.findViewById(R.id.rvTrainer);
        timeLabel = itemView.findViewById(R.id.lblTime);
        dateLabel = itemView.findViewById(R.id.lblDate);
        pendingSlotsLabel = itemView.findViewById(R.id.lblPendingSlots);
        LinearLayout lytJoinCancel = itemView.findViewById(R.id.lytJoinCancel);
        joinBatchButton = itemView.findViewById(R.id.lblJoinBatch);
        cancelButton = itemView.findViewById(R.id.lblCancel);
    }
}
