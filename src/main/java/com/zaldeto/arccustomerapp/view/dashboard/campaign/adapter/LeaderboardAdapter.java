/*
 * Lists leaderboard clients from the fourth entry onward in a RecyclerView, each row showing
 * picture, name, coins and an ordinal rank. getItemCount and onBindViewHolder both skip the first
 * three elements of items. LeaderboardItemClickListener applies the same offset when a row is
 * tapped, so all three must keep the shift of 3 in step. Binding errors are logged and not thrown.
 */
package com.zaldeto.arccustomerapp.view.dashboard.campaign.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.model.community.CommunityClientListDO;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.ydl.world88.R;

import java.util.ArrayList;
import java.util.List;

public final class LeaderboardAdapter extends RecyclerView.Adapter {

    public final Context context;
    public final List items;

    public LeaderboardAdapter(Context context, ArrayList<CommunityClientListDO.AllClient> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.campagin_leaderboard_list_raw, parent, false);
        LeaderboardViewHolder leaderboardViewHolder = new LeaderboardViewHolder(this, v);
        return leaderboardViewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final LeaderboardViewHolder viewHolder = (LeaderboardViewHolder) holder;


        // Row position p shows items[p + 3]; for example, row 0 shows the fourth client.
        // getItemCount keeps positions within range.
        try {
            // the first three clients are not part of this list
            CommunityClientListDO.AllClient clientListDO = (CommunityClientListDO.AllClient) items.get(position + 3);


            // A missing or empty picture URL falls back to a bundled image resource.
            if (clientListDO.getClientProfilePic() != null && (!clientListDO.getClientProfilePic().equalsIgnoreCase(""))) {
                AppUiUtils.loadCrossFadeImage(context, viewHolder.profileImage, clientListDO.getClientProfilePic());
            } else {
                AppUiUtils.loadResourceImage(context, viewHolder.profileImage, 2131231551);
            }


            if (clientListDO.getClientName() != null && (!clientListDO.getClientName().equalsIgnoreCase(""))) {
                viewHolder.nameText.setText(clientListDO.getClientName());
            } else {
                viewHolder.nameText.setText("");
            }

            if (clientListDO.getMemberPoint() != null && !clientListDO.getMemberPoint().equalsIgnoreCase("")) {
                viewHolder.pointsText.setText(clientListDO.getMemberPoint() + " Coins");
            } else {
                // A missing point value shows a bare "0" with no "Coins" suffix.
                viewHolder.pointsText.setText("0");
            }

            if (clientListDO.getMemberRank() != null && !clientListDO.getMemberRank().equalsIgnoreCase("")) {

                // Only the listed rank strings get "st", "nd" or "rd", and all others get "th";
                // for example, "21" shows "21st", "22" shows "22nd" and "11" shows "11th".
                switch (clientListDO.getMemberRank()) {

                    case "1":
                    case "21":
                    case "31":
                        viewHolder.rankText.setText(clientListDO.getMemberRank() + "st");
                        break;
                    case "2":
                    case "22":
                        viewHolder.rankText.setText(clientListDO.getMemberRank() + "nd");
                        break;
                    case "3":
                    case "23":
                        viewHolder.rankText.setText(clientListDO.getMemberRank() + "rd");
                        break;
                    default:
                        viewHolder.rankText.setText(clientListDO.getMemberRank() + "th");
                        break;

                }

            } else {
                // A missing or empty rank shows "--".
                viewHolder.rankText.setText("--");
            }

            // The tag holds the unshifted row position, and the listener adds the 3 back.
            viewHolder.container.setTag(position);
            viewHolder.container.setOnClickListener(new LeaderboardItemClickListener(this));

        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }

    }

    @Override
    public int getItemCount() {

        // Subtracting 3 matches the skipped entries; for example, 10 clients give 7 rows, and 3 or
        // fewer give 0 rather than a negative count.
        if (items.size() > 3) {

            return items.size() - 3;
        } else {
            return 0;
        }

    }
}
