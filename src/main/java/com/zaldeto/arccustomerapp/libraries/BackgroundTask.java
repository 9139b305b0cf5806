package com.zaldeto.arccustomerapp.libraries;

import android.app.Activity;

import com.bumptech.glide.manager.s;
import com.google.android.gms.common.api.l;
import com.google.android.gms.common.api.q;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataType;
import com.google.firestore.v1.u;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

/**
 * Reads yesterday's steps from Google Fit in one-day buckets. TaskResultListener (type 0) collects
 * the values through addDataSet and hands their sum to the callback, a StepsTotalCallback.
 */
public final class BackgroundTask {
    public final Activity activity;
    public final Object callback;
    public final ArrayList<Float> stepValues = new ArrayList<>();

    public BackgroundTask(Activity activity, Object callback) {
        this.activity = activity;
        this.callback = callback;
    }

    public void addDataSet(DataSet dataSet) {
        for (Object point : dataSet.v0()) {
            stepValues.add((float) ((DataPoint) point).v0(com.google.android.gms.fitness.data.c.f).v0());
        }
    }

    public void start() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long endMillis = calendar.getTimeInMillis();
        calendar.add(Calendar.DAY_OF_YEAR, -1);
        com.google.android.gms.fitness.request.c requestBuilder = new com.google.android.gms.fitness.request.c();
        requestBuilder.a(DataType.e, DataType.g2);
        requestBuilder.b(TimeUnit.DAYS);
        requestBuilder.e = calendar.getTimeInMillis();
        requestBuilder.f = endMillis;
        l client = com.google.android.gms.fitness.b.a(activity, u.F(activity));
        q pendingResult = com.google.android.gms.fitness.d.a.readData(client.asGoogleApiClient(), requestBuilder.c());
        io.grpc.f.e(pendingResult, new s(new com.google.android.gms.fitness.result.c(), 10))
                .addOnSuccessListener(new TaskResultListener(this, 0));
    }

    public void execute() {
        start();
    }
}
