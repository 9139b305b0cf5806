package com.zaldeto.arccustomerapp;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.ydl.world88.R;
import com.zaldeto.arccustomerapp.view.signin.MemberIdSignInActivity;

import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Signs a seed member in through the app's own sign-in screen, against the backend stand-in; the
 * test class starts {@code apiserver.TestBackend} in its @BeforeClass, before the app reads the setting.
 */
public final class Member {
    private Member() {
    }

    /** Runs the main looper until the condition holds (the stand-in answers over a socket); false after 20 s. */
    public static boolean await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(50);
        }
        return false;
    }

    /**
     * Whether a loopback photo server, whose address ("http://127.0.0.1:port/") show is handed, still held its one
     * request when show returned: it holds the request until then (15 s at most), then closes, and the photo never comes.
     */
    public static boolean photoHeldUntilShown(Consumer<String> show) throws Exception {
        ServerSocket photos = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        photos.setSoTimeout(20000);
        CountDownLatch shown = new CountDownLatch(1);
        boolean[] heldUntilShown = new boolean[1];
        Thread server = new Thread(() -> {
            try (photos; Socket asker = photos.accept()) {
                heldUntilShown[0] = shown.await(15, TimeUnit.SECONDS);
            } catch (Exception e) {
                // No request came: heldUntilShown stays false.
            }
        });
        server.start();
        show.accept("http://127.0.0.1:" + photos.getLocalPort() + "/");
        shown.countDown();
        server.join();
        return heldUntilShown[0];
    }

    /** The view measured and laid out on a 1080 px wide, 4000 px high screen, so a list binds each row it shows. */
    public static <T extends View> T laidOut(T view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 4000);
        return view;
    }

    /** The calendar's cell of the date in the month it shows (a day of that month, not a neighbour's). */
    public static TextView dayCell(MaterialCalendarView calendar, LocalDate date) {
        ViewGroup days = calendar.e.findViewWithTag(calendar.e.getCurrentItem());
        int at = 0;
        while (!days.getChildAt(at).hasOnClickListeners() || !String.valueOf(date.getDayOfMonth()).contentEquals(((TextView) days.getChildAt(at)).getText())) at++;
        return (TextView) days.getChildAt(at);
    }

    /** Whether the value stands on the label's line (their tops less than the label's height apart), as a laid-out screen draws them. */
    public static boolean onOneLine(View label, View value) {
        return Math.abs(label.getTop() - value.getTop()) < label.getHeight();
    }

    /**
     * Fills id and password, taps Sign in; the intent the screen started next, or null once the app's alert (not
     * the tap's progress dialog) tells of a refusal. Screens of earlier tests that the host never stopped are taken
     * off the event bus first.
     */
    @SuppressWarnings("unchecked")
    public static Intent signIn(String id, String password) throws Exception {
        Field subscribers = EventBus.class.getDeclaredField("typesBySubscriber");
        subscribers.setAccessible(true);
        for (Object screen : new ArrayList<>(((Map<Object, ?>) subscribers.get(EventBus.getDefault())).keySet())) {
            EventBus.getDefault().unregister(screen);
        }
        ActivityController<MemberIdSignInActivity> screen = Robolectric.buildActivity(MemberIdSignInActivity.class).setup();
        MemberIdSignInActivity activity = screen.get();
        ((EditText) activity.findViewById(R.id.etUserId)).setText(id);
        ((EditText) activity.findViewById(R.id.etPassword)).setText(password);
        activity.findViewById(R.id.btnSignIn).performClick();
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null
                || ShadowDialog.getLatestDialog() instanceof AlertDialog);
        if (activity.isFinishing()) {
            // The host doesn't end a finished activity by itself; the screen leaves the event bus in onStop.
            screen.pause().stop().destroy();
        }
        return next[0];
    }

    /** The active seed member M101, signed in; the dashboard intent the app started. */
    public static Intent signedIn() throws Exception {
        return signIn("M101", "pass101");
    }
}
