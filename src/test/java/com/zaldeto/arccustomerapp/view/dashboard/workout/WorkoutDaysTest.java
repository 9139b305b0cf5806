/*
 * Walks a signed-in member through the workout plan screens against a test backend, building each
 * Robolectric activity from the Intent the previous tap started. Helpers chain into one path,
 * planDays to firstDay to started to report to stats to checkIns, so a test begins at the step it
 * needs. Tests read the static AppApplication.isInitialized as the checked-in flag and
 * AppApplication.pendingText as the current check-in id, so both are reset before each test. Waits
 * go through Member.await, whose result is asserted where the outcome matters.
 */
package com.zaldeto.arccustomerapp.view.dashboard.workout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import apiserver.TestBackend;

import com.ydl.world88.R;
import com.zaldeto.arccustomerapp.Member;
import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.generic.AppFilterDO;
import com.zaldeto.arccustomerapp.model.workout.WODaysDO;
import com.zaldeto.arccustomerapp.utils.AppPreferences;
import com.zaldeto.arccustomerapp.view.dashboard.AppHomePageActitvity;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.fragments.DaysBottomSheet;
import com.zaldeto.arccustomerapp.view.dashboard.general.ReminderTimeBottomSheet;
import com.zaldeto.arccustomerapp.view.dashboard.home.ExerciseGraphActivity;
import com.zaldeto.arccustomerapp.view.dashboard.home.HomeTest;
import com.zaldeto.arccustomerapp.view.dashboard.home.SessionViewHolder;
import com.zaldeto.arccustomerapp.view.dashboard.home.TotalCheckInsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.profile.BodyStatsDetailsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.profile.ProfileStatisticsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.workout.adapters.ExerciseCardViewHolder;
import com.zaldeto.arccustomerapp.view.dashboard.workout.log.TrackWOActivity;
import com.zaldeto.arccustomerapp.view.dashboard.workout.log.WorkoutLogTest;

import java.time.LocalDate;
import java.time.format.TextStyle;
import java.util.Locale;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The member's plan: its days and reminders, a day's exercises and their details, starting, auto-playing and checking out of the workout; a Yoga session timed from the Workouts tab. */
@RunWith(RobolectricTestRunner.class)
public class WorkoutDaysTest {
    /**
     * Shared by every test in the class; each test then signs in again through notCheckedIn or its
     * own sign-in.
     */
    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    /**
     * Static app state would otherwise carry one test's check-in into the next, so a test that
     * never starts a workout would still see one.
     */
    @Before
    public void notCheckedIn() throws Exception {
        Member.signedIn();
        AppApplication.isInitialized = false;
        AppApplication.pendingText = "";
    }


