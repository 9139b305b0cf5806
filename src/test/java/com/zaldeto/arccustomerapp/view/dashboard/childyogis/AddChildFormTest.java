/*
 * Robolectric tests drive the child form screen against a test backend that is started once for
 * the class. A test signs a member in, fills and submits the form, and waits for the success
 * alert. It then builds a fresh form screen and checks that the screen opens with what was sent.
 * form() builds and resumes the screen and waits for the latest dialog to close, message() reads
 * that dialog's text, and await() gives slow answers more time. Every test must sign a member in
 * before calling form().
 */
package com.zaldeto.arccustomerapp.view.dashboard.childyogis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import apiserver.TestBackend;

import com.ydl.world88.R;
import com.zaldeto.arccustomerapp.Member;

import java.util.function.BooleanSupplier;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AddChildFormTest {
    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    private static boolean await(BooleanSupplier condition) throws Exception {
        // The || short-circuits, so Member.await runs at most three times and stops at the first
        // true; false means all three tries failed.
        return Member.await(condition) || Member.await(condition) || Member.await(condition);
    }

    private static AddChildFormActivity form() throws Exception {
        AddChildFormActivity form = Robolectric.buildActivity(AddChildFormActivity.class, new Intent()).setup().get();
        // The result of this wait is ignored, so form() returns even if the dialog still shows;
        // callers then wait on their own condition.
        Member.await(() -> !ShadowDialog.getLatestDialog().isShowing());
        return form;
    }

    private static String message() {
        TextView text = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        // A dialog without the platform message view gives "", so the caller's equals check fails
        // and its await keeps trying instead of throwing.
        return text == null ? "" : text.getText().toString();
    }

    @Test
    public void aSubmittedChildIsStoredAndShownWhenTheFormOpensAgain() throws Exception {
        Member.signedIn();
        AddChildFormActivity form = form();
        form.firstChildName.setText("Riya");
        form.firstChildLocation.setText("Aundh");
        form.firstChildDob.setText("04-05-2018");
        form.firstFemaleButton.setChecked(true);
        form.submitButton.performClick();
        assertTrue(await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && message().equals("Form uploaded successfully")));
        // A new screen instance holds none of the text typed above, so its fields can only show
        // what it loads on opening.
        AddChildFormActivity again = form();
        assertTrue(await(() -> "Riya".contentEquals(again.firstChildName.getText())));
        assertEquals("Aundh", again.firstChildLocation.getText().toString());
        assertTrue(again.firstFemaleButton.isChecked());
    }

    @Test
    public void anEditedFormKeepsItsBirthDatesAndReplacesTheFormSentFirst() throws Exception {
        Member.signIn("M102", "pass102");
        AddChildFormActivity form = form();
        form.firstChildName.setText("Kabir");
        form.firstChildLocation.setText("Baner");
        form.firstChildDob.setText("07-10-2014");
        form.firstMaleButton.setChecked(true);
        form.findViewById(R.id.lblSecondChild).performClick();
        form.secondChildName.setText("Meera");
        form.secondChildDob.setText("11-05-2008");
        form.secondFemaleButton.setChecked(true);
        form.submitButton.performClick();
        assertTrue(await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && message().equals("Form uploaded successfully")));
        AddChildFormActivity edit = form();
        assertTrue(await(() -> "Kabir".contentEquals(edit.firstChildName.getText())));
        // Only the first name is retyped. The birth dates stay as the edit screen loaded them, so
        // the date checks below show that loaded dates are sent back unchanged.
        edit.firstChildName.setText("Kabir Rao");
        edit.submitButton.performClick();
        assertTrue(await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && message().equals("Form uploaded successfully")));
        AddChildFormActivity again = form();
        assertTrue(await(() -> "Kabir Rao".contentEquals(again.firstChildName.getText())));
        assertEquals("07-10-2014", again.firstChildDob.getText().toString());
        assertEquals("11-05-2008", again.secondChildDob.getText().toString());
    }

    @Test
    public void aSecondChildWithoutNameIsNotSent() throws Exception {
        Member.signedIn();
        AddChildFormActivity form = form();
        form.findViewById(R.id.lblSecondChild).performClick();
        form.submitButton.performClick();
        // String.valueOf turns a missing error into "null", so the check fails on the comparison
        // rather than with a NullPointerException.
        assertEquals("Enter a valid Child Name", String.valueOf(form.secondChildName.getError()));
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
    }
}
