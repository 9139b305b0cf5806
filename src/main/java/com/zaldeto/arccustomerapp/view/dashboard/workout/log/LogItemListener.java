package com.zaldeto.arccustomerapp.view.dashboard.workout.log;

import android.animation.Animator;
import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.core.view.a0;
import androidx.core.view.t2;

import com.zaldeto.arccustomerapp.utils.KeyValueSink;
import com.zaldeto.arccustomerapp.viewModel.fitnesscenter.checkin.DsoEntry;
import com.facebook.fresco.animation.factory.AnimatedFactoryV2Impl;
import com.facebook.imagepipeline.cache.o;
import com.facebook.imagepipeline.cache.p;
import com.facebook.react.uimanager.q0;
import com.google.android.exoplayer2.h1;
import com.google.android.exoplayer2.upstream.n;
import com.google.android.exoplayer2.upstream.n0;
import com.google.android.gms.common.api.internal.v;
import com.google.android.gms.internal.measurement.zzql;
import com.google.android.gms.internal.measurement.zzs;
import com.google.android.gms.internal.measurement.zzv;
import com.google.android.gms.internal.wallet.zzab;
import com.google.android.gms.measurement.internal.a1;
import com.google.android.gms.measurement.internal.d3;
import com.google.android.gms.measurement.internal.l0;
import com.google.android.gms.measurement.internal.o0;
import com.google.android.gms.measurement.internal.v0;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.internal.d0;
import com.google.firebase.components.ComponentDiscoveryService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * One object implementing many callback interfaces. Each method casts delegate to the type its
 * interface needs, so calling a method on an instance built around a different delegate throws
 * ClassCastException.
 */
