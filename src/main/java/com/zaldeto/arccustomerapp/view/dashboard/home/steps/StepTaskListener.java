/*
 * Handles successful Google Play services task results for StepCountActivity, with the int type
 * choosing what to do. Type 0, registered by disableGoogleFit, assembles a client for the
 * recording and history APIs and connects it. Any type other than 0 or 1 takes a DataSet, shows
 * its step total and starts a history read over the activity's date range. That read chains a type
 * 1 listener, which rebuilds the activity's stepValues from the returned buckets or data sets and
 * redraws the chart.
 */
package com.zaldeto.arccustomerapp.view.dashboard.home.steps;

import android.content.Context;
import android.os.Looper;
import android.util.Log;

import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.google.android.gms.fitness.result.DataReadResponse;
import com.google.android.gms.auth.account.g;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.i0;
import com.google.android.gms.common.api.internal.r1;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.o;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.auth.api.signin.GoogleSignIn;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;
import androidx.collection.ArrayMap;

/**
 * One listener class serves three callbacks, picked by the type given at construction; it holds no
 * state beyond the activity and that type.
 */
public final class StepTaskListener implements OnSuccessListener {
    public final int type;
    public final StepCountActivity activity;

    public StepTaskListener(StepCountActivity activity, int type) {
        super();
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object signal) {
        switch (this.type) {
            case 0: {
                AppLogger.error("Task addOnSuccessListener");
                // Builds a client for the two fitness APIs and connects it
                Context context = this.activity;
                // requiredScopes collects the scopes that both APIs imply plus profile, while
                // impliedScopes keeps only the implied ones. The two sets are compared later only
                // if a client provides sign-in.
                HashSet requiredScopes = new HashSet();
                Set impliedScopes = new HashSet();
                ArrayMap optionalApiSettings = new ArrayMap();
                ArrayMap apis = new ArrayMap();
                GoogleApiAvailability apiAvailability = GoogleApiAvailability.getInstance();
                g signInClientBuilder = com.google.android.gms.signin.b.a;
                ArrayList connectionCallbacks = new ArrayList();
                ArrayList failedListeners = new ArrayList();
                Looper mainLooper = context.getMainLooper();
                String packageName = context.getPackageName();
                String className = context.getClass().getName();
                Api firstApi = com.google.android.gms.fitness.Fitness.RECORDING_API;
                com.google.android.gms.common.internal.Preconditions.checkNotNull(firstApi, "Api must not be null");
                // Each API is registered with null options, which is why hasPriorityOptions can
                // never become true below.
                apis.put(firstApi, null);
                Api.BaseClientBuilder firstClientBuilder = firstApi.a;
                com.google.android.gms.common.internal.Preconditions.checkNotNull(firstClientBuilder, "Base client builder must not be null");
                List<Scope> firstScopes = firstClientBuilder.getImpliedScopes(null);
                impliedScopes.addAll(firstScopes);
                requiredScopes.addAll(firstScopes);
                Api secondApi = com.google.android.gms.fitness.Fitness.HISTORY_API;
                com.google.android.gms.common.internal.Preconditions.checkNotNull(secondApi, "Api must not be null");
                apis.put(secondApi, null);
                Api.BaseClientBuilder secondClientBuilder = secondApi.a;
                com.google.android.gms.common.internal.Preconditions.checkNotNull(secondClientBuilder, "Base client builder must not be null");
                List<Scope> secondScopes = secondClientBuilder.getImpliedScopes(null);
                impliedScopes.addAll(secondScopes);
                requiredScopes.addAll(secondScopes);
                requiredScopes.add(new Scope(1, "profile"));
                boolean hasApis;
                if (!apis.isEmpty()) {
                    hasApis = true;
                } else {
                    hasApis = false;
                }

                // apis always holds the two Fit APIs at this point, so this check passes; an empty
                // map would throw IllegalStateException.
                com.google.android.gms.common.internal.Preconditions.checkState(hasApis, "must call addApi() to add at least one API");
                com.google.android.gms.signin.SignInOptions signInOptions = com.google.android.gms.signin.SignInOptions.DEFAULT;
                Api signInApi = com.google.android.gms.signin.b.b;
                // SignInOptions.DEFAULT is kept unless the sign-in API is among the added APIs.
                if (apis.containsKey(signInApi)) {
                    signInOptions = (com.google.android.gms.signin.SignInOptions) apis.getOrDefault(signInApi, null);
                }

                ClientSettings clientSettings = new ClientSettings(null, requiredScopes, optionalApiSettings, packageName, className, signInOptions);
                Map settingsMap = clientSettings.d;
                ArrayMap apiOptionality = new ArrayMap();
                ArrayMap clients = new ArrayMap();
                ArrayList callbacks = new ArrayList();
                Api signInProvider = null;
                boolean hasPriorityOptions = false;

                // For each API, this records whether the settings map has an entry for it and
                // builds its client on the main looper. One callback object serves as both the
                // connection and the failure callback. Each client is keyed by api.b, and at most
                // one client may provide sign-in; a second one throws IllegalStateException.
                for (Api api : (Iterable<Api>) apis.keySet()) {
                    Object options = apis.getOrDefault(api, null);
                    boolean isOptional;
                    if (settingsMap.get(api) != null) {
                        isOptional = true;
                    } else {
                        isOptional = false;
                    }

                    apiOptionality.put(api, isOptional);
                    r1 callback = new r1(api, isOptional);
                    callbacks.add(callback);
                    Api.AbstractClientBuilder clientBuilder = api.a;
                    com.google.android.gms.common.internal.Preconditions.checkNotNull(clientBuilder);
                    Api.Client client = clientBuilder.buildClient(context, mainLooper, clientSettings, options, callback, callback);
                    clients.put(api.b, client);
                    // Options are null for both APIs, so this assignment can only set the flag to
                    // false.
                    if (clientBuilder.getPriority() == 1) {
                        hasPriorityOptions = options != null;
                    }

                    if (client.providesSignIn()) {
                        if (signInProvider != null) {
                            throw new IllegalStateException(api.c + " cannot be used with " + signInProvider.c);
                        }

                        signInProvider = api;
                    }
                }

                // When a client provides sign-in, priority options are refused and requiredScopes
                // must equal impliedScopes; otherwise checkState throws with the API's name.
                if (signInProvider != null) {
                    if (hasPriorityOptions) {
                        throw new IllegalStateException("With using " + signInProvider.c + ", GamesOptions can only be specified within GoogleSignInOptions.Builder");
                    }

                    boolean scopesMatch;
                    if (requiredScopes.equals(impliedScopes)) {
                        scopesMatch = true;
                    } else {
                        scopesMatch = false;
                    }

                    com.google.android.gms.common.internal.Preconditions.checkState(scopesMatch, "Must not set scopes in GoogleApiClient.Builder when using %s. Set account in GoogleSignInOptions.Builder instead.", signInProvider.c);
                }

                // The clients, settings, optionality map and callbacks go into one object, which
                // is added to a shared set before connect() is called on it.
                int signInMode = i0.i(clients.values(), true);
                i0 apiClient = new i0(context, new ReentrantLock(), mainLooper, clientSettings, apiAvailability, signInClientBuilder, apiOptionality, connectionCallbacks, failedListeners, clients, -1, signInMode, callbacks);
                Set allClients = o.a;
                // The set is shared, so the addition is made while holding its monitor.
                synchronized (allClients) {
                    allClients.add(apiClient);
                }
                apiClient.connect();
                return;
            }
            case 1: {
                // stepValues is cleared first, so values from an earlier range never mix with the
                // new ones.
                com.google.android.gms.fitness.result.DataReadResult result = (com.google.android.gms.fitness.result.DataReadResult) signal;
                StepCountActivity activity = this.activity;
                activity.stepValues.clear();
                int i;
                // Buckets take priority over top-level data sets; getDataSets is read only when
                // there are no buckets. With neither, stepValues stays empty and updateChart hides
                // the graph. Example: seven buckets, each with one data set holding one
                // single-field point, give seven values.
                if (result.getBuckets().size() > 0) {
                    StringBuilder bucketLog = new StringBuilder(29);
                    bucketLog.append("Number of Buckets: ");
                    bucketLog.append(result.getBuckets().size());
                    Log.i("StepCounter", bucketLog.toString());

                    for (i = 0; i < result.getBuckets().size(); ++i) {
                        List dataSets = ((Bucket) result.getBuckets().get(i)).e;
                        StringBuilder dataSetLog = new StringBuilder(36);
                        dataSetLog.append("Number of datasets for ");
                        dataSetLog.append(i);
                        dataSetLog.append("is: ");
                        dataSetLog.append(dataSets.size());
                        Log.i("StepCounter", dataSetLog.toString());
                        Iterator dataSetIterator = dataSets.iterator();

                        // Every data set in the bucket's list goes through addDataSetValues in
                        // order, so the values follow bucket order.
                        while (dataSetIterator.hasNext()) {
                            DataSet dataSet = (DataSet) dataSetIterator.next();
                            activity.addDataSetValues(dataSet);
                        }
                    }
                } else if (result.getDataSets().size() > 0) {
                    StringBuilder dataSetLog = new StringBuilder(38);
                    dataSetLog.append("Number of returned DataSets is: ");
                    dataSetLog.append(result.getDataSets().size());
                    Log.i("StepCounter", dataSetLog.toString());

                    for (i = 0; i < result.getDataSets().size(); ++i) {
                        DataSet dataSet = (DataSet) result.getDataSets().get(i);
                        activity.addDataSetValues(dataSet);
                    }
                }

                // This runs whether or not anything was read; with no values, it hides
                // graphLayout.
                activity.updateChart();
                return;
            }
            default: {
                // Shows the total, then requests the data for the selected date range
                DataSet dataSet = (DataSet) signal;
                long totalSteps;
                // An empty dataSet.c gives a total of 0. Otherwise only the first data point's
                // FIELD_STEPS value is shown, read as an int.
                if (dataSet.c.isEmpty()) {
                    totalSteps = 0L;
                } else {
                    totalSteps = ((DataPoint) dataSet.getDataPoints().get(0)).getValue(com.google.android.gms.fitness.data.Field.FIELD_STEPS).asInt();
                }

                StepCountActivity activity = this.activity;
                activity.stepCountText.setText("" + totalSteps);
                // getDateRange also rewrites graphSubTitle, so the subtitle and the request use
                // the same range.
                ArrayList range = activity.getDateRange();
                AppUiUtils.daysBetween(new Timestamp((Long) range.get(0)), new Timestamp((Long) range.get(1)));
                long startMillis = (Long) range.get(0);
                long endMillis = (Long) range.get(1);
                com.google.android.gms.fitness.request.DataReadRequest.Builder requestBuilder = new com.google.android.gms.fitness.request.DataReadRequest.Builder();
                // Requests aggregated step count and distance deltas for the range.
                requestBuilder.aggregate(DataType.AGGREGATE_STEP_COUNT_DELTA, DataType.TYPE_DISTANCE_DELTA);
                requestBuilder.b(TimeUnit.DAYS);
                TimeUnit millis = TimeUnit.MILLISECONDS;
                // Converting milliseconds to milliseconds leaves the value unchanged, so the
                // bounds are exactly the getDateRange values.
                requestBuilder.e = millis.toMillis(startMillis);
                requestBuilder.f = millis.toMillis(endMillis);
                com.google.android.gms.fitness.request.DataReadRequest readRequest = requestBuilder.build();
                // The history client is built for the last signed-in account.
                GoogleApi client = com.google.android.gms.fitness.Fitness.getHistoryClient(activity, GoogleSignIn.getLastSignedInAccount(activity));
                PendingResult pendingResult = com.google.android.gms.fitness.Fitness.HistoryApi.readData(client.asGoogleApiClient(), readRequest);
                com.google.android.gms.fitness.result.DataReadResult emptyResult = new com.google.android.gms.fitness.result.DataReadResult();
                // DataReadResponse wraps an empty DataReadResult for the task. On success, a type
                // 1 listener refills the chart; on failure, FitFailureListener type 0 is called.
                com.google.android.gms.common.internal.PendingResultUtil.toResponseTask(pendingResult, new DataReadResponse(emptyResult)).addOnSuccessListener(new StepTaskListener(activity, 1)).addOnFailureListener(new FitFailureListener(activity, 0));
                StringBuilder totalLog = new StringBuilder(20);
                totalLog.append("Total steps: ");
                totalLog.append(totalSteps);
                // The total is logged once the read has been requested, which may be before the
                // read finishes.
                Log.i("StepCounter", totalLog.toString());
                return;
            }
        }

    }
}
