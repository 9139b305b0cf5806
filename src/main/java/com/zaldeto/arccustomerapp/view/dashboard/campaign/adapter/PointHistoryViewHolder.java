/*
 * Holds the point, description and date text views of one CampaignAdapter row, finding them by id
 * and applying fonts once through the adapter's context: regular for point and description, light
 * for date.
 */
package com.zaldeto.arccustomerapp.view.dashboard.campaign.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.ydl.world88.R;

public final class PointHistoryViewHolder extends RecyclerView.ViewHolder {
    public final TextView pointText, descriptionText, dateText;

    public PointHistoryViewHolder(CampaignAdapter adapter, View itemView) {
        super(itemView);

        pointText = itemView.findViewById(R.id.pointTxt);
        descriptionText = itemView.findViewById(R.id.descriptionTxt);
        dateText = itemView.findViewById(R.id.dateTxt);

        AppUiUtils.applyRegularTypeface(adapter.context, pointText, descriptionText);
        AppUiUtils.applyLightTypeface(adapter.context, dateText);
    }
}
