package com.google.android.datatransport.runtime.scheduling.jobscheduling;

/** Stand-in for Firebase transport: com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver. */
public class AlarmManagerSchedulerBroadcastReceiver {
}
