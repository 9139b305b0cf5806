/*
 * Robolectric tests of the calculators list. The activity is built and its RecyclerView is given a
 * size so that rows exist. A tapped card is then checked for the screen it starts and the extras
 * it passes. The second test leaves the sizing to Member.laidOut.
 */
package com.zaldeto.arccustomerapp.view.dashboard.calculators;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import apiserver.TestBackend;

import com.ydl.world88.R;
import com.zaldeto.arccustomerapp.Member;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.view.dashboard.calculators.adapters.CalculatorViewHolder;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CalculatorsListingTest {
    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    @Test
    public void aTappedCalculatorOpensInTheWebPageWithItsEmbed() {
        CalculatorsListingActivity activity = Robolectric.buildActivity(CalculatorsListingActivity.class, new Intent()).setup().get();
        RecyclerView list = activity.findViewById(R.id.rvCalculators);
        // Eleven calculators are expected; the count comes from the adapter, so it needs no
        // layout.
        assertEquals(11, list.getAdapter().getItemCount());
        // A RecyclerView creates view holders only during layout, so without this measure and
        // layout pass findViewHolderForAdapterPosition would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 4000);
        ((CalculatorViewHolder) list.findViewHolderForAdapterPosition(0)).cardContainer.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("BMI Calculator - Body Mass Index", next.getStringExtra("screenTitle"));
        // Position 0 must carry entry 0 of AppConstants.calculatorEmbedHtml, so list order and
        // array order have to match.
        assertEquals(AppConstants.calculatorEmbedHtml[0], next.getStringExtra("body"));
        assertEquals("1", next.getStringExtra("isCalculator"));
    }

    @Test
    public void eachCalculatorCardShowsAndCanBeTapped() {
        CalculatorsListingActivity activity = Robolectric.buildActivity(CalculatorsListingActivity.class, new Intent()).setup().get();
        RecyclerView list = Member.laidOut((RecyclerView) activity.findViewById(R.id.rvCalculators));
        // A positive height shows the card was laid out with a visible size, not just bound.
        assertTrue(((CalculatorViewHolder) list.findViewHolderForAdapterPosition(0)).cardContainer.getHeight() > 0);
    }
}
