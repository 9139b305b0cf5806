package com.zaldeto.arccustomerapp.view.dashboard.community;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;

import org.greenrobot.eventbus.EventBus;

/**
 * Test helper. On a device Retrofit answers on the main thread, after the screen has started and
 * registered; under Robolectric it answers on OkHttp's threads. While installed, the default bus
 * hands an event posted off the main thread to the main looper, which Member.await runs.
 */
final class MainThreadEvents extends EventBus {
    private static EventBus original;

    private MainThreadEvents() {
    }

    @Override
    public void post(Object event) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            super.post(event);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> super.post(event));
        }
    }

    private static Field defaultBus() throws ReflectiveOperationException {
        Field field = EventBus.class.getDeclaredField("defaultInstance");
        field.setAccessible(true);
        return field;
    }

    static void install() throws ReflectiveOperationException {
        original = EventBus.getDefault();
        defaultBus().set(null, new MainThreadEvents());
    }

    static void uninstall() throws ReflectiveOperationException {
        defaultBus().set(null, original);
    }
}
