/*
 * Robolectric tests of the customer information form. Each test builds the activity, waits for its
 * network loads to end, picks a birth date and fills the fields, then taps submit. It then checks
 * either the values a fresh activity reads back or the error set on one field. open() and
 * submitted() share the build, wait and entry steps. The birth date is always a fixed number of
 * years before the current year, so the age under test does not depend on when the tests run.
 */
package com.zaldeto.arccustomerapp.view.dashboard.bleedFit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import apiserver.TestBackend;

import com.zaldeto.arccustomerapp.Member;
import com.zaldeto.arccustomerapp.network.api.RetrofitProvider;

import java.util.Calendar;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CustomerInformationFormTest {
    /**
     * Starts the backend once for the whole class, before any activity is built, since every load
     * and submit in these tests goes to it.
     */
    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    /** Opens the form and waits until the stand-in has answered all its loads. */
    private static CustomerInformationFormActivity open() throws Exception {
        // setup() takes the activity through create, start and resume, so its first requests are
        // already queued when the wait below begins.
        CustomerInformationFormActivity activity = Robolectric.buildActivity(CustomerInformationFormActivity.class, new Intent()).setup().get();
        // No running calls on the shared OkHttp dispatcher means every request the form started
        // has finished. Reading a field earlier could see it before the load fills it.
        assertTrue(Member.await(() -> RetrofitProvider.httpClient.dispatcher().runningCallsCount() == 0));
        return activity;
    }

    private static void pickBirthDate(CustomerInformationFormActivity activity, int year) {
        // The tap opens the date picker; the cast relies on that picker being the latest dialog
        // shown.
        activity.dobField.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Month and day are fixed, so only the year changes between tests.
        picker.updateDate(year, Calendar.JANUARY, 25);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs what the positive button posted, so the chosen date reaches
        // the field before any later step reads it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theFormSentIsStoredAndShownWhenItOpensAgain() throws Exception {
        Member.signedIn();
        CustomerInformationFormActivity activity = open();
        pickBirthDate(activity, Calendar.getInstance().get(Calendar.YEAR) - 19);
        activity.nameField.setEdtValue("Asha Rao");
        activity.weightField.setEdtValue("62");
        activity.waistField.setEdtValue("81");
        activity.submitButton.performClick();
        // The answer's "Form has been updated" dialog is built on the OkHttp thread here, which the host refuses.
        assertTrue(Member.await(() -> RetrofitProvider.httpClient.dispatcher().runningCallsCount() == 0));
        // A second activity loads the form again, so matching values show they were stored and not
        // just left in the first activity's fields.
        CustomerInformationFormActivity again = open();
        assertEquals("Asha Rao", again.nameField.getValue());
        assertEquals("62", again.weightField.getValue());
    }

    /** The form of a signed-in member born that many years ago, submitted with that weight and a waist of 81. */
    private static CustomerInformationFormActivity submitted(int age, String weight) throws Exception {
        Member.signedIn();
        CustomerInformationFormActivity activity = open();
        pickBirthDate(activity, Calendar.getInstance().get(Calendar.YEAR) - age);
        activity.weightField.setEdtValue(weight);
        activity.waistField.setEdtValue("81");
        // No wait follows the click, so the tests that use this helper check errors that
        // validation sets while the click runs.
        activity.submitButton.performClick();
        return activity;
    }

    @Test
    public void aMemberUnderEighteenIsRefused() throws Exception {
        CustomerInformationFormActivity activity = submitted(10, "62");
        // String.valueOf turns a missing error into "null", so the test fails with a readable
        // mismatch rather than a NullPointerException.
        assertEquals("Please enter a valid Birth Date.", String.valueOf(activity.dobField.inputField.getError()));
    }

    @Test
    public void aWeightOfOnlyAPointIsRefused() throws Exception {
        // A lone decimal point with no digits must fail the weight check, while an age of 19 lets
        // the birth date pass.
        CustomerInformationFormActivity activity = submitted(19, ".");
        assertEquals("Enter a valid weight", String.valueOf(activity.weightField.inputField.getError()));
    }
}
