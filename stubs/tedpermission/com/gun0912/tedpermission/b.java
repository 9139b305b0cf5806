package com.gun0912.tedpermission;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for TedPermission's request builder under its short name: a the listener, b the
 * permissions, c the denied message, d the message that points at the settings, e the settings
 * button's text. check() checks: granted at once, or asked on TedPermissionActivity.
 */
public class b {
    static final Map<Integer, b> PENDING = new HashMap<>();
    private static int nextId;
    public final Context context;
    public PermissionListener a;
    public String[] b = new String[0];
    public String c;
    public String d;
    public String e = "Settings";

    public b(Context context) {
        this.context = context;
    }

    boolean granted() {
        for (String permission : b) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public void check() {
        if (granted()) {
            if (a != null) {
                a.onPermissionGranted();
            }
            return;
        }
        int id;
        synchronized (PENDING) {
            id = ++nextId;
            PENDING.put(id, this);
        }
        Intent intent = new Intent(context, TedPermissionActivity.class);
        intent.putExtra(TedPermissionActivity.EXTRA_REQUEST, id);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
