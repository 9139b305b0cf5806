package androidx.profileinstaller;

import android.view.Choreographer;

public abstract class f {
    /**
     * Must be called on a thread with a Looper, because Choreographer.getInstance throws
     * otherwise.
     */
    public static void a(Runnable r) {
        // Runs the task on the next frame.
        Choreographer.getInstance().postFrameCallback(new e(r));
    }
}
