/*
 * Handles a tap on a client's mutual-request status. A "Requested" status, compared without case,
 * reports a requestCancel event. A "Received" status reports a receivedCancel event. Both events
 * go through the adapter's actionListener with the row position and level 0. Any other status does
 * nothing.
 */
package com.zaldeto.arccustomerapp.view.dashboard.community.adapter;

import android.view.View;

import com.zaldeto.arccustomerapp.model.community.CommunityClientListDO;

public final class MutualStatusClickListener implements View.OnClickListener {

    public final CommunityClientAdapter owner;
    public final CommunityClientListDO.AllClient client;
    public final int position;

    public MutualStatusClickListener(
            CommunityClientAdapter owner,
            CommunityClientListDO.AllClient client,
            int position
    ) {
        this.owner = owner;
        this.client = client;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // The client object is captured at construction, so the status checked is the one from the
        // moment the row was bound.
        if (client.getMutualStatus().equalsIgnoreCase("Requested")) {
            // User has sent the request
            owner.actionListener.logLeveledEvent(position, "requestCancel", 0);
        } else if (client.getMutualStatus().equalsIgnoreCase("Received")) {
            // User has received the request
            owner.actionListener.logLeveledEvent(position, "receivedCancel", 0);
        }
    }
}