    /**
     * Public and static so other test classes can reuse it. A RecyclerView only creates child
     * views once measured and laid out. So once the adapter has at least one item, the list is
     * measured 1080 wide and up to 4000 tall and placed at that size, letting callers read rows
     * with getChildAt. If the adapter never fills, the failure shows at the caller's row or count
     * check.
     */
    public static RecyclerView loaded(android.app.Activity activity, int id) throws Exception {
        RecyclerView list = activity.findViewById(id);
        Member.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    /** The plan opened as the home feature opens it; its day list. */
    private static RecyclerView planDays() throws Exception {
        // These extras are the ones the home feature passes: an empty check-in id, makeSilentCall
        // set to true and screenType homeFeatureAdapter.
        Intent intent = new Intent().putExtra("checkInID", "").putExtra("makeSilentCall", true)
                .putExtra("screenType", "homeFeatureAdapter");
        return loaded(Robolectric.buildActivity(WorkoutDaysActivity.class, intent).setup().get(), R.id.workoutDayRecyler);
    }

    /** The exercises screen that a tap on the plan's first day starts. */
    public static ExercisesActivity firstDay() throws Exception {
        RecyclerView days = planDays();
        days.getChildAt(0).findViewById(R.id.dayCard).performClick();
        // The list was found in the plan activity, so its context is that activity, whose shadow
        // holds the Intent the day tap started; that Intent launches the exercises screen.
        Intent next = shadowOf((android.app.Activity) days.getContext()).getNextStartedActivity();
        return Robolectric.buildActivity(ExercisesActivity.class, next).setup().get();
    }

    @Test
    public void thePlanDaysLoadFromTheBackend() throws Exception {
        RecyclerView days = planDays();
        // The backend plan has three days, the first named Chest, Triceps, and the creator's name
        // must sit directly inside createdByLayout.
        assertEquals(3, days.getAdapter().getItemCount());
        assertEquals("Chest, Triceps", ((TextView) days.getChildAt(0).findViewById(R.id.workoutName)).getText().toString());
        WorkoutDaysActivity plan = (WorkoutDaysActivity) days.getContext();
        assertEquals(plan.findViewById(R.id.createdByLayout), plan.createdByNameText.getParent());
    }

    @Test
    public void aDayOpensItsOwnExercises() throws Exception {
        RecyclerView exercises = loaded(firstDay(), R.id.exercisesRV);
        assertEquals(2, exercises.getAdapter().getItemCount());
        assertEquals(2, exercises.getChildCount());
        assertEquals("Bench press", ((TextView) exercises.getChildAt(0).findViewById(R.id.workoutTitle)).getText().toString());
    }

    /** With days locked to their weekday, on a French device today's day shows no lock and opens its exercises. */
    @Test
    public void todaysDayIsOpenOnADeviceInAnotherLanguage() throws Exception {
        RecyclerView days = planDays();
        WorkoutDaysActivity plan = (WorkoutDaysActivity) days.getContext();
        // The first day's weekday is then set to today's name spelled in English, while the device
        // language below is French.
        WorkoutDaysAdapter shown = (WorkoutDaysAdapter) days.getAdapter();
        ((WODaysDO.DaysObject) shown.days.get(0)).setDayOfWeek(LocalDate.now().getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.ENGLISH));
        Resources given = plan.getResources();
        // Only BLOCK_OTHER_DAY_EXERCISE is answered with "1", which turns the weekday lock on;
        // every other string comes from the real resources.
        Resources locking = new Resources(given.getAssets(), given.getDisplayMetrics(), given.getConfiguration()) {
            @Override
            public String getString(int id) {
                return id == R.string.BLOCK_OTHER_DAY_EXERCISE ? "1" : super.getString(id);
            }
        };
        // A second adapter over the same days and plan id reads its strings through a
        // ContextWrapper carrying those resources. The plan activity stays its first argument, so
        // the tap shows on the plan's shadow.
        WorkoutDaysAdapter adapter = new WorkoutDaysAdapter(plan, shown.days, new ContextWrapper(plan) {
            @Override
            public Resources getResources() {
                return locking;
            }
        }, shown.planId);
        // The default locale is French only around creation, binding and the tap, and is restored
        // in finally so a failed assertion cannot leave later tests in French.
        Locale locale = Locale.getDefault();
        Locale.setDefault(Locale.FRENCH);
        try {
            // The holder is created with view type 0 and bound to position 0 directly, without
            // layout, so its views can be checked at once.
            DayViewHolder today = (DayViewHolder) adapter.onCreateViewHolder(days, 0);
            adapter.onBindViewHolder(today, 0);
            assertEquals(View.GONE, today.blockMessageLabel.getVisibility());
            today.dayCardLayout.performClick();
        } finally {
            Locale.setDefault(locale);
        }
        assertEquals(ExercisesActivity.class.getName(), shadowOf(plan).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anExerciseOpensItsDetails() throws Exception {
        ExercisesActivity day = firstDay();
        loaded(day, R.id.exercisesRV).getChildAt(0).findViewById(R.id.cardView).performClick();
        Intent next = shadowOf(day).getNextStartedActivity();
        WorkoutDetailsActivity details = Robolectric.buildActivity(WorkoutDetailsActivity.class, next).setup().get();
        TextView name = details.findViewById(R.id.woName);
        // The test waits for the scroll container to show before reading the description text.
        Member.await(() -> details.scrollContainer.getVisibility() == View.VISIBLE);
        assertEquals("Bench press", name.getText().toString());
        assertEquals("Lower the bar to the chest and press it up.", ((TextView) details.findViewById(R.id.woDescription)).getText().toString());
    }

    @Test
    public void startingTheWorkoutChecksTheMemberIn() throws Exception {
        ExercisesActivity day = firstDay();
        loaded(day, R.id.exercisesRV);
        // Starting must check the member in: the check-out card appears, the flag is set and the
        // check-in label is hidden.
        day.findViewById(R.id.startWorkoutLayout).performClick();
        assertTrue(Member.await(() -> day.findViewById(R.id.checkOutCard).getVisibility() == View.VISIBLE));
        assertTrue(AppApplication.isInitialized);
        assertFalse(day.lblCheckIn.isShown());
    }

    /** The day's screen with the workout started. */
    private static ExercisesActivity started() throws Exception {
        ExercisesActivity day = firstDay();
        loaded(day, R.id.exercisesRV);
        day.findViewById(R.id.startWorkoutLayout).performClick();
        // Returns once the check-in flag is set, so pendingText then holds this workout's check-in
        // id for the caller to capture.
        Member.await(() -> AppApplication.isInitialized);
        return day;
    }

    /** Taps Check Out and answers its confirmation with the given button. */
    private static void checkOut(android.app.Activity day, int button) throws Exception {
        // The confirmation is taken as the latest dialog shown, so no other dialog may open
        // between the tap and the answer.
        day.findViewById(R.id.checkOutBtn).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
    }

    @Test
    public void checkingOutEndsTheWorkoutAndOpensItsReport() throws Exception {
        ExercisesActivity day = started();
        // Captured before checking out, as the report's Intent must carry this same id.
        String checkIn = AppApplication.pendingText;
        checkOut(day, DialogInterface.BUTTON_POSITIVE);
        assertTrue(Member.await(() -> !AppApplication.isInitialized));
        Intent report = shadowOf(day).getNextStartedActivity();
        assertEquals(CheckoutActivity.class.getName(), report.getComponent().getClassName());
        assertEquals(checkIn, report.getStringExtra("checkInID"));
        // The report must arrive with both the check-in id and the tips text as Intent extras.
        assertEquals("Drink water after your session.", report.getStringExtra("tips"));
    }

    @Test
    public void theReportIsTitledAndItsGraphCardAndStatsButtonShowToTap() throws Exception {
        // Opened straight with an empty check-in id. After layout the title, the button text and
        // the graph card are checked, each tap target at least 48 pixels tall, and a tap on the
        // card must start the exercise graph.
        CheckoutActivity report = Robolectric.buildActivity(CheckoutActivity.class, new Intent().putExtra("checkInID", "")).setup().get();
        Member.laidOut(report.getWindow().getDecorView());
        assertEquals("Workout completed!", report.checkoutTitle.getText().toString());
        assertEquals("Performance Stats", report.bntPerformanceStats.getText().toString());
        assertTrue(report.bntPerformanceStats.getHeight() >= 48);
        assertTrue(report.exerciseChartCardView.isShown() && report.exerciseChartCardView.getHeight() >= 48);
        report.exerciseChartCardView.performClick();
        assertEquals(ExerciseGraphActivity.class.getName(), shadowOf(report).getNextStartedActivity().getComponent().getClassName());
    }

    /** The first day checked out: the first exercise row of its report. */
    static View firstReportRow() throws Exception {
        ExercisesActivity day = firstDay();
        loaded(day, R.id.exercisesRV);
        // Checks out straight from the day's screen, loads the report's exercise list and returns
        // its first row.
        return loaded(report(day), R.id.exerciseRV).getChildAt(0);
    }

    /** Checks out from the screen: the report it opens, its details loaded. */
    private static CheckoutActivity report(android.app.Activity screen) throws Exception {
        // Asserts that the check-out clears the flag, then builds the report from the Intent it
        // started and waits for its response to load.
        checkOut(screen, DialogInterface.BUTTON_POSITIVE);
        assertTrue(Member.await(() -> !AppApplication.isInitialized));
        CheckoutActivity report = Robolectric.buildActivity(CheckoutActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        assertTrue(Member.await(() -> report.checkoutResponse != null));
        return report;
    }

    /** The performance stats that the report's button opens, loaded. */
    private static ProfileStatisticsActivity stats(CheckoutActivity report) throws Exception {
        // Same pattern one step on: the button's started Intent builds the statistics screen, and
        // the helper waits for its stats to load.
        report.bntPerformanceStats.performClick();
        ProfileStatisticsActivity stats = Robolectric.buildActivity(ProfileStatisticsActivity.class, shadowOf(report).getNextStartedActivity()).setup().get();
        assertTrue(Member.await(() -> stats.customerStats != null));
        return stats;
    }

    @Test
    public void theReportListsTheExercisesDoneWithTheirBestSet() throws Exception {
        // One set is logged first; the expected row shows its weight before its count, 50 kg x 8.
        WorkoutLogTest.loggedSet("8", "50");
        View done = firstReportRow();
        assertEquals("Bench press", ((TextView) done.findViewById(R.id.txtExerciseName)).getText().toString());
        assertEquals("50 kg x 8", ((TextView) done.findViewById(R.id.txtTotalSet)).getText().toString());
    }

    @Test
    public void aDayStartedAndCheckedOutWithNoSetsStaysRecordedAndCountsInThePerformanceStats() throws Exception {
        // Started but with nothing logged, the check-out still counts as recorded: total kilograms
        // come back as "0".
        ExercisesActivity day = started();
        String checkIn = AppApplication.pendingText;
        CheckoutActivity report = report(day);
        // The day's start logged its body parts for this check-in: check-out keeps it recorded, with no sets.
        assertEquals("Change your workout now", report.recordWOLbl.getText().toString());
        assertEquals("0", report.checkoutResponse.getTotalKg());
        ProfileStatisticsActivity stats = stats(report);
        assertFalse(stats.recordedWOView.getText().toString().isEmpty());
        assertFalse(stats.workoutHrsView.getText().toString().isEmpty());
        // The RECORDED_WORKOUTS details are opened straight with an empty title, and their total
        // must match the count on the statistics screen.
        BodyStatsDetailsActivity recordedCounts = Robolectric.buildActivity(BodyStatsDetailsActivity.class, new Intent().putExtra("title", "").putExtra("type", "RECORDED_WORKOUTS")).setup().get();
        assertTrue(Member.await(() -> recordedCounts.totalText.getText().toString().equals(stats.recordedWOView.getText().toString())));
        // This check-in must appear under recorded workouts and must not appear under missed ones.
        TotalCheckInsActivity recorded = checkIns(stats, stats.recordedWOView);
        assertTrue(recorded.detailedStats.getBodyPartSessionsLog().stream().anyMatch(log -> checkIn.equals(log.getCheckedInId())));
        TotalCheckInsActivity missed = checkIns(stats, stats.missedWorkoutsView);
        assertTrue(missed.detailedStats.getBodyPartSessionsLog().stream().noneMatch(log -> checkIn.equals(log.getCheckedInId())));
    }

    @Test
    public void aCheckInWithNothingLoggedIsReportedMissedTillTheTrackerRecordsItsYogaSession() throws Exception {
        // Checked in from the Yoga screen but checked out without timing anything, so the report
        // calls it missed.
        OtherFitnessDetailsActivity screen = yoga();
        String checkIn = AppApplication.pendingText;
        CheckoutActivity report = report(screen);
        assertEquals("You missed this workout", report.recordWOLbl.getText().toString());
        ProfileStatisticsActivity stats = stats(report);
        // Missed Workouts lists it to record, its day marked missed; the tracker lists Yoga under Sessions and records it.
        TotalCheckInsActivity missed = checkIns(stats, stats.missedWorkoutsView);
        // Optional.get throws if the check-in is missing from the missed list, failing the test
        // there; otherwise its index picks the matching row.
        int at = missed.sessionLogs.indexOf(missed.sessionLogs.stream().filter(log -> checkIn.equals(log.getCheckedInId())).findFirst().get());
        SessionViewHolder row = (SessionViewHolder) loaded(missed, R.id.checkInRV).findViewHolderForAdapterPosition(at);
        assertEquals("Record your workout now", row.title.getText().toString());
        // Today's cell on the missed screen's calendar must be drawn from the missed-day drawable.
        assertEquals(R.drawable.missed_wo_calendar_day, shadowOf(Member.dayCell(missed.calendarView, java.time.LocalDate.now()).getBackground()).getCreatedFromResId());
        // Tapping the row must start the tracker for this same check-in id.
        row.container.performClick();
        Intent track = shadowOf(missed).getNextStartedActivity();
        assertEquals(checkIn, track.getStringExtra("checkInID"));
        TrackWOActivity tracker = Robolectric.buildActivity(TrackWOActivity.class, track).setup().get();
        // Position 1 of the tracker's horizontal list is Yoga; tapping it must close the tracker.
        ExerciseCardViewHolder yoga = (ExerciseCardViewHolder) loaded(tracker, R.id.horizontalRV).findViewHolderForAdapterPosition(1);
        assertEquals("Yoga", yoga.title.getText().toString());
        yoga.container.performClick();
        assertTrue(Member.await(tracker::isFinishing));
        // The still-open statistics screen is tapped again, and the fresh missed list must no
        // longer hold this check-in.
        TotalCheckInsActivity reopened = checkIns(stats, stats.missedWorkoutsView);
        assertTrue(reopened.detailedStats.getBodyPartSessionsLog().stream().noneMatch(log -> checkIn.equals(log.getCheckedInId())));
    }

    /** The check-ins screen that a tap on one of the statistics' counts opens, loaded. */
    private static TotalCheckInsActivity checkIns(ProfileStatisticsActivity stats, View count) throws Exception {
        count.performClick();
        TotalCheckInsActivity list = Robolectric.buildActivity(TotalCheckInsActivity.class, shadowOf(stats).getNextStartedActivity()).setup().get();
        assertTrue(Member.await(() -> list.detailedStats != null));
        return list;
    }

    /** Checked in by QR, the screen that the Workouts tab's Yoga row opens. */
    private static OtherFitnessDetailsActivity yoga() throws Exception {
        // Member.signedIn() supplies the Intent the dashboard is built with; the check-in happens
        // after the dashboard is up.
        AppHomePageActitvity dashboard = Robolectric.buildActivity(AppHomePageActitvity.class, Member.signedIn()).setup().get();
        HomeTest.checkIn();
        // The Workouts tab is picked by its index in the dashboard's sections, and pending
        // fragment transactions run so the tab's list exists before loaded looks it up.
        dashboard.tabs.getTabAt(dashboard.sections.indexOf(AppHomePageActitvity.WORKOUT)).select();
        dashboard.getSupportFragmentManager().executePendingTransactions();
        // Row 1 of the activities list is tapped, and the screen it starts is built from the
        // dashboard's next started Intent.
        loaded(dashboard, R.id.activitiesRV).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.container).performClick();
        return Robolectric.buildActivity(OtherFitnessDetailsActivity.class, shadowOf(dashboard).getNextStartedActivity()).setup().get();
    }

    @Test
    public void aYogaSessionOfTheTimeEnteredIsLoggedForTheCheckInAndCheckOutReportsItRecorded() throws Exception {
        OtherFitnessDetailsActivity yoga = yoga();
        String checkIn = AppApplication.pendingText;
        // The screen must name Yoga and carry the check-in id made by HomeTest.checkIn, with a
        // check-in time shown.
        assertTrue(Member.await(() -> yoga.navBarTitle.getText().toString().equals("Yoga")));
        assertEquals(checkIn, yoga.checkInId);
        assertFalse(yoga.checkInTime.getText().toString().isEmpty());
        // Zero hours with no minutes is refused with an error on the minutes field; adding 45
        // minutes lets the timer send.
        yoga.hrsInput.setText("0");
        yoga.timerButton.performClick();
        assertEquals("Enter valid input", yoga.minsInput.getError().toString());
        yoga.minsInput.setText("45");
        yoga.timerButton.performClick();
        // The latest dialog after the send must be showing at once and then close.
        android.app.Dialog sending = ShadowDialog.getLatestDialog();
        assertTrue(sending.isShowing() && Member.await(() -> !sending.isShowing()));
        // Checking out now must report the workout as recorded under the same check-in id, with
        // counterText reading "1".
        CheckoutActivity report = report(yoga);
        assertEquals(checkIn, report.getIntent().getStringExtra("checkInID"));
        assertEquals("Change your workout now", report.recordWOLbl.getText().toString());
        assertEquals("1", AppApplication.counterText);
    }

    @Test
    public void answeringNoKeepsTheWorkoutOn() throws Exception {
        ExercisesActivity day = started();
        // The wait's result is ignored; it only gives any check-out time to happen before the flag
        // and the card are checked.
        checkOut(day, DialogInterface.BUTTON_NEGATIVE);
        Member.await(() -> !AppApplication.isInitialized);
        assertTrue(AppApplication.isInitialized);
        assertEquals(View.VISIBLE, day.findViewById(R.id.checkOutCard).getVisibility());
    }

    @Test
    public void startingADayAutoPlaysItsExercisesWithTheirVideo() throws Exception {
        ExercisesActivity day = started();
        // Starting the day itself starts the auto-play screen, whose Intent is used to build it.
        Intent intent = shadowOf(day).getNextStartedActivity();
        assertEquals(AutoPlayExerciseScreenActivity.class.getName(), intent.getComponent().getClassName());
        AutoPlayExerciseScreenActivity player = Robolectric.buildActivity(AutoPlayExerciseScreenActivity.class, intent).setup().get();
        TextView name = player.findViewById(R.id.lblExerciseName);
        assertEquals("Bench press", name.getText().toString());
        assertEquals(View.VISIBLE, player.videoLayout.getVisibility());
        // Next moves from Bench press to Push up, the second and last exercise. There the finish
        // button shows and the name and reps-only labels are hidden.
        player.findViewById(R.id.lblNext).performClick();
        assertEquals("Push up", name.getText().toString());
        assertTrue(player.finishWorkoutButton.isShown());
        assertFalse(player.findViewById(R.id.excNameLbl).isShown() || player.findViewById(R.id.onlyRepsAddLbl).isShown());
        // Checks out on the day screen; the main looper then runs everything due within three
        // seconds, so delayed work from the player runs inside this test.
        checkOut(day, DialogInterface.BUTTON_POSITIVE);
        assertTrue(Member.await(() -> !AppApplication.isInitialized));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
    }

    @Test
    public void workoutRemindersAreSetForEachPlanDayAtTheChosenTime() throws Exception {
        RecyclerView days = planDays();
        WorkoutDaysActivity plan = (WorkoutDaysActivity) days.getContext();
        // A weight reminder time is stored first and must come out unchanged, so the plan reminder
        // is kept under its own key.
        AppPreferences.getInstance().putString("LOG_WEIGHT_REMINDER_TIME", "06:00 AM");
        plan.findViewById(R.id.reminderImg).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the reminder sheet opened by the confirmation attach; it is then the plan's
        // first fragment.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ReminderTimeBottomSheet sheet = (ReminderTimeBottomSheet) plan.getSupportFragmentManager().getFragments().get(0);
        sheet.timeField.setText("07:30 AM");
        // Submitting 07:30 AM must schedule three alarms, matching the three plan days.
        sheet.submitButton.performClick();
        AlarmManager alarms = plan.getSystemService(AlarmManager.class);
        assertEquals(3, shadowOf(alarms).getScheduledAlarms().size());
        assertEquals("07:30 AM", AppPreferences.getInstance().getString("WORKOUT_PLAN_REMINDER_TIME", ""));
        assertEquals("06:00 AM", AppPreferences.getInstance().getString("LOG_WEIGHT_REMINDER_TIME", ""));
    }

    @Test
    public void aMemberWithoutAPlanSeesTheEmptyNoticeAndCreatesOwn() throws Exception {
        // M102 has no plan, so the empty notice shows and the day list is gone.
        Member.signIn("M102", "pass102");
        WorkoutDaysActivity plan = Robolectric.buildActivity(WorkoutDaysActivity.class, new Intent()).setup().get();
        assertTrue(Member.await(() -> plan.findViewById(R.id.emptyLayout).getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, plan.findViewById(R.id.workoutDayRecyler).getVisibility());
        Member.laidOut(plan.getWindow().getDecorView());
        assertEquals("Create Your Own Plan", plan.createPlanButton.getText().toString());
        assertTrue(plan.createPlanButton.isShown() && plan.createPlanButton.getHeight() >= 48);
        // After the main looper idles, the button's sheet is found under the tag DAYS_SHEET.
        // Ticking every filter in its static list and submitting must make a seven-day plan.
        plan.createPlanButton.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        DaysBottomSheet sheet = (DaysBottomSheet) plan.getSupportFragmentManager().findFragmentByTag("DAYS_SHEET");
        for (Object day : DaysBottomSheet.dayFilters) ((AppFilterDO) day).setSelected(true);
        sheet.submitButton.performClick();
        RecyclerView days = plan.findViewById(R.id.workoutDayRecyler);
        assertTrue(Member.await(() -> days.getAdapter() != null && days.getAdapter().getItemCount() == 7));
        // A fresh plan screen must still list seven days, showing the plan was saved, and its
        // first day opens with no exercises.
        RecyclerView reopened = loaded(Robolectric.buildActivity(WorkoutDaysActivity.class, new Intent()).setup().get(), R.id.workoutDayRecyler);
        assertEquals(7, reopened.getAdapter().getItemCount());
        reopened.getChildAt(0).findViewById(R.id.dayCard).performClick();
        ExercisesActivity day = Robolectric.buildActivity(ExercisesActivity.class, shadowOf((android.app.Activity) reopened.getContext()).getNextStartedActivity()).setup().get();
        assertTrue(Member.await(() -> day.exercisesData != null));
        assertEquals(0, day.exercisesData.getWorkouts().size());
        assertEquals("No exercises found", day.txtNoLogLabel.getText().toString());
    }
}
