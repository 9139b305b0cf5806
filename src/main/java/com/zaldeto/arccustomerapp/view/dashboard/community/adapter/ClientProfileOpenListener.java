/*
 * Starts CommunityProfileActivity for the client at a fixed index of CommunityClientAdapter's
 * list, with that client's user id in profileUserId and user type in profileUserType. The index is
 * taken when the listener is created, not read from the view.
 */
package com.zaldeto.arccustomerapp.view.dashboard.community.adapter;

import android.content.Intent;
import android.view.View;

import com.zaldeto.arccustomerapp.model.community.CommunityClientListDO;
import com.zaldeto.arccustomerapp.view.dashboard.community.CommunityProfileActivity;

public final class ClientProfileOpenListener implements View.OnClickListener {

    public final CommunityClientAdapter owner;
    public final int position;

    public ClientProfileOpenListener(
            CommunityClientAdapter owner,
            int position
    ) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // The adapter's shared pendingIntent field is overwritten on each tap, then launched
        // through the adapter's context.
        owner.pendingIntent = new Intent(owner.context, CommunityProfileActivity.class);
        owner.pendingIntent.putExtra("profileUserId", ((CommunityClientListDO.AllClient) owner.clients.get(position)).getClientUserId());
        owner.pendingIntent.putExtra("profileUserType", ((CommunityClientListDO.AllClient) owner.clients.get(position)).getUserType());
        owner.context.startActivity(owner.pendingIntent);
    }
}
