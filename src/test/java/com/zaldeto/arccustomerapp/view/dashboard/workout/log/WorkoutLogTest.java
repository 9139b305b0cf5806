/*
 * Robolectric tests that drive the workout log screen end to end against the test backend. Each
 * test opens the day's exercises, starts the workout, follows the first exercise card to its log
 * screen, then adds, deletes or re-reads sets. The static flags on AppApplication are shared
 * across screens and tests, so they are cleared before each test and again before a log screen is
 * reopened. The helpers chain: firstExerciseLog opens the screen, loggedSet fills and submits one
 * set on it, and deleteFirstSet builds on loggedSet.
 */
package com.zaldeto.arccustomerapp.view.dashboard.workout.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import apiserver.TestBackend;

import com.ydl.world88.R;
import com.zaldeto.arccustomerapp.Member;
import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.view.dashboard.workout.ExercisesActivity;
import com.zaldeto.arccustomerapp.view.dashboard.workout.WorkoutDaysTest;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

/** Logging the sets of an exercise while the member's workout is on. */
@RunWith(RobolectricTestRunner.class)
public class WorkoutLogTest {
    /**
     * The backend is started once for the whole class, and every test shares it.
     */
    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    @Before
    public void signIn() throws Exception {
        // Clearing isInitialized makes the wait in firstExerciseLog depend on this test's own
        // start tap, not on a value left by an earlier test.
        Member.signedIn();
        AppApplication.isInitialized = false;
        AppApplication.pendingText = "";
    }


    /** The log screen of the day's first exercise, opened from its card once the workout is on. */
    private static LogWOActivity firstExerciseLog() throws Exception {
        ExercisesActivity day = WorkoutDaysTest.firstDay();
        WorkoutDaysTest.loaded(day, R.id.exercisesRV);
        // Starting the workout is what lets the exercise cards lead on to the log screen, so it
        // must come before the goToLog tap.
        day.findViewById(R.id.startWorkoutLayout).performClick();
        Member.await(() -> AppApplication.isInitialized);
        // A new day screen is built after the start, so its cards reflect the workout being on
        // rather than the state the first screen loaded with.
        day = WorkoutDaysTest.firstDay();
        WorkoutDaysTest.loaded(day, R.id.exercisesRV).getChildAt(0).findViewById(R.id.goToLog).performClick();
        // The tap only records the intent for the log screen, so the screen is built from that
        // intent by hand.
        Intent next = shadowOf(day).getNextStartedActivity();
        LogWOActivity log = Robolectric.buildActivity(LogWOActivity.class, next).setup().get();
        // The set views are only used once the exercise's log has arrived from the backend.
        Member.await(() -> log.exerciseLog != null);
        return log;
    }

    /** Logs one set of the day's first exercise as the member does: add, reps, weight in the first unit, submit. */
    public static LogWOActivity loggedSet(String reps, String weight) throws Exception {
        return loggedSet(firstExerciseLog(), reps, weight);
    }

    /** Logs one set on an open log screen (a second screen would share its event bus answers). */
    private static LogWOActivity loggedSet(LogWOActivity log, String reps, String weight) throws Exception {
        log.findViewById(R.id.addNewSetBtn).performClick();
        ((EditText) log.findViewById(R.id.etReps)).setText(reps);
        ((EditText) log.findViewById(R.id.etWeight)).setText(weight);
        log.weightUnitSpinner.setSelection(1); // the screen's own: each row of the last log holds a spinnerWeight too
        log.findViewById(R.id.btnSubmitSet).performClick();
        RecyclerView sets = log.findViewById(R.id.currentLogRV);
        // At least one row in the current log shows that the submitted set came back from the
        // backend and was listed.
        Member.await(() -> sets.getAdapter() != null && sets.getAdapter().getItemCount() > 0);
        return log;
    }

    @Test
    public void aSetLoggedDuringTheWorkoutIsStoredAndListed() throws Exception {
        LogWOActivity log = firstExerciseLog();
        assertEquals(View.VISIBLE, log.findViewById(R.id.addNewSetBtn).getVisibility());
        // The overload is given the screen already open, so the set goes onto it and no second
        // screen is started.
        RecyclerView sets = loggedSet(log, "10", "60").findViewById(R.id.currentLogRV);
        assertEquals(1, sets.getAdapter().getItemCount());
    }

    /** Taps the delete of the first logged set and answers the confirmation with the given button. */
    private static RecyclerView deleteFirstSet(int button) throws Exception {
        // The public loggedSet opens a fresh log screen and logs one set of 8 reps, so every
        // delete test starts from exactly one row.
        RecyclerView sets = WorkoutDaysTest.loaded(loggedSet("8", "50"), R.id.currentLogRV);
        sets.getChildAt(0).findViewById(R.id.deleteBtn).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        // The caller checks the count after this wait, so an answer of no shows up as the single
        // row still there.
        Member.await(() -> sets.getAdapter().getItemCount() == 0);
        return sets;
    }

    @Test
    public void aConfirmedDeleteRemovesTheSet() throws Exception {
        assertEquals(0, deleteFirstSet(DialogInterface.BUTTON_POSITIVE).getAdapter().getItemCount());
    }

    @Test
    public void answeringNoKeepsTheSet() throws Exception {
        assertEquals(1, deleteFirstSet(DialogInterface.BUTTON_NEGATIVE).getAdapter().getItemCount());
    }

    @Test
    public void theLogOfTheExerciseFromTheLastWorkoutShowsWithItsDate() throws Exception {
        loggedSet("6", "40");
        // Clearing the flags again lets firstExerciseLog go through the start of a second workout,
        // after which the set logged above counts as the last log.
        AppApplication.isInitialized = false;
        AppApplication.pendingText = "";
        LogWOActivity log = firstExerciseLog();
        assertEquals(1, WorkoutDaysTest.loaded(log, R.id.lastLogRV).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, log.findViewById(R.id.lastLogCard).getVisibility());
        // The set was logged today, so the last log's date is today's, written as a two-digit day,
        // English short month and four-digit year.
        assertEquals(LocalDate.now().format(DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH)),
                ((TextView) log.findViewById(R.id.lastLogDateTxt)).getText().toString());
    }
}
