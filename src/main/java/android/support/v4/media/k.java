/*
 * A single Parcelable.Creator serves many types, picked by the int given to the constructor.
 * createFromParcel and newArray switch on the same value and must map each kind to the same type.
 * Kinds 0 through 28 each name a type, and any other value builds the dvbsi a. Most kinds hand the
 * Parcel to that type's own constructor. A few read the fields inline, and those reads must follow
 * the exact order the writer used.
 */
package android.support.v4.media;

import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Bitmap;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.e1;
import androidx.fragment.app.i1;
import androidx.fragment.app.l1;
import androidx.fragment.app.y0;
import androidx.recyclerview.widget.r0;
import androidx.recyclerview.widget.r2;
import androidx.recyclerview.widget.t2;
import androidx.versionedparcelable.ParcelImpl;

import com.giphy.sdk.core.models.enums.RatingType;
import com.giphy.sdk.core.models.enums.RenditionType;

import java.util.Objects;

public final class k implements Parcelable.Creator {

    // Which type this creator builds.
    public final int a;

    /**
     * Values outside 0 to 28, negatives included, select the last type in both methods.
     */
    public k(int kind) {
        this.a = kind;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel source) {
        // index is used only by the kind 23 loop and intent only by kind 5.
        int index = 0;
        Intent intent = null;
        switch (this.a) {
            case 0:
                return new MediaBrowserCompat$MediaItem(source);
            case 1:
                // Kind 1 lets the platform MediaDescription creator read the parcel and then
                // copies its fields into a compat object.
                Object created = MediaDescription.CREATOR.createFromParcel(source);
                // If the platform creator yields null, the result is null and no compat object is
                // built.
                if (created == null) {
                    return null;
                }
                MediaDescription description = (MediaDescription) created;
                String id = m.g(description);
                CharSequence text1 = m.i(description);
                CharSequence text2 = m.h(description);
                CharSequence text3 = m.c(description);
                Bitmap bitmap = m.e(description);
                Uri bitmapUri = m.f(description);
                Bundle bundle = m.d(description);
                if (bundle != null) {
                    bundle = android.support.v4.media.session.k.b(bundle);
                }
                // The media URI may travel inside the extras bundle under this key, not in the
                // description itself.
                Uri mediaUri = bundle != null ? (Uri) bundle.getParcelable("android.support.v4.media.description.MEDIA_URI") : null;
                if (mediaUri != null) {
                    // A bundle holding exactly the URI and the null-bundle flag (size 2) existed
                    // only to carry the URI, so the extras become null. Otherwise both helper keys
                    // are removed and the rest is kept. For example, a bundle with the URI, the
                    // flag and one app key has size 3, so only the two helper keys are dropped.
                    if (!bundle.containsKey("android.support.v4.media.description.NULL_BUNDLE_FLAG") || bundle.size() != 2) {
                        bundle.remove("android.support.v4.media.description.MEDIA_URI");
                        bundle.remove("android.support.v4.media.description.NULL_BUNDLE_FLAG");
                    } else {
                        bundle = null;
                    }
                }
                // When the extras hold no URI, it falls back to the platform description's own
                // getMediaUri through n.a.
                if (mediaUri == null) {
                    mediaUri = n.a(description);
                }
                MediaDescriptionCompat mediaDescriptionCompat = new MediaDescriptionCompat(id, text1, text2, text3, bitmap, bitmapUri, bundle, mediaUri);
                // Keeps the platform object on the result's q field alongside the copied values.
                mediaDescriptionCompat.q = description;
                return mediaDescriptionCompat;
            case 2:
                return new MediaMetadataCompat(source);
            case 3:
                // Reads an int and then a float, matching the order in which they were written.
                return new RatingCompat(source.readInt(), source.readFloat());
            case 4:
                return new android.support.v4.os.e(source);
            case 5:
                kotlin.coroutines.g.v(source, "parcel");
                int code = source.readInt();
                // A nonzero int flags that an Intent follows; zero leaves intent null and reads
                // nothing more for it.
                if (source.readInt() != 0) {
                    intent = Intent.CREATOR.createFromParcel(source);
                }
                return new androidx.activity.result.a(code, intent);
            case 6:
                kotlin.coroutines.g.v(source, "inParcel");
                // Each readParcelable call gets the class loader of the type it expects.
                Parcelable sender = source.readParcelable(IntentSender.class.getClassLoader());
                kotlin.coroutines.g.s(sender);
                // Arguments are evaluated left to right, so the reads take the IntentSender, then
                // an optional Intent, then two ints.
                return new androidx.activity.result.k((IntentSender) sender, (Intent) source.readParcelable(Intent.class.getClassLoader()), source.readInt(), source.readInt());
            case 7:
                return new androidx.core.widget.l(source);
            case 8:
                return new androidx.fragment.app.c(source);
            case 9:
                return new androidx.fragment.app.d(source);
            case 10:
                return new y0(source);
            case 11:
                return new e1(source);
            case 12:
                return new i1(source);
            case 13:
                return new l1(source);
            case 14:
                return new r0(source);
            case 15:
                return new r2(source);
            case 16:
                return new t2(source);
            case 17:
                return new androidx.swiperefreshlayout.widget.k(source);
            case 18:
                return new ParcelImpl(source);
            case 19:
                return new com.airbnb.lottie.e(source);
            case 20:
                return new com.canhub.cropper.k(source);
            case 21:
                kotlin.coroutines.g.v(source, "parcel");
                return new com.canhub.cropper.n(source);
            case 22:
                kotlin.coroutines.g.v(source, "in");
                // The value is rebuilt from its name string alone through valueOf.
                return com.giphy.sdk.ui.c.valueOf(source.readString());
            case 23:
                kotlin.coroutines.g.v(source, "in");
                com.giphy.sdk.ui.themes.d theme = com.giphy.sdk.ui.themes.d.valueOf(source.readString());
                com.giphy.sdk.ui.themes.c themeVariant = com.giphy.sdk.ui.themes.c.valueOf(source.readString());
                // A count prefix sizes the array. For example, a count of 2 reads two more name
                // strings, and a negative count makes the allocation throw
                // NegativeArraySizeException.
                int entryCount = source.readInt();
                com.giphy.sdk.ui.c[] entries = new com.giphy.sdk.ui.c[entryCount];
                while (index < entryCount) {
                    entries[index] = com.giphy.sdk.ui.c.valueOf(source.readString());
                    index++;
                }
                // Java evaluates constructor arguments left to right, so this argument list is the
                // read order. Each of the three RenditionType values comes after an int flag, and
                // when that flag is zero its string is not read and the value is null.
                return new com.giphy.sdk.ui.f(theme, themeVariant, entries, source.readInt() != 0, source.readInt() != 0, RatingType.valueOf(source.readString()), source.readInt() != 0 ? RenditionType.valueOf(source.readString()) : null, source.readInt() != 0 ? RenditionType.valueOf(source.readString()) : null, source.readInt() != 0 ? RenditionType.valueOf(source.readString()) : null, source.readInt() != 0, source.readInt(), com.giphy.sdk.ui.c.valueOf(source.readString()), source.readInt() != 0, source.readInt() != 0, source.readInt() != 0, source.readInt() != 0, com.giphy.sdk.ui.drawables.c.valueOf(source.readString()));
            case 24:
                return new com.github.clans.fab.b(source);
            case 25:
                return new com.github.mikephil.charting.data.Entry(source);
            case 26:
                return new com.google.android.exoplayer2.drm.k(source);
            case 27:
                return new com.google.android.exoplayer2.drm.j(source);
            case 28:
                return new com.google.android.exoplayer2.metadata.b(source);
            default:
                String string = source.readString();
                // The string is read before the int, and a null string throws NullPointerException
                // here before any object is built.
                Objects.requireNonNull(string);
                return new com.google.android.exoplayer2.metadata.dvbsi.a(source.readInt(), string);
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        switch (this.a) {
            case 0:
                return new MediaBrowserCompat$MediaItem[size];
            case 1:
                return new MediaDescriptionCompat[size];
            case 2:
                return new MediaMetadataCompat[size];
            case 3:
                return new RatingCompat[size];
            case 4:
                return new android.support.v4.os.e[size];
            case 5:
                return new androidx.activity.result.a[size];
            case 6:
                return new androidx.activity.result.k[size];
            case 7:
                return new androidx.core.widget.l[size];
            case 8:
                return new androidx.fragment.app.c[size];
            case 9:
                return new androidx.fragment.app.d[size];
            case 10:
                return new y0[size];
            case 11:
                return new e1[size];
            case 12:
                return new i1[size];
            case 13:
                return new l1[size];
            case 14:
                return new r0[size];
            case 15:
                return new r2[size];
            case 16:
                return new t2[size];
            case 17:
                return new androidx.swiperefreshlayout.widget.k[size];
            case 18:
                return new ParcelImpl[size];
            case 19:
                return new com.airbnb.lottie.e[size];
            case 20:
                return new com.canhub.cropper.k[size];
            case 21:
                return new com.canhub.cropper.n[size];
            case 22:
                return new com.giphy.sdk.ui.c[size];
            case 23:
                return new com.giphy.sdk.ui.f[size];
            case 24:
                return new com.github.clans.fab.b[size];
            case 25:
                return new com.github.mikephil.charting.data.Entry[size];
            case 26:
                return new com.google.android.exoplayer2.drm.k[size];
            case 27:
                return new com.google.android.exoplayer2.drm.j[size];
            case 28:
                return new com.google.android.exoplayer2.metadata.b[size];
            default:
                // Matches the default branch of createFromParcel, so unknown kinds stay consistent
                // across both methods.
                return new com.google.android.exoplayer2.metadata.dvbsi.a[size];
        }
    }
}
