/*
 * Reacts to taps on batch cards and their join labels: it reads the row position from the view's
 * tag, fetches that BatchList from the adapter and, when the rules allow, opens a Yes/No confirm
 * dialog in the SelectSlotSheet's context. The adapter must be the mode 0 one with the sheet as
 * host, since host is cast to SelectSlotSheet.
 */
package com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.bottomsheet;

import android.view.View;

import com.zaldeto.arccustomerapp.model.fitnesscenter.BatchList;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.utils.DialogActionListener;

public final class BatchItemClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        switch (this.mode) {
            case 0: {
                // The tag is the Integer that bindBatch set, unboxed here.
                int position = (int) v.getTag();
                BatchList batchData = (BatchList) adapter.items.get(position);
                // In checkIn mode any batch can be selected, even a full or booked one; otherwise
                // the dialog opens only when both flags are exactly "0", so a null flag means the
                // tap does nothing.
                if (adapter.action.equalsIgnoreCase("checkIn")) {
                    String name = "";
                    if (batchData.getBatchName() != null)
                        name = batchData.getBatchName();
                    AppUiUtils.showConfirmDialog(((SelectSlotSheet) adapter.host).getContext(), "Are you sure you want to select " + name + "?", "Alert", "Yes", "No", new BatchConfirmListener(this, batchData, 0));
                } else if (batchData.getBatchFull() != null && batchData.getBatchFull().equalsIgnoreCase("0") &&
                        batchData.getBatchBooked() != null && batchData.getBatchBooked().equalsIgnoreCase("0")) {
                    String name = "";
                    if (batchData.getBatchName() != null)
                        name = batchData.getBatchName();
                    AppUiUtils.showConfirmDialog(((SelectSlotSheet) adapter.host).getContext(), "Are you sure you want to join " + name + "?", "Alert", "Yes", "No", new BatchConfirmListener(this, batchData, 1));
                }
                break;
            }
            // Join-label taps follow the same "0"/"0" rule but pass the dialog's buttons to a
            // DialogActionListener rather than a BatchConfirmListener.
            default: {
                int position = (int) v.getTag();
                BatchList batchData = (BatchList) adapter.items.get(position);
                if (batchData.getBatchFull() != null && batchData.getBatchFull().equalsIgnoreCase("0") &&
                        batchData.getBatchBooked() != null && batchData.getBatchBooked().equalsIgnoreCase("0")) {
                    String name = "";
                    if (batchData.getBatchName() != null)
                        name = batchData.getBatchName();
                    AppUiUtils.showConfirmDialog(((SelectSlotSheet) adapter.host).getContext(), "Are you sure you want to join " + name + "?", "Alert", "Yes", "No",
                            new DialogActionListener(9, this, batchData));
                }
                break;
            }
        }
    }

    public final BatchAdapter adapter;
    /**
     * 0 for the card and any other value for the join label, as bindBatch assigns them.
     */
    public final int mode;

    public BatchItemClickListener(BatchAdapter batchAdapter, int mode) {
        this.mode = mode;
        this.adapter = batchAdapter;
    }
}
