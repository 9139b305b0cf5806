package org.jitsi.meet.sdk;

/** Stand-in for the Jitsi Meet SDK: org.jitsi.meet.sdk.JitsiMeetUserInfo. */
public class JitsiMeetUserInfo {
}
