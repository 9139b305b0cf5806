/*
 * Keeps one lazily created instance, guarded by a synchronized getter, holding a single-thread
 * executor, so tasks given to executeAsync run one at a time in submission order, off the caller's
 * thread.
 */
package com.zaldeto.arccustomerapp.network;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs the app's service tasks off the main thread, one after another. */
public final class AppUnifiedServiceRegistry {
    private static AppUnifiedServiceRegistry instance;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    private AppUnifiedServiceRegistry() {
    }

    public static synchronized AppUnifiedServiceRegistry getInstance() {
        if (instance == null) {
            instance = new AppUnifiedServiceRegistry();
        }
        return instance;
    }

    public void executeAsync(Runnable task) {
        // A task that throws does not stop later ones; the executor replaces the dead thread.
        executor.execute(task);
    }
}
