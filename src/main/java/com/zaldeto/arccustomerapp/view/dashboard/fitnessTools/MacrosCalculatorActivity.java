/*
 * Turns a calorie target and a diet type's carbs, protein and fat percentages into gram amounts,
 * shows them as text and as a pie chart of calorie shares, and can save them as a calorie goal.
 * The grams live in fields: updateMacroGrams derives them from calories and the three percent
 * fields, refreshMacroViews writes the texts and rebuilds the macros list, and drawPieChart reads
 * that list back to build the chart. onCreate must run first, since it binds the views, fills the
 * diet-type list and registers the watcher on the calorie input. Saving hands the values to
 * DietRepository with this activity as its listener, and both onCalorieBudgetAdded and
 * handleRequestError close the wait dialog that saving opens.
 */
package com.zaldeto.arccustomerapp.view.dashboard.fitnessTools;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zaldeto.arccustomerapp.model.diet.DietCategoryDO;
import com.zaldeto.arccustomerapp.model.diet.DietItemListDO;
import com.zaldeto.arccustomerapp.model.diet.DietPlanAnalysisDO;
import com.zaldeto.arccustomerapp.model.diet.MealItemUnitsDO;
import com.zaldeto.arccustomerapp.model.diet.RecordMealItemDO;
import com.zaldeto.arccustomerapp.model.fitnesstools.CalculateMacros;
import com.zaldeto.arccustomerapp.model.fitnesstools.DietTypeDO;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.community.SearchTextWatcher;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.DialogActionListener;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.bottomSheet.ClickActionListener;
import com.zaldeto.arccustomerapp.viewModel.diet.callback.DietPlanView;
import com.zaldeto.arccustomerapp.viewModel.diet.callback.DietRepository;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.ydl.world88.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MacrosCalculatorActivity extends AppCompatActivity implements ToolMarker, View.OnClickListener, DietPlanView, DietSheetListener {
    /**
     * The "#.##" pattern keeps at most two decimals and drops trailing zeros, so 66.666 is shown
     * as "66.67" and 200.0 as "200", with a decimal point in every locale, as the saved goal is read.
     */
    public final DecimalFormat gramFormat = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
    /**
     * Used as the carbs, protein and fat percentages of the Custom entry; with all three percent
     * fields at 0, updateMacroGrams yields 0 grams and refreshMacroViews hides the chart.
     */
    public static final int DEFAULT_VALUE = 0;
    public ImageButton backButton;
    public PieChart pieChart;
    public TextView dietTypeText;
    public TextView title;
    public Button saveButton;
    public LinearLayout mainContainer;
    /**
     * Calorie target in kcal; a value at or below 0 makes updateMacroGrams reset everything to
     * zero, and a positive one appears in the chart centre, e.g. 2000.0 as "2000.0 Kcal".
     */
    public double calories = 0.0D;
    public TextView carbsText;
    public TextView fatsText;
    public TextView proteinText;
    public TextView carbsLabel;
    public TextView fatsLabel;
    public TextView proteinLabel;
    public EditText caloriesInput;
    /**
     * Unrounded grams from updateMacroGrams; rounding happens only when they are formatted for the
     * texts, the chart list or saving.
     */
    public double carbsGrams = 0.0D;
    public double fatsGrams = 0.0D;
    public double proteinGrams = 0.0D;
    /**
     * Percentages of the calorie target per macro; each preset diet type adds up to 100 (40, 30,
     * 30 for the Zone diet), and refreshMacroViews draws the chart only if at least one is above
     * 0.
     */
    public int carbsPercent = 0;
    public int fatsPercent = 0;
    public int proteinPercent = 0;
    /**
     * Filled once by populateDietTypes in onCreate and handed to DietTypeListSheet through its
     * static field each time the diet-type text is tapped.
     */
    public final ArrayList<DietTypeDO> dietTypes = new ArrayList<>();
    /**
     * Rebuilt by refreshMacroViews with exactly three entries in the order Protein, Carbs, Fats,
     * each holding formatted grams; drawPieChart reads it, so chart colours follow that order.
     */
    public final ArrayList<CalculateMacros> macros = new ArrayList<>();

    /**
     * Runs after a goal is saved: the wait dialog from saveMacros is dismissed first so it does
     * not stay over the success dialog; a failure to show that dialog is only logged.
     */
    @Override
    public final void onCalorieBudgetAdded() {
        AppUiUtils.dismissProgressDialog(this);
        try {
            AppUiUtils.showConfirmDialog(this, "Your target has been set. Now let's start tracking your meals", "Successful", "Ok", "", new DialogActionListener(this, 5));
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    /**
     * The incoming message is ignored; the user sees a fixed snackbar whose RETRY action is
     * handled by ClickActionListener with code 7.
     */
    @Override
    public final void handleRequestError(String message) {
        AppUiUtils.dismissProgressDialog(this);
        try {
            AppUiUtils.showSnackbarWithAction(this.mainContainer, "Unable to load data", "RETRY", new ClickActionListener(this,7));
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    /**
     * Converts each percentage of the calorie target to grams by dividing its kcal share by kcal
     * per gram. For 2000 kcal with 40 C : 30 P : 30 F this gives carbs 40 × 2000 / 100 / 4 = 200
     * g, protein 150 g and fats 30 × 2000 / 100 / 9 ≈ 66.67 g, then refreshes the texts and chart.
     */
    public final void updateMacroGrams() {
        try {
            if (this.calories > 0.0D) {
                // Fat has 9 kcal per gram, carbs and protein 4 kcal per gram
                this.fatsGrams = this.fatsPercent * this.calories / 100.0D / 9.0D;
                this.carbsGrams = this.carbsPercent * this.calories / 100.0D / 4.0D;
                this.proteinGrams = this.proteinPercent * this.calories / 100.0D / 4.0D;
                refreshMacroViews();
            } else {
                // Zero or negative calories clear everything instead of producing zero or negative
                // grams.
                resetMacros();
            }
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    @Override
    public void onClick(View view) {
        // Ids other than these three fall through and do nothing.
        switch (view.getId()) {
            case R.id.backBtn:
                finish();
                return;
            case R.id.saveToLogs:
                saveMacros();
                return;
            case R.id.txtDietType:
                // The sheet reads its list from a static field rather than from arguments, so the
                // field is assigned before the sheet is shown.
                DietTypeListSheet.dietTypes = this.dietTypes;
                (new DietTypeListSheet()).show(getSupportFragmentManager(), "");
                return;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_macros_calculator);
        try {
            this.mainContainer = findViewById(R.id.mainContainer);
            LinearLayout layoutNavBar = findViewById(R.id.navBarLayout);
            this.backButton = findViewById(R.id.backBtn);
            this.title = findViewById(R.id.navBarTitle);
            this.pieChart = findViewById(R.id.calBreakdownChart);
            LinearLayout layoutDiff = findViewById(R.id.layoutDiff);
            this.proteinText = findViewById(R.id.txtProtein);
            this.proteinLabel = findViewById(R.id.lblProtein);
            this.carbsText = findViewById(R.id.txtCarbs);
            this.carbsLabel = findViewById(R.id.lblCarbs);
            this.fatsText = findViewById(R.id.txtFats);
            this.fatsLabel = findViewById(R.id.lblFats);
            this.caloriesInput = findViewById(R.id.etCalories);
            this.dietTypeText = findViewById(R.id.txtDietType);
            this.saveButton = findViewById(R.id.saveToLogs);
            this.backButton.setOnClickListener(this);
            this.dietTypeText.setOnClickListener(this);
            this.saveButton.setOnClickListener(this);
            AppUiUtils.hideViews(this.pieChart);
            // A screenType of "calculator" hides the save button so the screen only calculates;
            // any other value shows it.
            if (getIntent().getStringExtra("screenType").equalsIgnoreCase("calculator")) {
                AppUiUtils.hideViews(this.saveButton);
            } else {
                AppUiUtils.setViewsVisible(this.saveButton);
            }
            // Before any input the grams are 0.0, so these show "0.0 gm", unlike the "0 gm"
            // refreshMacroViews writes later.
            this.carbsText.setText(this.carbsGrams + " gm");
            this.fatsText.setText(this.fatsGrams + " gm");
            this.proteinText.setText(this.proteinGrams + " gm");
            // Filled here, before the user can tap the diet-type text to open the sheet that lists
            // them.
            populateDietTypes();
            this.caloriesInput.addTextChangedListener(new SearchTextWatcher(this, 10));
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    /**
     * Calories go out via String.valueOf, so 2000 kcal is sent as "2000.0", while the grams go
     * through gramFormat, so 150.0 g of protein is sent as "150". The listener is set before
     * addDietGoal is called.
     */
    public final void saveMacros() {
        AppUiUtils.showPleaseWait(this);
        DietRepository dietRepository = new DietRepository(this);
        dietRepository.listener = this;
        // The calories and the computed grams go as the calorie budget and its protein, fats and
        // carbs; the other goal fields are sent empty, and the final "1" marks direct tracking.
        dietRepository.addDietGoal("", "", "", String.valueOf(this.calories), "", this.gramFormat.format(this.proteinGrams), this.gramFormat.format(this.fatsGrams), "", this.gramFormat.format(this.carbsGrams), "", "", "", "", "1");
    }

    /**
     * Each preset's three numbers follow the C : P : F order written in its name. The list is only
     * appended to, so this runs once, from onCreate.
     */
    public final void populateDietTypes() {
        try {
            DietTypeDO dietTypeDO1 = new DietTypeDO("Keto/Atkin Diet (5 C : 35 P : 60 F)", 5, 35, 60);
            this.dietTypes.add(dietTypeDO1);
            DietTypeDO dietTypeDO2 = new DietTypeDO("Low Carb Diet (25 C : 35 P : 40 F)", 25, 35, 40);
            this.dietTypes.add(dietTypeDO2);
            DietTypeDO dietTypeDO3 = new DietTypeDO("Zone Diet (40 C : 30 P : 30 F)", 40, 30, 30);
            this.dietTypes.add(dietTypeDO3);
            DietTypeDO dietTypeDO4 = new DietTypeDO("Custom", DEFAULT_VALUE, DEFAULT_VALUE, DEFAULT_VALUE);
            this.dietTypes.add(dietTypeDO4);
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    /**
     * Zeroes the calories and grams but keeps the three percentages, so the chosen split survives.
     * refreshMacroViews then sees calories at 0, writes "0 gm" texts and keeps the chart hidden.
     */
    public final void resetMacros() {
        try {
            this.calories = 0.0D;
            this.carbsGrams = 0.0D;
            this.fatsGrams = 0.0D;
            this.proteinGrams = 0.0D;
            AppUiUtils.hideViews(this.pieChart);
            refreshMacroViews();
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    /**
     * Builds one chart entry per macros item, in kcal rather than grams, reusing gramFormat to
     * parse the formatted grams back. For 200 g carbs, 150 g protein and 66.67 g fats the entries
     * are 800, 600 and 600.03 kcal, shown as 40 %, 30 % and 30 % once the chart converts to
     * percent.
     */
    public final void drawPieChart() {
        try {
            ArrayList<Entry> yVals1 = new ArrayList<>();
            List<String> xVals = new ArrayList<>();
            List<Integer> colorsList = new ArrayList<>();
            for (int i = 0; i < this.macros.size(); i++) {
                Float val;
                // An empty value counts as 0 grams rather than failing to parse.
                if (((CalculateMacros) this.macros.get(i)).getValue().equalsIgnoreCase("")) {
                    val = Float.valueOf("0");
                } else {
                    val = Float.valueOf(this.gramFormat.parse(((CalculateMacros) this.macros.get(i)).getValue()).floatValue());
                }
                if (val == null) {
                    val = Float.valueOf(0.0F);
                }
                // Fat has 9 kcal per gram, carbs and protein 4 kcal per gram
                float kcalPerGram = "Fats".equals(((CalculateMacros) this.macros.get(i)).getLabel()) ? 9.0F : 4.0F;
                yVals1.add(new Entry(val.floatValue() * kcalPerGram, i));
                xVals.add(((CalculateMacros) this.macros.get(i)).getLabel());
            }
            // Slices show their share of the total as a whole percent.
            com.github.mikephil.charting.formatter.IValueFormatter customFormatter = value -> Math.round(value) + " %";
            // Colours come from the macros_pie_chart array in order and are matched to entries by
            // position, so the first colour goes to Protein.
            for (String s : getResources().getStringArray(R.array.macros_pie_chart)) {
                colorsList.add(Integer.valueOf(Color.parseColor(s)));
            }
            PieDataSet set1 = new PieDataSet(yVals1);
            set1.m();
            set1.a = colorsList;
            PieData data = new PieData(xVals, set1);
            data.k();
            data.l(Typeface.DEFAULT);
            data.j(Color.parseColor("#FFFFFF"));
            set1.f = customFormatter;
            // A calorie target of 0 leaves the centre blank; otherwise String.valueOf gives one
            // decimal, e.g. "2000.0 Kcal".
            if (this.calories > 0.0D) {
                this.pieChart.setCenterText(String.valueOf(this.calories) + " Kcal");
            } else {
                this.pieChart.setCenterText("");
            }
            this.pieChart.j();
            this.pieChart.setCenterTextSize(18.0F);
            this.pieChart.setCenterTextTypeface(Typeface.DEFAULT_BOLD);
            this.pieChart.setTransparentCircleRadius(0.75F);
            this.pieChart.setDrawSlicesUnderHole(true);
            // With percent values turned on, the slices show shares of the total calories
            // rather than raw grams or gram weight.
            this.pieChart.setUsePercentValues(true);
            this.pieChart.setRotationEnabled(false);
            // This later call replaces the 0.75 radius set above, so 43 is the radius the chart
            // uses.
            this.pieChart.setTransparentCircleRadius(43.0F);
            this.pieChart.getLegend().a = false;
            this.pieChart.setDescription("");
            this.pieChart.d();
            this.pieChart.setClickable(false);
            this.pieChart.setOnClickListener(null);
            // Data goes in after all styling, and invalidate redraws the chart before it is made
            // visible.
            this.pieChart.setData(data);
            this.pieChart.invalidate();
            AppUiUtils.setViewsVisible(this.pieChart);
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    /**
     * Clears the list first so repeated calls do not pile up entries, then adds one entry per
     * macro. A value of 0 or below is written as "0 gm" and "0" rather than through gramFormat, so
     * a negative number never reaches the texts or the chart.
     */
    public final void refreshMacroViews() {
        try {
            this.macros.clear();
            if (this.proteinGrams > 0.0D) {
                this.proteinText.setText(this.gramFormat.format(this.proteinGrams) + " gm");
                this.macros.add(new CalculateMacros(this.gramFormat.format(this.proteinGrams), "Protein"));
            } else {
                this.proteinText.setText("0 gm");
                this.macros.add(new CalculateMacros("0", "Protein"));
            }
            if (this.carbsGrams > 0.0D) {
                this.carbsText.setText(this.gramFormat.format(this.carbsGrams) + " gm");
                this.macros.add(new CalculateMacros(this.gramFormat.format(this.carbsGrams), "Carbs"));
            } else {
                this.carbsText.setText("0 gm");
                this.macros.add(new CalculateMacros("0", "Carbs"));
            }
            if (this.fatsGrams > 0.0D) {
                this.fatsText.setText(this.gramFormat.format(this.fatsGrams) + " gm");
                this.macros.add(new CalculateMacros(this.gramFormat.format(this.fatsGrams), "Fats"));
            } else {
                this.fatsText.setText("0 gm");
                this.macros.add(new CalculateMacros("0", "Fats"));
            }
            // The chart needs a calorie target and at least one non-zero percentage; the Custom
            // type's all-zero split keeps it hidden.
            if ((this.proteinPercent > 0 || this.carbsPercent > 0 || this.fatsPercent > 0) && this.calories > 0.0D) {
                drawPieChart();
            } else {
                AppUiUtils.hideViews(this.pieChart);
            }
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    /**
     * This screen only adds a calorie goal, so this and the other diet-plan callbacks below have
     * no body.
     */
    @Override
    public final void showDietCategory(DietCategoryDO dietCategoryDO) {
    }

    @Override
    public final void showMealUnits(MealItemUnitsDO mealItemUnitsDO) {
    }

    @Override
    public final void onMealItemRecorded(RecordMealItemDO recordMealItemDO) {
    }

    @Override
    public final void showDietItemList(DietItemListDO dietItemListDO) {
    }

    @Override
    public final void showDietLogs(List dietLogs) {
    }

    @Override
    public final void showDietPlanAnalysis(DietPlanAnalysisDO dietPlanAnalysisDO) {
    }

    @Override
    public final void onRecipeAdded() {
    }

    @Override
    public final void onMealInfoChanged() {
    }

    @Override
    public final void onMasterMealItemsDeleted() {
    }

    @Override
    public final void onRecordDietDeleted() {
    }
}
