/*
 * Handles the cancel button of a client row by sending a cancel event for that row through the
 * adapter's EventSink.
 */
package com.zaldeto.arccustomerapp.view.dashboard.community.adapter;

import android.view.View;

import com.zaldeto.arccustomerapp.model.community.GymClientListDO;

public final class ClientRequestClickListener implements View.OnClickListener {
    public final ClientListAdapter adapter;
    public final GymClientListDO.AllClient client;
    public final int position;
    public ClientRequestClickListener(ClientListAdapter adapter, GymClientListDO.AllClient client, int position) {
        this.adapter = adapter;
        this.client = client;
        this.position = position;
    }
    @Override
    public final void onClick(View view) {

        // Uses the status captured at bind time: "Requested" sends "requestCancel", "Received"
        // sends "receivedCancel", and any other status sends nothing.
        if (client.getMutualStatus().equalsIgnoreCase("Requested")) {
            ClientListAdapter clientListAdapter = adapter;
            clientListAdapter.listener.logLeveledEvent(position, "requestCancel", 0);
        } else if (client.getMutualStatus().equalsIgnoreCase("Received")) {
            ClientListAdapter clientListAdapter = adapter;
            clientListAdapter.listener.logLeveledEvent(position, "receivedCancel", 0);
        }
    }
}
