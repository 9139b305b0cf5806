/*
 * Opens the community profile screen for one client in CommunityClientAdapter's list, sending the
 * client's user id and user type as the extras profileUserId and profileUserType. The position is
 * fixed when the listener is built, so a tap reads whatever client sits at that index at that
 * moment.
 */
package com.zaldeto.arccustomerapp.view.dashboard.community.adapter;

import android.content.Intent;
import android.view.View;

import com.zaldeto.arccustomerapp.model.community.CommunityClientListDO;
import com.zaldeto.arccustomerapp.view.dashboard.community.CommunityProfileActivity;

public final class ClientProfileClickListener implements View.OnClickListener {

    public final CommunityClientAdapter owner;
    public final int position;

    public ClientProfileClickListener(
            CommunityClientAdapter owner,
            int position
    ) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // The intent goes into the adapter's shared pendingIntent field, is replaced on every tap
        // and is started at once with the adapter's context.
        owner.pendingIntent = new Intent(owner.context, CommunityProfileActivity.class);
        owner.pendingIntent.putExtra("profileUserId", ((CommunityClientListDO.AllClient) owner.clients.get(position)).getClientUserId());
        owner.pendingIntent.putExtra("profileUserType", ((CommunityClientListDO.AllClient) owner.clients.get(position)).getUserType());
        owner.context.startActivity(owner.pendingIntent);
    }
}
