package com.google.firebase.messaging;

import android.net.Uri;
import android.os.Bundle;

import org.json.JSONArray;

/**
 * Stand-in for Firebase Messaging's NotificationParams: a push message's
 * notification fields by key (u text, r localisation key, q localisation arguments, m a number,
 * l a flag; p the link, s the event time, o the vibrate pattern, v the light settings).
 */
public class NotificationParams {
    private final Bundle data;

    public NotificationParams(Bundle data) {
        this.data = data == null ? new Bundle() : data;
    }

    private String raw(String key) {
        String value = data.getString(key);
        return value != null ? value : data.getString(key.replace("gcm.n.", "gcm.notification."));
    }

    public String u(String key) {
        return raw(key);
    }

    public String r(String key) {
        return raw(key + "_loc_key");
    }

    public Object[] q(String key) {
        return array(key + "_loc_args");
    }

    private Object[] array(String key) {
        String json = raw(key);
        if (json == null) {
            return null;
        }
        try {
            JSONArray array = new JSONArray(json);
            Object[] arguments = new Object[array.length()];
            for (int i = 0; i < arguments.length; i++) {
                arguments[i] = array.opt(i);
            }
            return arguments;
        } catch (org.json.JSONException e) {
            return null;
        }
    }

    public Integer m(String key) {
        String value = raw(key);
        try {
            return value == null ? null : Integer.valueOf(value);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public boolean l(String key) {
        String value = raw(key);
        return "1".equals(value) || Boolean.parseBoolean(value);
    }

    public Uri p() {
        String link = raw("gcm.n.link_android");
        if (link == null) {
            link = raw("gcm.n.link");
        }
        return link == null ? null : Uri.parse(link);
    }

    public Long s() {
        String value = raw("gcm.n.event_time");
        try {
            return value == null ? null : Long.valueOf(value);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public long[] o() {
        Object[] pattern = array("gcm.n.vibrate_timings");
        if (pattern == null) {
            return null;
        }
        long[] timings = new long[pattern.length];
        for (int i = 0; i < timings.length; i++) {
            // A timing that is not a number throws here, unlike Firebase Messaging, which gives
            // null, as it also does for fewer than two timings.
            timings[i] = Long.parseLong(String.valueOf(pattern[i]));
        }
        return timings;
    }

    public int[] v() {
        Object[] settings = array("gcm.n.light_settings");
        if (settings == null || settings.length != 3) {
            return null;
        }
        // A colour that cannot be parsed throws here, whereas Firebase Messaging catches it and
        // gives null.
        return new int[]{android.graphics.Color.parseColor(String.valueOf(settings[0])),
                Integer.parseInt(String.valueOf(settings[1])), Integer.parseInt(String.valueOf(settings[2]))};
    }
}
