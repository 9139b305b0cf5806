/*
 * Runs as a WorkManager job that delivers a body measurement reminder. doWork wakes the screen
 * briefly if it is off, clears the stored reminder settings and builds a notification that opens
 * MeasurementsListActivity. On Android 8.0 and later it posts through a high-importance channel;
 * before that, sound, vibration and priority are set on the builder. It then plays a sound through
 * AppUiUtils, and if any step throws, the exception is logged and the job still reports success,
 * so WorkManager does not retry it.
 */
package com.zaldeto.arccustomerapp.view.dashboard.profile;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.util.Log;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.zaldeto.arccustomerapp.utils.AppPreferences;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.ydl.world88.R;

public class MeasurementNotifReceiver extends Worker {


    /**
     * Once a channel with this id exists, its sound and vibration settings can only be changed by
     * the user, so later edits to the channel settings below do not reach devices that already
     * have it.
     */
    public final String CHANNEL_ID = "MeasurementReminder";
    public Notification.Builder notificationBuilder;

    public MeasurementNotifReceiver(Context context, WorkerParameters params) {
        super(context, params);
    }

    @Override
    public final Result doWork() {

        try {

            Context context = getApplicationContext();

            android.os.PowerManager pm = (android.os.PowerManager) context.getSystemService(Context.POWER_SERVICE);
            // This runs only when the screen is off. Both locks time out after 1000 ms and release
            // themselves; ACQUIRE_CAUSES_WAKEUP turns the screen on, and ON_AFTER_RELEASE keeps it
            // lit a little after the lock ends.
            if (!pm.isInteractive()) {
                android.os.PowerManager.WakeLock w = pm.newWakeLock(PowerManager.FULL_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.ON_AFTER_RELEASE, "screen on1:");
                w.acquire(1000);
                w = pm.newWakeLock(android.os.PowerManager.PARTIAL_WAKE_LOCK, "screen on2:");
                w.acquire(1000);
            }

            Uri ringtoneUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            Intent notificationIntent = new Intent(context, MeasurementsListActivity.class);
            // If MeasurementsListActivity is already in the task, the activities above it are
            // cleared when the notification is tapped.
            notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            PendingIntent notifyPendingIntent = PendingIntent.getActivity(context, 100, notificationIntent, PendingIntent.FLAG_MUTABLE);

            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            // Clears the saved reminder, so after it fires the app treats the reminder as unset.
            AppPreferences.getInstance().putBoolean("BODY_MEASUREMENT_REMINDER", false);
            AppPreferences.getInstance().putString("BODY_MEASUREMENT_REMINDER_TIME", "");
            AppPreferences.getInstance().putString("BODY_MEASUREMENT_REMINDER_ID", "");

            // From Android 8.0, sound, vibration and importance belong to the channel; before that
            // they are set on the builder.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                notificationBuilder = new Notification.Builder(context, CHANNEL_ID)
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setContentTitle("Measurement Reminder")
                        .setContentText("Time for your body measurement.")
                        .setAutoCancel(true)
                        .setContentIntent(notifyPendingIntent)
                        .setWhen(System.currentTimeMillis())
                        .setShowWhen(true)
                        .setColor(context.getResources().getColor(R.color.colorPrimary))
                        .setVisibility(Notification.VISIBILITY_PUBLIC);
                AudioAttributes audioAttributes = new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                        .build();
                NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                        "Measurement Reminder", NotificationManager.IMPORTANCE_HIGH);

                channel.enableLights(true);
                channel.enableVibration(true);
                // The values alternate off and on in milliseconds: wait 500, vibrate 500, wait
                // 500, vibrate 500.
                channel.setVibrationPattern(new long[]{500, 500, 500, 500});
                channel.setSound(ringtoneUri, audioAttributes);
                channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);

                notificationManager.createNotificationChannel(channel);
                notificationBuilder.setContentIntent(notifyPendingIntent);
                // The id comes from AppUiUtils.generateRandomId; posting with an id that is still
                // shown replaces that notification.
                notificationManager.notify(AppUiUtils.generateRandomId(), notificationBuilder.build());
            } else {
                notificationBuilder = new Notification.Builder(context)
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setContentTitle("Measurement Reminder")
                        .setContentText("Time for your body measurement.")
                        .setAutoCancel(true)
                        .setVibrate(new long[]{500, 500, 500, 500, 500})
                        .setPriority(Notification.PRIORITY_HIGH)
                        .setSound(ringtoneUri)
                        .setContentIntent(notifyPendingIntent)
                        .setWhen(System.currentTimeMillis())
                        .setShowWhen(true)
                        .setColor(context.getResources().getColor(R.color.colorPrimary))
                        .setVisibility(Notification.VISIBILITY_PUBLIC);
                notificationBuilder.setContentIntent(notifyPendingIntent);
                notificationManager.notify(AppUiUtils.generateRandomId(), notificationBuilder.build());

            }
            AppUiUtils.playNotificationSound(context);


        } catch (Exception ex) {
            Log.e("Measurement ", ex.getLocalizedMessage());
        }

        // Also reached after a caught exception, so a failed run is reported as success.
        return Result.success();


    }
}
