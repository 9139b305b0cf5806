/*
 * Exercises the physiotherapy assessment screen with Robolectric against the test backend. Tests
 * send a filled form and check the success dialog, reopen the form to check what was stored, and
 * check the field errors that stop a bad form. They also feed a stored form or a failed load
 * straight into the screen or its callback. `await` retries the member wait, `form` opens a loaded
 * screen, and `message` reads the text of the latest dialog.
 */
package com.zaldeto.arccustomerapp.view.dashboard.physiotherapy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import apiserver.TestBackend;

import com.zaldeto.arccustomerapp.Member;
import com.zaldeto.arccustomerapp.model.physiotherapy.PhysiotheraphyFormDetailsDO;
import com.zaldeto.arccustomerapp.viewModel.profile.api.ProfileRepository;
import com.zaldeto.arccustomerapp.viewModel.profile.api.ProfileResponseCallback;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The backend is started once for the class, so forms sent in one test can be what another test
 * loads.
 */
@RunWith(RobolectricTestRunner.class)
public class PhysiotherapyAssessmentTest {
    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    /**
     * Tries the wait up to three times and stops at the first success, so a slow load gets more
     * time; it is false only if all three fail.
     */
    private static boolean await(BooleanSupplier condition) throws Exception {
        return Member.await(condition) || Member.await(condition) || Member.await(condition);
    }

    /** The home feature "Form" opens the assessment with no extras; it loads the member's last one. */
    private static PhysiotherapyAssessmentActivity form() throws Exception {
        // An empty intent is what the home feature sends; the wait holds until the member's last
        // form has loaded.
        PhysiotherapyAssessmentActivity form = Robolectric.buildActivity(PhysiotherapyAssessmentActivity.class, new Intent()).setup().get();
        assertTrue(await(() -> form.physioForm != null));
        return form;
    }

    private static String message() {
        // Reads the standard message view of the latest dialog; a dialog without one gives an
        // empty string.
        TextView text = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        return text == null ? "" : text.getText().toString();
    }

    @Test
    public void aSentAssessmentIsStoredAndShownWhenTheFormOpensAgain() throws Exception {
        Member.signedIn();
        PhysiotherapyAssessmentActivity form = form();
        form.complainEdit.setText("Knee pain on stairs");
        form.oneMonthRadio.setChecked(true);
        form.overActivityRadio.setChecked(true);
        form.painGradeEdit.setText("6");
        form.submitButton.performClick();
        // Success is judged by the dialog's message.
        assertTrue(await(() -> message().equals("Form updated successfully")));
        // A new screen reloads from the backend, so every field shown here was stored, not kept in
        // memory.
        PhysiotherapyAssessmentActivity again = form();
        assertEquals("Knee pain on stairs", again.complainEdit.getText().toString());
        assertTrue(again.oneMonthRadio.isChecked());
        assertTrue(again.overActivityRadio.isChecked());
        assertEquals("6", again.painGradeEdit.getText().toString());
    }

    /** A form filled and sent before the member's last one has loaded goes out as a new one. */
    @Test
    public void anAssessmentSentBeforeTheLastOneLoadsIsStored() throws Exception {
        Member.signedIn();
        // Only `create()` runs, not `setup()`, so the lifecycle stops before start and resume and
        // the form is sent before any load completes.
        PhysiotherapyAssessmentActivity form = Robolectric.buildActivity(PhysiotherapyAssessmentActivity.class, new Intent()).create().get();
        form.complainEdit.setText("Shoulder stiffness");
        form.fewDaysRadio.setChecked(true);
        form.suddenlyRadio.setChecked(true);
        form.painGradeEdit.setText("3");
        form.submitButton.performClick();
        assertTrue(await(() -> message().equals("Form updated successfully")));
    }

    @Test
    public void aPainGradeAboveTenOrAnUnexplainedStartIsNotSent() throws Exception {
        Member.signedIn();
        PhysiotherapyAssessmentActivity form = form();
        form.complainEdit.setText("Back pain");
        form.fewDaysRadio.setChecked(true);
        form.unknownRadio.setChecked(true);
        form.startReasonEdit.setText("");
        // Eleven is above the allowed range; the "unknown" start with an empty reason is refused
        // as well, and both errors must be set from one submit.
        form.painGradeEdit.setText("11");
        form.submitButton.performClick();
        assertEquals("Enter grade from 0 to 10", String.valueOf(form.painGradeEdit.getError()));
        assertEquals("Enter a valid reason", String.valueOf(form.startReasonEdit.getError()));
        // The latest dialog must not be left showing, since no send went out.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aDecimalPainGradeIsNotSent() throws Exception {
        Member.signedIn();
        PhysiotherapyAssessmentActivity form = form();
        form.complainEdit.setText("Wrist pain");
        form.fewDaysRadio.setChecked(true);
        form.suddenlyRadio.setChecked(true);
        // A fraction is refused with the same range message.
        form.painGradeEdit.setText("4.5");
        form.submitButton.performClick();
        assertEquals("Enter grade from 0 to 10", String.valueOf(form.painGradeEdit.getError()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aStoredFormShowsBeforeItsPhotoArrives() throws Exception {
        Member.signedIn();
        PhysiotherapyAssessmentActivity form = form();
        PhysiotheraphyFormDetailsDO stored = new PhysiotheraphyFormDetailsDO();
        // The helper passes a base address for photos; the stored form's first image is built from
        // it and the form is shown, and the helper must report true.
        assertTrue(Member.photoHeldUntilShown(photos -> {
            stored.setImageOne(photos + "knee.jpg");
            form.showPhysioForm(stored);
        }));
    }

    @Test
    public void aFailedLoadLetsGoOfThePleaseWaitDialog() throws Exception {
        Member.signedIn();
        PhysiotherapyAssessmentActivity form = form();
        // A new load shows the please-wait dialog.
        form.loadPhysioForm();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // A separate repository is pointed at the form as its callback, so the failure reaches the
        // same screen.
        ProfileRepository repository = new ProfileRepository((Context) form);
        repository.callback = form;
        // The failure is delivered directly, with no call object, and must close the dialog.
        new ProfileResponseCallback(repository, 14).onFailure(null, new IOException("No network"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
