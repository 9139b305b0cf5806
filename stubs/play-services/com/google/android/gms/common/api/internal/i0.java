package com.google.android.gms.common.api.internal;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.Lock;

/** Stand-in for Play services' GoogleApiClient implementation under this short name: connect() does nothing without Play services. */
public class i0 extends GoogleApiClient {
    public i0(Context context, Lock lock, Looper looper, Object settings, Object availability, Object signInBuilder,
              Map<?, ?> optionality, List<?> connectionCallbacks, List<?> failedListeners, Map<?, ?> clients,
              int autoManageId, int signInMode, List<?> callbacks) {
    }

    /**
     * Always 3, ignoring both arguments; Play services derives it from the clients.
     */
    public static int i(Collection<?> clients, boolean unused) {
        return 3;
    }

    @Override
    public void connect() {
    }
}
