package com.zaldeto.arccustomerapp.view.dashboard.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import apiserver.TestBackend;

import com.ydl.world88.R;
import com.zaldeto.arccustomerapp.Member;
import com.zaldeto.arccustomerapp.payment.PaymentActivity;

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

    /** Signs in, then starts the app afresh: it reads the gym's settings from the stored checklist at start. */
    private static void signIn(String id, String password) throws Exception {
        Member.signIn(id, password);
        RuntimeEnvironment.getApplication().onCreate();
    }

    /** Opens the course list as the dashboard does and taps the course; the screen that tap starts. */
    private static Intent tapInList(String courseName) throws InterruptedException {
        CourseListActivity activity = Robolectric.buildActivity(CourseListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rvCourseList);
        Member.await(() -> list.getAdapter().getItemCount() == 2);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = row(list, i);
            if (((TextView) row.findViewById(R.id.lblCourseName)).getText().toString().equals(courseName)) {
                row.findViewById(R.id.container).performClick();
            }
        }
        return shadowOf(activity).getNextStartedActivity();
    }

    private static View row(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.getAdapter().onCreateViewHolder(list, list.getAdapter().getItemViewType(position));
        list.getAdapter().onBindViewHolder(holder, position);
        return holder.itemView;
    }

    /** The details screen the list opened for the course, once it shows it; its buy button tapped. */
    private static Intent buy(Intent details) throws InterruptedException {
        CourseDetailsActivity activity = Robolectric.buildActivity(CourseDetailsActivity.class, details).setup().get();
        TextView name = activity.findViewById(R.id.txtCourseName);
        Member.await(() -> name.getText().length() > 0);
        activity.findViewById(R.id.btnBuyCourse).performClick();
        Intent[] next = new Intent[1];
        Member.await(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void theListShowsTheCoursesAndANotBoughtOneOpensItsDetails() throws Exception {
        signIn("M101", "pass101");
        Intent next = tapInList("Deadlift basics");
        assertEquals(CourseDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1501", next.getStringExtra("courseId"));
    }

    @Test
    public void aClaimedFreeCourseOpensItsLessonsAndStaysBought() throws Exception {
        signIn("M101", "pass101");
        Intent lessons = buy(tapInList("Breathing for yoga"));
        assertEquals(LessonsActivity.class.getName(), lessons.getComponent().getClassName());
        RecyclerView sections = Robolectric.buildActivity(LessonsActivity.class, lessons).setup().get().findViewById(R.id.lessionRV);
        assertTrue(Member.await(() -> sections.getAdapter() != null && sections.getAdapter().getItemCount() == 1));
        assertEquals(LessonsActivity.class.getName(), tapInList("Breathing for yoga").getComponent().getClassName());
    }

    @Test
    public void buyingAPaidCourseGoesToPaymentAndDoesNotOpenTheLessons() throws Exception {
        signIn("M101", "pass101");
        Intent payment = buy(tapInList("Deadlift basics"));
        assertEquals(PaymentActivity.class.getName(), payment.getComponent().getClassName());
        assertEquals("799", payment.getStringExtra("price"));
        assertEquals(CourseDetailsActivity.class.getName(), tapInList("Deadlift basics").getComponent().getClassName());
    }

    /** The exam of a course, opened as its lessons screen's give-exam tap opens it, once it has loaded. */
    private static GiveExamActivity exam(String courseId) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GiveExamActivity.class).putExtra("courseId", courseId);
        GiveExamActivity activity = Robolectric.buildActivity(GiveExamActivity.class, intent).setup().get();
        Member.await(() -> activity.findViewById(R.id.spinKitView).getVisibility() != View.VISIBLE);
        return activity;
    }

    @Test
    public void anExamWithUnansweredQuestionsIsNotSubmitted() throws Exception {
        signIn("M101", "pass101");
        GiveExamActivity activity = exam("1502");
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.rvQuestions)).getAdapter().getItemCount());
        activity.findViewById(R.id.btnSubmit).performClick();
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("Please attempt all Questions!", message.getText().toString());
    }

    @Test
    public void aCourseWithoutAnActiveExamShowsNoQuestionsToSubmit() throws Exception {
        signIn("M101", "pass101");
        GiveExamActivity activity = exam("1501");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.lblNoFound).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.btnSubmit).getVisibility());
    }
}
