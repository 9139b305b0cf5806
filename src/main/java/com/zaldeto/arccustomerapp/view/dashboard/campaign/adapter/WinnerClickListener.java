/*
 * Opens the community profile of the winner whose row was tapped, sending the client's user id and
 * user type as the "profileUserId" and "profileUserType" extras.
 */
package com.zaldeto.arccustomerapp.view.dashboard.campaign.adapter;

import android.content.Intent;
import android.view.View;

import com.zaldeto.arccustomerapp.model.community.CommunityClientListDO;
import com.zaldeto.arccustomerapp.view.dashboard.community.CommunityProfileActivity;

public final class WinnerClickListener implements View.OnClickListener {
    public final WinnerAdapter adapter;

    public WinnerClickListener(WinnerAdapter winnerAdapter) {
        adapter = winnerAdapter;
    }

    @Override
    public final void onClick(View view) {
        // The tag is the row position set by WinnerAdapter, used directly as an index into items
        // with no offset.
        int position = (Integer) view.getTag();
        CommunityClientListDO.AllClient clientListDO = (CommunityClientListDO.AllClient) adapter.items.get(position);
        Intent intent = new Intent(adapter.context, CommunityProfileActivity.class);
        intent.putExtra("profileUserId", clientListDO.getClientUserId());
        intent.putExtra("profileUserType", clientListDO.getUserType());
        adapter.context.startActivity(intent);
    }
}
