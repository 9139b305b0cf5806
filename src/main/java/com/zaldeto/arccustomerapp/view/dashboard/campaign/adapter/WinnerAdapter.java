/*
 * Lists campaign winners in a RecyclerView, one row per element of items with no offset, unlike
 * the leaderboard list. Each bind sets the rank image, profile picture, name and coins. It stores
 * the row position as the container's tag so that WinnerClickListener can open that client's
 * profile. Errors while binding are logged and not thrown.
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

import java.util.List;

public final class WinnerAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final List items;

    public WinnerAdapter(Context context, List<CommunityClientListDO.AllClient> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.campaign_winner_list_raw, parent, false);
        WinnerViewHolder winnerViewHolder = new WinnerViewHolder(this, v);
        return winnerViewHolder;

    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final WinnerViewHolder viewHolder = (WinnerViewHolder) holder;


        try {
            CommunityClientListDO.AllClient clientListDO = (CommunityClientListDO.AllClient) items.get(position);

            // Only null selects the bundled cup icon; an empty string is passed to the image
            // loader as it is.
            if (clientListDO.getRankImg() != null) {
                AppUiUtils.loadCrossFadeImage(context, viewHolder.winnerImage, clientListDO.getRankImg());
            } else {
                AppUiUtils.loadResourceImage(context, viewHolder.winnerImage, R.drawable.cup_icon);
            }


            if (clientListDO.getClientProfilePic() != null) {
                AppUiUtils.loadCrossFadeImage(context, viewHolder.profileImage, clientListDO.getClientProfilePic());
            } else {
                // A null profile picture falls back to a bundled image resource.
                AppUiUtils.loadResourceImage(context, viewHolder.profileImage, 2131231551);
            }
            if (clientListDO.getClientName() != null) {
                viewHolder.clientNameText.setText(clientListDO.getClientName());
            } else {
                viewHolder.clientNameText.setText("");
            }
            if (clientListDO.getMemberPoint() != null) {
                viewHolder.clientPointsText.setText(clientListDO.getMemberPoint() + " Coins");
            } else {
                // Missing points show empty text, with no "Coins" suffix.
                viewHolder.clientPointsText.setText("");
            }

            viewHolder.container.setTag(position);
            viewHolder.container.setOnClickListener(new WinnerClickListener(this));



        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }

    }

    @Override
    public int getItemCount() {
        // One row per client; for example, 3 winners give 3 rows.
        return items.size();
    }
}
