/*
 * Robolectric tests of the course flow for member M101: the course list of two courses, claiming
 * the free one, and being sent to payment for the paid one. They also cover lessons and their
 * durations, the exam of course 1502 with its grading and refusals, the results screen with its
 * date and course filters, and a refused payment. Each test signs in itself and drives the real
 * screens, building each next screen from the intent the previous one recorded. The helpers read
 * list rows by binding fresh view holders rather than by reading the list's laid-out children.
 */
package com.zaldeto.arccustomerapp.view.dashboard.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import apiserver.TestBackend;

import com.ydl.world88.R;
import com.zaldeto.arccustomerapp.Member;
import com.zaldeto.arccustomerapp.model.course.CourseExamQuestionsListDO;
import com.zaldeto.arccustomerapp.model.course.CustomerAnswerBaseDO;
import com.zaldeto.arccustomerapp.view.dashboard.course.adapter.AnswerChoiceAdapter;
import com.zaldeto.arccustomerapp.payment.PaymentActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CoursesTest {
    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    /** Signs in: the sign-in applies the gym's settings from the checklist it saved. */
    private static void signIn(String id, String password) throws Exception {
        Member.signIn(id, password);
    }

    /** Opens the course list as the dashboard does and taps the course; the screen that tap starts. */
    private static Intent tapInList(String courseName) throws InterruptedException {
        CourseListActivity activity = Robolectric.buildActivity(CourseListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rvCourseList);
        // The wait's result is ignored; the loop below runs over however many rows the adapter
        // holds, expected to be the two seeded courses.
        Member.await(() -> list.getAdapter().getItemCount() == 2);
        // Every row whose name matches is tapped. A name that is not shown taps nothing, and the
        // returned intent is then null.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = row(list, i);
            if (((TextView) row.findViewById(R.id.lblCourseName)).getText().toString().equals(courseName)) {
                row.findViewById(R.id.container).performClick();
            }
        }
        // getNextStartedActivity takes the recorded intent off the activity's queue, so a second
        // call on the same activity would not return it again.
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Creates and binds a new holder for the position instead of reading the list's children, so a
     * row can be read whether or not the list has laid it out. The returned view is not attached
     * to the list.
     */
    private static View row(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(position));
        list.getAdapter().bindViewHolder(holder, position);
        return holder.itemView;
    }

    /** The details screen the list opened for the course, once it shows it; its buy button tapped. */
    private static Intent buy(Intent details) throws InterruptedException {
        // The intent is the one the list recorded, so the details screen gets the courseId extra
        // the tap put in.
        CourseDetailsActivity activity = Robolectric.buildActivity(CourseDetailsActivity.class, details).setup().get();
        TextView name = activity.findViewById(R.id.txtCourseName);
        // Waits for the course name to be filled, the sign that the details arrived, before
        // tapping buy; the wait's result is ignored.
        Member.await(() -> name.getText().length() > 0);
        activity.findViewById(R.id.btnBuyCourse).performClick();
        // A lambda can only capture effectively final locals, so the one-element array carries the
        // intent out of the condition. The intent is taken off the queue and kept in the same
        // step.
        Intent[] next = new Intent[1];
        Member.await(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void theListShowsTheCoursesAndANotBoughtOneOpensItsDetails() throws Exception {
        signIn("M101", "pass101");
        Intent next = tapInList("Deadlift basics");
        assertEquals(CourseDetailsActivity.class.getName(), next.getComponent().getClassName());
        // 1501 is the id of Deadlift basics, the paid course. It is not bought, so the tap opens
        // its details rather than its lessons.
        assertEquals("1501", next.getStringExtra("courseId"));
    }

    @Test
    public void aClaimedFreeCourseOpensItsLessonsAndStaysBought() throws Exception {
        signIn("M101", "pass101");
        // Breathing for yoga is free, so buying it leads straight to its lessons without a payment
        // screen.
        Intent lessons = buy(tapInList("Breathing for yoga"));
        assertEquals(LessonsActivity.class.getName(), lessons.getComponent().getClassName());
        RecyclerView sections = Robolectric.buildActivity(LessonsActivity.class, lessons).setup().get().findViewById(R.id.lessionRV);
        // The adapter is checked for null first because it may not be set when the wait starts;
        // one section is expected.
        assertTrue(Member.await(() -> sections.getAdapter() != null && sections.getAdapter().getItemCount() == 1));
        // Tapping the same course in a freshly built list now goes to the lessons, so the claim
        // was kept by the backend and not only by the first screen.
        assertEquals(LessonsActivity.class.getName(), tapInList("Breathing for yoga").getComponent().getClassName());
    }

    /** What a course claimed today, valid 365 days, tells of its last day. */
    private static String validTill() {
        // Formats the day 365 days after the device's today as a two-digit day, an English
        // three-letter month and a four-digit year.
        return "Valid till " + java.time.LocalDate.now().plusDays(365).format(java.time.format.DateTimeFormatter.ofPattern("dd MMM yyyy", java.util.Locale.ENGLISH));
    }

    /** A claimed course's row tells the last day of its validity, 365 days from the day it was claimed. */
    @Test
    public void aClaimedCourseIsValidTillItsValidityRunsOut() throws Exception {
        signIn("M101", "pass101");
        buy(tapInList("Breathing for yoga"));
        RecyclerView list = Robolectric.buildActivity(CourseListActivity.class).setup().get().findViewById(R.id.rvCourseList);
        Member.await(() -> list.getAdapter().getItemCount() == 2);
        // Row 1 is read by position, so the claimed course is expected second of the two.
        assertEquals(validTill(), ((TextView) row(list, 1).findViewById(R.id.lblValidity)).getText().toString());
    }

    /** A claimed course's own details, opened from its lessons' info icon, tell its last day as its row does. */
    @Test
    public void aClaimedCoursesDetailsFromItsLessonsTellItsLastDay() throws Exception {
        signIn("M101", "pass101");
        LessonsActivity lessons = Robolectric.buildActivity(LessonsActivity.class, buy(tapInList("Breathing for yoga"))).setup().get();
        RecyclerView sections = lessons.findViewById(R.id.lessionRV);
        assertTrue(Member.await(() -> sections.getAdapter() != null && sections.getAdapter().getItemCount() == 1));
        lessons.findViewById(R.id.courseInfoImg).performClick();
        // The info icon's tap only recorded an intent for the details screen; that screen is built
        // here from it.
        CourseDetailsActivity details = Robolectric.buildActivity(CourseDetailsActivity.class, shadowOf(lessons).getNextStartedActivity()).setup().get();
        TextView validity = details.findViewById(R.id.txtValidity);
        assertTrue(Member.await(() -> validity.getText().length() > 0));
        assertEquals(validTill(), validity.getText().toString());
    }

    @Test
    public void aLessonTellsItsDurationAsNumberThenUnit() throws Exception {
        signIn("M101", "pass101");
        // Course 1501 is opened directly by id, without buying it, so the lessons screen needs
        // nothing but the courseId extra.
        LessonsActivity lessons = Robolectric.buildActivity(LessonsActivity.class, new Intent().putExtra("courseId", "1501")).setup().get();
        RecyclerView sections = lessons.findViewById(R.id.lessionRV);
        assertTrue(Member.await(() -> sections.getAdapter() != null && sections.getAdapter().getItemCount() == 1));
        // Each section row holds its own nested list of lessons, which is also read through row as
        // a freshly bound view.
        RecyclerView lessonList = row(sections, 0).findViewById(R.id.subLessionRV);
        // The seeded duration must read as the number and then its unit, 12 then min, after the
        // Duration label.
        assertEquals("Duration : 12 min", ((TextView) row(lessonList, 0).findViewById(R.id.lblDuration)).getText().toString());
    }

    @Test
    public void viewCoursesListsOnlyTheBoughtCourses() throws Exception {
        signIn("M101", "pass101");
        buy(tapInList("Breathing for yoga"));
        CourseListActivity activity = Robolectric.buildActivity(CourseListActivity.class).setup().get();
        // The link to bought courses must become visible once the member owns a course; tapping it
        // switches the list.
        assertTrue(Member.await(() -> activity.buyCourseCountText.getVisibility() == View.VISIBLE));
        activity.buyCourseCountText.performClick();
        RecyclerView list = activity.findViewById(R.id.rvCourseList);
        // showBoughtCourses set to "1" marks the filtered mode. The row count is checked in the
        // same condition so that a list still loading is not taken as the result.
        assertTrue(Member.await(() -> "1".equals(activity.showBoughtCourses) && list.getAdapter().getItemCount() > 0));
        // Only the free course was claimed, so exactly one row, naming that course, is expected.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Breathing for yoga", ((TextView) row(list, 0).findViewById(R.id.lblCourseName)).getText().toString());
    }

    @Test
    public void buyingAPaidCourseGoesToPaymentAndDoesNotOpenTheLessons() throws Exception {
        signIn("M101", "pass101");
        Intent payment = buy(tapInList("Deadlift basics"));
        assertEquals(PaymentActivity.class.getName(), payment.getComponent().getClassName());
        // The price reaches payment as the string 799. The later tap still opens details, so
        // starting payment alone did not count the course as bought.
        assertEquals("799", payment.getStringExtra("price"));
        assertEquals(CourseDetailsActivity.class.getName(), tapInList("Deadlift basics").getComponent().getClassName());
    }

    /** The exam of a course, opened as its lessons screen's give-exam tap opens it, once it has loaded. */
    private static GiveExamActivity exam(String courseId) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GiveExamActivity.class).putExtra("courseId", courseId);
        GiveExamActivity activity = Robolectric.buildActivity(GiveExamActivity.class, intent).setup().get();
        // Waits until the view spinKitView is no longer visible. The result is ignored, so a load
        // that never ends shows up in the later assertions instead.
        Member.await(() -> activity.findViewById(R.id.spinKitView).getVisibility() != View.VISIBLE);
        return activity;
    }

    @Test
    public void anExamWithUnansweredQuestionsIsNotSubmitted() throws Exception {
        signIn("M101", "pass101");
        GiveExamActivity activity = exam("1502");
        // Course 1502 has one question, shown both as one row and as the total count text.
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.rvQuestions)).getAdapter().getItemCount());
        assertEquals("1", activity.totalQuestionsCountView.getText().toString());
        // Submitting while that question is unanswered is refused with a dialog rather than sent.
        activity.findViewById(R.id.btnSubmit).performClick();
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("Please attempt all Questions!", message.getText().toString());
    }

    @Test
    public void aTypedAnswerIsKeptOnceWithItsWholeText() throws Exception {
        signIn("M101", "pass101");
        GiveExamActivity activity = exam("1502");
        // The question and choice are built by hand, with the inner classes created through an
        // outer instance. The adapter is given an empty answers list, which it is expected to fill
        // in place.
        CourseExamQuestionsListDO exam = new CourseExamQuestionsListDO();
        CourseExamQuestionsListDO.Questions question = exam.new Questions();
        question.setQuestionId("1551");
        ArrayList<CourseExamQuestionsListDO.AnswerChoice> choices = new ArrayList<>(List.of(exam.new AnswerChoice()));
        ArrayList<CustomerAnswerBaseDO.AnswersDO> answers = new ArrayList<>();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        // "TEXT" makes the choice a typed field, so the answer is the field's text rather than a
        // selected option.
        list.setAdapter(new AnswerChoiceAdapter(activity, choices, question, "TEXT", answers));
        EditText field = row(list, 0).findViewById(R.id.edtInput);
        // Two appends fire two text changes. One entry holding the full text means each change
        // must replace the earlier answer for question 1551 rather than add another.
        field.append("The belly");
        field.append(" first");
        assertEquals(1, answers.size());
        // The typed text is read back through getbAnswerId.
        assertEquals("The belly first", answers.get(0).getbAnswerId());
    }

    /** The exam of the free course answered (its only question, with the choice at position) and submitted. */
    private static GiveExamActivity answered(int position) throws Exception {
        signIn("M101", "pass101");
        GiveExamActivity activity = exam("1502");
        // The question row's own nested choices list is read. position selects the radio button
        // clicked: 0 leads to a pass and 1 to a fail in the tests below.
        RecyclerView choices = row(activity.findViewById(R.id.rvQuestions), 0).findViewById(R.id.rvAnswerChoices);
        ((android.widget.RadioButton) row(choices, position).findViewById(R.id.rbChoiceAnswer)).performClick();
        activity.findViewById(R.id.btnSubmit).performClick();
        return activity;
    }

    /**
     * True only when a dialog exists and its message view holds exactly the given text. The null
     * check lets this be polled before any dialog is shown.
     */
    private static boolean dialogSays(String message) {
        return ShadowDialog.getLatestDialog() != null && message.equals(
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void anExamQuestionStandsAboveItsChoices() throws Exception {
        signIn("M101", "pass101");
        // The row is passed through laidOut before any positions are read, since an unmeasured
        // view reports zero sizes and offsets.
        View question = Member.laidOut(row(exam("1502").findViewById(R.id.rvQuestions), 0));
        View name = question.findViewById(R.id.txtQuestionName);
        int top = 0;
        // Adds each view's top on the way from the name up to the question root, giving the name's
        // offset within the question view. That offset must lie above the top of the choices list.
        for (View view = name; view != question; view = (View) view.getParent()) top += view.getTop();
        RecyclerView choices = question.findViewById(R.id.rvAnswerChoices);
        assertTrue(name.getHeight() > 0 && top < choices.getTop());
        TextView choice = Member.laidOut(row(choices, 0)).findViewById(R.id.rbChoiceAnswer);
        // The first choice must have width and text, so a choice shown empty or collapsed fails
        // the test.
        assertTrue(choice.getWidth() > 0 && choice.getText().length() > 0);
    }

    @Test
    public void anAnsweredExamIsGraded() throws Exception {
        answered(0);
        // Choice 0 passes the only question, and the grade is told in a dialog.
        assertTrue(Member.await(() -> dialogSays("Congratulations, you have passed the exam")));
    }

    @Test
    public void theLessonsOfAnExaminedCourseOpenItsResults() throws Exception {
        answered(1);
        // Choice 1 fails the exam. With a result recorded, the lessons screen must show the
        // results link and still offer the exam.
        assertTrue(Member.await(() -> dialogSays("Sorry you are fail!")));
        Intent intent = new Intent().putExtra("courseId", "1502");
        LessonsActivity lessons = Robolectric.buildActivity(LessonsActivity.class, intent).setup().get();
        assertTrue(Member.await(() -> lessons.txtViewResults.getVisibility() == View.VISIBLE));
        assertEquals(View.VISIBLE, lessons.txtGiveExam.getVisibility());
        lessons.txtViewResults.performClick();
        ViewExamResultsActivity results = Robolectric.buildActivity(ViewExamResultsActivity.class, shadowOf(lessons).getNextStartedActivity()).setup().get();
        RecyclerView list = results.findViewById(R.id.rvResults);
        assertTrue(Member.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0));
        // The last row is read, expected to be this attempt: no marks out of one, Fail, under the
        // exam's name.
        View result = row(list, list.getAdapter().getItemCount() - 1);
        assertEquals("0/1", ((TextView) result.findViewById(R.id.lblMarksRatio)).getText().toString());
        assertEquals("Fail", ((TextView) result.findViewById(R.id.resultStatus)).getText().toString());
        assertEquals("Breathing check", ((TextView) result.findViewById(R.id.lblExamName)).getText().toString());
    }

    /** Picks a day on the results' calendar; the results of that day once they are loaded again. */
    private static int resultsOn(ViewExamResultsActivity results, java.util.Calendar day) throws Exception {
        results.findViewById(R.id.imgDateFilter).performClick();
        android.app.DatePickerDialog picker = (android.app.DatePickerDialog) ShadowDialog.getLatestDialog();
        // Calendar months count from 0, as DatePickerDialog.updateDate expects, so the values pass
        // straight through.
        picker.updateDate(day.get(java.util.Calendar.YEAR), day.get(java.util.Calendar.MONTH), day.get(java.util.Calendar.DAY_OF_MONTH));
        // The current results object is kept so the wait below can tell, by reference, that a new
        // response replaced it.
        Object before = results.results;
        picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // Compared by identity, so even a reload with the same content counts. resultList is then
        // read as that day's list.
        assertTrue(Member.await(() -> results.results != before));
        return results.resultList.size();
    }

    @Test
    public void theResultsOfTheDayPickedOnTheCalendarAreListed() throws Exception {
        answered(0);
        assertTrue(Member.await(() -> dialogSays("Congratulations, you have passed the exam")));
        ViewExamResultsActivity results = Robolectric.buildActivity(ViewExamResultsActivity.class).setup().get();
        assertTrue(Member.await(() -> results.results != null && !results.resultList.isEmpty()));
        int all = results.resultList.size();
        java.util.Calendar day = java.util.Calendar.getInstance();
        day.add(java.util.Calendar.DAY_OF_MONTH, -1);
        // The exam was taken moments ago, so yesterday has no results and today has all that were
        // shown unfiltered.
        assertEquals(0, resultsOn(results, day));
        assertEquals(all, resultsOn(results, java.util.Calendar.getInstance()));
    }

    @Test
    public void theResultsFilterOffersTheCoursesTheMemberWasExaminedIn() throws Exception {
        answered(0);
        assertTrue(Member.await(() -> dialogSays("Congratulations, you have passed the exam")));
        ViewExamResultsActivity results = Robolectric.buildActivity(ViewExamResultsActivity.class).setup().get();
        assertTrue(Member.await(() -> results.results != null));
        // The filter opens as a fragment sheet, so the wait searches the activity's fragments
        // until that sheet has a view and its list can be taken.
        results.findViewById(R.id.imgFilter).performClick();
        RecyclerView[] courses = new RecyclerView[1];
        assertTrue(Member.await(() -> {
            for (androidx.fragment.app.Fragment sheet : results.getSupportFragmentManager().getFragments()) {
                if (sheet instanceof CourseResultsFilterSheet && sheet.getView() != null) courses[0] = sheet.getView().findViewById(R.id.rvFilter);
            }
            return courses[0] != null;
        }));
        // Only the course the member was examined in is offered; its name is in the row's
        // lblDeliveryStatus view.
        assertEquals(1, courses[0].getAdapter().getItemCount());
        assertEquals("Breathing for yoga", ((TextView) row(courses[0], 0).findViewById(R.id.lblDeliveryStatus)).getText().toString());
    }

    /** The course list's link to the member's courses, "View Courses (n)", or "" when it is hidden. */
    private static String boughtCoursesLink() throws InterruptedException {
        CourseListActivity activity = Robolectric.buildActivity(CourseListActivity.class).setup().get();
        // Waits for courseListDO to be set, so the link's visibility reflects loaded data.
        assertTrue(Member.await(() -> activity.courseListDO != null));
        // Returns the text only while the link is visible, so two calls compare the shown count,
        // or both return empty when no course is owned.
        return activity.buyCourseCountText.getVisibility() == View.VISIBLE ? activity.buyCourseCountText.getText().toString() : "";
    }

    @Test
    public void aCoursePaymentTheGatewayRefusesIsReportedUnpaidAndNotCounted() throws Exception {
        signIn("M101", "pass101");
        String link = boughtCoursesLink();
        PaymentActivity payment = Robolectric.buildActivity(PaymentActivity.class, buy(tapInList("Deadlift basics"))).setup().get();
        // The payment screen's launch for a result is taken and answered with RESULT_CANCELED, the
        // refusal this test is about.
        org.robolectric.shadows.ShadowActivity.IntentForResult checkout = shadowOf(payment).getNextStartedActivityForResult();
        shadowOf(payment).receiveResult(checkout.intent, android.app.Activity.RESULT_CANCELED, null);
        assertTrue(Member.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // After the dialog's positive button is tapped, the payment screen is awaited to finish.
        assertTrue(Member.await(payment::isFinishing));
        // The screen must finish with result code 777 and a status extra of 0; -1 is only the
        // default returned when the extra is missing.
        assertEquals(777, shadowOf(payment).getResultCode());
        assertEquals(0, shadowOf(payment).getResultIntent().getIntExtra("status", -1));
        // Afterwards the course still opens its details and the bought-courses link reads as it
        // did before the attempt.
        assertEquals(CourseDetailsActivity.class.getName(), tapInList("Deadlift basics").getComponent().getClassName());
        assertEquals(link, boughtCoursesLink());
    }

    @Test
    public void aCourseWithoutAnActiveExamShowsNoQuestionsToSubmit() throws Exception {
        signIn("M101", "pass101");
        GiveExamActivity activity = exam("1501");
        // Course 1501 has no active exam, so the empty label shows and the submit button is GONE,
        // taken out of the layout rather than only hidden.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.lblNoFound).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.btnSubmit).getVisibility());
    }
}
