/*
 * Tests the diet log screens under Robolectric against a backend started once for the class, with
 * each test signed in as the default member. The plan screen and its rows come from DietPlanTest's
 * static helpers, which return bound holders by position. Taps on those holders start screens
 * whose recorded intents are then built into activities, and sheets are looked up by fragment tag
 * once the main looper has run their transaction. Meals are logged through LogDietMealSheet, own
 * foods through AddEditFoodSheet and its category list, and goals through CalorieGoalActivity or
 * the macros calculator; a newly built analysis or calendar screen then reads the saved values
 * back.
 */
package com.zaldeto.arccustomerapp.view.dashboard.diet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import apiserver.TestBackend;

import com.ydl.world88.R;
import com.zaldeto.arccustomerapp.Member;
import com.zaldeto.arccustomerapp.model.diet.DietList;
import com.zaldeto.arccustomerapp.view.dashboard.diet.adapters.DietMealViewHolder;
import com.zaldeto.arccustomerapp.view.dashboard.diet.adapters.FoodItemViewHolder;
import com.zaldeto.arccustomerapp.view.dashboard.diet.adapters.MealItemViewHolder;
import com.zaldeto.arccustomerapp.view.dashboard.diet.bottomsheet.AddEditFoodSheet;
import com.zaldeto.arccustomerapp.view.dashboard.diet.bottomsheet.LogDietMealSheet;
import com.zaldeto.arccustomerapp.view.dashboard.diet.bottomsheet.SelectionListSheet;
import com.zaldeto.arccustomerapp.view.dashboard.fitnessTools.DietTypeListSheet;
import com.zaldeto.arccustomerapp.view.dashboard.fitnessTools.DietTypeViewHolder;
import com.zaldeto.arccustomerapp.view.dashboard.fitnessTools.MacrosCalculatorActivity;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.LineDataSet;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** What a logged meal changes: the plan's totals, a food's calories, own foods, the calorie goal, the diet calendar. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class DietLogTest {
    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    @Before
    public void signIn() throws Exception {
        // The returned intent is unused, because the screens here are built with their own
        // intents.
        Member.signedIn();
    }

    /** The log sheet of the plan's first item in the meal at that row. */
    private static LogDietMealSheet plannedItemSheet(DietPlanActivity activity, int meal) throws Exception {
        // Takes the row of that meal, then the first planned item within it; its log icon opens
        // the sheet under the tag "FILTER_SHEET".
        DietMealViewHolder row = (DietMealViewHolder) DietPlanTest.row(activity.dietRecyclerView, meal);
        ((MealItemViewHolder) DietPlanTest.row(row.mealItemsList, 0)).logImage.performClick();
        // The wait is not asserted; if the sheet never shows, the lookup below returns null.
        Member.await(() -> activity.getSupportFragmentManager().findFragmentByTag("FILTER_SHEET") != null);
        return (LogDietMealSheet) activity.getSupportFragmentManager().findFragmentByTag("FILTER_SHEET");
    }

    /** Logs the planned breakfast (oats, 320 kcal) from its sheet as planned; the plan reloads its totals. */
    private static DietPlanActivity logBreakfast() throws Exception {
        DietPlanActivity activity = DietPlanTest.plan();
        // Submitted with the sheet's preset unit and quantity; the wait ends once the plan has
        // reloaded a non-zero total.
        plannedItemSheet(activity, 0).submitButton.performClick();
        Member.await(() -> activity.totalCalories > 0);
        return activity;
    }

    /** The lunch food list, opened from the plan's lunch "add" as the member does. */
    private static FoodItemListActivity lunchFoods(DietPlanActivity activity) throws Exception {
        ((DietMealViewHolder) DietPlanTest.row(activity.dietRecyclerView, 1)).addMealText.performClick();
        // Row 1 is lunch; its add action starts the food list, which is built here from the
        // recorded intent.
        FoodItemListActivity foods = Robolectric.buildActivity(FoodItemListActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        // At least three foods are needed because tests use the one at index 2, and units and
        // category must be loaded before a food's sheet can open.
        assertTrue(Member.await(() -> foods.foodItems.size() >= 3 && foods.mealItemUnits != null && foods.dietCategory != null));
        return foods;
    }

    @Test
    public void aLoggedPlanItemCountsInTheReloadedPlan() throws Exception {
        // The screen from DietPlanTest.plan() is new and reads its total from the backend, so this
        // shows that the log was saved.
        assertEquals(320.0, logBreakfast().totalCalories, 0.01);
        assertEquals(320.0, DietPlanTest.plan().totalCalories, 0.01);
    }

    @Test
    public void twoPlatesOfAPlannedItemAreTwiceItsPlateCaloriesAndMacros() throws Exception {
        LogDietMealSheet sheet = plannedItemSheet(DietPlanTest.plan(), 1);
        // The unit starts as the item's planned unit.
        assertEquals("Plate", sheet.unitSpinner.getSelectedItem().toString());
        sheet.quantityEdit.setText("2");
        // Two plates give 1040 kcal and 36 g protein, so one plate is 520 kcal and 18 g.
        assertEquals("1040 kcal", sheet.calorieLabel.getText().toString());
        assertEquals("36 g", sheet.proteinsUnitLabel.getText().toString());
    }

    /** Oats logged to lunch from the food list on another day of this week show on that day's plan, which the header names. */
    @Test
    public void aFoodLoggedOnAnotherDayIsListedOnThatDaysPlan() throws Exception {
        DietPlanActivity activity = DietPlanTest.plan();
        // weekDates holds ISO dates, so LocalDate.toString() finds today.
        int today = activity.weekDates.indexOf(LocalDate.now().toString());
        // Takes the next day of the shown week and wraps from the last (index 6) to the first:
        // with today at index 3 it is 4.
        int other = today == 6 ? 0 : today + 1;
        String day = activity.weekDates.get(other);
        // Tapping that date's cell switches the plan, and the adapter's recordDate shows when the
        // switch is done.
        DietPlanTest.row(activity.dateRecyclerView, other).itemView.findViewById(R.id.container).performClick();
        assertTrue(Member.await(() -> activity.dietAdapter.recordDate.equals(day)));
        // The header names the day as "dd MMM, yyyy" in English.
        assertEquals(LocalDate.parse(day).format(DateTimeFormatter.ofPattern("dd MMM, yyyy", Locale.ENGLISH)), activity.selectedDateLabel.getText().toString());
        FoodItemListActivity foods = lunchFoods(activity);
        // The first food of the list is the oats; idling the looper commits the sheet's
        // transaction so the tag lookup finds it.
        DietPlanTest.row(foods.foodRecycler, 0).itemView.findViewById(R.id.container).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((LogDietMealSheet) foods.getSupportFragmentManager().findFragmentByTag("FILTER_SHEET")).submitButton.performClick();
        // hasPendingChange turns true once the log is saved.
        assertTrue(Member.await(() -> foods.hasPendingChange));
        // Tapping the day again reloads its plan from the backend.
        DietPlanTest.row(activity.dateRecyclerView, other).itemView.findViewById(R.id.container).performClick();
        assertTrue(Member.await(() -> activity.totalCalories > 0));
        // Lunch now holds two items, the planned one and the logged oats.
        assertEquals(2, ((DietMealViewHolder) DietPlanTest.row(activity.dietRecyclerView, 1)).mealItemsList.getAdapter().getItemCount());
        // Only the oats are logged that day, giving 320 of 840 kcal and 12 of 30 g protein.
        assertEquals("320/840 Kcal", activity.earnedCaloriesLabel.getText().toString());
        assertEquals("12/30 gm", activity.proteinValue.getText().toString());
    }

    @Test
    public void theLogSheetsProteinsStandBesideTheirLabel() throws Exception {
        LogDietMealSheet sheet = plannedItemSheet(DietPlanTest.plan(), 0);
        // Laid out first, so the two labels have real positions to compare.
        Member.laidOut(sheet.getView());
        assertTrue(Member.onOneLine(sheet.proteinsLabel, sheet.proteinsUnitLabel));
    }

    @Test
    public void aTappedFoodTypeIsTheOwnFoodsChoice() throws Exception {
        AddEditFoodSheet sheet = ownFoodSheet(lunchFoods(DietPlanTest.plan()));
        // A click on the veg button must check it within the type group.
        sheet.vegRadio.performClick();
        assertEquals(R.id.rbVeg, sheet.foodTypeGroup.getCheckedRadioButtonId());
    }

    @Test
    public void theCalendarsColourKeyCanBeOpened() throws Exception {
        DietCalendarActivity calendar = Robolectric.buildActivity(DietCalendarActivity.class, new Intent()).setup().get();
        // Laid out so the info image gets a size; a height of zero would leave nothing to tap.
        Member.laidOut(calendar.getWindow().getDecorView());
        assertTrue(calendar.infoImage.getHeight() > 0);
    }

    @Test
    public void twoBowlsOfAFoodAreTwiceItsBowlCalories() throws Exception {
        FoodItemListActivity foods = lunchFoods(DietPlanTest.plan());
        // Paneer salad sits at index 2 of the food list.
        int paneer = 2;
        assertEquals("Paneer salad", ((DietList) foods.foodItems.get(paneer)).getItemName());
        DietPlanTest.row(foods.foodRecycler, paneer).itemView.findViewById(R.id.container).performClick();
        // Idling commits the log sheet, which opens with the food's default unit, Bowl.
        shadowOf(Looper.getMainLooper()).idle();
        LogDietMealSheet sheet = (LogDietMealSheet) foods.getSupportFragmentManager().findFragmentByTag("FILTER_SHEET");
        assertEquals("Bowl", sheet.unitSpinner.getSelectedItem().toString());
        sheet.quantityEdit.setText("2");
        // Two bowls give 560 kcal, so one bowl is 280.
        assertEquals("560 kcal", sheet.calorieLabel.getText().toString());
    }

    @Test
    public void anOwnFoodWithItsCategoryIsSubmittedAndListed() throws Exception {
        FoodItemListActivity foods = lunchFoods(DietPlanTest.plan());
        // The new food is expected at this index, after the earlier ones.
        int before = foods.foodItems.size();
        AddEditFoodSheet sheet = ownFoodSheet(foods);
        sheet.foodNameInput.setText("Sprout chaat");
        sheet.foodTypeGroup.check(R.id.rbVeg);
        sheet.foodSubTypeGroup.check(R.id.rbRaw);
        sheet.quantityInput.setText("150");
        // Unit index 3 leaves the per-unit details hidden (asserted below), unlike index 2 in the
        // next test; idling runs the spinner's selection callback before more input.
        sheet.quantityUnitSpinner.setSelection(3);
        shadowOf(Looper.getMainLooper()).idle();
        sheet.caloriesInput.setText("180");
        firstCategoryPicked(sheet);
        // The first category in the list has id "1".
        assertEquals("1", sheet.categoryId);
        assertEquals(View.GONE, sheet.unitQtyDetailsLayout.getVisibility());
        submittedAndListed(foods, sheet, before);
        DietList own = (DietList) foods.foodItems.get(before);
        assertEquals("Sprout chaat", own.getItemName());
        // The food is marked self-added with "1".
        assertEquals("1", own.getIsSelfAdded());
        FoodItemViewHolder ownRow = (FoodItemViewHolder) DietPlanTest.row(foods.foodRecycler, before);
        // The row shows the quantity entered, 150.
        assertTrue(ownRow.foodQuantity.getText().toString().startsWith("Quantity : 150"));
        // Tapping the new row opens the log sheet for that food.
        ownRow.container.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Sprout chaat", ((LogDietMealSheet) foods.getSupportFragmentManager().findFragmentByTag("FILTER_SHEET")).itemNameLabel.getText().toString());
    }

    /** The add-food sheet, from the food list's add button once its notice is confirmed. */
    private static AddEditFoodSheet ownFoodSheet(FoodItemListActivity foods) {
        // The add button first shows a notice, and confirming it opens the sheet.
        foods.findViewById(R.id.btnAddFood).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (AddEditFoodSheet) foods.getSupportFragmentManager().findFragmentByTag("FILTER_SHEET");
    }

    /** The first category of the add-food sheet's list picked. */
    private static void firstCategoryPicked(AddEditFoodSheet sheet) throws Exception {
        sheet.categoryLabel.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The category list opens as a child sheet of the add sheet, taken here as its first child
        // fragment.
        SelectionListSheet categories = (SelectionListSheet) sheet.getChildFragmentManager().getFragments().get(0);
        // Its first row's value is tapped, which sets the sheet's categoryId.
        DietPlanTest.row(categories.listView, 0).itemView.findViewById(R.id.txtValue).performClick();
    }

    /** The sheet submitted and its notice confirmed; the food list then holds the new food after the earlier ones. */
    private static void submittedAndListed(FoodItemListActivity foods, AddEditFoodSheet sheet, int before) throws Exception {
        sheet.submitButton.performClick();
        // hasPendingChange marks the save; confirming the notice that follows lets the list reload
        // with one more food.
        assertTrue(Member.await(() -> foods.hasPendingChange));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(Member.await(() -> foods.foodItems.size() == before + 1));
    }

    /** An own food of 2 Plate (one Plate 300 g) at 298 kcal, logged as 3 Plate, counts 447 kcal and its macros in grams. */
    @Test
    public void threePlatesOfAnOwnTwoPlateFoodScaleItsCalories() throws Exception {
        FoodItemListActivity foods = lunchFoods(DietPlanTest.plan());
        int before = foods.foodItems.size();
        AddEditFoodSheet sheet = ownFoodSheet(foods);
        sheet.foodNameInput.setText("Poha");
        sheet.foodTypeGroup.check(R.id.rbVeg);
        sheet.foodSubTypeGroup.check(R.id.rbRaw);
        sheet.quantityInput.setText("2");
        // Unit index 2 is Plate; idling runs the selection callback, which brings up the per-unit
        // inputs set next.
        sheet.quantityUnitSpinner.setSelection(2);
        shadowOf(Looper.getMainLooper()).idle();
        sheet.unitQtySpinner.setSelection(1);
        sheet.unitQtyInput.setText("300");
        sheet.proteinInput.setText("52");
        sheet.carbsInput.setText("9");
        sheet.fatsInput.setText("4");
        sheet.fibersInput.setText("1");
        sheet.caloriesInput.setText("298");
        firstCategoryPicked(sheet);
        submittedAndListed(foods, sheet, before);
        ((FoodItemViewHolder) DietPlanTest.row(foods.foodRecycler, before)).container.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        LogDietMealSheet log = (LogDietMealSheet) foods.getSupportFragmentManager().findFragmentByTag("FILTER_SHEET");
        // Opens in the food's own unit and shows the entered 52 g protein.
        assertEquals("Plate", log.unitSpinner.getSelectedItem().toString());
        assertEquals("52 g", log.proteinsUnitLabel.getText().toString());
        // Logged as 3 Plate: 298 kcal for 2 Plate is 149 each, and times 3 gives 447.
        log.quantityEdit.setText("3");
        assertEquals("447 kcal", log.calorieLabel.getText().toString());
    }

    /** The recipe list holds the recipes alone. */
    @Test
    public void theRecipeListHoldsOnlyRecipes() throws Exception {
        MyRecipesActivity recipes = Robolectric.buildActivity(MyRecipesActivity.class, new Intent()).setup().get();
        // Once dietItemList is set, recipes must hold just Paneer salad.
        assertTrue(Member.await(() -> recipes.dietItemList != null));
        assertEquals(1, recipes.recipes.size());
        assertEquals("Paneer salad", ((DietList) recipes.recipes.get(0)).getItemName());
    }

    /** A weight-loss goal with its end date shows both on the analysis, instead of the "+" that asks for them. */
    @Test
    public void aSetGoalAndItsEndDateShowOnTheAnalysis() throws Exception {
        // Calculating on this screen also saves the goal, as the analysis built afterwards shows.
        CalorieGoalActivity goal = Robolectric.buildActivity(CalorieGoalActivity.class, new Intent()
                .putExtra("screenType", "manual").putExtra("saveApiCall", true)).setup().get();
        goal.caloriesInput.setEdtValue("1500");
        // Picks weight loss the way the goal list does, with its label and the value "2".
        goal.onGoalSelected("goal", goal.weightLossLabel, "2");
        goal.weightInput.setEdtValue("62");
        goal.targetWeightInput.setEdtValue("58");
        // The end date is three months ahead and is set in both formats: dd/MM/yyyy on the input
        // and dd MMM yyyy on the label.
        LocalDate end = LocalDate.now().plusMonths(3);
        // as the end date picker sets them
        goal.dobInput.setLabelValue(end.format(DateTimeFormatter.ofPattern("dd/MM/yyyy")));
        goal.goalDateValue.setText(end.format(DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH)));
        goal.calculateButton.performClick();
        // A showing alert dialog marks the save as done.
        assertTrue(Member.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()));
        // A new analysis screen reads the goal from the backend; dietPlanAnalysis is set when its
        // response arrives.
        DietAnalysisActivity analysis = Robolectric.buildActivity(DietAnalysisActivity.class, new Intent()).setup().get();
        assertTrue(Member.await(() -> analysis.dietPlanAnalysis != null));
        assertEquals("Weight loss", analysis.goalTxt.getText().toString());
        assertEquals(end.format(DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH)), analysis.goalEndDateTxt.getText().toString());
    }

    /** A maintain-weight goal of that many calories a day saved, and the diet analysis loaded after it. */
    private static DietAnalysisActivity analysisOfAGoal(String calories) throws Exception {
        CalorieGoalActivity goal = Robolectric.buildActivity(CalorieGoalActivity.class, new Intent()
                .putExtra("screenType", "manual").putExtra("saveApiCall", true)).setup().get();
        // Maintain weight is set directly on the input, and the end date is written here in ISO
        // form.
        goal.caloriesInput.setEdtValue(calories);
        goal.goalInput.setLabelValue(goal.maintainWeightLabel);
        goal.weightInput.setEdtValue("62");
        goal.dobInput.setLabelValue(LocalDate.now().plusMonths(3).toString());
        goal.calculateButton.performClick();
        // Waits, without asserting, for the save dialog to be gone or hidden.
        Member.await(() -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
        DietAnalysisActivity analysis = Robolectric.buildActivity(DietAnalysisActivity.class, new Intent()).setup().get();
        assertTrue(Member.await(() -> analysis.dietPlanAnalysis != null));
        return analysis;
    }

    @Test
    public void aSavedCalorieGoalIsTheAnalysisDailyTarget() throws Exception {
        DietAnalysisActivity analysis = analysisOfAGoal("1850");
        // The target shows as a decimal number followed by "kcal".
        assertEquals("1850.0 kcal", analysis.dailyTargetTxt.getText().toString());
        // the week's chart carries the target line beside the daily bars
        assertTrue(((CombinedData) analysis.calChart.getData()).getLineData().j.stream().anyMatch(set -> set instanceof LineDataSet));
    }

    /** Calories and a diet type set in the macros calculator of the plan, saved to the logs, are the analysis daily target. */
    @Test
    public void theMacrosSavedToTheLogsAreTheAnalysisDailyTarget() throws Exception {
        // Opened as from the diet plan.
        MacrosCalculatorActivity macros = Robolectric.buildActivity(MacrosCalculatorActivity.class, new Intent()
                .putExtra("screenType", "dietPlan")).setup().get();
        macros.caloriesInput.setText("2000");
        macros.dietTypeText.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The diet type list opens as a sheet; once its list is laid out, the entry at position 1
        // is tapped.
        DietTypeListSheet types = (DietTypeListSheet) macros.getSupportFragmentManager().findFragmentByTag("");
        ((DietTypeViewHolder) Member.laidOut(types.recyclerView).findViewHolderForAdapterPosition(1)).container.performClick();
        // Saving shows an alert dialog, and the analysis built after it must take 2000 kcal as its
        // daily target.
        macros.saveButton.performClick();
        assertTrue(Member.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()));
        DietAnalysisActivity analysis = Robolectric.buildActivity(DietAnalysisActivity.class, new Intent()).setup().get();
        assertTrue(Member.await(() -> analysis.dietPlanAnalysis != null));
        assertEquals("2000.0 kcal", analysis.dailyTargetTxt.getText().toString());
    }

    /** Eating more than the week's target lowers tomorrow's target below the daily one. */
    @Test
    public void aWeeksSurplusLowersTomorrowsTarget() throws Exception {
        logBreakfast();
        // The logged breakfast's 320 kcal alone exceeds a 40 kcal daily goal, so the analysis
        // shows a surplus and sets tomorrow's target lower.
        DietAnalysisActivity analysis = analysisOfAGoal("40");
        assertEquals("Calories Surplus", analysis.calDefSurLabel.getText().toString());
        assertTrue(analysis.tmoCalTarget < analysis.dailyTargetCalories);
    }

    @Test
    public void theCalendarMarksTheDayWithALog() throws Exception {
        logBreakfast();
        // Built after the log, the calendar loads the dates that have logs; today must be among
        // them, as a CalendarDay from today's year, month and day.
        DietCalendarActivity calendar = Robolectric.buildActivity(DietCalendarActivity.class, new Intent()).setup().get();
        assertTrue(Member.await(() -> calendar.loadedDates.size() > 0));
        LocalDate today = LocalDate.now();
        assertTrue(calendar.loadedDates.contains(new com.prolificinteractive.materialcalendarview.CalendarDay(today.getYear(), today.getMonthValue(), today.getDayOfMonth())));
    }
}
