/*
 * Logs each WorkInfo state it observes, under one of two tags chosen by kind. WeightListsActivity
 * creates it with kind 0 and observes the LiveData of the scheduled weight reminder.
 */
package com.zaldeto.arccustomerapp.view.dashboard.home.logweight;

import android.util.Log;

import androidx.lifecycle.Observer;
import androidx.work.WorkInfo;

public final class WorkStatusObserver implements Observer<WorkInfo> {
    // 0 logs under the weight reminder tag, any other value under the measurement tag
    public final int kind;

    @Override
    public final void onChanged(WorkInfo workInfo) {
        switch (this.kind) {
            case 0:
                Log.e("Log Weight Status", String.valueOf(workInfo.getState()));
                return;
            default:
                Log.e("Measurement Status", String.valueOf(workInfo.getState()));
                return;
        }
    }

    public WorkStatusObserver(int kind) {
        this.kind = kind;
    }
}
