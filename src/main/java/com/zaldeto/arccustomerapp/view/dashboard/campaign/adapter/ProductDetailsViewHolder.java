/*
 * Holds the title and value text views and their container for one product detail row of
 * CampaignMixedAdapter, which hides the container when either text is empty. The light typeface
 * call runs last and covers both text views, after the semi-bold and regular calls.
 */
package com.zaldeto.arccustomerapp.view.dashboard.campaign.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.ydl.world88.R;

public final class ProductDetailsViewHolder extends RecyclerView.ViewHolder {
    public final TextView titleText, valueText;
    public final LinearLayout container;

    public ProductDetailsViewHolder(CampaignMixedAdapter adapter, View itemView) {

        super(itemView);

        container = itemView.findViewById(R.id.container);
        valueText = itemView.findViewById(R.id.txtValue);
        titleText = itemView.findViewById(R.id.txtTitle);

        AppUiUtils.applySemiBoldTypeface(adapter.context, valueText);
        AppUiUtils.applyRegularTypeface(adapter.context, titleText);
        AppUiUtils.applyLightTypeface(adapter.context, titleText, valueText);

    }
}
