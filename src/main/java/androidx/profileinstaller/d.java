/*
 * Runs one of two steps chosen by the stored kind a. Kind 0 builds an executor with at most one
 * thread and hands it a new instance of this class with kind 1 and the same context. Any other
 * kind calls a static helper with the context, a new task object and a shared value.
 */
package androidx.profileinstaller;

import android.content.Context;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class d implements Runnable {
    public final int a;
    public final Context b;

    public d(Context self, int i) {
        this.a = i;
        this.b = self;
    }

    @Override
    public final void run() {
        switch (a) {
            case 0:
                // Re-posts this task as kind 1 on a single background thread.
                ThreadPoolExecutor connectionExecutor = new ThreadPoolExecutor(
                        0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue());
                connectionExecutor.execute(new d(b, 1));
                break;
            default:
                // Kind 1, and any kind other than 0, lands here, so the posted copy does this work
                // on the executor thread.
                easypay.appinvoke.entity.c.h(b, new androidx.arch.core.executor.a(11), easypay.appinvoke.entity.c.a_2,
                        false);
        }
    }
}
