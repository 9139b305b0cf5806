/*
 * Robolectric tests of the reminder setting screen, run against a test backend started once for
 * the class. open() sets up WorkManager and builds the activity for a screenType. pick() fills a
 * time through its picker dialog and chooseRow() taps an interval row. Submitting either saves the
 * choice to AppPreferences and closes the screen, or refuses with a toast.
 */
package com.zaldeto.arccustomerapp.view.dashboard.postureReminder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Configuration;
import androidx.work.WorkManager;

import apiserver.TestBackend;

import com.zaldeto.arccustomerapp.Member;
import com.zaldeto.arccustomerapp.utils.AppPreferences;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ReminderSettingTest {
    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    /** The work library's own manifest provider, which the app's manifest does not merge, starts WorkManager. */
    private static ReminderSettingActivity open(String screenType) throws Exception {
        try {
            // A second initialize in the same sandbox throws IllegalStateException, which the
            // catch below absorbs.
            WorkManager.initialize(RuntimeEnvironment.getApplication(), new Configuration.Builder().build());
        } catch (IllegalStateException alreadyStarted) {
            // one WorkManager per sandbox
        }
        Member.signedIn();
        // A null screenType gives posture reminders, and waterIntake gives the water screen with
        // its own preference keys.
        return Robolectric.buildActivity(ReminderSettingActivity.class,
                new Intent().putExtra("screenType", screenType)).setup().get();
    }

    /**
     * Opens the dialog from the start or end field, sets the hour with minute 0 and presses OK,
     * which writes the time back in 12-hour form such as 09:00 AM.
     */
    private static void pick(ReminderSettingActivity activity, boolean start, int hour) {
        (start ? activity.startTimeInput : activity.endTimeInput).performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(hour, 0);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private static void chooseRow(ReminderSettingActivity activity, int row) {
        RecyclerView list = activity.durationList;
        // The list is measured and laid out by hand at 1000 by 3000 pixels, since
        // findViewHolderForAdapterPosition finds no holder until rows are laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 3000);
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
    }

    @Test
    public void postureRemindersChosenEveryHalfHourAreSavedAndTheScreenCloses() throws Exception {
        ReminderSettingActivity activity = open(null);
        assertEquals(7, activity.durationList.getAdapter().getItemCount());
        pick(activity, true, 9);
        pick(activity, false, 18);
        assertEquals("09:00 AM", activity.startTimeInput.getText().toString());
        assertEquals("06:00 PM", activity.endTimeInput.getText().toString());
        // Row 2 of the seven is the interval saved as Every 30 Minutes.
        chooseRow(activity, 2);
        activity.submitButton.performClick();
        assertEquals("Every 30 Minutes", AppPreferences.getInstance().getString("LOG_POSTURE_REMINDER_INTERVAL", ""));
        assertEquals("Reminders have been activated", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        // get() blocks on the future of the work infos; one entry means a single unique
        // PostureReminder job was enqueued.
        assertEquals(1, WorkManager.getInstance(activity).getWorkInfosForUniqueWork("PostureReminder").get().size());
    }

    @Test
    public void waterRemindersAreSavedUnderTheWaterKeys() throws Exception {
        ReminderSettingActivity activity = open("waterIntake");
        assertEquals("Water Reminder", activity.reminderLabel.getText().toString());
        pick(activity, true, 8);
        pick(activity, false, 20);
        // Row 4 is saved as Every 2 Hours, and the start time is stored in the same 12-hour text
        // the field shows.
        chooseRow(activity, 4);
        activity.submitButton.performClick();
        assertEquals("Every 2 Hours", AppPreferences.getInstance().getString("LOG_WATER_REMINDER_INTERVAL", ""));
        assertEquals("08:00 AM", AppPreferences.getInstance().getString("LOG_WATER_REMINDER_START_TIME", ""));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anEndBeforeTheStartIsRefused() throws Exception {
        ReminderSettingActivity activity = open(null);
        pick(activity, true, 18);
        pick(activity, false, 9);
        chooseRow(activity, 1);
        activity.submitButton.performClick();
        // 18:00 to 09:00 ends before it starts. The toast's view is a TextView whose text is read
        // directly, and the screen stays open.
        assertEquals("Please enter valid end time", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
        assertFalse(activity.isFinishing());
    }
}
