/*
 * Checks that the video call screen hands a session to the Jitsi meeting activity and then
 * finishes, or refuses when the room is missing. Each test builds the screen through call, which
 * signs a member in and passes the extras the screen reads. Only the room name and the paid flag,
 * "1" or "0", vary between tests.
 */
package com.zaldeto.arccustomerapp.view.dashboard.videocall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import apiserver.TestBackend;

import com.zaldeto.arccustomerapp.Member;

import org.jitsi.meet.sdk.JitsiMeetActivity;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class VideoCallTest {
    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    /** The call screen, with the extras the home screen's live session passes. */
    private static VideoCallActivity call(String room, String paid) throws Exception {
        // The subject, quality, key and domain stay fixed, so each assertion depends only on the
        // room and the paid flag.
        Member.signedIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoCallActivity.class);
        intent.putExtra("roomName", room);
        intent.putExtra("subject", "Morning yoga");
        intent.putExtra("videoQuality", "720");
        intent.putExtra("jwtToken", "");
        intent.putExtra("apiKeyJitsi", "gymkey");
        intent.putExtra("isPaidJitsi", paid);
        intent.putExtra("jitsiDomain", "meet.example.org");
        return Robolectric.buildActivity(VideoCallActivity.class, intent).setup().get();
    }

    @Test
    public void aLiveSessionJoinsItsPaidRoomOnTheGymsServer() throws Exception {
        VideoCallActivity screen = call("yoga", "1");
        Intent meeting = shadowOf(screen).getNextStartedActivity();
        assertEquals(JitsiMeetActivity.class.getName(), meeting.getComponent().getClassName());
        assertEquals("gymkey/yoga", meeting.getStringExtra(JitsiMeetActivity.EXTRA_ROOM));
        assertEquals("Morning yoga", meeting.getStringExtra(JitsiMeetActivity.EXTRA_SUBJECT));
        assertEquals("https://meet.example.org", meeting.getStringExtra(JitsiMeetActivity.EXTRA_SERVER));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aSessionWithoutARoomStartsNoCallAndSaysTheLinkIsBroken() throws Exception {
        VideoCallActivity screen = call("", "0");
        // An empty room should start no activity and leave a dialog with the broken-link message
        // as the latest one shown.
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertEquals("Video meeting/call link is broken",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void aPaidSessionWithoutARoomStartsNoCallEither() throws Exception {
        // A null room extra must start nothing either, even with the paid flag set.
        assertNull(shadowOf(call(null, "1")).getNextStartedActivity());
    }
}
