package com.google.android.gms.fitness;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;

/** Stand-in for Google Fit's Fitness under this short name: a and b its APIs; a(context, account) the history client. */
public final class b {
    public static final Api a = new Api("Fitness.RECORDING_API", new Api.AbstractClientBuilder(
            Collections.singletonList(new Scope(1, "https://www.googleapis.com/auth/fitness.activity.read"))));
    public static final Api b = new Api("Fitness.HISTORY_API", new Api.AbstractClientBuilder(
            Collections.singletonList(new Scope(1, "https://www.googleapis.com/auth/fitness.location.read"))));

    private b() {
    }

    /** The history client: its daily totals are empty, no steps being recorded on this device. */
    public static class HistoryClient extends GoogleApi {
        public Task<DataSet> c(DataType type) {
            return Tasks.forResult(new DataSet(new DataSource(type)));
        }
    }

    public static HistoryClient a(Context context, GoogleSignInAccount account) {
        return new HistoryClient();
    }
}
