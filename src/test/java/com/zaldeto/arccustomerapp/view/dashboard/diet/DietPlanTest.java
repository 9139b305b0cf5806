/*
 * Covers the diet plan screen and its neighbours against a test backend. It checks the plan's
 * meals and items, a planned item logged and then seen in the weekly analysis, and that key views
 * are laid out and tappable. Two public helpers are shared with DietLogTest: plan opens the plan
 * from home and waits for its adapter, and row lays a list out at a fixed size to fetch an
 * attached view holder. Tests that need a member sign in through openPlan first.
 */
package com.zaldeto.arccustomerapp.view.dashboard.diet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import apiserver.TestBackend;

import com.zaldeto.arccustomerapp.Member;
import com.zaldeto.arccustomerapp.view.dashboard.diet.adapters.DietMealViewHolder;
import com.zaldeto.arccustomerapp.view.dashboard.diet.adapters.MealItemViewHolder;
import com.zaldeto.arccustomerapp.view.dashboard.diet.bottomsheet.LogDietMealSheet;

import java.time.LocalDate;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** Native graphics: the meal titles carry a font's style, which the legacy shadow reports as a weight. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class DietPlanTest {
    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    public static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        // An exact 1000×4000-pixel size gives the list room to create its holders.
        // findViewHolderForAdapterPosition returns null for any position not laid out within that
        // height, so callers use early positions.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 4000);
        return list.findViewHolderForAdapterPosition(position);
    }

    private static DietPlanActivity openPlan() throws Exception {
        Member.signedIn();
        return plan();
    }

    /** The signed-in member's diet plan, opened from home, once its meals are in. */
    public static DietPlanActivity plan() throws Exception {
        // Opened with the "home" screen extra, as the home dashboard opens it.
        DietPlanActivity activity = Robolectric.buildActivity(DietPlanActivity.class,
                new Intent().putExtra("screen", "home")).setup().get();
        // dietAdapter is set once the meals arrive, so callers get a plan whose rows are ready.
        assertTrue(Member.await(() -> activity.dietAdapter != null));
        return activity;
    }

    @Test
    public void theAssignedPlanShowsTodaysMealsWithTheirItems() throws Exception {
        DietPlanActivity activity = openPlan();
        // Two meals today, with breakfast first holding one item.
        assertEquals(2, activity.dietRecyclerView.getAdapter().getItemCount());
        DietMealViewHolder breakfast = (DietMealViewHolder) row(activity.dietRecyclerView, 0);
        assertEquals(1, breakfast.mealItemsList.getAdapter().getItemCount());
    }

    @Test
    public void aPlannedItemLoggedFromItsSheetCountsInTheDietAnalysis() throws Exception {
        DietPlanActivity activity = openPlan();
        DietMealViewHolder breakfast = (DietMealViewHolder) row(activity.dietRecyclerView, 0);
        MealItemViewHolder oats = (MealItemViewHolder) row(breakfast.mealItemsList, 0);
        oats.logImage.performClick();
        Member.await(() -> activity.getSupportFragmentManager().findFragmentByTag("FILTER_SHEET") != null);
        LogDietMealSheet sheet = (LogDietMealSheet) activity.getSupportFragmentManager().findFragmentByTag("FILTER_SHEET");
        // The sheet opens at quantity 1, so submitting logs one serving of oats.
        assertEquals("1", sheet.quantityEdit.getText().toString());
        sheet.submitButton.performClick();
        DietAnalysisActivity analysis = Robolectric.buildActivity(DietAnalysisActivity.class, new Intent()).setup().get();
        assertTrue(Member.await(() -> analysis.dietPlanAnalysis != null));
        // At least 320, since earlier logs in the same week also count.
        assertTrue(analysis.caloriesConsumed >= 320);
        // The average per day is the week's consumed calories divided by seven.
        assertEquals(analysis.caloriesConsumed / 7, Double.parseDouble(analysis.dietPlanAnalysis.getAvgCaloriesPerDay()), 0.01);
        // The week that ended a week ago holds no log.
        analysis.dateSelectImg.performClick();
        LocalDate weekAgo = LocalDate.now().minusDays(7);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months are zero-based, hence getMonthValue() - 1.
        picker.updateDate(weekAgo.getYear(), weekAgo.getMonthValue() - 1, weekAgo.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Picking a date a week back loads that earlier week, which holds no logs, so consumed
        // falls to zero.
        assertTrue(Member.await(() -> analysis.caloriesConsumed == 0));
        assertEquals("0", analysis.mealsLoggedTxt.getText().toString());
    }

    /** The choices of a member without a plan (get a plan, set calories, ...) stay in their hidden empty state. */
    @Test
    public void aMemberWithAPlanSeesNoChoiceToGetOne() throws Exception {
        // isShown is false unless the view and all of its ancestors are visible.
        assertFalse(openPlan().getPlanButton.isShown());
    }

    @Test
    public void theDaysMacrosStandBesideTheirValues() throws Exception {
        DietPlanActivity activity = openPlan();
        Member.laidOut(activity.getWindow().getDecorView());
        assertTrue(Member.onOneLine(activity.proteinLabel, activity.proteinValue));
    }

    @Test
    public void aPlannedItemsLogIconCanBeTapped() throws Exception {
        DietMealViewHolder breakfast = (DietMealViewHolder) row(openPlan().dietRecyclerView, 0);
        // A height above zero after layout means the log icon has a tappable area.
        assertTrue(((MealItemViewHolder) row(breakfast.mealItemsList, 0)).logImage.getHeight() > 0);
    }

    @Test
    public void eachDayOfThePlanCanBeTapped() throws Exception {
        DietDaysActivity days = Robolectric.buildActivity(DietDaysActivity.class, new Intent()).setup().get();
        // The days list gets its adapter only after loading.
        assertTrue(Member.await(() -> days.dietRecyclerView.getAdapter() != null));
        assertTrue(((DietDayViewHolder) row(days.dietRecyclerView, 0)).dayCard.getHeight() > 0);
    }

    @Test
    public void theAnalysisTargetsStandBesideTheirValues() throws Exception {
        Member.signedIn();
        DietAnalysisActivity analysis = Robolectric.buildActivity(DietAnalysisActivity.class, new Intent()).setup().get();
        Member.laidOut(analysis.getWindow().getDecorView());
        assertTrue(Member.onOneLine(analysis.dailyTargetLabel, analysis.dailyTargetTxt));
    }

    @Test
    public void addingFoodToAMealOpensTheFoodListForThatMeal() throws Exception {
        DietPlanActivity activity = openPlan();
        DietMealViewHolder lunch = (DietMealViewHolder) row(activity.dietRecyclerView, 1);
        lunch.addMealText.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        // The intent names the lunch meal by its id; the food list built from it then holds three
        // foods.
        assertEquals("902", next.getStringExtra("mealId"));
        FoodItemListActivity foods = Robolectric.buildActivity(FoodItemListActivity.class, next).setup().get();
        assertTrue(Member.await(() -> foods.foodItems.size() == 3));
    }
}
