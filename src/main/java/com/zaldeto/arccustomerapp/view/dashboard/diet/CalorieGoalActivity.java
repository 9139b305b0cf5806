/*
 * Turns body measurements, an activity factor and a weight goal into a daily calorie target. On
 * the home tool it also gives BMI, ideal weight, BMR and body fat. The "screenType" intent extra
 * picks one of three flows: "manual" takes the calorie figure and goal end date directly,
 * "calculate" shows a single result card, and "homeCalculate" fills a set of combined cards.
 * Activity, goal and speed picks arrive through onActivityLevelSelected and onGoalSelected and are
 * kept in fields that validateInputs and calculateResults read, so those picks must come before
 * Calculate. Results are saved either as a diet goal through DietRepository, which answers through
 * the DietPlanView callbacks, or as a client measurement whose outcome arrives as EventBus events
 * while the screen is started.
 */
package com.zaldeto.arccustomerapp.view.dashboard.diet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.diet.DietCategoryDO;
import com.zaldeto.arccustomerapp.model.diet.DietItemListDO;
import com.zaldeto.arccustomerapp.model.diet.DietPlanAnalysisDO;
import com.zaldeto.arccustomerapp.model.diet.MealItemUnitsDO;
import com.zaldeto.arccustomerapp.model.diet.RecordMealItemDO;
import com.zaldeto.arccustomerapp.model.profile.ClientAddMeasurementDO;
import com.zaldeto.arccustomerapp.network.response.ErrorResponse;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppPreferences;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.utils.CustomInputLayout;
import com.zaldeto.arccustomerapp.view.dashboard.diet.bottomsheet.GoalSpeedHost;
import com.zaldeto.arccustomerapp.view.dashboard.fitnessTools.fragments.ActivityLevelListener;
import com.zaldeto.arccustomerapp.view.dashboard.general.ZoomImageActivity;
import com.zaldeto.arccustomerapp.viewModel.diet.callback.DietPlanView;
import com.zaldeto.arccustomerapp.viewModel.diet.callback.DietRepository;
import com.zaldeto.arccustomerapp.viewModel.profile.api.ProfileRepository;
import com.ydl.world88.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Acts as its own click listener, activity-level listener, goal/speed host and DietPlanView, so
 * every pick, tap and save callback lands on the shared public fields below rather than on
 * separate objects.
 */
public class CalorieGoalActivity extends AppCompatActivity implements ActivityLevelListener, GoalSpeedHost, View.OnClickListener, DietPlanView {
    /**
     * Feet and inch strings derived by the home flow's Calculate from whichever height field is
     * visible; they are sent with the combined measurement save, and the calorie math does not
     * read them.
     */
    public String heightFeet = "";
    public String heightInches = "";
    public CustomInputLayout heightInput, heightInchesInput, ageInput, activityInput, weightInput, targetWeightInput, goalInput, speedInput;
    public Button calculateButton;
    public LinearLayout resultLayout;

    public TextView resultHeader;
    public TextView resultText;
    public TextView resultUnit;
    public Button saveToLogsButton;
    public Button goBackButton;
    /**
     * Loaded from string resources in onCreate and compared case-insensitively with goalInput's
     * label to choose between loss and gain, so the goal picker's labels must match these resource
     * strings.
     */
    public String weightLossLabel = "", weightGainLabel = "";
    /**
     * Compared with the goal label like the two above, but fixed in code; choosing it hides the
     * speed and target weight fields and skips the goal-date math.
     */
    public final String maintainWeightLabel = "Maintain Weight";
    public CardView femaleButtonCard, maleButtonCard;
    public LinearLayout mainContainer;
    public ImageButton backButton;
    /**
     * Set from the "screenType" intent extra; "manual", "calculate" and "homeCalculate" each
     * select a different layout, Calculate branch and back behaviour.
     */
    public String screenType = "";
    public CustomInputLayout caloriesInput;

