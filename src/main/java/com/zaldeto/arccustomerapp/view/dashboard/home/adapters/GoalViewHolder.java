/*
 * Holds the goal name and log date labels for one goal row, and applies the bold typeface to the
 * name using the owning adapter's context.
 */
package com.zaldeto.arccustomerapp.view.dashboard.home.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.ydl.world88.R;

/**
 * @see GoalAdapter
 */
public final class GoalViewHolder extends RecyclerView.ViewHolder {

    public final TextView goalLabel;
    public final TextView logDateLabel;

    public GoalViewHolder(GoalAdapter adapter, View itemView) {
        super(itemView);
        this.goalLabel = itemView.findViewById(R.id.goalL);
        this.logDateLabel = itemView.findViewById(R.id.logDateL);
        // Only the goal name gets the bold typeface; the date label keeps the layout's typeface.
        AppUiUtils.applyBoldTypeface(adapter.context, this.goalLabel);
    }
}
