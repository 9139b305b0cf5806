/*
 * Covers the plan as reached from other screens: the View plan button, taking a trainer's plan on
 * chosen days, adding a searched exercise to a day, and the reports built from logged sets and
 * time. It reuses WorkoutDaysTest's helpers to open days, lay out lists and check out, and
 * WorkoutLogTest.loggedSet to log a set. There is no per-test setup here, so each test signs in
 * itself and clears the static check-in flags it relies on.
 */
package com.zaldeto.arccustomerapp.view.dashboard.workout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import apiserver.TestBackend;

import com.ydl.world88.R;
import com.zaldeto.arccustomerapp.Member;
import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.generic.AppFilterDO;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.PlansActivity;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.fragments.DaysBottomSheet;
import com.zaldeto.arccustomerapp.view.dashboard.home.BodyPartAnalysisActivity;
import com.zaldeto.arccustomerapp.view.dashboard.home.ExerciseGraphActivity;
import com.zaldeto.arccustomerapp.view.dashboard.home.adapters.VolumeGraphViewHolder;
import com.zaldeto.arccustomerapp.view.dashboard.profile.DetailedStatsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.workout.create.AddExerciseSheet;
import com.zaldeto.arccustomerapp.view.dashboard.workout.create.SearchExercisesActivity;
import com.zaldeto.arccustomerapp.view.dashboard.workout.log.LogWOActivity;
import com.zaldeto.arccustomerapp.view.dashboard.workout.log.WorkoutLogTest;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

/** The plan as a member reaches it: View plan, assigning a trainer's plan, adding an exercise to a day, the report of logged sets. */
@RunWith(RobolectricTestRunner.class)
public class WorkoutPlanTest {
    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    @Test
    public void viewPlanOnTheWorkoutScreenOpensThePlanDays() throws Exception {
        Member.signedIn();
        WorkoutActivity screen = Robolectric.buildActivity(WorkoutActivity.class, new Intent()).setup().get();
        // The body-part fragment is looked up by its tag "111". Its data loads asynchronously, so
        // the button is checked only after workoutData is set.
        BodyPartWiseWorkoutFragment fragment = (BodyPartWiseWorkoutFragment) screen.getSupportFragmentManager().findFragmentByTag("111");
        assertTrue(Member.await(() -> fragment.workoutData != null));
        assertEquals(View.VISIBLE, fragment.viewWoPlanButton.getVisibility());
        fragment.viewWoPlanButton.performClick();
        assertEquals(WorkoutDaysActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    /** M102 takes the trainer's six-day plan (Push pull legs) on the six days from the first picked (0 is Monday); its day list. */
    private static RecyclerView givenPlanDays(int first) throws Exception {
        Member.signIn("M102", "pass102");
        PlansActivity plans = Robolectric.buildActivity(PlansActivity.class, new Intent().putExtra("Type", "WORKOUT_PLANS")).setup().get();
        // Row 1 of the plans list is the six-day plan; tapping it opens the day picker sheet. The
        // looper is then idled so the sheet is attached.
        WorkoutDaysTest.loaded(plans, R.id.plansRV).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.container).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DaysBottomSheet sheet = (DaysBottomSheet) plans.getSupportFragmentManager().findFragmentByTag("DAYS_SHEET");
        // Selects six consecutive day filters starting at first. With first = 1 that is indices 1
        // to 6, Tuesday to Sunday; with 0 it is Monday to Saturday. first must be at most 1, or
        // index 7 would be past the seven days.
        for (int i = first; i < first + 6; i++) ((AppFilterDO) DaysBottomSheet.dayFilters.get(i)).setSelected(true);
        sheet.submitButton.performClick();
        // Submitting shows an AlertDialog once the backend accepts the plan. The plan screen is
        // then reopened so that it loads the new days.
        assertTrue(Member.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog));
        return WorkoutDaysTest.loaded(Robolectric.buildActivity(WorkoutDaysActivity.class, new Intent()).setup().get(), R.id.workoutDayRecyler);
    }

    @Test
    public void anAssignedPlanShowsItsOwnDaysAndTrainer() throws Exception {
        RecyclerView dayList = givenPlanDays(0);
        WorkoutDaysActivity days = (WorkoutDaysActivity) dayList.getContext();
        // Each day's name carries the plan's own prefix, such as "Push: ", so the list shows the
        // given plan and not the member's earlier one.
        assertEquals("Push: Chest, Triceps", ((TextView) dayList.getChildAt(0).findViewById(R.id.workoutName)).getText().toString());
        assertEquals("Rahul Mehta", days.createdByNameText.getText().toString());
        assertTrue(days.planAssignedDateText.getText().toString().startsWith("Push pull legs was assigned to you on "));
    }

