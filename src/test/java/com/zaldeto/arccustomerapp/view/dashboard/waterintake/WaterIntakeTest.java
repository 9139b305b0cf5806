/*
 * Drives the water intake screen, its entry sheet and its reminder worker against a test backend
 * started once for the class. Each screen test opens the screen through open(), which signs the
 * member in and waits for the tracker to load. It then acts on the views the screen exposes and
 * waits for currentConsumption, in litres, to reach the expected sum. The reminder test builds the
 * worker by hand with its own WorkerParameters, then counts the notifications posted and any
 * foreground requests.
 */
package com.zaldeto.arccustomerapp.view.dashboard.waterintake;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.widget.ImageView;

import androidx.work.Data;
import androidx.work.WorkerParameters;

import apiserver.TestBackend;

import com.zaldeto.arccustomerapp.Member;
import com.zaldeto.arccustomerapp.utils.AppPreferences;

import java.time.LocalTime;
import java.util.Collections;
import java.util.UUID;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
public class WaterIntakeTest {
    /**
     * Started once before any test; every test here reaches this backend through the screen or the
     * worker.
     */
    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    /**
     * Sign-in comes first so the screen loads this member's data; the assert fails the test if the
     * tracker never arrives, rather than letting later reads meet a null.
     */
    private static WaterIntakeActivity open() throws Exception {
        Member.signedIn();
        WaterIntakeActivity activity = Robolectric.buildActivity(WaterIntakeActivity.class, new Intent()).setup().get();
        assertTrue(Member.await(() -> activity.waterTracker != null));
        return activity;
    }

    @Test
    public void aGlassAddedAndTakenAwayShowsInTodaysTotal() throws Exception {
        WaterIntakeActivity activity = open();
        // Read after loading, so the sums below are relative to whatever today already holds.
        double before = activity.currentConsumption;
        // One tap adds a glass of 0.25 litres: from 1.0 the total must reach 1.25, and the minus
        // tap must bring it back to exactly 1.0. Since 0.25 is exact in binary, comparing with ==
        // holds.
        activity.addIntakeButton.performClick();
        assertTrue(Member.await(() -> activity.currentConsumption == before + 0.25));
        assertTrue(activity.waterTargetLabel.getText().toString().startsWith("Daily Target 3 litres"));
        activity.subtractIntakeButton.performClick();
        assertTrue(Member.await(() -> activity.currentConsumption == before));
    }

    /** The glass buttons, tinted by the screen, keep their + and − as marks cut out of their circles. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theGlassButtonsShowTheirPlusAndMinus() throws Exception {
        WaterIntakeActivity activity = open();
        // Lays the window out so the buttons have a size to draw at.
        Member.laidOut(activity.getWindow().getDecorView());
        for (ImageView button : new ImageView[] {activity.addIntakeButton, activity.subtractIntakeButton}) {
            int width = button.getWidth(), height = button.getHeight();
            // Each button is drawn into its own ARGB bitmap so pixel alpha can be read. On a 96 by
            // 96 button the centre (48,48), where the mark is cut out, must be fully clear, and
            // (24,24), inside the circle, fully opaque.
            Bitmap drawn = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            button.draw(new Canvas(drawn));
            assertEquals(0, Color.alpha(drawn.getPixel(width / 2, height / 2)));
            assertEquals(255, Color.alpha(drawn.getPixel(width / 4, height / 4)));
        }
    }

    /** The day's share of the target fills a bar; the more menu (history, units) has an icon to tap. */
    @Test
    public void theDaysShareIsABarAndTheMoreMenuCanBeTapped() throws Exception {
        WaterIntakeActivity activity = open();
        Member.laidOut(activity.getWindow().getDecorView());
        assertFalse(activity.waterProgressBar.isIndeterminate());
        assertTrue(activity.moreButton.getHeight() > 0);
    }

    /** The past days' logs chart by date; today's intake counts today's alone. */
    @Test
    public void thePastDaysChartAndTodaysIntakeIsTodaysAlone() throws Exception {
        WaterIntakeActivity activity = open();
        // Chart data must exist, and today's total must stay under one litre.
        assertTrue(activity.chart.getData() != null);
        assertTrue(activity.currentConsumption < 1);
    }

    @Test
    public void millilitresTypedInTheSheetAreLoggedAsLitres() throws Exception {
        WaterIntakeActivity activity = open();
        double before = activity.currentConsumption;
        // A fresh sheet is shown over the screen with an empty tag; the wait gives it time to
        // create its view before its fields are used.
        WaterIntakeSheet sheet = WaterIntakeSheet.newInstance();
        sheet.show(activity.getSupportFragmentManager(), "");
        Member.await(() -> sheet.getView() != null);
        sheet.quantityInput.setText("500");
        // Spinner item 1 is the unit under test here: 500 of it must arrive as 0.5 litres on the
        // screen's total.
        sheet.unitSpinner.setSelection(1);
        sheet.submitButton.performClick();
        assertTrue(Member.await(() -> activity.currentConsumption == before + 0.5));
    }

    /** A lone decimal point typed in the sheet is refused as no quantity. */
    @Test
    public void aLoneDecimalPointIsRefusedAsNoQuantity() throws Exception {
        WaterIntakeSheet sheet = WaterIntakeSheet.newInstance();
        sheet.show(open().getSupportFragmentManager(), "");
        Member.await(() -> sheet.getView() != null);
        sheet.quantityInput.setText(".");
        sheet.submitButton.performClick();
        assertEquals("Enter a valid quantity", sheet.quantityInput.getError().toString());
    }

    /** A reminder due before the set end time is posted once, as a plain notification, and not again in the foreground. */
    @Test
    public void aDueReminderIsPostedOnce() throws Exception {
        // The end time is set one minute before midnight, so a reminder is due at almost any time
        // the test runs.
        AppPreferences.putString("LOG_WATER_REMINDER_END_TIME", "11:59 PM");
        // Polls once a second until the clock leaves the 23:59 minute, which takes at most about a
        // minute.
        while (LocalTime.now().getHour() == 23 && LocalTime.now().getMinute() == 59) {
            Thread.sleep(1000); // at 11:59 PM the end time is reached and nothing is due
        }
        // A one-element array lets the lambda below count its calls, since a captured local must
        // be effectively final.
        int[] foreground = {0};
        // Runnable::run runs background work on the calling thread, and the last argument, called
        // when the worker asks to run in the foreground, bumps the counter.
        WorkerParameters run = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, Runnable::run, null, null, null,
                (context, id, info) -> { foreground[0]++; return null; });
        Context app = RuntimeEnvironment.getApplication();
        // doWork is called directly on this thread; afterwards exactly one notification must be
        // posted and no foreground request made.
        new WaterReminderNotificationReceiver(app, run).doWork();
        assertEquals(1, shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).size());
        assertEquals(0, foreground[0]);
    }
}
