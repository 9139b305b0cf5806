/*
 * A WorkManager worker that posts a posture reminder notification, but only while the current time
 * of day is before the end time the user stored. When it runs, it first wakes the screen if the
 * screen is off. It then compares the two times in "hh:mm a" form and, before the end time, builds
 * and posts a notification that opens the splash screen, plus an extra sound. The builder it
 * leaves in a field decides whether setForegroundAsync is called. The work reports success in
 * every case.
 */
package com.zaldeto.arccustomerapp.view.dashboard.postureReminder;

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
import com.zaldeto.arccustomerapp.view.starter.SplashScreen;
import com.ydl.world88.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;

public class PostureReminderNotificationReceiver extends Worker {
    public final Context appContext;
    /**
     * These fields are only set inside doWork. channelId starts empty, and title and slogan start
     * null.
     */
    public String channelId = "", title, slogan;
    public int notificationId = 0;
    public PendingIntent contentIntent;
    public Intent launchIntent;
    /**
     * This stays null unless the time check passes, and that null check decides whether foreground
     * info is sent.
     */
    public Notification.Builder notificationBuilder;

    public PostureReminderNotificationReceiver(Context appCtx, WorkerParameters wp) {
        super(appCtx, wp);
        appContext = appCtx;
    }

    @Override
    public final Result doWork() {

        PowerManager pm = (PowerManager) appContext.getSystemService(Context.POWER_SERVICE);
        // isInteractive is false when the screen is off. Only then are the wake locks taken.
        if (!pm.isInteractive()) { // if screen is not already on, turn it on (get wake_lock)
            @SuppressLint("InvalidWakeLockTag") PowerManager.WakeLock wl = pm.newWakeLock(PowerManager.FULL_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.ON_AFTER_RELEASE, "screen on1:");
            // The 10000 ms timeout releases each lock by itself after 10 seconds.
            wl.acquire(10000L);
            @SuppressLint("InvalidWakeLockTag") PowerManager.WakeLock wl_cpu = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "screen on2:");
            wl_cpu.acquire(10000L);
        }
        Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        this.channelId = "PostureReminder";
        // This fixed value serves as the PendingIntent request code. The posted notification uses
        // a random id instead.
        this.notificationId = 4489345;
        this.title = appContext.getString(R.string.lbl_posture_reminder);
        this.slogan = appContext.getString(R.string.lbl_posture_reminder_slogan);

        launchIntent = new Intent(appContext, SplashScreen.class);
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        try {
            // With "hh:mm a", only the time of day is parsed, so both dates land on the same base
            // day and compare by clock time. For example, 09:15 AM is before 06:00 PM, so the
            // reminder shows. The AM/PM marker follows the default locale.
            SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm a");

            Date date1 = timeFormat.parse(AppUiUtils.getTime());

            AppPreferences appPreferences = AppPreferences.getInstance();
            // When no end time is stored, parsing the empty default throws ParseException. The
            // catch below then skips the notification.
            Date userReminderEndTime = timeFormat.parse(appPreferences.getString("LOG_POSTURE_REMINDER_END_TIME", ""));

            // before is strict. If the current minute equals the end time, no reminder is posted.
            boolean b = date1.before(userReminderEndTime);
            if (b) {

                // FLAG_UPDATE_CURRENT refreshes any existing PendingIntent that has the same
                // request code.
                contentIntent = PendingIntent.getActivity(appContext, notificationId, launchIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                NotificationManager notificationManager = (NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);
                // Android O and later need a channel. Sound, vibration and lights are set on the
                // channel there, and directly on the builder on older versions.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    notificationBuilder = new Notification.Builder(appContext, channelId)
                            .setSmallIcon(R.mipmap.ic_launcher)
                            .setContentTitle(title)
                            .setContentText(slogan)
                            .setContentIntent(contentIntent)
                            .setAutoCancel(true)
                            .setWhen(System.currentTimeMillis())
                            .setShowWhen(true)
                            .setVibrate(new long[]{})
                            .setVisibility(Notification.VISIBILITY_PUBLIC)
                            .setColor(appContext.getResources().getColor(R.color.colorPrimary));

                    AudioAttributes audioAttributes = new AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                            .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                            .build();
                    int importance = NotificationManager.IMPORTANCE_HIGH;
                    NotificationChannel notificationChannel = new NotificationChannel(channelId, title, importance);
                    notificationChannel.enableLights(true);
                    notificationChannel.enableVibration(true);
                    notificationChannel.setVibrationPattern(new long[]{500, 500, 500, 500});
                    notificationChannel.setSound(notification, audioAttributes);
                    notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
                    // Creating a channel whose id already exists does not change its sound or
                    // importance once the user has seen it.
                    notificationManager.createNotificationChannel(notificationChannel);
                    notificationBuilder.setContentIntent(contentIntent);

                    // A random id makes each run post a separate notification instead of replacing
                    // the last one.
                    int m = AppUiUtils.generateRandomId();
                    notificationManager.notify(m, notificationBuilder.build());
                } else {
                    notificationBuilder = new Notification.Builder(appContext)
                            .setSmallIcon(R.mipmap.ic_launcher)
                            .setContentTitle(title)
                            .setContentText(slogan)
                            .setAutoCancel(true)
                            .setVibrate(new long[]{500, 500, 500, 500, 500})
                            .setPriority(Notification.PRIORITY_HIGH)
                            .setSound(notification)
                            .setWhen(System.currentTimeMillis())
                            .setShowWhen(true)
                            .setVibrate(new long[]{})
                            .setColor(appContext.getResources().getColor(R.color.colorPrimary))
                            .setVisibility(Notification.VISIBILITY_PUBLIC);
                    notificationBuilder.setContentIntent(contentIntent);
                    int m = AppUiUtils.generateRandomId();
                    notificationManager.notify(m, notificationBuilder.build());
                }
                // This runs on both API branches, in addition to any sound from the notification
                // itself.
                AppUiUtils.playNotificationSound(appContext);
            }

        } catch (Exception ignored) {
            // Parse failures and any other exception are only logged. Work still ends with
            // success.
            AppLogger.debug(ignored.getLocalizedMessage());
        }
        // hand the reminder notification to the foreground updater on its task executor
        if (notificationBuilder != null) {
            @SuppressLint("RestrictedApi")
            ForegroundInfo foregroundInfo = new ForegroundInfo(1, notificationBuilder.build());
            setForegroundAsync(foregroundInfo);
        }

        // Returning success every time means WorkManager never retries this work, even after a
        // failure.
        return Result.success();
    }
}
