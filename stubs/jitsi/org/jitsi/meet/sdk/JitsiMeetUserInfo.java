package org.jitsi.meet.sdk;

import android.os.Bundle;

/** Stand-in for the Jitsi Meet SDK's JitsiMeetUserInfo: display name and avatar. */
public class JitsiMeetUserInfo {
    public final String displayName;
    public final String avatarURL;

    public JitsiMeetUserInfo(Bundle bundle) {
        this.displayName = bundle.getString("displayName");
        this.avatarURL = bundle.getString("avatarURL");
    }
}
