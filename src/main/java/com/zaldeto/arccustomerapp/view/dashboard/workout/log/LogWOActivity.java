/*
 * Shows one exercise's workout log and lets the user add sets to it. onCreate reads the exercise,
 * check-in and workout ids from the launching Intent and asks WorkoutPresenter for the log
 * details. The result comes back as an EventBus event, which fills the current and previous log
 * lists and the unit spinners. submitSet sends a new set through the presenter; the save response
 * resets the form and reloads the details, so the lists redraw from the server each time. The
 * instance is registered with EventBus only between onStart and onStop, so events posted outside
 * that window do not reach these handlers.
 */
package com.zaldeto.arccustomerapp.view.dashboard.workout.log;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.DefaultItemAnimator;

import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.view.dashboard.workout.CarouselScrollListener;
import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.home.SponsoredFeedDO;
import com.zaldeto.arccustomerapp.model.workout.RecordDO;
import com.zaldeto.arccustomerapp.model.workout.logs.ExercisesLogDO;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;
import com.zaldeto.arccustomerapp.network.response.ErrorResponse;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.home.UiTaskRunnable;
import com.zaldeto.arccustomerapp.view.dashboard.home.adapters.HomeAdapter;
import com.zaldeto.arccustomerapp.viewModel.home.bookappointment.HomeRepository;
import com.zaldeto.arccustomerapp.viewModel.workout.presenter.WorkoutCallback;
import com.zaldeto.arccustomerapp.viewModel.workout.presenter.WorkoutPresenter;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.textfield.TextInputLayout;
import com.rd.PageIndicatorView;
import com.ydl.world88.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;

public class LogWOActivity extends AppCompatActivity implements WorkoutCallback {

    public RecyclerView currentLogRecycler;
    public RecyclerView horizontalRecycler;
    public EditText repsInput,weightInput, timeInput,distanceInput,caloriesInput;
    public TextView workoutSetsText, workoutRepsText, workoutTimeText, workoutWeightText, lastLogDateText, notCheckedInInfoText,dismissButton,timeLabel,repsLabel,
            setsLabel,weightLabel,lastLogTitleText,currentLogTitleText,addSetTitleText,viewDetailsText,statsQAButton;
    public Spinner timeUnitSpinner, weightUnitSpinner,distanceUnitSpinner,caloriesUnitSpinner;
    public PageIndicatorView pageIndicator;
    public RelativeLayout mainContainer,sponsoredFeedLayout;
    public LinearLayout notCheckedInLayout;
    /**
     * Ids and title read from the Intent in onCreate; checkInId falls back to
     * AppApplication.pendingText when the extra is null or empty.
     */
    public String exerciseId = "", checkInId = "", title = "", logSessionId = "";
    /**
     * Sent unchanged as the notes argument of every saveSet call.
     */
    public final String extraNotes = "";
    public LinearLayout performanceLayout,viewDetailsLayout;
    /**
     * Index of the carousel item whose video onPause pauses; this class only sets it to 0.
     */
    public int scrollPosition = 0;

    public final Handler handler = new Handler();
    /**
     * Reused for every sponsored-feed event so that a single instance is posted and can be removed
     * from the handler in onDestroy.
     */
    public UiTaskRunnable sponsoredFeedRotator;

    /**
     * Set by successResponse(ExercisesLogDO); populateAdapters and submitSet read it and assume it
     * has already been loaded.
     */
    public ExercisesLogDO exerciseLog;
    public CardView recommendedSetsCard;
    /**
     * Both flags come from Intent extras: isPersonalized decides whether the recommended-sets card
     * is shown, and performanceFlow lets the user log sets without AppApplication.isInitialized
     * being true.
     */
    public boolean isPersonalized = false;
    public boolean performanceFlow = false;
    public TextView addNewSetButton, submitSetButton,recommendedSetsLabel,checkInQAButton;

