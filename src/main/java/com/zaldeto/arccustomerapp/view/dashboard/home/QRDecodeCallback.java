/*
 * Takes the text of a scanned code and starts a check-in with it. The text is stored as memberId,
 * and then app flags choose the next step: fetch batches with the scanner as listener, show the
 * temperature sheet, or submit the check-in directly.
 */
package com.zaldeto.arccustomerapp.view.dashboard.home;

import com.budiyev.android.codescanner.DecodeCallback;
import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.viewModel.fitnesscenter.checkin.FitnessCenterRepository;

/**
 * A scanned check-in code: it is kept as the code the check-in sends; where the gym checks in by
 * batch its batches are fetched first (onBatchesLoaded goes on), else the temperature sheet or the
 * check-in itself follows, as after an empty batch list.
 */
public final class QRDecodeCallback implements DecodeCallback {
    public final QRScanner activity;

    public QRDecodeCallback(QRScanner activity) {
        this.activity = activity;
    }

    @Override
    public void onDecoded(String text) {
        // The work is posted to the UI thread because it shows dialogs and sheets on the activity.
        activity.runOnUiThread(() -> {
            // Stored before any branch, so the sheet, the submit and the batch result all use this
            // scan's value.
            activity.memberId = text;
            // The batch flag wins over the temperature flag; when neither is set, the check-in is
            // sent at once.
            if (AppApplication.showBatchesForCheckIn) {
                AppUiUtils.showPleaseWait(activity);
                FitnessCenterRepository repository = new FitnessCenterRepository(activity);
                repository.listener = activity;
                repository.getBatchList(text);
            } else if (AppApplication.showAddBodyTemperatureBottomSheet) {
                activity.showCheckinSheet();
            } else {
                activity.submitCheckin();
            }
        });
    }
}