final public class LogItemListener implements KeyValueSink, com.bumptech.glide.util.pool.a,
com.bumptech.glide.load.model.e, com.bumptech.glide.load.c, com.facebook.imagepipeline.animated.impl.b, o
,  com.facebook.react.fabric.mounting.b, q0,  n0,
zzv, v, d0, com.google.android.material.internal.f,  a0,
com.google.firebase.crashlytics.internal.analytics.a, com.google.firebase.firestore.local.v {

    // The wrapped object; its type depends on which constructor created this instance.
    public Object delegate;

    @Override
    public final Class a() {
        // Reports ByteBuffer as the produced type, matching e(), which wraps the given array
        // without copying it.
        return ByteBuffer.class;
    }

    @Override
    public final void b(com.facebook.cache.common.c key) {
        ((com.facebook.imagepipeline.cache.j) this.delegate).getClass();
    }

    @Override
    public final void c(Bundle bundle) {
        ((com.google.firebase.analytics.connector.b) ((com.google.firebase.analytics.connector.a) this.delegate)).a("clx", "_ae", bundle);
    }


    /**
     * Starts a session at once, but only when stored state says the threshold has passed for the
     * current wall-clock time and the process importance is 100 (foreground).
     */
    public final void checkAppForeground() {
          ((d3) this.delegate).v();
          v0 state = ((d3) this.delegate).t();
          ((p) ((d3) this.delegate).zzb()).getClass();
          if (state.C(System.currentTimeMillis())) {
              ((d3) this.delegate).t().B.a(true);
              ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
              // Fills info in place; the freshly constructed object has no meaningful importance
              // until this call.
              ActivityManager.getMyMemoryState(info);
              if (info.importance == 100) {
                  ((d3) this.delegate).zzj().I.b("Detected application was in foreground");
                  ((p) ((d3) this.delegate).zzb()).getClass();
                  this.startSession(System.currentTimeMillis());
              }
          }
    }

    @Override
    public final Object create() {
        com.facebook.imageformat.d params = (com.facebook.imageformat.d) this.delegate;
        return new com.bumptech.glide.load.engine.m(((com.google.android.gms.common.k) params.c_2), (androidx.core.util.d) params.d);
    }

    @Override
    public final Object d(Uri media, n source) throws IOException {
        XmlPullParser parser;
        try {
            // Each call takes its own parser from the shared factory; parse failures leave this
            // method wrapped in h1.
            parser = ((XmlPullParserFactory) this.delegate).newPullParser();
            // A null encoding lets the parser detect it from the stream.
            parser.setInput(source, null);
            return (com.google.android.exoplayer2.source.smoothstreaming.manifest.c) new com.google.android.exoplayer2.source.smoothstreaming.manifest.g(media.toString()).e(parser);
        } catch (XmlPullParserException e) {
            throw new h1(e);
        }
    }

    @Override
    public final Object e(byte[] array) {
        return ByteBuffer.wrap(array);
    }

    @Override
    public final void f(com.facebook.cache.common.c key) {
        ((com.facebook.imagepipeline.cache.j) this.delegate).getClass();
    }

    @Override
    public final void h(com.facebook.cache.common.c key) {
        ((com.facebook.imagepipeline.cache.j) this.delegate).getClass();
    }

    @Override // com.facebook.imagepipeline.animated.impl.b
    public final com.facebook.imagepipeline.animated.impl.a i(com.facebook.imagepipeline.animated.base.f image, Rect bounds) {
        // g is created once with 15 and reused by every later call on the same factory.
        if(((AnimatedFactoryV2Impl)this.delegate).g == null) {
            ((AnimatedFactoryV2Impl)this.delegate).g = new androidx.datastore.preferences.protobuf.h(15);
        }
        androidx.datastore.preferences.protobuf.h h = ((AnimatedFactoryV2Impl)this.delegate).g;
        boolean b = ((AnimatedFactoryV2Impl)this.delegate).d;
        return new com.facebook.imagepipeline.animated.impl.a(h, image, bounds, b);
    }

    /**
     * Copies three inset values into the snackbar, calls e(), and returns the same insets
     * unconsumed.
     */
    @Override
    public final t2 o(View view, t2 insets) {
        ((com.google.android.material.snackbar.i) this.delegate).m = insets.b();
        ((com.google.android.material.snackbar.i) this.delegate).n_2 = insets.c();
        ((com.google.android.material.snackbar.i) this.delegate).o = insets.d();
        ((com.google.android.material.snackbar.i) this.delegate).e();
        return insets;
    }

    @Override
    public final t2 p(View v, t2 t2, androidx.core.text.util.a initialPadding) {
        int changed = 1;
        int notChanged = 0;
        // f2 follows the insets whenever y_2 is set, but a change to it never triggers the
        // re-layout below.
        if (((BottomAppBar) this.delegate).y_2) {
            ((BottomAppBar) this.delegate).f2 = t2.b();
        }
        int insetChanged;
        // A change in h2 counts only while B is on; with B off, h2 is left as it was.
        if ((insetChanged = (((BottomAppBar) this.delegate).B ? 1 : 0)) != 0) {
            if (((BottomAppBar) this.delegate).h2 != t2.c()) {
                insetChanged = changed;
            } else {
                insetChanged = 0;
            }
            ((BottomAppBar) this.delegate).h2 = t2.c();
        }
        int otherInsetChanged;
        // Same rule for g2 under I: a changed flag is set only when the stored value differs from
        // the new one.
        if ((otherInsetChanged = (((BottomAppBar) this.delegate).I ? 1 : 0)) != 0) {
            if (((BottomAppBar) this.delegate).g2 == t2.d()) {
                changed = notChanged;
            }
            otherInsetChanged = changed;
            ((BottomAppBar) this.delegate).g2 = t2.d();
        }
        // Both running animators are cancelled before m() and l(), so none started for the
        // previous values keeps running.
        if (insetChanged != 0 || otherInsetChanged != 0) {
            final Animator d = ((BottomAppBar) this.delegate).d;
            if (d != null) {
                d.cancel();
            }
            final Animator c = ((BottomAppBar) this.delegate).c;
            if (c != null) {
                c.cancel();
            }
            ((BottomAppBar) this.delegate).m();
            ((BottomAppBar) this.delegate).l();
        }
        return t2;
    }

    @Override
    public final void run() {
        ((com.google.firebase.firestore.local.o0) this.delegate).f1(new com.google.android.material.textfield.a(this, 5), "build overlays");
    }

    /**
     * Copies the stream into file through a 64 KiB pooled buffer and returns false on any
     * IOException. The input stream is left open for the caller.
     */
    @Override
    public final boolean u(Object o, final File file, com.bumptech.glide.load.m m) {
        InputStream inputStream = (InputStream) o;
        com.bumptech.glide.load.engine.bitmap_recycle.g arrayPool = (com.bumptech.glide.load.engine.bitmap_recycle.g) this.delegate;
        byte[] buffer = (byte[]) arrayPool.c(65536, byte[].class);
        boolean success = false;
        OutputStream outputstream = null;
        try {
            outputstream = new FileOutputStream(file);
            while (true) {
                int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                outputstream.write(buffer, 0, read);
            }
            // Closing inside the try makes a failed flush count as failure before success is set;
            // the second close in finally has no effect.
            outputstream.close();
            success = true;
        }
        catch (IOException ioException) {
            // Level 3 is Log.DEBUG; otherwise the failure is silent apart from the false result.
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", ioException);
            }
        }
        finally {
            if (outputstream != null) {
                try {
                    outputstream.close();
                }
                catch (IOException ex) {
                }
            }
            // The buffer goes back to the pool on every path and must not be used afterwards.
            arrayPool.g(buffer);
        }
        return success;
    }


    /**
     * Always records timestamp in Y. A session starts whenever B is set, including a B left set by
     * an earlier call.
     */
    public final void updateSessionState(long timestamp, boolean flag) {
          ((d3) this.delegate).v();
          ((d3) this.delegate).F();
          if (((d3) this.delegate).t().C(timestamp)) {
              ((d3) this.delegate).t().B.a(true);
              if (zzql.zza() && ((d3) this.delegate).r().H(null, com.google.android.gms.measurement.internal.v.q0)) {
                  ((d3) this.delegate).w().H();
              }
          }
          ((d3) this.delegate).t().Y.b(timestamp);
          if (((d3) this.delegate).t().B.b()) {
              this.startSession(timestamp);
          }
    }

    /**
     * Does nothing unless b_2.e() is true.
     */
    public final void startSession(long timestamp) {
        ((d3) this.delegate).v();
        if (!((com.google.android.gms.measurement.internal.h1) ((d3) this.delegate).b_2).e()) {
            return;
        }
        ((d3) this.delegate).t().Y.b(timestamp);
        ((p) ((d3) this.delegate).zzb()).getClass();
        // elapsedRealtime is only logged; the session id comes from the wall-clock timestamp.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        l0 log = ((d3) this.delegate).zzj();
        log.I.c("Session started, time", Long.valueOf(elapsedRealtime));
        // Session id is whole seconds, e.g. a timestamp of 12,345 ms gives 12.
        Long sessionId = timestamp / 1000L;
        ((d3) this.delegate).y().T("auto", "_sid", sessionId, timestamp);
        v0 state = ((d3) this.delegate).t();
        state.Z.b(sessionId);
        ((d3) this.delegate).t().B.a(false);
        Bundle bundle = new Bundle();
        bundle.putLong("_sid", sessionId);
        ((d3) this.delegate).y().R("auto", "_s", bundle, timestamp);
        // The _ssr event is logged only when a non-empty value is stored.
        String storedValue = ((d3) this.delegate).t().g2.v();
        if (!TextUtils.isEmpty(storedValue)) {
            Bundle extraBundle = new Bundle();
            extraBundle.putString("_ffr", storedValue);
            ((d3) this.delegate).y().R("auto", "_ssr", extraBundle, timestamp);
        }
    }

    // Manifest layout: a version byte, the entry count, then two UTF strings per entry.
    public static final LogItemListener readManifest(RandomAccessFile file) throws IOException {
        // Version 1 is the only one accepted, the same byte writeManifest emits.
        if (file.readByte() != 1) {
            throw new RuntimeException("wrong dso manifest version");
        }
        int count = file.readInt();
        // Negative counts are rejected; zero yields an empty entry array.
        if (count < 0) {
            throw new RuntimeException("illegal number of shared libraries");
        }
        DsoEntry[] entries = new DsoEntry[count];
        for (int index = 0; index < count; index++) {
            // Name is read before hash, mirroring writeManifest.
            entries[index] = new DsoEntry(file.readUTF(), file.readUTF());
        }
        // The two-argument constructor ignores 11 and only stores the array.
        return new LogItemListener(entries, 11);
    }

    /**
     * delegate must be a DsoEntry[]. Writes the layout readManifest expects: byte 1, the count,
     * then name and hash per entry.
     */
    public final void writeManifest(RandomAccessFile file) throws IOException {
        file.writeByte(1);
        file.writeInt(((DsoEntry[]) this.delegate).length);
        for (int index = 0; index < ((DsoEntry[]) this.delegate).length; index++) {
            file.writeUTF(((DsoEntry[]) this.delegate)[index].name);
            file.writeUTF(((DsoEntry[]) this.delegate)[index].hash);
        }
    }

    @Override
    public final void writeEntry(String s, String s2) {
    }

    /**
     * The level and the two flags pick the logger. The argument count picks the call.
     */
    @Override
    public final void zza(zzs level, String s, List list, boolean b, boolean b2) {
        o0 logger = null;
        switch (level) {
            case DEBUG: {
                logger = ((a1)this.delegate).zzj().B;
                break;
            }
            case ERROR: {
                if (b) {
                    logger = ((a1)this.delegate).zzj().h;
                } else if (!b2) {
                    logger = ((a1)this.delegate).zzj().q;
                } else {
                    logger = ((a1)this.delegate).zzj().g_2;
                }
                break;
            }
            case WARN: {
                if (b) {
                    logger = ((a1)this.delegate).zzj().t;
                } else if (!b2) {
                    logger = ((a1)this.delegate).zzj().x;
                } else {
                    logger = ((a1)this.delegate).zzj().r;
                }
                break;
            }
            case VERBOSE: {
                logger = ((a1)this.delegate).zzj().I;
                break;
            }
            default: {
                logger = ((a1)this.delegate).zzj().y;
                break;
            }
        }
        // An empty list and lists longer than three both fall to default: only the message is
        // logged and any arguments are dropped.
        switch (list.size()) {
            default: {
                logger.b(s);
                break;
            }
            case 1: {
                logger.c(s, list.get(0));
                break;
            }
            case 2: {
                logger.a(list.get(0), s, list.get(1));
                break;
            }
            case 3: {
                logger.d(s, list.get(0), list.get(1), list.get(2));
                break;
            }
        }
    }

    /**
     * Wraps the ComponentDiscoveryService class itself, not an instance.
     */
    public LogItemListener() {
        this(ComponentDiscoveryService.class, 26);
    }

    /**
     * The marker file sits in the no-backup directory, which a backup restore does not bring back.
     */
    public LogItemListener(final Context context) {
        super();
        this.delegate = context.getSharedPreferences("com.google.android.gms.appid", 0);
        final File file = new File(ContextCompat.getNoBackupFilesDir(context), "com.google.android.gms.appid-no-backup");
        if (!file.exists()) {
            try {
                // The file is created here only when it is missing. Preferences already holding
                // data at that point come from a restore.
                if (file.createNewFile()) {
                    boolean empty;
                    synchronized (this) {
                        empty = ((SharedPreferences)this.delegate).getAll().isEmpty();
                    }
                    // commit() writes synchronously, so the cleared state is on disk before the
                    // constructor returns.
                    if (!empty) {
                        Log.i("FirebaseMessaging", "App restored, clearing state");
                        synchronized (this) {
                            ((SharedPreferences)this.delegate).edit().clear().commit();
                        }
                    }
                }
            }
            catch (IOException exception) {
                // On failure the preferences are left untouched and the error is logged only at
                // debug level.
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    Log.d("FirebaseMessaging","Error creating file in no backup dir: " + exception.getMessage());
                }
            }
        }
    }

    public LogItemListener(final com.google.android.gms.wallet.m walletRequest) {
        super();
        this.delegate = walletRequest;
    }

    public LogItemListener(final ViewGroup viewGroup) {
        super();
        this.delegate = viewGroup.getOverlay();
    }

    /**
     * delegate must be the wallet i request. Any throwable from zzr, checked or not, propagates
     * unchanged.
     */
    @Override
    public final void accept(final Object o, final Object o2) {
        try {
            ((zzab) o).zzr((com.google.android.gms.wallet.i) this.delegate, (TaskCompletionSource) o2);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Mode 15 gives a parser factory, 12 gives a null delegate, and any other value an empty
     * ArrayDeque.
     */
    public LogItemListener(final int mode) throws XmlPullParserException {
        switch (mode) {
            default: {
                final char[] chars = com.bumptech.glide.util.n.a;
                this.delegate = new ArrayDeque(0);
                return;
            }
            case 15: {
                try {
                    this.delegate = XmlPullParserFactory.newInstance();
                    return;
                }
                catch (XmlPullParserException ex) {
                    throw new RuntimeException("Couldn't create XmlPullParserFactory instance", ex);
                }
            }
            case 12: {
                this.delegate = null;
            }
        }
    }

    /**
     * kind is never read; only the delegate is kept.
     */
    public LogItemListener ( final Object delegate, final int kind){
        this.delegate = delegate;
    }

    public LogItemListener (final com.google.android.exoplayer2.source.dash.h delegate) {
        this(delegate, 14);
    }

    // Rethrows any throwable, including checked ones, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so the original throwable propagates as is; callers write "throw"
        // only to satisfy flow analysis.
        throw (T) thrown;
    }
}
