package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Stand-in for Firebase transport's alarm receiver: a_2 is its alarm's request code; nothing is queued to send here. */
public class AlarmManagerSchedulerBroadcastReceiver extends BroadcastReceiver {
    public static final int a_2 = 0;

    /**
     * Empty here; the library uploads queued events.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
