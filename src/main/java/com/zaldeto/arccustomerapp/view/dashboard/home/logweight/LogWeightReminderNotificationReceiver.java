/*
 * A WorkManager Worker that posts a weight-logging reminder, but only on the weekday stored under
 * "LOG_WEIGHT_REMINDER_DAY". When the day matches it wakes the screen if it is off, builds a
 * notification that opens WeightListsActivity, posts it through a channel on Android 8.0 and later
 * or with builder settings before that, then plays a sound. Every path returns success, so
 * WorkManager never retries a run.
 */
package com.zaldeto.arccustomerapp.view.dashboard.home.logweight;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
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

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppPreferences;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.ydl.world88.R;

import java.util.Calendar;

public class LogWeightReminderNotificationReceiver extends Worker {

    /**
     * Set and used only within doWork; each run overwrites it.
     */
    public PendingIntent pendingIntent;

    /**
     * WorkManager's default factory builds Workers through this (Context, WorkerParameters)
     * constructor.
     */
    public LogWeightReminderNotificationReceiver(Context appContext, WorkerParameters params) {
        super(appContext, params);
    }

    @Override
    public Result doWork() {

        // Calendar.getInstance uses the device's default time zone, so the weekday is the local
        // one.
        Calendar calendar = Calendar.getInstance();
        int today = calendar.get(Calendar.DAY_OF_WEEK);

        // Maps the Calendar constant to an English name for comparison with the stored string; the
        // final else covers SUNDAY, the only DAY_OF_WEEK value left.
        String day;
        if (today == Calendar.MONDAY) {
            day = "Monday";
        } else if (today == Calendar.TUESDAY) {
            day = "Tuesday";
        } else if (today == Calendar.WEDNESDAY) {
            day = "Wednesday";
        } else if (today == Calendar.THURSDAY) {
            day = "Thursday";
        } else if (today == Calendar.FRIDAY) {
            day = "Friday";
        } else if (today == Calendar.SATURDAY) {
            day = "Saturday";
        } else {
            day = "Sunday";
        }

        // The empty default never equals a weekday name, so with no saved day nothing is posted;
        // case is ignored, so a stored "wednesday" matches on a Wednesday.
        String saved_day = AppPreferences.getInstance().getString("LOG_WEIGHT_REMINDER_DAY", "");

        // Only remind on the day the user picked
        if (!day.equalsIgnoreCase(saved_day)) {
            return Result.success();
        }

        Log.e("Log Weight Reminder", "Called");

        final Context context = getApplicationContext();

        try {
            PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            boolean isScreenOn = pm.isInteractive();

            if (!isScreenOn) {
                // Both locks are taken only while the screen is off; acquire(10000) releases each
                // automatically after 10 seconds, so no explicit release follows.
                PowerManager.WakeLock wl = pm.newWakeLock(PowerManager.FULL_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.ON_AFTER_RELEASE, "screen on1:");
                wl.acquire(10000);

                // Keeps the CPU running for the same 10 seconds while the notification is built
                // and posted.
                PowerManager.WakeLock wl_cpu = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "screen on2:");
                wl_cpu.acquire(10000);
            }

            Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

            Intent resultIntent = new Intent(context, WeightListsActivity.class);

            TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
            resultIntent.putExtra("screen", "notification");
            resultIntent.putExtra("screenType", "weight");
            // CLEAR_TOP brings an existing WeightListsActivity forward and finishes activities
            // above it instead of stacking another copy.
            resultIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            pendingIntent = PendingIntent.getActivity(context, 100, resultIntent, PendingIntent.FLAG_MUTABLE);

            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            // From Android 8.0 sound, vibration and importance come from the channel; earlier
            // versions take them from the builder in the else branch.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                String NOTIFICATION_CHANNEL_ID = "LogWeight";

                // setOngoing keeps the reminder from being swiped away, while setAutoCancel
                // removes it once tapped.
                Notification.Builder notificationBuilder = new Notification.Builder(context, NOTIFICATION_CHANNEL_ID)
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setContentTitle("Log Weight Reminder")
                        .setContentText("Time for your log weight. Get ready.")
                        .setAutoCancel(true)
                        .setContentIntent(pendingIntent)
                        .setWhen(System.currentTimeMillis())
                        .setShowWhen(true)
                        .setOngoing(true)
                        .setColor(context.getResources().getColor(R.color.colorPrimary))
                        .setVisibility(Notification.VISIBILITY_PUBLIC);

                // The package name check (case ignored) overrides the small icon set above, using
                // the custom drawable only for that one package.
                if (AppApplication.context.getPackageName().equalsIgnoreCase("com.ydl.fitspunk")) {
                    notificationBuilder.setSmallIcon(R.drawable.custom_notifcation_icon);
                } else {
                    notificationBuilder.setSmallIcon(R.mipmap.ic_launcher);
                }
                AudioAttributes audioAttributes = new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION).setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build();
                String NOTIFICATION_CHANNEL_NAME = "Log Weight Reminder";
                // Re-creating a channel with an existing ID does not change its sound or
                // vibration, so edits to these settings do not reach devices where the "LogWeight"
                // channel already exists.
                NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, NOTIFICATION_CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
                notificationChannel.enableLights(true);
                notificationChannel.enableVibration(true);
                // The first value is a delay, so this reads 500 ms off, 500 on, 500 off, 500 on.
                notificationChannel.setVibrationPattern(new long[]{500, 500, 500, 500});
                notificationChannel.setSound(alarmSound, audioAttributes);
                notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
                notificationManager.createNotificationChannel(notificationChannel);
                notificationBuilder.setContentIntent(pendingIntent);

                // The ID comes from generateRandomId rather than a fixed number; a repeated ID
                // would replace an earlier reminder instead of adding one.
                notificationManager.notify(AppUiUtils.generateRandomId(), notificationBuilder.build());
            } else {
                Notification.Builder notificationBuilder = new Notification.Builder(context)
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setContentTitle("Log Weight Reminder")
                        .setContentText("Time for your log weight. Get ready.")
                        .setAutoCancel(true)
                        .setVibrate(new long[]{500, 500, 500, 500, 500})
                        .setPriority(Notification.PRIORITY_HIGH)
                        .setSound(alarmSound)
                        .setContentIntent(pendingIntent)
                        .setWhen(System.currentTimeMillis())
                        .setShowWhen(true)
                        .setOngoing(true)
                        .setColor(context.getResources().getColor(R.color.colorPrimary))
                        .setVisibility(Notification.VISIBILITY_PUBLIC);

                if (AppApplication.context.getPackageName().equalsIgnoreCase("com.ydl.fitspunk")) {
                    notificationBuilder.setSmallIcon(R.drawable.custom_notifcation_icon);
                } else {
                    notificationBuilder.setSmallIcon(R.mipmap.ic_launcher);
                }
                notificationBuilder.setContentIntent(pendingIntent);

                notificationManager.notify(AppUiUtils.generateRandomId(), notificationBuilder.build());
            }
            // Runs after either branch posts, still inside the try, so a failure here is only
            // logged.
            AppUiUtils.playNotificationSound(context);
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }

        // Success is also returned after a caught exception, so a failed post is not retried.
        return Result.success();
    }

}
