/*
 * Shows and saves the sets logged for one exercise. onCreate reads the exercise, workout and
 * check-in ids from the launching Intent, binds every header and list view, then requests the
 * exercise log and a sponsored feed. Results arrive as EventBus events while the activity is
 * between onStart and onStop. The ExercisesLogDO handler either shows a single "log this exercise"
 * card, or it resolves a set-type code, drops records of other set types, shows the matching
 * header through applySetTypeLayout and builds the set list in updateSetList. The unit lists, the
 * chosen unit fields and the logValue strings are shared state read by the set adapter, the
 * spinners and saveLog. Saving with no check-in id shows a confirmation dialog; checkInToday asks
 * for an automatic check-in, the CheckinDO handler stores the new id and saves, and each
 * BaseResponseDO event triggers a fresh fetch.
 */
package com.zaldeto.arccustomerapp.view.dashboard.workout.log;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;

import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.view.dashboard.workout.CarouselScrollListener;
import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.fitnesscenter.CheckinDO;
import com.zaldeto.arccustomerapp.model.home.SponsoredFeedDO;
import com.zaldeto.arccustomerapp.model.workout.RecordDO;
import com.zaldeto.arccustomerapp.model.workout.logs.ExercisesLogDO;
import com.zaldeto.arccustomerapp.model.workout.logs.SetLogDO;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;
import com.zaldeto.arccustomerapp.network.response.ErrorResponse;
import com.zaldeto.arccustomerapp.utils.AppPreferences;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.home.UiTaskRunnable;
import com.zaldeto.arccustomerapp.view.dashboard.home.adapters.HomeAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.home.adapters.HomeListAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.workout.DistanceListener;
import com.zaldeto.arccustomerapp.view.dashboard.workout.WorkoutDialogListener;
import com.zaldeto.arccustomerapp.view.dashboard.workout.adapters.WorkoutLogAdapter;
import com.zaldeto.arccustomerapp.viewModel.fitnesscenter.checkin.FitnessCenterRepository;
import com.zaldeto.arccustomerapp.viewModel.home.bookappointment.HomeRepository;
import com.zaldeto.arccustomerapp.viewModel.workout.presenter.WorkoutCallback;
import com.zaldeto.arccustomerapp.viewModel.workout.presenter.WorkoutPresenter;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;
import com.rd.PageIndicatorView;
import com.ydl.world88.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ExerciseLogActivity extends AppCompatActivity implements UnitSelectListener, WorkoutCallback, DistanceListener {

    /**
     * Passed as the int argument to the info-button click listener, to the sponsored-feed
     * HomeAdapter and to the WorkoutLogDelegate given to each set adapter.
     */
    public static final int FLAG_DEFAULT = 0;
    //    Middle Layout  Recommended Sets
    public CardView recommendedSetsLayout;
    public TextView recommendedSetsL, setsLabel, repsLabel, weightLabel, timeLabel, workoutSetsTxt, workoutreps,
            workoutWeight, workoutTime;

    //    PR Layout
    public LinearLayout prLayout;
    public TextView prLbl, viewPrLbl, prDateTxt, prRepsLbl, prInfoTxt, weightTxt, viewDetailsTxt,
            prRM, prWeight;
    public View navDiv;
    //  currentLogRecycler
    public RecyclerView currentLogRv;
    public CardView lastLogCard;
    public LinearLayout lastLogLayout;
    //  lastLogRecycler
    public RecyclerView lastLogRv;
    public TextView lastLogTitleTxt, lastLogDetailsTxt, lastLogDateTxt;
    public LinearLayout viewDetailsLayout;
    public ImageView exerciseInfoBtn;
    //  Top Layout
    public TextView addNewSetBtn;
    //    WorkoutWeight Header
    public TextView currentLogTitleTxt, weightLbl, weightUnitLbl, repsLbl, addUpdateLbl;
    public LinearLayout wtExerciseLogHeader, cardioExerciseLogHeader;
    //    WorkoutCardio Header
    public ImageView selectCardioUnitImg;
    public TextView timeLbl, caloriesLbl, distanceLbl, cardioAddUpdateLbl;
    //Set Type Layout
    public CardView setTypeCard;
    public LinearLayout weightRepsHeader;
    public TextView txtSelectedType;
    public TextView workoutSetsTxt2, weightLabel2, setWeightUnitLbl, setRepsLbl, weightRepsLbl;
    //Default Unit Layout
    public LinearLayout defaultUnitLayout;
    public TextView lblUnit;
    //Time & Distance
    public Spinner spTime, spDistance, spCalories;
    public LinearLayout timeDistanceHeader;
    public TextView setsTimeLbl, setDistanceLbl, calorieLbl, timeDistanceAddLbl;
    //Only Reps
    public LinearLayout onlyRepsHeader;
    public TextView onlyRepsSetLbl, onlyRepsLbl, onlyRepsAddLbl;
    //Only Time
    public LinearLayout onlyTimeHeader;
    public TextView onlyTimeLbl, onlyTimeUnitLbl, onlyTimeAddLbl;
    //Exercise Name & Reps
    public LinearLayout exerciseRepsHeader;
    public TextView exerciseNameLbl, exerciseRepsLbl, exerciseRepsAddLbl;
    //Exercise Name & Time
    public LinearLayout exerciseTimeHeader;
    public TextView excNameLbl, excTimeLbl, excTimeAddLbl;
    //Exercise Reps & Time
    public LinearLayout exerciseRepsTimeHeader;
    public TextView excNameRTLbl, excRepsTLbl, excTimeRLbl, excRTAddLbl;
    //Exercise Weight, Reps & Time
    public LinearLayout exerciseWeightRepsTimeHeader;
    public TextView excNameWTRTLbl, excRepsWTTLbl, excTimeWTRLbl, excWTRTAddLbl, excWeightRTLbl;
    //Distance, Distance, Speed
    public LinearLayout distanceDistanceSpeedHeader;

    public TextView primaryDistanceLbl, secondaryDistanceLbl, setsLbl;

    //Distance, Pace
    public LinearLayout distancePaceHeader;
    public TextView timeDistanceLbl, paceLbl, setsPaceLbl;

    //Combination
    public LinearLayout combinationHeader;
    public TextView distanceTimeLbl, timePaceLbl, combinationAddLbl;

    // Single Unit Header
    public LinearLayout singleHeader;
    public TextView singleLbl, singleAddLbl;
    //    Default Set Layout
    public RecyclerView setDefRv;
    public TextView addSetTxt, noSetFoundTxt;
    //    Adapters
    public WorkoutLogAdapter setAdapter;
    //    multiExercise Layout
    public LinearLayout multiExerciseLayout, singleExerciseLay;
    public RelativeLayout multiExerciseChildLayout;

    public TextView multiExerciseInfoLbl, multiExerciseLogTxt;
    public ImageView multiExerciseLogBtn;

    /**
     * Holds the last log received and stays null until the first ExercisesLogDO event, which is
     * how fetchExerciseLog decides to show a progress dialog only on the first load. Its
     * current-record list is edited in place: records of other set types are removed, empty
     * SetLogDO rows are appended, and that same list object is handed to WorkoutLogAdapter.
     */
    public ExercisesLogDO exercisesLog;
    /**
     * Never null after onCreate, because a missing extra becomes the empty string; it is sent with
     * every loadWorkoutLogDetails request.
     */
    public String customerWorkoutId = "";
    /**
     * The logValue strings are the set values that saveLog passes positionally to saveSet.
     * onDistanceEntered writes V2, X2, E2 and F2, callers pass logValueK2 as saveSet's flag
     * argument, and resetLogFields empties them back to "".
     */
    public String logValueGroupC = "";
    public String logValueZ2 = "";
    public String logValueX2 = "";
    public String logValueY2 = "";
    public String logValueZ = "";
    public String logValueW2 = "";
    //Exercise
    public boolean isSingleExercise = true;
    public String logValueT2 = "";
    public String logValueU2 = "";
    public String logValueV2 = "";
    /**
     * Reset to "" at the start of each log response and then set to the first current record's id
     * when that id is non-empty, so it reflects only the latest fetch.
     */
    public String recordId = "";
    public String exerciseTitle = "";
    //Global
    public String exerciseId = "";
    public String logValueA2 = "";
    public String logValueB2 = "";
    //    Default Unit Spinners values
    public String timeUnitValue = "";
    public String logValueC2 = "";
    public String caloriesUnitValue = "";
    //Set Type
    public String setType = "";
    public String logValueY = "";
    public String timeUnit = "";
    public String logValueD2 = "";
    /**
     * Only the code "21" branch of applySetTypeLayout assigns the two weight units, from the
     * record's poundage unit or "kg"; they are read when updateSetList builds the adapter.
     */
    public String weightUnitSecondary = "";
    public String distanceUnit = "", weightUnitPrimary = "";
    public String logValueE2 = "";
    public String distanceUnitValue = "";
    /**
     * Becomes the set-type code only when setupSetTypeSelection finds setType among setTypeValues.
     * It drives list padding, spinner listeners and which logValue fields onDistanceEntered fills.
     */
    public String selectedSetTypeCode = "";
    public String logValueF2 = "";
    public String caloriesUnit = "";
    public String logValueG2 = "";
    public String logValueX = "";
    public String logValueH2 = "";
    public String logValueI2 = "";
    public String logValueJ2 = "";
    public String logValueK2 = "";
    /**
     * Check-in id sent with both the log request and every save; an empty value makes
     * onDistanceEntered ask for confirmation instead of saving.
     */
    public String checkInId = "";
    /**
     * Index of the carousel item whose video onPause pauses; it starts at 0.
     */
    public int focusedPosition = 0;
    /**
     * Created once on the first multi-item feed and reused afterwards; any earlier post is removed
     * before it is posted again, so repeated feed events leave only one pending auto-scroll.
     */
    public UiTaskRunnable autoScrollRunnable;
    public RelativeLayout horizontalSponsoredFeedLayout;
    public RecyclerView horizontalRv;
    public RelativeLayout notCheckedInLayout;
    /**
     * Created while the activity is being constructed, so it posts to the main thread's Looper;
     * the carousel auto-scroll runs through it.
     */
    public final Handler uiHandler = new Handler();
    public boolean isPersonalized = false;
    /**
     * In the performance flow, updateVisibility shows the current log even when the app has no
     * check-in.
     */
    public boolean isPerformanceFlow = false;
    /**
     * Parallel name/value lists for each unit kind; index 0 always holds a placeholder name with
     * an empty value, so index i in a names list matches index i in its values list.
     */
    public final ArrayList<String> poundageNames = new ArrayList<>();
    public final ArrayList<String> poundageValues = new ArrayList<>();
    public final ArrayList<String> timeNames = new ArrayList<>();
    public final ArrayList<String> timeValues = new ArrayList<>();
    public final ArrayList<String> distanceNames = new ArrayList<>();
    public final ArrayList<String> distanceValues = new ArrayList<>();
    public final ArrayList<String> caloriesNames = new ArrayList<>();
    public final ArrayList<String> caloriesValues = new ArrayList<>();
    /**
     * Parallel lists of set-type labels and codes. setupSetTypeSelection fills them and looks a
     * label up from its code through indexOf.
     */
    public final ArrayList<String> setTypeNames = new ArrayList<>();
    public final ArrayList<String> setTypeValues = new ArrayList<>();
    /**
     * Speed labels passed to every WorkoutLogAdapter; index 0 is a placeholder prompt.
     */
    public final ArrayList<String> speedOptions = new ArrayList<>();

    /**
     * Returns the entered set values to empty strings without touching unit, set-type or id
     * fields; it is static and works on the activity passed in.
     */
    public static void resetLogFields(ExerciseLogActivity activity) {
        activity.logValueX = "";
        activity.logValueY = "";
        activity.logValueGroupC = "";
        activity.logValueZ = "";
        activity.logValueZ2 = "";
        activity.logValueT2 = "";
        activity.logValueU2 = "";
        activity.logValueV2 = "";
        activity.logValueW2 = "";
        activity.logValueX2 = "";
        activity.logValueY2 = "";
        activity.logValueA2 = "";
        activity.logValueE2 = "";
        activity.logValueF2 = "";
        activity.logValueG2 = "";
        activity.logValueH2 = "";
        activity.logValueI2 = "";
        activity.logValueJ2 = "";
        activity.logValueK2 = "";
    }

    /**
     * Starts an automatic check-in for today, with the date in yyyy-MM-dd form and the current
     * time in milliseconds. The wait dialog shown here is dismissed by the CheckinDO or
     * ErrorResponse handler.
     */
    public static void checkInToday(ExerciseLogActivity activity) {

        // Auto check-in
        String today = AppUiUtils.formatDate("yyyy-MM-dd", new Date());

        AppUiUtils.showWaitDialog(activity, true);
        new FitnessCenterRepository(activity).autoCheckin(AppUiUtils.getCurrentTimeMillisString(), today);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results for any other request code are ignored.
        if (requestCode != 9001) return;

        // Only a result code of 0 takes the pending check-in id from AppApplication, sets the
        // global selectedTrainerId flag and reloads the log with that id.
        if (resultCode == 0) {
            AppApplication.selectedTrainerId = true;
            checkInId = AppApplication.pendingText;
            fetchExerciseLog();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE is set before the layout is inflated, so screenshots and screen recording of
        // this window are blocked when the global restrictScreenshot flag is on.
        if (AppApplication.restrictScreenshot)
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_exercise_log);

        //     MultiExercise Layout
        multiExerciseLayout = findViewById(R.id.multiExerciseLogLay);
        multiExerciseInfoLbl = findViewById(R.id.multiExerciseLogInfoL);
        multiExerciseLogBtn = findViewById(R.id.multiExerciseLogBtn);
        multiExerciseLogTxt = findViewById(R.id.multiExerciseLogTxt);
        singleExerciseLay = findViewById(R.id.singleExerciseLay);
        multiExerciseChildLayout = findViewById(R.id.multiExerciseChildLayout);

        prInfoTxt = findViewById(R.id.prInfo);
        navDiv = findViewById(R.id.navDiv);
        prRepsLbl = findViewById(R.id.prRepsLbl);
        LinearLayout timeLayout = findViewById(R.id.timeLayout);
        LinearLayout repsWeight = findViewById(R.id.repsWeight);
        LinearLayout repsLayout = findViewById(R.id.repsLayout);
        LinearLayout setsLayout = findViewById(R.id.setsLayout);
//     Recommended Layout
        recommendedSetsLayout = findViewById(R.id.recommendedSetsLayout);
        recommendedSetsL = findViewById(R.id.recommendedSetsL);
        setsLabel = findViewById(R.id.setsLabel);
        workoutSetsTxt = findViewById(R.id.workoutSets);
        repsLabel = findViewById(R.id.repsLabel);
        workoutreps = findViewById(R.id.workoutreps);
        weightLabel = findViewById(R.id.weightLabel);
        workoutWeight = findViewById(R.id.workoutWeight);
        timeLabel = findViewById(R.id.timeLabel);
        workoutTime = findViewById(R.id.workoutTime);

//     PR Layout
        prLayout = findViewById(R.id.prLayout);
        ImageView prImg = findViewById(R.id.prImg);
        prLbl = findViewById(R.id.prLbl);
        viewPrLbl = findViewById(R.id.viewPrLbl);
        prDateTxt = findViewById(R.id.prDateTxt);
        prRM = findViewById(R.id.prRmTxt);
        prWeight = findViewById(R.id.prWeightLbl);
        weightTxt = findViewById(R.id.weightTxt);
//     Last Log Layout
        lastLogLayout = findViewById(R.id.lastLogLayout);

        lastLogDetailsTxt = findViewById(R.id.txtLastLogDetails);
        exerciseInfoBtn = findViewById(R.id.exerciseInfoBtn);

        // The PR card and last-log details stay hidden until a log response decides whether there
        // is data for them.
        AppUiUtils.hideViews(prLayout, lastLogDetailsTxt);
//     HorizontalRecyclerView
        horizontalSponsoredFeedLayout = findViewById(R.id.horizontalSponsoredFeedLayout);
        pageIndicatorView = findViewById(R.id.pageIndicator);
        horizontalRv = findViewById(R.id.horizontalRV);
        notCheckedInLayout = findViewById(R.id.notCheckedInLayout);

//     lastLogRecycler
        lastLogCard = findViewById(R.id.lastLogCard);
        lastLogRv = findViewById(R.id.lastLogRV);
        lastLogDateTxt = findViewById(R.id.lastLogDateTxt);
        lastLogTitleTxt = findViewById(R.id.lastLogTitleTxt);
//     Top Layout
        RelativeLayout mainContainer = findViewById(R.id.mainContainer);
        viewDetailsLayout = findViewById(R.id.viewDetailsLayout);
        viewDetailsTxt = findViewById(R.id.txtViewDetails);
        addNewSetBtn = findViewById(R.id.addNewSetBtn);

        currentLogRv = findViewById(R.id.currentLogRV);
        ImageView scanImg = findViewById(R.id.scanImg);
        currentLogTitleTxt = findViewById(R.id.currentLogTitleTxt);

//     WorkoutWeight Header
        wtExerciseLogHeader = findViewById(R.id.wtExerciseLogHeader);
        weightLbl = findViewById(R.id.weightLbl);
        weightUnitLbl = findViewById(R.id.weightUnitLbl);
        repsLbl = findViewById(R.id.repsLbl);
        addUpdateLbl = findViewById(R.id.addUpdateLbl);
//    WorkoutCardio Header
        selectCardioUnitImg = findViewById(R.id.selctCardioUnitImg);
        cardioExerciseLogHeader = findViewById(R.id.cardioExerciseLogHeader);
        timeLbl = findViewById(R.id.timeLbl);
        caloriesLbl = findViewById(R.id.caloriesLbl);
        distanceLbl = findViewById(R.id.distanceLbl);
        cardioAddUpdateLbl = findViewById(R.id.cardioAddUpdateLbl);

        // Both lists are vertical, and nested scrolling is turned off so they scroll with the page
        // rather than on their own.
        currentLogRv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        lastLogRv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        lastLogRv.setNestedScrollingEnabled(false);
        currentLogRv.setNestedScrollingEnabled(false);

//Set Type Layout
        setTypeCard = findViewById(R.id.setTypeLayout);
//     Set Type Header
        txtSelectedType = findViewById(R.id.txtSelectedType);
        weightRepsHeader = findViewById(R.id.weightRepsHeader);
        workoutSetsTxt2 = findViewById(R.id.setLbl);
        weightLabel2 = findViewById(R.id.setWeightLbl);
        setWeightUnitLbl = findViewById(R.id.setWeightUnitLbl);
        setRepsLbl = findViewById(R.id.setRepsLbl);
        weightRepsLbl = findViewById(R.id.weightRepsLbl);

//     Default Unit Layout
        defaultUnitLayout = findViewById(R.id.defaultUnitLayout);
        lblUnit = findViewById(R.id.lblUnit);

//     Time & Distance Header
        spTime = findViewById(R.id.spTime);
        spDistance = findViewById(R.id.spDistance);
        spCalories = findViewById(R.id.spCalories);
        timeDistanceHeader = findViewById(R.id.timeDistanceHeader);
        setsTimeLbl = findViewById(R.id.setTimeLbl);
        setDistanceLbl = findViewById(R.id.setDistanceLbl);
        calorieLbl = findViewById(R.id.calorieLbl);
        timeDistanceAddLbl = findViewById(R.id.timeDistanceAddLbl);

//Only Reps Header
        onlyRepsHeader = findViewById(R.id.onlyRepsHeader);
        onlyRepsSetLbl = findViewById(R.id.onlyRepsSetLbl);
        onlyRepsLbl = findViewById(R.id.onlyRepsLbl);
        onlyRepsAddLbl = findViewById(R.id.onlyRepsAddLbl);

//Only Time Header
        onlyTimeHeader = findViewById(R.id.onlyTimeHeader);
//     Set Time Header
        onlyTimeLbl = findViewById(R.id.onlyTimeLbl);
        onlyTimeUnitLbl = findViewById(R.id.onlyTimeUnitLbl);
        onlyTimeAddLbl = findViewById(R.id.onlyTimeAddLbl);

//     Exercise Reps Header
        exerciseRepsHeader = findViewById(R.id.exerciseRepsHeader);
        exerciseNameLbl = findViewById(R.id.exerciseNameLbl);
        exerciseRepsLbl = findViewById(R.id.exerciseRepsLbl);
        exerciseRepsAddLbl = findViewById(R.id.exerciseRepsAddLbl);

//     Exercise Time Header
        exerciseTimeHeader = findViewById(R.id.exerciseTimeHeader);
        excNameLbl = findViewById(R.id.excNameLbl);
        excTimeLbl = findViewById(R.id.excTimeLbl);
        excTimeAddLbl = findViewById(R.id.excTimeAddLbl);

//     Exercise RepsTime Header
        exerciseRepsTimeHeader = findViewById(R.id.exerciseRepsTimeHeader);
        excNameRTLbl = findViewById(R.id.excNameRTLbl);
        excRepsTLbl = findViewById(R.id.excRepsTLbl);
        excTimeRLbl = findViewById(R.id.excTimeRLbl);
        excRTAddLbl = findViewById(R.id.excRTAddLbl);

//     Exercise WeightRepsTime Header
        exerciseWeightRepsTimeHeader = findViewById(R.id.exerciseWeightRepsTimeHeader);
        excNameWTRTLbl = findViewById(R.id.excNameWTRTLbl);
        excRepsWTTLbl = findViewById(R.id.excRepsWTTLbl);
        excTimeWTRLbl = findViewById(R.id.excTimeWTRLbl);
        excWTRTAddLbl = findViewById(R.id.excWTRTAddLbl);
        excWeightRTLbl = findViewById(R.id.excNameWeightRTLbl);

//Distance, Distance, Speed Header
        distanceDistanceSpeedHeader = findViewById(R.id.distanceDistanceSpeedSetsHeader);
        primaryDistanceLbl = findViewById(R.id.priDistanceLbl);
        secondaryDistanceLbl = findViewById(R.id.secDistanceLbl);
        setsLbl = findViewById(R.id.setsLbl);

//Distance, Time, Speed
        distancePaceHeader = findViewById(R.id.distancePaceSetsHeader);
        timeDistanceLbl = findViewById(R.id.timeDistanceLbl);
        paceLbl = findViewById(R.id.paceLbl);
        setsPaceLbl = findViewById(R.id.setsPaceLbl);

//Combination
        combinationHeader = findViewById(R.id.combinationHeader);
        distanceTimeLbl = findViewById(R.id.distanceTimeLbl);
        timePaceLbl = findViewById(R.id.timePaceLbl);
        combinationAddLbl = findViewById(R.id.combinationAddLbl);

        //Single
        singleHeader = findViewById(R.id.singleHeader);
        singleLbl = findViewById(R.id.singleLbl);
        singleAddLbl = findViewById(R.id.singleAddLbl);

//         Default Set Layout
        setDefRv = findViewById(R.id.rvSetDef);
        addSetTxt = findViewById(R.id.txtAddSet);
        noSetFoundTxt = findViewById(R.id.noSetFound);

//         Layout Initializing as hide
        AppUiUtils.hideViews(defaultUnitLayout, lastLogLayout, txtSelectedType, addSetTxt,
                weightRepsHeader, timeDistanceHeader, onlyRepsHeader, onlyTimeHeader,
                exerciseRepsHeader, exerciseTimeHeader, exerciseRepsTimeHeader,
                exerciseWeightRepsTimeHeader);

//     Hide Set Type Layouts
        AppUiUtils.hideViews(setTypeCard, distanceDistanceSpeedHeader, combinationHeader,
                singleHeader, noSetFoundTxt);

        // Each clickable view gets its own ExerciseLogClickListener with a distinct int: 1 here, 2
        // to 9 below, and FLAG_DEFAULT for the info button.
        addSetTxt.setOnClickListener(new ExerciseLogClickListener(this, 1));
//    Fetching data from previous activity
        if (getIntent().getStringExtra("setType") != null
                && !getIntent().getStringExtra("setType").equalsIgnoreCase("")) {
            setType = getIntent().getStringExtra("setType");
        }

        // The view-details row is shown only when the caller passes canViewDetails as true.
        if (getIntent().getBooleanExtra("canViewDetails", false)) {
            AppUiUtils.setViewsVisible(viewDetailsLayout);
        } else {
            AppUiUtils.hideViews(viewDetailsLayout);
        }
        // The extra keys must match the sender's exactly, including "excerciseId" as spelled. A
        // missing title makes the header read "null Log", because Java string concatenation turns
        // null into "null".
        exerciseId = getIntent().getStringExtra("excerciseId");
        exerciseTitle = getIntent().getStringExtra("title");
        currentLogTitleTxt.setText(exerciseTitle + " Log");
        customerWorkoutId = getIntent().getStringExtra("customerWorkoutId");
        if (customerWorkoutId == null) customerWorkoutId = "";

        // If reading the check-in extra throws, the pending check-in stored in AppApplication is
        // used instead.
        try {
            checkInId = getIntent().getStringExtra("checkInID");
        } catch (Exception e) {
            checkInId = AppApplication.pendingText;
        }
        isPersonalized = getIntent().getBooleanExtra("isPersonalized", false);
        isPerformanceFlow = getIntent().getBooleanExtra("performanceFlow", false);
        isSingleExercise = getIntent().getBooleanExtra("isSingleExercise", true);

        // An empty id is replaced with the pending check-in, except in the performance flow. A
        // null extra is treated the same as an empty one.
        if (checkInId == null || checkInId.equals("")) {
            // Outside the performance flow an empty or null id falls back to the pending check-in
            // right away.
            if (!isPerformanceFlow) {
                checkInId = AppApplication.pendingText;
            }
        }

        // For personalized exercises the recommended sets, reps, time and weight from the Intent
        // are copied into the recommended-set card's text views.
        if (isPersonalized) {
//           Workout Recommended set layout
            AppUiUtils.hideViews(recommendedSetsLayout);

            workoutSetsTxt.setText(getIntent().getStringExtra("sets"));
            workoutreps.setText(getIntent().getStringExtra("reps"));
            workoutTime.setText(getIntent().getStringExtra("time"));
            workoutWeight.setText(getIntent().getStringExtra("weight"));
        } else {
//            hiding the layout if the exercise is not a personalized one
            AppUiUtils.hideViews(recommendedSetsLayout);
        }

        findViewById(R.id.backBtn).setOnClickListener(new ExerciseLogClickListener(this, 2));
        viewDetailsLayout.setOnClickListener(new ExerciseLogClickListener(this, 3));
        notCheckedInLayout.setOnClickListener(new ExerciseLogClickListener(this, 4));
        addNewSetBtn.setOnClickListener(new ExerciseLogClickListener(this, 5));
        selectCardioUnitImg.setOnClickListener(new ExerciseLogClickListener(this, 6));
        viewPrLbl.setOnClickListener(new ExerciseLogClickListener(this, 7));
        lastLogLayout.setOnClickListener(new ExerciseLogClickListener(this, 8));
        multiExerciseChildLayout.setOnClickListener(new ExerciseLogClickListener(this, 9));
        exerciseInfoBtn.setOnClickListener(new ExerciseLogClickListener(this, FLAG_DEFAULT));
        // Repeats the fallback without the performance-flow condition, so from here on an empty or
        // null id is replaced with the pending check-in in every flow.
        if (checkInId == null || checkInId.equals("")) {
            checkInId = AppApplication.pendingText;
        }

        AppUiUtils.hideViews(lastLogCard);
        AppLogger.debug("ExerciseLog CheckInId: " + checkInId + " ExerciseId: " + exerciseId + " CustomerWorkoutId: " + customerWorkoutId);

//    adding speed select options
        speedOptions.add("Select Speed");
        speedOptions.add("Fast");
        speedOptions.add("Slow");
        speedOptions.add("Walk");
        speedOptions.add("Rest");
        speedOptions.add("Easy");
//        Fetch Exercise log
        fetchExerciseLog();
        new HomeRepository(getClass().getName()).loadSponsoredFeeds("LogExercise");

//        updating visibilities of layouts
        updateVisibility();
        AppUiUtils.applySemiBoldTypeface(this, weightLbl, weightUnitLbl, repsLbl,
                addUpdateLbl, timeLbl, caloriesLbl, distanceLbl, cardioAddUpdateLbl, prRM,
                weightTxt, viewPrLbl, lastLogTitleTxt, prLbl
        );

        AppUiUtils.applyBoldTypeface(this, workoutSetsTxt, workoutreps, workoutWeight, workoutTime,prInfoTxt);

        AppUiUtils.applyRegularTypeface(this, recommendedSetsL, setsLabel,
                repsLabel, weightLabel, timeLabel);

        AppUiUtils.applyLightTypeface(this, prDateTxt, prWeight, prRepsLbl, lastLogDateTxt);

        AppUiUtils.applyRegularTypeface(this, txtSelectedType);
        AppUiUtils.applyBoldTypeface(this, addSetTxt);

        AppUiUtils.applySemiBoldTypeface(this, lblUnit, workoutSetsTxt2, weightLabel2,
                setWeightUnitLbl, setRepsLbl, setsTimeLbl, setDistanceLbl,
                calorieLbl, onlyRepsSetLbl, onlyRepsLbl, onlyTimeLbl, onlyTimeUnitLbl,
                exerciseNameLbl, exerciseRepsLbl, excNameLbl, excTimeLbl, excTimeAddLbl,
                excNameRTLbl, excRepsTLbl, excTimeRLbl, excRTAddLbl
        );
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Dismisses any wait dialog still open, so none is left attached to a destroyed activity.
        AppUiUtils.dismissProgressDialog(this);
    }

    @Override
    public final void onPause() {
        super.onPause();
// Pause current video
        try {
            // Pauses the video in the focused carousel item. If the carousel has no adapter, the
            // item is not laid out or it has no player view, the lookup throws and the exception
            // is only logged.
            if (horizontalRv.getAdapter().getItemCount() > 0) {
                PlayerView playerView = horizontalRv.getLayoutManager().findViewByPosition(focusedPosition).findViewById(R.id.videoView);
                if (playerView.getPlayer() != null) {
                    ((SimpleExoPlayer) playerView.getPlayer()).setPlayWhenReady(false);
                }
            }
        } catch (Exception e) {
            AppLogger.info(e.getLocalizedMessage());
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Check-in state is global (AppApplication.isInitialized), so visibility is checked again
        // each time the screen returns to the foreground.
        updateVisibility();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Registration lasts from onStart to onStop; events posted while the activity is stopped
        // are not delivered to it.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onSuccessEvent(SponsoredFeedDO response) {
        try {
            // Feed responses for other screens are ignored, so only the "LogExercise" request from
            // onCreate fills this carousel.
            if (!response.getScreenName().equals("LogExercise")) return;
            // A null or empty feed hides the carousel layout; one or more items show it with a
            // horizontal HomeAdapter.
            if (response.getSponsoredFeed() != null && response.getSponsoredFeed().size() > 0) {
                AppUiUtils.setViewsVisible(horizontalSponsoredFeedLayout);
                horizontalRv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
                HomeAdapter adapter = new HomeAdapter(this, response.getSponsoredFeed(), true, FLAG_DEFAULT,
                        new LogItemListener(this, 26));
                horizontalRv.setAdapter(adapter);
                // Paging, the page indicator, the scroll listener and auto-scroll are added only
                // when there are at least two items; for example, three items set the indicator
                // count to 3 and post the first auto-scroll 3000 ms later.
                if (response.getSponsoredFeed().size() > 1) {
                    horizontalRv.setItemAnimator(new DefaultItemAnimator());
                    PagerSnapHelper snapHelper = new PagerSnapHelper();
                    snapHelper.attachToRecyclerView(horizontalRv);
                    pageIndicatorView.setCount(adapter.getItemCount());
                    horizontalRv.addOnScrollListener(new CarouselScrollListener(this, 19));
                    try {
                        if (autoScrollRunnable != null) uiHandler.removeCallbacks(autoScrollRunnable);
                        if (autoScrollRunnable == null)
                            autoScrollRunnable = new UiTaskRunnable(this, 20);
                        uiHandler.postDelayed(autoScrollRunnable, 3000);
                    } catch (Exception e) {
                        AppLogger.debug(e.getLocalizedMessage());
                    }
                }
            } else {
                AppUiUtils.hideViews(horizontalSponsoredFeedLayout);
            }
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    public PageIndicatorView pageIndicatorView;

    @Override
    public final void onRequestFailed() {

    }

    /**
     * Sends the current set values with exerciseId, checkInId and selectedSetTypeCode. The
     * argument order must match saveSet's parameters exactly, because every value is a String and
     * a swap would not be caught at compile time. flag sits between logValueY2 and logValueA2.
     */
    public final void saveLog(String flag) {
        new WorkoutPresenter(this, getClass().getName()).saveSet(exerciseId,
                logValueX, logValueY, logValueGroupC, logValueZ, checkInId, logValueZ2,
                logValueT2, logValueU2, logValueV2, logValueW2, logValueX2, logValueY2,
                flag, logValueA2, logValueE2, logValueF2, logValueG2, logValueH2,
                logValueI2, logValueJ2, selectedSetTypeCode);
    }

    /**
     * Rebuilds every unit list from the latest log, so it must run before restoreSpinnerSelections
     * or updateUnits, which look units up by index. The lists are cleared first so repeated
     * responses do not pile up entries. A null exercisesLog or unit list throws here.
     */
    public final void populateUnitSpinners() {
        poundageNames.clear();
        poundageValues.clear();
        timeNames.clear();
        timeValues.clear();
        distanceNames.clear();
        distanceValues.clear();
        caloriesNames.clear();
        caloriesValues.clear();

        // Poundage units have no spinner of their own; these lists go only to WorkoutLogAdapter
        // through updateSetList.
        poundageNames.add("Select");
        poundageValues.add("");
        for (int i = 0; i < exercisesLog.getPoundageUnits().size(); i++) {
            if (exercisesLog.getPoundageUnits().size() != 0) {
                poundageNames.add(String.valueOf(exercisesLog.getPoundageUnits().get(i).getUnitName()));
                poundageValues.add(String.valueOf(exercisesLog.getPoundageUnits().get(i).getUnitValue()));
            }
        }

        timeNames.add("Select Time Unit");
        timeValues.add("");
        for (int i = 0; i < exercisesLog.getTimeUnits().size(); i++) {
            if (exercisesLog.getTimeUnits().size() != 0) {
                timeNames.add(String.valueOf(exercisesLog.getTimeUnits().get(i).getUnitName()));
                timeValues.add(String.valueOf(exercisesLog.getTimeUnits().get(i).getUnitValue()));
            }
        }
        
        // Each spinner shows the names list, so a spinner position equals the index into both the
        // names and values lists of that unit kind.
        ArrayAdapter timeAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, timeNames);
        spTime.setAdapter(timeAdapter);

        distanceNames.add("Select Distance Unit");
        distanceValues.add("");
        for (int i = 0; i < exercisesLog.getDistanceUnits().size(); i++) {
            if (exercisesLog.getDistanceUnits().size() != 0) {
                distanceNames.add(String.valueOf(exercisesLog.getDistanceUnits().get(i).getUnitName()));
                distanceValues.add(String.valueOf(exercisesLog.getDistanceUnits().get(i).getUnitValue()));
            }
        }
        
        ArrayAdapter distanceAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, distanceNames);
        spDistance.setAdapter(distanceAdapter);

        caloriesNames.add("Select Calories Unit");
        caloriesValues.add("");
        for (int i = 0; i < exercisesLog.getCaloriesUnits().size(); i++) {
            if (exercisesLog.getCaloriesUnits().size() != 0) {
                caloriesNames.add(String.valueOf(exercisesLog.getCaloriesUnits().get(i).getUnitName()));
                caloriesValues.add(String.valueOf(exercisesLog.getCaloriesUnits().get(i).getUnitValue()));
            }
        }
        
        ArrayAdapter caloriesAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, caloriesNames);
        spCalories.setAdapter(caloriesAdapter);
    }

    /**
     * The current log and multi-exercise card are shown in the performance flow or once the app
     * holds a check-in. Otherwise the not-checked-in prompt replaces them and the set-type card is
     * hidden too.
     */
    public final void updateVisibility() {

        if (isPerformanceFlow || AppApplication.isInitialized) {
            AppUiUtils.hideViews(notCheckedInLayout);
            AppUiUtils.setViewsVisible(currentLogRv, multiExerciseChildLayout);
        } else {
            AppUiUtils.setViewsVisible(notCheckedInLayout);
            AppUiUtils.hideViews(currentLogRv, setTypeCard, multiExerciseChildLayout);
        }
    }

    @Subscribe
    public void successResponse(ExercisesLogDO response) {
        try {
            // The dialog is dismissed first, so it closes even if building the screen throws
            // below.
            AppUiUtils.dismissProgressDialog(this);
//        fetch latest values of poundage,time,calories and distance
            exercisesLog = response;
            recordId = "";
            populateUnitSpinners();
            if (!isSingleExercise) {
                AppUiUtils.hideViews(singleExerciseLay, setTypeCard);
                AppUiUtils.setViewsVisible(multiExerciseLayout);
                if (response.getCurrentRecordLogs().size() > 0) {
                    // The card reads as logged only when the first current record has a non-empty
                    // id; for example, a first id of "" or an empty list shows the gray "Click
                    // here to log exercise" state.
                    if (!response.getCurrentRecordLogs().get(0).getRecordId().equals("")) {
                        multiExerciseLogTxt.setText("This exercise has been logged");
                        multiExerciseLogBtn.setColorFilter(ContextCompat.getColor(this, R.color.appGreen));
                        recordId = response.getCurrentRecordLogs().get(0).getRecordId();
                    } else {
                        multiExerciseLogTxt.setText("Click here to log exercise");
                        multiExerciseLogBtn.setColorFilter(ContextCompat.getColor(this, R.color.gray));
                    }
                } else {
                    multiExerciseLogTxt.setText("Click here to log exercise");
                    multiExerciseLogBtn.setColorFilter(ContextCompat.getColor(this, R.color.gray));
                }
            } else {
                // A single exercise whose set type is "0" uses the same logged/not-logged card as
                // the multi-exercise path.
                if (setType != null && setType.equalsIgnoreCase("0")) {
                    AppUiUtils.hideViews(singleExerciseLay, setTypeCard);
                    AppUiUtils.setViewsVisible(multiExerciseLayout);
                    if (response.getCurrentRecordLogs().size() > 0) {
                        if (!response.getCurrentRecordLogs().get(0).getRecordId().equals("")) {
                            multiExerciseLogTxt.setText("This exercise has been logged");
                            multiExerciseLogBtn.setColorFilter(ContextCompat.getColor(this, R.color.appGreen));
                            recordId = response.getCurrentRecordLogs().get(0).getRecordId();
                        } else {
                            multiExerciseLogTxt.setText("Click here to log exercise");
                            multiExerciseLogBtn.setColorFilter(ContextCompat.getColor(this, R.color.gray));
                        }
                    } else {
                        multiExerciseLogTxt.setText("Click here to log exercise");
                        multiExerciseLogBtn.setColorFilter(ContextCompat.getColor(this, R.color.gray));
                    }
                } else {
                    AppUiUtils.hideViews(singleExerciseLay, multiExerciseLayout);
                    // With no set type yet, the first record that has a non-empty set type decides
                    // it, and records without one set "1" along the way. For example, types "",
                    // "", "9" give "9", while all-empty types leave "1". An empty record list
                    // leaves setType "", and setupSetTypeSelection then skips the layout.
                    if ((setType == null || setType.equalsIgnoreCase("")) && exercisesLog.getCurrentRecordLogs() != null && exercisesLog.getCurrentRecordLogs().size() > 0) {
                        for (int j = 0; j < exercisesLog.getCurrentRecordLogs().size(); j++) {
                            if (exercisesLog.getCurrentRecordLogs().get(j).getSetType() != null &&
                                    !exercisesLog.getCurrentRecordLogs().get(j).getSetType().equalsIgnoreCase("")) {
                                setType = exercisesLog.getCurrentRecordLogs().get(j).getSetType();
                                break;
                            } else {
                                setType = "1";
                            }
                        }
                    }
                    // Filtering must come before setupSetTypeSelection, because the labels,
                    // spinner selections and set list all read the current records.
                    removeMismatchedCurrentLogs();
                    setupSetTypeSelection();
                }
            }
            // Run after the layout changes so the check-in rule has the final word on visibility.
            updateVisibility();
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    /**
     * Removes current records whose non-empty set type differs from setType, compared
     * case-insensitively. Records with a null or empty type are kept.
     */
    public final void removeMismatchedCurrentLogs() {
        // Remove all current logs which do not match the set type
        try {
            if (exercisesLog.getCurrentRecordLogs() != null && exercisesLog.getCurrentRecordLogs().size() > 0) {
                for (int j = 0; j < exercisesLog.getCurrentRecordLogs().size(); j++) {
                    if (exercisesLog.getCurrentRecordLogs().get(j).getSetType() != null &&
                            !exercisesLog.getCurrentRecordLogs().get(j).getSetType().equalsIgnoreCase("") &&
                            !exercisesLog.getCurrentRecordLogs().get(j).getSetType().equalsIgnoreCase(setType)) {
                        // After each removal it recurses and restarts from index 0, so indices
                        // never shift under the loop; each call removes at most one record. For
                        // example, types "1","3","1","9" with setType "1" take three calls and
                        // leave "1","1".
                        exercisesLog.getCurrentRecordLogs().remove(j);
                        removeMismatchedCurrentLogs();
                        break;
                    }
                }
            }
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    /**
     * Asks the presenter for this exercise's log under the current check-in and workout. The
     * result is handled by successResponse(ExercisesLogDO), while the presenter callback
     * registered here has empty load methods. Only the very first load shows a please-wait dialog,
     * since later calls find exercisesLog already set.
     */
    public final void fetchExerciseLog() {
        WorkoutPresenter presenter = new WorkoutPresenter(this, getClass().getName());
        presenter.callback = this;
        presenter.loadWorkoutLogDetails(checkInId, exerciseId, customerWorkoutId);
//     Show progress Dialog
        if (exercisesLog == null) AppUiUtils.showPleaseWait(this);
    }

    /**
     * Applies the same filter to previous-session records before they are shown in the last-log
     * list: entries with a non-empty set type other than setType are dropped, one per recursive
     * call.
     */
    public final void removeMismatchedPreviousLogs() {
        // Remove all previous logs which do not match the set type
        try {
            if (exercisesLog.getPreviousRecordLogs() != null && exercisesLog.getPreviousRecordLogs().size() > 0) {
                for (int j = 0; j < exercisesLog.getPreviousRecordLogs().size(); j++) {
                    if (exercisesLog.getPreviousRecordLogs().get(j).getSetType() != null &&
                            !exercisesLog.getPreviousRecordLogs().get(j).getSetType().equalsIgnoreCase("") &&
                            !exercisesLog.getPreviousRecordLogs().get(j).getSetType().equalsIgnoreCase(setType)) {
                        exercisesLog.getPreviousRecordLogs().remove(j);
                        removeMismatchedPreviousLogs();
                        break;
                    }
                }
            }
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }

    }

    /**
     * Shows the header that matches a set-type code and hides the others; codes are compared
     * case-insensitively. Codes 2, 6 and 7 also restore unit spinners, which rebuilds the set
     * list. Codes 9 to 19 and 21 set header labels from the current records. An unknown code hides
     * the set-type card, and a null code throws and is logged.
     */
    public final void applySetTypeLayout(String code) {

        try {
            // Weight & Reps uses a fixed header and keeps the add-set button visible.
            if (code.equalsIgnoreCase("1")) {//Weight & Reps

                AppUiUtils.setViewsVisible(setTypeCard, weightRepsHeader, setDefRv, addSetTxt);
                AppUiUtils.hideViews(defaultUnitLayout, timeDistanceHeader, onlyRepsHeader, onlyTimeHeader,
                        exerciseRepsHeader, exerciseTimeHeader, exerciseRepsTimeHeader,
                        distanceDistanceSpeedHeader, distancePaceHeader, combinationHeader, singleHeader, noSetFoundTxt,
                        exerciseRepsTimeHeader);


            } else if (code.equalsIgnoreCase("2")) {//Time & Distance
                // Time & Distance shows the unit spinners. restoreSpinnerSelections then picks
                // units from the records and calls updateSetList, so the list is built here before
                // setupSetTypeSelection builds it again.
                AppUiUtils.setViewsVisible(setTypeCard, defaultUnitLayout, timeDistanceHeader,
                        spDistance, spCalories, setDefRv, addSetTxt);
                AppUiUtils.hideViews(weightRepsHeader, onlyRepsHeader, onlyTimeHeader,
                        exerciseRepsHeader, exerciseTimeHeader, exerciseRepsTimeHeader,
                        distanceDistanceSpeedHeader, distancePaceHeader, combinationHeader, singleHeader, noSetFoundTxt,
                        exerciseRepsTimeHeader);
                restoreSpinnerSelections();
            } else if ((code.equalsIgnoreCase("3"))||(code.equalsIgnoreCase("20"))) {//Only Reps
                AppUiUtils.setViewsVisible(setTypeCard, onlyRepsHeader, setDefRv, addSetTxt);
                AppUiUtils.hideViews(defaultUnitLayout, weightRepsHeader, timeDistanceHeader, onlyTimeHeader,
                        exerciseRepsHeader, exerciseTimeHeader, exerciseRepsTimeHeader,
                        distanceDistanceSpeedHeader, distancePaceHeader, combinationHeader, singleHeader,
                        noSetFoundTxt, exerciseRepsTimeHeader);

            } else if (code.equalsIgnoreCase("4")) {//Only Time

                AppUiUtils.setViewsVisible(setTypeCard, onlyTimeHeader, setDefRv, addSetTxt);
                AppUiUtils.hideViews(defaultUnitLayout, weightRepsHeader, timeDistanceHeader, onlyRepsHeader,
                        exerciseRepsHeader, exerciseTimeHeader, exerciseRepsTimeHeader,
                        distanceDistanceSpeedHeader, distancePaceHeader, combinationHeader, singleHeader,
                        noSetFoundTxt, exerciseRepsTimeHeader);
            } else if (code.equalsIgnoreCase("5")) {//Exercise & Reps
                // From this code on, the add-set button is hidden; for the exercise-name types the
                // rows come from the record list and, when padding is on, updateSetList adds no
                // empty rows for codes 5, 6, 7 and 21.
                AppUiUtils.setViewsVisible(setTypeCard, exerciseRepsHeader, setDefRv);
                AppUiUtils.hideViews(defaultUnitLayout, weightRepsHeader, timeDistanceHeader, onlyRepsHeader,
                        onlyTimeHeader, exerciseTimeHeader, exerciseRepsTimeHeader, addSetTxt,
                        distanceDistanceSpeedHeader, distancePaceHeader, combinationHeader, singleHeader,
                        noSetFoundTxt, exerciseRepsTimeHeader);
            } else if (code.equalsIgnoreCase("6")) {//Exercise & Time
                // Exercise & Time shows only the time spinner: distance and calories spinners are
                // hidden, but restoreSpinnerSelections still sets all three units.
                AppUiUtils.setViewsVisible(setTypeCard, exerciseTimeHeader, defaultUnitLayout, spTime, setDefRv);
                AppUiUtils.hideViews(weightRepsHeader, onlyRepsHeader, onlyTimeHeader, exerciseRepsHeader,
                        spDistance, spCalories, timeDistanceHeader, exerciseRepsTimeHeader,
                        addSetTxt, distanceDistanceSpeedHeader, distancePaceHeader, combinationHeader,
                        singleHeader, noSetFoundTxt, exerciseRepsTimeHeader);
                restoreSpinnerSelections();

            } else if (code.equalsIgnoreCase("7")) {//Exercise Name, Reps & Time
                AppUiUtils.setViewsVisible(setTypeCard, defaultUnitLayout, exerciseRepsTimeHeader, setDefRv);
                AppUiUtils.hideViews(weightRepsHeader, timeDistanceHeader, onlyRepsHeader, onlyTimeHeader,
                        exerciseRepsHeader, spDistance, spCalories, exerciseTimeHeader, addSetTxt,
                        distanceDistanceSpeedHeader, distancePaceHeader, combinationHeader, singleHeader,
                        noSetFoundTxt);
                restoreSpinnerSelections();
            } else if (code.equalsIgnoreCase("8")) {//No set applicable
                // "No set applicable" hides the whole set card and the list.
                AppUiUtils.hideViews(setTypeCard, weightRepsHeader, timeDistanceHeader, onlyRepsHeader,
                        onlyTimeHeader, exerciseRepsHeader, spDistance, spCalories, exerciseTimeHeader,
                        addSetTxt, defaultUnitLayout, exerciseRepsTimeHeader,
                        setDefRv, distanceDistanceSpeedHeader, distancePaceHeader,
                        combinationHeader, singleHeader, noSetFoundTxt, exerciseRepsTimeHeader);
            } else if (code.equalsIgnoreCase("9")) {//Distance, Distance, Speed

                // The loop visits every current record and overwrites the labels each time, so the
                // last record's units are the ones shown. The primary label always ends with
                // "Speed (Fast)". For example, a last record with distance unit "mi", no secondary
                // unit and speed "Slow" gives "Distance (mi)\nSpeed (Fast)" and "Distance
                // (km)\nSpeed (Slow)".
                if (exercisesLog.getCurrentRecordLogs() != null && exercisesLog.getCurrentRecordLogs().size() > 0) {
                    for (int j = 0; j < exercisesLog.getCurrentRecordLogs().size(); j++) {
                        if (exercisesLog.getCurrentRecordLogs().get(j).getDistanceUnit() != null &&
                                !exercisesLog.getCurrentRecordLogs().get(j).getDistanceUnit().equalsIgnoreCase("")) {
                            primaryDistanceLbl.setText("Distance"
                                    + " (" + exercisesLog.getCurrentRecordLogs().get(j).getDistanceUnit() + ")" + "\n" + "Speed (Fast)");
                        } else {
                            primaryDistanceLbl.setText("Distance (km)" + "\n" + "Speed (Fast)");
                        }
                        StringBuilder builder = new StringBuilder();
                        if (exercisesLog.getCurrentRecordLogs().get(j).getSecondaryDistanceUnits() != null &&
                                !exercisesLog.getCurrentRecordLogs().get(j).getSecondaryDistanceUnits().equalsIgnoreCase("")) {
                            builder.append("Distance (" + exercisesLog.getCurrentRecordLogs().get(j).getSecondaryDistanceUnits() + ")");
                        } else {
                            builder.append("Distance (km)");
                        }
                        if (builder.length() > 0) {
                            if (exercisesLog.getCurrentRecordLogs().get(j).getSpeedValue() != null &&
                                    !exercisesLog.getCurrentRecordLogs().get(j).getSpeedValue().equalsIgnoreCase("")) {
                                builder.append("\n" + "Speed (" + exercisesLog.getCurrentRecordLogs().get(j).getSpeedValue() + ")");
                            } else {
                                builder.append("\n" + "Speed(Fast)");
                            }
                        } else {
                            builder.append("Distance (km)" + "\n" + "Speed (Fast)");
                        }
                        secondaryDistanceLbl.setText(builder.toString());
                    }

                } else {
                    // With no records both labels fall back to kilometres and a fast speed.
                    primaryDistanceLbl.setText("Distance (km) " + "\n" + "Speed (Fast)");
                    secondaryDistanceLbl.setText("Distance (km) " + "\n" + "Speed (Fast)");
                }
                AppUiUtils.setViewsVisible(setTypeCard, distanceDistanceSpeedHeader, setDefRv);
                AppUiUtils.hideViews(weightRepsHeader, timeDistanceHeader, onlyRepsHeader,
                        onlyTimeHeader, exerciseRepsHeader, spDistance, spCalories, exerciseTimeHeader,
                        addSetTxt, defaultUnitLayout, exerciseRepsTimeHeader,
                        distancePaceHeader, combinationHeader, singleHeader, noSetFoundTxt, exerciseRepsTimeHeader);

            } else if (code.equalsIgnoreCase("10")) {//Time, Time ,Speed
                // Same label building as code "9" but with time units, using "mins" whenever a
                // record has no time unit; the last record wins again.
                if (exercisesLog.getCurrentRecordLogs() != null && exercisesLog.getCurrentRecordLogs().size() > 0) {
                    for (int j = 0; j < exercisesLog.getCurrentRecordLogs().size(); j++) {
                        if (exercisesLog.getCurrentRecordLogs().get(j).getTimeUnit() != null &&
                                !exercisesLog.getCurrentRecordLogs().get(j).getTimeUnit().equalsIgnoreCase("")) {
                            primaryDistanceLbl.setText("Time"
                                    + " (" + exercisesLog.getCurrentRecordLogs().get(j).getTimeUnit() + ")" + "\n" + "Speed (Fast)");
                        } else {
                            primaryDistanceLbl.setText("Time (mins)" + "\n" + "Speed (Fast)");
                        }
                        StringBuilder builder = new StringBuilder();
                        if (exercisesLog.getCurrentRecordLogs().get(j).getSecondayTimeUnits() != null &&
                                !exercisesLog.getCurrentRecordLogs().get(j).getSecondayTimeUnits().equalsIgnoreCase("")) {
                            builder.append("Time" + " (" + exercisesLog.getCurrentRecordLogs().get(j).getSecondayTimeUnits() + ")");
                        } else {
                            builder.append("Time (mins)");
                        }
                        if (builder.length() > 0) {
                            if (exercisesLog.getCurrentRecordLogs().get(j).getSpeedValue() != null &&
                                    !exercisesLog.getCurrentRecordLogs().get(j).getSpeedValue().equalsIgnoreCase("")) {
                                builder.append("\n" + "Speed (" + exercisesLog.getCurrentRecordLogs().get(j).getSpeedValue() + ")");
                            } else {
                                builder.append("\n" + "Speed(Fast)");
                            }
                        } else {
                            builder.append("Distance (km)" + "\n" + "Speed (Fast)");
                        }
                        secondaryDistanceLbl.setText(builder.toString());
                    }

                } else {
                    primaryDistanceLbl.setText("Time (mins) " + "\n" + "Speed (Fast)");
                    secondaryDistanceLbl.setText("Time (mins) " + "\n" + "Speed (Fast)");
                }
                AppUiUtils.setViewsVisible(setTypeCard, distanceDistanceSpeedHeader, setDefRv);
                AppUiUtils.hideViews(weightRepsHeader, timeDistanceHeader, onlyRepsHeader,
                        onlyTimeHeader, exerciseRepsHeader, spDistance, spCalories, exerciseTimeHeader, defaultUnitLayout,
                        exerciseRepsTimeHeader, distancePaceHeader, combinationHeader, singleHeader,
                        noSetFoundTxt, addSetTxt, exerciseRepsTimeHeader);

            } else if (code.equalsIgnoreCase("11")) {//Distance, Time, Speed

                // Distance, Time, Speed uses the distance-pace header; timeDistanceLbl takes the
                // last record's distance unit, or "km".
                if (exercisesLog.getCurrentRecordLogs() != null && exercisesLog.getCurrentRecordLogs().size() > 0) {
                    for (int j = 0; j < exercisesLog.getCurrentRecordLogs().size(); j++) {
                        if (exercisesLog.getCurrentRecordLogs().get(j).getDistanceUnit() != null &&
                                !exercisesLog.getCurrentRecordLogs().get(j).getDistanceUnit().equalsIgnoreCase("")) {
                            timeDistanceLbl.setText("Distance (" + exercisesLog.getCurrentRecordLogs().get(j).getDistanceUnit() + ") " + "\n" + "Speed (Fast)");
                        } else {
                            timeDistanceLbl.setText("Distance (km) " + "\n" + "Speed (Fast)");
                        }
                        StringBuilder builder = new StringBuilder();
                        if (exercisesLog.getCurrentRecordLogs().get(j).getSecondayTimeUnits() != null &&
                                !exercisesLog.getCurrentRecordLogs().get(j).getSecondayTimeUnits().equalsIgnoreCase("")) {
                            builder.append("Time (" + exercisesLog.getCurrentRecordLogs().get(j).getSecondayTimeUnits() + ")");
                        } else {
                            builder.append("Time (mins)");
                        }
                        if (builder.length() > 0) {
                            if (exercisesLog.getCurrentRecordLogs().get(j).getSpeedValue() != null &&
                                    !exercisesLog.getCurrentRecordLogs().get(j).getSpeedValue().equalsIgnoreCase("")) {
                                builder.append("\n" + "Speed (" + exercisesLog.getCurrentRecordLogs().get(j).getSpeedValue() + ")");
                            } else {
                                builder.append("\n" + "Speed(Fast)");
                            }
                        } else {
                            builder.append("Time (mins)" + "\n" + "Speed (Fast)");
                        }
                        secondaryDistanceLbl.setText(builder.toString());
                    }

                } else {
                    timeDistanceLbl.setText("Distance (km) " + "\n" + "Speed (Fast)");
                    paceLbl.setText("Time (mins) " + "\n" + "Speed (Fast)");
                }

                AppUiUtils.setViewsVisible(setTypeCard, distancePaceHeader, setDefRv);
                AppUiUtils.hideViews(weightRepsHeader, timeDistanceHeader, onlyRepsHeader,
                        onlyTimeHeader, exerciseRepsHeader, spDistance, spCalories, exerciseTimeHeader, defaultUnitLayout, exerciseRepsTimeHeader,
                        distanceDistanceSpeedHeader, combinationHeader, singleHeader, noSetFoundTxt, addSetTxt, exerciseRepsTimeHeader);

            } else if (code.equalsIgnoreCase("12")) {//Distance, Pace & Sets
                // Only the distance label changes here; the pace and sets labels keep their layout
                // text.
                if (exercisesLog.getCurrentRecordLogs() != null && exercisesLog.getCurrentRecordLogs().size() > 0) {
                    for (int j = 0; j < exercisesLog.getCurrentRecordLogs().size(); j++) {
                        if (exercisesLog.getCurrentRecordLogs().get(j).getDistanceUnit() != null &&
                                !exercisesLog.getCurrentRecordLogs().get(j).getDistanceUnit().equalsIgnoreCase("")) {
                            timeDistanceLbl.setText("Distance (" + exercisesLog.getCurrentRecordLogs().get(j).getDistanceUnit() + ")");
                        } else {
                            timeDistanceLbl.setText("Distance (km)");
                        }
                    }

                } else {
                    timeDistanceLbl.setText("Distance (km)");
                }

                AppUiUtils.setViewsVisible(setTypeCard, distancePaceHeader, setDefRv);
                AppUiUtils.hideViews(weightRepsHeader, timeDistanceHeader, onlyRepsHeader,
                        onlyTimeHeader, exerciseRepsHeader, spDistance, spCalories, exerciseTimeHeader, defaultUnitLayout, exerciseRepsTimeHeader,
                        distanceDistanceSpeedHeader, combinationHeader, singleHeader, noSetFoundTxt, addSetTxt, exerciseRepsTimeHeader);
            } else if (code.equalsIgnoreCase("13")) {//Time, Pace & Sets
                // Time, Pace & Sets reuses the distance-pace header, with the time unit of the
                // last record, or "mins", on timeDistanceLbl.
                if (exercisesLog.getCurrentRecordLogs() != null && exercisesLog.getCurrentRecordLogs().size() > 0) {
                    for (int j = 0; j < exercisesLog.getCurrentRecordLogs().size(); j++) {
                        if (exercisesLog.getCurrentRecordLogs().get(j).getTimeUnit() != null &&
                                !exercisesLog.getCurrentRecordLogs().get(j).getTimeUnit().equalsIgnoreCase("")) {
                            timeDistanceLbl.setText("Time (" + exercisesLog.getCurrentRecordLogs().get(j).getTimeUnit() + ")");
                        } else {
                            timeDistanceLbl.setText("Time (mins)");
                        }
                    }

                } else {
                    timeDistanceLbl.setText("Distance (mins)");
                }

                AppUiUtils.setViewsVisible(setTypeCard, distancePaceHeader, setDefRv);
                AppUiUtils.hideViews(weightRepsHeader, timeDistanceHeader, onlyRepsHeader,
                        onlyTimeHeader, exerciseRepsHeader, spDistance, spCalories, exerciseTimeHeader, defaultUnitLayout, exerciseRepsTimeHeader,
                        distanceDistanceSpeedHeader, combinationHeader, singleHeader, noSetFoundTxt, addSetTxt, exerciseRepsTimeHeader);
            } else if (code.equalsIgnoreCase("14")) {//Distance & Speed
                // Codes 14 to 18 share the combination header: distanceTimeLbl takes a distance or
                // time unit from the last record, and timePaceLbl names the second measure (speed,
                // time or pace).
                if (exercisesLog.getCurrentRecordLogs() != null && exercisesLog.getCurrentRecordLogs().size() > 0) {
                    for (int j = 0; j < exercisesLog.getCurrentRecordLogs().size(); j++) {
                        if (exercisesLog.getCurrentRecordLogs().get(j).getDistanceUnit() != null &&
                                !exercisesLog.getCurrentRecordLogs().get(j).getDistanceUnit().equalsIgnoreCase("")) {
                            distanceTimeLbl.setText("Distance (" + exercisesLog.getCurrentRecordLogs().get(j).getDistanceUnit() + ")");
                        } else {
                            distanceTimeLbl.setText("Distance (km)");
                        }
                    }
                    timePaceLbl.setText("Speed");
                } else {
                    distanceTimeLbl.setText("Distance (km)");
                    timePaceLbl.setText("Speed");
                }

                AppUiUtils.setViewsVisible(setTypeCard, combinationHeader, setDefRv);
                AppUiUtils.hideViews(weightRepsHeader, timeDistanceHeader, onlyRepsHeader,
                        onlyTimeHeader, exerciseRepsHeader, spDistance, spCalories,
                        exerciseTimeHeader, defaultUnitLayout, exerciseRepsTimeHeader, distanceDistanceSpeedHeader, distancePaceHeader, singleHeader, noSetFoundTxt,
                        addSetTxt, exerciseRepsTimeHeader);

            } else if (code.equalsIgnoreCase("15")) {// Distance & Time
                // Distance & Time is the only combination code whose second label also depends on
                // the records, through each record's time unit.
                if (exercisesLog.getCurrentRecordLogs() != null && exercisesLog.getCurrentRecordLogs().size() > 0) {
                    for (int j = 0; j < exercisesLog.getCurrentRecordLogs().size(); j++) {
                        if (exercisesLog.getCurrentRecordLogs().get(j).getDistanceUnit() != null &&
                                !exercisesLog.getCurrentRecordLogs().get(j).getDistanceUnit().equalsIgnoreCase("")) {
                            distanceTimeLbl.setText("Distance (" + exercisesLog.getCurrentRecordLogs().get(j).getDistanceUnit() + ")");
                        } else {
                            distanceTimeLbl.setText("Distance (km)");
                        }
                        if (exercisesLog.getCurrentRecordLogs().get(j).getTimeUnit() != null &&
                                !exercisesLog.getCurrentRecordLogs().get(j).getTimeUnit().equalsIgnoreCase("")) {
                            timePaceLbl.setText("Time (" + exercisesLog.getCurrentRecordLogs().get(j).getTimeUnit() + ")");
                        } else {
                            timePaceLbl.setText("Time (mins)");
                        }
                    }

                } else {
                    distanceTimeLbl.setText("Distance (km)");
                    timePaceLbl.setText("Time (mins)");
                }

                AppUiUtils.setViewsVisible(setTypeCard, combinationHeader, setDefRv);
                AppUiUtils.hideViews(weightRepsHeader, timeDistanceHeader, onlyRepsHeader,
                        onlyTimeHeader, exerciseRepsHeader, spDistance, spCalories,
                        exerciseTimeHeader, defaultUnitLayout, exerciseRepsTimeHeader, distancePaceHeader, distanceDistanceSpeedHeader,
                        singleHeader, noSetFoundTxt, addSetTxt, exerciseRepsTimeHeader);

            } else if (code.equalsIgnoreCase("16")) {// Distance & Pace
                if (exercisesLog.getCurrentRecordLogs() != null && exercisesLog.getCurrentRecordLogs().size() > 0) {
                    for (int j = 0; j < exercisesLog.getCurrentRecordLogs().size(); j++) {
                        if (exercisesLog.getCurrentRecordLogs().get(j).getDistanceUnit() != null &&
                                !exercisesLog.getCurrentRecordLogs().get(j).getDistanceUnit().equalsIgnoreCase("")) {
                            distanceTimeLbl.setText("Distance (" + exercisesLog.getCurrentRecordLogs().get(j).getDistanceUnit() + ")");
                        } else {
                            distanceTimeLbl.setText("Distance (km)");
                        }
                    }
                    timePaceLbl.setText("Pace (mm:ss)");
                } else {
                    distanceTimeLbl.setText("Distance (km)");
                    timePaceLbl.setText("Pace (mm:ss)");
                }

                AppUiUtils.setViewsVisible(setTypeCard, combinationHeader, setDefRv);
                AppUiUtils.hideViews(weightRepsHeader, timeDistanceHeader, onlyRepsHeader,
                        onlyTimeHeader, exerciseRepsHeader, spDistance, spCalories,
                        exerciseTimeHeader, defaultUnitLayout, exerciseRepsTimeHeader, distanceDistanceSpeedHeader, distancePaceHeader,
                        singleHeader, noSetFoundTxt, addSetTxt, exerciseRepsTimeHeader);

            } else if (code.equalsIgnoreCase("17")) {//Time & Pace
                if (exercisesLog.getCurrentRecordLogs() != null && exercisesLog.getCurrentRecordLogs().size() > 0) {
                    for (int j = 0; j < exercisesLog.getCurrentRecordLogs().size(); j++) {
                        if (exercisesLog.getCurrentRecordLogs().get(j).getTimeUnit() != null &&
                                !exercisesLog.getCurrentRecordLogs().get(j).getTimeUnit().equalsIgnoreCase("")) {
                            distanceTimeLbl.setText("Time (" + exercisesLog.getCurrentRecordLogs().get(j).getTimeUnit() + ")");
                        } else {
                            distanceTimeLbl.setText("Time (mins)");
                        }
                    }
                    timePaceLbl.setText("Pace (mm:ss)");
                } else {
                    distanceTimeLbl.setText("Time (mins)");
                    timePaceLbl.setText("Pace (mm:ss)");
                }

                AppUiUtils.setViewsVisible(setTypeCard, combinationHeader, setDefRv);
                AppUiUtils.hideViews(weightRepsHeader, timeDistanceHeader, onlyRepsHeader,
                        onlyTimeHeader, exerciseRepsHeader, spDistance, spCalories,
                        exerciseTimeHeader, defaultUnitLayout, exerciseRepsTimeHeader, distanceDistanceSpeedHeader, distancePaceHeader,
                        singleHeader, noSetFoundTxt, addSetTxt, exerciseRepsTimeHeader);

            } else if (code.equalsIgnoreCase("18")) {//Time & Speed
                if (exercisesLog.getCurrentRecordLogs() != null && exercisesLog.getCurrentRecordLogs().size() > 0) {
                    for (int j = 0; j < exercisesLog.getCurrentRecordLogs().size(); j++) {
                        if (exercisesLog.getCurrentRecordLogs().get(j).getTimeUnit() != null &&
                                !exercisesLog.getCurrentRecordLogs().get(j).getTimeUnit().equalsIgnoreCase("")) {
                            distanceTimeLbl.setText("Time (" + exercisesLog.getCurrentRecordLogs().get(j).getTimeUnit() + ")");
                        } else {
                            distanceTimeLbl.setText("Time (mins)");
                        }
                    }
                    timePaceLbl.setText("Speed");
                } else {
                    distanceTimeLbl.setText("Time (mins)");
                    timePaceLbl.setText("Speed");
                }

                AppUiUtils.setViewsVisible(setTypeCard, combinationHeader, setDefRv);
                AppUiUtils.hideViews(weightRepsHeader, timeDistanceHeader, onlyRepsHeader,
                        onlyTimeHeader, exerciseRepsHeader, spDistance, spCalories,
                        exerciseTimeHeader, defaultUnitLayout, exerciseRepsTimeHeader, distanceDistanceSpeedHeader, distancePaceHeader, singleHeader, noSetFoundTxt,
                        addSetTxt, exerciseRepsTimeHeader);

            } else if (code.equalsIgnoreCase("19")) {//Only Distance
                // Only Distance uses the single-value header, labelled with the last record's
                // distance unit.
                if (exercisesLog.getCurrentRecordLogs() != null && exercisesLog.getCurrentRecordLogs().size() > 0) {
                    for (int j = 0; j < exercisesLog.getCurrentRecordLogs().size(); j++) {
                        if (exercisesLog.getCurrentRecordLogs().get(j).getDistanceUnit() != null &&
                                !exercisesLog.getCurrentRecordLogs().get(j).getDistanceUnit().equalsIgnoreCase("")) {
                            singleLbl.setText("Distance (" + exercisesLog.getCurrentRecordLogs().get(j).getDistanceUnit() + ")");
                        } else {
                            singleLbl.setText("Distance (km)");
                        }
                    }
                } else {
                    singleLbl.setText("Distance (Km)");
                }

                AppUiUtils.setViewsVisible(setTypeCard, singleHeader, setDefRv);
                AppUiUtils.hideViews(defaultUnitLayout, weightRepsHeader, timeDistanceHeader, onlyTimeHeader,
                        exerciseRepsHeader, exerciseTimeHeader, exerciseRepsTimeHeader, distanceDistanceSpeedHeader,
                        distancePaceHeader, combinationHeader, onlyRepsHeader, noSetFoundTxt, addSetTxt,
                        exerciseRepsTimeHeader);
            } else if (code.equalsIgnoreCase("21")) {//Exercise Name, Weight, Reps & Time
                // Besides labels, this branch sets weightUnitPrimary, weightUnitSecondary,
                // timeUnit and timeUnitValue from the last record, defaulting to "kg" and "mins".
                // updateSetList passes these to WorkoutLogAdapter, so it must run after this
                // method, as setupSetTypeSelection does.
                excNameWTRTLbl.setText("Exercise Name");
                excRepsWTTLbl.setText("Reps");
                if (exercisesLog.getCurrentRecordLogs() != null && exercisesLog.getCurrentRecordLogs().size() > 0) {
                    for (int j = 0; j < exercisesLog.getCurrentRecordLogs().size(); j++) {
                        if (exercisesLog.getCurrentRecordLogs().get(j).getPoundageUnit() != null &&
                                !exercisesLog.getCurrentRecordLogs().get(j).getPoundageUnit().equalsIgnoreCase("")) {
                            excWeightRTLbl.setText("Weight (" + exercisesLog.getCurrentRecordLogs().get(j).getPoundageUnit() + ")");
                            weightUnitPrimary = exercisesLog.getCurrentRecordLogs().get(j).getPoundageUnit();
                            weightUnitSecondary = exercisesLog.getCurrentRecordLogs().get(j).getPoundageUnit();
                        } else {
                            excWeightRTLbl.setText("Weight (kg)");
                            weightUnitPrimary = "kg";
                            weightUnitSecondary = "kg";
                        }
                        if (exercisesLog.getCurrentRecordLogs().get(j).getTimeUnit() != null &&
                                !exercisesLog.getCurrentRecordLogs().get(j).getTimeUnit().equalsIgnoreCase("")) {
                            excTimeWTRLbl.setText("Time (" + exercisesLog.getCurrentRecordLogs().get(j).getTimeUnit() + ")");
                            timeUnit = exercisesLog.getCurrentRecordLogs().get(j).getTimeUnit();
                            timeUnitValue = exercisesLog.getCurrentRecordLogs().get(j).getTimeUnit();
                        } else {
                            excTimeWTRLbl.setText("Time (mins)");
                            timeUnit = "mins";
                            timeUnitValue = "mins";
                        }
                    }

                } else {
                    excWeightRTLbl.setText("Weight (kg)");
                    excTimeWTRLbl.setText("Time (mins)");
                    weightUnitPrimary = "kg";
                    weightUnitSecondary = "kg";
                    timeUnit = "mins";
                    timeUnitValue = "mins";
                }
                // onlyRepsSetLbl is hidden as a single view here, separately from the
                // onlyRepsHeader it sits in.
                AppUiUtils.setViewsVisible(setTypeCard, setDefRv, exerciseWeightRepsTimeHeader);
                AppUiUtils.hideViews(onlyRepsSetLbl, defaultUnitLayout, weightRepsHeader,
                        timeDistanceHeader, onlyTimeHeader, exerciseRepsHeader, exerciseTimeHeader,
                        exerciseRepsTimeHeader, distanceDistanceSpeedHeader, distancePaceHeader, combinationHeader,
                        onlyRepsHeader, addSetTxt, noSetFoundTxt, singleHeader);

            } else {
//                Hide Set Layouts
                AppUiUtils.hideViews(setTypeCard, weightRepsHeader, timeDistanceHeader, onlyRepsHeader,
                        onlyTimeHeader, exerciseRepsHeader, exerciseTimeHeader, exerciseRepsTimeHeader,
                        setDefRv, distanceDistanceSpeedHeader, distancePaceHeader,
                        combinationHeader, singleHeader, noSetFoundTxt, exerciseRepsTimeHeader);
            }

        } catch (Exception e) {
            // A failure in any branch stops the visibility changes part way; it is only logged.
            AppLogger.debug(e.getLocalizedMessage());
        }

    }

    /**
     * Builds a new WorkoutLogAdapter over the current records, with the unit lists, chosen units
     * and set-type code it needs. Units are handed over at construction, so any unit change needs
     * this method called again, which updateUnits and restoreSpinnerSelections do.
     */
    public final void updateSetList() {
        try {
            // Pad the list with empty sets

            if (getResources().getString(R.string.APPEND_EXERCISE_LOG_LIST).equalsIgnoreCase("1")) {
                // Padding runs only when the APPEND_EXERCISE_LOG_LIST string resource equals "1",
                // and never for codes 5, 6, 7 and 21. An empty list gets three blank SetLogDO
                // rows, and a shorter list is filled up to three: one record gains two rows, four
                // records stay as they are.
                if (exercisesLog.getCurrentRecordLogs() != null && exercisesLog.getCurrentRecordLogs().size() == 0) {
                    if (!selectedSetTypeCode.equalsIgnoreCase("5") &&
                            !selectedSetTypeCode.equalsIgnoreCase("6") &&
                            !selectedSetTypeCode.equalsIgnoreCase("7") &&
                            !selectedSetTypeCode.equalsIgnoreCase("21")) {
                        for (int i = 0; i < 3; i++) {
                            exercisesLog.getCurrentRecordLogs().add(new SetLogDO());
                        }
                    }
                } else if (exercisesLog.getCurrentRecordLogs().size() < 3 &&
                        !selectedSetTypeCode.equalsIgnoreCase("5") &&
                        !selectedSetTypeCode.equalsIgnoreCase("6") &&
                        !selectedSetTypeCode.equalsIgnoreCase("7") &&
                        !selectedSetTypeCode.equalsIgnoreCase("21")) {
                    for (int i = exercisesLog.getCurrentRecordLogs().size(); i < 3; i++) {
                        exercisesLog.getCurrentRecordLogs().add(new SetLogDO());
                    }

                }
            }

            // Setup Recycler View
            if (exercisesLog.getCurrentRecordLogs() != null && !exercisesLog.getCurrentRecordLogs().isEmpty()) {
                // A fresh layout manager and adapter are set each call, so the adapter always
                // wraps the current list object.
                setDefRv.setLayoutManager(new LinearLayoutManager(this));
                setDefRv.setNestedScrollingEnabled(false);
                setDefRv.setHasFixedSize(true);
                AppPreferences.getInstance().getString("USER_ID", "");
                // The adapter receives the same list exercisesLog holds, not a copy made here.
                setAdapter = new WorkoutLogAdapter(this, exercisesLog.getCurrentRecordLogs(), poundageNames, poundageValues, timeNames,
                        timeValues, selectedSetTypeCode, timeUnit, timeUnitValue, distanceUnit,
                        distanceUnitValue, caloriesUnit, caloriesUnitValue, new WorkoutLogDelegate(this,
                        FLAG_DEFAULT), speedOptions, weightUnitPrimary, weightUnitSecondary);
                setDefRv.setAdapter(setAdapter);

            } else {
                // An empty or null record list replaces every header and the list with the "No
                // sets found" message.
                AppUiUtils.hideViews(weightRepsHeader, timeDistanceHeader, onlyRepsHeader, onlyTimeHeader,
                        exerciseRepsHeader, exerciseTimeHeader, exerciseRepsTimeHeader, setDefRv,
                        distanceDistanceSpeedHeader, distancePaceHeader, combinationHeader, singleHeader, exerciseWeightRepsTimeHeader);
                AppUiUtils.setViewsVisible(noSetFoundTxt);
                noSetFoundTxt.setText("No sets found");
            }

        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }

    }

    /**
     * Registers the set-type label/code pairs. The list order is not numeric: "21" follows "7",
     * and "18" follows "14". The pairs are appended without clearing, so a later call adds the
     * same pairs again; indexOf returns the first match, so lookups give the same result.
     */
    public final void setupSetTypeSelection() {
        setTypeNames.add("Select Exercise Type");
        setTypeValues.add("");
        setTypeNames.add("Weight & Reps");
        setTypeValues.add("1");
        setTypeNames.add("Time & Distance");
        setTypeValues.add("2");
        setTypeNames.add("Only Reps");
        setTypeValues.add("3");
        setTypeNames.add("Only Time");
        setTypeValues.add("4");
        setTypeNames.add("Exercise Name & Reps");
        setTypeValues.add("5");
        setTypeNames.add("Exercise Name & Time");
        setTypeValues.add("6");
        setTypeNames.add("Exercise Name, Reps & Time");
        setTypeValues.add("7");
        setTypeNames.add("Exercise Name, Weight, Reps & Time");
        setTypeValues.add("21");
        setTypeNames.add("No set applicable");
        setTypeValues.add("8");
        setTypeNames.add("Distance, Distance, Speed & Sets");
        setTypeValues.add("9");
        setTypeNames.add("Time, Time, Speed & Sets");
        setTypeValues.add("10");
        setTypeNames.add("Distance, Time, Speed & Sets");
        setTypeValues.add("11");
        setTypeNames.add("Distance, Pace & Sets");
        setTypeValues.add("12");
        setTypeNames.add("Time, Pace & Sets");
        setTypeValues.add("13");
        setTypeNames.add("Distance & Speed");
        setTypeValues.add("14");
        setTypeNames.add("Time & Speed");
        setTypeValues.add("18");
        setTypeNames.add("Distance & Time");
        setTypeValues.add("15");
        setTypeNames.add("Distance & Pace");
        setTypeValues.add("16");
        setTypeNames.add("Time & Pace");
        setTypeValues.add("17");
        setTypeNames.add("Only Distance");
        setTypeValues.add("19");
        setTypeNames.add("As many reps as possible");
        setTypeValues.add("20");

        // An empty setType skips layout and list building, leaving every set header hidden.
        if (setType != null && !setType.equalsIgnoreCase("")) {
            if (setTypeValues.contains(setType)) {
                selectedSetTypeCode = setType;
                // The label is filled and then hidden; selectedSetTypeCode changes only for a code
                // in the list. A code missing from the list still reaches applySetTypeLayout,
                // whose else branch hides the set layout.
                txtSelectedType.setText("Set Type: " + setTypeNames.get(setTypeValues.indexOf(selectedSetTypeCode)));
                AppUiUtils.hideViews(txtSelectedType);
            }
            // The layout must come before updateSetList, because code "21" sets the units the
            // adapter is built with.
            applySetTypeLayout(setType);
            updateSetList();
        }

        // Only the three codes that show unit spinners restore selections and attach listeners.
        // The listeners are attached after the first selection is set, with ints 0, 1 and 2 for
        // time, distance and calories.
        if (selectedSetTypeCode.equalsIgnoreCase("2") || selectedSetTypeCode.equalsIgnoreCase("6") || selectedSetTypeCode.equalsIgnoreCase("7")) {
            restoreSpinnerSelections();
            try {
                spTime.setOnItemSelectedListener(new ExerciseSpinnerListener(this, 0));
                spDistance.setOnItemSelectedListener(new ExerciseSpinnerListener(this, 1));
                spCalories.setOnItemSelectedListener(new ExerciseSpinnerListener(this, 2));
            } catch (Exception e) {
                AppLogger.debug(e.getLocalizedMessage());
            }
        }

        // The PR card needs both a recorded date and a total RM; for example, an RM of 5 and a
        // weight of 80 read "5 X 80".
        if (exercisesLog.getRecordedDate() != null && !exercisesLog.getRecordedDate().equalsIgnoreCase("")
                && exercisesLog.getTotalRM() != null && !exercisesLog.getTotalRM().equalsIgnoreCase("")) {
            AppUiUtils.setViewsVisible(prLayout);
            prDateTxt.setText("Recorded on " + exercisesLog.getRecordedDate());
            prRM.setText(exercisesLog.getTotalRM());
            weightTxt.setText(exercisesLog.getTotalWeight());
            prInfoTxt.setText(exercisesLog.getTotalRM() + " X " +exercisesLog.getTotalWeight());
        } else {
            AppUiUtils.hideViews(prLayout);
        }

        // Remove all previous logs which do not match the set type

        if(!AppApplication.packageName.equals("com.ydl.runwithaman")){
            // For one specific package name, previous logs are neither filtered by set type nor
            // shown below.
            removeMismatchedPreviousLogs();
        }


        // Adding Previous Log
        if (exercisesLog.getPreviousRecordLogs().size() > 0 && AppApplication.isInitialized && !AppApplication.packageName.equals("com.ydl.runwithaman")) {
            // The last-log list appears only with previous records, an active check-in and a
            // different package name; otherwise it and its details stay hidden.
            lastLogRv.setAdapter(new HomeListAdapter(this, exercisesLog.getPreviousRecordLogs(), setType, 1));
            AppUiUtils.setViewsVisible(lastLogLayout, lastLogDetailsTxt);
            lastLogDateTxt.setText(exercisesLog.getLastDate());
        } else {
            AppUiUtils.hideViews(lastLogLayout, lastLogDetailsTxt);
        }
    }

    @Override
    public final void onDistanceEntered(String interval) {
        try {
            // Codes 10, 13, 17 and 18 use logValueV2/X2 and code 11 uses logValueE2/F2. Any other
            // code clears V2 and X2, while E2 and F2 keep whatever they held.
            if (selectedSetTypeCode.equalsIgnoreCase("10") || selectedSetTypeCode.equalsIgnoreCase("13") || selectedSetTypeCode.equalsIgnoreCase("17") || selectedSetTypeCode.equalsIgnoreCase("18")) {
                logValueV2 = interval;
                logValueX2 = "km";
            } else if (selectedSetTypeCode.equalsIgnoreCase("11")) {
                logValueE2 = interval;
                logValueF2 = "km";
            } else {
                logValueV2 = "";
                logValueX2 = "";
            }
            // With no check-in id the save is held back and a cancelable confirmation dialog is
            // shown; the values stay in the fields until a later save sends them.
            if (checkInId == null || checkInId.equalsIgnoreCase("")) {
                AppUiUtils.showConfirmDialogCancelable(this, getResources().getString(R.string.lbl_want_to_start_workout), "Alert", "Yes", "No", new WorkoutDialogListener(this, 5), true, false);
            } else {
                saveLog(logValueK2);
            }
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }

    }

    @Override
    public final void updateUnits(String selectedTime, String selectedDistance, String selectedCalories) {
        if (timeNames.contains(selectedTime)) {
            timeUnit = selectedTime;
            timeUnitValue = timeValues.get(timeNames.indexOf(selectedTime));
            spTime.setSelection(timeNames.indexOf(selectedTime));
        }
        if (distanceNames.contains(selectedDistance)) {
            distanceUnit = selectedDistance;
            distanceUnitValue = distanceValues.get(distanceNames.indexOf(selectedDistance));
            spDistance.setSelection(distanceNames.indexOf(selectedDistance));
        }
        if (caloriesNames.contains(selectedCalories)) {
            caloriesUnit = selectedCalories;
            caloriesUnitValue = caloriesValues.get(caloriesNames.indexOf(selectedCalories));
            spCalories.setSelection(caloriesNames.indexOf(selectedCalories));
        }
        updateSetList();
    }

    /**
     * Selects units from the current records, or the first real unit at index 1 when a record has
     * none or names one not in the list. Every record is visited and each overwrites the choice,
     * so the last record wins. If the server sent no units of a kind, get(1) throws; this method
     * does not catch it.
     */
    public final void restoreSpinnerSelections() {

        if (exercisesLog.getCurrentRecordLogs() != null && exercisesLog.getCurrentRecordLogs().size() > 0) {
            for (int j = 0; j < exercisesLog.getCurrentRecordLogs().size(); j++) {
                if (exercisesLog.getCurrentRecordLogs().get(j).getTimeUnit() != null) {
                    // For example, with timeNames [placeholder, A, B] a record unit of B selects
                    // index 2 and takes timeValues[2], while an unknown unit C falls back to index
                    // 1 and A.
                    if (timeNames.contains(exercisesLog.getCurrentRecordLogs().get(j).getTimeUnit())) {
                        timeUnit = exercisesLog.getCurrentRecordLogs().get(j).getTimeUnit();
                        int index = timeNames.indexOf(exercisesLog.getCurrentRecordLogs().get(j).getTimeUnit());
                        spTime.setSelection(index);
                        timeUnitValue = timeValues.get(index);
                    } else {
                        spTime.setSelection(1);
                        timeUnit = timeNames.get(1);
                        timeUnitValue = timeValues.get(1);
                    }

                } else {
                    spTime.setSelection(1);
                    timeUnit = timeNames.get(1);
                    timeUnitValue = timeValues.get(1);
                }
                if (exercisesLog.getCurrentRecordLogs().get(j).getDistanceUnit() != null) {
                    if (distanceNames.contains(exercisesLog.getCurrentRecordLogs().get(j).getDistanceUnit())) {
                        distanceUnit = exercisesLog.getCurrentRecordLogs().get(j).getDistanceUnit();
                        int index = distanceNames.indexOf(exercisesLog.getCurrentRecordLogs().get(j).getDistanceUnit());
                        spDistance.setSelection(index);
                        distanceUnitValue = distanceValues.get(index);
                    } else {
                        spDistance.setSelection(1);
                        distanceUnit = distanceNames.get(1);
                        distanceUnitValue = distanceValues.get(1);
                    }
                } else {
                    spDistance.setSelection(1);
                    distanceUnit = distanceNames.get(1);
                    distanceUnitValue = distanceValues.get(1);

                }

                if (exercisesLog.getCurrentRecordLogs().get(j).getCaloriesUnit() != null) {
                    if (caloriesNames.contains(exercisesLog.getCurrentRecordLogs().get(j).getCaloriesUnit())) {
                        caloriesUnit = exercisesLog.getCurrentRecordLogs().get(j).getCaloriesUnit();
                        int index = caloriesNames.indexOf(exercisesLog.getCurrentRecordLogs().get(j).getCaloriesUnit());
                        spCalories.setSelection(index);
                        caloriesUnitValue = caloriesValues.get(index);
                    } else {
                        spCalories.setSelection(1);
                        caloriesUnit = caloriesNames.get(1);
                        caloriesUnitValue = caloriesValues.get(1);
                    }
                } else {
                    spCalories.setSelection(1);
                    caloriesUnit = caloriesNames.get(1);
                    caloriesUnitValue = caloriesValues.get(1);
                }
            }
            // Both branches end with updateSetList, so restoring spinners also rebuilds the set
            // list with the units just chosen.
            updateSetList();
        } else {
            // With no records, every spinner and unit pair falls back to index 1.
            spTime.setSelection(1);
            spDistance.setSelection(1);
            spCalories.setSelection(1);
            distanceUnit = distanceNames.get(1);
            distanceUnitValue = distanceValues.get(1);
            timeUnit = timeNames.get(1);
            timeUnitValue = timeValues.get(1);
            caloriesUnit = caloriesNames.get(1);
            caloriesUnitValue = caloriesValues.get(1);
            updateSetList();
        }
    }

    @Subscribe
    public void onSuccessEvent(CheckinDO response) {
        try {
            AppUiUtils.dismissProgressDialog(this);
            checkInId = response.getCheckedInId();
            AppApplication.pendingText = response.getCheckedInId();
            AppApplication.isInitialized = true;//assigning the checked in status
            AppApplication.lastSyncDate = new Date();
            // The save uses the logValue fields as they stood before the check-in; the save's
            // response then refreshes the log through the BaseResponseDO handler.
            saveLog(logValueK2);
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    @Override
    public final void onApiFailure(String msg) {
    }

    @Override
    public final void onExerciseLogLoaded(ExercisesLogDO exercisesLog) {

    }

    @Override
    public final void onRecordLoaded(RecordDO record) {

    }

    @Subscribe
    public void successResponse(BaseResponseDO response) {
        try {
            AppUiUtils.dismissProgressDialog(this);
            fetchExerciseLog();
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    @Subscribe
    public void onErrorEvent(ErrorResponse response) {
        AppUiUtils.dismissProgressDialog(this);
    }

}
