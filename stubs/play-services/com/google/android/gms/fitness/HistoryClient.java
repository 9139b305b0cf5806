package com.google.android.gms.fitness;

import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Stand-in for Google Fit's HistoryClient: its daily totals are empty, no steps being recorded on this device. */
public class HistoryClient extends GoogleApi {
    /**
     * Play services reads the total from Google Fit; this stub returns at once an empty set with
     * no data points.
     */
    public Task<DataSet> readDailyTotal(DataType type) {
        return Tasks.forResult(new DataSet(new DataSource(type)));
    }
}
