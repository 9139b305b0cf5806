/*
 * Opens a Jitsi video meeting from the intent that started this screen, then closes itself.
 * onCreate turns intent extras and the stored user profile into default conference options
 * (server, token, user info) registered globally with JitsiMeet. It then picks the room name and
 * either calls launchJitsiMeet or shows an alert when no room is given. launchJitsiMeet adds
 * per-call room, subject, quality and disabled features on top of those defaults, and
 * onButtonClick offers a manual path using a typed room name. Failures in either launch path are
 * logged and reported to Firebase Analytics, which needs the instance created in onCreate.
 */
package com.zaldeto.arccustomerapp.view.dashboard.videocall;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppPreferences;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.DialogActionListener;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.ydl.world88.R;

import java.net.MalformedURLException;
import java.net.URL;

import org.jitsi.meet.sdk.JitsiMeet;
import org.jitsi.meet.sdk.JitsiMeetActivity;
import org.jitsi.meet.sdk.JitsiMeetConferenceOptions;
import org.jitsi.meet.sdk.JitsiMeetUserInfo;

public class VideoCallActivity extends AppCompatActivity {
    /**
     * Created in onCreate; both error handlers log through it, so it must be set before either
     * launch path runs.
     */
    public FirebaseAnalytics firebaseAnalytics;

    /**
     * Builds per-call options on top of the defaults registered in onCreate, turning off invite,
     * meeting password, recording and call integration, and passing the quality string (for
     * example "480") as the resolution flag. The activity finishes right after launching so this
     * host screen does not stay behind the meeting.
     */
    public final void launchJitsiMeet(String roomName, String conferenceTitle, String videoQuality) {
        try {
            JitsiMeetConferenceOptions options = new JitsiMeetConferenceOptions.Builder()
                    .setRoom(roomName)
                    .setFeatureFlag("invite.enabled", false)
                    .setFeatureFlag("meeting-password.enabled", false)
                    .setFeatureFlag("recording.enabled", false)
                    .setFeatureFlag("call-integration.enabled", false)
                    .setFeatureFlag("resolution", videoQuality)
                    .setSubject(conferenceTitle)
                    .build();
            JitsiMeetActivity.launch(VideoCallActivity.this, options);
            finish();
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
            Bundle bundle = new Bundle();
            bundle.putString("open_time", AppUiUtils.getCurrentTimeMillisString());
            bundle.putString("error", e.getLocalizedMessage());
            firebaseAnalytics.logEvent("VideoCallActivity", bundle);
        }
    }

    public void onButtonClick(View view) {
        try {
            EditText editText = findViewById(R.id.conferenceName);
            String text = editText.getText().toString();
            // An empty field does nothing; otherwise the typed name is used as the room, with a
            // single-space subject and a quality of 480.
            if (text.length() > 0) {
                launchJitsiMeet(text, " ", "480");
            }
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
            Bundle bundle = new Bundle();
            bundle.putString("open_time", AppUiUtils.getCurrentTimeMillisString());
            bundle.putString("error", e.getLocalizedMessage());
            firebaseAnalytics.logEvent("VideoCallActivityButtonClick", bundle);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The secure flag is set before the layout is inflated, so screenshots and screen
        // recording of this window are blocked from the start when the restriction is on.
        if (AppApplication.restrictScreenshot) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        setContentView(R.layout.activity_video_call);
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // Retrieve call parameters from the intent, defaulting to empty strings
        String jwtToken = getIntent().getStringExtra("jwtToken") != null
                && !getIntent().getStringExtra("jwtToken").equalsIgnoreCase("") ?
                getIntent().getStringExtra("jwtToken") : "";
        String apiKeyJitsi = getIntent().getStringExtra("apiKeyJitsi") != null
                && !getIntent().getStringExtra("apiKeyJitsi").equalsIgnoreCase("") ?
                getIntent().getStringExtra("apiKeyJitsi") : "";
        String isPaidJitsi = getIntent().getStringExtra("isPaidJitsi") != null
                && !getIntent().getStringExtra("isPaidJitsi").equalsIgnoreCase("") ?
                getIntent().getStringExtra("isPaidJitsi") : "";
        String serverURL = getIntent().getStringExtra("jitsiDomain") != null
                && !getIntent().getStringExtra("jitsiDomain").equalsIgnoreCase("") ?
                getIntent().getStringExtra("jitsiDomain") : "";
        URL serverURLObject;
        try {
            // An empty domain extra falls back to the public Jitsi Meet server.
            if (!serverURL.equalsIgnoreCase("")) {
                // Prepend "https://" if not present
                if (!serverURL.contains("https://") && !serverURL.contains("http://")) {
                    serverURLObject = new URL("https://".concat(serverURL));
                } else {
                    serverURLObject = new URL(serverURL);
                }
            } else {
                serverURLObject = new URL("https://meet.jit.si");
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
            throw new RuntimeException("Invalid server URL!");
        }
        // Display name and avatar come from stored preferences and default to empty strings when
        // the user has none saved.
        Bundle defaultUserInfoBundle = new Bundle();
        defaultUserInfoBundle.putString("displayName",
                AppPreferences.getInstance().getString("USER_NAME", ""));
        defaultUserInfoBundle.putString("avatarURL",
                AppPreferences.getInstance().getString("USER_DP_URL", ""));
        JitsiMeetUserInfo defaultUserInfo = new JitsiMeetUserInfo(defaultUserInfoBundle);
        JitsiMeetConferenceOptions defaultOptions = new JitsiMeetConferenceOptions.Builder()
                .setServerURL(serverURLObject)
                .setToken(jwtToken)
                .setUserInfo(defaultUserInfo)
                .build();
        // Registering these as global defaults before launching lets the per-call options in
        // launchJitsiMeet carry only room-specific settings while still using this server, token
        // and user.
        JitsiMeet.setDefaultConferenceOptions(defaultOptions);
        String roomName = getIntent().getStringExtra("roomName");
        // Paid rooms are namespaced by the API key, e.g. key "abc" and room "yoga" give
        // "abc/yoga". A missing or empty roomName extra is left as is for the check below.
        if (isPaidJitsi.equalsIgnoreCase("1") && !apiKeyJitsi.equalsIgnoreCase("")
                && roomName != null && !roomName.equalsIgnoreCase("")) {
            roomName = apiKeyJitsi + "/" + getIntent().getStringExtra("roomName");
        }
        String conferenceTitle = getIntent().getStringExtra("subject");
        // Only a missing extra gets 480; an empty string is passed through unchanged as the
        // resolution.
        String videoQuality = getIntent().getStringExtra("videoQuality") != null ?
                getIntent().getStringExtra("videoQuality") : "480";
        // A null or empty room name cannot start a meeting, so the user sees a broken-link alert
        // instead of a launch.
        if (roomName != null && !roomName.equalsIgnoreCase("")) {
            launchJitsiMeet(roomName, conferenceTitle != null ? conferenceTitle : " ", videoQuality);
        } else {
            AppUiUtils.showConfirmDialogWithCancel(this, "Video meeting/call link is broken", "Alert", "Ok", "", new DialogActionListener(this, 25), true);
        }
    }
}
