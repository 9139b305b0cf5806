/*
 * Holds the views of one leaderboard row, each looked up once by id when the holder is made. Fonts
 * for the three text views are applied through the adapter's context. LeaderboardAdapter fills
 * these fields on each bind and puts the click listener on container.
 */
package com.zaldeto.arccustomerapp.view.dashboard.campaign.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.ydl.world88.R;

public final class LeaderboardViewHolder extends RecyclerView.ViewHolder {
    public final ImageView profileImage;
    public final TextView nameText, pointsText, rankText;
    public final LinearLayout container;

    public LeaderboardViewHolder(LeaderboardAdapter adapter, View itemView) {

        super(itemView);

        container = itemView.findViewById(R.id.container);
        profileImage = itemView.findViewById(R.id.profileImg);
        nameText = itemView.findViewById(R.id.nameTxt);
        pointsText = itemView.findViewById(R.id.pointsTxt);
        rankText = itemView.findViewById(R.id.rankTxt);

        // Rank gets bold, name semi-bold and points regular type.
        AppUiUtils.applyBoldTypeface(adapter.context, rankText);
        AppUiUtils.applySemiBoldTypeface(adapter.context, nameText);
        AppUiUtils.applyRegularTypeface(adapter.context, pointsText);


    }
}
