/*
 * Reacts to a confirm dialog's buttons by mode: for mode 9 only the positive button acts, and
 * every other mode dismisses the dialog on any button.
 */
package com.zaldeto.arccustomerapp.utils;

import android.content.DialogInterface;

import com.zaldeto.arccustomerapp.model.fitnesscenter.BatchList;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.bottomsheet.BatchItemClickListener;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.bottomsheet.SelectSlotSheet;

/** Confirm-dialog buttons for the screens that pass a mode, the object they act on and its data. */
public final class DialogActionListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final Object target;
    public final Object payload;

    public DialogActionListener(int mode, Object target, Object payload) {
        this.mode = mode;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (mode) {
            case 9:
                // Joining a batch from the slot sheet: "Yes" reports the batch and closes the sheet.
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    // For mode 9, target must be the BatchItemClickListener whose adapter's host
                    // is the SelectSlotSheet, and payload the chosen BatchList.
                    SelectSlotSheet sheet = (SelectSlotSheet) ((BatchItemClickListener) target).adapter.host;
                    sheet.listener.onBatchSelected(((BatchList) payload).getBatchId());
                    // The sheet is dismissed only after its listener has the batch id; other
                    // buttons leave the sheet open.
                    sheet.dismiss();
                }
                break;
            default:
                dialog.dismiss();
                break;
        }
    }
}