    /** A six-day plan taken on the days picked (Tuesday to Sunday) lists them as its preferred days, in order. */
    @Test
    public void anAssignedPlanKeepsTheDaysPicked() throws Exception {
        RecyclerView dayList = givenPlanDays(1);
        assertEquals(6, dayList.getAdapter().getItemCount());
        // The labels end with a space, and the comparison includes it. DAY 1 maps to the first day
        // picked and DAY 6 to the last.
        assertEquals("DAY 1 - Your preferred day is TUE ", ((TextView) dayList.getChildAt(0).findViewById(R.id.workoutDayNameLabel)).getText().toString());
        assertEquals("DAY 6 - Your preferred day is SUN ", ((TextView) dayList.getChildAt(5).findViewById(R.id.workoutDayNameLabel)).getText().toString());
    }

    /** Each day of the plan a member is given lists its exercises; the second (Pull: Back, Biceps) a back and a biceps one. */
    @Test
    public void eachDayOfTheGivenPlanListsItsExercises() throws Exception {
        RecyclerView dayList = givenPlanDays(0);
        // Opens each of the six days in turn. Every day must list two exercises, and day index 1
        // has Bicep curl second.
        for (int i = 0; i < 6; i++) {
            dayList.getChildAt(i).findViewById(R.id.dayCard).performClick();
            Intent next = shadowOf((android.app.Activity) dayList.getContext()).getNextStartedActivity();
            RecyclerView exercises = WorkoutDaysTest.loaded(Robolectric.buildActivity(ExercisesActivity.class, next).setup().get(), R.id.exercisesRV);
            assertEquals(2, exercises.getAdapter().getItemCount());
            if (i == 1) assertEquals("Bicep curl", ((TextView) exercises.getChildAt(1).findViewById(R.id.workoutTitle)).getText().toString());
        }
    }

    /** A plan row's id is not its exercise's: a set logged on the given plan's first day still counts as Bench press. */
    @Test
    public void aSetLoggedOnTheGivenPlanShowsUnderItsExerciseInTheReport() throws Exception {
        givenPlanDays(0);
        // Resets the check-in flag and id, since this class has no per-test setup. loggedSet then
        // starts from a clean state.
        AppApplication.isInitialized = false;
        AppApplication.pendingText = "";
        // Logs 5 reps at 65 kg, which the report reads back as "65 kg x 5" under Bench press.
        WorkoutLogTest.loggedSet("5", "65");
        View done = WorkoutDaysTest.firstReportRow();
        assertEquals("Bench press", ((TextView) done.findViewById(R.id.txtExerciseName)).getText().toString());
        assertEquals("65 kg x 5", ((TextView) done.findViewById(R.id.txtTotalSet)).getText().toString());
    }

    /** The log screen that the day's exercise opened, with one set of the given minutes logged. */
    private static void minutesLogged(ExercisesActivity legs, String minutes) throws Exception {
        // The log screen is the intent that goToLog started on the day screen.
        LogWOActivity log = Robolectric.buildActivity(LogWOActivity.class, shadowOf(legs).getNextStartedActivity()).setup().get();
        Member.await(() -> log.exerciseLog != null);
        log.findViewById(R.id.addNewSetBtn).performClick();
        ((EditText) log.findViewById(R.id.etTime)).setText(minutes);
        // Spinner position 1 is the unit that the report then prints as "min", as the test below
        // reads "33 min".
        log.timeUnitSpinner.setSelection(1);
        log.findViewById(R.id.btnSubmitSet).performClick();
        RecyclerView sets = log.findViewById(R.id.currentLogRV);
        // Waits until the submitted set appears in the current log list, so that the report is
        // built after the set is saved.
        Member.await(() -> sets.getAdapter() != null && sets.getAdapter().getItemCount() > 0);
    }

