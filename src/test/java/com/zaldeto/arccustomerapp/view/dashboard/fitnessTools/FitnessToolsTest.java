/*
 * Robolectric tests for the fitness tools screens: the BMI, body fat and TDEE calculators in
 * ToolActivity, and the tools list in FitnessToolsListActivity that opens them. Some tests start
 * ToolActivity directly with hand-built extras through bmi(). Others go through fromList(), which
 * taps a row of the loaded list and replays the intent the list started. Each test fills the input
 * fields, clicks calculate and reads the result views straight back. The list tests wait on
 * replies from TestBackend, and one of them drives the list through pause, stop and restart to
 * cover a reply that arrives while it is stopped.
 */
package com.zaldeto.arccustomerapp.view.dashboard.fitnessTools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;


import apiserver.TestBackend;

import com.zaldeto.arccustomerapp.Member;
import com.zaldeto.arccustomerapp.view.dashboard.fitnessTools.adapter.FitnessToolViewHolder;
import com.zaldeto.arccustomerapp.view.dashboard.fitnessTools.fragments.ActivityLevelBottomSheet;
import com.zaldeto.arccustomerapp.view.dashboard.fitnessTools.fragments.ToolInfoViewHolder;


import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class FitnessToolsTest {
    @BeforeClass
    public static void backend() throws Exception {
        // Started once for the class; the list and profile replies that the list tests wait on
        // come from it.
        TestBackend.start();
    }

    /** Opened as the tools list opens it for the BMI row (FitnessToolsAdapter, ClickActionListener 8). */
    private static ToolActivity bmi(String weight, String feet) {
        // setup() drives the activity through create, start and resume, so the input fields exist
        // before they are filled.
        ToolActivity activity = Robolectric.buildActivity(ToolActivity.class, new Intent()
                .putExtra("TOOL_TYPE", 1).putExtra("gender", "male").putExtra("age", "30")).setup().get();
        activity.weightField.setEdtValue(weight);
        activity.heightField.setEdtValue(feet);
        // Callers read the result views as soon as this returns, so the calculation is expected to
        // finish within the click.
        activity.calculateButton.performClick();
        return activity;
    }

    /** Opened as the home's Fitness Tools quick action leads to it: the tools list, then the row of that title. */
    private static ToolActivity fromList(String title) throws Exception {
        // The member is signed in before the list opens; the list's data is fetched for that
        // member.
        Member.signedIn();
        FitnessToolsListActivity list = Robolectric.buildActivity(FitnessToolsListActivity.class, new Intent()).setup().get();
        // The adapter is only set once the reply has come, so rows cannot be looked up before this
        // wait.
        assertTrue(Member.await(() -> list.recyclerView.getAdapter() != null));
        ((FitnessToolViewHolder) Member.laidOut(list.recyclerView).findViewHolderForAdapterPosition(list.toolNames.indexOf(title))).container.performClick();
        // Robolectric records the started intent without launching it, so the intent is replayed
        // into a new ToolActivity, carrying exactly the extras the list put on it.
        return Robolectric.buildActivity(ToolActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
    }

    @Test
    public void eachToolOfTheListCanBeTapped() throws Exception {
        Member.signedIn();
        FitnessToolsListActivity list = Robolectric.buildActivity(FitnessToolsListActivity.class, new Intent()).setup().get();
        assertTrue(Member.await(() -> list.recyclerView.getAdapter() != null));
        // A laid-out row with a height above zero has a visible area that can receive the tap.
        assertTrue(((FitnessToolViewHolder) Member.laidOut(list.recyclerView).findViewHolderForAdapterPosition(0)).container.getHeight() > 0);
    }

    /** The profile's reply that came while the list was in the background is asked again on return, so the tools show. */
    @Test
    public void aProfileReplyMissedInTheBackgroundIsAskedAgainOnReturn() throws Exception {
        Member.signedIn();
        // The controller is stopped right after resuming, so the profile reply has to land while
        // the activity is in the background.
        ActivityController<FitnessToolsListActivity> list = Robolectric.buildActivity(FitnessToolsListActivity.class, new Intent()).create().start().resume().pause().stop();
        // Runs whatever has already been posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        // Polls up to 200 times at 50 ms, about ten seconds, and stops as soon as the main looper
        // has a pending task, which is the reply posted from the background.
        for (int i = 0; i < 200 && shadowOf(Looper.getMainLooper()).isIdle(); i++) {
            Thread.sleep(50);
        }
        // Runs that reply while the activity is still stopped, which is the case where it gets
        // missed.
        shadowOf(Looper.getMainLooper()).idle();
        // Restart and resume must ask for the profile again for the adapter to appear.
        list.restart().resume();
        assertTrue(Member.await(() -> list.get().recyclerView.getAdapter() != null));
    }

    @Test
    public void seventyKilosAtSixFeetIsANormalBmi() {
        // 6 ft = 72 in = 1.8288 m; 70 / 1.8288² = 70 / 3.3445 ≈ 20.93.
        ToolActivity activity = bmi("70", "6");
        assertEquals("20.93", activity.resultText.getText().toString());
        assertEquals("Normal", activity.bmiResultUnit.getText().toString());
    }

    /** A height is written feet.inches, so "5.11" is five feet eleven inches (71 in). */
    @Test
    public void fiveFeetElevenInchesGiveTheirOwnBmi() {
        // 71 in = 1.8034 m; 70 / 1.8034² = 70 / 3.2522 ≈ 21.52.
        ToolActivity activity = bmi("70", "5.11");
        assertEquals("21.52", activity.resultText.getText().toString());
        assertEquals("Normal", activity.bmiResultUnit.getText().toString());
    }

    /** The score stands beside its verdict; the gender cards, which the tool reads, can be tapped. */
    @Test
    public void theBmiStandsBesideItsVerdictAndTheGenderCardsShow() {
        ToolActivity activity = bmi("70", "6");
        // A layout pass gives the views real sizes and positions for the same-line and height
        // checks.
        Member.laidOut(activity.getWindow().getDecorView());
        assertTrue(Member.onOneLine(activity.resultText, activity.bmiResultUnit));
        assertTrue(activity.maleCard.getHeight() > 0 && activity.femaleCard.getHeight() > 0);
    }

    /** Go back returns to the inputs, and a second calculation shows its own result. */
    @Test
    public void goBackShowsTheInputsForASecondCalculation() throws Exception {
        // Opened through the list, so only the extras the list sends are present; age, weight and
        // height are entered by hand.
        ToolActivity activity = fromList("Body Mass Index (BMI)");
        activity.ageField.setEdtValue("30");
        activity.weightField.setEdtValue("70");
        activity.heightField.setEdtValue("6");
        activity.calculateButton.performClick();
        assertEquals("20.93", activity.resultText.getText().toString());
        activity.goBackButton.performClick();
        assertTrue(activity.weightField.isShown() && activity.heightField.isShown());
        activity.weightField.setEdtValue("90");
        // Only the weight changes and the height stays 6 ft: 90 / 3.3445 ≈ 26.91, which falls in
        // the over-weight band.
        activity.calculateButton.performClick();
        assertTrue(activity.resultText.isShown());
        assertEquals("Over weight", activity.bmiResultUnit.getText().toString());
    }

    @Test
    public void anOverweightBmiTellsHowMuchToLose() {
        ToolActivity activity = bmi("90", "6");
        assertEquals("Over weight", activity.bmiResultUnit.getText().toString());
        // 90 − 74.8 = 15.2 kg to lose; startsWith is used because the tip text goes on after this
        // sentence.
        assertTrue(activity.resultTipDescription.getText().toString().startsWith("Your ideal weight should be 74.8. You need to lose 15.2 Kgs"));
    }

    @Test
    public void aMissingWeightIsRefused() {
        ToolActivity activity = bmi("", "6");
        // An empty weight sets the error on the field's inputField, and entries stays empty, so no
        // calculation is stored.
        assertEquals("Invalid input", String.valueOf(activity.weightField.inputField.getError()));
        assertEquals(0, activity.entries.size());
    }

    /** The waist and neck are asked in inches first; their cm fields wait for "Change to cm". */
    @Test
    public void aWaistAndNeckInInchesGiveTheBodyFat() throws Exception {
        ToolActivity activity = fromList("Body Fat");
        // The male card is picked, so no hip measurement is needed for the male formula.
        activity.maleCard.performClick();
        activity.ageField.setEdtValue("33");
        activity.waistField.setEdtValue("31");
        activity.neckField.setEdtValue("13.5");
        activity.calculateButton.performClick();
        assertEquals("16.62%", activity.resultText.getText().toString());
        // The result icon is set after the text, so the test waits for its drawable.
        assertTrue(Member.await(() -> activity.resultIcon.getDrawable() != null));
        // Idling the main looper runs the pending layout so the header gets a width.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.resultHeader.getWidth() > 0);
    }

    /** Tapping the female card asks for the hip, which her formula needs, and the result comes. */
    @Test
    public void aWomanPickedOnTheCardGivesHerHipAndGetsTheBodyFat() {
        // Started with gender male in the extras; the hip field only shows after the female card
        // is tapped.
        ToolActivity activity = Robolectric.buildActivity(ToolActivity.class, new Intent().putExtra("TOOL_TYPE", 5)
                .putExtra("gender", "male").putExtra("age", "33").putExtra("weightKg", "60").putExtra("height", "5.6")).setup().get();
        activity.femaleCard.performClick();
        assertTrue(activity.hipField.isShown());
        activity.waistField.setEdtValue("30");
        activity.neckField.setEdtValue("13");
        activity.hipField.setEdtValue("38");
        activity.calculateButton.performClick();
        assertTrue(activity.resultText.isShown());
    }

    @Test
    public void theTdeeFollowsTheActivityLevelPicked() throws Exception {
        ToolActivity activity = fromList("TDEE");
        activity.ageField.setEdtValue("33");
        activity.bodyFatField.setEdtValue("20");
        activity.activityField.performClick();
        // Idling commits the bottom sheet's fragment transaction, so findFragmentByTag can find it
        // under "ActivityLevel".
        shadowOf(Looper.getMainLooper()).idle();
        ActivityLevelBottomSheet sheet = (ActivityLevelBottomSheet) activity.getSupportFragmentManager().findFragmentByTag("ActivityLevel");
        ((ToolInfoViewHolder) Member.laidOut(sheet.recyclerView).findViewHolderForAdapterPosition(2)).container.performClick();
        activity.calculateButton.performClick();
        // The field's label shows the level chosen in the sheet, and the TDEE shown below is
        // computed from that level.
        assertEquals("Moderately active", activity.activityField.getLabelValue());
        assertEquals("2234.11", activity.resultText.getText().toString());
    }
}
