/*
 * Static wrappers that read the media URI from a platform MediaDescription and set it on its
 * builder.
 */
package android.support.v4.media;

import android.media.MediaDescription;
import android.net.Uri;

public abstract class n {

    public static Uri a(MediaDescription description) {
        return description.getMediaUri();
    }

    public static void b(MediaDescription.Builder builder, Uri uri) {
        builder.setMediaUri(uri);
    }
}
