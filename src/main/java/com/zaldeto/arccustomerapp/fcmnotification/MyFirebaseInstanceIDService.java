/*
 * Handles a refreshed Firebase registration token. It reads the token, stores it in two preference
 * stores, passes it to NotificationTokenSender, subscribes, broadcasts it locally and marks it as
 * updated. The steps run in that order on each call to e, so IS_TOKEN_UPDATED is set only after
 * every earlier step returns without throwing.
 */
package com.zaldeto.arccustomerapp.fcmnotification;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.zaldeto.arccustomerapp.utils.AppPreferences;
import com.zaldeto.arccustomerapp.viewModel.notification.bo.NotificationTokenSender;
import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;

public class MyFirebaseInstanceIDService extends FirebaseMessagingService {

    @Override
    public final void e() {
        // Get the current InstanceID token
        String refreshedToken = FirebaseInstanceId.getInstance(FirebaseApp.getInstance()).getToken();

        // commit writes synchronously, so regId is stored before the token is forwarded anywhere.
        SharedPreferences.Editor editor = getApplicationContext().getSharedPreferences("ah_firebase", Context.MODE_PRIVATE).edit();
        editor.putString("regId", refreshedToken);
        editor.commit();

        AppPreferences.getInstance().putString("device_token", refreshedToken);
        Log.e("MyFirebaseInstanceIDService", "sendRegistrationToServer: token refreshed");

        new NotificationTokenSender().sendDeviceToken(refreshedToken);

        // Subscribe the device to the "General" topic
        FirebaseMessaging messaging;
        synchronized (FirebaseMessaging.class) {
            messaging = FirebaseMessaging.getInstance(FirebaseApp.getInstance());
        }
        messaging.i.onSuccessTask(new com.google.firebase.database.android.a("General", 9));
        // Notify listeners that registration has completed
        Intent registrationComplete = new Intent("registrationComplete");
        // Receivers of the registrationComplete action read the token from the token extra.
        registrationComplete.putExtra("token", refreshedToken);

        LocalBroadcastManager.getInstance(this).sendBroadcast(registrationComplete);
        AppPreferences.getInstance().putBoolean("IS_TOKEN_UPDATED", true);
    }
}
