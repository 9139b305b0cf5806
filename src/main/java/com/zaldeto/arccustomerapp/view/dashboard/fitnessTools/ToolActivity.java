/*
 * Runs one of eight fitness calculators on a single screen, chosen by the integer "TOOL_TYPE"
 * extra: 1 BMI, 2 BMR, 3 calorie intake, 4 ideal weight, 5 body fat, 6 lean body mass, 7 RMR, 8
 * TDEE. onCreate binds the shared layout, prefills fields from string extras and shows only the
 * fields that tool needs. Paired unit fields toggle, and the visible one of each pair is the one
 * read. Each calculate method first runs validateInputs and returns display strings, or an empty
 * list when input is invalid. Saving weight and sponsored-feed loading answer through EventBus
 * events, delivered only between onStart and onStop.
 */
package com.zaldeto.arccustomerapp.view.dashboard.fitnessTools;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.home.CustomerAddWeightDO;
import com.zaldeto.arccustomerapp.model.home.SponsoredFeedDO;
import com.zaldeto.arccustomerapp.model.home.WeightEntryDO;
import com.zaldeto.arccustomerapp.network.AppUnifiedServiceRegistry;
import com.zaldeto.arccustomerapp.network.response.ErrorResponse;
import com.zaldeto.arccustomerapp.network.services.CustomerAddWeightService;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.utils.CustomInputLayout;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.BannerCarousel;
import com.zaldeto.arccustomerapp.view.dashboard.home.logweight.WeightListsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.fitnessTools.fragments.ActivityLevelBottomSheet;
import com.zaldeto.arccustomerapp.view.dashboard.fitnessTools.fragments.ActivityLevelListener;
import com.zaldeto.arccustomerapp.view.dashboard.home.adapters.HomeAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.workout.WorkoutActivity;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;
import com.rd.PageIndicatorView;
import com.ydl.world88.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Implements ActivityLevelListener so the activity-level bottom sheet opened from activityField
 * can report the choice back through onActivityLevelSelected.
 */
public class ToolActivity extends AppCompatActivity implements ActivityLevelListener {

    /**
     * Centimetre alternative to heightField; hidden at start unless HIDE_HEIGHT_FEET_INCH is "1",
     * and always read through getCmToInches, so both height paths yield the same unit.
     */
    public CustomInputLayout heightCmField;

    /**
     * Its value is added to heightField.getInches() whenever heightField is visible; the
     * calculations treat that sum as inches.
     */
    public CustomInputLayout heightInchesField;

    public RelativeLayout mainContainer;

    public RelativeLayout sponsoredFeedLayout;

    public RecyclerView horizontalRecycler;

    public PageIndicatorView pageIndicator;

    public Button goToTrainersButton;

    public TextView bmiResultUnit;

    public LinearLayout viewHistoryLayout;

    public TextView viewHistoryText;

    public View divider2;

    public CardView resultTipCard;

    public Button calculateButton;

    public LinearLayout resultLayout;

    public TextView resultTipDescription;

    public Button goBackButton;

    public Button saveToLogsButton;

    public TextView resultUnit;

    public TextView resultText;

    public TextView resultHeader;

    public ImageView resultIcon;

    public View divider1;

    public ImageView femaleTick;

    public ImageView maleTick;

    public CardView femaleCard;

    public CardView maleCard;

    public CustomInputLayout ageField;

    public CustomInputLayout weightField;

    public CustomInputLayout heightField;

    public LinearLayout addNewLayout;

    public CustomInputLayout activityField;

    public RelativeLayout tipLayout;

    public TextView tipDescriptionTxt;

    public TextView tipTitle;

    public TextView navBarTitle;

    public TextView viewHistoryLabel;

    /**
     * waistField, read directly, and waistCmField, read through getCmToInches, toggle against each
     * other; waistInchesField is hidden in onCreate and not read by the calculations.
     */
    public CustomInputLayout waistField;

    public CustomInputLayout waistInchesField;

    public CustomInputLayout waistCmField;

    /**
     * Same arrangement as the waist fields: neckField and neckCmField toggle, neckInchesField
     * stays hidden.
     */
    public CustomInputLayout neckField;

    public CustomInputLayout neckInchesField;

    public CustomInputLayout neckCmField;

    /**
     * Single hip input with no centimetre alternative; calculateBodyFat multiplies it by 2.54, and
     * it is shown only for tool 5 when gender is female.
     */
    public CustomInputLayout hipField;

    public CardView tdeeResultCard;

    public TextView tdeeResultHeader;

    public TextView tdeeResultText;

    public TextView tdeeResultUnit;

    public CardView bmrResultCard;

    public TextView bmrResultHeader;

    public TextView bmrResultText;

    public TextView bmrResultUnit;

    public TextView bmrResultUnit1;

    /**
     * Shown only by the TDEE tool; a non-empty label makes calculateBodyFat and calculateTDEE use
     * its value and lets validateInputs skip its zero check.
     */
    public CustomInputLayout bodyFatField;

