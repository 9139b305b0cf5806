/*
 * Drives the sleep tracker screen under Robolectric against a test backend started once for the
 * whole class, before any test runs. Each test signs a member in, then builds the activity through
 * its full create-to-resume setup. Where a test needs loaded data, it polls with Member.await
 * until the activity's sleepData is set. Logging goes through openSheet, which taps the add button
 * and hands back the bottom sheet. A time is then picked in the TimePickerDialog and submitted.
 */
package com.zaldeto.arccustomerapp.view.dashboard.sleepTracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;

import apiserver.TestBackend;

import com.zaldeto.arccustomerapp.Member;
import com.zaldeto.arccustomerapp.view.dashboard.sleepTracker.bottomSheet.LogSleepBottomSheet;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SleepTrackerTest {
    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    /**
     * The sheet is taken as the fragment manager's first fragment, so the activity must hold no
     * other fragment when the add button is tapped. The wait's result is not asserted here, so
     * get(0) is what fails if no fragment arrived.
     */
    private static LogSleepBottomSheet openSheet(SleepTrackerActivity activity) throws Exception {
        activity.addSleepFab.performClick();
        Member.await(() -> !activity.getSupportFragmentManager().getFragments().isEmpty());
        LogSleepBottomSheet sheet = (LogSleepBottomSheet) activity.getSupportFragmentManager().getFragments().get(0);
        assertNotNull(sheet.timeInput);
        return sheet;
    }

    @Test
    public void sevenAndAHalfHoursLoggedShowAsTodaysSleep() throws Exception {
        Member.signedIn();
        SleepTrackerActivity activity = Robolectric.buildActivity(SleepTrackerActivity.class, new Intent()).setup().get();
        assertTrue(Member.await(() -> activity.sleepData != null));
        LogSleepBottomSheet sheet = openSheet(activity);
        sheet.timeInput.performClick();
        // The time field opens the picker as a dialog, found as the latest one shown. Setting 7
        // and 30 and confirming should put the two-digit form 07:30 in the field, and the screen
        // should then report 7 hr 30 min.
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(7, 30);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("07:30", sheet.timeInput.getText().toString());
        sheet.submitButton.performClick();
        assertTrue(Member.await(() -> activity.sleepCountText.getText().toString().equals("7 hr 30 min")));
    }

    /** The past nights chart by date, and the average is over the nights logged (7 h, 8 h, and 7 h 30 min if logged today). */
    @Test
    public void thePastNightsChartWithTheirAverage() throws Exception {
        Member.signedIn();
        SleepTrackerActivity activity = Robolectric.buildActivity(SleepTrackerActivity.class, new Intent()).setup().get();
        assertTrue(Member.await(() -> activity.sleepData != null));
        assertNotNull(activity.sleepChart.getData());
        // The expected figure holds whether or not the logging test ran first: (7 + 8) / 2 and (7
        // + 8 + 7.5) / 3 both give 7.5 hours.
        assertEquals("Your daily average sleep duration is 7 hr 30 min", activity.avgTimeAsleepText.getText().toString());
    }

    @Test
    public void theTimeAsleepStandsBesideItsLabel() throws Exception {
        Member.signedIn();
        SleepTrackerActivity activity = Robolectric.buildActivity(SleepTrackerActivity.class, new Intent()).setup().get();
        // Views only get positions after a layout pass, so the whole window is laid out before the
        // label and the value are compared.
        Member.laidOut(activity.getWindow().getDecorView());
        assertTrue(Member.onOneLine(activity.timeAsleepLabel, activity.sleepCountText));
    }

    @Test
    public void noTimePickedIsRefusedInTheSheet() throws Exception {
        Member.signedIn();
        SleepTrackerActivity activity = Robolectric.buildActivity(SleepTrackerActivity.class, new Intent()).setup().get();
        LogSleepBottomSheet sheet = openSheet(activity);
        // Submitting with no time picked is expected to set the error on the time field itself.
        sheet.submitButton.performClick();
        assertEquals("Enter a time", String.valueOf(sheet.timeInput.getError()));
    }
}
