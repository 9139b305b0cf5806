/*
 * Walks the app from SplashScreen through the screens it opens by itself, at most six. settle runs
 * the main looper until the current activity starts another, and save renders the current window
 * into a PNG. The next activity is then built from the intent that settle returned. The run stops
 * early when settle gives null, which happens when a screen starts nothing within its time.
 */
package start;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import apiserver.TestBackend;

import com.ydl.world88.R;
import com.zaldeto.arccustomerapp.view.starter.SplashScreen;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start (README): the backend stand-in on a free port, the app pointed at it, the manifest's
 * launcher activity opened under Robolectric, and each screen the app opens by itself after it,
 * written as target/screens/<n>-<Activity>.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartScreens {
    @BeforeClass
    public static void startBackend() throws Exception {
        // Prints whatever TestBackend.start returns, so the run's output shows which backend the
        // screens talked to.
        System.out.println("backend stand-in: " + TestBackend.start());
    }

    @Test
    public void start() throws Exception {
        File dir = new File("target/screens");
        // mkdirs creates missing parent folders and leaves an existing folder as it is.
        dir.mkdirs();
        Activity current = Robolectric.buildActivity(SplashScreen.class).setup().get();
        for (int n = 1; n <= 6 && current != null; n++) {
            Intent next = settle(current);
            save(current, new File(dir, n + "-" + current.getClass().getSimpleName() + ".png"));
            System.out.println("screen " + n + ": " + current.getClass().getName());
            // The class is looked up by the name in the intent's component, so the intent must
            // name an Activity subclass, or asSubclass throws ClassCastException. The intent is
            // passed on so the new activity sees its extras.
            current = next == null ? null : (Activity) Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        }
    }

    /**
     * Lets the main looper run (timers, answers of the backend) until the activity opens another;
     * on the walk-through, which waits for the member, its skip button is tapped.
     */
    static Intent settle(Activity activity) throws InterruptedException {
        // Up to 40 rounds, each advancing the looper's clock by 500 ms and sleeping 50 ms of real
        // time: at most 20 s of looper time. On the eleventh round, after 5 s of looper time, the
        // skip button is tapped if this screen has one.
        for (int i = 0; i < 40; i++) {
            View skip = activity.findViewById(R.id.intro_btn_skip);
            if (i == 10 && skip != null) {
                skip.performClick();
            }
            shadowOf(activity.getMainLooper()).idleFor(Duration.ofMillis(500));
            // Only the first started intent is taken; a screen that starts two leaves the second
            // in the queue.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(50);
        }
        return null;
    }

    static void save(Activity activity, File file) throws Exception {
        View view = activity.getWindow().getDecorView();
        // A fixed 1080 by 1920 frame: the decor view is measured and laid out at exactly that size
        // before drawing, so every screenshot has the same size.
        int width = 1080, height = 1920;
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
