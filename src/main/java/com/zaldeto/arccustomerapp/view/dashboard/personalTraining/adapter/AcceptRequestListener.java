/*
 * Handles the accept button of one request row. It reads that row's sessionId from the adapter's
 * list and sends it to the adapter's EventSink with the action "ACCEPT".
 */
package com.zaldeto.arccustomerapp.view.dashboard.personalTraining.adapter;

import android.view.View;

import com.zaldeto.arccustomerapp.model.personalTraining.RequestSessionListDO;
import com.zaldeto.arccustomerapp.utils.EventSink;

public final class AcceptRequestListener implements View.OnClickListener {
    public final RequestLogAdapter requestLogAdapter;
    /**
     * This is the adapter index captured when the row was bound, and it must still refer to the
     * same request when the click arrives.
     */
    public final int position;

    public AcceptRequestListener(RequestLogAdapter requestLogAdapter, int position) {
        this.requestLogAdapter = requestLogAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        RequestLogAdapter requestLogAdapter = this.requestLogAdapter;
        String sessionId = ((RequestSessionListDO.PTRequest) requestLogAdapter.requestList.get(this.position)).getSessionId();
        EventSink eventSink = requestLogAdapter.presenter;
        eventSink.logEvent(sessionId, "ACCEPT");
    }
}
