package com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.bottomsheet;

/**
 * SelectSlotSheet casts its parent fragment, or else its host context, to this type when it
 * attaches.
 */
public interface BatchSelectionListener {
    /**
     * Method to be invoked when a batch is selected
     *
     * @param batchId of the selected batch
     */
    void onBatchSelected(String batchId);
}