    /** The treadmill of the given plan's third day logs time only: its report row reads the time as logged. */
    @Test
    public void aTimeOnlySetIsReportedByItsTime() throws Exception {
        RecyclerView dayList = givenPlanDays(0);
        AppApplication.isInitialized = false;
        // Index 2 is the third day, whose second exercise is the time-only treadmill run.
        dayList.getChildAt(2).findViewById(R.id.dayCard).performClick();
        ExercisesActivity legs = Robolectric.buildActivity(ExercisesActivity.class, shadowOf((android.app.Activity) dayList.getContext()).getNextStartedActivity()).setup().get();
        RecyclerView exercises = WorkoutDaysTest.loaded(legs, R.id.exercisesRV);
        legs.findViewById(R.id.startWorkoutLayout).performClick();
        Member.await(() -> AppApplication.isInitialized);
        exercises.getChildAt(1).findViewById(R.id.goToLog).performClick();
        minutesLogged(legs, "33");
        // firstReportRow checks out the open check-in from the plan's first day. The treadmill set
        // is the only one logged, so it is the first report row.
        View done = WorkoutDaysTest.firstReportRow();
        assertEquals("Treadmill run", ((TextView) done.findViewById(R.id.txtExerciseName)).getText().toString());
        assertEquals("33 min", ((TextView) done.findViewById(R.id.txtTotalSet)).getText().toString());
    }

    /** Signs in, opens the plan's first day and its add-exercise search. */
    private static SearchExercisesActivity searchFromTheFirstDay() throws Exception {
        Member.signedIn();
        ExercisesActivity day = WorkoutDaysTest.firstDay();
        WorkoutDaysTest.loaded(day, R.id.exercisesRV);
        // The add button on the day opens the exercise search, which is built from its intent.
        day.fabAddExercise.performClick();
        return Robolectric.buildActivity(SearchExercisesActivity.class, shadowOf(day).getNextStartedActivity()).setup().get();
    }

    @Test
    public void aFilterPickedBeforeTheFirstSearchResultsStillLoadsThem() throws Exception {
        SearchExercisesActivity search = searchFromTheFirstDay();
        // The filter is picked before the search results have loaded. The list must still fill
        // afterwards.
        search.onFilterSelected("Strength");
        assertTrue(WorkoutDaysTest.loaded(search, R.id.rvExerciseList).getAdapter().getItemCount() > 0);
    }

