/*
 * Turns incoming Firebase messages into system notifications. onMessageReceived stores the service
 * in the service field and calls handleMessage. handleMessage picks texts from the data map or the
 * notification block and builds a SplashScreen intent from the data keys through buildDataIntent.
 * It then tries to download an image and calls showImageNotification or showNotification. Both
 * show methods and buildDataIntent read the service field, so onMessageReceived has to run first.
 * Errors inside the handling are caught and logged rather than thrown.
 */
package com.zaldeto.arccustomerapp.fcmnotification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.AppHomePageActitvity;
import com.zaldeto.arccustomerapp.view.starter.SplashScreen;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.ydl.world88.R;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Holds the PendingIntent built by the latest show call; each call overwrites it.
     */
    public PendingIntent pendingIntent;
    /**
     * Set to this service on each message; buildDataIntent uses it as the intent context and the
     * show methods read the accent colour through it.
     */
    public MyFirebaseMessagingService service;

    /**
     * A notification block wins even when data is also present, passing true so handleMessage
     * takes its texts from that block; otherwise the message goes through as data only.
     */
    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {

        System.out.println("HARE KRISHNA : 55 MSG RECEIVED");
        Log.e("FCM:// ", "From: " + remoteMessage.getFrom());
        service = this;
        if (remoteMessage.getNotification() != null) {
            String message = remoteMessage.getNotification().getBody();
            Log.e("FCM:// ", "Notif:// " + message);
            handleMessage(remoteMessage, true);
        } else if (remoteMessage.getData() != null) {
            handleMessage(remoteMessage, false);
        }
    }

    /**
     * With a non-empty data map, the variable title holds the data key message and message holds
     * the key title, or, when isFromNotificationBlock is true, the notification body and title.
     * message then becomes the notification's title and title its text. If title ends up null
     * nothing is shown. With an empty data map it opens AppHomePageActitvity with the
     * notification's title and body; without a notification block the exception is caught below
     * and logged.
     */
    public final void handleMessage(RemoteMessage remoteMessage, boolean isFromNotificationBlock) {
        System.out.println("HARE KRISHNA : 112 PARSE RECEIVED");
        try {

            if (remoteMessage.getData().size() > 0) {
                Map<String, String> messageData = remoteMessage.getData();

                String title = messageData.getOrDefault("message", null);
                String message = messageData.getOrDefault("title", null);
                if (isFromNotificationBlock) {
                    title = remoteMessage.getNotification().getBody();
                    message = remoteMessage.getNotification().getTitle();
                }
                String image = messageData.getOrDefault("image", null);
                AppLogger.debug("Data " + message + "--" + title);
                // A message without body text is dropped here, before any intent is built or image
                // fetched.
                if (title == null) {
                    return;
                }


                String lowerTitle = message != null ? message.toLowerCase() : message;
                String lowerBody = title.toLowerCase();

                // Built from the full data map, so routing keys travel even when the texts came
                // from the notification block.
                Intent notificationIntent = buildDataIntent(remoteMessage.getData());
                AppLogger.debug("Notif:// " + notificationIntent.getStringExtra("Link") + " ---- " + notificationIntent.getStringExtra("LinkId") + " ---- " + notificationIntent.getStringExtra("LinkSubId") + " ---- " + notificationIntent.getStringExtra("CustomerUserType") + " --- " + notificationIntent.getStringExtra("ScreenType"));
                Bitmap bitmap = null;
                // A missing or malformed image value makes new URL throw; the catch leaves bitmap
                // null, so the plain notification is shown instead.
                try {
                    URL url = new URL(image);
                    HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                    connection.setDoInput(true);
                    connection.connect();
                    InputStream input = connection.getInputStream();
                    // decodeStream returns null for data it cannot decode, which also falls back
                    // to the plain notification.
                    bitmap = BitmapFactory.decodeStream(input);


                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (bitmap != null) {
                    showImageNotification(message, title, bitmap, notificationIntent);

                } else {
                    showNotification(notificationIntent, message, title);

                }


            } else {
                // This path skips buildDataIntent, so the intent carries no routing extras and
                // targets the home page directly.
                Intent notificationIntent = new Intent(MyFirebaseMessagingService.this, AppHomePageActitvity.class);
                showNotification(notificationIntent, remoteMessage.getNotification().getTitle(), remoteMessage.getNotification().getBody());
            }
        } catch (Exception ex) {
            AppLogger.debug(ex.getLocalizedMessage());
        }
    }

    // Shows a notification with the downloaded image as its big picture
    public final void showImageNotification(String message, String title, Bitmap bitmap, Intent mainIntent) {
        // Differs from showNotification only by the BigPictureStyle; both wrap mainIntent in a
        // task stack and post to the General channel.
        try {
            Bitmap largeIcon = BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_launcher);
            Bitmap smallIcon = null;
            if (AppApplication.context.getPackageName().equalsIgnoreCase("com.ydl.fitspunk")) {
                smallIcon = BitmapFactory.decodeResource(this.getResources(), R.drawable.custom_notifcation_icon);
            } else {
                smallIcon = BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_launcher);
            }

            // The flags and category are added to the caller's Intent object itself, changing it
            // in place.
            mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);

            TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
            // Adds the parent activities declared for the target, so Back from the opened screen
            // goes through its parents.
            stackBuilder.addNextIntentWithParentStack(mainIntent);
            // A random request code gives each notification its own PendingIntent, so tapping an
            // older notification uses its own extras.
            pendingIntent = stackBuilder.getPendingIntent(AppUiUtils.generateRandomId(), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            Uri defaultSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            // On Android O and later the system takes sound, vibration and lights from the General
            // channel rather than from these builder settings.
            NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this, "General");
            mBuilder.setContentTitle(message);
            mBuilder.setContentText(title);
            mBuilder.setAutoCancel(true);
            NotificationCompat.BigPictureStyle pictureStyle = new NotificationCompat.BigPictureStyle();
            pictureStyle.bigPicture(bitmap);
            mBuilder.setStyle(pictureStyle);
            mBuilder.setSound(defaultSound);
            mBuilder.setContentIntent(pendingIntent);
            // Delay first, then alternating on and off: wait 500 ms, vibrate 500 ms, pause 500 ms,
            // vibrate 500 ms, pause 500 ms.
            mBuilder.setVibrate(new long[]{500, 500, 500, 500, 500});
            mBuilder.setWhen(System.currentTimeMillis());
            mBuilder.setShowWhen(true);
            // Green light on for 2000 ms and off for 2000 ms, where the device honours it.
            mBuilder.setLights(Color.GREEN, 2000, 2000);
            mBuilder.setColor(service.getResources().getColor(R.color.colorPrimary));
            mBuilder.setVisibility(Notification.VISIBILITY_PUBLIC);

            if (com.zaldeto.arccustomerapp.application.AppApplication.context.getPackageName().equalsIgnoreCase("com.ydl.fitspunk")) {
                mBuilder.setSmallIcon(R.drawable.custom_notifcation_icon);
            } else {
                mBuilder.setSmallIcon(R.mipmap.ic_launcher);
            }

            NotificationManager mNotificationManager =
                    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

            // Channels exist only from Android O; earlier versions use the builder's own sound,
            // vibration and lights.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                String channelId = "General";
                NotificationChannel channel = new NotificationChannel(
                        channelId,
                        "General",
                        NotificationManager.IMPORTANCE_DEFAULT);
                mNotificationManager.createNotificationChannel(channel);
                channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
                channel.enableLights(true);
                channel.enableVibration(true);

            }

            // A fresh id for each post keeps earlier notifications on screen, as long as it
            // differs from their ids.
            mNotificationManager.notify(AppUiUtils.generateRandomId(), mBuilder.build());
            try {
                // Also plays the default sound directly; if no ringtone is returned, the exception
                // is caught here and the method still ends normally.
                Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                Ringtone r = RingtoneManager.getRingtone(this, notification);
                r.play();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } catch (Exception ex) {
            AppLogger.debug(ex.getLocalizedMessage());
        }
    }

    // Shows a plain text notification that opens mainIntent
    public final void showNotification(Intent mainIntent, String message, String title) {
        try {
            Bitmap largeIcon = BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_launcher);
            Bitmap smallIcon = null;
            if (AppApplication.context.getPackageName().equalsIgnoreCase("com.ydl.fitspunk")) {
                smallIcon = BitmapFactory.decodeResource(this.getResources(), R.drawable.custom_notifcation_icon);
            } else {
                smallIcon = BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_launcher);
            }

            mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);

            TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
            stackBuilder.addNextIntentWithParentStack(mainIntent);
            // FLAG_IMMUTABLE gives the explicit mutability flag that recent Android versions
            // require for a PendingIntent.
            pendingIntent = stackBuilder.getPendingIntent(AppUiUtils.generateRandomId(), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            Uri defaultSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this, "General");
            mBuilder.setContentTitle(message);
            mBuilder.setContentText(title);
            mBuilder.setAutoCancel(true);
            mBuilder.setSound(defaultSound);
            mBuilder.setContentIntent(pendingIntent);
            mBuilder.setVibrate(new long[]{500, 500, 500, 500, 500});
            mBuilder.setWhen(System.currentTimeMillis());
            mBuilder.setShowWhen(true);
            mBuilder.setLights(Color.GREEN, 2000, 2000);
            // Reads through service rather than this; if onMessageReceived has not set it, the
            // exception is caught below and nothing is posted.
            mBuilder.setColor(service.getResources().getColor(R.color.colorPrimary));
            mBuilder.setVisibility(Notification.VISIBILITY_PUBLIC);

            if (com.zaldeto.arccustomerapp.application.AppApplication.context.getPackageName().equalsIgnoreCase("com.ydl.fitspunk")) {
                mBuilder.setSmallIcon(R.drawable.custom_notifcation_icon);
            } else {
                mBuilder.setSmallIcon(R.mipmap.ic_launcher);
            }

            NotificationManager mNotificationManager =
                    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                String channelId = "General";
                NotificationChannel channel = new NotificationChannel(
                        channelId,
                        "General",
                        NotificationManager.IMPORTANCE_DEFAULT);
                mNotificationManager.createNotificationChannel(channel);
                channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
                channel.enableLights(true);
                channel.enableVibration(true);

            }

            mNotificationManager.notify(AppUiUtils.generateRandomId(), mBuilder.build());
            try {
                Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                Ringtone r = RingtoneManager.getRingtone(this, notification);
                r.play();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } catch (Exception ex) {
            AppLogger.debug(ex.getLocalizedMessage());
        }
    }


    /**
     * Copies routing keys from the data map into extras of a SplashScreen intent. LinkId,
     * LinkSubId, CustomerUserType, PAYLOAD, Trainer_ID and TrainerUserId are each copied only when
     * present and non-blank after trimming, otherwise the extra is empty, e.g. LinkId "  " gives
     * "". Link is copied as is, with null turned into empty. ScreenType is always notification.
     * All puts come last, so if an earlier step throws, the intent is returned without extras.
     */
    public final Intent buildDataIntent(Map<String, String> data) {
        System.out.println("HARE KRISHNA : 165 HANDLE DATA RECEIVED");
        // Uses service as the context, so this must run after onMessageReceived has set it; this
        // line sits outside the try.
        Intent mainIntent = new Intent(service, SplashScreen.class);
        try {
            String link = (String) data.get("Link");
            String linkId = "";
            String linkSubId = "";
            String customerUserType = "";
            String payload = "";
            String trainerId = "";
            String trainerUserId = "";
            if (data.get("LinkId") != null) {
                // Trimming only affects the test: a value with surrounding spaces is stored
                // untrimmed.
                if (!data.get("LinkId").trim().equalsIgnoreCase("")) {
                    linkId = (String) data.get("LinkId");
                }
            }

            if (data.get("LinkSubId") != null) {
                if (!data.get("LinkSubId").trim().equalsIgnoreCase("")) {
                    linkSubId = (String) data.get("LinkSubId");
                }
            }

            if (data.get("CustomerUserType") != null) {
                if (!data.get("CustomerUserType").trim().equalsIgnoreCase("")) {
                    customerUserType = (String) data.get("CustomerUserType");
                }
            }

            if (data.get("PAYLOAD") != null) {
                if (!data.get("PAYLOAD").trim().equalsIgnoreCase("")) {
                    payload = (String) data.get("PAYLOAD");
                }
            }

            if (data.get("Trainer_ID") != null) {
                if (!data.get("Trainer_ID").trim().equalsIgnoreCase("")) {
                    trainerId = (String) data.get("Trainer_ID");
                }
            }

            if (data.get("TrainerUserId") != null) {
                if (!data.get("TrainerUserId").trim().equalsIgnoreCase("")) {
                    trainerUserId = (String) data.get("TrainerUserId");
                }
            }

            if (link == null) {
                link = "";
            }
            mainIntent.putExtra("Link", link);
            mainIntent.putExtra("LinkId", linkId);
            mainIntent.putExtra("LinkSubId", linkSubId);
            mainIntent.putExtra("CustomerUserType", customerUserType);
            mainIntent.putExtra("PAYLOAD", payload);
            mainIntent.putExtra("Trainer_ID", trainerId);
            mainIntent.putExtra("TrainerUserId", trainerUserId);
            mainIntent.putExtra("ScreenType", "notification");
        } catch (Exception ex) {
            AppLogger.debug(ex.getLocalizedMessage());
        }
        return mainIntent;
    }

}
