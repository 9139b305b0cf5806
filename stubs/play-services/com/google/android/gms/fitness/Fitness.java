package com.google.android.gms.fitness;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Scope;

import java.util.Collections;

/**
 * Stand-in for Google Fit's Fitness: RECORDING_API and HISTORY_API its APIs; HistoryApi,
 * RecordingApi and ConfigApi their calls; getHistoryClient(context, account) the history client.
 */
public final class Fitness {
    public static final Api RECORDING_API = new Api("Fitness.RECORDING_API", new Api.AbstractClientBuilder(
            Collections.singletonList(new Scope(1, "https://www.googleapis.com/auth/fitness.activity.read"))));
    public static final Api HISTORY_API = new Api("Fitness.HISTORY_API", new Api.AbstractClientBuilder(
            Collections.singletonList(new Scope(1, "https://www.googleapis.com/auth/fitness.location.read"))));
    public static final HistoryApi HistoryApi = new HistoryApi();
    public static final RecordingApi RecordingApi = new RecordingApi();
    public static final ConfigApi ConfigApi = new ConfigApi();

    private Fitness() {
    }

    /**
     * Context and account are ignored here and every call returns a new client, unlike Play
     * services, where the client works for the given account.
     */
    public static HistoryClient getHistoryClient(Context context, GoogleSignInAccount account) {
        return new HistoryClient();
    }
}
