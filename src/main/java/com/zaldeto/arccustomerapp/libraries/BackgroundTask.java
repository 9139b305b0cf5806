/*
 * Builds a Google Fit history read covering the previous calendar day and passes the outcome to
 * TaskResultListener on the calling thread; a failed status is only logged, and the callback never
 * hears of it.
 */
package com.zaldeto.arccustomerapp.libraries;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.auth.api.signin.GoogleSignIn;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

/**
 * Reads yesterday's steps from Google Fit in one-day buckets. The read's result goes to
 * TaskResultListener (type 0), which collects the values through addDataSet and hands their sum to
 * the callback, a StepsTotalCallback.
 */
public final class BackgroundTask {
    public final Activity activity;
    public final Object callback;
    /**
     * Nothing in this class clears it, so calling start twice on one instance appends to the same
     * list.
     */
    public final ArrayList<Float> stepValues = new ArrayList<>();

    public BackgroundTask(Activity activity, Object callback) {
        this.activity = activity;
        this.callback = callback;
    }

    public void addDataSet(DataSet dataSet) {
        // Points come back untyped, hence the cast; each step count is read as an int and stored
        // as a float.
        for (Object point : dataSet.getDataPoints()) {
            stepValues.add((float) ((DataPoint) point).getValue(com.google.android.gms.fitness.data.Field.FIELD_STEPS).asInt());
        }
    }

    public void start() {
        // Truncating to local midnight gives the end of the range: at 15:30 on any day the end is
        // 00:00 that same day.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long endMillis = calendar.getTimeInMillis();
        // Calendar.add rolls across month and year, so on 1 January the start becomes 00:00 on 31
        // December; the span is a whole wall-clock day, 23 or 25 hours across a daylight-saving
        // change.
        calendar.add(Calendar.DAY_OF_YEAR, -1);
        com.google.android.gms.fitness.request.DataReadRequest.Builder requestBuilder = new com.google.android.gms.fitness.request.DataReadRequest.Builder();
        requestBuilder.aggregate(DataType.AGGREGATE_STEP_COUNT_DELTA, DataType.TYPE_DISTANCE_DELTA);
        requestBuilder.b(TimeUnit.DAYS);
        requestBuilder.e = calendar.getTimeInMillis();
        requestBuilder.f = endMillis;
        // Uses the last signed-in Google account, which is null when no one has signed in.
        GoogleApi client = com.google.android.gms.fitness.Fitness.getHistoryClient(activity, GoogleSignIn.getLastSignedInAccount(activity));
        PendingResult pendingResult = com.google.android.gms.fitness.Fitness.HistoryApi.readData(client.asGoogleApiClient(), requestBuilder.build());
        if (pendingResult.status != null) {
            Log.w("StepCounter", "There was a problem reading the step history: " + pendingResult.status);
            return;
        }
        new TaskResultListener(this, 0).onSuccess(pendingResult.a);
    }

    public void execute() {
        start();
    }
}
