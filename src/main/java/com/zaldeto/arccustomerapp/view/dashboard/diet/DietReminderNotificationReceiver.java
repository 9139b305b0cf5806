/*
 * Turns a diet reminder broadcast into a visible notification. onReceive reads the meal name and
 * builds the texts from it. If the screen is off, it wakes the screen for ten seconds. It then
 * makes a PendingIntent that opens DietPlanActivity with screen=notification and posts the
 * notification. On Android O and above it goes through a high-importance "DietPlan" channel; below
 * O, the sound, vibration and priority are set on the builder instead. Any exception is logged and
 * no notification is posted.
 */
package com.zaldeto.arccustomerapp.view.dashboard.diet;

import android.annotation.SuppressLint;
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

public class DietReminderNotificationReceiver extends BroadcastReceiver {
    /**
     * The same id is used to create the channel and to build each notification. Once a channel
     * exists, the system keeps its sound and vibration settings, so changing them here needs a new
     * id.
     */
    public final String channelId = "DietPlan";
    public String title;
    public String message;
    public PendingIntent contentIntent;
    @Override
    public final void onReceive(Context context, Intent intent) {
        try {

            title = intent.getStringExtra("mealName");
            message = intent.getStringExtra("mealItem");
            // The message comes only from the meal name. For example, mealName "Lunch" gives "Time
            // for your Lunch", and a missing extra gives "Time for your null".
            message = "Time for your "+title;
            title = "Diet Reminder";

            PowerManager pm = (PowerManager) context.getSystemService(context.POWER_SERVICE);

            @SuppressWarnings("deprecation")
            boolean screenOn = pm.isScreenOn();
            Log.e("Data screen on",""+screenOn);
            if (screenOn==false)
            {
                // Wake the screen briefly so the reminder is seen
                @SuppressLint("InvalidWakeLockTag") PowerManager.WakeLock wl = pm.newWakeLock
                        (PowerManager.FULL_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP |
                                PowerManager.ON_AFTER_RELEASE, "screen on1:");
                // Both locks release themselves after 10000 ms. FULL_WAKE_LOCK with
                // ACQUIRE_CAUSES_WAKEUP turns the screen on, and ON_AFTER_RELEASE keeps it lit
                // briefly after release.
                wl.acquire(10000);
                @SuppressLint("InvalidWakeLockTag") PowerManager.WakeLock wl_cpu = pm.newWakeLock
                        (PowerManager.PARTIAL_WAKE_LOCK, "screen on2:");

                // Keeps the CPU running for the same ten seconds.
                wl_cpu.acquire(10000);

            }

            Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

            Intent contentIntent1 = new Intent(context, DietPlanActivity.class);
            contentIntent1.putExtra("screen", "notification");
            // If DietPlanActivity is already in the task, the activities above it are closed
            // instead of stacking a new copy.
            contentIntent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // Request code 100 is fixed, so every reminder resolves to the same PendingIntent.
            // That is fine here because the extras never differ.
            contentIntent = PendingIntent.getActivity(context, 100, contentIntent1, PendingIntent.FLAG_MUTABLE);

            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            // From Android O a channel is required, and importance, sound and vibration belong to
            // the channel rather than the builder.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                Notification.Builder builder = new Notification.Builder(context, channelId)
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setContentTitle(title)
                        .setContentText(message)
                        .setAutoCancel(true)
                        .setContentIntent(contentIntent)
                        .setWhen(System.currentTimeMillis())
                        .setShowWhen(true)
                        .setColor(context.getResources().getColor(R.color.colorPrimary))
                        .setVisibility(Notification.VISIBILITY_PUBLIC);
                AudioAttributes attributes = new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                        .build();

                NotificationChannel notificationChannel;
                // High importance lets the reminder appear as a heads-up notification with sound.
                notificationChannel = new NotificationChannel(channelId, "Diet Plan Reminder", NotificationManager.IMPORTANCE_HIGH);
                notificationChannel.enableLights(true);
                notificationChannel.enableVibration(true);
                notificationChannel.setVibrationPattern(new long[]{500, 500, 500, 500});
                notificationChannel.setSound(soundUri,attributes);
                notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
                // Runs on every reminder. For an id that already exists, the system keeps the
                // stored settings.
                notificationManager.createNotificationChannel(notificationChannel);

                builder.setContentIntent(contentIntent);
                // A random id makes each reminder a separate notification instead of replacing the
                // previous one.
                notificationManager.notify(AppUiUtils.generateRandomId(), builder.build());
            }

            else{
                //noinspection deprecation
                Notification.Builder builder = new Notification.Builder(context)
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setContentTitle(title)
                        .setContentText(message)
                        .setAutoCancel(true)
                        .setVibrate(new long[]{500, 500, 500, 500,500})
                        .setPriority(Notification.PRIORITY_HIGH)
                        .setSound(soundUri)
                        .setContentIntent(contentIntent)
                        .setWhen(System.currentTimeMillis())
                        .setShowWhen(true)
                        .setColor(context.getResources().getColor(R.color.colorPrimary))
                        .setVisibility(Notification.VISIBILITY_PUBLIC);
                builder.setContentIntent(contentIntent);
                notificationManager.notify(AppUiUtils.generateRandomId(), builder.build());
            }
            // Plays a sound through the app's own helper, in addition to any sound the
            // notification makes.
            AppUiUtils.playNotificationSound(context);
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }
}
