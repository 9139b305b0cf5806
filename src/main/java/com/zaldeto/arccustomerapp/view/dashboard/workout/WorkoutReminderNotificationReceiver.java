/*
 * Posts a high-priority workout reminder notification for each broadcast it receives; tapping the
 * notification opens WorkoutDaysActivity with the extra screen set to notification. If the screen
 * is off, it first wakes the screen and keeps the CPU awake for up to ten seconds. On Android O
 * and later it creates the WorkoutPlan channel, with lights, vibration and sound, before posting
 * to it. Earlier versions set those options on the notification itself.
 */
package com.zaldeto.arccustomerapp.view.dashboard.workout;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.util.Log;

import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.ydl.world88.R;

public class WorkoutReminderNotificationReceiver extends BroadcastReceiver {
    /**
     * The channel creation and the notification builder share this id. Android keeps a channel's
     * sound and vibration once the channel exists, so changing them takes a new id.
     */
    public final String channelId = "WorkoutPlan";
    public PendingIntent contentIntent;

    @Override
    public final void onReceive(Context context, Intent intent) {
        String CHANNEL_ID = channelId;
        try {
            PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            boolean isScreenOn = pm.isScreenOn();
            Log.e("Data screen on", isScreenOn + "");
            if (!isScreenOn) {
                PowerManager.WakeLock wl = pm.newWakeLock(PowerManager.FULL_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP
                        | PowerManager.ON_AFTER_RELEASE, "screen on1:");
                // acquire(10000) releases each lock automatically after 10,000 ms, so neither
                // needs an explicit release. ON_AFTER_RELEASE keeps the screen on briefly after
                // that.
                wl.acquire(10000);
                // The partial lock keeps the CPU running for the same ten seconds, separately from
                // the screen lock.
                PowerManager.WakeLock wl_cpu = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "screen on2:");
                wl_cpu.acquire(10000);
            }
            Uri notificationSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            Intent intent1 = new Intent(context, WorkoutDaysActivity.class);
            intent1.putExtra("screen", "notification");
            // CLEAR_TOP removes activities above an existing WorkoutDaysActivity in the task
            // instead of stacking a new one on top of them.
            intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // Request code 100 and an identical intent are used every time, so repeated reminders
            // resolve to the same PendingIntent. FLAG_MUTABLE gives the explicit mutability that
            // Android 12 and later require.
            contentIntent = PendingIntent.getActivity(context, 100, intent1, PendingIntent.FLAG_MUTABLE);
            android.app.NotificationManager notificationManager = (android.app.NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            //If on Oreo then notification required a notification channel.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                // From Android O a notification must belong to a channel, and its sound,
                // vibration, lights and importance come from the channel, not from this builder.
                Notification.Builder android8Notification = new Notification.Builder(context, CHANNEL_ID)
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setContentTitle(context.getString(R.string.lbl_workout_reminder))
                        .setContentText(context.getString(R.string.lbl_time_your_workout))
                        .setAutoCancel(true)
                        .setWhen(System.currentTimeMillis())
                        .setShowWhen(true)
                        .setVisibility(Notification.VISIBILITY_PUBLIC)
                        .setColor(context.getResources().getColor(R.color.colorPrimary))
                        .setContentIntent(contentIntent);
                AudioAttributes attributes = new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                        .build();
                // The vibration pattern starts with a 500 ms wait, then alternates 500 ms buzzes
                // and pauses.
                NotificationChannel channel = new NotificationChannel(CHANNEL_ID, context.getString(R.string.lbl_workout_plan_reminder), NotificationManager.IMPORTANCE_HIGH);
                channel.enableLights(true);
                channel.enableVibration(true);
                channel.setVibrationPattern(new long[]{500, 500, 500, 500});
                channel.setSound(notificationSound, attributes);
                channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
                // Calling this on every reminder is allowed: an existing channel with this id
                // keeps its settings, so sound or vibration changes made here apply only when the
                // channel is first created.
                notificationManager.createNotificationChannel(channel);
                android8Notification.setContentIntent(contentIntent);
                // The id comes from AppUiUtils.generateRandomId rather than from a constant.
                int id = AppUiUtils.generateRandomId();
                notificationManager.notify(id, android8Notification.build());
            } else {
                // Before O, the same options go on the notification itself: PRIORITY_HIGH, an
                // explicit sound and a five-value vibrate pattern.
                Notification.Builder prefixNotification = new Notification.Builder(context)
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setContentTitle(context.getString(R.string.lbl_workout_reminder))
                        .setContentText(context.getString(R.string.lbl_time_your_workout))
                        .setAutoCancel(true)
                        .setVibrate(new long[]{500, 500, 500, 500, 500})
                        .setPriority(Notification.PRIORITY_HIGH)
                        .setSound(notificationSound)
                        .setContentIntent(contentIntent)
                        .setWhen(System.currentTimeMillis())
                        .setShowWhen(true)
                        .setColor(context.getResources().getColor(R.color.colorPrimary))
                        .setVisibility(Notification.VISIBILITY_PUBLIC);
                prefixNotification.setContentIntent(contentIntent);
                int id = AppUiUtils.generateRandomId();
                notificationManager.notify(id, prefixNotification.build());
            }
            // Runs after either branch has posted its notification.
            AppUiUtils.playNotificationSound(context);
        } catch (Exception exception) {
            // Any failure is only logged, and nothing after the failing step runs, including the
            // notification post if it was not reached.
            AppLogger.debug(exception.getLocalizedMessage());
        }
    }
}
