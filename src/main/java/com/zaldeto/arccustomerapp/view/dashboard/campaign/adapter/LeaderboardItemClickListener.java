/*
 * Opens the community profile of a leaderboard client when its row is tapped, passing the client's
 * user id and user type as the "profileUserId" and "profileUserType" extras. It reads the row
 * position from the view's tag, which LeaderboardAdapter sets in onBindViewHolder.
 */
package com.zaldeto.arccustomerapp.view.dashboard.campaign.adapter;

import android.content.Intent;
import android.view.View;

import com.zaldeto.arccustomerapp.model.community.CommunityClientListDO;
import com.zaldeto.arccustomerapp.view.dashboard.community.CommunityProfileActivity;

public final class LeaderboardItemClickListener implements View.OnClickListener {
    public final LeaderboardAdapter adapter;

    public LeaderboardItemClickListener(LeaderboardAdapter leaderboardAdapter) {
        this.adapter = leaderboardAdapter;
    }

    @Override
    public final void onClick(View view) {
        // Tag 0 maps to items[3], matching the adapter's offset.
        int position = (Integer) view.getTag();
        // the list skips the first three clients
        CommunityClientListDO.AllClient clientListDO = (CommunityClientListDO.AllClient) adapter.items.get(position + 3);
        Intent intent = new Intent(adapter.context, CommunityProfileActivity.class);
        intent.putExtra("profileUserId", clientListDO.getClientUserId());
        intent.putExtra("profileUserType", clientListDO.getUserType());
        adapter.context.startActivity(intent);
    }
}