    public Intent historyIntent;
    public ArrayList<String> entries = new ArrayList<>();
    /**
     * Holds "male" or "female" as set by the gender extra and the gender cards; the formulas
     * compare it with "male", so any other value takes the female branch.
     */
    public String gender = "male";
    /**
     * Read from the intent in onCreate; the value 5 also drives hip visibility in the gender
     * listeners and the extra checks in validateInputs.
     */
    public int toolType = 0;
    /**
     * Formats with at most two fraction digits and no trailing zeros, with '.' as the separator
     * whatever the device locale: 71.0 gives "71", 22.1427 gives "22.14".
     */
    public final DecimalFormat decimalFormat = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US));
    /**
     * dailyCalories holds the last activity-scaled value from calculateCalories; activityFactor
     * holds the factor last picked in the sheet, while the formulas read the factor back from
     * activityField's text.
     */
    public double dailyCalories = 0, activityFactor = 0;
    /**
     * Replaced by the event's list each time a feed for the "FitnessTools" screen arrives.
     */
    public List sponsoredFeed = new ArrayList<>();
    /**
     * Runs the carousel auto-scroll; the no-argument constructor binds it to the looper of the
     * thread creating the activity.
     */
    public final Handler handler = new Handler();
    /**
     * The first BannerCarousel created; kept so later feeds and onDestroy can cancel its pending
     * post.
     */
    public Runnable autoScrollTask;
    /**
     * Adapter position of the sponsored item whose video onPause stops; starts at 0.
     */
    public int videoPosition = 0;

    /**
     * Used when the intent carries no TOOL_TYPE; 0 matches no case of the switch in onCreate.
     */
    public static final int DEFAULT_TOOL_TYPE = 0; // Default type

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Block screenshots when the restriction is enabled
        if (AppApplication.restrictScreenshot) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE);
        }
        // All eight tools share this layout; the switch on toolType below decides which parts stay
        // visible.
        setContentView(R.layout.activity_ideal_weight_tool);

        heightCmField = (CustomInputLayout) findViewById(R.id.heightFieldInCm);
        heightInchesField = (CustomInputLayout) findViewById(R.id.heightFieldInInches);
        mainContainer = (RelativeLayout) findViewById(R.id.mainContainer);
        sponsoredFeedLayout = (RelativeLayout) findViewById(R.id.horizontalSponsoredFeedLayout);
        horizontalRecycler = (RecyclerView) findViewById(R.id.horizontalRV);
        pageIndicator = (PageIndicatorView) findViewById(R.id.pageIndicator);
        goToTrainersButton = (Button) findViewById(R.id.goToTrainers);
        bmiResultUnit = (TextView) findViewById(R.id.bmiResultUnitTxt);
        viewHistoryLayout = (LinearLayout) findViewById(R.id.viewHistoryLayout);
        viewHistoryText = (TextView) findViewById(R.id.txtViewHistory);
        divider2 = findViewById(R.id.div2);
        resultTipCard = (CardView) findViewById(R.id.resultTipView);
        calculateButton = (Button) findViewById(R.id.btnCalculate);
        resultLayout = (LinearLayout) findViewById(R.id.resultLayout);
        resultTipDescription = (TextView) findViewById(R.id.resultTipDescription);
        ImageView resultTipIconView = (ImageView) findViewById(R.id.resultTipIcon);
        goBackButton = (Button) findViewById(R.id.goBack);
        saveToLogsButton = (Button) findViewById(R.id.saveToLogs);
        resultUnit = (TextView) findViewById(R.id.resultUnitTxt);
        resultText = (TextView) findViewById(R.id.resultTxt);
        resultHeader = (TextView) findViewById(R.id.resultTxtHEader);
        resultIcon = (ImageView) findViewById(R.id.resultIcon);
        divider1 = findViewById(R.id.div1);
        femaleTick = (ImageView) findViewById(R.id.femaleTick);
        ImageView femaleImgView = (ImageView) findViewById(R.id.femaleImg);
        maleTick = (ImageView) findViewById(R.id.maleTick);
        ImageView maleImgView = (ImageView) findViewById(R.id.maleImg);
        femaleCard = (CardView) findViewById(R.id.femaleBtn);
        maleCard = (CardView) findViewById(R.id.maleBtn);
        ageField = (CustomInputLayout) findViewById(R.id.ageField);
        weightField = (CustomInputLayout) findViewById(R.id.weightField);
        heightField = (CustomInputLayout) findViewById(R.id.heightField);
        addNewLayout = (LinearLayout) findViewById(R.id.addNewLayout);
        activityField = (CustomInputLayout) findViewById(R.id.activityField);
        tipLayout = (RelativeLayout) findViewById(R.id.tipLay);
        tipDescriptionTxt = (TextView) findViewById(R.id.tipDescription);
        tipTitle = (TextView) findViewById(R.id.tipTitle);
        ImageView tipIconView = (ImageView) findViewById(R.id.tipIcon);
        navBarTitle = (TextView) findViewById(R.id.navBarTitle);
        viewHistoryLabel = (TextView) findViewById(R.id.lblViewHistory);
        waistField = (CustomInputLayout) findViewById(R.id.waistField);
        waistInchesField = (CustomInputLayout) findViewById(R.id.waistFieldInInches);
        waistCmField = (CustomInputLayout) findViewById(R.id.waistFieldInCm);
        neckField = (CustomInputLayout) findViewById(R.id.neckField);
        neckInchesField = (CustomInputLayout) findViewById(R.id.neckFieldInInches);
        neckCmField = (CustomInputLayout) findViewById(R.id.neckFieldInCm);
        hipField = (CustomInputLayout) findViewById(R.id.hipField);
        tdeeResultCard = (CardView) findViewById(R.id.tdeeResultCV);
        tdeeResultHeader = (TextView) findViewById(R.id.tdeeResultTxtHEader);
        tdeeResultText = (TextView) findViewById(R.id.tdeeResultTxt);
        tdeeResultUnit = (TextView) findViewById(R.id.tdeeResultUnitTxt);
        bmrResultCard = (CardView) findViewById(R.id.bmrResultCV);
        ImageView bmrResultIconView = (ImageView) findViewById(R.id.bmrResultIcon);
        bmrResultHeader = (TextView) findViewById(R.id.bmrResultTxtHEader);
        bmrResultText = (TextView) findViewById(R.id.bmrResultTxt);
        bmrResultUnit = (TextView) findViewById(R.id.bmrResultUnitTxt);
        bmrResultUnit1 = (TextView) findViewById(R.id.bmrResultUnitTxt1);
        bodyFatField = (CustomInputLayout) findViewById(R.id.bodyFatField);

        AppUiUtils.applySemiBoldTypeface(this, navBarTitle, tipTitle,calculateButton,resultText, resultHeader,viewHistoryLabel);
        AppUiUtils.applyLightTypeface(this, tipDescriptionTxt,resultUnit);
        AppUiUtils.applyRegularTypeface(this, goBackButton,resultTipDescription);
        // Result, tip, history and tool-specific views start hidden; each tool case below shows
        // the ones it needs.
        AppUiUtils.hideViews(tipLayout, resultLayout, resultTipCard, viewHistoryLayout, viewHistoryLabel, waistField, neckField, hipField, tdeeResultCard, bmrResultCard);

        ((ImageButton) findViewById(R.id.backBtn)).setOnClickListener(v -> finish());

        toolType = getIntent().getIntExtra("TOOL_TYPE", DEFAULT_TOOL_TYPE);

        activityField.showLabel();
        activityField.removeClickListener();
        // Height starts in heightField with heightCmField hidden; each button text names the unit
        // of the other field in its pair.
        heightCmField.setChangeBtnTxt("Change to feet");
        heightField.setChangeBtnTxt("Change to cm");
        heightField.setEdtHintTxt("0.0");
        AppUiUtils.hideViews(heightCmField);

        // Waist and neck likewise start in their inch fields, with the separate waistInchesField
        // and neckInchesField hidden.
        waistCmField.setChangeBtnTxt("Change to inches");
        waistField.setChangeBtnTxt("Change to cm");
        waistField.setEdtHintTxt("0.0");
        AppUiUtils.hideViews(waistInchesField);

        neckCmField.setChangeBtnTxt("Change to inches");
        neckField.setChangeBtnTxt("Change to cm");
        neckField.setEdtHintTxt("0.0");
        AppUiUtils.hideViews(neckInchesField);

        if (AppApplication.packageName.equalsIgnoreCase("com.ydl.skinaawellness")) {
            heightField.setChangeBtnTxt("");
        }

        // When the string resource HIDE_HEIGHT_FEET_INCH equals "1" in any case, height is entered
        // only in centimetres: the cm field is shown, heightField is hidden and the cm field's
        // toggle text is cleared.
        if (getResources().getString(R.string.HIDE_HEIGHT_FEET_INCH).equalsIgnoreCase("1")) {
            AppUiUtils.setViewsVisible(heightCmField);
            AppUiUtils.hideViews(heightField);
            heightCmField.setChangeBtnTxt("");
        }

        // Allows decimal weights such as 72.5.
        weightField.setType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

        // Each prefill extra is applied only when present and non-empty, so a missing or blank
        // extra leaves the field as the layout defines it.
        if (getIntent().getStringExtra("weightKg") != null && !getIntent().getStringExtra("weightKg").equalsIgnoreCase("")) {
            weightField.setEdtValue(getIntent().getStringExtra("weightKg"));
        }
        if (getIntent().getStringExtra("height") != null && !getIntent().getStringExtra("height").equalsIgnoreCase("")) {
            heightField.setEdtValue(getIntent().getStringExtra("height"));
        }
        if (getIntent().getStringExtra("age") != null && !getIntent().getStringExtra("age").equalsIgnoreCase("")) {
            ageField.setEdtValue(getIntent().getStringExtra("age"));
        }
        if (getIntent().getStringExtra("waist") != null && !getIntent().getStringExtra("waist").equalsIgnoreCase("")) {
            waistField.setEdtValue(getIntent().getStringExtra("waist"));
        }
        // A "female" extra in any case selects the female card and any other non-empty value
        // selects male; without the extra, gender stays "male" and the cards keep their layout
        // state.
        if (getIntent().getStringExtra("gender") != null && !getIntent().getStringExtra("gender").equalsIgnoreCase("")) {
            if (getIntent().getStringExtra("gender").equalsIgnoreCase("female")) {
                gender = "female";
                femaleCard.setCardElevation(8);
                maleCard.setCardElevation(0);
                AppUiUtils.hideViews(maleTick);
                AppUiUtils.setViewsVisible(femaleTick);
            } else {
                gender = "male";
                maleCard.setCardElevation(8);
                femaleCard.setCardElevation(0);
                AppUiUtils.hideViews(femaleTick);
                AppUiUtils.setViewsVisible(maleTick);
            }

        }
        // Each case sets the result icon, title and visible inputs for one tool; calls run in
        // order, so a view shown later in a case, like viewHistoryLabel in case 1, ends up
        // visible.
        switch (toolType) {
            case 1:
                AppUiUtils.hideViews(activityField, viewHistoryLayout, resultUnit, viewHistoryLabel, waistField, neckField, hipField, tdeeResultCard, bmrResultCard, bodyFatField);
                // BMI is the only tool that shows saveToLogsButton and the history label.
                AppUiUtils.setViewsVisible(tipLayout, bmiResultUnit, saveToLogsButton);
                AppUiUtils.loadResourceImage(this, resultIcon, R.drawable.bmi_icon);
                AppUiUtils.setViewsVisible(viewHistoryLabel);

                tipTitle.setText("What is BMI?");
                tipDescriptionTxt.setText(getResources().getString(R.string.lbl_bmi_descriptions));
                navBarTitle.setText("BMI Calculator");
                break;
            case 2:
                AppUiUtils.loadResourceImage(this, resultIcon, R.drawable.bmr_icon);
                AppUiUtils.setViewsVisible(tipLayout);
                AppUiUtils.hideViews(saveToLogsButton, activityField, waistField, neckField, hipField, tdeeResultCard, bmrResultCard, bodyFatField);

                tipTitle.setText("What is BMR?");
                tipDescriptionTxt.setText(getResources().getString(R.string.lbl_bmr_descriptions));
                navBarTitle.setText("BMR Calculator");
                // For this package the BMR tool also shows the activity field, which
                // validateInputs then requires.
                if (AppApplication.packageName.equalsIgnoreCase("com.ydl.skinaawellness")) {
                    AppUiUtils.setViewsVisible(activityField);
                }
                break;
            case 3:
                // Calorie intake keeps activityField visible because calculateCalories multiplies
                // by its factor; its tip layout stays hidden from the initial hiding above.
                AppUiUtils.loadResourceImage(this, resultIcon, R.drawable.calorie_calculator);
                AppUiUtils.hideViews(saveToLogsButton, waistField, neckField, hipField, tdeeResultCard, bmrResultCard, bodyFatField);

                navBarTitle.setText("Calorie Intake Calculator");
                break;
            case 4:
                AppUiUtils.loadResourceImage(this, resultIcon, R.drawable.bmi_icon);
                AppUiUtils.hideViews(saveToLogsButton, activityField, waistField, neckField, hipField, tdeeResultCard, bmrResultCard, bodyFatField);

                navBarTitle.setText("Ideal Weight Calculator");
                break;
            case 5:
                AppUiUtils.loadResourceImage(this, resultIcon, R.drawable.calorie_calculator);
                // The hip field starts from the gender at creation time; the gender cards
                // toggle it afterwards.
                AppUiUtils.hideViews(saveToLogsButton, activityField, tdeeResultCard, bmrResultCard, bodyFatField);
                AppUiUtils.setViewsVisible(waistField, neckField);
                if (gender.equalsIgnoreCase("female"))
                    AppUiUtils.setViewsVisible(hipField);
                else
                    AppUiUtils.hideViews(hipField);
                navBarTitle.setText("Body Fat Calculator");
                break;
            case 6:
                AppUiUtils.loadResourceImage(this, resultIcon, R.drawable.calorie_calculator);
                AppUiUtils.hideViews(saveToLogsButton, activityField, waistField, neckField, hipField, tdeeResultCard, bmrResultCard, bodyFatField);

                navBarTitle.setText("Lean Body Mass Calculator");
                break;
            case 7:
                AppUiUtils.loadResourceImage(this, resultIcon, R.drawable.bmr_icon);
                AppUiUtils.setViewsVisible(tipLayout);
                AppUiUtils.hideViews(saveToLogsButton, activityField, waistField, neckField, hipField, tdeeResultCard, bmrResultCard, bodyFatField);

                tipTitle.setText("What is RMR?");
                tipDescriptionTxt.setText("RMR is the abbreviation of resting metabolic rate. This parameter tells how many calories are required by your body to perform the most basic functions (to keep itself alive) while resting.");
                navBarTitle.setText("RMR Calculator");
                break;
            case 8:
                AppUiUtils.loadResourceImage(this, resultIcon, R.drawable.bmi_icon);
                // Among the eight tools, only TDEE shows bodyFatField.
                AppUiUtils.setViewsVisible(activityField, bodyFatField, tipLayout);
                AppUiUtils.hideViews(saveToLogsButton, waistField, neckField, hipField, tdeeResultCard, bmrResultCard);

                navBarTitle.setText("TDEE Calculator");
                tipTitle.setText("What is TDEE?");
                tipDescriptionTxt.setText(getResources().getString(R.string.lbl_tdee_descriptions));
                break;
            default:
                // Unknown tool types, including the default 0, only get an alert; the screen stays
                // open and views not hidden above keep their layout visibility.
                AppUiUtils.showAlertDialog(this, "Page not found", "Alert");
                break;
        }
        // Both gender cards mirror the prefill logic in onCreate: raised elevation and the tick
        // mark the choice, and for tool 5 the hip field follows the gender because only the female
        // body-fat formula reads it.
        maleCard.setOnClickListener(v -> {
            maleCard.setCardElevation(8);
            femaleCard.setCardElevation(0);
            gender = "male";
            AppUiUtils.hideViews(femaleTick);
            AppUiUtils.setViewsVisible(maleTick);
            if (toolType == 5)
                AppUiUtils.hideViews(hipField);
        });
        femaleCard.setOnClickListener(v -> {
            femaleCard.setCardElevation(8);
            maleCard.setCardElevation(0);
            gender = "female";
            AppUiUtils.hideViews(maleTick);
            AppUiUtils.setViewsVisible(femaleTick);
            if (toolType == 5)
                AppUiUtils.setViewsVisible(hipField);

        });

        // Each unit toggle only swaps which field of the pair is visible; no value is copied
        // across, and calculations read whichever field is visible at that moment.
        heightField.setButtonListener(v -> {
            AppUiUtils.hideViews(heightField);
            AppUiUtils.setViewsVisible(heightCmField);
        });
        heightCmField.setButtonListener(v -> {
            AppUiUtils.hideViews(heightCmField);
            AppUiUtils.setViewsVisible(heightField);
        });

        waistField.setButtonListener(v -> {
            AppUiUtils.hideViews(waistField);
            AppUiUtils.setViewsVisible(waistCmField);
        });
        waistCmField.setButtonListener(v -> {
            AppUiUtils.hideViews(waistCmField);
            AppUiUtils.setViewsVisible(waistField);
        });

        neckField.setButtonListener(v -> {
            AppUiUtils.hideViews(neckField);
            AppUiUtils.setViewsVisible(neckCmField);
        });
        neckCmField.setButtonListener(v -> {
            AppUiUtils.hideViews(neckCmField);
            AppUiUtils.setViewsVisible(neckField);
        });
        activityField.setListener(v -> {
            // The sheet's choice comes back through onActivityLevelSelected below.
            ActivityLevelBottomSheet.newInstance().show(getSupportFragmentManager(), "ActivityLevel");
        });

        // The tools listener calculates and shows the result, its tip and the save controls.
        calculateButton.setOnClickListener(new ToolClickListener(this, 2));

        goBackButton.setOnClickListener(new ToolClickListener(this, 3));

        goToTrainersButton.setOnClickListener(v -> {

            startActivity(new Intent(getApplicationContext(), WorkoutActivity.class));
        });

        viewHistoryLayout.setOnClickListener(v -> {

            historyIntent = new Intent(this, WeightListsActivity.class);
            // Tool 1 opens the history in "bmi" mode, every other tool in "weight" mode; the label
            // below carries an identical handler.
            historyIntent.putExtra("screenType", toolType == 1 ? "bmi" : "weight");

            startActivity(historyIntent);
        });

        viewHistoryLabel.setOnClickListener(v -> {

            historyIntent = new Intent(this, WeightListsActivity.class);
            historyIntent.putExtra("screenType", toolType == 1 ? "bmi" : "weight");

            startActivity(historyIntent);
        });

        // Saves the entered weight as a log entry; the outcome arrives later as a
        // CustomerAddWeightDO or ErrorResponse event.
        saveToLogsButton.setOnClickListener(v -> {
            WeightEntryDO bodyLog = new WeightEntryDO();
            // Pounds are derived from kilograms and rounded to two decimals, e.g. 70 kg
            // gives 154.3234, stored as 154.32.
            bodyLog.setWeightPounds(Math.round(weightField.getDoubleValue() * 2.20462 * 100) / 100.0);
            // Kilograms are stored as read from the field, without rounding.
            bodyLog.setWeightKilos(weightField.getDoubleValue());

            // The dialog stays up until onSuccessEvent, a matching onErrorEvent or onDestroy
            // dismisses it.
            AppUiUtils.showProgressDialog(this);
            AppUnifiedServiceRegistry.getInstance()
                    .executeAsync(new CustomerAddWeightService(this, bodyLog));

        });


    }

    /**
     * This method is called when activity level is selected
     * from the activity level selection fragment
     *
     * @param level - activity level
     * @param desc  - activity level label
     */
    @Override
    public void onActivityLevelSelected(double level, String desc) {
        // The factor is written as text into activityField, which is where the formulas read it,
        // and desc fills the label that validateInputs checks for emptiness; for example, level
        // 1.55 makes the field text "1.55".
        activityFactor = level;
        activityField.setLabelValue(desc);
        activityField.setEdtValue("" + level);

    }


    /**
     * Returns the BMR, "KCal/day" and a prompt, and stores the activity-scaled value in
     * dailyCalories; an invalid form returns an empty list and leaves dailyCalories unchanged.
     */
    public ArrayList calculateCalories() {
        if (!validateInputs()) return new ArrayList<>();

        // Get inputs
        double heightCm;
        // With heightField visible, its getInches value plus heightInchesField's value is used;
        // otherwise the cm field converted through getCmToInches. Either way the value is in
        // inches until the 2.54 factor below.
        if (heightField.getVisibility() == View.VISIBLE) {
            double heightFeet = heightField.getInches();
            double heightInches = heightInchesField.getDoubleValue();
            heightCm = (heightFeet + heightInches);
        } else {
            heightCm = heightCmField.getCmToInches();
        }
        double weightKg = weightField.getDoubleValue();
        double age = ageField.getDoubleValue();

        //Initialize result fields
        ArrayList results = new ArrayList<>();
        double bmr, calories;
        // Converts inches to centimetres for the formula, e.g. 70 in becomes 177.8 cm.
        heightCm *= 2.54;

        // Calculate BMR
        if (gender.equals("male")) {
            // Worked example: male, 70 kg, 177.8 cm, age 30 gives 700 + 1111.25 - 150 + 5 =
            // 1666.25; the female branch differs only by -161 in place of +5.
            bmr = (10 * weightKg) + (6.25 * heightCm) - (5 * age) + 5;
        } else {
            bmr = (10 * weightKg) + (6.25 * heightCm) - (5 * age) - 161;
        }

        //Calculate TDEE
        calories = bmr * activityField.getDoubleValue();

        //Calculated result of calorie intake
        dailyCalories = calories;

        //Set Result fields
        results.add("" + decimalFormat.format(bmr));
        // The list carries the BMR itself; with a factor of 1.55 the example above leaves about
        // 2582.69 in dailyCalories.
        results.add("KCal/day");
        results.add("Click here to calculate your ideal daily calorie Intake");

        return results;
    }

    /**
     * Returns a single formatted value with no unit element: base 52 for male or 49 for female,
     * plus 1.9 or 1.7 per height unit above 60. For example, a male of 70 in gives 52 + 1.9 * 10 =
     * 71, shown as "71", and heights of 60 or less give the base alone.
     */
    public ArrayList calculateIdealWeight() {
        if (!validateInputs()) return new ArrayList<>();

        // Get inputs
        double heightCm;
        // The height here is never multiplied by 2.54, so the threshold of 60 and the per-unit
        // gains apply to inches.
        if (heightField.getVisibility() == View.VISIBLE) {
            double heightFeet = heightField.getInches();
            double heightInches = heightInchesField.getDoubleValue();
            heightCm = (heightFeet + heightInches);
        } else {
            heightCm = heightCmField.getCmToInches();
        }

        // Base weight by gender
        double idealWeight;
        if (gender.equals("male")) {
            idealWeight = 52;
        } else {
            idealWeight = 49;
        }

        // Calculate ideal weight
        if (heightCm > 60) {
            if (gender.equals("male")) {
                idealWeight = idealWeight + (1.9 * (heightCm - 60));
            } else {
                idealWeight = idealWeight + (1.7 * (heightCm - 60));
            }
        }
        ArrayList results = new ArrayList<>();

        // Loading the data to Result fields
        results.add("" + decimalFormat.format(idealWeight));

        return results;
    }

    /**
     * US Navy body-fat formula with measurements read in inches and converted to cm. When bodyFatField has a label value,
     * the whole result is replaced by a calorie figure of 531 - 1.5 * bodyFat.
     */
    private ArrayList calculateBodyFat() {
        if (!validateInputs()) return new ArrayList<>();

        // Get inputs
        double waist;
        // Waist and neck come from the inch field when visible, else from the cm field via
        // getCmToInches, so all three lengths are in inches at this point.
        if (waistField.getVisibility() == View.VISIBLE) {
            waist = waistField.getDoubleValue();
        } else {
            waist = waistCmField.getCmToInches();
        }
        double neck;
        if (neckField.getVisibility() == View.VISIBLE) {
            neck = neckField.getDoubleValue();
        } else {
            neck = neckCmField.getCmToInches();
        }

        double height;
        if (heightField.getVisibility() == View.VISIBLE) {
            double heightFeet = heightField.getInches();
            double heightInches = heightInchesField.getDoubleValue();
            height = (heightFeet + heightInches);
        } else {
            height = heightCmField.getCmToInches();
        }


        // The Navy formula below expects centimetres.
        waist *= 2.54;
        neck *= 2.54;
        height *= 2.54;

        // Calculate body fat
        double bodyFat = 0.0;
        if (gender.equalsIgnoreCase("male")) {
            // Worked example: waist 34 in and neck 15 in give 86.36 - 38.1 = 48.26 cm and height
            // 70 in is 177.8 cm, so the denominator is about 1.0590 and the result about 17.4. A
            // waist equal to the neck drives log10 to negative infinity and the result to -450; a
            // smaller waist gives NaN.
            bodyFat = 495 / (1.0324 - 0.19077 * Math.log10(waist - neck) + 0.15456 * Math.log10(height)) - 450;
        } else {
            // The hip has no cm toggle, so its field is always read as inches.
            double hip = hipField.getDoubleValue() * 2.54;

            // Uses waist plus hip minus neck; a sum of zero gives -450 and a negative sum gives
            // NaN, as in the male branch.
            bodyFat = 495 / (1.29579 - 0.35004 * Math.log10(waist + hip - neck)
                    + 0.22100 * Math.log10(height)) - 450;
        }

        double bodyFatCalories = 531 - (bodyFat * 1.5);


        // Initialize result fields
        ArrayList results = new ArrayList<>();


        //Set Result fields
        results.add("" + decimalFormat.format(bodyFat));
        // The normal list holds the body fat, the literal "Btn" and the caption.
        results.add("Btn");
        results.add("Calculated body fat using US Navy method");


        // A non-empty label discards the measured result; a 20 entry gives 531 - 30 = 501. The
        // unit and caption then depend only on the package name, since both gender branches add
        // the same strings.
        if (!bodyFatField.getLabelValue().equals("")) {
            bodyFat = bodyFatField.getDoubleValue();
            bodyFatCalories = 531 - (bodyFat * 1.5);
            results = new ArrayList<>();

            //Set Result fields
            results.add("" + decimalFormat.format(bodyFatCalories));

            if (gender.equalsIgnoreCase("male")) {
                if (AppApplication.packageName.equalsIgnoreCase("com.ydl.snbfitness")) {
                    results.add("KCal/day");
                    results.add("Your required calorie intake for losing 2 Kg in a week is");
                } else {
                    results.add("KCal/week");
                    results.add("Your required calorie intake for losing 0.5Kg in a week is below");
                }
            } else {
                if (AppApplication.packageName.equalsIgnoreCase("com.ydl.snbfitness")) {
                    results.add("KCal/day");
                    results.add("Your required calorie intake for losing 2 Kg in a week is");
                } else {
                    results.add("KCal/week");
                    results.add("Your required calorie intake for losing 0.5Kg in a week is below");
                }
            }
        }


        return results;
    }

    /**
     * Subtracts the body-fat percentage of the weight: 80 kg at 20 gives 80 - 16 = 64, returned
     * with "Kg". A zero body-fat value returns the full weight, and height and gender are not
     * used, though validateInputs still checks them.
     */
    private ArrayList calculateLeanBodyMass() {
        if (!validateInputs()) return new ArrayList<>();

        // Get inputs
        double bodyFat;
        bodyFat = bodyFatField.getDoubleValue();

        double weightKg = weightField.getDoubleValue();


        // Calculate lean body mass
        double leanBodyMass = weightKg - (weightKg * bodyFat / 100);


        // Initialize result fields
        ArrayList results = new ArrayList<>();


        //Set Result fields
        results.add("" + decimalFormat.format(leanBodyMass));
        results.add("Kg");


        return results;
    }

    /**
     * Height is read in inches and converted to metres, so the result is the usual
     * metric BMI.
     */
    private ArrayList calculateBMI() {
        if (!validateInputs()) return new ArrayList<>();

        // Get inputs
        double heightCm;
        if (heightField.getVisibility() == View.VISIBLE) {
            double heightFeet = heightField.getInches();
            double heightInches = heightInchesField.getDoubleValue();
            heightCm = (heightFeet + heightInches);
        } else {
            heightCm = heightCmField.getCmToInches();
        }
        // Worked example: 70 kg and 70 in give 1.778 m, so 70 / 3.1613 is about 22.14; the list
        // holds only that one string.
        double weightKg = weightField.getDoubleValue();

        // Calculate BMI
        double bmi = weightKg / ((heightCm * 0.0254) * (heightCm * 0.0254));


        // Initialize result fields
        ArrayList results = new ArrayList<>();


        //Set Result fields
        results.add("" + decimalFormat.format(bmi));


        return results;
    }

    /**
     * Applies Mifflin-St Jeor to height converted from inches to cm, like
     * calculateCalories. The float cast reduces precision before formatting.
     */
    private ArrayList calculateRMR() {
        if (!validateInputs()) return new ArrayList<>();

        // Get inputs
        double heightCm;
        if (heightField.getVisibility() == View.VISIBLE) {
            double heightFeet = heightField.getInches();
            double heightInches = heightInchesField.getDoubleValue();
            heightCm = (heightFeet + heightInches);
        } else {
            heightCm = heightCmField.getCmToInches();
        }
        double weightKg = weightField.getDoubleValue();
        double age = ageField.getDoubleValue();

        heightCm *= 2.54;

        // Calculate RMR
        double rmr = 0;
        // Same arithmetic as the BMR step of calculateCalories; 1666.25 from that example is exact
        // in float, so it still formats as "1666.25".
        if (gender.equals("male")) {
            rmr = (float) ((10 * weightKg) + (6.25 * heightCm) - (5 * age) + 5);
        } else {
            rmr = (float) ((10 * weightKg) + (6.25 * heightCm) - (5 * age) - 161);
        }

        // Initialize result fields
        ArrayList results = new ArrayList<>();


        //Set Result fields
        results.add("" + decimalFormat.format(rmr));


        return results;
    }


    /**
     * This method contains logic to calculate your BMR
     */
    private ArrayList calculateBMR() {
        // Validate inputs
        if (!validateInputs()) return new ArrayList<>();

        // Get inputs
        double weightKg = weightField.getDoubleValue();
        // Here the height stays in inches; the formula divides by 0.3937 instead, which also
        // yields centimetres (70 / 0.3937 is about 177.80).
        double height;
        if (heightField.getVisibility() == View.VISIBLE) {
            double heightFeet = heightField.getInches();
            double heightInches = heightInchesField.getDoubleValue();
            height = (heightFeet + heightInches);
        } else {
            height = heightCmField.getCmToInches();
        }

        double age = ageField.getDoubleValue();

        // Calculate BMR
        double bmr = 0;
        if (gender.equals("male")) {
            // Example, male, 70 kg, 70 in, age 30: 88.362 + 5.11 * 177.80 + 700 - 150 is about
            // 1546.92. These coefficients differ from calculateCalories and calculateRMR, so those
            // tools report a different figure for the same inputs.
            bmr = 88.362 + (5.11 * height / 0.3937) + (10 * weightKg) - (5 * age);
        } else {
            bmr = 447.593 + (3.98 * height / 0.3937) + (9.25 * weightKg) - (4.33 * age);
        }

        // Initialize result fields
        ArrayList results = new ArrayList<>();

        // Loading the data to Result fields
        results.add("" + decimalFormat.format(bmr));
        results.add("KCal/day");

        return results;
    }


    /**
     * This method contains logic to calculate your TDEE
     */
    private ArrayList calculateTDEE() {
        if (!validateInputs()) return new ArrayList<>();

        // Get inputs
        double heightCm;
        if (heightField.getVisibility() == View.VISIBLE) {
            double heightFeet = heightField.getInches();
            double heightInches = heightInchesField.getDoubleValue();
            heightCm = (heightFeet + heightInches);
        } else {
            heightCm = heightCmField.getCmToInches();
        }
        double weightKg = weightField.getDoubleValue();
        double age = ageField.getDoubleValue();

        //Initialize result fields
        ArrayList results = new ArrayList<>();
        double bmr, calories;
        heightCm *= 2.54;

        // Calculate BMR
        if (gender.equals("male")) {
            // Same BMR as calculateCalories, but here the list keeps the activity-scaled value,
            // e.g. 1666.25 * 1.2 = 1999.5, shown as "1999.5".
            bmr = (10 * weightKg) + (6.25 * heightCm) - (5 * age) + 5;
        } else {
            bmr = (10 * weightKg) + (6.25 * heightCm) - (5 * age) - 161;
        }

        //Calculate TDEE
        calories = bmr * activityField.getDoubleValue();

        //Set Result fields
        results.add("" + decimalFormat.format(calories));
        // A non-empty label adds a second element: the raw body fat with a leading space and
        // default double text, e.g. " 20.0". Otherwise the list has one element.
        if (!bodyFatField.getLabelValue().equals("")) {
            double bodyFat = bodyFatField.getDoubleValue();
            results.add(" " + bodyFat);
        }

        return results;
    }


    /**
     * This method is used to ensure user didn't typed invalid inputs
     */
    public boolean validateInputs() {
        // Height is invalid
        boolean isValid = true;
        // No check returns early, so every invalid field shows its error in one pass and fields
        // that pass have earlier errors cleared. Of each height pair only the visible field is
        // checked, and zero counts as invalid.
        if (heightField.getVisibility() == View.VISIBLE && heightField.getInches() == 0) {
            heightField.showError("Invalid input");
            isValid = false;
        } else {
            heightField.clearError();
        }

        if (heightCmField.getVisibility() == View.VISIBLE && heightCmField.getCmToInches() == 0) {
            heightCmField.showError("Invalid input");
            isValid = false;
        } else {
            heightCmField.clearError();
        }

        // Weight is invalid
        if (weightField.getDoubleValue() == 0) {
            // Weight, like age below, is checked for every tool regardless of visibility, so BMI
            // still requires an age and ideal weight a weight.
            weightField.showError("Invalid input");
            isValid = false;
        } else {
            weightField.clearError();
        }

        // Age is invalid
        if (ageField.getDoubleValue() == 0) {
            ageField.showError("Invalid input");
            isValid = false;
        } else {
            ageField.clearError();
        }

        // Activity level is invalid
        if (activityField.getLabelValue().equals("") && activityField.getVisibility() == View.VISIBLE) {
            // An empty label means no level was picked; a hidden activity field never raises this
            // error.
            activityField.showError("Invalid input");
            isValid = false;
        } else {
            activityField.clearError();
        }

        // A visible body-fat field with an empty label needs a non-zero value; a non-empty label
        // skips the value check.
        if (bodyFatField.getLabelValue().equals("") && bodyFatField.getVisibility() == View.VISIBLE) {
            if (bodyFatField.getDoubleValue() == 0) {
                bodyFatField.showError("Invalid input");
                isValid = false;
            } else {
                bodyFatField.clearError();
            }
        } else {
            bodyFatField.clearError();
        }
        // Gender is not selected
        if (gender.equals("")) {
            AppUiUtils.showAlertDialog(this, "Select your gender", "Error");
            isValid = true;
        } else {
            // Tool 5 adds checks on whichever waist and neck fields are visible, plus the hip for
            // female.
            if (toolType == 5) {
                if (neckField.getVisibility() == View.VISIBLE && neckField.getInches() == 0) {
                    neckField.showError("Invalid input");
                    isValid = false;
                } else {
                    neckField.clearError();
                }

                if (neckCmField.getVisibility() == View.VISIBLE && neckCmField.getCmToInches() == 0) {
                    neckCmField.showError("Invalid input");
                    isValid = false;
                } else {
                    neckCmField.clearError();
                }

                if (waistField.getVisibility() == View.VISIBLE && waistField.getInches() == 0) {
                    waistField.showError("Invalid input");
                    isValid = false;
                } else {
                    waistField.clearError();
                }

                if (waistCmField.getVisibility() == View.VISIBLE && waistCmField.getCmToInches() == 0) {
                    waistCmField.showError("Invalid input");
                    isValid = false;
                } else {
                    waistCmField.clearError();
                }
            }
            if (toolType == 5 && gender.equalsIgnoreCase("female")) {
                if (hipField.getDoubleValue() == 0) {
                    hipField.showError("Invalid input");
                    isValid = false;
                } else {
                    hipField.clearError();
                }
            }
        }

        // If everything is validated return true
        return isValid;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration spans onStart to onStop, so plain events posted while the activity is
        // stopped, such as a save result or a feed, are not delivered here.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onSuccessEvent(CustomerAddWeightDO customerAddWeightDO) {
        // Closes the dialog opened by the save button; only the confirm dialog's positive button
        // finishes the screen.
        AppUiUtils.dismissProgressDialog(this);
        try {
            AppUiUtils.showConfirmDialogWithCancel(this, "Successfully Logged", "Alert", "Ok", "", (dialog, which) -> {
                if (which == android.content.DialogInterface.BUTTON_POSITIVE) {
                    finish();
                }
            }, false);
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    @Subscribe
    public void onErrorEvent(ErrorResponse errorResponse) {
        // ErrorResponse events reach every registered subscriber, so only errors tagged with this
        // class's name are handled here.
        if (errorResponse.getClassName().equals(this.getClass().getName())) {
            AppUiUtils.dismissProgressDialog(this);
            AppUiUtils.showSnackbarWithColor(mainContainer, "Failed to load data", 0);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            // Stops the video in the sponsored item at videoPosition so it does not keep playing;
            // before any feed arrives the adapter is null, and the resulting exception is only
            // logged.
            if (horizontalRecycler.getAdapter().getItemCount() > 0) {
                View view = horizontalRecycler.getLayoutManager().findViewByPosition(videoPosition);
                PlayerView playerView = (PlayerView) view.findViewById(R.id.videoView);
                if (playerView.getPlayer() != null)
                    ((SimpleExoPlayer) playerView.getPlayer()).setPlayWhenReady(false);
            }
        } catch (Exception e) {
            AppLogger.info(e.getLocalizedMessage());

        }
    }

    @Subscribe
    public void onSuccessEvent(SponsoredFeedDO sponsoredFeedDO) {
        try {
            // The progress dialog is dismissed before the screen-name check, so feeds meant for
            // other screens dismiss it too.
            AppUiUtils.dismissProgressDialog(this);
            if (!sponsoredFeedDO.getScreenName().equals("FitnessTools"))
                return;
            sponsoredFeed.clear();
            // A null or empty feed hides the whole sponsored section.
            if (sponsoredFeedDO.getSponsoredFeed() != null && sponsoredFeedDO.getSponsoredFeed().size() > 0) {
                sponsoredFeed = sponsoredFeedDO.getSponsoredFeed();
                AppUiUtils.setViewsVisible(sponsoredFeedLayout);
                LinearLayoutManager gridLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
                horizontalRecycler.setLayoutManager(gridLayoutManager);
                HomeAdapter mAdapter = new HomeAdapter(this, sponsoredFeedDO.getSponsoredFeed(), true, 0, (link, linkId) -> {
                    Intent linkIntent = AppUiUtils.getIntentForScreen(this, link, linkId, "", "", null, "");
                    // A null intent from the link lookup starts nothing.
                    if (linkIntent != null) startActivity(linkIntent);
                });
                horizontalRecycler.setAdapter(mAdapter);

                // Only feeds with more than one item get the page indicator, snapping and
                // auto-scroll; a single item stays static.
                if (sponsoredFeedDO.getSponsoredFeed().size() > 1) {
                    AppUiUtils.setViewsVisible(pageIndicator);
                    horizontalRecycler.setItemAnimator(new DefaultItemAnimator());
                    new PagerSnapHelper().attachToRecyclerView(horizontalRecycler);

                    pageIndicator.setCount(mAdapter.getItemCount());
                    BannerCarousel carousel = new BannerCarousel(horizontalRecycler, pageIndicator, handler);
                    horizontalRecycler.addOnScrollListener(carousel);
                    // The stored task's pending post is removed before a new one is queued, and
                    // the first carousel stays the task on later feeds; it runs 3000 ms after the
                    // feed arrives.
                    try {
                        if (autoScrollTask != null)
                            handler.removeCallbacks(autoScrollTask);
                        if (autoScrollTask == null)
                            autoScrollTask = carousel;
                        handler.postDelayed(autoScrollTask, 3000);
                    } catch (Exception e) {
                        AppLogger.debug(e.getLocalizedMessage());
                    }
                } else {
                    AppUiUtils.hideViews(pageIndicator);
                }

            } else {
                AppUiUtils.hideViews(sponsoredFeedLayout);
            }
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes a progress dialog still showing and cancels the pending auto-scroll so the
        // handler does not run it after the activity is gone.
        AppUiUtils.dismissProgressDialog(this);
        if (autoScrollTask != null)
            handler.removeCallbacks(autoScrollTask);

    }
}
