package org.jitsi.meet.sdk;

/** Stand-in for the Jitsi Meet SDK's JitsiMeet: the default options each call starts from. */
public final class JitsiMeet {
    private static JitsiMeetConferenceOptions defaults;

    private JitsiMeet() {
    }

    public static synchronized void setDefaultConferenceOptions(JitsiMeetConferenceOptions options) {
        defaults = options;
    }

    public static synchronized JitsiMeetConferenceOptions getDefaultConferenceOptions() {
        return defaults;
    }
}
