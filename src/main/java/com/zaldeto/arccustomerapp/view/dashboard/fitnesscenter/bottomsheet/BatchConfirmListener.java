/*
 * Handles the Yes/No confirm dialog opened by BatchItemClickListener: in both modes the positive
 * button passes the batch id to the SelectSlotSheet's BatchSelectionListener and then dismisses
 * the sheet, while any other button does nothing.
 */
package com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.bottomsheet;

import android.content.DialogInterface;

import com.zaldeto.arccustomerapp.model.fitnesscenter.BatchList;

public final class BatchConfirmListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final BatchItemClickListener clickListener;
    /**
     * The batch captured when the dialog opened, so its id is the one that gets reported.
     */
    public final BatchList batch;

    private void handleJoinClick(DialogInterface dialog, int which) {
        // Only "Yes" (the positive button) reports the batch and any other
        // button is ignored.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            ((SelectSlotSheet) clickListener.adapter.host).listener.onBatchSelected(batch.getBatchId());
            ((SelectSlotSheet) clickListener.adapter.host).dismiss();
        }
    }

    private void handleSelectClick(DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            ((SelectSlotSheet) clickListener.adapter.host).listener.onBatchSelected(batch.getBatchId());
            ((SelectSlotSheet) clickListener.adapter.host).dismiss();
        }
    }

    /**
     * Mode 0 comes from the checkIn "select" dialog and any other value from the card's "join"
     * dialog.
     */
    public BatchConfirmListener(BatchItemClickListener clickListener, BatchList batch, int mode) {
        this.mode = mode;
        this.clickListener = clickListener;
        this.batch = batch;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.mode) {
            case 0:
                handleSelectClick(dialogInterface, which);
                return;
            default:
                handleJoinClick(dialogInterface, which);
                return;
        }
    }
}