    public CardView lastLogCard, addSetCard;
    public LinearLayout checkInLayout;
    public RecyclerView lastLogRecycler;
    public TextInputLayout repsInputLayout;
    /**
     * Recommended values shown on the recommended-sets card, plus the unit values that submitSet
     * looks up from the spinner names.
     */
    public String repsValue_ = "", setsValue_ = "", timeValue_ = "",weightValue_ = "",logTypeId,selectedTimeUnitValue,selectedDistanceUnitValue,
    selectedCaloriesUnitValue;
    /**
     * True when the loaded log marks the exercise as time-only ("1"); it switches the form between
     * reps/weight and distance/calories inputs.
     */
    public boolean logOnlyTime = false;

    public String customerWorkoutId = "";
    /**
     * Passed to both HomeAdapter and LogItemListener when building the sponsored carousel.
     */
    public static final int DEFAULT_INDEX = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps the window out of screenshots and non-secure displays for as long as
        // the global restriction is on at creation time.
        if (AppApplication.restrictScreenshot)
            getWindow().setFlags(WindowManager.LayoutParams.
                    FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        // Everything after this runs inside one try, so an exception at any step is logged and
        // skips the rest of the setup, including the listeners and the details request.
        try {
            setContentView(R.layout.activity_log_wo);
            repsInputLayout=findViewById(R.id.etRepsLayput);

            // cards & layouts
            recommendedSetsCard = findViewById(R.id.recommendedSetsLayout);
            LinearLayout timeLayout = findViewById(R.id.timeLayout);
            workoutTimeText = findViewById(R.id.workoutTime);
            timeLabel=findViewById(R.id.timeLabel);
            LinearLayout repsLayout = findViewById(R.id.repsLayout);
            workoutRepsText = findViewById(R.id.workoutreps);
            repsLabel=findViewById(R.id.repsLabel);
            LinearLayout setsLayout = findViewById(R.id.setsLayout);
            workoutSetsText = findViewById(R.id.workoutSets);
            setsLabel=findViewById(R.id.setsLabel);
            LinearLayout repsWeight = findViewById(R.id.repsWeight);
            weightLabel=findViewById(R.id.weightLabel);
            workoutWeightText = findViewById(R.id.workoutWeight);
            performanceLayout = findViewById(R.id.performanceLayout);
            checkInLayout = findViewById(R.id.checkInLayout);
            notCheckedInLayout = findViewById(R.id.notCheckedInLayout);
            statsQAButton=findViewById(R.id.statsQABtn);
            ImageView statsQAImg=findViewById(R.id.statsQAImg);
            checkInQAButton=findViewById(R.id.checkInQABtn);
            ImageView checkInQAImg=findViewById(R.id.checkInQAImg);
            notCheckedInInfoText = findViewById(R.id.notCheckedInInfoL);
            viewDetailsLayout=findViewById(R.id.viewDetailsLayout);
            viewDetailsText=findViewById(R.id.txtViewDetails);
            // RecyclerView
            sponsoredFeedLayout=findViewById(R.id.horizontalSponsoredFeedLayout);
            pageIndicator = findViewById(R.id.pageIndicator);
            horizontalRecycler = findViewById(R.id.horizontalRV);
            lastLogDateText = findViewById(R.id.lastLogDateTxt);
            dismissButton=findViewById(R.id.dismissBtn);
            mainContainer = findViewById(R.id.mainContainer);
            lastLogCard = findViewById(R.id.lastLogCard);
            lastLogRecycler = findViewById(R.id.lastLogRV);
            lastLogTitleText=findViewById(R.id.lastLogTitleTxt);

            // Input Views
            LinearLayout currentLogLayout = findViewById(R.id.currentLogLayout);
            addNewSetButton = findViewById(R.id.addNewSetBtn);
            addSetCard = findViewById(R.id.addSetCard);
            submitSetButton = findViewById(R.id.btnSubmitSet);
            timeInput = findViewById(R.id.etTime);
            timeUnitSpinner = findViewById(R.id.spinnerTime);
            weightInput = findViewById(R.id.etWeight);
            weightUnitSpinner = findViewById(R.id.spinnerWeight);
            repsInput = findViewById(R.id.etReps);
            addSetTitleText=findViewById(R.id.addSetTitle);
            currentLogRecycler = findViewById(R.id.currentLogRV);
            currentLogTitleText=findViewById(R.id.currentLogTitleTxt);
            recommendedSetsLabel=findViewById(R.id.recommendedSetsL);
            // Additional Inputs
            distanceInput=findViewById(R.id.etDistance);
            distanceUnitSpinner=findViewById(R.id.spinnerDistance);
            caloriesInput=findViewById(R.id.etCalories);
            caloriesUnitSpinner=findViewById(R.id.spinnerCalories);
            // Listeners
            findViewById(R.id.backBtn).setOnClickListener(new LogWOClickListener(this, 0));

            currentLogRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            lastLogRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            lastLogRecycler.setNestedScrollingEnabled(false);
            currentLogRecycler.setNestedScrollingEnabled(false);
            // The details row is shown only when the caller passes canViewDetails=true; a missing
            // extra hides it.
            if(getIntent().getBooleanExtra("canViewDetails",false))
                AppUiUtils.setViewsVisible(viewDetailsLayout);
            else
                AppUiUtils.hideViews(viewDetailsLayout);
            exerciseId = getIntent().getStringExtra("excerciseId");
            title = getIntent().getStringExtra("title");
            // String concatenation turns a null title into "null Log".
            currentLogTitleText.setText(title + " Log");
            customerWorkoutId = getIntent().getStringExtra("customerWorkoutId");
            if (customerWorkoutId == null)
                customerWorkoutId = "";

            // If reading the extra throws, the pending value is used in its place.
            try {
                checkInId = getIntent().getStringExtra("checkInID");
            } catch (Exception e) {
                checkInId = AppApplication.pendingText;
            }
            isPersonalized = getIntent().getBooleanExtra("isPersonalized", false);
            performanceFlow = getIntent().getBooleanExtra("performanceFlow", false);


            // Outside the performance flow a missing check-in id becomes the pending value; the
            // same fallback is applied again after the personalization block, regardless of
            // performanceFlow.
            if ((checkInId == null || checkInId.equals("")) && !performanceFlow)
                checkInId = AppApplication.pendingText;
            // The recommended values are copied into fields as well as onto the card, and the
            // TextViews receive whatever the extras hold, null included.
            if (isPersonalized) {
                AppUiUtils.setViewsVisible(recommendedSetsCard);
                setsValue_ = getIntent().getStringExtra("sets");
                repsValue_ = getIntent().getStringExtra("reps");
                timeValue_ = getIntent().getStringExtra("time");
                weightValue_ = getIntent().getStringExtra("weight");
                workoutSetsText.setText(setsValue_);
                workoutRepsText.setText(repsValue_);
                workoutTimeText.setText(timeValue_);
                workoutWeightText.setText(weightValue_);
            } else {
                AppUiUtils.hideViews(recommendedSetsCard);
            }
            if (checkInId == null||checkInId.equals(""))
                checkInId = AppApplication.pendingText;

            // resetForm hides the add-set card and clears the inputs; the card is made visible
            // again further down, after the listeners are attached.
            resetForm();
            AppUiUtils.hideViews(lastLogCard,sponsoredFeedLayout);

            // Starts the details request and shows the wait dialog; the dialog is dismissed by
            // either success handler, onErrorEvent or onDestroy.
            loadWorkoutDetails();
            applyLabels();
            // Event Listeners
            addNewSetButton.setOnClickListener(new LogWOClickListener(this, 1));
            dismissButton.setOnClickListener(new LogWOClickListener(this, 2));
            submitSetButton.setOnClickListener(new LogWOClickListener(this, 3));
            viewDetailsLayout.setOnClickListener(new LogWOClickListener(this, 4));
            checkInLayout.setOnClickListener(new LogWOClickListener(this, 5));
            performanceLayout.setOnClickListener(new LogWOClickListener(this, 6));

            logSessionId = "";
            weightInput.setText("");
            repsInput.setText("");
            timeInput.setText("");
            AppUiUtils.setViewsVisible(addSetCard);
            // Fetch sponsored feeds

            new HomeRepository(this.getClass().getName()).loadSponsoredFeeds("LogExercise");

            // Applies the check-in gate once before the details arrive; onResume and
            // successResponse apply it again.
            refreshViewState();
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-checked on resume because AppApplication.isInitialized can change while another
        // screen is on top.
        refreshViewState();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops any pending carousel rotation so the rotator does not run against a destroyed
        // activity.
        AppUiUtils.dismissProgressDialog(this);
        if (sponsoredFeedRotator != null)
            handler.removeCallbacks(sponsoredFeedRotator);
    }

    /**
     * Adding sets is allowed when the screen was opened in the performance flow or
     * AppApplication.isInitialized is true. Otherwise the form is cleared, the not-checked-in
     * notice is shown and the add button is hidden. The recommended card is re-synced from
     * isPersonalized each time.
     */
    public final void refreshViewState() {
        if (performanceFlow || AppApplication.isInitialized) {
            AppUiUtils.hideViews(notCheckedInLayout);
            AppUiUtils.setViewsVisible(addNewSetButton);
        } else {
            resetForm();
            AppUiUtils.setViewsVisible(notCheckedInLayout);
            AppUiUtils.hideViews(addNewSetButton);
        }

        if (isPersonalized) {
            AppUiUtils.setViewsVisible(recommendedSetsCard);
        } else {
            AppUiUtils.hideViews(recommendedSetsCard);
        }
    }

    /**
     * Clears the set inputs and logSessionId and hides the add-set card; repsInput is cleared too,
     * so after a reset in time-only mode it holds "" rather than the "1" that applyLogOnlyMode
     * sets.
     */
    public final void resetForm() {
        // Add Log View
        AppUiUtils.hideViews(addSetCard);
        logSessionId = "";
        weightInput.setText("");
        repsInput.setText("");
        timeInput.setText("");
    }

    /**
     * The WorkoutCallback methods have empty bodies; in this class, results are handled by the
     * EventBus subscribers further down.
     */
    @Override
    public void onRequestFailed() {}

    @Override
    public void onRecordLoaded(RecordDO record) {
    }

    @Override
    public void onApiFailure(String message) {}

    @Override
    public void onExerciseLogLoaded(ExercisesLogDO exercisesLog) {

    }

    /**
     * Sets bold type on titles, buttons and recommended values, and regular type on dates, inputs
     * and labels.
     */
    public final void applyLabels(){

        AppUiUtils.applyBoldTypeface(
                this,
                currentLogTitleText,
                addSetTitleText,
                addNewSetButton,
                submitSetButton,
                lastLogTitleText,
                workoutRepsText,
                workoutSetsText,
                workoutTimeText,
                workoutWeightText
        );
        AppUiUtils.applyRegularTypeface(
                this,
                lastLogDateText,
                repsInput,
                timeInput,
                weightInput,
                viewDetailsText,
                recommendedSetsLabel,
                setsLabel,
                repsLabel,
                timeLabel,
                weightLabel
        );

    }

    /**
     * Builds both log lists and all four unit spinners from exerciseLog; any exception, such as a
     * null list, is logged and leaves the remaining views as they were.
     */
    public final void populateAdapters() {
        try {
            // The current-log adapter receives the same gate as refreshViewState (initialized or
            // performance flow) together with the time-only flag.
            currentLogRecycler.setAdapter(
                    new LogSetAdapter(
                            this,
                            this,
                            exerciseLog.getCurrentRecordLogs(),
                            AppApplication.isInitialized || performanceFlow,
                            logOnlyTime
                    )
            );

            // The previous log is shown only when it has entries and AppApplication.isInitialized
            // is true; the performance flow alone does not reveal it, and its adapter always gets
            // false for the gate.
            if (exerciseLog.getPreviousRecordLogs().size() > 0 && AppApplication.isInitialized) {
                lastLogRecycler.setAdapter(
                        new LogSetAdapter(
                                this,
                                this,
                                exerciseLog.getPreviousRecordLogs(),
                                false,
                                logOnlyTime
                        )
                );
                AppUiUtils.setViewsVisible(lastLogCard);
                lastLogDateText.setText(exerciseLog.getLastDate());
            } else {
                AppUiUtils.hideViews(lastLogCard);
            }

            // Each spinner list starts with the "Select" placeholder, followed by the unit names
            // in server order. For example, two time units named A and B give ["Select", "A",
            // "B"], so position 0 always means no unit chosen.
            ArrayList<String> weights = new ArrayList<>();
            ArrayList<String> times = new ArrayList<>();
            ArrayList<String> ditances=new ArrayList<>();
            ArrayList<String> calories=new ArrayList<>();
            weights.add("Select");
            for (int i = 0; i < exerciseLog.getPoundageUnits().size(); i++) {
                if (exerciseLog.getPoundageUnits().size() != 0)
                    weights.add(String.valueOf(exerciseLog.getPoundageUnits().get(i).getUnitName()));
            }
            ArrayAdapter<String> dropdownAdapter = new ArrayAdapter<>(
                    this,
                    android.R.layout.simple_spinner_dropdown_item,
                    weights
            );
            weightUnitSpinner.setAdapter(dropdownAdapter);
            times.add("Select");
            for (int i = 0; i < exerciseLog.getTimeUnits().size(); i++) {
                if (exerciseLog.getTimeUnits().size() != 0)
                    times.add(String.valueOf(exerciseLog.getTimeUnits().get(i).getUnitName()));
            }
            ArrayAdapter<String> timeAdapter = new ArrayAdapter<>(
                    this,
                    android.R.layout.simple_spinner_dropdown_item,
                    times
            );
            timeUnitSpinner.setAdapter(timeAdapter);
            ditances.add("Select");
            for (int i = 0; i < exerciseLog.getDistanceUnits().size(); i++) {
                if (exerciseLog.getDistanceUnits().size() != 0)
                    ditances.add(String.valueOf(exerciseLog.getDistanceUnits().get(i).getUnitName()));
            }
            ArrayAdapter<String> distanceAdapter = new ArrayAdapter<>(
                    this,
                    android.R.layout.simple_spinner_dropdown_item,
                    ditances
            );
            distanceUnitSpinner.setAdapter(distanceAdapter);
            calories.add("Select");
            for (int i = 0; i < exerciseLog.getCaloriesUnits().size(); i++) {
                if (exerciseLog.getCaloriesUnits().size() != 0)
                    calories.add(String.valueOf(exerciseLog.getCaloriesUnits().get(i).getUnitName()));
            }
            ArrayAdapter<String> caloriesAdapter = new ArrayAdapter<>(
                    this,
                    android.R.layout.simple_spinner_dropdown_item,
                    calories
            );
            caloriesUnitSpinner.setAdapter(caloriesAdapter);

        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }

    }

    // API call
    private void loadWorkoutDetails() {
        // A new presenter is created for each load, with this activity set as its callback.
        WorkoutPresenter presenter = new WorkoutPresenter(this, this.getClass().getName());
        presenter.callback = this;
        presenter.loadWorkoutLogDetails(checkInId, exerciseId,customerWorkoutId);
        // The wait dialog is shown after the request has been issued.
        AppUiUtils.showPleaseWait(this);
    }

    /**
     * Validates the inputs (in time-only mode only), maps the selected spinner names to unit
     * values, then sends the set through a new presenter. exerciseLog must already be loaded,
     * since the unit loops dereference it outside any try.
     */
    public final void submitSet() {

        // In time-only mode, time and its unit are required, while distance and calories are
        // optional but need a unit once a value is entered. Outside this mode no input is checked
        // before saving.
        if (logOnlyTime) {
            if (timeInput.getText().toString().equals("") || timeUnitSpinner.getSelectedItem().toString().equalsIgnoreCase("Select")) {
                AppUiUtils.showSnackbarWithColor(mainContainer, "Select Time Unit", -1);
                return;
            }
            // Example: distance "5" with the spinner still on "Select" stops here; an empty
            // distance passes whatever unit is selected.
            if (!distanceInput.getText().toString().equals("") && distanceUnitSpinner.getSelectedItem().toString().equalsIgnoreCase("Select")) {
                AppUiUtils.showSnackbarWithColor(mainContainer, "Select Distance Unit", -1);
                return;
            }
            if (!caloriesInput.getText().toString().equals("") && caloriesUnitSpinner.getSelectedItem().toString().equalsIgnoreCase("Select")) {
                AppUiUtils.showSnackbarWithColor(mainContainer, "Select Calories Unit", -1);
                return;
            }

        }
        // Each loop keeps the value of the last unit whose name equals the selected text. When
        // nothing matches, as with "Select", the field keeps the value from an earlier submission,
        // or null before the first match.
        for (int i = 0; i < exerciseLog.getTimeUnits().size(); i++) {
            if (exerciseLog.getTimeUnits().get(i).getUnitName().equals(timeUnitSpinner.getSelectedItem().toString())) {
                selectedTimeUnitValue = exerciseLog.getTimeUnits().get(i).getUnitValue();
            }
        }
        for (int i = 0; i < exerciseLog.getDistanceUnits().size(); i++) {
            if (exerciseLog.getDistanceUnits().get(i).getUnitName().equals(distanceUnitSpinner.getSelectedItem().toString())) {
                selectedDistanceUnitValue = exerciseLog.getDistanceUnits().get(i).getUnitValue();
            }
        }
        for (int i = 0; i < exerciseLog.getCaloriesUnits().size(); i++) {
            if (exerciseLog.getCaloriesUnits().get(i).getUnitName().equals(caloriesUnitSpinner.getSelectedItem().toString())) {
                selectedCaloriesUnitValue = exerciseLog.getCaloriesUnits().get(i).getUnitValue();
            }
        }
        // Time-only sets send reps as "1", because applyLogOnlyMode fills the hidden reps field.
        WorkoutPresenter presenter = new WorkoutPresenter(this, this.getClass().getName());
        presenter.saveSet(
                exerciseId,
                logSessionId,
                repsInput.getText().toString().trim(),
                weightInput.getText().toString().trim(),
                timeInput.getText().toString().trim(),
                checkInId,
                extraNotes,
                logTypeId,
                selectedTimeUnitValue,
                distanceInput.getText().toString().trim(),
                caloriesInput.getText().toString().trim(),
                selectedDistanceUnitValue,
                selectedCaloriesUnitValue,
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                ""
        );

        // Dismissed when the save response or an error event arrives.
        AppUiUtils.showPleaseWait(this);


    }

    // EventBus Subscriptions
    @Subscribe
    public void successResponse(ExercisesLogDO exercisesLog) {
        // Delivered when the log details load. The time-only mode is decided and applied first,
        // because populateAdapters passes logOnlyTime to both list adapters.
        try {
            AppUiUtils.dismissProgressDialog(this);
            this.exerciseLog = exercisesLog;
            // Only the exact string "1" turns time-only mode on; null or any other value turns it
            // off.
            if ( exercisesLog.getLogOnlyTime() != null &&exercisesLog.getLogOnlyTime().equals("1")) {
                this.logOnlyTime = true;
                applyLogOnlyMode();
            } else {
                this.logOnlyTime = false;
                applyLogOnlyMode();
            }

            // refreshViewState runs last so that the check-in gate is applied again after the
            // lists are rebuilt.
            populateAdapters();
            refreshViewState();
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    /**
     * Swaps the visible inputs. Time-only mode hides reps and weight and shows distance and
     * calories; otherwise the reverse. In time-only mode the hidden reps field is set to "1" so
     * that submitSet still sends a rep count.
     */
    public final void applyLogOnlyMode() {
        if (this.logOnlyTime) {
            AppUiUtils.hideViews(repsInput,weightInput,weightUnitSpinner,repsInputLayout);
            AppUiUtils.setViewsVisible(distanceInput,distanceUnitSpinner,caloriesInput,caloriesUnitSpinner);
            repsInput.setText("1");
        } else {
            repsInput.setText("");
            AppUiUtils.setViewsVisible(repsInput,weightInput,weightUnitSpinner,repsInputLayout);
            AppUiUtils.hideViews(distanceInput,distanceUnitSpinner,caloriesInput,caloriesUnitSpinner);
        }
    }

    @Subscribe
    public void successResponse(BaseResponseDO baseResponseDO) {
        // Runs after a set is saved. The form is cleared and the whole log is reloaded, which
        // raises the ExercisesLogDO event again and rebuilds the lists.
        try {
            AppUiUtils.dismissProgressDialog(this);
            resetForm();
            loadWorkoutDetails();
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    @Subscribe
    public void onSuccessEvent(SponsoredFeedDO eventMessage) {
        try {
            // Feed events requested by other screens are ignored here.
            if (!eventMessage.getScreenName().equals("LogExercise")) {
                return;
            }

            // An empty or null feed hides the carousel; a single item is shown without snapping,
            // indicator or rotation.
            if (eventMessage.getSponsoredFeed() != null && eventMessage.getSponsoredFeed().size() > 0) {
                AppUiUtils.setViewsVisible(sponsoredFeedLayout);
                horizontalRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
                HomeAdapter adapter = new HomeAdapter(this, eventMessage.getSponsoredFeed(), true, this.DEFAULT_INDEX, new LogItemListener(this, this.DEFAULT_INDEX));
                horizontalRecycler.setAdapter(adapter);
                // The snap helper, indicator count, scroll listener and auto-rotation are applied
                // only when there are at least two items to move between.
                if (eventMessage.getSponsoredFeed().size() > 1) {
                    horizontalRecycler.setItemAnimator(new DefaultItemAnimator());
                    new PagerSnapHelper().attachToRecyclerView(horizontalRecycler);

                    pageIndicator.setCount(adapter.getItemCount());
                    horizontalRecycler.addOnScrollListener(new CarouselScrollListener(this, 20));

                    // Auto-rotate the sponsored feed carousel
                    try {
                        // Removing the pending post before reposting keeps at most one rotation
                        // queued, even when several feed events arrive.
                        if (sponsoredFeedRotator != null) {
                            handler.removeCallbacks(sponsoredFeedRotator);
                        }
                        if (sponsoredFeedRotator == null) {
                            sponsoredFeedRotator = new UiTaskRunnable(this, 21);
                        }
                        // The first rotation step runs 3000 ms after the feed is shown.
                        handler.postDelayed(sponsoredFeedRotator, 3000);
                    } catch (Exception e) {
                        AppLogger.debug(e.getLocalizedMessage());
                    }
                }
            } else {
                AppUiUtils.hideViews(sponsoredFeedLayout);
            }

        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    @Subscribe
    public void onErrorEvent(ErrorResponse errorResponse) {
        // Only the wait dialog is dismissed; the form and lists stay as they were.
        AppUiUtils.dismissProgressDialog(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            PlayerView videoView1;
            // Pauses playback of the item at scrollPosition. If no adapter is set yet, or no view
            // exists at that position, the resulting exception is caught and logged.
            if (horizontalRecycler.getAdapter().getItemCount() > 0) {
                videoView1 = horizontalRecycler.getLayoutManager().findViewByPosition(scrollPosition).findViewById(R.id.videoView);
                if (videoView1.getPlayer() != null) {
                    ((SimpleExoPlayer) videoView1.getPlayer()).setPlayWhenReady(false);
                }
            }
        } catch (Exception e) {
            AppLogger.info(e.getLocalizedMessage());
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent i) {
        super.onActivityResult(requestCode, resultCode, i);
        // Request code 9001 with result 0 (Activity.RESULT_CANCELED) flags the check-in as changed
        // and resets checkInId to the pending value.
        if (requestCode == 9001) {
            if (resultCode == 0) {
                AppApplication.checkInChanged = true;
                checkInId = AppApplication.pendingText;
            }
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop limits the subscribers to the visible
        // period; a response posted while the activity is stopped is not delivered to it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }
}
