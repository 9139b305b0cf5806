/*
 * Holds the views of one leaderboard row, found once when the row is created, so that the
 * adapter's binding only fills them in.
 */
package com.zaldeto.arccustomerapp.view.dashboard.challenges.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ydl.world88.R;

public final class LeaderViewHolder extends RecyclerView.ViewHolder {

    public final TextView nameText;
    public final ImageView crownImage;
    public final ImageView profileImage;
    public final TextView pointsText;
    public final TextView rankText;
    /**
     * Row root; the adapter stores the row position in its tag and attaches the profile click to
     * it.
     */
    public final LinearLayout container;

    public LeaderViewHolder(View view) {
        super(view);
        container = view.findViewById(R.id.container);

        profileImage = view.findViewById(R.id.profileImg);
        crownImage = view.findViewById(R.id.crownImg);
        nameText = view.findViewById(R.id.nameTxt);
        pointsText = view.findViewById(R.id.pointsTxt);
        rankText = view.findViewById(R.id.rankTxt);
    }
}
