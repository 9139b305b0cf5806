/*
 * Holds the views of one batch card, found once by id when the holder is created so that bindBatch
 * can set them without repeated lookups, and applies the app typefaces to the name, time and slot
 * labels using the adapter's context.
 */
package com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.bottomsheet;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.ydl.world88.R;

public final class BatchViewHolder extends RecyclerView.ViewHolder {
    public final ImageView batchImage;
    public final TextView batchNameLabel;
    public final CardView cardContainer;
    public final TextView daysLabel;
    public final TextView joinLabel;
    public final TextView serviceLabel;
    public final TextView slotsLabel;
    public final TextView timeLabel;

    /**
     * The adapter is used only for its context, so it must be non-null.
     */
    public BatchViewHolder(BatchAdapter batchAdapter, View itemView) {
        super(itemView);
        // Each id must exist in the inflated layout; otherwise the field stays null and
        // bindBatch's calls on it fail into its catch.
        this.cardContainer = (CardView) itemView.findViewById(R.id.container);
        this.batchImage = (ImageView) itemView.findViewById(R.id.imgBatch);
        this.joinLabel = (TextView) itemView.findViewById(R.id.lblJoinBatch);
        this.batchNameLabel = (TextView) itemView.findViewById(R.id.lblBatchName);
        this.timeLabel = (TextView) itemView.findViewById(R.id.lblBatchTime);
        this.daysLabel = (TextView) itemView.findViewById(R.id.lblBatchDays);
        this.serviceLabel = (TextView) itemView.findViewById(R.id.lblService);
        this.slotsLabel = (TextView) itemView.findViewById(R.id.lblRemainingSlot);
        AppUiUtils.applySemiBoldTypeface(batchAdapter.context, this.batchNameLabel);
        AppUiUtils.applyRegularTypeface(batchAdapter.context, this.timeLabel, this.slotsLabel);
    }
}
