/*
 * Shows the current week's diet plan, or the choices for getting one when none exists. onCreate
 * builds the seven yyyy-MM-dd dates from Monday to Sunday of this week, hides the plan-only views,
 * attaches click listeners with indices 0 to 7 and may cancel scheduled diet reminders. onResume
 * asks a new DietRepository for those days and shows a wait dialog. The answer arrives as a
 * DietPlanDaysDO through EventBus in successResponse, which is registered only between onStart and
 * onStop. successResponse either fills the list and the nutrient totals, or shows the empty
 * layout, whose option buttons updateButtonVisibility picks from string-resource switches.
 */
package com.zaldeto.arccustomerapp.view.dashboard.diet;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.libraries.ViewInflater;
import com.zaldeto.arccustomerapp.model.diet.DietCategoryDO;
import com.zaldeto.arccustomerapp.model.diet.DietItemListDO;
import com.zaldeto.arccustomerapp.model.diet.DietPlanAnalysisDO;
import com.zaldeto.arccustomerapp.model.diet.DietPlanDaysDO;
import com.zaldeto.arccustomerapp.model.diet.MealItemUnitsDO;
import com.zaldeto.arccustomerapp.model.diet.RecordMealItemDO;
import com.zaldeto.arccustomerapp.payment.cyber.AlertConfirmListener;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppPreferences;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.viewModel.diet.callback.DietPlanView;
import com.zaldeto.arccustomerapp.viewModel.diet.callback.DietRepository;
import com.ydl.world88.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DietDaysActivity extends AppCompatActivity implements DietPlanView {

    public RecyclerView dietRecyclerView;
    /**
     * Raw list of seven yyyy-MM-dd strings, Monday first; joined into the request in onResume and
     * handed to DietDayAdapter.
     */
    public ArrayList weekDates;
    public ImageButton backButton;
    public ImageView otherImage;
    /**
     * Last plan received by successResponse, kept in a public field so it can be read outside that
     * method.
     */
    public DietPlanDaysDO dietPlan;
    public TextView noteText, setCaloriesButton, changePlanButton, getPlanButton;
    public TextView manuallySetGoalLabel, calculateGoalLabel;
    public LinearLayout emptyLayout;
    public TextView emptyLabel, startTrackingButton;
    public TextView screenTitle, manuallyOrLabel, startTrackingOrLabel;
    public TextView standardPlanOrLabel, calculateMacrosOrLabel, calculateMacrosButton;
    public TextView standardPlanButton;
    /**
     * Set to "1" by loadDietPlan and sent as the last argument of addDietGoal.
     */
    public String selectedDay = "";
    public View headerDivider;
    public RelativeLayout dietHeaderLayout;
    public LinearLayout earnedLayout;
    public TextView caloriesLabel, earnedCaloriesLabel, proteinValue, proteinLabel, carbsValue, carbsLabel, fatsValue, fatsLabel;
    public TextView fibersValue, fibersLabel, planPdfLabel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps this window out of screenshots and recordings while the app-wide
        // switch is on.
        if (AppApplication.restrictScreenshot)
            getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE
            );
        setContentView(R.layout.activity_diet_days);

        backButton = findViewById(R.id.backBtn);
        otherImage = findViewById(R.id.otherImg);
        dietRecyclerView = findViewById(R.id.dietRV);

        noteText = findViewById(R.id.txtNote);
        setCaloriesButton = findViewById(R.id.btnSetCalories);
        manuallySetGoalLabel = findViewById(R.id.lblManuallySetGoal);
        changePlanButton = findViewById(R.id.btnChangePlan);
        calculateGoalLabel = findViewById(R.id.lblCalaculateGoal);

        emptyLayout = findViewById(R.id.emptyLayout);
        getPlanButton = findViewById(R.id.btnGetPlan);
        emptyLabel = findViewById(R.id.emptyL);
        startTrackingButton = findViewById(R.id.btnStartTracking);

        earnedLayout = findViewById(R.id.earnedLinear);
        caloriesLabel = findViewById(R.id.lblCalories);
        earnedCaloriesLabel = findViewById(R.id.lblEarnedCalories);
        ProgressBar calMeter = findViewById(R.id.caloriesMeter);
        proteinValue = findViewById(R.id.txtProtein);
        proteinLabel = findViewById(R.id.lblProtein);
        carbsValue = findViewById(R.id.txtCarbs);
        carbsLabel = findViewById(R.id.lblCarbs);
        fatsValue = findViewById(R.id.txtFats);
        fatsLabel = findViewById(R.id.lblFats);
        fibersValue = findViewById(R.id.txtFibers);
        fibersLabel = findViewById(R.id.lblFibers);

        screenTitle = findViewById(R.id.screenTitle);
        manuallyOrLabel = findViewById(R.id.lblManuallyOr);
        startTrackingOrLabel = findViewById(R.id.lblStartTrackingOr);
        standardPlanOrLabel = findViewById(R.id.lblStandardPlanOr);
        standardPlanButton = findViewById(R.id.btnStandardPlan);
        calculateMacrosOrLabel = findViewById(R.id.lblCalculateMacrosOr);
        calculateMacrosButton = findViewById(R.id.btnCalculateMacros);

        planPdfLabel = findViewById(R.id.lblPlanPdf);

        dietHeaderLayout = findViewById(R.id.dietHeaderLay);
        headerDivider = findViewById(R.id.headerDiv);

        //calendar dates
        weekDates = new ArrayList<String>();
        // The dates are computed once per creation from the device's current day; onResume reuses
        // them, so a screen left open past Sunday still requests the same week.
        Calendar calendar = Calendar.getInstance();
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        // With Monday as the first day of the week, setting DAY_OF_WEEK to Monday moves to the
        // Monday of the current week; on a Sunday that is six days back, not forward.
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // Seven one-day steps give Monday through Sunday. Calendar.add carries over month and year
        // boundaries, so a week that spans two months stays contiguous.
        for (int i = 0; i < 7; i++) {
            weekDates.add(dateFormat.format(calendar.getTime()));
            calendar.add(Calendar.DATE, 1);
        }

        //dates end

        planPdfLabel.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);

        // These views stay hidden until successResponse finds plan days, and the PDF link also
        // needs a URL.
        AppUiUtils.hideViews(
                earnedLayout,
                headerDivider,
                otherImage,
                calculateMacrosOrLabel,
                calculateMacrosButton,
                planPdfLabel);

        //initialise onclick listeners for buttons
        backButton.setOnClickListener(new DietDaysClickListener(this, 0));
        // Each view passes its own index, 0 to 7, to the same listener class, which also receives
        // this activity.
        otherImage.setOnClickListener(new DietDaysClickListener(this, 1));
        getPlanButton.setOnClickListener(new DietDaysClickListener(this, 2));
        setCaloriesButton.setOnClickListener(new DietDaysClickListener(this, 3));
        startTrackingButton.setOnClickListener(new DietDaysClickListener(this, 4));
        standardPlanButton.setOnClickListener(new DietDaysClickListener(this, 5));
        calculateMacrosButton.setOnClickListener(new DietDaysClickListener(this, 6));
        planPdfLabel.setOnClickListener(new DietDaysClickListener(this, 7));

        // Cancels reminders when the stored DIET_PLAN_REMINDER flag is true. The later check below
        // reads the same key through ViewInflater with a default of true, so reminders are also
        // cancelled when that store holds no value. cancelDietReminders clears the flag only when
        // it finds a positive reminder count.
        if (AppPreferences.getInstance().getBoolean("DIET_PLAN_REMINDER", false)) {
            cancelDietReminders();
        }

        //Apply Fonts
        AppUiUtils.applyBoldTypeface(this, changePlanButton, getPlanButton, setCaloriesButton,
                startTrackingButton, standardPlanButton, calculateMacrosButton);
        AppUiUtils.applyRegularTypeface(this, proteinValue, carbsValue, fatsValue, fibersValue,
                caloriesLabel);
        AppUiUtils.applyLightTypeface(this, proteinLabel, carbsLabel, fatsLabel, fibersLabel,
                earnedCaloriesLabel, calculateGoalLabel, manuallySetGoalLabel);

        //Cancelling Alarm manager
        if (ViewInflater.getBoolean("DIET_PLAN_REMINDER", true))
            cancelDietReminders();
    }

    /**
     * Dismissing the wait dialog here keeps it from outliving the activity when the user leaves
     * before a response arrives.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        AppUiUtils.dismissProgressDialog(this);
    }

    /**
     * Fetches on every resume, so changes made on other screens show on return; the seven dates go
     * out as one comma-joined string, Monday first.
     */
    @Override
    public void onResume() {
        super.onResume();

        String dates = TextUtils.join(",", weekDates);
        DietRepository dietPlanPresenter = new DietRepository(this);
        dietPlanPresenter.loadDietDays(dates);
        AppUiUtils.showPleaseWait(DietDaysActivity.this);
    }


    /**
     * EventBus calls this only while the activity is registered, between onStart and onStop. With
     * the default posting thread mode it runs on the thread that posted the event, and it updates
     * views.
     */
    @Subscribe
    public void successResponse(DietPlanDaysDO response) {
        // Dismissed before the try, so the dialog closes even when handling the response throws.
        AppUiUtils.dismissProgressDialog(this);
        try {
            dietPlan = response;
            // The PDF link shows only for a non-null, non-empty URL; the empty-plan branch below
            // hides it again regardless.
            if (response.getPdfUrl() != null && !response.getPdfUrl().equalsIgnoreCase("")) {
                AppUiUtils.setViewsVisible(planPdfLabel);
            } else {
                AppUiUtils.hideViews(planPdfLabel);
            }

            // A null or empty day list takes the empty-state branch.
            if (response.getDietPlanDays() != null && response.getDietPlanDays().size() > 0) {
                AppUiUtils.setViewsVisible(
                        headerDivider,
                        dietHeaderLayout,
                        dietRecyclerView,
                        earnedLayout,
                        otherImage,
                        noteText);

                AppUiUtils.hideViews(emptyLayout);

                // A switch value of "1" overrides the visibility granted just above and hides the
                // change-plan image.
                if (getResources().getString(R.string.DISABLE_CHANGE_DIET).equalsIgnoreCase("1")) {
                    AppUiUtils.hideViews(otherImage);
                } else {
                    AppUiUtils.setViewsVisible(otherImage);
                }

                // The same kind of override applies to the totals row, driven by the app-wide
                // breakdown setting.
                if (AppApplication.showCaloriesBreakdown) {
                    AppUiUtils.setViewsVisible(earnedLayout);
                } else {
                    AppUiUtils.hideViews(earnedLayout);
                }

                if (response.getNotes() != null && !response.getNotes().equals("")) {
                    AppUiUtils.setViewsVisible(noteText);
                    // Notes get a "Note: " prefix; null or empty notes hide the text instead.
                    String note = "Note: " + response.getNotes();
                    noteText.setText(note);
                } else {
                    AppUiUtils.hideViews(noteText);
                }

                // A new adapter is built for every response, pairing the plan days with the week's
                // dates.
                DietDayAdapter dietPlanDayAdapter = new DietDayAdapter(
                        this,
                        response.getDietPlanDays(),
                        weekDates);

                RecyclerView.LayoutManager manager = new LinearLayoutManager(this);
                dietRecyclerView.setLayoutManager(manager);
                dietRecyclerView.setItemAnimator(new DefaultItemAnimator());
                dietRecyclerView.setNestedScrollingEnabled(false);
                dietRecyclerView.setAdapter(dietPlanDayAdapter);
                dietPlanDayAdapter.notifyDataSetChanged();

                // Each total is shown with its unit, and a null or empty value shows as zero:
                // "1850" becomes "1850 kcal", and a missing value becomes "0 kcal". The four
                // nutrients below follow the same pattern with "gm".
                if (response.getTotalCalories() != null && !response.getTotalCalories().equalsIgnoreCase("")) {
                    String cal = response.getTotalCalories() + " kcal";
                    earnedCaloriesLabel.setText(cal);
                } else {
                    earnedCaloriesLabel.setText("0 kcal");
                }

                if (response.getTotalProteins() != null && !response.getTotalProteins().equalsIgnoreCase("")) {
                    String pProtein = response.getTotalProteins() + " gm";
                    proteinValue.setText(pProtein);
                } else {
                    String pProtein = "0 gm";
                    proteinValue.setText(pProtein);
                }

                if (response.getTotalCarbs() != null && !response.getTotalCarbs().equalsIgnoreCase("")) {
                    String pcarbs = response.getTotalCarbs() + " gm";
                    carbsValue.setText(pcarbs);
                } else {
                    String pCarrs = "0 gm";
                    carbsValue.setText(pCarrs);
                }

                if (response.getTotalFats() != null && !response.getTotalFats().equalsIgnoreCase("")) {
                    String pFats = response.getTotalFats() + " gm";
                    fatsValue.setText(pFats);
                } else {
                    String pFats = "0 gm";
                    fatsValue.setText(pFats);
                }

                if (response.getTotalFibers() != null && !response.getTotalFibers().equalsIgnoreCase("")) {
                    String pFibers = response.getTotalFibers() + " gm";
                    fibersValue.setText(pFibers);
                } else {
                    String pFibers = "0 gm";
                    fibersValue.setText(pFibers);
                }

            } else {
                // For an empty plan, every plan view and the PDF link are hidden and the choices
                // layout is shown.
                AppUiUtils.hideViews(headerDivider,
                        dietHeaderLayout,
                        dietRecyclerView,
                        earnedLayout,
                        otherImage,
                        noteText, planPdfLabel);

                AppUiUtils.setViewsVisible(emptyLayout);
                // Must run before the check below, which reads the visibility it sets.
                updateButtonVisibility();

                // Only the first three options count here. When all three are gone, the prompt
                // label is hidden and the text says no plan is assigned, even if the standard-plan
                // or macros button is visible.
                if (getPlanButton.getVisibility() == View.GONE
                        && setCaloriesButton.getVisibility() == View.GONE
                        && startTrackingButton.getVisibility() == View.GONE) {

                    AppUiUtils.hideViews(emptyLabel);
                    calculateGoalLabel.setText("No diet plan assigned yet");
                } else {
                    AppUiUtils.setViewsVisible(emptyLabel);
                    calculateGoalLabel.setText(getResources().getString(R.string.lblCalculateGoal));
                }
            }
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    /**
     * Shows or hides each way of getting a plan according to string-resource switches, where "1"
     * in any case disables an option. The blocks run in list order, and each "or" label appears
     * only when some option above it is visible, so no separator leads the list. For example, with
     * calculate disabled and manual enabled, getPlanButton and manuallyOrLabel are hidden and
     * setCaloriesButton is shown; if tracking is also enabled, startTrackingOrLabel then shows
     * because setCaloriesButton is visible.
     */
    public void updateButtonVisibility() {
        try {
            if ((getResources().getString(R.string.DISABLE_CALCULATE_DAILY_CALORIE_INTAKE)).equalsIgnoreCase("1")) {
                AppUiUtils.hideViews(getPlanButton);
            } else {
                AppUiUtils.setViewsVisible(getPlanButton);
            }

            if ((getResources().getString(R.string.DISABLE_MANUALLY_DAILY_CALORIE_INTAKE)).equalsIgnoreCase("1")) {
                AppUiUtils.hideViews(setCaloriesButton, manuallyOrLabel);
            } else {
                if (getPlanButton.getVisibility() == View.VISIBLE) {
                    AppUiUtils.setViewsVisible(manuallyOrLabel);
                } else {
                    AppUiUtils.hideViews(manuallyOrLabel);
                }
                AppUiUtils.setViewsVisible(setCaloriesButton);
            }

            if ((getResources().getString(R.string.DISABLE_DIRECT_TRACKING_CALORIE)).equalsIgnoreCase("1")) {
                AppUiUtils.hideViews(startTrackingButton, startTrackingOrLabel);
            } else {
                if (getPlanButton.getVisibility() == View.VISIBLE || setCaloriesButton.getVisibility() == View.VISIBLE) {
                    AppUiUtils.setViewsVisible(startTrackingOrLabel);
                } else {
                    AppUiUtils.hideViews(startTrackingOrLabel);
                }
                AppUiUtils.setViewsVisible(startTrackingButton);
            }

            if ((getResources().getString(R.string.DISABLE_STANDARD_PLANS)).equalsIgnoreCase("1")) {
                AppUiUtils.hideViews(standardPlanButton, standardPlanOrLabel);
            } else {
                if (getPlanButton.getVisibility() == View.VISIBLE
                        || setCaloriesButton.getVisibility() == View.VISIBLE
                        || startTrackingButton.getVisibility() == View.VISIBLE) {

                    AppUiUtils.setViewsVisible(standardPlanOrLabel);
                } else {
                    AppUiUtils.hideViews(standardPlanOrLabel);
                }
                AppUiUtils.setViewsVisible(standardPlanButton);
            }

            if ((getResources().getString(R.string.DISABLE_CALCULATOR_MACROS)).equalsIgnoreCase("1")) {
                AppUiUtils.hideViews(calculateMacrosButton, calculateMacrosOrLabel);
            } else {
                // The macros separator checks all four earlier buttons, so it shows if any one of
                // them is visible.
                if (getPlanButton.getVisibility() == View.VISIBLE || setCaloriesButton.getVisibility() == View.VISIBLE
                        || startTrackingButton.getVisibility() == View.VISIBLE || standardPlanButton.getVisibility() == View.VISIBLE) {


                    AppUiUtils.setViewsVisible(calculateMacrosOrLabel);
                } else {
                    AppUiUtils.hideViews(calculateMacrosOrLabel);
                }
                AppUiUtils.setViewsVisible(calculateMacrosButton);
            }
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    /**
     * Registration here is paired with unregistration in onStop, keeping the two balanced;
     * EventBus throws if the same subscriber registers twice.
     */
    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Static helper that requests a standard goal: it sets selectedDay to "1", shows the wait
     * dialog and calls addDietGoal with thirteen empty strings followed by that day. It uses a
     * fresh repository whose listener is the activity.
     */
    public static void loadDietPlan(DietDaysActivity activity) {
        activity.selectedDay = "1";
        AppUiUtils.showPleaseWait(activity);
        DietRepository presenter = new DietRepository(activity);
        presenter.listener = activity;
        presenter.addDietGoal("", "", "", "", "", "", "",
                "", "", "", "", "", "", activity.selectedDay);
    }

    @Override
    public void showDietCategory(DietCategoryDO dietCategory) {
    }

    @Override
    public void showMealUnits(MealItemUnitsDO mealItemUnitsDO) {

    }

    @Override
    public void onRecipeAdded() {
    }

    @Override
    public void onMealItemRecorded(RecordMealItemDO mealItem) {

    }

    @Override
    public void onMealInfoChanged() {

    }

    @Override
    public void showDietItemList(DietItemListDO dietItemList) {

    }

    @Override
    public void showDietLogs(List<String> dietLogsDO) {

    }

    @Override
    public void onMasterMealItemsDeleted() {

    }

    @Override
    public void handleRequestError(String message) {

    }

    @Override
    public void showDietPlanAnalysis(DietPlanAnalysisDO dietPlanAnalyticsDO) {

    }

    /**
     * Closes any wait dialog, then confirms that the target was set; the empty fourth text and tag
     * 27 are passed unchanged to the dialog and its AlertConfirmListener.
     */
    @Override
    public void onCalorieBudgetAdded() {
        AppUiUtils.dismissProgressDialog(this);
        try {
            AppUiUtils.showConfirmDialog(
                    this,
                    "Your target has been set. Now let's start tracking your meals",
                    "Successful",
                    "Ok",
                    "",
                    new AlertConfirmListener(
                            this,
                            27));
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    @Override
    public void onRecordDietDeleted() {
    }

    /**
     * Cancels reminder alarms by rebuilding each PendingIntent. AlarmManager.cancel removes only
     * an alarm whose PendingIntent matches in request code and intent, so this affects only alarms
     * scheduled for this receiver with request codes 0 to count-1. A stored count of 3 cancels
     * codes 0, 1 and 2.
     */
    public void cancelDietReminders() {
        AlarmManager[] alarmManager = null;

        // A missing or zero count skips everything, including the flag reset.
        if (AppPreferences.getInstance().getInt("NO_OF_DIET_PLAN_REMINDER") > 0) {
            int numberOfReminders =
                    AppPreferences.getInstance().getInt("NO_OF_DIET_PLAN_REMINDER");
            alarmManager = new AlarmManager[numberOfReminders];

            for (int i = 0; i < numberOfReminders; ++i) {
                    /* Retrieve a PendingIntent that will perform a broadcast */
                alarmManager[i] = (AlarmManager) getSystemService(ALARM_SERVICE);
                Intent alarmIntent = new Intent(getApplicationContext(), DietReminderNotificationReceiver.class);

                // Newer Android releases require an explicit mutability flag when creating a
                // PendingIntent, and FLAG_MUTABLE supplies it.
                PendingIntent pending = PendingIntent.getBroadcast(getApplicationContext(), i, alarmIntent, PendingIntent.FLAG_MUTABLE);
                alarmManager[i].cancel(pending);
            }

            // Clearing the flag makes the check in onCreate skip cancellation next time.
            AppPreferences.getInstance().putBoolean("DIET_PLAN_REMINDER", false);
            AppPreferences.getInstance().putInt(0, "NO_OF_DIET_PLAN_REMINDER");
        }

    }

}
