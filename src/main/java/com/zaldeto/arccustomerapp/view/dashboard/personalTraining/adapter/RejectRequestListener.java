/*
 * Handles the buttons of a reject dialog for one request row. When the positive button is pressed,
 * it sends that row's sessionId to the adapter's EventSink with "REJECT".
 */
package com.zaldeto.arccustomerapp.view.dashboard.personalTraining.adapter;

import android.content.DialogInterface;
import android.view.View;

import com.zaldeto.arccustomerapp.model.personalTraining.RequestSessionListDO;
import com.zaldeto.arccustomerapp.utils.EventSink;
import com.zaldeto.arccustomerapp.view.dashboard.community.adapter.ActionClickListener;

public final class RejectRequestListener implements DialogInterface.OnClickListener {
    /**
     * owner.source must be a RequestLogAdapter and owner.index must be a row in its requestList;
     * otherwise the cast or the get below throws.
     */
    public final ActionClickListener owner;
    public final View anchorView;

    public RejectRequestListener(ActionClickListener cancelRequestListener, View view) {
        this.owner = cancelRequestListener;
        this.anchorView = view;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Only the positive button logs REJECT; every button dismisses the dialog.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            ActionClickListener owner = this.owner;
            String sessionId = ((RequestSessionListDO.PTRequest) ((RequestLogAdapter) owner.source).requestList.get(owner.index)).getSessionId();

            EventSink mPresenter = ((RequestLogAdapter) owner.source).presenter;
            mPresenter.logEvent(sessionId, "REJECT");

            dialogInterface.dismiss();
        } else {
            dialogInterface.dismiss();
        }
    }
}
