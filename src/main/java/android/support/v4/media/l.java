/*
 * Picks the f or the e implementation at construction according to API level and keeps it in a; b
 * records whether the MediaBrowserCompat tag logs at level 3.
 */
package android.support.v4.media;

import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.util.Log;

public final class l {
    public static final boolean b = Log.isLoggable("MediaBrowserCompat", 3);

    public l(Context context, ComponentName serviceComponent, com.google.firebase.crashlytics.internal.persistence.b callback) {

        // On API 26 and above an f is stored in a field typed e, which requires f to be a subtype
        // of e.
        if (Build.VERSION.SDK_INT >= 26) {
            a = new f(context, serviceComponent, callback);
        } else {
            a = new e(context, serviceComponent, callback);
        }
    }

    public final e a;
}