    @Test
    public void anExerciseAddedFromTheSearchJoinsTheDay() throws Exception {
        SearchExercisesActivity search = searchFromTheFirstDay();
        RecyclerView results = WorkoutDaysTest.loaded(search, R.id.rvExerciseList);
        // Result 3 is Squat, which the first day does not yet have.
        assertEquals("Squat", search.exercises.get(3).getCustomerWorkoutExercise());
        results.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.btnAdd).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The add sheet is found by the tag "FILTER_SHEET". The number of sets is entered before
        // submitting.
        AddExerciseSheet sheet = (AddExerciseSheet) search.getSupportFragmentManager().findFragmentByTag("FILTER_SHEET");
        sheet.setsInput.setText("4");
        sheet.btnSubmit.performClick();
        // The result's isAdded turns "1" once the backend accepts it. Reopening the first day then
        // shows three exercises instead of two.
        assertTrue(Member.await(() -> "1".equals(search.exercises.get(3).getIsAdded())));
        RecyclerView exercises = WorkoutDaysTest.loaded(WorkoutDaysTest.firstDay(), R.id.exercisesRV);
        assertEquals(3, exercises.getAdapter().getItemCount());
    }

    @Test
    public void theCardioReportTotalsTheLoggedTimeInHoursForTheRangePicked() throws Exception {
        Member.signedIn();
        AppApplication.isInitialized = false;
        // Starts the first day to open a check-in, then switches to the library's third body part,
        // whose second exercise logs time.
        ExercisesActivity day = WorkoutDaysTest.firstDay();
        WorkoutDaysTest.loaded(day, R.id.exercisesRV);
        day.findViewById(R.id.startWorkoutLayout).performClick();
        Member.await(() -> AppApplication.isInitialized);
        WorkoutActivity library = Robolectric.buildActivity(WorkoutActivity.class, new Intent().putExtra("categoryId", "1")).setup().get();
        WorkoutDaysTest.loaded(library, R.id.bodyPartList).getChildAt(2).findViewById(R.id.dayCard).performClick();
        library.findViewById(R.id.btnStartWO).performClick();
        ExercisesActivity legs = Robolectric.buildActivity(ExercisesActivity.class, shadowOf(library).getNextStartedActivity()).setup().get();
        RecyclerView exercises = WorkoutDaysTest.loaded(legs, R.id.exercisesRV);
        // Scrolling takes effect only on the next layout, so the list is measured and laid out
        // again before row 1's view holder is fetched.
        exercises.scrollToPosition(1);
        exercises.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        exercises.layout(0, 0, 1080, 4000);
        exercises.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.goToLog).performClick();
        minutesLogged(legs, "25");
        BodyPartAnalysisActivity report = Robolectric.buildActivity(BodyPartAnalysisActivity.class, new Intent()
                .putExtra("customerUserId", "101").putExtra("screen", "cardioAnalysis")).setup().get();
        assertTrue(Member.await(() -> report.bodyPartSessions.size() > 0));
        // 25 minutes logged is 25 / 60 = 0.4166 hours, shown rounded to two places as "0.42 hr".
        assertEquals("0.42 hr", report.totalRepsText.getText().toString());
        // A range wholly before the logged session must leave no sessions.
        report.saveDateRange("01-01-2020", "07-01-2020");
        assertTrue(Member.await(() -> report.bodyPartSessions.isEmpty()));
    }

    @Test
    public void theDetailedLogsOfABodyPartFollowThePeriodPickedAndTellTheSets() throws Exception {
        Member.signedIn();
        AppApplication.isInitialized = false;
        WorkoutLogTest.loggedSet("12", "40");
        DetailedStatsActivity logs = Robolectric.buildActivity(DetailedStatsActivity.class, new Intent()
                .putExtra("bodyPartId", "1").putExtra("displayName", "Chest")).setup().get();
        assertTrue(Member.await(() -> logs.stats != null && logs.stats.getBodyPartSessionsLog().size() > 0));
        // Each log's description reports its set count, ending in " sets logged". Tapping a log
        // opens that day's exercises.
        assertTrue(logs.stats.getBodyPartSessionsLog().get(0).getDescription().endsWith(" sets logged"));
        WorkoutDaysTest.loaded(logs, R.id.recyclerView).getChildAt(0).findViewById(R.id.container).performClick();
        assertEquals(ExercisesActivity.class.getName(), shadowOf(logs).getNextStartedActivity().getComponent().getClassName());
        // Picking "Last Week" from the context menu reloads the logs for that period, and the list
        // must come back empty.
        logs.onContextItemSelected(new RoboMenuItem().setTitle("Last Week"));
        assertTrue(Member.await(() -> logs.stats.getBodyPartSessionsLog().isEmpty()));
    }

    @Test
    public void theWeightReportTotalsTheLoggedSetsAndGraphsTheirExercise() throws Exception {
        Member.signedIn();
        AppApplication.isInitialized = false;
        WorkoutLogTest.loggedSet("10", "60");
        BodyPartAnalysisActivity report = Robolectric.buildActivity(BodyPartAnalysisActivity.class, new Intent()
                .putExtra("customerUserId", "101").putExtra("BodyPartsOnly", true).putExtra("screen", "wtAnalysis")).setup().get();
        assertTrue(Member.await(() -> report.bodyPartSessions.size() > 0));
        // One set of 10 reps at 60 kg gives 10 reps, 1 set and a volume of 10 × 60 = 600 kg.
        assertEquals("10.0", report.totalRepsText.getText().toString());
        assertEquals("1.0", report.totalSetsText.getText().toString());
        assertEquals("600.0 Kg", report.totalVolumeText.getText().toString());
        // The session count is noted before a day is merely opened. The reopened report must show
        // the same count, so opening without logging adds no workout.
        int workouts = report.bodyPartSessions.get(0).getCustomerSessions();
        WorkoutDaysTest.loaded(WorkoutDaysTest.firstDay(), R.id.exercisesRV);
        BodyPartAnalysisActivity reopened = Robolectric.buildActivity(BodyPartAnalysisActivity.class, report.getIntent()).setup().get();
        assertTrue(Member.await(() -> reopened.bodyPartSessions.size() > 0));
        assertEquals(workouts, (int) reopened.bodyPartSessions.get(0).getCustomerSessions());
        report.saveDateRange("01-01-2020", "07-01-2020");
        assertTrue(Member.await(() -> report.bodyPartSessions.isEmpty()));
        ExerciseGraphActivity graphs = Robolectric.buildActivity(ExerciseGraphActivity.class, new Intent()).setup().get();
        // Choosing Chest (id "1") loads one volume graph. Laying the list out creates its holder,
        // whose chart must have data.
        graphs.onSelectionChanged("Chest", "1");
        assertTrue(Member.await(() -> graphs.volumeGraphs.size() == 1));
        assertNotNull(((VolumeGraphViewHolder) Member.laidOut(graphs.exerciseGraphList).findViewHolderForAdapterPosition(0)).chart.getData());
    }
}
