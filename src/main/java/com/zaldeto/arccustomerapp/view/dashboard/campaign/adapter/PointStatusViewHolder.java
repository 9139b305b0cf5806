/*
 * Holds the views of one earned-point status row for CampaignMixedAdapter, which fills the
 * activity name, daily points, earned coins and status icon on each bind. The views are found by
 * id once here. Fonts are applied through the adapter's context: semi-bold for the activity name
 * and regular for the two point values.
 */
package com.zaldeto.arccustomerapp.view.dashboard.campaign.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.ydl.world88.R;

public final class PointStatusViewHolder extends RecyclerView.ViewHolder {
    public final TextView activityName, activityPoints, earnedPoints;
    public final ImageView statusImage;

    public PointStatusViewHolder(CampaignMixedAdapter adapter, View itemView) {
        super(itemView);
        LinearLayout container = itemView.findViewById(R.id.container);
        activityName = itemView.findViewById(R.id.activityName);
        activityPoints = itemView.findViewById(R.id.activityPoints);
        earnedPoints = itemView.findViewById(R.id.earnedPoints);
        statusImage = itemView.findViewById(R.id.statusImg);

        AppUiUtils.applySemiBoldTypeface(adapter.context, activityName);
        AppUiUtils.applyRegularTypeface(adapter.context, activityPoints, earnedPoints);
    }
}
