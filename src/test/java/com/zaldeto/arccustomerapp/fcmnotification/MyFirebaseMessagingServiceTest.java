/*
 * Tests the push notification service. Each test builds a Firebase messaging intent carrying a
 * notification title and body, plus optional data pairs, and has Robolectric deliver it to the
 * app's service. It then inspects the notifications the shadow NotificationManager recorded. The
 * backend is started once for the class so the app sees its URL from its first start.
 */
package com.zaldeto.arccustomerapp.fcmnotification;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import apiserver.TestBackend;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {
    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    /** Delivers a push message with a notification block, and with data fields when given, to the app's service. */
    private static void push(String... data) {
        // The gcm.notification.* extras make up the message's notification block in the form the
        // Firebase client reads.
        Intent message = new Intent("com.google.firebase.MESSAGING_EVENT");
        message.putExtra("gcm.notification.title", "Spin class moved");
        message.putExtra("gcm.notification.body", "Tonight's spin class starts at 7:30 pm in studio 2");
        // Data is passed as key, value pairs; an odd count would throw on the missing value.
        for (int i = 0; i < data.length; i += 2) {
            message.putExtra(data[i], data[i + 1]);
        }
        // create() followed by startCommand hands the intent to onStartCommand, the same way the
        // system delivers a message.
        Robolectric.buildService(MyFirebaseMessagingService.class, message).create().startCommand(0, 1);
    }

    @Test
    public void aMessageIsPostedWithItsTitleAsTitleAndItsBodyAsText() {
        push("Link", "CLASSES");
        // A push with no data still has to post a notification.
        push();
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        // Robolectric resets the manager between tests, so exactly these two pushes are counted.
        assertEquals(2, posted.size());
        for (Notification notification : posted) {
            assertEquals("Spin class moved", String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TITLE)));
            assertEquals("Tonight's spin class starts at 7:30 pm in studio 2", String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TEXT)));
        }
    }

    /** Tapping the older of two notifications opens its own link, not the newer push's. */
    @Test
    public void eachNotificationOpensItsOwnLink() {
        push("Link", "CLASSES");
        push("Link", "COURSES");
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        Set<String> links = new HashSet<>();
        for (Notification notification : shadowOf(manager).getAllNotifications()) {
            // The saved intents are the ones the tap would launch; the last one is the screen that
            // opens, and any before it form its back stack.
            Intent[] opened = shadowOf(notification.contentIntent).getSavedIntents();
            links.add(opened[opened.length - 1].getStringExtra("Link"));
        }
        // If the newer push had replaced the older one's intent, both would carry COURSES and the
        // set would hold one element.
        assertEquals(Set.of("CLASSES", "COURSES"), links);
    }
}
