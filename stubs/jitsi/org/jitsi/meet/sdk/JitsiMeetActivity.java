package org.jitsi.meet.sdk;

/** Stand-in for the Jitsi Meet SDK: org.jitsi.meet.sdk.JitsiMeetActivity. */
public class JitsiMeetActivity {
}
