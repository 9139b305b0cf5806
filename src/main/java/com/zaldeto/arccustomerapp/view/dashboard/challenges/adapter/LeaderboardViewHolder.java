/*
 * Holds the profile image, name and points views of one leaderboard row; they are found by id
 * once, when the holder is built, so binding code can set them without repeated lookups.
 */
package com.zaldeto.arccustomerapp.view.dashboard.challenges.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ydl.world88.R;

public final class LeaderboardViewHolder extends RecyclerView.ViewHolder {
    public final ImageView profileImage;
    public final TextView nameText;
    public final TextView pointsText;

    public LeaderboardViewHolder(View v) {
        super(v);
        LinearLayout container = (LinearLayout) v.findViewById(R.id.container);
        this.profileImage = (ImageView) v.findViewById(R.id.profileImg);
        this.nameText = (TextView) v.findViewById(R.id.nameTxt);
        // If the layout has no view with one of these ids, the matching field stays null.
        this.pointsText = (TextView) v.findViewById(R.id.tvPoints);
    }
}
