/*
 * Collects unrelated callbacks and helpers in one stateless class that implements several library
 * interfaces, and keeps several separate shared instances of it. The static helpers filter integer
 * codes against a fixed table and write log lines with an appended stack trace. The instance
 * methods report metadata deserialization failures by throwing, build flexible types from two
 * bounds, and read a scaled point from JSON.
 */
package androidx.profileinstaller;

import android.graphics.PointF;
import android.util.Log;

import com.airbnb.lottie.parser.a0;
import com.google.firebase.sessions.v0;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;

import kotlin.reflect.jvm.internal.impl.metadata.q0;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.q;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.s;
import kotlin.reflect.jvm.internal.impl.types.g0;

public final class j implements a0, com.google.android.exoplayer2.source.hls.i, com.google.firebase.events.a, v0, q, s,
        kotlin.coroutines.i {
    public static final j a_2 = new j();
    /**
     * Table of accepted codes for c; its length of 7 is hard-coded in the search loop there.
     */
    public static final int[] b_2 = {8, 13, 11, 2, 0, 1, 7};
    public static final j c_2 = new j();
    public static final j d = new j();
    public static final j e = new j();
    public static final j f = new j();
    public static final j g_2 = new j();

    // Adds the code to the list only if it is one of the known codes and not yet present.
    public static void c(int code, ArrayList list) {
        int[] codes = j.b_2;
        int index = 0;
        while (true) {
            // Running past all 7 entries sets index to -1 to mark an unknown code. Example: code 3
            // matches no entry and is dropped; code 13 matches at index 1 and may be added.
            if (index >= 7) {
                index = -1;
                break;
            }
            if (codes[index] == code) {
                break;
            }
            index++;
        }
        // The int is boxed for contains, so a code already in the list is not added a second time.
        if (index != -1 && !list.contains(code)) {
            list.add(Integer.valueOf(code));
        }
    }

    public static void e(int priority, String tag, String message, Throwable throwable) {
        String fullTag = android.support.v4.media.c.z("unknown:", tag);
        StringBuilder builder = new StringBuilder().append(message).append('\n');
        String stackTrace;
        // A null throwable gives an empty trace, so the logged text is the message followed only
        // by a newline.
        if (throwable == null) {
            stackTrace = "";
        } else {
            StringWriter writer = new StringWriter();
            throwable.printStackTrace(new PrintWriter(writer));
            stackTrace = writer.toString();
        }
        Log.println(priority, fullTag, builder.append(stackTrace).toString());
    }

    @Override
    public void a(kotlin.reflect.jvm.internal.impl.descriptors.d descriptor) {
        kotlin.coroutines.g.v(descriptor, "descriptor");
        // Always throws after the null check; no visibility is ever returned.
        throw new IllegalStateException("Cannot infer visibility for " + descriptor);
    }

    @Override
    public kotlin.reflect.jvm.internal.impl.types.a0 b(q0 proto, String flexibleId, g0 lowerBound, g0 upperBound) {
        kotlin.coroutines.g.v(proto, "proto");
        kotlin.coroutines.g.v(flexibleId, "flexibleId");
        kotlin.coroutines.g.v(lowerBound, "lowerBound");
        kotlin.coroutines.g.v(upperBound, "upperBound");
        // Only the id kotlin.jvm.PlatformType is accepted; any other id yields an error type that
        // carries the id and both bounds as text. For that id, a check on proto with the given
        // extension chooses between a lazy flexible type and another helper's result.
        return !kotlin.coroutines.g.c(flexibleId, "kotlin.jvm.PlatformType")
                ? kotlin.reflect.jvm.internal.impl.types.error.j.c(kotlin.reflect.jvm.internal.impl.types.error.i.ERROR_FLEXIBLE_TYPE,
                        flexibleId, lowerBound.toString(), upperBound.toString())
                : proto.k(kotlin.reflect.jvm.internal.impl.metadata.jvm.k.g_2)
                ? new kotlin.reflect.jvm.internal.impl.load.java.lazy.types.g(lowerBound, upperBound)
                : com.facebook.common.memory.b.f(lowerBound, upperBound);
    }

    @Override
    public void d(kotlin.reflect.jvm.internal.impl.descriptors.impl.b descriptor, ArrayList unresolvedSuperClasses) {
        kotlin.coroutines.g.v(descriptor, "descriptor");
        // The message names the class and lists every unresolved superclass.
        throw new IllegalStateException("Incomplete hierarchy for class " + descriptor.getName() + ", unresolved classes " + unresolvedSuperClasses);
    }

    // Reads a point and scales both coordinates by the given factor.
    @Override
    public Object v(com.airbnb.lottie.parser.moshi.b reader, float scale) throws IOException {
        int token = reader.K();
        PointF pointF;
        // Token kinds 1 and 3 go to the same point reader, while 7 is read as two bare numbers.
        if (token == 1) {
            pointF = com.airbnb.lottie.parser.l.b(reader, scale);
        } else if (token == 3) {
            pointF = com.airbnb.lottie.parser.l.b(reader, scale);
        } else {
            if (token != 7) {
                throw new IllegalArgumentException("Cannot convert json to point. Next token is "
                        .concat(androidx.fragment.app.a.F(token)));
            }
            // Reads x, then y, and multiplies each by scale; for example, 2 and 3 with scale 0.5
            // give (1.0, 1.5).
            pointF = new PointF(((float) reader.t()) * scale, ((float) reader.t()) * scale);
            while (reader.n()) {
                reader.l0();
            }
        }
        return pointF;
    }
}
