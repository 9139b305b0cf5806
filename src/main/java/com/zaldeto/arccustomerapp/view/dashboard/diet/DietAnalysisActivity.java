/*
 * Shows a seven-day diet analysis. onCreate works out the week that ends on the record date passed
 * in the intent, or on today, and onResume asks a DietRepository for that range. The repository
 * answers through the DietPlanView callbacks showDietPlanAnalysis or handleRequestError.
 * showDietPlanAnalysis fills the goal, target, consumed and deficit/surplus figures, then passes
 * the breakdown list to a pie chart and the daily intakes to a combined bar-and-line chart. A
 * date-filtered mode, driven by isDateFiltered and filterDate, requests a single day and refreshes
 * only the breakdown. Tapping a "+" placeholder opens the diet plan screen, and tapping the log
 * area opens the diet calendar.
 */
package com.zaldeto.arccustomerapp.view.dashboard.diet;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;

import com.zaldeto.arccustomerapp.libraries.ViewInflater;
import com.zaldeto.arccustomerapp.model.diet.CaloriesBreakdown;
import com.zaldeto.arccustomerapp.model.diet.DailyCaloriesIntake;
import com.zaldeto.arccustomerapp.model.diet.DietCategoryDO;
import com.zaldeto.arccustomerapp.model.diet.DietItemListDO;
import com.zaldeto.arccustomerapp.model.diet.DietPlanAnalysisDO;
import com.zaldeto.arccustomerapp.model.diet.MealItemUnitsDO;
import com.zaldeto.arccustomerapp.model.diet.RecordMealItemDO;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.appointments.bottomsheet.DateSetListener;
import com.zaldeto.arccustomerapp.view.dashboard.course.ClickActionDispatcher;
import com.zaldeto.arccustomerapp.viewModel.diet.callback.DietPlanView;
import com.zaldeto.arccustomerapp.viewModel.diet.callback.DietRepository;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.PieChart;
import com.ydl.world88.R;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class DietAnalysisActivity extends AppCompatActivity implements DietPlanView, View.OnClickListener {

    /**
     * Views looked up once in onCreate and reused on every reload. The Txt views show values and
     * the Label views show captions.
     */
    public TextView screenHeading, weeklyTargetLabel, dailyTargetLabel, avgCalPerDayLabel, tmoCalTargetLabel, calBreakdownLabel, dietLogLabel, weekCalAnalysisLabel,
            calConsumedLabel, mealsLoggedLabel, daysLoggedLabel, daysMissedLabel, calAnalysisLabel, tmoCalTargetTxt, goalTxt, selectedDateLabel,
            calDefSurLabel, calConsumedTxt, calDefSurTxt, avgCalPerDayTxt, goalLabel,goalEndDateTxt,weeklyTargetTxt, weeklyReportLabel, weeklyWeightTargetTxt, dailyTargetTxt;
    /**
     * mainContainer anchors the retry snackbar. analysisReport and dietLogLayout are shown or
     * hidden as a group with the weekly views.
     */
    public LinearLayout analysisReport, dietLogLayout, mainContainer;
    public RelativeLayout dateLayout, dateFilterLayout;
    public CombinedChart calChart;
    public ImageView dateSelectImg;
    /**
     * weekStartDate and weekEndDate use yyyy-MM-dd, the form sent to the repository. recordDate
     * uses yyyy/MM/dd, the form read from the intent.
     */
    public String weekStartDate = "", weekEndDate = "", recordDate = "";
    /**
     * Numbers parsed from the latest response. They persist between calls, so showDailyIntakeChart
     * reads the dailyTargetCalories value that showDietPlanAnalysis stored just before calling it.
     */
    public double dailyTargetCalories = 0.0, weeklyTargetCalories = 0.0, caloriesConsumed = 0.0, calorieDifference = 0.0, tmoCalTarget = 0.0;
    /**
     * Prints up to two decimals and drops trailing zeros, so 1857.142857 prints as "1857.14" and
     * 1400.0 prints as "1400".
     */
    public final DecimalFormat decimalFormat = new DecimalFormat("#.##");
    public PieChart calBreakdownChart;
    public DietPlanAnalysisDO dietPlanAnalysis;
    public TextView mealsLoggedTxt, daysLoggedTxt, daysMissedTxt, errorText, calFilterDateLabel,resetBtn,viewLogsBtn, goalEndDateLabel;
    /**
     * Chooses which branch showDietPlanAnalysis takes and which request onResume sends: the full
     * week, or the single day in filterDate.
     */
    public boolean isDateFiltered = false;
    public String filterDate = "";
    public View calBreakdownView, dateChartView;
    /**
     * pieColors is filled once in onCreate from a colour resource. pieEntries and pieLabels are
     * rebuilt on each call to showCaloriesBreakdown.
     */
    public ArrayList pieColors = new ArrayList<>() , pieEntries = new ArrayList<>(), pieLabels = new ArrayList<>();
    /**
     * Cleared and refilled from a colour resource every time the intake chart is built, so colours
     * never pile up across reloads.
     */
    public final ArrayList barColors = new ArrayList<>();
    public ImageButton backBtn;
    // Breakdown slices are percentages, drawn as whole numbers.
    public final com.github.mikephil.charting.formatter.IValueFormatter valueFormatter = value -> Math.round(value) + " %";
    public Date selectedDate;
    public Calendar cal;

    @SuppressLint("SetTextI18n")
    @Override
    public final void showDietPlanAnalysis(DietPlanAnalysisDO result) {
        AppUiUtils.dismissProgressDialog(this);
        try {
            dietPlanAnalysis = result;
            if (isDateFiltered) {
                isDateFiltered = true;

                // filterDate must be in yyyy-MM-dd form. It is reformatted to dd-MM-yyyy only for
                // the banner text.
                Date resultDate = AppUiUtils.parseDate(filterDate, "yyyy-MM-dd");
                String date = AppUiUtils.formatDate("dd-MM-yyyy", resultDate);

                AppUiUtils.setViewsVisible(dateFilterLayout);
                calFilterDateLabel.setText("Selected date is " + date);
                // In filtered mode only the breakdown chart is redrawn. The weekly figures and the
                // bar chart keep whatever they last showed.
                showCaloriesBreakdown(dietPlanAnalysis.getCaloriesBreakdown() != null ? dietPlanAnalysis.getCaloriesBreakdown() : new ArrayList<CaloriesBreakdown>());
            } else {
                isDateFiltered = false;
                filterDate = "";

                // Restores the weekly views, which filtered mode may have left in place, and hides
                // the filter banner.
                AppUiUtils.setViewsVisible(screenHeading , dateLayout, calChart, dateChartView, calAnalysisLabel, analysisReport, calBreakdownView, calBreakdownLabel, calBreakdownChart, dietLogLayout);
                AppUiUtils.hideViews(dateFilterLayout);

                // "+" is used as a placeholder meaning no value is set. onClick tests for this
                // exact text to decide whether to open the diet plan screen.
                if(result.getCustomerGoal() != null && !result.getCustomerGoal().equalsIgnoreCase(""))
                    goalTxt.setText(result.getCustomerGoal());
                else
                    goalTxt.setText("+");

                // A value of "0.0" counts as no target, just like null or blank, and shows "--".
                if(result.getCustomerWeeklyWeightTarget() != null && !result.getCustomerWeeklyWeightTarget().equalsIgnoreCase("") &&
                        !result.getCustomerWeeklyWeightTarget().equals("0.0"))
                    weeklyWeightTargetTxt.setText(result.getCustomerWeeklyWeightTarget()+" kg");
                else
                    weeklyWeightTargetTxt.setText("--");

                // The weekly target is always seven times the daily one. A daily target of 2000
                // gives 14000.
                if(result.getDailyTargetCalories() != null && !result.getDailyTargetCalories().equalsIgnoreCase("")) {
                    dailyTargetCalories = Double.parseDouble(result.getDailyTargetCalories());
                    weeklyTargetCalories = dailyTargetCalories * 7;

                    dailyTargetTxt.setText(result.getDailyTargetCalories());

                    // The raw server string is shown first, and " kcal" is appended only when the
                    // trimmed text is not blank.
                    if(!dailyTargetTxt.getText().toString().trim().equals("")){
                        dailyTargetTxt.setText(dailyTargetTxt.getText().toString().trim() + " kcal");
                    }
                }
                else{
                    // Resetting to zero here keeps the target line out of the intake chart,
                    // because showDailyIntakeChart draws it only when the value is above zero.
                    dailyTargetCalories = 0.0;
                    dailyTargetTxt.setText("+");
                }


                // The number is concatenated as a double, so 14000 displays as "14000.0 kcal"
                // without going through decimalFormat.
                if(weeklyTargetCalories > 0.0)
                    weeklyTargetTxt.setText(weeklyTargetCalories+" kcal");
                else
                    weeklyTargetTxt.setText("--");

                if (dietPlanAnalysis.getCaloriesConsumed() != null && !dietPlanAnalysis.getCaloriesConsumed().equalsIgnoreCase("")){
                    // Double.parseDouble throws on a non-numeric string. The outer catch then
                    // stops rendering at this point.
                    caloriesConsumed = Double.parseDouble(dietPlanAnalysis.getCaloriesConsumed());

                    calConsumedTxt.setText(decimalFormat.format(caloriesConsumed)+" kcal");
                }
                else {
                    calConsumedTxt.setText("0 kcal");
                }


                // The difference is weekly target minus consumed. With a 14000 target and 12600
                // consumed it is 1400, shown as a 1400 kcal deficit.
                if (dietPlanAnalysis.getDailyTargetCalories() != null && !dietPlanAnalysis.getDailyTargetCalories().equalsIgnoreCase("")) {
                    calorieDifference = weeklyTargetCalories - caloriesConsumed;
                    if (calorieDifference > 0) {
                        calDefSurTxt.setText(decimalFormat.format(calorieDifference)+" kcal");
                        calDefSurLabel.setText("Calories Deficit");
                    }
                    else {
                        // Covers a zero or negative difference. With 15000 consumed, -1000 is
                        // formatted without its minus sign and shown as a 1000 kcal surplus. An
                        // exact zero shows "0 kcal" under the Surplus label.
                        calDefSurTxt.setText(decimalFormat.format(calorieDifference).replace("-", "")+" kcal");

                        calDefSurLabel.setText("Calories Surplus");
                    }
                }
                else{
                    calDefSurTxt.setText("--");
                    calDefSurLabel.setText("Calories deficit/surplus");
                }

                // The average is shown as the raw server string with " kcal" appended. It is not
                // parsed.
                if (dietPlanAnalysis.getAvgCaloriesPerDay() != null && !dietPlanAnalysis.getAvgCaloriesPerDay().equalsIgnoreCase(""))
                    avgCalPerDayTxt.setText(result.getAvgCaloriesPerDay()+" kcal");
                else
                    avgCalPerDayTxt.setText("--");


                if(dietPlanAnalysis.getDailyTargetCalories() != null && !dietPlanAnalysis.getDailyTargetCalories().equalsIgnoreCase("")) {
                    // Tomorrow's target is the daily target plus a seventh of the weekly
                    // difference. With a 2000 daily target and a 1400 deficit it is 2000 + 200 =
                    // 2200.
                    tmoCalTarget = weeklyTargetCalories - caloriesConsumed;
                    if (tmoCalTarget > 0) {
                        tmoCalTarget = dailyTargetCalories + (tmoCalTarget / 7);
                    }
                    else {
                        // Here tmoCalTarget is zero or negative, so adding a seventh of it
                        // reduces the target. With a -700 difference, tomorrow's target becomes
                        // 2000 - 100 = 1900.
                        tmoCalTarget =  dailyTargetCalories + (tmoCalTarget / 7);
                    }

                    tmoCalTargetTxt.setText(decimalFormat.format(tmoCalTarget)+" kcal");

                    // A computed target of exactly zero is replaced by "--". For example, 2000
                    // daily with 28000 consumed gives 2000 - 2000 = 0. A negative result is still
                    // shown as a number.
                    if(tmoCalTarget == 0)
                        tmoCalTargetTxt.setText("--");
                }
                else{
                    tmoCalTargetTxt.setText("--");
                }

                if(result.getGoalEndDate() != null && !result.getGoalEndDate().equals(""))
                    goalEndDateTxt.setText(result.getGoalEndDate());
                else
                    goalEndDateTxt.setText("+");


                // Null counts become an empty text rather than "0".
                mealsLoggedTxt.setText((dietPlanAnalysis.getMealsLogged() != null ? dietPlanAnalysis.getMealsLogged() : ""));
                daysLoggedTxt.setText((dietPlanAnalysis.getDaysLogged() != null ? dietPlanAnalysis.getDaysLogged() : ""));
                daysMissedTxt.setText((dietPlanAnalysis.getDaysMissed() != null ? dietPlanAnalysis.getDaysMissed() : ""));

                showCaloriesBreakdown(dietPlanAnalysis.getCaloriesBreakdown() != null ? dietPlanAnalysis.getCaloriesBreakdown() : new ArrayList<CaloriesBreakdown>());

                // This must run after the daily target is parsed above, since the target line
                // depends on dailyTargetCalories.
                showDailyIntakeChart(dietPlanAnalysis.getDailyCaloriesIntake() != null ? dietPlanAnalysis.getDailyCaloriesIntake() : new ArrayList<DailyCaloriesIntake>());
            }
        }
        catch (Exception e){
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void showCaloriesBreakdown(List<CaloriesBreakdown> caloriesBreakdowns){
        try{
            pieEntries = new ArrayList<>();
            pieLabels = new ArrayList<>();

            pieEntries.clear();
            pieLabels.clear();

            boolean dataAvailable = false;

            for (int i = 0; i < caloriesBreakdowns.size(); i++) {
                Float numValue;

                // A blank value still adds a zero entry so that indexes stay aligned with the
                // list. Only a non-blank value marks the data as available. A non-numeric value
                // throws and the catch skips the whole chart.
                if(caloriesBreakdowns.get(i).getValue().equalsIgnoreCase("")){
                    numValue = Float.valueOf("0");
                }
                else {
                    dataAvailable = true;
                    numValue = Float.valueOf(caloriesBreakdowns.get(i).getValue());
                }

                if(numValue == null){   numValue = 0f;  }

                pieEntries.add(new com.github.mikephil.charting.data.Entry(numValue, i));
                pieLabels.add(caloriesBreakdowns.get(i).getName());
            }


            if(dataAvailable) {

                AppUiUtils.hideViews(errorText);
                AppUiUtils.setViewsVisible(calBreakdownChart);

                com.github.mikephil.charting.data.PieDataSet dataSet = new com.github.mikephil.charting.data.PieDataSet(pieEntries);
                dataSet.m();

                dataSet.a = pieColors;

                com.github.mikephil.charting.data.ChartData data = new com.github.mikephil.charting.data.PieData(pieLabels, dataSet);

                data.k();
                data.l(Typeface.DEFAULT);
                data.j(Color.parseColor("#FFFFFF"));

                if (valueFormatter != null) {
                    dataSet.f = valueFormatter;
                }


                calBreakdownChart.j();

                // The centre stays empty until a slice is selected. The listener below then writes
                // that item's name and raw value into it.
                calBreakdownChart.setCenterText("");
                calBreakdownChart.setCenterTextSize(18f);
                calBreakdownChart.setCenterTextTypeface(Typeface.DEFAULT_BOLD);

                calBreakdownChart.setTransparentCircleRadius(0.75f);
                calBreakdownChart.setDrawSlicesUnderHole(true);
                // Slices are drawn as shares of the total. The formatter defined above adds the "
                // %" suffix.
                calBreakdownChart.setUsePercentValues(true);

                calBreakdownChart.setRotationEnabled(false);
                calBreakdownChart.setTransparentCircleRadius(43f);

                calBreakdownChart.getLegend().a = false;
                calBreakdownChart.setDescription("");

                calBreakdownChart.d();
                calBreakdownChart.setClickable(false);

                calBreakdownChart.setOnClickListener(null);

                calBreakdownChart.setOnChartValueSelectedListener(new com.github.mikephil.charting.listener.OnChartValueSelectedListener() {
                    @Override
                    public void onValueSelected(com.github.mikephil.charting.data.Entry entry, int dataSetIndex) {
                        // The entry's x index is the item's position in caloriesBreakdowns, as set
                        // in the loop above.
                        CaloriesBreakdown breakdown = caloriesBreakdowns.get(entry.xIndex);
                        calBreakdownChart.setCenterText(breakdown.getName() + "\n" + breakdown.getValue());
                    }

                    @Override
                    public void onNothingSelected() {
                        calBreakdownChart.setCenterText("");
                    }
                });

                calBreakdownChart.setData(data);
                calBreakdownChart.invalidate();
            }
            else{
                // Shown when the list is empty or every value is blank.
                AppUiUtils.hideViews(calBreakdownChart);
                AppUiUtils.setViewsVisible(errorText);
                errorText.setText("No data found");
            }
        }
        catch (Exception e){
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    /**
     * Builds a combined chart with one bar per day of logged calories and, when a daily target
     * exists, a flat target line. Bars and line share one list of labels, so their x positions
     * line up. Any failure is logged and the chart keeps its previous content.
     */
    public final void showDailyIntakeChart(List<DailyCaloriesIntake> dailyCaloriesIntakes){
        try{
            List<com.github.mikephil.charting.data.Entry> lineChartData = new ArrayList<>();

            final com.github.mikephil.charting.data.ChartData data = new com.github.mikephil.charting.data.LineData();

            // The line always has seven points at the daily target, matching the seven-day window
            // computed in onCreate, whatever the number of bars.
            if(dailyTargetCalories > 0) {
                for (int index = 0; index < 7; index++) {
                    lineChartData.add(new com.github.mikephil.charting.data.Entry((float) dailyTargetCalories, index, ""));
                }


                com.github.mikephil.charting.data.LineDataSet set1 = new com.github.mikephil.charting.data.LineDataSet("", lineChartData);

                // set colors
                set1.k(getResources().getColor(com.ydl.world88.R.color.openColor));
                set1.v = true;

                data.a(set1);
            }

            for (com.github.mikephil.charting.interfaces.datasets.IDataSet set : data.j) {
                ((com.github.mikephil.charting.data.DataSet) set).e_2 = false;
            }


            List<com.github.mikephil.charting.data.BarEntry> barChartData = new ArrayList<>();
            List<String> labels = new ArrayList<>();

            barColors.clear();

            // Colour strings are parsed with Color.parseColor, so an invalid entry throws and
            // aborts the chart.
            String[] colors = getResources().getStringArray(com.ydl.world88.R.array.weekly_diet_analysis_bar_chart);

            for (int i = 0; i < colors.length; i++) {
                barColors.add(Color.parseColor(colors[i]));
            }

            // The bar's x index is the list position, and the record date is attached to each
            // entry.
            for (int index = 0; index < dailyCaloriesIntakes.size(); index++) {
                float dailyEarnedCalories = 0.0f;
                // A null or non-numeric calorie string leaves the bar at zero height and is
                // logged, so one bad day does not drop the other bars.
                try {
                    dailyEarnedCalories = Float.valueOf(dailyCaloriesIntakes.get(index).getDailyEarnedCalories());
                }
                catch (Exception e){
                    AppLogger.debug("Bar data set in calories " + e.getLocalizedMessage());
                }
                barChartData.add(new com.github.mikephil.charting.data.BarEntry(dailyEarnedCalories, index, dailyCaloriesIntakes.get(index).getRecordDate()));
                // Record dates arrive as yyyy-MM-dd and are shown as "dd MMM" axis labels.
                labels.add(AppUiUtils.formatDate("dd MMM", AppUiUtils.parseDate(dailyCaloriesIntakes.get(index).getRecordDate(), "yyyy-MM-dd")));
            }


            com.github.mikephil.charting.data.BarDataSet set = new com.github.mikephil.charting.data.BarDataSet(barChartData);
            set.e_2 = true;
            set.q = Color.rgb(255, 255, 255);
            set.a = barColors;
            set.b.clear();
            set.b.add(getResources().getColor(com.ydl.world88.R.color.colorPrimaryDark));
            set.i = com.github.mikephil.charting.utils.Utils.convertDpToPixel(10);
            set.r = 0;
            set.n = getResources().getColor(com.ydl.world88.R.color.white);

            final com.github.mikephil.charting.data.BarData barData = new com.github.mikephil.charting.data.BarData(labels);

            for (com.github.mikephil.charting.interfaces.datasets.IDataSet set1 : barData.j) {
                ((com.github.mikephil.charting.data.DataSet) set1).e_2 = true;
            }

            // Uses the same labels as the bar data so that both layers share one x axis.
            final com.github.mikephil.charting.data.CombinedData combinedData = new com.github.mikephil.charting.data.CombinedData(labels);


            barData.a(set);

            combinedData.k = barData;
            combinedData.j.addAll(barData.j);
            // The target line built above, if any, is drawn over the bars.
            combinedData.setData((com.github.mikephil.charting.data.LineData) data);
            combinedData.i();

            calChart.getXAxis().s = 2;
            calChart.setDrawBarShadow(false);
            calChart.setDrawHighlightArrow(false);

            calChart.getLegend().a = false;

            com.github.mikephil.charting.components.XAxis xl = calChart.getXAxis();
            xl.p = true;
            xl.o = 1;

            calChart.setDescription("");

            calChart.getAxisRight().a = false;
            calChart.getAxisLeft().e = false;

            calChart.setPinchZoom(false);
            calChart.setDoubleTapToZoomEnabled(false);
            calChart.setDrawGridBackground(false);
            // Layers are drawn in the listed order.
            calChart.setDrawOrder(new com.github.mikephil.charting.charts.CombinedChart.DrawOrder[]{
                    com.github.mikephil.charting.charts.CombinedChart.DrawOrder.BAR, com.github.mikephil.charting.charts.CombinedChart.DrawOrder.LINE
            });

            // Runs only when the chart already holds bar data from an earlier load, before the new
            // combined data replaces it.
            if (calChart.getBarData() != null) {
                calChart.getBarData().j.clear();
                calChart.getBarData().i();
            }

            calChart.l();
            calChart.setData(combinedData);
            calChart.animate();

            calChart.refreshDrawableState();
            calChart.d();

            // A tapped day shows the calories it logged.
            calChart.setOnChartValueSelectedListener(new com.github.mikephil.charting.listener.OnChartValueSelectedListener() {
                @Override
                public void onValueSelected(com.github.mikephil.charting.data.Entry entry, int dataSetIndex) {
                    // The entry's x index maps back to dailyCaloriesIntakes because bars were
                    // added in list order.
                    DailyCaloriesIntake intake = dailyCaloriesIntakes.get(entry.xIndex);
                    AppUiUtils.showShortInfoToast(DietAnalysisActivity.this, intake.getRecordDate() + " : " + intake.getDailyEarnedCalories() + " Kcal");
                }

                @Override
                public void onNothingSelected() {
                }
            });

            // redraw
            calChart.invalidate();
        }
        catch (Exception e){
            AppLogger.debug("combine data2 " + e.getLocalizedMessage());
        }
    }

    /**
     * Opens the wait dialog and asks a new repository for the analysis over the given inclusive
     * range. The reply arrives through showDietPlanAnalysis or handleRequestError, and both close
     * the dialog. The third argument passes the current time in milliseconds as a string.
     */
    public final void loadDietAnalysis(String startDate, String endDate){
        AppUiUtils.showPleaseWait(this);
        DietRepository repository = new DietRepository(this);
        repository.listener = this;
        repository.analyzeDietPlan(startDate, endDate, AppUiUtils.getCurrentTimeMillisString());
    }

    /**
     * Requests a single day by passing filterDate as both start and end. filterDate must be in
     * yyyy-MM-dd form, since showDietPlanAnalysis parses it with that pattern.
     */
    public final void reloadDietAnalysis(){
        AppUiUtils.showPleaseWait(this);
        DietRepository repository = new DietRepository(this);
        repository.listener = this;
        repository.analyzeDietPlan(filterDate, filterDate, AppUiUtils.getCurrentTimeMillisString());
    }

    @SuppressLint("SetTextI18n")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call, or every lookup returns null.
        setContentView(R.layout.activity_diet_plan_analysis);

        try{
            weekCalAnalysisLabel = findViewById(R.id.lblWeekCalAnalysis);

            viewLogsBtn = findViewById(R.id.btnViewLogs);

            goalEndDateLabel = findViewById(R.id.lblGoalEndDate);
            goalEndDateTxt = findViewById(R.id.txtGoalEndDate);

            mainContainer = findViewById(R.id.mainContainer);

            backBtn = findViewById(R.id.backBtn);

            NestedScrollView nestedScrollView = (NestedScrollView) findViewById(com.razorpay.R.id.scrollView);

            screenHeading = findViewById(R.id.lblScreenHeading);

            dateLayout = findViewById(R.id.dateLayout);
            dateSelectImg = findViewById(R.id.dateSelectImg);
            selectedDateLabel = findViewById(R.id.lblSelectedDate);

            calChart = findViewById(R.id.calChart);
            dateChartView = findViewById(R.id.dateChartView);
            calAnalysisLabel = findViewById(R.id.lblCalAnalysis);

            analysisReport = findViewById(R.id.analysisReport);

            goalTxt = findViewById(R.id.txtGoal);
            goalLabel = findViewById(R.id.lblGoal);

            weeklyWeightTargetTxt = findViewById(R.id.txtWeeklyWeightTarget);
            weeklyReportLabel = findViewById(R.id.lblWeeklyReport);

            dailyTargetTxt = findViewById(R.id.txtDailyTarget);
            dailyTargetLabel = findViewById(R.id.lblDailyTarget);

            weeklyTargetTxt = findViewById(R.id.txtWeeklyTarget);
            weeklyTargetLabel = findViewById(R.id.lblWeeklyTarget);

            calConsumedTxt = findViewById(R.id.txtCalConsumed);
            calConsumedLabel = findViewById(R.id.lblCalConsumed);

            calDefSurTxt = findViewById(R.id.txtCalDefSur);
            calDefSurLabel = findViewById(R.id.lblCalDefSur);

            avgCalPerDayTxt = findViewById(R.id.txtAvgCalPerDay);
            avgCalPerDayLabel = findViewById(R.id.lblAvgCalPerDay);

            tmoCalTargetTxt = findViewById(R.id.txtTmoCalTarget);
            tmoCalTargetLabel = findViewById(R.id.lblTmoCalTarget);

            calBreakdownView = findViewById(R.id.calBreakdownView);

            calBreakdownLabel = findViewById(R.id.lblCalBreakdown);
            calBreakdownChart = findViewById(R.id.calBreakdownChart);

            dietLogLabel = findViewById(R.id.lblDietLog);

            dietLogLayout = findViewById(R.id.dietLogLayout);
            mealsLoggedTxt = findViewById(R.id.txtMealsLogged);
            mealsLoggedLabel = findViewById(R.id.lblMealsLogged);
            daysLoggedTxt = findViewById(R.id.txtDaysLogged);
            daysLoggedLabel = findViewById(R.id.lblDaysLogged);
            daysMissedTxt = findViewById(R.id.txtDaysMissed);
            daysMissedLabel = findViewById(R.id.lblDaysMissed);

            calFilterDateLabel = findViewById(R.id.lblCalFilterDate);

            dateFilterLayout = findViewById(R.id.dateFilterLayout);
            resetBtn = findViewById(R.id.resetLbl);
            errorText = findViewById(R.id.errorTxt);

            backBtn.setOnClickListener(this);
            dateSelectImg.setOnClickListener(this);
            dietLogLayout.setOnClickListener(this);
            resetBtn.setOnClickListener(this);
            dailyTargetTxt.setOnClickListener(this);
            goalEndDateTxt.setOnClickListener(this);
            goalTxt.setOnClickListener(this);

            // Typefaces can only be applied after every view above has been found.
            applyTypefaces();

            // errorText is shown initially. showCaloriesBreakdown hides it once breakdown data
            // arrives.
            AppUiUtils.setViewsVisible(screenHeading , dateLayout, calChart, dateChartView, calAnalysisLabel,
                    analysisReport, calBreakdownView, calBreakdownLabel, calBreakdownChart, dietLogLayout, errorText);

            AppUiUtils.hideViews(dateFilterLayout);

            // An intent extra must use yyyy/MM/dd, the pattern parsed below. When it is missing or
            // blank, today is formatted in that same pattern.
            if(getIntent().getStringExtra("recordDate") != null &&
                    !getIntent().getStringExtra("recordDate").equalsIgnoreCase(""))
                recordDate = getIntent().getStringExtra("recordDate");
            else
                recordDate = AppUiUtils.formatDate("yyyy/MM/dd", new java.util.Date());

            selectedDate = AppUiUtils.parseDate(recordDate, "yyyy/MM/dd");

            AppLogger.debug("Data selectedDate "+selectedDate);

            cal = Calendar.getInstance();
            cal.setTime(selectedDate);

            SimpleDateFormat spf = new SimpleDateFormat("yyyy-MM-dd");

            AppLogger.debug("Data "+cal.get(Calendar.DAY_OF_WEEK));

            int currentDay = cal.get(Calendar.DAY_OF_WEEK);

            // The selected day is the last day of the window.
            weekEndDate = spf.format(cal.getTime());
            String formattedEndDate = AppUiUtils.formatDate("dd MMM yyyy", cal.getTime());



            AppLogger.debug("Data2 weekEndDate "+weekEndDate);

            // Stepping back six days gives a seven-day window that includes both ends. Calendar
            // carries the change across month and year boundaries.
            cal.add(Calendar.DAY_OF_MONTH, -6);

            weekStartDate = spf.format(cal.getTime());
            String formattedStartDate = AppUiUtils.formatDate("dd MMM yyyy", cal.getTime());



            AppLogger.debug("Data1 weekStartDate "+weekStartDate);

            // The label uses the readable "dd MMM yyyy" form, while the request uses the
            // yyyy-MM-dd strings.
            selectedDateLabel.setText(formattedStartDate + " to " + formattedEndDate);

            pieColors = new ArrayList<>();

            // Pie colours are loaded here, before onResume triggers the first breakdown draw.
            String[] colors = getResources().getStringArray(com.ydl.world88.R.array.weekly_diet_analysis_pie_chart);

            int num = 0;

            while(num < colors.length){
                pieColors.add(Color.parseColor(colors[num]));
                num++;
            }
        }
        catch (Exception e){
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if(isDateFiltered)
            reloadDietAnalysis();
        else
            loadDietAnalysis(weekStartDate, weekEndDate);
    }

    @Override
    public final void handleRequestError(String e) {
        AppUiUtils.dismissProgressDialog(this);
        try {
            AppUiUtils.showSnackbarWithAction(mainContainer, "Unable to load data", "RETRY", new ClickActionDispatcher(this, 9));
        }
        catch (Exception ex){
            AppLogger.debug(ex.getLocalizedMessage());
        }
    }


    @Override
    public void onClick(View view) {
        Intent intent;

        switch (view.getId()){
            case R.id.backBtn :
                finish();
                break;

            case R.id.dateSelectImg :
                // The picker opens on today, and today is also its maximum, so future dates cannot
                // be chosen. DateSetListener receives the activity and this calendar.
                Calendar cal = Calendar.getInstance();

                DatePickerDialog dateDialog = new DatePickerDialog(this,
                        R.style.CustomDatePickerDialogTheme,
                        new DateSetListener(this, cal, 12),
                        cal.get(Calendar.YEAR), cal.get(Calendar.MONTH),
                        cal.get(Calendar.DAY_OF_MONTH));

                DatePicker dp = dateDialog.getDatePicker();
                dp.setMaxDate(cal.getTimeInMillis());

                dateDialog.setTitle("Select a start date");
                dateDialog.show();

                break;

            case R.id.resetLbl :
                // Leaves filtered mode before reloading, so the reply takes the weekly branch of
                // showDietPlanAnalysis.
                isDateFiltered = false;
                filterDate = "";

                loadDietAnalysis(weekStartDate, weekEndDate);
                break;

            case R.id.dietLogLayout :
                intent = new Intent(this, DietCalendarActivity.class);
                startActivity(intent);

                break;

            // The daily target, goal and goal end date open the diet plan screen only while they
            // show the "+" placeholder. Once a value is shown, tapping does nothing.
            case R.id.txtDailyTarget:
                if(ViewInflater.isTextEqual(dailyTargetTxt, "+")){
                    intent = new Intent(this, DietPlanActivity.class);
                    intent.putExtra("screenType", "dietAnalysis");
                    startActivity(intent);
                }
                break;

            case R.id.txtGoal:
                if(ViewInflater.isTextEqual(goalTxt, "+")){
                    intent = new Intent(this, DietPlanActivity.class);
                    intent.putExtra("screenType", "dietAnalysis");
                    startActivity(intent);
                }
                break;

            case R.id.txtGoalEndDate:
                if(ViewInflater.isTextEqual(goalEndDateTxt, "+")){
                    intent = new Intent(this, DietPlanActivity.class);
                    intent.putExtra("screenType", "dietAnalysis");
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * DietPlanView callbacks that this screen receives but does not act on.
     */
    @Override
    public final void showDietItemList(DietItemListDO result) {

    }

    @Override
    public final void showDietCategory(DietCategoryDO result) {

    }

    @Override
    public final void showDietLogs(List result) {

    }

    @Override
    public final void showMealUnits(MealItemUnitsDO result) {

    }

    @Override
    public final void onMealItemRecorded(RecordMealItemDO result) {

    }

    @Override
    public final void onCalorieBudgetAdded() {

    }

    @Override
    public final void onMasterMealItemsDeleted() {

    }

    @Override
    public final void onMealInfoChanged() {

    }

    @Override
    public final void onRecipeAdded() {

    }

    @Override
    public final void onRecordDietDeleted() {

    }

    /**
     * Applies bold, semi-bold, light and regular typefaces to headings, values, captions and the
     * remaining text. All views must already be bound, so it is called from onCreate only after
     * the lookups.
     */
    public final void applyTypefaces(){
        AppUiUtils.applyBoldTypeface(this , screenHeading);

        AppUiUtils.applyBoldTypeface(this, calAnalysisLabel, calBreakdownLabel, dietLogLabel, weekCalAnalysisLabel);

        AppUiUtils.applySemiBoldTypeface(this,
                goalTxt, weeklyWeightTargetTxt, dailyTargetTxt, weeklyTargetTxt, calConsumedTxt,
                calDefSurTxt, avgCalPerDayTxt, tmoCalTargetTxt, mealsLoggedTxt, daysLoggedTxt,
                daysMissedTxt, goalEndDateTxt);

        AppUiUtils.applyLightTypeface(this,
                goalLabel, weeklyReportLabel, dailyTargetLabel, weeklyTargetLabel, calConsumedLabel,
                calDefSurLabel, avgCalPerDayLabel, tmoCalTargetLabel, mealsLoggedLabel, daysLoggedLabel,
                daysMissedLabel, goalEndDateLabel);

        AppUiUtils.applyRegularTypeface(this, selectedDateLabel, errorText);
    }
}
