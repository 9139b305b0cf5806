/*
 * Robolectric tests for the member's profile screens, run against a test backend started once for
 * the class: profile editing and its checks, notifications, medical history, the measurement log,
 * the new-measurement form and the two measurement edit screens. Most tests sign a member in with
 * Member.signIn, build the activity and pass Member.await a condition on a field the screen fills
 * once its data is in, then type into views, click and assert. Tests that submit something build a
 * fresh screen afterwards, so the value they check comes back from the backend rather than from
 * the open form. editProfile and measurementLog wrap the build-then-wait steps, alert finds the
 * dialog a submit shows, and measurementEdit builds the intent both edit screens read.
 */
package com.zaldeto.arccustomerapp.view.dashboard.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import apiserver.TestBackend;

import com.google.gson.Gson;
import com.zaldeto.arccustomerapp.Member;
import com.zaldeto.arccustomerapp.model.profile.ClientsShowMeasurementDO;
import com.zaldeto.arccustomerapp.model.profile.ShowMeasurementGraphDO;
import com.zaldeto.arccustomerapp.payment.stripe.ClickDispatcher;
import com.zaldeto.arccustomerapp.view.dashboard.bleedFit.OTMeasurementActivity;
import com.zaldeto.arccustomerapp.view.dashboard.profile.adapters.MeasurementViewHolder;
import com.zaldeto.arccustomerapp.view.dashboard.profile.new_measurements.NewMeasurementMainActivity;
import com.zaldeto.arccustomerapp.viewModel.profile.api.ClientMeasurementsCallback;

