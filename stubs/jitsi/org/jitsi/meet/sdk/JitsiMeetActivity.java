package org.jitsi.meet.sdk;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Stand-in for the Jitsi Meet SDK's call screen. The video-call engine is not rebuilt: the
 * screen names the room, the server and the user, and a button leaves the call.
 */
public class JitsiMeetActivity extends AppCompatActivity {
    public static final String EXTRA_ROOM = "org.jitsi.meet.room";
    public static final String EXTRA_SUBJECT = "org.jitsi.meet.subject";
    public static final String EXTRA_SERVER = "org.jitsi.meet.server";
    public static final String EXTRA_USER = "org.jitsi.meet.user";

    public static void launch(Context context, JitsiMeetConferenceOptions options) {
        JitsiMeetConferenceOptions defaults = JitsiMeet.getDefaultConferenceOptions();
        // Passes only room, subject, server and display name, unlike the SDK, which hands the
        // whole options object to the call; token, feature flags and avatar never reach the
        // screen.
        Intent intent = new Intent(context, JitsiMeetActivity.class)
                .putExtra(EXTRA_ROOM, options.room)
                .putExtra(EXTRA_SUBJECT, options.subject);
        JitsiMeetConferenceOptions server = options.serverURL != null ? options : defaults;
        if (server != null && server.serverURL != null) {
            intent.putExtra(EXTRA_SERVER, server.serverURL.toString());
        }
        JitsiMeetUserInfo user = options.userInfo != null ? options.userInfo : defaults != null ? defaults.userInfo : null;
        if (user != null) {
            intent.putExtra(EXTRA_USER, user.displayName);
        }
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        TextView room = new TextView(this);
        String subject = getIntent().getStringExtra(EXTRA_SUBJECT);
        room.setText((subject == null || subject.trim().isEmpty() ? getIntent().getStringExtra(EXTRA_ROOM) : subject)
                + "\n" + getIntent().getStringExtra(EXTRA_SERVER) + "\n" + getIntent().getStringExtra(EXTRA_USER));
        room.setGravity(Gravity.CENTER);
        layout.addView(room);
        Button leave = new Button(this);
        leave.setText("Leave");
        leave.setOnClickListener(view -> finish());
        layout.addView(leave);
        setContentView(layout);
    }
}
