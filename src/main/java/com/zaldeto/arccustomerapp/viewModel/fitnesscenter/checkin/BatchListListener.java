/*
 * Receives the outcome of a batch-list load: the loaded batches, an error message, or an empty
 * result.
 */
package com.zaldeto.arccustomerapp.viewModel.fitnesscenter.checkin;

import com.zaldeto.arccustomerapp.model.fitnesscenter.BatchListDO;

public interface BatchListListener {
    void onBatchesLoaded(BatchListDO batches);
    void onError(String message);
    void onEmpty();
}
