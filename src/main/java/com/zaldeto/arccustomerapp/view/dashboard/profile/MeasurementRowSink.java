package com.zaldeto.arccustomerapp.view.dashboard.profile;

import com.zaldeto.arccustomerapp.utils.EventSink;

/**
 * Row actions of the measurement log: a confirmed delete sends the record's id to the delete call.
 */
public final class MeasurementRowSink implements EventSink {
    public final MeasurementsListActivity activity;

    public MeasurementRowSink(MeasurementsListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void logEvent(String id, String action) {
        activity.fetchMeasurements(1, action, id);
    }

    @Override
    public void logLeveledEvent(int position, String action, int subPosition) {
    }
}
