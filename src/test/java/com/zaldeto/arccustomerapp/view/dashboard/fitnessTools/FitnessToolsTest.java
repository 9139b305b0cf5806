package com.zaldeto.arccustomerapp.view.dashboard.fitnessTools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;


import apiserver.TestBackend;

import com.zaldeto.arccustomerapp.Member;
import com.zaldeto.arccustomerapp.view.dashboard.fitnessTools.adapter.FitnessToolViewHolder;


import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FitnessToolsTest {
    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    /** Opened as the tools list opens it for the BMI row (FitnessToolsAdapter, ClickActionListener 8). */
    private static ToolActivity bmi(String weight, String feet) {
        ToolActivity activity = Robolectric.buildActivity(ToolActivity.class, new Intent()
                .putExtra("TOOL_TYPE", 1).putExtra("gender", "male").putExtra("age", "30")).setup().get();
        activity.weightField.setEdtValue(weight);
        activity.heightField.setEdtValue(feet);
        activity.calculateButton.performClick();
        return activity;
    }

    @Test
    public void eachToolOfTheListCanBeTapped() throws Exception {
        Member.signedIn();
        FitnessToolsListActivity list = Robolectric.buildActivity(FitnessToolsListActivity.class, new Intent()).setup().get();
        assertTrue(Member.await(() -> list.recyclerView.getAdapter() != null));
        assertTrue(((FitnessToolViewHolder) Member.laidOut(list.recyclerView).findViewHolderForAdapterPosition(0)).container.getHeight() > 0);
    }

    @Test
    public void seventyKilosAtSixFeetIsANormalBmi() {
        ToolActivity activity = bmi("70", "6");
        assertEquals("20.93", activity.resultText.getText().toString());
        assertEquals("Normal", activity.bmiResultUnit.getText().toString());
    }

    /** The score stands beside its verdict; the gender cards, which the tool reads, can be tapped. */
    @Test
    public void theBmiStandsBesideItsVerdictAndTheGenderCardsShow() {
        ToolActivity activity = bmi("70", "6");
        Member.laidOut(activity.getWindow().getDecorView());
        assertTrue(Member.onOneLine(activity.resultText, activity.bmiResultUnit));
        assertTrue(activity.maleCard.getHeight() > 0 && activity.femaleCard.getHeight() > 0);
    }

    @Test
    public void anOverweightBmiTellsHowMuchToLose() {
        ToolActivity activity = bmi("90", "6");
        assertEquals("Over weight", activity.bmiResultUnit.getText().toString());
        assertTrue(activity.resultTipDescription.getText().toString().startsWith("Your ideal weight should be 74.8. You need to lose 15.2 Kgs"));
    }

    @Test
    public void aMissingWeightIsRefused() {
        ToolActivity activity = bmi("", "6");
        assertEquals("Invalid input", String.valueOf(activity.weightField.inputField.getError()));
        assertEquals(0, activity.entries.size());
    }
}