import java.net.SocketTimeoutException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    /**
     * Runs once before any test in the class, which is why it is static; every test below relies
     * on TestBackend answering the screens' requests.
     */
    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    /**
     * Scans every dialog Robolectric recorded as shown and returns the first AlertDialog still
     * showing, or null. Tests use it as the wait condition after a submit, and call it right after
     * a refused submit to prove no alert came up.
     */
    private static AlertDialog alert() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof AlertDialog && dialog.isShowing()) return (AlertDialog) dialog;
        }
        return null;
    }

    /**
     * The form's inputs are read only after customerProfile is non-null, so assertions on them see
     * loaded values rather than an empty layout.
     */
    private static ProfileEditActivity editProfile() throws Exception {
        ProfileEditActivity screen = Robolectric.buildActivity(ProfileEditActivity.class).setup().get();
        Member.await(() -> screen.customerProfile != null);
        return screen;
    }

    @Test
    public void theMemberEditsTheProfileAndTheChangeIsKept() throws Exception {
        Member.signIn("M101", "pass101");
        ProfileEditActivity screen = editProfile();
        assertEquals("Asha", screen.firstNameInput.getText().toString());
        screen.cityInput.setText("Mumbai");
        screen.weightInput.setText("61.4");
        screen.submitButton.performClick();
        // The success alert is the sign that the update request finished, so the reopened screen
        // below reads the saved profile.
        Member.await(() -> alert() != null);
        assertEquals("Profile has been updated", ((TextView) alert().findViewById(android.R.id.message)).getText().toString());
        // A new activity loads the profile again. Matching city and weight show the change was
        // kept, and the unchanged goal shows the update did not clear fields the test left alone.
        ProfileEditActivity again = editProfile();
        assertEquals("Mumbai", again.cityInput.getText().toString());
        assertEquals("61.4", again.weightInput.getText().toString());
        assertEquals("Weight loss", again.customerProfile.getCustomerGoal());
    }

    /** The height is kept in feet and inches, as the Height (ft) field takes it. */
    @Test
    public void theHeightFieldHoldsFeet() throws Exception {
        Member.signIn("M101", "pass101");
        assertEquals("5.5", editProfile().heightInput.getText().toString());
    }

    @Test
    public void aMemberUnderEighteenIsRefused() throws Exception {
        Member.signIn("M101", "pass101");
        ProfileEditActivity screen = editProfile();
        // A birth date on January 1st, ten years before the current year, is built from the clock
        // so the member is always under eighteen whenever the test runs.
        screen.dobInput.setText("01/01/" + (java.time.Year.now().getValue() - 10));
        screen.submitButton.performClick();
        // Both checks run straight after the click with no wait: the refusal is an error on the
        // field, and no request-completion alert is shown.
        assertNotNull(screen.dobInput.getError());
        assertTrue(alert() == null);
    }

    @Test
    public void aWeightTypedWithItsUnitIsRefused() throws Exception {
        Member.signIn("M101", "pass101");
        ProfileEditActivity screen = editProfile();
        screen.weightInput.setText("61 kg");
        screen.submitButton.performClick();
        // String.valueOf turns a missing error into the text "null", so a missing error fails the
        // comparison instead of throwing.
        assertEquals("Enter a valid weight", String.valueOf(screen.weightInput.getError()));
        assertTrue(alert() == null);
    }

    @Test
    public void notificationsListTheMembersMessagesAndTheNewCount() throws Exception {
        Member.signIn("M101", "pass101");
        // The count arrives through the "newCount" extra; with 1 the subtitle reads "1 new
        // notification", and the adapter lists exactly one message.
        NotificationsActivity screen = Robolectric.buildActivity(NotificationsActivity.class,
                new Intent().putExtra("newCount", 1)).setup().get();
        Member.await(() -> screen.adapter.getItemCount() > 0);
        assertEquals(1, screen.adapter.getItemCount());
        assertEquals("1 new notification", screen.subTitle.getText().toString());
    }

    @Test
    public void theMeasurementLogListsTheMembersMeasurements() throws Exception {
        Member.signIn("M101", "pass101");
        MeasurementsListActivity screen = Robolectric.buildActivity(MeasurementsListActivity.class).setup().get();
        // Tab index 1 is the Log tab; the measurements adapter is only waited on after it is
        // selected.
        screen.tabLayout.getTabAt(1).select();
        Member.await(() -> screen.measurementsAdapter.getItemCount() > 0);
        assertTrue(screen.measurementsAdapter.getItemCount() >= 2);
    }

    @Test
    public void aMarkedMedicalConditionAndNoteAreKept() throws Exception {
        Member.signIn("M101", "pass101");
        MedicalHistoryActivity screen = Robolectric.buildActivity(MedicalHistoryActivity.class).setup().get();
        Member.await(() -> screen.recyclerView.getAdapter() != null);
        // Runs the main looper's pending tasks so the adapter's rows are in place before they are
        // bound by hand below.
        shadowOf(Looper.getMainLooper()).idle();
        for (int position = 0; position < 2; position++) {
            RecyclerView.Adapter adapter = screen.recyclerView.getAdapter();
            // A holder is created and bound directly, with view type 0, instead of laying out the
            // RecyclerView. Clicking its container marks the row at positions 0 and 1 in turn.
            RecyclerView.ViewHolder row = adapter.onCreateViewHolder(screen.recyclerView, 0);
            adapter.onBindViewHolder(row, position);
            row.itemView.findViewById(com.ydl.world88.R.id.container).performClick();
        }
        screen.inputField.setText("Mild asthma");
        screen.submitButton.performClick();
        Member.await(() -> alert() != null);
        MedicalHistoryActivity again = Robolectric.buildActivity(MedicalHistoryActivity.class).setup().get();
        Member.await(() -> again.recyclerView.getAdapter() != null);
        // After the two rows are marked and the note is saved, a fresh screen reports the
        // selection as "1,2" and shows the note again.
        assertEquals("1,2", again.selectedIds);
        assertEquals("Mild asthma", again.inputField.getText().toString());
    }

    /** The measurement log on its Log tab, once listed (its Graph tab loaded as it opened). */
    private static MeasurementsListActivity measurementLog() throws Exception {
        MeasurementsListActivity screen = Robolectric.buildActivity(MeasurementsListActivity.class).setup().get();
        screen.tabLayout.getTabAt(1).select();
        // Both the log's items and graphData must be present, because the tests that use this read
        // the list and the graph.
        Member.await(() -> screen.measurementsAdapter.getItemCount() > 0 && screen.graphData != null);
        return screen;
    }

    @Test
    public void aNewMeasurementIsSubmittedAndListed() throws Exception {
        Member.signIn("M101", "pass101");
        // The row count before adding is kept; the new record should raise it by exactly one.
        int before = measurementLog().measurementsAdapter.getItemCount();
        NewMeasurementMainActivity screen = Robolectric.buildActivity(NewMeasurementMainActivity.class,
                new Intent().putExtra("mode", "addMeasurement")).setup().get();
        // The test types and clicks only once the submit button's listener is a ClickDispatcher,
        // so the click reaches that listener and not one set before the form finished loading.
        Member.await(() -> shadowOf(screen.submitButton).getOnClickListener() instanceof ClickDispatcher);
        screen.weightInput.setText("62.2");
        screen.submitButton.performClick();
        // The form closing itself is the sign the submission went through.
        Member.await(screen::isFinishing);
        assertTrue(screen.isFinishing());
        MeasurementsListActivity log = measurementLog();
        assertEquals(before + 1, log.measurementsAdapter.getItemCount());
        MeasurementViewHolder row = (MeasurementViewHolder) log.measurementsAdapter.onCreateViewHolder(log.measurementsRecycler, 0);
        // Binding position `before` reads the newly added row. For example, with 2 rows before,
        // index 2 is the third row.
        log.measurementsAdapter.onBindViewHolder(row, before);
        assertEquals("62.2", row.weightLabel.getText().toString());
        assertEquals("Recorded By: Asha", row.recordedByLabel.getText().toString());
        // The first graph's last value is checked, so the new weight must also appear as the
        // latest graph point.
        List<ShowMeasurementGraphDO.MeasurementGraph.GraphValue> weights = log.graphData.getMeasurementGraphs().get(0).getGraphValues();
        assertEquals("62.2", weights.get(weights.size() - 1).getOriginalValue());
    }

    /** The form lists its standard fields by their order, 1 to 3, the last one too. */
    @Test
    public void theMeasurementFormShowsEachStandardField() throws Exception {
        Member.signIn("M101", "pass101");
        NewMeasurementMainActivity screen = Robolectric.buildActivity(NewMeasurementMainActivity.class,
                new Intent().putExtra("mode", "addMeasurement")).setup().get();
        Member.await(() -> shadowOf(screen.submitButton).getOnClickListener() instanceof ClickDispatcher);
        // Three standard fields are expected, and index 2, the last, carries the "Body fat (%)"
        // hint.
        assertEquals(3, screen.unusedListFour.size());
        assertEquals("Body fat (%)", screen.unusedListFour.get(2).getHint().toString());
    }

    @Test
    public void aMeasurementOpenedFromItsRowKeepsTheRowsDate() throws Exception {
        Member.signIn("M101", "pass101");
        NewMeasurementMainActivity screen = Robolectric.buildActivity(NewMeasurementMainActivity.class,
                new Intent().putExtra("measureDate", "05 Jan 2026")).setup().get();
        // The "dd MMM yyyy" date passed in is shown in the title as "dd/MM/yyyy".
        assertEquals("05/01/2026", screen.navBarTitle.getText().toString());
    }

    /** The edit intent of the measurement screens for a record with the given fields, each other one "--". */
    private static Intent measurementEdit(String measureDate, String fields) {
        // Every key in the list that `fields` does not already name is added with the value "--",
        // then Gson parses the JSON. For example, fields MeasureUnit and Waist give those two plus
        // the other 26 keys set to "--".
        StringBuilder json = new StringBuilder("{" + fields);
        for (String key : ("HeightFeet HeightInch WeightKG HeartRate Forearm UpperArm Midway Bust BodyFat BloodPressure Calves"
                + " Chest Thighs Hips Neck Shoulder Wrist UpperAbdomen LowerAbdomen BMI BMR VisceralFat SubCutaneousFat"
                + " BodyMetabolicAge MuscleMass Knees Waist").split(" ")) {
            if (!fields.contains("\"" + key + "\"")) json.append(", \"").append(key).append("\": \"--\"");
        }
        // Both edit screens read the same three extras: mode "editMeasurement", the row's date and
        // the parsed record.
        return new Intent().putExtra("mode", "editMeasurement").putExtra("measureDate", measureDate)
                .putExtra("measurementData", new Gson().fromJson(json + "}", ClientsShowMeasurementDO.ClientMeasurements.class));
    }

    /** A measurement page whose request fails tells the log screen, which offers to load it again. */
    @Test
    public void aFailedMeasurementPageOffersARetry() throws Exception {
        Member.signIn("M101", "pass101");
        MeasurementsListActivity log = measurementLog();
        // A fresh callback instance with no reference to the log screen fails with a timeout. The
        // snackbar on the log shows the failure reaches the screen without going through that
        // instance.
        new ClientMeasurementsCallback().onFailure(null, new SocketTimeoutException("timeout"));
        // The snackbar is posted to the main looper, so idling runs it before the lookup.
        shadowOf(Looper.getMainLooper()).idle();
        TextView message = log.findViewById(com.ydl.world88.R.id.snackbar_text);
        // A missing snackbar compares as null instead of throwing, so the failure names the
        // expected text.
        assertEquals("Unable to load data", message == null ? null : message.getText().toString());
    }

    /** A record kept in inches holds centimetres: it is shown in inches and saved unchanged. */
    @Test
    public void anInchRecordSavedUnchangedKeepsItsCentimetres() throws Exception {
        Member.signIn("M102", "pass102");
        // The default locale is saved and restored in the finally block, so later tests do not run
        // under the German one.
        Locale given = Locale.getDefault();
        // A locale that writes decimals with a comma shows and sends the same values.
        for (Locale locale : new Locale[] {Locale.ENGLISH, Locale.GERMANY}) {
            Locale.setDefault(locale);
            try {
                // The row date is formatted with the current default locale's month names, so
                // under GERMANY it takes the German form.
                Intent edit = measurementEdit(new SimpleDateFormat("dd MMM yyyy").format(new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse("2026-01-05")),
                        "\"MeasureUnit\": \"IN\", \"Waist\": \"25\"");
                OTMeasurementActivity screen = Robolectric.buildActivity(OTMeasurementActivity.class, edit).setup().get();
                // The stored 25 cm is shown as 25 / 2.54 = 9.8425, rounded to "9.84", with a dot
                // under both locales.
                assertEquals("9.84", screen.waist.getText().toString());
                screen.addMeasurementButton.performClick();
                // Saving with no edit sends back the stored "25" rather than 9.84 converted back
                // to centimetres.
                assertEquals("25", screen.waistValue);
                AddMeasurementActivity form = Robolectric.buildActivity(AddMeasurementActivity.class, edit).setup().get();
                assertEquals("9.84", form.etWaist.getText().toString());
                form.btnClientAddMeasurement.performClick();
                assertEquals("25", form.waistValue);
            } finally {
                Locale.setDefault(given);
            }
        }
    }

    /** A record whose row date is in another form than the edit screens read still opens with its values and date. */
    @Test
    public void aRecordWithADateInAnotherFormStillOpensFilled() throws Exception {
        // The row date is "05/01/2026" rather than the "dd MMM yyyy" form the other tests pass,
        // and the record carries the same date as RecordDate.
        Intent edit = measurementEdit("05/01/2026", "\"RecordDate\": \"05/01/2026\", \"Waist\": \"25\"");
        AddMeasurementActivity form = Robolectric.buildActivity(AddMeasurementActivity.class, edit).setup().get();
        assertEquals("25", form.etWaist.getText().toString());
        assertEquals("05/01/2026", form.txtMeasureDate.getText().toString());
        OTMeasurementActivity screen = Robolectric.buildActivity(OTMeasurementActivity.class, edit).setup().get();
        assertEquals("25", screen.waist.getText().toString());
        assertEquals("05/01/2026", screen.measureDate.getText().toString());
    }

    /**
     * An edit screen opens while the record's stored photo is still on its way (its server holds the reply until the
     * screen is up): the photo is fetched beside the screen, not before it.
     */
    @Test
    public void anEditScreenOpensBeforeTheRecordsPhotoArrives() throws Exception {
        for (Class<? extends Activity> screen : List.of(AddMeasurementActivity.class, OTMeasurementActivity.class)) {
            // Member.photoHeldUntilShown gets the photo address prefix and a function that builds
            // the screen with a record whose WeeklyImage is that prefix plus "front.png". The
            // screen's simple name is the assertion message, so a failure names the screen.
            assertTrue(screen.getSimpleName(), Member.photoHeldUntilShown(photos -> Robolectric.buildActivity(screen,
                    measurementEdit("05 Jan 2026", "\"WeeklyImage\": \"" + photos + "front.png\"")).setup()));
        }
    }

    @Test
    public void eachLoggedMeasurementStandsBesideItsName() throws Exception {
        Member.signIn("M101", "pass101");
        MeasurementsListActivity log = measurementLog();
        MeasurementViewHolder row = (MeasurementViewHolder) log.measurementsAdapter.onCreateViewHolder(log.measurementsRecycler, 0);
        log.measurementsAdapter.onBindViewHolder(row, 0);
        // Member.laidOut gives the row real positions, so the tops and lefts compared below mean
        // something.
        Member.laidOut(row.itemView);
        assertEquals("Waist in cm", row.waistTitle.getText().toString());
        assertTrue(row.waistValue.getHeight() > 0 && row.waistValue.length() > 0);
        // The title and value share a top and the value sits further right, so they stand on one
        // line with the value beside its name.
        assertEquals(row.waistTitle.getTop(), row.waistValue.getTop());
        assertTrue(row.waistValue.getLeft() > row.waistTitle.getLeft());
    }
}
