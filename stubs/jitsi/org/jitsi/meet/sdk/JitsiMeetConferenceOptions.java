package org.jitsi.meet.sdk;

import android.os.Bundle;

import java.net.URL;

/** Stand-in for the Jitsi Meet SDK's JitsiMeetConferenceOptions: server, room, subject, token, user and feature flags. */
public class JitsiMeetConferenceOptions {
    public final URL serverURL;
    public final String room;
    public final String subject;
    public final String token;
    public final JitsiMeetUserInfo userInfo;
    public final Bundle featureFlags;

    JitsiMeetConferenceOptions(Builder builder) {
        serverURL = builder.serverURL;
        room = builder.room;
        subject = builder.subject;
        token = builder.token;
        userInfo = builder.userInfo;
        featureFlags = builder.featureFlags;
    }

    /** Builds options. */
    public static class Builder {
        private URL serverURL;
        private String room, subject, token;
        private JitsiMeetUserInfo userInfo;
        private final Bundle featureFlags = new Bundle();

        public Builder setServerURL(URL url) {
            serverURL = url;
            return this;
        }

        public Builder setRoom(String value) {
            room = value;
            return this;
        }

        public Builder setSubject(String value) {
            subject = value;
            return this;
        }

        public Builder setToken(String value) {
            token = value;
            return this;
        }

        public Builder setUserInfo(JitsiMeetUserInfo value) {
            userInfo = value;
            return this;
        }

        public Builder setFeatureFlag(String flag, boolean value) {
            featureFlags.putBoolean(flag, value);
            return this;
        }

        public Builder setFeatureFlag(String flag, String value) {
            featureFlags.putString(flag, value);
            return this;
        }

        public JitsiMeetConferenceOptions build() {
            return new JitsiMeetConferenceOptions(this);
        }
    }
}
