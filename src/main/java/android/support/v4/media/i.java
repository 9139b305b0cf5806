/*
 * Connects Android service binding callbacks to one of three holder objects, chosen by the a_2
 * value fixed at construction. For kind 1 it turns the binder into an interface for the
 * androidx.room.IMultiInstanceInvalidationService descriptor, stores it on the holder and submits
 * a task to the holder's executor. For kind 2 it logs and posts the work as a task through the
 * holder's a(). For any other kind it wraps the binder in a Messenger, drains the holder's queued
 * items and passes them on. Disconnect mirrors each branch by clearing the stored reference or
 * posting a task.
 */
package android.support.v4.media;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Messenger;
import android.util.Log;

import androidx.room.r;
import androidx.room.s;

import com.google.android.play.integrity.internal.a0;
import com.google.android.play.integrity.internal.y;
import com.google.firebase.sessions.p0;
import com.google.firebase.sessions.q0;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class i implements ServiceConnection {

    // Which kind of connection this is; decides what b_2 holds.
    public final int a_2;

    /**
     * Holder object; its runtime type must match the cast in the branch that a_2 selects, or both
     * callbacks throw ClassCastException.
     */
    public final Object b_2;

    /**
     * Fixes the kind at 2, so both callbacks treat b_2 as the integrity-internal b.
     */
    public i(com.google.android.play.integrity.internal.b integrityService) {
        this.a_2 = 2;
        this.b_2 = integrityService;
    }

    /**
     * Any kind other than 1 or 2 falls to the default branch, which casts b_2 to q0.
     */
    public i(Object obj, int kind) {
        this.a_2 = kind;
        this.b_2 = obj;
    }

    // Never returns normally.
    public final boolean a(String str) {
        c.w(this.b_2);
        throw null;
    }

    @Override // android.content.ServiceConnection
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        ArrayList arrayList;
        switch (this.a_2) {
            case 1:
                kotlin.coroutines.g.v(componentName, "name");
                kotlin.coroutines.g.v(iBinder, "service");
                r invalidationClient = (r) this.b_2;
                int ignored = s.b;
                // queryLocalInterface returns an object only when the binder belongs to this
                // process, so the local object can be used without a proxy.
                IInterface localInterface = iBinder.queryLocalInterface("androidx.room.IMultiInstanceInvalidationService");
                // A null or wrongly typed local interface falls back to a new androidx.room.h
                // wrapping the raw binder.
                invalidationClient.g_2 = (localInterface == null || !(localInterface instanceof androidx.room.i)) ? new androidx.room.h(iBinder) : (androidx.room.i) localInterface;
                ((Executor) invalidationClient.d).execute((Runnable) invalidationClient.k);
                break;
            case 2:
                com.google.android.play.integrity.internal.b integrityService = (com.google.android.play.integrity.internal.b) this.b_2;
                integrityService.b.b("ServiceConnectionImpl.onServiceConnected(%s)", componentName);
                // The binder goes into an a0 task that is posted through a(), so it is not handled
                // on the callback thread.
                integrityService.a().post(new a0(this, iBinder));
                break;
            default:
                q0 sessionClient = (q0) this.b_2;
                Log.d("SessionLifecycleClient", "Connected to SessionLifecycleService. Queue size " + sessionClient.c.size());
                sessionClient.b_2 = new Messenger(iBinder);
                arrayList = new ArrayList<>();
                // drainTo moves every item queued so far into the new list, so each queued item is
                // handed on once.
                sessionClient.c.drainTo(arrayList);
                com.facebook.drawee.backends.pipeline.b.X(com.facebook.soloader.nativeloader.a.a(sessionClient.a_2), null, new p0(sessionClient, arrayList, null), 3);
                break;
        }
    }

    @Override // android.content.ServiceConnection
    public final void onServiceDisconnected(ComponentName componentName) {
        switch (this.a_2) {
            case 1:
                kotlin.coroutines.g.v(componentName, "name");
                r invalidationClient = (r) this.b_2;
                ((Executor) invalidationClient.d).execute((Runnable) invalidationClient.l);
                // The disconnect task is submitted before this field is cleared, so that task may
                // run either before or after it becomes null.
                invalidationClient.g_2 = null;
                break;
            case 2:
                com.google.android.play.integrity.internal.b integrityService = (com.google.android.play.integrity.internal.b) this.b_2;
                integrityService.b.b("ServiceConnectionImpl.onServiceDisconnected(%s)", componentName);
                integrityService.a().post(new y(this, 1));
                break;
            default:
                // Drops the Messenger that was stored when the connection was made.
                Log.d("SessionLifecycleClient", "Disconnected from SessionLifecycleService");
                ((q0) this.b_2).b_2 = null;
                break;
        }
    }
}
