/*
 * WorkManager job for water reminders that compares the current clock time with the stored
 * reminder end time and posts a reminder only while the time is still earlier. To post it, it
 * wakes the screen if it is off, builds a high-priority notification that opens
 * WaterIntakeActivity, and plays a sound. The job returns success on every path, including parse
 * failures, so WorkManager never retries it.
 */
package com.zaldeto.arccustomerapp.view.dashboard.waterintake;

import android.annotation.SuppressLint;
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

import androidx.work.ForegroundInfo;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppPreferences;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.ydl.world88.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class WaterReminderNotificationReceiver extends Worker {

    public final Context context;
    public String text;
    public String title;
    /**
     * This field and the ones below are overwritten on each createForegroundInfo call and are not
     * read anywhere else.
     */
    public String channelId = "";
    public Intent openAppIntent;
    public PendingIntent contentIntent;
    public Notification.Builder notificationBuilder;
    public int notificationId = 0;

    public WaterReminderNotificationReceiver(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
        this.context = context;
    }

    @Override
    public final Result doWork() {
        try {

            // Both times are parsed with the same hh:mm a pattern, so they land on the same epoch
            // date and only the time of day is compared. For example, 09:15 PM is before an end
            // time of 10:00 PM, so a reminder is posted.
            SimpleDateFormat sdf = new SimpleDateFormat("hh:mm a");
            Date currentTime, endTime;

            String currentTimeString = "";
            try {
                currentTimeString = new SimpleDateFormat("hh:mm a").format(Calendar.getInstance().getTime());
            } catch (Exception e) {
                // the time stays empty, so parsing it below fails into the outer handler
            }
            currentTime = sdf.parse(currentTimeString);

            // An empty or missing end time cannot be parsed; the exception goes to the catch, so
            // no reminder is posted and the job still succeeds.
            endTime = sdf.parse(AppPreferences.getInstance().getString("LOG_WATER_REMINDER_END_TIME", ""));

            // The reminder is the plain notification that createForegroundInfo posts; this short
            // worker does not run in the foreground.
            if (currentTime.before(endTime))
                createForegroundInfo();

        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
        return Result.success();
    }

    @SuppressLint("NewApi")
    public final ForegroundInfo createForegroundInfo() {
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // ACQUIRE_CAUSES_WAKEUP turns the screen on at once. Both locks use a timed acquire, so
        // each is released automatically after 10,000 ms.
        if (!powerManager.isInteractive()) { // if screen is not already on, turn it on (get wake_lock)
            @SuppressLint("InvalidWakeLockTag")
            PowerManager.WakeLock wl = powerManager.newWakeLock(PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.ON_AFTER_RELEASE | PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "screen on1:");
            wl.acquire(10000);
            @SuppressLint("InvalidWakeLockTag")
            PowerManager.WakeLock wl_cpu = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "screen on2:");
            wl_cpu.acquire(10000);
        }

        Uri uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        channelId = "WaterReminder";
        // Used only as the request code of the PendingIntent; the notification itself is posted
        // under a different id.
        notificationId = 4489345;
        title = context.getString(R.string.lbl_water_intake_reminder);
        text = context.getString(R.string.lbl_water_intake_slogan);
        openAppIntent = new Intent(context, WaterIntakeActivity.class);
        // CLEAR_TOP brings an existing WaterIntakeActivity in the task to the front and closes the
        // activities above it.
        openAppIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // FLAG_IMMUTABLE is required for PendingIntents on Android 12 and later;
        // FLAG_UPDATE_CURRENT reuses a matching intent and updates its extras.
        contentIntent = PendingIntent.getActivity(context, notificationId, openAppIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // Android 8 and later take sound, vibration and importance from the channel instead of the
        // builder, so those settings go on the NotificationChannel here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_HIGH;
            notificationBuilder = new Notification.Builder(context, channelId)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle(title)
                    .setContentText(text)
                    .setContentIntent(contentIntent)
                    .setAutoCancel(true)
                    .setWhen(System.currentTimeMillis())
                    .setShowWhen(true)
                    .setVibrate(new long[]{})
                    .setVisibility(Notification.VISIBILITY_PUBLIC)
                    .setColor(context.getResources().getColor(R.color.colorPrimary));


            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                    .build();
            NotificationChannel notificationChannel = new NotificationChannel(channelId, title, importance);
            notificationChannel.enableLights(true);
            notificationChannel.enableVibration(true);
            notificationChannel.setVibrationPattern(new long[]{500, 500, 500, 500});
            notificationChannel.setSound(uri, audioAttributes);
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            // Creating a channel whose id already exists does not change its sound, vibration or
            // importance, so these settings only take effect the first time.
            notificationManager.createNotificationChannel(notificationChannel);
            notificationBuilder.setContentIntent(contentIntent);
            // The notification id comes from AppUiUtils.generateRandomId, not from notificationId.
            notificationManager.notify(AppUiUtils.generateRandomId(), notificationBuilder.build());

        } else {
            // Android versions before 8 have no channels, so priority, sound and vibration are set
            // directly on the builder.
            notificationBuilder = new Notification.Builder(context)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle(title)
                    .setContentText(text)
                    .setAutoCancel(true)
                    .setVibrate(new long[]{500, 500, 500, 500, 500})
                    .setPriority(Notification.PRIORITY_HIGH)
                    .setSound(uri)
                    .setWhen(System.currentTimeMillis())
                    .setShowWhen(true)
                    .setVibrate(new long[]{})
                    .setColor(context.getResources().getColor(R.color.colorPrimary))
                    .setVisibility(Notification.VISIBILITY_PUBLIC)
                    .setContentIntent(contentIntent);
            notificationManager.notify(AppUiUtils.generateRandomId(), notificationBuilder.build());

        }

        // Plays a sound through AppUiUtils in addition to the notification's own sound, on every
        // Android version.
        AppUiUtils.playNotificationSound(context);

        return new ForegroundInfo(1, notificationBuilder.build());

    }
}
