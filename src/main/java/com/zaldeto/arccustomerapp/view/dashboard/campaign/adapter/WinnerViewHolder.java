/*
 * Holds the views of one winner row for WinnerAdapter: rank image, profile picture, name, points
 * and the container that takes the click listener. The views are found by id once here. Fonts are
 * applied through the adapter's context, semi-bold for the name and regular for the points.
 */
package com.zaldeto.arccustomerapp.view.dashboard.campaign.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.ydl.world88.R;

public final class WinnerViewHolder extends RecyclerView.ViewHolder {
    public final TextView clientNameText, clientPointsText;
    public final ImageView winnerImage, profileImage;
    public final LinearLayout container;

    public WinnerViewHolder(WinnerAdapter adapter, View itemView) {

        super(itemView);

        container = itemView.findViewById(R.id.container);
        winnerImage = itemView.findViewById(R.id.winnerImg);
        profileImage = itemView.findViewById(R.id.profileImg);
        clientNameText = itemView.findViewById(R.id.txtClientName);
        clientPointsText = itemView.findViewById(R.id.txtClientPoints);

        AppUiUtils.applySemiBoldTypeface(adapter.context, clientNameText);
        AppUiUtils.applyRegularTypeface(adapter.context, clientPointsText);

    }
}
