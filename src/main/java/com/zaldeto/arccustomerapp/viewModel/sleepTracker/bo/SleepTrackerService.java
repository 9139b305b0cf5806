/*
 * Holds the sleep tracker API, built once from the shared Retrofit instance when the class loads,
 * and the listener that SleepTrackerCallback reports to.
 */
package com.zaldeto.arccustomerapp.viewModel.sleepTracker.bo;

import com.zaldeto.arccustomerapp.network.api.RetrofitProvider;
import com.zaldeto.arccustomerapp.viewModel.sleepTracker.interfaces.SleepTrackerInterface;

public final class SleepTrackerService {

    public static final SleepTrackerInterface api = RetrofitProvider.getRetrofit()
            .create(SleepTrackerInterface.class);

    public SleepTrackerListener listener;
}
