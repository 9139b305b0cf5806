/*
 * Fills and sends the app's forms against a test backend: the member form, the custom client form
 * with its single- and multi-select questions, the session feedback form and the referral screen.
 * Screens open through open(), which waits for the form and idles the main looper so its rows are
 * bound. Answers are typed into the text holders answer() finds and read back from the form's data
 * list by index. Success shows as a showing AlertDialog found by alert(), failure as a toast with
 * no such dialog.
 */
package com.zaldeto.arccustomerapp.view.dashboard.ydlforms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import apiserver.TestBackend;

import com.ydl.world88.R;
import com.zaldeto.arccustomerapp.Member;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class FormsTest {
    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    /**
     * Scans every dialog shown so far and returns the first AlertDialog still showing, or null, so
     * closed dialogs from earlier steps are skipped.
     */
    private static AlertDialog alert() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof AlertDialog && dialog.isShowing()) return (AlertDialog) dialog;
        }
        return null;
    }

    private static YDLFormActivity openForm(String member, String password) throws Exception {
        Member.signIn(member, password);
        return open(new Intent(RuntimeEnvironment.getApplication(), YDLFormActivity.class));
    }

    /**
     * Idling after the wait lets the RecyclerView bind its rows, so
     * findViewHolderForAdapterPosition finds them.
     */
    private static YDLFormActivity open(Intent intent) throws Exception {
        YDLFormActivity form = Robolectric.buildActivity(YDLFormActivity.class, intent).setup().get();
        Member.await(() -> form.form != null);
        shadowOf(Looper.getMainLooper()).idle();
        return form;
    }

    /**
     * Casts the row to a text holder, so it only suits positions holding text questions; a
     * position with no holder throws here.
     */
    private static TextView answer(YDLFormActivity form, int position) {
        return ((TextInputViewHolder) form.formRecyclerView.findViewHolderForAdapterPosition(position)).inputField;
    }

    @Test
    public void theMemberFillsTheFormAndSubmitsIt() throws Exception {
        YDLFormActivity form = openForm("M101", "pass101");
        // M101's default form has two rows; filling the first and submitting must bring the
        // submitted alert.
        assertEquals(2, form.formRecyclerView.getAdapter().getItemCount());
        answer(form, 0).setText("Run a 10k");
        form.submitButton.performClick();
        Member.await(() -> alert() != null);
        assertEquals("Form has been submitted", ((TextView) alert().findViewById(android.R.id.message)).getText().toString());
    }

    /** A text row recycled to the next question (as a long form scrolls) writes only that question's answer. */
    @Test
    public void aRecycledAnswerRowWritesOnlyItsNewQuestion() throws Exception {
        YDLFormActivity form = openForm("M101", "pass101");
        answer(form, 0).setText("Run a 10k");
        // The on-screen holder for row 0 is bound again to row 1, as recycling would; typing then
        // must land in row 1's answer and leave row 0's as it was.
        RecyclerView.ViewHolder row = form.formRecyclerView.findViewHolderForAdapterPosition(0);
        form.formRecyclerView.getAdapter().onBindViewHolder(row, 1);
        ((TextInputViewHolder) row).inputField.setText("None");
        assertEquals("Run a 10k", form.form.getFormData().get(0).getValue());
        assertEquals("None", form.form.getFormData().get(1).getValue());
    }

    private static int top(View view) {
        // The view's y position in the window, used to compare views from top to bottom.
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[1];
    }

    /** The custom form reads top to bottom: title, "Compulsory Field", each question above its choices, Submit last. */
    @Test
    public void theFormReadsFromItsTitleDownToSubmit() throws Exception {
        Member.signIn("M101", "pass101");
        YDLFormActivity form = open(new Intent(RuntimeEnvironment.getApplication(), YDLFormActivity.class).putExtra("formType", "CUSTOM_CLIENT_FORM"));
        // The window y must grow from the title to the compulsory label to the list to Submit.
        assertTrue(top(form.titleView) < top(form.compulsoryLabel) && top(form.compulsoryLabel) < top(form.formRecyclerView));
        assertTrue(top(form.formRecyclerView) < top(form.submitButton));
        // Row 2 is the single-select question, and its text must sit above its option list inside
        // the row.
        SingleSelectViewHolder time = (SingleSelectViewHolder) Member.laidOut(form.formRecyclerView).findViewHolderForAdapterPosition(2);
        assertEquals("Preferred training time", time.questionView.getText().toString());
        assertTrue(time.questionView.getTop() < time.optionList.getTop());
    }

    @Test
    public void aRequiredAnswerLeftEmptyIsNotSent() throws Exception {
        YDLFormActivity form = openForm("M101", "pass101");
        // Row 0 is left empty while row 1 is filled, so the submit must be refused with a toast.
        answer(form, 0).setText("");
        answer(form, 1).setText("None");
        form.submitButton.performClick();
        assertEquals("Please fill all required details", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // The wait's result is ignored; it only gives a success dialog time to appear before
        // asserting that none did.
        Member.await(() -> alert() != null);
        assertNull(alert());
    }

    /** The client form as the profile's link opens it, filled and sent. */
    private static void sendClientForm(String emergencyContact) throws Exception {
        // Opened with today's date as yyyy-MM-dd, only the first answer filled; the alert's
        // positive button then closes the confirmation. The caller signs in first.
        YDLFormActivity form = open(new Intent(RuntimeEnvironment.getApplication(), YDLFormActivity.class)
                .putExtra("formType", "CUSTOM_CLIENT_FORM").putExtra("recordDate", LocalDate.now().toString()));
        answer(form, 0).setText(emergencyContact);
        form.submitButton.performClick();
        Member.await(() -> alert() != null);
        alert().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    private static View row(RecyclerView list, int position) {
        // A holder made and bound off-screen for the position's own view type reads any row, laid
        // out or not.
        RecyclerView.ViewHolder row = list.getAdapter().onCreateViewHolder(list, list.getAdapter().getItemViewType(position));
        list.getAdapter().onBindViewHolder(row, position);
        return row.itemView;
    }

    private static String date(View row) {
        return ((TextView) row.findViewById(R.id.titleTxt)).getText().toString();
    }

    @Test
    public void theFormsSentAreListedInTheHistoryAndOpenFromIt() throws Exception {
        Member.signIn("M102", "pass102");
        sendClientForm("Ravi 9000000201");
        // The row shows the time sent to the second.
        Thread.sleep(1000);
        sendClientForm("Meena 9000000202");
        ViewClientCustomFormHistory history = Robolectric.buildActivity(ViewClientCustomFormHistory.class).setup().get();
        assertTrue(Member.await(() -> history.historyList.getAdapter() != null));
        RecyclerView list = history.historyList;
        // Both sends are listed, the latest first: its date starts with today in dd/MM/yyyy and
        // differs from the older row's.
        assertEquals(2, list.getAdapter().getItemCount());
        View latest = row(list, 0);
        assertTrue(date(latest).startsWith(LocalDate.now().format(DateTimeFormatter.ofPattern("dd/MM/yyyy"))));
        assertNotEquals(date(latest), date(row(list, 1)));
        // Opening the row passes today's date as yyyy-MM-dd, and the form it opens holds the
        // second answer sent, so row 0 is the later form.
        latest.findViewById(R.id.container).performClick();
        Intent opened = shadowOf(history).getNextStartedActivity();
        assertEquals(YDLFormActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(LocalDate.now().toString(), opened.getStringExtra("recordDate"));
        YDLFormActivity form = open(opened);
        assertEquals("Lakeside Fitness member form", form.titleView.getText().toString());
        assertEquals("Meena 9000000202", answer(form, 0).getText().toString());
    }

    /** The result screen, opened with the extras the form screen puts after a submit, reads the form just sent. */
    @Test
    public void theResultScreenReadsTheFormJustSent() throws Exception {
        Member.signIn("M101", "pass101");
        sendClientForm("Asha 9000000101");
        // Opened with the same extras the sender used; the first answer in the result's form must
        // be the one just sent.
        YDLFormResultView result = Robolectric.buildActivity(YDLFormResultView.class, new Intent(RuntimeEnvironment.getApplication(), YDLFormResultView.class)
                .putExtra("formType", "CUSTOM_CLIENT_FORM").putExtra("recordDate", LocalDate.now().toString())).setup().get();
        assertTrue(Member.await(() -> result.form != null));
        assertEquals("Asha 9000000101", result.form.getFormData().get(0).getValue());
    }

    @Test
    public void aYesNoQuestionOfTheSessionFeedbackIsShownAsAChoice() throws Exception {
        Member.signIn("M101", "pass101");
        SessionFeedbackCustomFormActivity screen = Robolectric.buildActivity(SessionFeedbackCustomFormActivity.class).setup().get();
        Member.await(() -> screen.sessionForm != null);
        shadowOf(Looper.getMainLooper()).idle();
        OptionViewHolder question = (OptionViewHolder) screen.formList.findViewHolderForAdapterPosition(0);
        assertEquals("Has a doctor ever said you have a heart condition?", question.titleView.getText().toString());
        // Tapping the yes/no row's container must store "1" as that question's value.
        question.container.performClick();
        assertEquals("1", screen.sessionForm.getFormData().get(0).getValue());
    }

    @Test
    public void theClientFormsChoiceIsAnsweredEvening() throws Exception {
        Member.signIn("M102", "pass102");
        YDLFormActivity form = open(new Intent(RuntimeEnvironment.getApplication(), YDLFormActivity.class)
                .putExtra("formType", "CUSTOM_CLIENT_FORM").putExtra("recordDate", LocalDate.now().toString()));
        // Row 2's option list is laid out so its choices get a width; the radio button with id 101
        // in its first child is the one labelled Evening.
        RecyclerView options = ((SingleSelectViewHolder) Member.laidOut(form.formRecyclerView).findViewHolderForAdapterPosition(2)).optionList;
        View choices = Member.laidOut(options).getChildAt(0);
        android.widget.RadioButton evening = choices.findViewById(101);
        assertEquals("Evening", evening.getText().toString());
        assertTrue(evening.getWidth() > 0);
        // Clicking it stores the option's text as row 2's answer.
        evening.performClick();
        assertEquals("Evening", form.form.getFormData().get(2).getValue());
    }

    /** Two multi-select questions of one form each list their own options, and a tick answers only its own question. */
    @Test
    public void eachMultiSelectQuestionListsAndAnswersItsOwnOptions() throws Exception {
        Member.signIn("M102", "pass102");
        YDLFormActivity form = open(new Intent(RuntimeEnvironment.getApplication(), YDLFormActivity.class).putExtra("formType", "CUSTOM_CLIENT_FORM"));
        // Row 3 is a multi-select question with two options; row 4 is another and must stay empty
        // when row 3 is ticked.
        MultiSelectViewHolder question = (MultiSelectViewHolder) Member.laidOut(form.formRecyclerView).findViewHolderForAdapterPosition(3);
        assertEquals(2, question.optionList.getAdapter().getItemCount());
        View strength = Member.laidOut(question.optionList).getChildAt(0);
        assertEquals("Strength", ((TextView) strength.findViewById(R.id.lblChoiceAnswerName)).getText().toString());
        strength.findViewById(R.id.cbMultiSelectAnswer).performClick();
        assertEquals("Strength", form.form.getFormData().get(3).getValue());
        assertEquals("", form.form.getFormData().get(4).getValue());
        // Bound again, as when the form scrolls back to it, the question keeps its answer as more is ticked.
        form.formRecyclerView.getAdapter().onBindViewHolder(question, 3);
        // Ticking the second option joins both answers with a comma and no space.
        Member.laidOut(question.optionList).getChildAt(1).findViewById(R.id.cbMultiSelectAnswer).performClick();
        assertEquals("Strength,Weight loss", form.form.getFormData().get(3).getValue());
    }

    private static GiveReferralActivity referral() throws Exception {
        // Fills name, mobile and relation but leaves the need empty, so each test decides about
        // it.
        Member.signIn("M101", "pass101");
        GiveReferralActivity screen = Robolectric.buildActivity(GiveReferralActivity.class).setup().get();
        Member.await(() -> screen.referralNeeds != null);
        screen.nameInput.setText("Ravi");
        screen.mobileInput.setText("9000000555");
        screen.relationInput.setText("Friend");
        return screen;
    }

    @Test
    public void aReferralWithItsNeedPickedFromTheSheetIsSent() throws Exception {
        GiveReferralActivity screen = referral();
        // The need field opens a sheet added under an empty tag, and idling attaches it.
        screen.needsText.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        com.zaldeto.arccustomerapp.view.dashboard.ydlforms.bottomsheet.ReferralSheetFragment sheet =
                (com.zaldeto.arccustomerapp.view.dashboard.ydlforms.bottomsheet.ReferralSheetFragment) screen.getSupportFragmentManager().findFragmentByTag("");
        // The sheet's list is measured 480 by 800 and laid out so row 0 has a holder; tapping it
        // must fill the need with Weight loss.
        sheet.needsList.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        sheet.needsList.layout(0, 0, 480, 800);
        sheet.needsList.findViewHolderForAdapterPosition(0).itemView.findViewById(com.ydl.world88.R.id.container).performClick();
        assertEquals("Weight loss", screen.needsText.getText().toString());
        // With every field filled, the submit must bring the alert whose message is the
        // lbl_referral_successful string.
        screen.submitButton.performClick();
        Member.await(() -> alert() != null);
        assertEquals(screen.getString(com.ydl.world88.R.string.lbl_referral_successful), ((TextView) alert().findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void aReferralWithoutANeedIsNotSent() throws Exception {
        GiveReferralActivity screen = referral();
        // Without a need, the submit must be refused with the lbl_error_referral_need toast, and
        // no alert may follow.
        screen.submitButton.performClick();
        assertEquals(screen.getString(com.ydl.world88.R.string.lbl_error_referral_need), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        Member.await(() -> alert() != null);
        assertNull(alert());
    }
}