    /**
     * Set only by onActivityLevelSelected and multiplied into the estimate in calculateResults, so
     * while it is still 0.0 the estimate on those paths is 0.
     */
    public double activityFactor = 0.0;
    public double tdee = 0.0;
    /**
     * Weekly change in kg from the speed pick; it divides weightChange to give goalDays, e.g. 5 kg
     * at 0.5 per week gives 70 days.
     */
    public double weeklyWeightGoal = 0.0;
    /**
     * US symbols keep the decimal separator a dot in every device locale, which matters because
     * some formatted strings are read back with Double.parseDouble; "#.##" drops trailing zeros,
     * so 1476.50 prints as 1476.5 and 67.0 as 67.
     */
    public final DecimalFormat decimalFormat = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US));
    /**
     * These fields hold the last calculateResults pass; weightKg, targetWeight and dailyCalories
     * are also what saveCalorieGoal sends, so they must be filled before a save.
     */
    public double totalInches = 0.0;
    public double heightCm = 0.0;
    public double weightKg = 0.0;
    public double targetWeight = 0.0;
    public double age = 0.0;
    public double weightChange = 0.0;
    public double goalDays = 0.0;
    public double weightDiffPounds = 0.0;
    public double totalDeficit = 0.0;
    public double dailyDeficit = 0.0;
    public double dailyCalories = 0.0;

    public LinearLayout goalDetailsLayout;
    public TextView weeklyWeightGoalLabel, weeklyWeightGoalValue;
    public TextView weightGoalLabel, weightGoalValue;
    public TextView goalDateLabel, goalDateValue;
    public TextView goalDaysLabel, goalDaysValue;
    public TextView targetWeightLabel, targetWeightValue;
    public TextView dailyCalLabel, dailyCalValue;
    public LinearLayout bmrTdeeLayout;
    public TextView tdeeValue, tdeeLabel;
    public TextView bmrValue, bmrLabel;
    public TextView currentWeightLabel, currentWeightValue;
    public TextView formulaLabel;
    public TextView bmiResultHeader;
    public TextView bmiResultText;
    public TextView bmiResultUnit;
    public TextView bmiResultUnitSecond;
    public LinearLayout combineResultLayout;
    public TextView combineResultHeader;
    public CardView bmrResultCard;
    public TextView bmrResultHeader;
    public TextView bmrResultText;
    public TextView bmrResultUnit;
    public TextView bmrResultUnitSecond;
    public CardView caloriesResultCard;
    public TextView caloriesResultHeader;
    public TextView caloriesResultText;
    public TextView caloriesResultUnit;
    public TextView caloriesResultUnitSecond;
    public LinearLayout addNewLayout;
    public LinearLayout genderLayout;
    public CustomInputLayout heightCmInput;
    public TextView screenHeading;
    /**
     * Filled by the home flow's Calculate and read by the combined save: bmiValue is the
     * two-decimal BMI, and bodyFatPercent is "0" when the formula gives a negative or NaN value.
     */
    public String bmiValue = "", bodyFatPercent = "";
    public TextView combinedGoBackButton;

    public Button combinedSaveButton;
    public CustomInputLayout neckInput, waistInput, hipInput;

    public CardView accessPointResultCard;
    public TextView accessPointResultHeader;
    public TextView accessPointResultText;
    public TextView accessPointResultUnit;
    public TextView accessPointResultUnitSecond;
    /**
     * Current minus ideal weight as a string, set only on the package branch that shows the
     * access-point card, and sent with the combined measurement save.
     */
    public String weightDifference = "";
    public LinearLayout bodyFatLayout;
    public CustomInputLayout bodyFatInput, dobInput;
    public TextView bodyFatLabel;
    public CardView bodyFatCard;
    public TextView bodyFatHeader;
    public TextView bodyFatResultText;
    public TextView bodyFatResultUnit;
    public TextView bodyFatResultUnitSecond;

    /**
     * Sent as the status argument of addDietGoal; both save paths set it to "0" just before
     * saving.
     */
    public String saveStatus = "";
    /**
     * From the "saveApiCall" extra. It shows the save-to-logs button after a result, and it makes
     * the go-back button return to the input form instead of closing the screen.
     */
    public boolean saveApiCall = false;
    /**
     * Defaults to "male" and is only ever set to "male" or "female" in this class; it selects the
     * formula branch in every calculation.
     */
    public String gender = "male", activityLabel = "";
    /**
     * The value passed with a goal pick in onGoalSelected; it is sent as the first argument of
     * addDietGoal.
     */
    public String selectedGoalId = "";
    public final ArrayList pendingItems = new ArrayList<>();
    public final ArrayList selectedItems = new ArrayList<>();
    public ImageView maleTick, femaleTick;
    /**
     * Empty strings sent in five fixed argument slots of addDietGoal.
     */
    public final String extraOne = "", extraTwo = "", extraThree = "", extraFour = "", extraFive = "";
    public TextView goalHeader;
    /**
     * Filled from intent extras when those are present and non-empty, and forwarded with the
     * combined measurement save.
     */
    public String taskId = "", challengeId = "";


    /**
     * Finds all views, prefills inputs from intent extras, shapes the form for screenType and the
     * build flags, and wires the listeners. The whole setup sits in one try block, so an exception
     * at any step is logged and every later step, including listener wiring, is skipped.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // FLAG_SECURE makes the platform block screenshots and screen recording of this window
        // whenever the app-wide flag asks for it.
        if (AppApplication.restrictScreenshot) {
            getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE);
        }
        setContentView(R.layout.activity_calorie_goal);
        try {
            goalHeader = findViewById(R.id.txtGoalHeader);
            combineResultLayout = findViewById(R.id.combineResultLayout);
            combineResultHeader = findViewById(R.id.combineResultTxtHEader);
            CardView bmiResultCard = findViewById(R.id.bmiResultCV);
            ImageView bmiResultIcon = findViewById(R.id.bmiResultIcon);
            bmiResultHeader = findViewById(R.id.bmiResultTxtHEader);
            bmiResultText = findViewById(R.id.bmiResultTxt);
            bmiResultUnit = findViewById(R.id.bmiResultUnitTxt);
            bmiResultUnitSecond = findViewById(R.id.bmiResultUnitTxt1);
            bmrResultCard = findViewById(R.id.bmrResultCV);
            ImageView bmrResultIcon = findViewById(R.id.bmrResultIcon);
            bmrResultHeader = findViewById(R.id.bmrResultTxtHEader);
            bmrResultText = findViewById(R.id.bmrResultTxt);
            bmrResultUnit = findViewById(R.id.bmrResultUnitTxt);
            bmrResultUnitSecond = findViewById(R.id.bmrResultUnitTxt1);

            caloriesResultCard = findViewById(R.id.caloriesResultCV);
            ImageView caloriesResultIcon = findViewById(R.id.caloriesResultIcon);
            caloriesResultHeader = findViewById(R.id.caloriesResultTxtHEader);
            caloriesResultText = findViewById(R.id.caloriesResultTxt);
            caloriesResultUnit = findViewById(R.id.caloriesResultUnitTxt);
            caloriesResultUnitSecond = findViewById(R.id.caloriesResultUnitTxt1);

            accessPointResultCard = findViewById(R.id.accessPointResultCV);
            accessPointResultHeader = findViewById(R.id.accessPointResultTxtHEader);
            accessPointResultText = findViewById(R.id.accessPointResultTxt);
            accessPointResultUnit = findViewById(R.id.accessPointResultUnitTxt);
            accessPointResultUnitSecond = findViewById(R.id.accessPointResultUnitTxt1);

            bodyFatCard = findViewById(R.id.bodyFatCV);
            bodyFatHeader = findViewById(R.id.bodyFatTxtHEader);
            bodyFatResultText = findViewById(R.id.bodyFatResultTxt);
            bodyFatResultUnit = findViewById(R.id.bodyFatResultUnitTxt);
            bodyFatResultUnitSecond = findViewById(R.id.bodyFatResultUnitTxt1);

            combinedGoBackButton = findViewById(R.id.combinedGoBack);
            bodyFatLayout = findViewById(R.id.bodyFatLayout);
            bodyFatInput = findViewById(R.id.bodyFatField);
            bodyFatLabel = findViewById(R.id.lblBodyFat);
            mainContainer = findViewById(R.id.mainContainer);
            backButton = findViewById(R.id.backBtn);
            NestedScrollView scrollView = findViewById(com.razorpay.R.id.scrollView);
            addNewLayout = findViewById(R.id.addNewLayout);
            screenHeading = findViewById(R.id.txtScreenHeading);
            genderLayout = findViewById(R.id.genderLayout);

            femaleTick = findViewById(R.id.femaleTick);
            ImageView femaleImg = findViewById(R.id.femaleImg);
            maleTick = findViewById(R.id.maleTick);
            ImageView maleImg = findViewById(R.id.maleImg);

            femaleButtonCard = findViewById(R.id.femaleBtn);
            maleButtonCard = findViewById(R.id.maleBtn);
            heightInput = findViewById(R.id.heightField);

            heightCmInput = findViewById(R.id.heightFieldInCm);
            heightInchesInput = findViewById(R.id.heightFieldInInches);

            caloriesInput = findViewById(R.id.caloriesField);

            weightInput = findViewById(R.id.weightField);
            targetWeightInput = findViewById(R.id.targetWeightField);

            ageInput = findViewById(R.id.ageField);
            activityInput = findViewById(R.id.activityField);
            goalInput = findViewById(R.id.goalField);
            speedInput = findViewById(R.id.speedField);
            calculateButton = findViewById(R.id.btnCalculate);

            resultLayout = findViewById(R.id.resultLayout);
            ImageView resultIcon = findViewById(R.id.resultIcon);
            resultHeader = findViewById(R.id.resultTxtHEader);
            resultText = findViewById(R.id.resultTxt);
            resultUnit = findViewById(R.id.resultUnitTxt);
            saveToLogsButton = findViewById(R.id.saveToLogs);
            goBackButton = findViewById(R.id.goBack);

            waistInput = findViewById(R.id.waistField);
            neckInput = findViewById(R.id.neckField);
            hipInput = findViewById(R.id.hipField);

            goalDetailsLayout = findViewById(R.id.goalDetailsLayout);
            weeklyWeightGoalLabel = findViewById(R.id.txtWeeklyWeightGoalL);
            weeklyWeightGoalValue = findViewById(R.id.txtWeeklyWeightgoal);
            weightGoalLabel = findViewById(R.id.txtWeightGoalL);
            weightGoalValue = findViewById(R.id.txtWeightGoal);
            goalDateLabel = findViewById(R.id.txtGoalDateL);
            goalDateValue = findViewById(R.id.txtGoalDate);
            goalDaysLabel = findViewById(R.id.txtGoalDaysL);
            goalDaysValue = findViewById(R.id.txtGoalDays);
            targetWeightLabel = findViewById(R.id.txtTargetWeightL);
            targetWeightValue = findViewById(R.id.txtTargetWeight);
            dailyCalLabel = findViewById(R.id.txtDailyCalL);
            dailyCalValue = findViewById(R.id.txtDailyCal);

            bmrTdeeLayout = findViewById(R.id.layoutBmrTdee);
            LinearLayout tdeeLayout = findViewById(R.id.layoutTdee);
            tdeeValue = findViewById(R.id.txtTdee);
            tdeeLabel = findViewById(R.id.txtTdeeL);
            LinearLayout bmrLayout = findViewById(R.id.layoutBmr);
            bmrValue = findViewById(R.id.txtBmr);
            bmrLabel = findViewById(R.id.txtBmrL);
            currentWeightLabel = findViewById(R.id.txtCurrentWeightL);
            currentWeightValue = findViewById(R.id.txtCurrentWeight);
            formulaLabel = findViewById(R.id.lblFormula);
            combinedSaveButton = findViewById(R.id.combinedSaveToLogs);
            dobInput = findViewById(R.id.dobField);


            weightLossLabel = getResources().getString(R.string.weight_loss);
            weightGainLabel = getResources().getString(R.string.weight_gain);
            // This value decides the layout below and every Calculate branch in onClick.
            screenType = getIntent().getStringExtra("screenType");

            saveApiCall = getIntent().getBooleanExtra("saveApiCall", false);

            // Each prefill extra is applied only when present and non-empty, so a missing extra
            // leaves the field's existing value.
            if (getIntent().getStringExtra("weightKg") != null && !getIntent().getStringExtra("weightKg").equalsIgnoreCase("")) {
                weightInput.setEdtValue(getIntent().getStringExtra("weightKg"));
            }
            if (getIntent().getStringExtra("height") != null && !getIntent().getStringExtra("height").equalsIgnoreCase("")) {
                heightInput.setEdtValue(getIntent().getStringExtra("height"));
            }
            if (getIntent().getStringExtra("age") != null && !getIntent().getStringExtra("age").equalsIgnoreCase("")) {
                ageInput.setEdtValue(getIntent().getStringExtra("age"));
            }

            if (getIntent().getStringExtra("taskId") != null && !getIntent().getStringExtra("taskId").equalsIgnoreCase("")) {
                taskId = getIntent().getStringExtra("taskId");
            }

            if (getIntent().getStringExtra("challengeId") != null && !getIntent().getStringExtra("challengeId").equalsIgnoreCase("")) {
                challengeId = getIntent().getStringExtra("challengeId");
            }

            // A gender extra selects a card: the chosen card gets elevation 8 and its tick, and
            // the other drops to 0. Any value other than "female" counts as male. Without the
            // extra, gender stays "male" and the cards are left as laid out.
            if (getIntent().getStringExtra("gender") != null && !getIntent().getStringExtra("gender").equalsIgnoreCase("")) {
                if (getIntent().getStringExtra("gender").equalsIgnoreCase("female")) {
                    gender = "female";
                    AppUiUtils.hideViews(maleTick);
                    AppUiUtils.setViewsVisible(femaleTick);
                    femaleButtonCard.setCardElevation(8f);
                    maleButtonCard.setCardElevation(0f);
                } else {
                    gender = "male";
                    AppUiUtils.hideViews(femaleTick);
                    AppUiUtils.setViewsVisible(maleTick);
                    maleButtonCard.setCardElevation(8f);
                    femaleButtonCard.setCardElevation(0f);
                }
            }
            // Manual mode asks for the calorie figure and a goal end date instead of body data, so
            // the gender, height, age, activity and speed inputs are hidden; the other modes hide
            // those two manual fields instead.
            if (screenType.equalsIgnoreCase("manual")) {
                screenHeading.setText("Set Calories target");
                calculateButton.setText("Submit");
                AppUiUtils.hideViews(genderLayout, heightInput, ageInput, activityInput, speedInput);
                AppUiUtils.setViewsVisible(dobInput);
            } else {
                screenHeading.setText("Calories Calculator");
                calculateButton.setText("Calculate");
                AppUiUtils.hideViews(caloriesInput, dobInput);
            }

            // Each height field carries a toggle that switches to the other unit; the cm field
            // starts hidden, so feet is the default entry.
            heightCmInput.setChangeBtnTxt("Change to feet");
            heightInput.setChangeBtnTxt("Change to cm");
            heightInput.setEdtHintTxt("0.0");

            AppUiUtils.hideViews(heightCmInput);


            // For this package the feet field's toggle text is cleared.
            if (AppApplication.packageName.equalsIgnoreCase("com.example.client.echo")) {
                heightInput.setChangeBtnTxt("");
            }

            // When the HIDE_HEIGHT_FEET_INCH resource is "1", cm becomes the only height entry:
            // the cm field is shown, the feet field is hidden and the cm toggle text is cleared.
            // Height is later read from whichever field is visible.
            if (getResources().getString(R.string.HIDE_HEIGHT_FEET_INCH).equalsIgnoreCase("1")) {
                AppUiUtils.setViewsVisible(heightCmInput);
                AppUiUtils.hideViews(heightInput);
                heightCmInput.setChangeBtnTxt("");
            }


            // Number class plus the decimal flag lets a weight such as 72.5 be typed.
            weightInput.setType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            activityInput.showLabel();
            // Activity and date values come from pickers wired through setListener further down,
            // so these fields get showLabel and removeClickListener instead of being typed into.
            activityInput.removeClickListener();
            backButton.setOnClickListener(this);


            maleButtonCard.setOnClickListener(this);
            femaleButtonCard.setOnClickListener(this);
            calculateButton.setOnClickListener(this);
            saveToLogsButton.setOnClickListener(this);
            goBackButton.setOnClickListener(this);
            bodyFatLabel.setOnClickListener(this);
            combinedSaveButton.setOnClickListener(this);
            dobInput.showLabel();
            dobInput.removeClickListener();

            // All result areas and the body measurement inputs start hidden; Calculate and the
            // mode checks below reveal what applies.
            AppUiUtils.hideViews(resultLayout, combineResultLayout, bodyFatLayout, bmrTdeeLayout, accessPointResultCard, bodyFatCard, waistInput, neckInput, hipInput, combinedSaveButton);

            // On the home tool only the package checked here asks for waist and neck, plus hip for
            // women, because the female body fat formula adds hip. The gender buttons in onClick
            // repeat this toggle when the user switches gender.
            if (screenType.equalsIgnoreCase("homeCalculate")) {
                screenHeading.setText("Fitness Tool");

                if (AppApplication.packageName.equalsIgnoreCase("com.example.client.alpha")) {
                    AppUiUtils.setViewsVisible(waistInput, neckInput);
                    if (gender.equalsIgnoreCase("male")) {
                        AppUiUtils.hideViews(hipInput);
                    } else {
                        AppUiUtils.setViewsVisible(hipInput);
                    }
                } else {
                    AppUiUtils.hideViews(waistInput, neckInput, hipInput);
                }
            }

            // && binds tighter than ||, so this reads as (calculator heading AND lean-mass flag)
            // OR (calculator heading AND this package). The heading is "Calories Calculator" only
            // when screenType is neither "manual" nor "homeCalculate", because both of those set
            // their own heading.
            if (screenHeading.getText().toString().equalsIgnoreCase("Calories Calculator") && AppApplication.useLeanMassFormula || screenHeading.getText().toString().equalsIgnoreCase("Calories Calculator") && AppApplication.packageName.equalsIgnoreCase("com.example.client.bravo")) {
                AppUiUtils.setViewsVisible(formulaLabel);
            } else {
                AppUiUtils.hideViews(formulaLabel);
            }

            // The body fat entry feeds the lean-mass BMR that validateInputs and calculateResults
            // use under this same condition, so the field is shown whenever that condition holds.
            if (AppApplication.useLeanMassFormula || AppApplication.packageName.equalsIgnoreCase("com.example.client.bravo")) {
                AppUiUtils.setViewsVisible(bodyFatLayout);
            }

            // Each picker or toggle gets a CalorieGoalClickHandler built with this activity and a
            // distinct index from 0 to 6 that identifies the source field.
            heightInput.setButtonListener(new CalorieGoalClickHandler(this, 0));
            heightCmInput.setButtonListener(new CalorieGoalClickHandler(this, 1));
            activityInput.setListener(new CalorieGoalClickHandler(this, 2));
            goalInput.setListener(new CalorieGoalClickHandler(this, 3));
            speedInput.setListener(new CalorieGoalClickHandler(this, 4));
            dobInput.setListener(new CalorieGoalClickHandler(this, 5));
            combinedGoBackButton.setOnClickListener(new CalorieGoalClickHandler(this, 6));


            // Typefaces are applied last, after every view reference above has been found.
            setupResultViews();
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }

    }


    /**
     * The system back key returns to the input form when a result is showing and finishes
     * otherwise. The "calculate" branch here does not look at saveApiCall, unlike the toolbar back
     * button in onClick.
     */
    @Override
    public final void onBackPressed() {
        if (screenType != null && screenType.equalsIgnoreCase("calculate")) {
            // In calculate mode results live in resultLayout, while the home tool uses
            // combineResultLayout, so each branch checks its own container.
            if (resultLayout.getVisibility() == View.VISIBLE) {
                AppUiUtils.hideViews(combineResultLayout, resultLayout);
                AppUiUtils.setViewsVisible(addNewLayout);
            } else {
                finish();
            }
        } else {
            if (screenType.equalsIgnoreCase("homeCalculate")) {
                if (combineResultLayout.getVisibility() == View.VISIBLE) {
                    AppUiUtils.hideViews(combineResultLayout, resultLayout);
                    AppUiUtils.setViewsVisible(addNewLayout);
                } else {
                    finish();
                }
            } else {
                finish();
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backBtn:
                // With saveApiCall set and a result visible, back returns to the form; without
                // saveApiCall, the calculate flow closes at once.
                if (screenType != null && screenType.equalsIgnoreCase("calculate")) {
                    if (saveApiCall) {
                        if (resultLayout.getVisibility() == View.VISIBLE) {
                            AppUiUtils.hideViews(resultLayout, combineResultLayout);
                            AppUiUtils.setViewsVisible(addNewLayout);
                        } else {
                            finish();
                        }
                    } else {
                        finish();
                    }
                } else {
                    if (screenType.equalsIgnoreCase("homeCalculate")) {
                        if (combineResultLayout.getVisibility() == View.VISIBLE) {
                            AppUiUtils.hideViews(combineResultLayout, resultLayout);
                            AppUiUtils.setViewsVisible(addNewLayout);
                        } else {
                            finish();
                        }
                    } else {
                        finish();
                    }
                }
                break;
            // Go-back on the single result card returns to the form only when saves are allowed;
            // otherwise it ends the screen.
            case R.id.goBack:
                if (saveApiCall) {
                    AppUiUtils.hideViews(resultLayout);
                    AppUiUtils.setViewsVisible(addNewLayout);
                } else {
                    finish();
                }
                break;
            case R.id.combinedSaveToLogs:

                // Posts a measurement built from the home tool's last Calculate, so heightFeet,
                // heightInches, weightKg, bodyFatPercent, bmiValue and weightDifference must
                // already be set; this button is shown only on that flow. Most slots are empty
                // strings or zeros, and the timestamp is the current time. The subscribers below
                // close the wait dialog when a ClientAddMeasurementDO or a matching ErrorResponse
                // event arrives.
                try {
                    AppUiUtils.showWaitDialog(this, true);
                    ProfileRepository repository = new ProfileRepository((Context) this);
                    AppPreferences preferences = AppPreferences.getInstance();
                    repository.addClientMeasurement(preferences.getString("USER_ID", ""), "", heightFeet, heightInches, String.valueOf(weightKg), "", bodyFatPercent, "", "", "", String.valueOf(waistInput.getDoubleValue()), String.valueOf(hipInput.getDoubleValue()), "", "", "", "", "", "", "", AppUiUtils.getCurrentTimeMillisString(), String.valueOf(neckInput.getDoubleValue()), "", "", "",
                            "", bmiValue, "", "", "", "", "",
                            "", "", "", "", 0, 0, 0, 0,
                            "", "",
                            "", "", weightDifference, taskId, challengeId
                    );
                } catch (Exception e) {
                    AppLogger.debug(e.getLocalizedMessage());
                }
                break;
            // Selecting male raises its card to elevation 8, flattens the other card and moves the
            // tick. On the home tool the hip field is hidden, because the male body fat formula
            // uses only waist, neck and height.
            case R.id.maleBtn:
                gender = "male";
                maleButtonCard.setCardElevation(8f);
                femaleButtonCard.setCardElevation(0f);
                AppUiUtils.setViewsVisible(maleTick);
                AppUiUtils.hideViews(femaleTick);
                if (screenType.equalsIgnoreCase("homeCalculate")) {
                    if (AppApplication.packageName.equalsIgnoreCase("com.example.client.alpha")) {
                        AppUiUtils.setViewsVisible(waistInput, neckInput);
                        AppUiUtils.hideViews(hipInput);
                    } else {
                        AppUiUtils.hideViews(waistInput, neckInput, hipInput);
                    }
                }
                break;
            // Mirrors the male case but also shows hip, which the female body fat formula needs.
            case R.id.femaleBtn:
                gender = "female";
                femaleButtonCard.setCardElevation(8f);
                maleButtonCard.setCardElevation(0f);
                AppUiUtils.hideViews(maleTick);
                AppUiUtils.setViewsVisible(femaleTick);
                if (screenType.equalsIgnoreCase("homeCalculate")) {
                    if (AppApplication.packageName.equalsIgnoreCase("com.example.client.alpha")) {
                        AppUiUtils.setViewsVisible(waistInput, neckInput, hipInput);
                    } else {

                        AppUiUtils.hideViews(waistInput, neckInput, hipInput);
                    }
                }
                break;
            // Opens the zoom screen with an empty url and the bodyFat flag set.
            case R.id.lblBodyFat:
                Intent intent = new Intent(CalorieGoalActivity.this, ZoomImageActivity.class);
                intent.putExtra("url", "");
                intent.putExtra("bodyFat", true);
                startActivity(intent);
                break;
            case R.id.btnCalculate:
                // The keyboard is closed before any branch, so it also closes when validation
                // fails.
                AppUiUtils.hideKeyboard(this, mainContainer);
                // iInches receives the parsed value of the cm field; it stays 0 when that field is
                // empty, which leads to "0" feet and "0" inches.
                int iInches = 0;

                // decimalTwoDigits is the shared formatter under a NumberFormat type; its US
                // symbols keep the values parsed back below readable by parseDouble.
                NumberFormat decimalTwoDigits = decimalFormat;
                // Calculate mode: validation, then calculateResults, which fills resultLayout.
                if (screenType.equalsIgnoreCase("calculate")) {
                    if (validateInputs()) {
                        calculateResults();
                    }
                } else {
                    if (screenType.equalsIgnoreCase("homeCalculate")) {

                        if (validateInputs()) {
                            try {
                                // Feet and inches are derived here only for the combined
                                // measurement save; the calculations below read the height fields
                                // again themselves.
                                if (heightInput.getVisibility() == View.VISIBLE) {
                                    // The feet field encodes feet and inches as "feet.inches". For
                                    // example, "5.8" becomes feet "5" and inches "8". The raw text
                                    // is split as entered, so "5.10" gives inches "10" and "5.0"
                                    // gives inches "0".
                                    if (heightInput.getValue().contains(".")) {
                                        String heightValue = heightInput.getValue();
                                        // A limit of -1 keeps trailing empty parts, so "5." still
                                        // yields two entries and index 1 exists; either empty part
                                        // becomes "0", e.g. ".7" gives feet "0" and inches "7".
                                        String[] heightInchesS = heightValue.split("\\.", -1);
                                        if (heightInchesS[0] != null && !heightInchesS[0].equalsIgnoreCase("")) {
                                            heightFeet = heightInchesS[0];
                                        } else {
                                            heightFeet = "0";
                                        }
                                        if (heightInchesS[1] != null && !heightInchesS[1].equalsIgnoreCase("")) {
                                            heightInches = heightInchesS[1];
                                        } else {
                                            heightInches = "0";
                                        }
                                    } else {
                                        heightFeet = heightInput.getValue();
                                        heightInches = "0";
                                    }
                                } else {
                                    // parseInt accepts only whole numbers; text such as "175.5"
                                    // throws, the catch logs it, and heightFeet and heightInches
                                    // keep whatever they held before.
                                    if (!heightCmInput.getValue().equalsIgnoreCase("")) {
                                        iInches = Integer.parseInt(heightCmInput.getValue());
                                    }

                                    if (iInches > 0) {
                                        // Example with 175 cm: feet = (int)(175 / 30.48) = 5, and
                                        // inches = (int)(175 / 2.54) - 60 = 68 - 60 = 8, giving 5
                                        // ft 8 in. Both casts truncate rather than round.
                                        int feet = (int) (iInches / 30.48);
                                        int inches = ((int) (iInches / 2.54)) - (feet * 12);

                                        heightFeet = String.valueOf(feet);
                                        heightInches = String.valueOf(inches);
                                        AppLogger.debug("Height " + feet + "--" + inches);
                                    } else {
                                        heightFeet = "0";
                                        heightInches = "0";
                                    }

                                }

                            } catch (Exception e) {
                                AppLogger.debug(e.getLocalizedMessage());
                            }
                            // calculateResults runs first so the calorie card is filled; it also
                            // overwrites the totalInches field, which the local variable declared
                            // next shadows for the rest of this branch.
                            calculateResults();


                            double totalInches = 0.0;
                            double heightInInches = 0.0;
                            double heightInMeters = 0.0;


                            if (heightInput.getVisibility() == View.VISIBLE) {
                                heightInInches = (heightInput.getInches() + heightInchesInput.getDoubleValue());
                                totalInches = heightInInches;
                            } else {
                                heightInInches = (heightCmInput.getCmToInches());
                                totalInches = heightInInches;
                            }

                            // BMI is kg over metres squared, rounded to two decimals: 70 kg at 68
                            // in gives 1.7272 m, and 70 / 2.98322 = 23.4646, so 23.46. Because of
                            // the rounding to hundredths, every value lands in one of the ranges
                            // tested below.
                            double weightkg = weightInput.getDoubleValue();
                            heightInMeters = 0.0254 * (totalInches);
                            double bmi = (Math.round(weightkg / (heightInMeters * heightInMeters) * 100) / 100d);
                            ArrayList remarks = new ArrayList<>();
                            remarks.add("" + decimalTwoDigits.format(bmi));
                            bmiValue = String.valueOf(decimalTwoDigits.format(bmi));

                            double heightInInch = 0.0;
                            if (heightInput.getVisibility() == View.VISIBLE) {
                                heightInInch = (heightInput.getInches() + heightInchesInput.getDoubleValue());
                            } else {
                                heightInInch = (heightCmInput.getCmToInches());
                            }
                            // Ideal weight: 52 kg (male) / 49 kg (female) at 60 inches, plus a fixed amount per extra inch
                            double idWeight = heightInInch > 60.0 ? (gender.equals("male") ? 52 + (heightInInch - 60.0) * 1.9 : 49 + (heightInInch - 60.0) * 1.7) : gender.equals("male") ? 52 : 49;
                            // Example: a 68 in man gets 52 + 8 × 1.9 = 67.2 kg and a woman 49 + 8
                            // × 1.7 = 62.6 kg, while at 60 in or less the base value is used as
                            // is. The result is kept as a formatted string and parsed back where
                            // arithmetic needs it.
                            ArrayList idealWeightResults = new ArrayList<>();
                            idealWeightResults.add("" + decimalTwoDigits.format(idWeight));
                            String idealBodyWeight = "";
                            if (idealWeightResults.size() > 0) {
                                idealBodyWeight = (String) idealWeightResults.get(0);
                            }
                            // The labelled block lets the underweight case leave early: when the
                            // weight is already above the ideal figure, break bmiResult skips
                            // every display step inside this block, so the BMI card and
                            // access-point card keep their previous text.
                            bmiResult:
                            {
                                // remarks index 0 is the BMI string and index 1 the category;
                                // those two are what the BMI card shows.
                                if (bmi < 18.5) {
                                    remarks.add("Underweight");
                                    double pounds = Double.parseDouble(idealBodyWeight) - weightInput.getDoubleValue();
                                    if (pounds < 0) {
                                        break bmiResult;
                                    }
                                    remarks.add("Your ideal weight should be " + idealBodyWeight + ". You need to gain " + decimalTwoDigits.format(pounds) + " Kgs to become healthy");
                                } else if (bmi >= 18.5 && bmi <= 24.99) {
                                    remarks.add("Normal");
                                } else if (bmi >= 25 && bmi <= 29.99) {
                                    remarks.add("Over weight");
                                    double pounds = weightInput.getDoubleValue() - Double.parseDouble(idealBodyWeight);
                                    remarks.add("Your ideal weight should be " + idealBodyWeight + ". You need to lose " + decimalTwoDigits.format(pounds) + " Kgs to become healthy");
                                } else if (bmi >= 30 && bmi <= 35.0) {
                                    remarks.add("Obesity");
                                    double pounds = weightInput.getDoubleValue() - Double.parseDouble(idealBodyWeight);
                                    remarks.add("Your ideal weight should be " + idealBodyWeight + ". You need to lose " + decimalTwoDigits.format(pounds) + " Kgs to become healthy");
                                } else {
                                    remarks.add("Severe Obesity");
                                    double pounds = weightInput.getDoubleValue() - Double.parseDouble(idealBodyWeight);
                                    remarks.add("Your ideal weight should be " + idealBodyWeight + ". You need to lose " + decimalTwoDigits.format(pounds) + " Kgs to become healthy");
                                }

                                AppUiUtils.setViewsVisible(combineResultLayout);
                                bmiResultHeader.setText("Your Body Mass Index (BMI) Score is");
                                bmiResultText.setText((String) remarks.get(0));
                                bmiResultUnit.setText((String) remarks.get(1));
                                remarks.size();

                                if (AppApplication.packageName.equalsIgnoreCase("com.example.client.alpha")) {
                                    AppUiUtils.setViewsVisible(accessPointResultCard, combinedSaveButton);
                                    // The difference is formatted to two decimals and parsed back,
                                    // so 75 - 67.2 shows as 7.8 rather than a long binary
                                    // fraction. A positive value gets the green "lose" text; zero
                                    // or negative gets the red "gain" text.
                                    double differenceOfWeight = Double.parseDouble(decimalTwoDigits.format(weightInput.getDoubleValue() - Double.parseDouble(idealBodyWeight)));
                                    accessPointResultText.setText(String.valueOf(differenceOfWeight));
                                    accessPointResultUnit.setText("kgs");
                                    if (differenceOfWeight > 0) {
                                        AppUiUtils.setViewsVisible(accessPointResultUnitSecond);
                                        accessPointResultUnitSecond.setTextColor(getResources().getColor(R.color.green));
                                        accessPointResultUnitSecond.setText("Your ideal weight is " + idealBodyWeight + " kg. " + "You need to lose the above extra weight");
                                    } else {
                                        AppUiUtils.setViewsVisible(accessPointResultUnitSecond);
                                        accessPointResultUnitSecond.setTextColor(getResources().getColor(R.color.red));
                                        accessPointResultUnitSecond.setText("Your ideal weight is " + idealBodyWeight + " kg. " + "You need to gain the above extra weight");
                                    }
                                    weightDifference = String.valueOf(differenceOfWeight);
                                } else {
                                    AppUiUtils.hideViews(accessPointResultCard, combinedSaveButton);
                                }
                            }

                            // Height is read again from the visible field for the BMR step; with
                            // the feet field it is the feet field's inches plus the separate
                            // inches field.
                            if (heightInput.getVisibility() == View.VISIBLE) {
                                heightInInches = (heightInput.getInches() + heightInchesInput.getDoubleValue());
                                totalInches = heightInInches;
                            } else {
                                heightInInches = (heightCmInput.getCmToInches());
                                totalInches = heightInInches;
                            }

                            double weight = weightInput.getDoubleValue();
                            double age = ageInput.getDoubleValue();
                            double cm = totalInches * 2.54;
                            double bmr = 0.0;
                            if (AppApplication.useLeanMassFormula || AppApplication.packageName.equalsIgnoreCase("com.example.client.bravo")) {
                                // BMR from lean body mass
                                double leanBodyMass = ((100 - bodyFatInput.getDoubleValue()) * weight) / 100;
                                AppLogger.debug("Data LBM " + leanBodyMass);
                                // With 20 % body fat and 70 kg, lean mass is 56 kg and BMR is 370
                                // + 21.6 × 56 = 1579.6.
                                bmr = 370 + (21.6 * leanBodyMass);
                                AppLogger.debug("Data BMR " + bmr);
                            } else {
                                // Example for a 70 kg, 30-year-old man at 172.72 cm: 700 + 1079.5
                                // - 150 + 5 = 1634.5 kcal/day; a woman with the same data gets 166
                                // less, 1468.5.
                                bmr = gender.equals("male") ? (10 * weight) + (6.25 * cm) - (5 * age) + 5 : (10 * weight) + (6.25 * cm) - (5 * age) - 161;
                            }

                            ArrayList bmrReports = new ArrayList<>();

                            bmrReports.add("" + decimalTwoDigits.format(bmr));
                            bmrReports.add("KCal/day");
                            bmrReports.add("Click here to calculate your ideal daily calorie Intake");
                            AppUiUtils.setViewsVisible(combineResultLayout);
                            bmrResultHeader.setText("Your Basal Metabolic Rate (BMR) Score is");
                            bmrResultText.setText((String) bmrReports.get(0));
                            bmrResultUnit.setText((String) bmrReports.get(1));
                            bmrReports.size();

                            AppUiUtils.setViewsVisible(combineResultLayout);
                            AppUiUtils.hideViews(combinedSaveButton);

                            // For this package the BMR card stays hidden and the save button is
                            // hidden here; the body fat step below shows the save button again.
                            if (AppApplication.packageName.equalsIgnoreCase("com.example.client.alpha")) {
                                AppUiUtils.hideViews(bmrResultCard, combinedSaveButton);
                            } else {
                                AppUiUtils.setViewsVisible(bmrResultCard);
                                AppUiUtils.hideViews(combinedSaveButton);
                            }

                            // The body fat formula needs centimetres: a feet entry is converted at
                            // 2.54 cm per inch, while a cm entry is read as typed.
                            double heightcm = 0.0;
                            if (heightInput.getVisibility() == View.VISIBLE) {
                                heightInInches = (heightInput.getInches() + heightInchesInput.getDoubleValue());
                                heightcm = heightInInches * 2.54;
                            } else {
                                heightcm = heightCmInput.getDoubleValue();
                            }
                            weightInput.getDoubleValue();
                            double waist = waistInput.getDoubleValue();
                            double neck = neckInput.getDoubleValue();
                            double hip = hipInput.getDoubleValue();
                            double bfp = 0.0;

                            // Body fat percentage from body density (circumference method)
                            if (gender.equals("male")) {
                                // Example for a man with waist 85, neck 38 and height 175 cm:
                                // 1.0324 - 0.19077 × log10(47) + 0.15456 × log10(175) ≈ 1.0601,
                                // and 495 / 1.0601 - 450 ≈ 16.94 %.
                                double bodyFatCalc = (1.0324 - 0.19077 * Math.log10(waist - neck) + 0.15456 * Math.log10(heightcm));
                                bfp = ((495 / bodyFatCalc) - 450);
                            } else {
                                // The female variant adds hip to waist before subtracting neck,
                                // which is why hip is required for women on this package's home
                                // tool.
                                double bodyFatCalc = (1.29579 - 0.35004 * Math.log10(waist + hip - neck) + 0.22100 * Math.log10(heightcm));
                                bfp = ((495 / bodyFatCalc) - 450);
                            }
                            AppLogger.debug("Body Fat " + bfp);

                            AppUiUtils.setViewsVisible(combineResultLayout);

                            if (AppApplication.packageName.equalsIgnoreCase("com.example.client.alpha")) {
                                AppUiUtils.hideViews(bodyFatResultUnitSecond, bodyFatResultUnit);
                                AppUiUtils.setViewsVisible(bodyFatCard, combinedSaveButton);
                                // A log argument of zero gives an infinite density and so -450,
                                // while a negative argument gives NaN; both results are shown and
                                // saved as 0.
                                if (bfp < 0 || String.valueOf(bfp).toUpperCase().equalsIgnoreCase("NAN")) {
                                    bodyFatPercent = "0";
                                    bodyFatResultText.setText("0%");
                                } else {
                                    bodyFatPercent = decimalTwoDigits.format(bfp);
                                    bodyFatResultText.setText(String.valueOf(decimalTwoDigits.format(bfp) + "%"));
                                }
                            } else {
                                AppUiUtils.hideViews(bodyFatCard, combinedSaveButton);
                            }
                            ArrayList bmReports = new ArrayList<>();
                            bmReports.add("" + decimalTwoDigits.format(bfp));

                        }
                    } else {
                        // Manual mode runs no formula. The typed calorie figure becomes
                        // dailyCalories, and the weights are checked against the chosen goal as
                        // validateInputs does, with weightKg and targetWeight stored only when
                        // they pass.
                        boolean isValidInput = true;
                        if (caloriesInput.getDoubleValue() == 0d) {
                            caloriesInput.showError("Invalid input");
                            isValidInput = false;
                        } else {
                            caloriesInput.clearError();
                            dailyCalories = caloriesInput.getDoubleValue();
                        }
                        // For loss the current weight must exceed the target, and for gain it must
                        // be below it. Maintain needs only a current weight and sets targetWeight
                        // to 0. Any other label, including an empty one while the goal field is
                        // hidden, requires both weights.
                        if (goalInput.getLabelValue().equals("") && goalInput.getVisibility() == View.VISIBLE) {
                            goalInput.showError("Invalid input");
                            isValidInput = false;
                        } else {
                            goalInput.clearError();
                            if (goalInput.getLabelValue().equalsIgnoreCase(weightLossLabel)) {
                                if (weightInput.getDoubleValue() == 0d) {
                                    weightInput.showError("Invalid input");
                                    isValidInput = false;
                                } else {
                                    weightInput.clearError();
                                    if (targetWeightInput.getDoubleValue() == 0d) {
                                        targetWeightInput.showError("Invalid input");
                                        isValidInput = false;
                                    } else {
                                        targetWeightInput.clearError();
                                        if (weightInput.getDoubleValue() > targetWeightInput.getDoubleValue()) {
                                            targetWeightInput.clearError();
                                            weightKg = weightInput.getDoubleValue();
                                            targetWeight = targetWeightInput.getDoubleValue();
                                        } else {
                                            targetWeightInput.showError("Your target weight is greater than current weight");
                                            isValidInput = false;
                                        }
                                    }
                                }
                            } else {
                                if (goalInput.getLabelValue().equalsIgnoreCase(weightGainLabel)) {
                                    if (weightInput.getDoubleValue() == 0d) {
                                        weightInput.showError("Invalid input");
                                        isValidInput = false;
                                    } else {
                                        weightInput.clearError();
                                        if (targetWeightInput.getDoubleValue() == 0d) {
                                            targetWeightInput.showError("Invalid input");
                                            isValidInput = false;
                                        } else {
                                            targetWeightInput.clearError();
                                            if (weightInput.getDoubleValue() < targetWeightInput.getDoubleValue()) {
                                                targetWeightInput.clearError();
                                                weightKg = weightInput.getDoubleValue();
                                                targetWeight = targetWeightInput.getDoubleValue();
                                            } else {
                                                targetWeightInput.showError("Your current weight is greater than target weight");
                                                isValidInput = false;
                                            }
                                        }
                                    }
                                } else {
                                    if (goalInput.getLabelValue().equalsIgnoreCase(maintainWeightLabel)) {
                                        if (weightInput.getDoubleValue() != 0d) {
                                            weightInput.clearError();
                                            weightKg = weightInput.getDoubleValue();
                                            targetWeight = 0.0;
                                        } else {
                                            weightInput.showError("Invalid input");
                                            isValidInput = false;
                                        }
                                    } else {
                                        if (weightInput.getDoubleValue() == 0d) {
                                            weightInput.showError("Invalid input");
                                            isValidInput = false;
                                        } else {
                                            weightInput.clearError();
                                            weightKg = weightInput.getDoubleValue();
                                        }
                                        if (targetWeightInput.getDoubleValue() != 0d) {
                                            targetWeightInput.clearError();
                                            targetWeight = targetWeightInput.getDoubleValue();
                                        } else {
                                            targetWeightInput.showError("Invalid input");
                                            isValidInput = false;
                                        }
                                    }


                                }
                            }


                        }

                        // The goal end date is required in this mode; a missing one shows both a
                        // field error and a snackbar.
                        if (TextUtils.isEmpty(dobInput.getLabelValue().toString().trim())) {
                            dobInput.showError("Enter a valid Goal End Date");
                            AppUiUtils.showSnackbarWithColor(mainContainer, "Enter a valid Goal End Date", -1);
                            isValidInput = false;

                        } else {
                            dobInput.clearError();
                        }
                        // Only a fully valid form reaches saveCalorieGoal, with status "0".
                        if (isValidInput) {
                            saveStatus = "0";
                            saveCalorieGoal();
                        }
                    }
                }
                break;

            // Saves the figures left by the last calculateResults pass.
            case R.id.saveToLogs:
                saveStatus = "0";
                saveCalorieGoal();
                break;
        }


    }

    /**
     * Sets fonts once from onCreate. Some views, such as the BMI and BMR header and value texts,
     * appear in two calls, so the order of these calls matters for them.
     */
    public final void setupResultViews() {
        AppUiUtils.applyBoldTypeface(this, screenHeading);
        AppUiUtils.applySemiBoldTypeface(this, calculateButton, resultHeader, resultText,
                goalDateValue, goalDaysValue, weightGoalValue, weeklyWeightGoalValue, targetWeightValue, goalDaysValue, currentWeightValue, tdeeValue, bmrValue);
        AppUiUtils.applyLightTypeface(this, goalDateLabel, weightGoalLabel, weeklyWeightGoalLabel, resultUnit, goalDaysLabel,
                targetWeightLabel, goalDaysLabel, currentWeightLabel, goalHeader, tdeeLabel, bmrLabel);
        AppUiUtils.applyRegularTypeface(this, formulaLabel);
        AppUiUtils.applyLightTypeface(this, combinedGoBackButton, bmiResultHeader, bmiResultText, bmrResultHeader, bmrResultText, caloriesResultHeader, caloriesResultText);
        AppUiUtils.applySemiBoldTypeface(this, bmiResultHeader, bmiResultText, bmrResultHeader, bmrResultText, caloriesResultHeader, caloriesResultText);
    }

    /**
     * Computes the calorie target from the visible height field, weight, age, gender,
     * activityFactor and weeklyWeightGoal, and stores every intermediate value in the fields
     * above. It then shows the target in resultLayout or in the combined calorie card, depending
     * on screenType. It relies on validateInputs having passed and does not check inputs itself.
     */
    public final void calculateResults() {
        double heightInInches = 0.0;
        if (heightInput.getVisibility() == View.VISIBLE) {
            heightInInches = (heightInput.getInches() + heightInchesInput.getDoubleValue());
            totalInches = heightInInches;
        } else {
            heightInInches = (heightCmInput.getCmToInches());
            totalInches = heightInInches;
        }
        // heightCm and age feed the estimate; e.g. 68 in gives 172.72 cm.
        heightCm = totalInches * 2.54;
        weightKg = weightInput.getDoubleValue();
        targetWeight = targetWeightInput.getDoubleValue();
        age = ageInput.getDoubleValue();

        // This test uses the platform's getPackageName, while the other package checks read
        // AppApplication.packageName. On this package the estimate has no activityFactor: a 70 kg,
        // 172.72 cm, 30-year-old man gets 88.362 + 937.79 + 828.88 - 170.31 ≈ 1684.7.
        if (getPackageName().equalsIgnoreCase("com.example.client.delta")) {
            if (gender.equalsIgnoreCase("male")) {
                tdee = 88.362 + (13.397 * weightKg) + (4.799 * heightCm) - (5.677 * age);
            } else if (gender.equalsIgnoreCase("female")) {
                tdee = 447.593 + (9.247 * weightKg) + (3.098 * heightCm) - (4.330 * age);
            } else {
                tdee = 0.0;
            }
        } else {
            // Elsewhere the estimate is scaled by activityFactor: the same man gives 66.5 + 962.5
            // + 863.6 - 203.4 = 1689.2, and times 1.2 that is 2027.04.
            if (gender.equalsIgnoreCase("male")) {
                tdee = (66.5 + (13.75 * weightKg) + (5 * heightCm) - (6.78 * age)) * activityFactor;
            } else if (gender.equalsIgnoreCase("female")) {
                tdee = (655 + (9.56 * weightKg) + (1.85 * heightCm) - (4.68 * age)) * activityFactor;
            } else {
                tdee = 0.0;
            }
        }
        AppLogger.debug("Data " + totalInches + " " + heightCm + " " + activityFactor + " " + tdee + " " + decimalFormat.format(tdee));

        // Loss and gain share the goal math. weightChange is current minus target for loss and
        // target minus current for gain, so it is positive once validation has passed.
        if (goalInput.getLabelValue().equalsIgnoreCase(weightLossLabel) || goalInput.getLabelValue().equalsIgnoreCase(weightGainLabel)) {
            double bmr = 0.0;
            double adjustedTdee = 0.0;
            if (goalInput.getLabelValue().equalsIgnoreCase(weightLossLabel)) {
                weightChange = weightInput.getDoubleValue() - targetWeightInput.getDoubleValue();
            } else if (goalInput.getLabelValue().equalsIgnoreCase(weightGainLabel)) {
                weightChange = targetWeightInput.getDoubleValue() - weightInput.getDoubleValue();
            }

            if (AppApplication.useLeanMassFormula || AppApplication.packageName.equalsIgnoreCase("com.example.client.bravo")) {
                double leanBodyMass = ((100 - bodyFatInput.getDoubleValue()) * weightKg) / 100;
                AppLogger.debug("Data LBM " + leanBodyMass);
                bmr = 370 + (21.6 * leanBodyMass);
                AppLogger.debug("Data BMR " + bmr);
                // On the lean-mass path, the daily target is this activity-adjusted BMR minus 200
                // for loss and plus 200 for gain.
                adjustedTdee = activityFactor * bmr;
                // Example: 5 kg at 0.5 kg per week gives 70 days; with activityFactor 1.2 and a
                // BMR of 1579.6, adjustedTdee is 1895.52, so a loss target is 1695.52.
                goalDays = (weightChange / weeklyWeightGoal) * 7;
                AppLogger.debug("Data TDEE " + adjustedTdee);
            } else {
                if (AppApplication.packageName.equalsIgnoreCase("com.example.client.charlie")) {
                    // The height in centimetres is kept in totalInches from here on
                    if (heightInput.getVisibility() == View.VISIBLE) {
                        totalInches = (heightInput.getInches() + heightInchesInput.getDoubleValue()) * 2.54;
                    } else {
                        totalInches = (heightCmInput.getCmToInches()) * 2.54;
                    }
                    if (gender.equals("male")) {
                        bmr = (10 * weightKg) + (6.25 * totalInches) - (5 * age) + 5;
                    } else {
                        bmr = (10 * weightKg) + (6.25 * totalInches) - (5 * age) - 161;
                    }
                }


                // Example: 5 kg over 70 days is 5 / 0.45359237 ≈ 11.023 lb, so totalDeficit ≈
                // 11.023 × 454 × 7.7 ≈ 38534.6 and dailyDeficit ≈ 550.5. With a tdee of 2027.04
                // the loss target is about 1476.5 and the gain target about 2577.5.
                goalDays = (weightChange / weeklyWeightGoal) * 7;
                weightDiffPounds = weightChange / 0.453592370;
                totalDeficit = weightDiffPounds * 454 * 7.7;
                dailyDeficit = totalDeficit / goalDays;
                dailyCalories = 0.0;
                AppUiUtils.setViewsVisible(goalDetailsLayout);
                AppUiUtils.hideViews(resultUnit, resultText);
            }
            // bmrValue shows 0 unless the lean-mass branch or the package branch above filled bmr.
            tdeeValue.setText(decimalFormat.format(tdee));
            bmrValue.setText(decimalFormat.format(bmr));
            weightGoalValue.setText(weightChange + " Kg");
            weeklyWeightGoalValue.setText(weeklyWeightGoal + " Kg");

            // The goal date is today plus goalDays rounded to whole days, e.g. 69.6 becomes 70. It
            // is shown as "dd MMM yyyy", and the same text is later sent by saveCalorieGoal.
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.DAY_OF_MONTH, (int) Math.round(goalDays));

            String goalDate = AppUiUtils.formatDate("dd MMM yyyy", calendar.getTime());
            goalDateValue.setText(goalDate);
            goalDaysValue.setText((int) Math.round(goalDays) + "");
            targetWeightValue.setText(targetWeight + " Kg");
            currentWeightValue.setText(weightKg + " Kg");
            if (goalInput.getLabelValue().equalsIgnoreCase(weightLossLabel)) {
                AppUiUtils.hideViews(resultUnit, resultText);
                if (AppApplication.useLeanMassFormula || AppApplication.packageName.equalsIgnoreCase("com.example.client.bravo")) {
                    dailyCalories = adjustedTdee - 200;
                } else {
                    dailyCalories = tdee - dailyDeficit;
                }

                goalHeader.setText("Weight loss plan");
                weightGoalLabel.setText("Total weight loss");
                weeklyWeightGoalLabel.setText("Weekly weight loss");
            } else if (goalInput.getLabelValue().equalsIgnoreCase(weightGainLabel)) {
                AppUiUtils.hideViews(resultUnit, resultText);
                if (AppApplication.useLeanMassFormula || AppApplication.packageName.equalsIgnoreCase("com.example.client.bravo")) {
                    dailyCalories = adjustedTdee + 200;
                } else {
                    dailyCalories = tdee + dailyDeficit;
                }

                goalHeader.setText("Weight gain plan");
                weightGoalLabel.setText("Total weight gain");
                weeklyWeightGoalLabel.setText("Weekly weight gain");
            }
            dailyCalValue.setText(decimalFormat.format(dailyCalories));
        } else {
            // For maintain the target equals the estimate, and the goal date and daily fields are
            // blanked, so a later save sends an empty goal date.
            if (goalInput.getLabelValue().equalsIgnoreCase(maintainWeightLabel)) {
                AppUiUtils.hideViews(goalDetailsLayout);
                AppUiUtils.setViewsVisible(resultUnit, resultText, resultHeader);
                goalDateValue.setText("");
                dailyCalValue.setText("");
                dailyCalories = tdee;
            }
        }

        // The input form is hidden in every mode once a result exists; back or go-back shows it
        // again.
        AppUiUtils.hideViews(addNewLayout);
        // The home tool shows the target in the combined calorie card, except on the package
        // checked below, which hides that card; the other modes use resultLayout.
        if (screenType.equalsIgnoreCase("homeCalculate")) {
            AppUiUtils.hideViews(resultLayout);
            AppUiUtils.setViewsVisible(combineResultLayout);
            if (AppApplication.packageName.equalsIgnoreCase("com.example.client.alpha")) {
                AppUiUtils.hideViews(caloriesResultCard, combinedSaveButton);
            } else {
                AppUiUtils.hideViews(combinedSaveButton);
                AppUiUtils.setViewsVisible(caloriesResultCard);
            }

            caloriesResultHeader.setText("Recommended Daily Calories Intake is");
            caloriesResultText.setText(decimalFormat.format(dailyCalories));
            caloriesResultUnit.setText("KCal");


        } else {
            AppUiUtils.setViewsVisible(resultLayout);
            AppUiUtils.hideViews(combineResultLayout);


            // The BMR and TDEE breakdown is shown only for the package whose branch above computes
            // a BMR from height in centimetres.
            if (AppApplication.packageName.equalsIgnoreCase("com.example.client.charlie")) {
                AppUiUtils.setViewsVisible(bmrTdeeLayout);
            } else {
                AppUiUtils.hideViews(bmrTdeeLayout);
            }

        }
        // The save-to-logs button follows saveApiCall, so screens opened without that extra only
        // show the result.
        if (saveApiCall) {
            AppUiUtils.setViewsVisible(saveToLogsButton);
        } else {
            AppUiUtils.hideViews(saveToLogsButton);
        }
        // resultText is set from dailyCalories after every branch.
        resultText.setText(decimalFormat.format(dailyCalories));
        resultUnit.setText("Daily calories target");
        AppLogger.debug("Data  " + weightChange + " " + goalDays + " " + weightDiffPounds + " " + totalDeficit + " " + dailyDeficit + " " + dailyCalories);
    }

    /**
     * Checks each field and marks every invalid one with its own error, so most checks keep going
     * after a failure and the user sees several problems at once. Returns whether all checks
     * passed. Only visible height, activity and goal fields are checked, and the weight rules
     * depend on the chosen goal label.
     */
    public final boolean validateInputs() {
        boolean isFormValid = true;

        // A height that converts to 0 inches fails only while its field is visible; the hidden
        // unit's field has its error cleared.
        if (heightInput.getVisibility() == View.VISIBLE && heightInput.getInches() == 0d) {
            heightInput.showError("Invalid input");
            isFormValid = false;
        } else {
            heightInput.clearError();
        }
        if (heightCmInput.getVisibility() == View.VISIBLE && heightCmInput.getCmToInches() == 0d) {
            heightCmInput.showError("Invalid input");
            isFormValid = false;
        } else {
            heightCmInput.clearError();
        }
        if (ageInput.getDoubleValue() == 0d) {
            ageInput.showError("Invalid input");
            isFormValid = false;
        } else {
            ageInput.clearError();
        }

        if (activityInput.getLabelValue().equals("") && activityInput.getVisibility() == View.VISIBLE) {
            activityInput.showError("Invalid input");
            AppUiUtils.showErrorToast(this, "Kindly select Daily Activity Level Field");
            isFormValid = false;
        } else {
            activityInput.clearError();
        }
        if (goalInput.getLabelValue().equals("") && goalInput.getVisibility() == View.VISIBLE) {
            goalInput.showError("Invalid input");
            AppUiUtils.showErrorToast(this, "Kindly select Goal Field");
            isFormValid = false;
        } else {
            goalInput.clearError();
            if (goalInput.getLabelValue().equalsIgnoreCase(weightLossLabel)) {
                if (weightInput.getDoubleValue() == 0d) {
                    weightInput.showError("Invalid input");
                    isFormValid = false;
                } else {
                    weightInput.clearError();
                    if (targetWeightInput.getDoubleValue() == 0d) {
                        targetWeightInput.showError("Invalid input");
                        isFormValid = false;
                    } else {
                        targetWeightInput.clearError();
                        if (weightInput.getDoubleValue() > targetWeightInput.getDoubleValue()) {
                            targetWeightInput.clearError();
                            // Speed is checked only after the weights pass, and only while its
                            // field is visible; a missing loss speed shows two toasts.
                            if (speedInput.getLabelValue().equals("") && speedInput.getVisibility() == View.VISIBLE) {
                                speedInput.showError("Invalid input");
                                AppUiUtils.showErrorToast(this, "Kindly select Speed Field");
                                AppUiUtils.showErrorToast(this, "Please click on speed and enter weight loss speed!");
                                isFormValid = false;
                            } else {
                                speedInput.clearError();
                            }
                        } else {
                            targetWeightInput.showError("Your Target weight is greater than current weight");
                            isFormValid = false;
                        }
                    }
                }
            } else {
                if (goalInput.getLabelValue().equalsIgnoreCase(weightGainLabel)) {
                    if (weightInput.getDoubleValue() == 0d) {
                        weightInput.showError("Invalid input");
                        isFormValid = false;
                    } else {
                        weightInput.clearError();
                        if (targetWeightInput.getDoubleValue() == 0d) {
                            targetWeightInput.showError("Invalid input");
                            isFormValid = false;
                        } else {
                            targetWeightInput.clearError();
                            if (weightInput.getDoubleValue() < targetWeightInput.getDoubleValue()) {
                                targetWeightInput.clearError();
                                if (speedInput.getLabelValue().equals("") && speedInput.getVisibility() == View.VISIBLE) {
                                    speedInput.showError("Invalid input");
                                    isFormValid = false;
                                } else {
                                    speedInput.clearError();
                                }
                            } else {
                                targetWeightInput.showError("Your Current weight is greater than target weight");
                                isFormValid = false;
                            }
                        }
                    }

                } else {
                    // Maintain needs only a non-zero current weight; an unrecognised goal label
                    // needs both weights, as in manual mode.
                    if (goalInput.getLabelValue().equalsIgnoreCase(maintainWeightLabel)) {
                        if (weightInput.getDoubleValue() != 0d) {
                            weightInput.clearError();
                        } else {
                            weightInput.showError("Invalid input");
                            isFormValid = false;
                        }
                    } else {
                        if (weightInput.getDoubleValue() == 0d) {
                            weightInput.showError("Invalid input");
                            isFormValid = false;
                        } else {
                            weightInput.clearError();
                        }
                        if (targetWeightInput.getDoubleValue() != 0d) {
                            targetWeightInput.clearError();
                        } else {
                            targetWeightInput.showError("Invalid input");
                            isFormValid = false;
                        }
                    }
                }
            }


        }
        if (gender.equals("")) {
            AppUiUtils.showAlertDialog(this, "Select your gender", "Error");
            isFormValid = true;
        }


        // The lean-mass BMR multiplies weight by 100 minus body fat, so a 0 entry is refused under
        // the same condition that selects that formula.
        if (AppApplication.useLeanMassFormula || AppApplication.packageName.equalsIgnoreCase("com.example.client.bravo")) {
            if (bodyFatInput.getDoubleValue() == 0d) {
                bodyFatInput.showError("Invalid input");
                isFormValid = false;
            } else {
                bodyFatInput.clearError();

            }
        }


        // On the home tool for this package, neck and waist are required, and hip is also required
        // for women; a missing hip returns false at once, before the final return.
        if (screenType.equalsIgnoreCase("homeCalculate") && AppApplication.packageName.equalsIgnoreCase("com.example.client.alpha")) {
            if (neckInput.getDoubleValue() == 0d) {
                neckInput.showError("Invalid input");
                isFormValid = false;
            } else {
                neckInput.clearError();

            }
            if (waistInput.getDoubleValue() == 0d) {
                waistInput.showError("Invalid input");
                isFormValid = false;
            } else {
                waistInput.clearError();

            }
            if (gender.equalsIgnoreCase("female")) {
                if (hipInput.getDoubleValue() == 0d) {
                    hipInput.showError("Invalid input");
                    return false;
                }
                hipInput.clearError();
            }
        }

        return isFormValid;
    }

    /**
     * Stores the picked factor for calculateResults and the label for saveCalorieGoal; the field
     * shows the label and also holds the factor as its text value.
     */
    @Override
    public final void onActivityLevelSelected(double factor, String label) {
        activityFactor = factor;
        activityInput.setLabelValue(label);
        activityInput.setEdtValue("" + factor);
        activityLabel = label;
    }

    /**
     * Handles two kinds of pick: type "goal" sets the goal and shows or hides the dependent
     * fields, and any other type is a speed pick whose value is the weekly change in kg.
     */
    public final void onGoalSelected(String type, String label, String value) {
        if (type.equalsIgnoreCase("goal")) {
            // Switching to a different goal clears the speed label, so validation asks for a speed
            // again after the goal changes.
            if (!label.equalsIgnoreCase(goalInput.getLabelValue())) {
                speedInput.setLabelValue("");
            }
            selectedGoalId = value;
            goalInput.setLabelValue(label);
            if (label.equalsIgnoreCase(maintainWeightLabel)) {
                AppUiUtils.hideViews(speedInput);
                AppUiUtils.hideViews(targetWeightInput);
            } else {
                // Only the calculator modes ask for a speed; manual mode needs just the target
                // weight.
                if (screenType.equalsIgnoreCase("calculate") || screenType.equalsIgnoreCase("homeCalculate")) {
                    AppUiUtils.setViewsVisible(speedInput);
                    AppUiUtils.setViewsVisible(targetWeightInput);
                } else {
                    AppUiUtils.setViewsVisible(targetWeightInput);
                    AppUiUtils.hideViews(speedInput);
                }
            }
        } else {
            if (label.equalsIgnoreCase(maintainWeightLabel)) {
                weeklyWeightGoal = 0;
            } else {
                // parseDouble throws on a non-numeric value; a value of "0.5" gives 0.5 kg per
                // week.
                weeklyWeightGoal = Double.parseDouble(value);
            }
            speedInput.setLabelValue(label);
        }
    }

    /**
     * Sends the current goal figures to DietRepository with this activity as listener. The
     * DietPlanView callbacks onCalorieBudgetAdded and handleRequestError each close the
     * please-wait dialog opened here.
     */
    public final void saveCalorieGoal() {
        AppUiUtils.showPleaseWait(CalorieGoalActivity.this);
        DietRepository repository = new DietRepository(this);
        repository.listener = this;
        repository.addDietGoal(selectedGoalId, String.valueOf(weightKg), String.valueOf(targetWeight), String.valueOf(dailyCalories), extraOne, extraTwo, extraThree, extraFour, extraFive, String.valueOf(weeklyWeightGoal), "" + activityFactor, activityLabel, goalDateValue.getText().toString().trim(), saveStatus);
    }

    /**
     * Closes the wait dialog and confirms the saved target; the dialog listener gets index 0,
     * distinct from the 1 used after a measurement save.
     */
    @Override
    public final void onCalorieBudgetAdded() {
        AppUiUtils.dismissProgressDialog(this);
        try {
            AppUiUtils.showConfirmDialog(CalorieGoalActivity.this, "Your target has been set. Now let's start tracking your meals", "Successful", "Ok", "", new CalorieGoalDialogClickListener(this, 0));
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    /**
     * This screen issues only addDietGoal, so it has nothing to do in this and the following empty
     * DietPlanView callbacks.
     */
    @Override
    public final void showDietLogs(List logs) {

    }

    @Override
    public final void showDietPlanAnalysis(DietPlanAnalysisDO dietPlanAnalysisDO) {

    }

    @Override
    public final void showDietCategory(DietCategoryDO categoryDO) {

    }

    @Override
    public final void showDietItemList(DietItemListDO itemListDO) {

    }

    @Override
    public final void showMealUnits(MealItemUnitsDO units) {

    }


    @Override
    public final void onMealItemRecorded(RecordMealItemDO recordMealItemDO) {

    }

    @Override
    public final void onMealInfoChanged() {


    }


    @Override
    public final void onMasterMealItemsDeleted() {

    }


    @Override
    public final void onRecipeAdded() {

    }

    @Override
    public final void onRecordDietDeleted() {

    }

    @Override
    public final void handleRequestError(String message) {
        // On a request error, the wait dialog is closed and an error is shown.
        AppUiUtils.dismissProgressDialog(this);
        AppUiUtils.showErrorToast(this, "Something went wrong...");
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    /**
     * Runs when a ClientAddMeasurementDO event is posted while the screen is started; it closes
     * the wait dialog from the combined save and shows a success dialog whose listener has index
     * 1.
     */
    @Subscribe
    public void onSuccessEvent(ClientAddMeasurementDO mObj) {
        AppUiUtils.dismissProgressDialog(CalorieGoalActivity.this);
        try {
            AppUiUtils.showConfirmDialogCancelable(CalorieGoalActivity.this, "Record added successfully", "Success", "Ok", "",
                    new CalorieGoalDialogClickListener(CalorieGoalActivity.this, 1), false, false);
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }


    /**
     * Error events are filtered by class name, so an error tagged with another class does not
     * close this screen's dialog.
     */
    @Subscribe
    public void onErrorEvent(ErrorResponse errorResponse) {
        if (errorResponse.getClassName().equals(this.getClass().getName())) {
            AppUiUtils.dismissProgressDialog(CalorieGoalActivity.this);
            AppUiUtils.showErrorToast(this, "Something went wrong...");
        }
    }

    /**
     * Registering in onStart and unregistering in onStop keeps the subscribers above active only
     * while the screen is started, so an event posted while it is stopped is not handled here.
     */
    @Override
    public final void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }
}
