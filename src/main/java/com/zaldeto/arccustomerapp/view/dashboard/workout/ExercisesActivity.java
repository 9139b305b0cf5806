/*
 * Shows a list of exercises and drives a workout session around it. loadWorkouts picks one of four
 * API requests from flags the launching Intent set, and the result arrives over EventBus (active
 * between onStart and onStop) at onSuccess(ExercisesDO). That handler stores exercisesData and
 * builds either a horizontal paged list or a promotion carousel plus a vertical list. On
 * partner-gym builds, the vertical list can first pull per-exercise set logs through the
 * loadExerciseLog / onExerciseLogLoaded chain. Check-in state is shared through checkInID and the
 * static AppApplication fields isInitialized and pendingText: onSuccessEvent(CheckinDO) sets them
 * and onCheckout clears them. Two Handlers post WorkoutTimerTask instances, one for the workout
 * timer and one for carousel auto-scroll.
 */
package com.zaldeto.arccustomerapp.view.dashboard.workout;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.fitnesscenter.CheckinDO;
import com.zaldeto.arccustomerapp.model.fitnesscenter.PromotionalDO;
import com.zaldeto.arccustomerapp.model.fitnesscenter.terms.TermsDO;
import com.zaldeto.arccustomerapp.model.workout.BaseWorkoutDO;
import com.zaldeto.arccustomerapp.model.workout.CheckoutDO;
import com.zaldeto.arccustomerapp.model.workout.ExercisesDO;
import com.zaldeto.arccustomerapp.model.workout.RecordDO;
import com.zaldeto.arccustomerapp.model.workout.WorkoutDO;
import com.zaldeto.arccustomerapp.model.workout.create.AddExercisePlainDO;
import com.zaldeto.arccustomerapp.model.workout.create.ExercisesListDO;
import com.zaldeto.arccustomerapp.model.workout.create.WeightTimeRoundListDO;
import com.zaldeto.arccustomerapp.model.workout.logs.ExercisesLogDO;
import com.zaldeto.arccustomerapp.model.workout.logs.SetLogDO;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;
import com.zaldeto.arccustomerapp.network.response.ErrorResponse;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppPreferences;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.utils.DietItemActionListener;
import com.zaldeto.arccustomerapp.model.diet.DietList;
import com.zaldeto.arccustomerapp.view.dashboard.campaign.adapter.CampaignAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.DialogActionListener;
import com.zaldeto.arccustomerapp.view.dashboard.general.AlertDialogFragment;
import com.zaldeto.arccustomerapp.view.dashboard.general.DialogCallback;
import com.zaldeto.arccustomerapp.view.dashboard.general.FilterListener;
import com.zaldeto.arccustomerapp.view.dashboard.subscriptions.WorkoutActionListener;
import com.zaldeto.arccustomerapp.view.dashboard.workout.adapters.ExerciseActions;
import com.zaldeto.arccustomerapp.view.dashboard.workout.adapters.ExerciseListAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.workout.adapters.WorkoutExerciseAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.workout.adapters.WorkoutExerciseLogAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.workout.create.AddExerciseSheet;
import com.zaldeto.arccustomerapp.view.dashboard.workout.create.ExerciseAddCallback;
import com.zaldeto.arccustomerapp.viewModel.fitnesscenter.checkin.FitnessCenterRepository;
import com.zaldeto.arccustomerapp.viewModel.workout.presenter.WorkoutApiCallback;
import com.zaldeto.arccustomerapp.viewModel.workout.presenter.WorkoutCallback;
import com.zaldeto.arccustomerapp.viewModel.workout.presenter.WorkoutPresenter;
import com.zaldeto.arccustomerapp.viewModel.workout.presenter.WorkoutResultListener;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.rd.PageIndicatorView;
import com.ydl.world88.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

/**
 * Acts as the listener for filter picks, dialogs, presenter results, adapter row actions and the
 * add-exercise sheet, so most work starts from a callback rather than a direct call. State is kept
 * in public fields. ExerciseActionListener, ExerciseScrollListener and WorkoutTimerTask are each
 * built with this instance and an integer selector. The diet and plan callbacks have empty bodies
 * and do nothing here.
 */
public class ExercisesActivity extends AppCompatActivity implements FilterListener, DialogCallback, WorkoutCallback, ExerciseActions, WorkoutResultListener, ExerciseAddCallback, DietItemActionListener {
    /**
     * Insertion position used when setupPromotions moves the "Warm Up" round to the front of the
     * round list.
     */
    public static final int DEFAULT_INDEX = 0;

    public ImageView filterButton, promoImage, assessmentImage, promoterPic;
    public TextView txtWorkoutTime, txtNoLogLabel, logMoreWorkoutExercise, navBarTitle, exercisesTitle, startWorkoutBtn;
    public CardView verticalExercisesLayout, promotionLayout, checkOutCard, noLogsLayout, assessmentCard;
    public ImageButton backButton;
    /**
     * These default to "" rather than null, so the equals("") tests later need no null check. An
     * empty ids makes onSuccess and onSuccessEvent(CheckinDO) build ids from the loaded workouts'
     * body-part ids.
     */
    public String dayValue = "", ids = "", checkInID = "", categoryId = "", challengeId = "", taskId = "";
    /**
     * Null until the first onSuccess(ExercisesDO). Methods that read it inside a try only log the
     * resulting NullPointerException; showPickerDialog and loadExerciseLog have no try.
     */
    public ExercisesDO exercisesData;
    public PageIndicatorView pageIndicator;
    public TextView btnUpgrade, woTimeInfoL, lblNoteTitle, lblNote, lblCheckIn, lblUploadWOVideo;
    public TextView promoted_Exercises, promoted_Exercises_Title, promoted_Exercises_SubTitle;
    public RecyclerView exercisesRecyclerView, workoutExerciceRV, horizontalRecyclerView;
    public WorkoutExerciseLogAdapter exercisesAdapter;
    public RelativeLayout horizontalSponsoredFeedLayout, startWorkoutLayout;
    /**
     * isPerformanceReviewClicked comes from the "performanceFlow" extra and switches the screen to
     * reviewing logs. It skips the timer, uses the review endpoints in loadWorkouts and shows the
     * check-in report row. personalizedWorkout comes from "isPersonalized" and selects the
     * day-plan endpoint and round grouping.
     */
    public boolean isPerformanceReviewClicked = false, personalizedWorkout = false;
    public LinearLayout noteLayout, checkInReportLayout, uploadWOVideo;
    public FloatingActionButton fabAddExercise;
    public TextView btnCheckOut;
    /**
     * Delay in seconds before the next WorkoutTimerTask runs: 60 for a normal tick, 0 for an
     * immediate refresh. It is multiplied by 1000 for postDelayed.
     */
    public int WORKOUT_PULSE_TIME = 0;
    public String filters = "", bodyPartFilters = "";
    /**
     * Set from "logMoreExerciseFlow". Together with isPerformanceReviewClicked it selects
     * getExercisesToLog over getExercises, and it decides which check-in id the adapters receive.
     */
    public boolean isLogMoreExercise = false;
    /**
     * Cached weight, time and round units. Null until onWeightTimeRoundsLoaded; showPickerDialog
     * asks for them while it is null.
     */
    public WeightTimeRoundListDO weightTimeRoundUnitDO;
    public TermsDO terms;

    /**
     * Timer handler. startCheckin replaces it with a new Handler before the check-in request goes
     * out.
     */
    public Handler pulseHandler = new Handler();

    /**
     * Which workout row and which set log onRecordLoaded and onRequestFailed act on. Both are
     * reset to 0 after each use.
     */
    public int selectedWorkoutIndex = 0;
    public int selectedLogIndex = 0;

    public String exerciseId = "";
    public String dayId = "";

    public int currentExerciseIndex = 0;
    /**
     * Cursor of the sequential log-loading chain. It is set to 0 before loadExerciseLog starts and
     * incremented in onExerciseLogLoaded.
     */
    public int currentExerciseAddedIndex = 0;
    /**
     * Row index waiting for the picker while units load. -1 means nothing is pending, so a later
     * unit load does not reopen the sheet.
     */
    public int currentWeightIndex = -1;

    /**
     * Carries the carousel auto-scroll posts. setupPromotions reuses a single autoScrollTask and
     * removes it before posting again; onDestroy removes it for good.
     */
    public final Handler sliderHandler = new Handler();
    public WorkoutTimerTask autoScrollTask;
    public int pendingIndex = 0;

    /**
     * Starts an automatic check-in dated today, with the current time in milliseconds passed as a
     * string. onSuccessEvent(CheckinDO) is the handler that dismisses the progress dialog and
     * stores the returned check-in id.
     */
    public static void startCheckin(ExercisesActivity activity) {
        activity.pulseHandler = new Handler();
        // The pattern gives a four-digit year, two-digit month and two-digit day joined by
        // hyphens, taken from the device clock.
        String currentDate = AppUiUtils.formatDate("yyyy-MM-dd", new Date());
        AppUiUtils.showProgressDialog(activity, Boolean.TRUE);
        new FitnessCenterRepository(activity).autoCheckin(AppUiUtils.getCurrentTimeMillisString(), currentDate);
    }

    /**
     * Reads the Intent extras into fields, hides every optional section and then reveals only what
     * the flags allow. It wires the click listeners and starts the exercise and terms requests.
     * Any exception is caught and only logged, so a failure partway leaves the later listeners and
     * requests unset.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps the window out of screenshots and off non-secure displays. It is
        // applied only when the app-wide restriction flag is on.
        if (AppApplication.restrictScreenshot) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        setContentView(R.layout.activity_exercises);

        try {
            promotionLayout = findViewById(R.id.promoLayout);
            promoterPic = findViewById(R.id.promoterPic);
            LinearLayout upgradeLayout = findViewById(R.id.upgradeTxtLayout);
            btnUpgrade = findViewById(R.id.promoBtn);
            promoted_Exercises = findViewById(R.id.promoTxtInfo);
            promoted_Exercises_Title = findViewById(R.id.promoTxtTitle);
            promoted_Exercises_SubTitle = findViewById(R.id.promoTxtSubtitle);
            promoImage = findViewById(R.id.promoImage);
            checkOutCard = findViewById(R.id.checkOutCard);
            btnCheckOut = findViewById(R.id.checkOutBtn);
            txtWorkoutTime = findViewById(R.id.txtWorkoutTime);
            woTimeInfoL = findViewById(R.id.woTimeInfoL);
            LinearLayout level1 = findViewById(R.id.level1);
            exercisesRecyclerView = findViewById(R.id.exercisesRV);
            LinearLayout backBtnLayout = findViewById(R.id.backBtnLayout);
            navBarTitle = findViewById(R.id.navBarTitle);
            backButton = findViewById(R.id.backBtn);
            filterButton = findViewById(R.id.btnFilter);

            noLogsLayout = findViewById(R.id.noLogsLayout);
            txtNoLogLabel = findViewById(R.id.txtNoLogsLabel);
            logMoreWorkoutExercise = findViewById(R.id.btnLogMoreExercise);
            workoutExerciceRV = findViewById(R.id.verticalExercisesRV);

            horizontalSponsoredFeedLayout = findViewById(R.id.horizontalSponsoredFeedLayout);
            pageIndicator = findViewById(R.id.pageIndicator);
            horizontalRecyclerView = findViewById(R.id.horizontalRV);

            verticalExercisesLayout = findViewById(R.id.verticalExercisesLayout);
            exercisesTitle = findViewById(R.id.txtExercisesTitle);
            startWorkoutLayout = findViewById(R.id.startWorkoutLayout);
            startWorkoutBtn = findViewById(R.id.startWorkoutBtn);
            NestedScrollView scrollView = findViewById(com.razorpay.R.id.scrollView);

            fabAddExercise = findViewById(R.id.fabAddExercise);

            noteLayout = findViewById(R.id.noteLayout);
            lblNoteTitle = findViewById(R.id.lblNoteTitle);
            lblNote = findViewById(R.id.lblNote);
            checkInReportLayout = findViewById(R.id.checkInReportLayout);
            lblCheckIn = findViewById(R.id.lblCheckIn);
            uploadWOVideo = findViewById(R.id.uploadWOVideoLayout);
            lblUploadWOVideo = findViewById(R.id.lblUploadWOVideo);

            assessmentCard = findViewById(R.id.showAssessmentCV);
            assessmentImage = findViewById(R.id.showAssessmentImg);

            if (getIntent().getStringExtra("title") != null) {
                String screenTitle = getIntent().getStringExtra("title");
            }
            // dayId is read only when dayValue is present. Both are later sent by the personalized
            // request and by addExercise.
            if (getIntent().getStringExtra("dayValue") != null) {
                dayValue = getIntent().getStringExtra("dayValue");
                dayId = getIntent().getStringExtra("dayId");
            }
            if (getIntent().getStringExtra("ids") != null) {
                ids = getIntent().getStringExtra("ids");
            }
            // Without an explicit extra, the screen reuses the id of the session already in
            // progress from AppApplication.pendingText. That value is "" once onCheckout has run.
            if (getIntent().getStringExtra("checkInID") != null)
                checkInID = getIntent().getStringExtra("checkInID");
            else
                checkInID = AppApplication.pendingText;

            isPerformanceReviewClicked = getIntent().getBooleanExtra("performanceFlow", false);
            personalizedWorkout = getIntent().getBooleanExtra("isPersonalized", false);

            boolean makeCall = getIntent().getBooleanExtra("makeSilentCall", false);


            if (getIntent().getStringExtra("categoryId") != null) {
                categoryId = getIntent().getStringExtra("categoryId");
            }

            if (getIntent().getStringExtra("categoryType") != null) {
                String catType = getIntent().getStringExtra("categoryType");
            }
            if (getIntent().getStringExtra("challengeId") != null) {
                challengeId = getIntent().getStringExtra("challengeId");
            }
            if (getIntent().getStringExtra("taskId") != null) {
                taskId = getIntent().getStringExtra("taskId");
            }
            // Any non-null screenType relabels the start button. The value "assessment" also gates
            // the assessment card in onSuccess(ExercisesDO).
            if (getIntent().getStringExtra("screenType") != null) {
                startWorkoutBtn.setText("Start");
            }

            isLogMoreExercise = getIntent().getBooleanExtra("logMoreExerciseFlow", false);

            // Every data-dependent section starts hidden. The result handlers reveal each one only
            // when the loaded data or flags call for it.
            AppUiUtils.hideViews(promotionLayout, checkOutCard, filterButton, noLogsLayout, horizontalSponsoredFeedLayout, verticalExercisesLayout, startWorkoutLayout, assessmentCard);

            // The add-exercise button appears only for a personalized plan, outside the
            // partner-gym build, when plan creation is enabled.
            if (personalizedWorkout && !AppApplication.isPartnerGymApp && AppApplication.canCreateWoPlan) {
                AppUiUtils.setViewsVisible(fabAddExercise);
            } else {
                AppUiUtils.hideViews(fabAddExercise);
            }

            // register listeners; the index selects the action in the shared listener
            backButton.setOnClickListener(new ExerciseActionListener(this, 0));
            btnCheckOut.setOnClickListener(new ExerciseActionListener(this, 1));
            filterButton.setOnClickListener(new ExerciseActionListener(this, 2));
            logMoreWorkoutExercise.setOnClickListener(new ExerciseActionListener(this, 3));
            startWorkoutLayout.setOnClickListener(new ExerciseActionListener(this, 4));
            fabAddExercise.setOnClickListener(new ExerciseActionListener(this, 5));
            checkInReportLayout.setOnClickListener(new ExerciseActionListener(this, 6));
            uploadWOVideo.setOnClickListener(new ExerciseActionListener(this, 7));

            // Review mode skips this load because onResume always follows onCreate and calls
            // loadWorkouts whenever isPerformanceReviewClicked is true. Loading here as well would
            // send the same request twice.
            if (!isPerformanceReviewClicked) {
                loadWorkouts();
            }

            // The start-workout entry is offered only by partner-gym and online-training builds
            // outside review mode. The IS_ACADEMY resource below can still hide it.
            if ((AppApplication.isPartnerGymApp || AppApplication.isOnlineTrainingApp) && !isPerformanceReviewClicked) {
                AppUiUtils.setViewsVisible(startWorkoutLayout);
            }

            if (getResources().getString(R.string.IS_ACADEMY).equalsIgnoreCase("1")) {
                AppUiUtils.hideViews(startWorkoutLayout);
            }

            // Requests the WORKOUT terms. onSuccess(TermsDO) stores them and shows the alert that
            // onConfirmed and onCancelled later read.
            new FitnessCenterRepository(this).getTerms("WORKOUT");

            AppUiUtils.applyBoldTypeface(this, navBarTitle, btnCheckOut, txtWorkoutTime, logMoreWorkoutExercise, exercisesTitle, lblNoteTitle);
            AppUiUtils.applyRegularTypeface(this, txtNoLogLabel);
            AppUiUtils.applyLightTypeface(this, woTimeInfoL, lblNote);

        } catch (Exception exception) {
            AppLogger.debug(exception.getLocalizedMessage());
        }
    }

    /**
     * Fills the single promotion card from exercisesData.getPromotions() for a page index,
     * clamping indexes outside the list. An empty list returns without touching visibility, and a
     * null list hides the card.
     */
    public final void showPromotion(int index) {
        try {
            if (exercisesData.getPromotions() != null && exercisesData.getPromotions().size() == 0) {
                return;
            }
            PromotionalDO promotions;
            // Worked example with 3 promotions: index 1 shows item 1, index 3 equals the size and
            // shows the last item (2), and index 5 is past the size and falls back to item 0.
            if (exercisesData.getPromotions() != null && exercisesData.getPromotions().size() > index)
                promotions = exercisesData.getPromotions().get(index);
            else if (exercisesData.getPromotions() != null && exercisesData.getPromotions().size() < index) {
                index = 0;
                promotions = exercisesData.getPromotions().get(index);
            } else if (exercisesData.getPromotions() != null && (exercisesData.getPromotions().size() == index)) {
                promotions = exercisesData.getPromotions().get(index - 1);
            } else {
                AppUiUtils.hideViews(promotionLayout);
                return;
            }
            AppUiUtils.setViewsVisible(promotionLayout);
            // A promotion whose title, description and image URL are all "" is treated as absent,
            // and the card is hidden again.
            if (promotions.getTitle().equals("") && promotions.getDescription().equals("") && promotions.getImageUrl().equals("")) {
                AppUiUtils.hideViews(promotionLayout);
                return;
            }
            AppUiUtils.setViewsVisible(promotionLayout);

            // The action button appears only when the promotion has an action title.
            if (promotions.getActionTitle().equals(""))
                AppUiUtils.hideViews(btnUpgrade);
            else
                AppUiUtils.setViewsVisible(btnUpgrade);
            btnUpgrade.setText(promotions.getActionTitle());
            AppUiUtils.loadImageWithSpinner(this, promoImage, promotions.getImageUrl());
            promoted_Exercises_Title.setText(promotions.getTitle());
            promoted_Exercises_SubTitle.setText(promotions.getSubTitle());
            promoted_Exercises.setText(promotions.getDescription());
            if (promotions.getSmallPic().equals("")) {
                AppUiUtils.hideViews(promoterPic);
            } else {
                AppUiUtils.setViewsVisible(promoterPic);
                AppUiUtils.loadCrossFadeImage(this, promoterPic, promotions.getSmallPic());
            }
            // A click listener is attached only for promotions with a non-empty link.
            if (!promotions.getLink().equals(""))
                promotionLayout.setOnClickListener(new WorkoutActionListener(1, ExercisesActivity.this, promotions));

        } catch (Exception exception) {
            AppLogger.debug(exception.getLocalizedMessage());
        }
    }

    /**
     * Syncs the checkout card and start button with AppApplication.isInitialized. When a session
     * is active it also posts a timer tick. Each call posts a new WorkoutTimerTask; this method
     * removes none.
     */
    public final void startCountdownTimer(boolean immediate) {
        try {
            if (AppApplication.isInitialized) {
                AppUiUtils.setViewsVisible(checkOutCard);
                if (AppApplication.isPartnerGymApp || AppApplication.isOnlineTrainingApp) {
                    AppUiUtils.hideViews(startWorkoutLayout);
                }

                // A HIDE_EXERCISE_WORKOUT_TIME value of "0" hides the elapsed-time label; any
                // other value shows it. onResume and onSuccessEvent(CheckinDO) apply the same
                // test.
                if (getResources().getString(R.string.HIDE_EXERCISE_WORKOUT_TIME).equalsIgnoreCase("0")) {
                    AppUiUtils.hideViews(txtWorkoutTime);
                } else {
                    AppUiUtils.setViewsVisible(txtWorkoutTime);
                }
            }
            // first tick is delayed by 60 seconds unless an immediate refresh is requested
            if (!immediate) {
                WORKOUT_PULSE_TIME = 60;
            } else {
                WORKOUT_PULSE_TIME = 0;
            }

            // Worked delay: immediate=false gives 60 × 1000 = 60000 ms before the tick, and
            // immediate=true gives 0 ms. No tick is posted when no session is active.
            if (AppApplication.isInitialized)
                pulseHandler.postDelayed(new WorkoutTimerTask(this, 0), WORKOUT_PULSE_TIME * 1000);
            else if (!AppApplication.isInitialized) {
                AppUiUtils.hideViews(checkOutCard);
                if (AppApplication.isPartnerGymApp || AppApplication.isOnlineTrainingApp) {
                    AppUiUtils.setViewsVisible(startWorkoutLayout);
                }
            }
        } catch (Exception exception) {
            AppLogger.debug(exception.getLocalizedMessage());
        }
    }



    /**
     * Sets the filter button, the empty-state panel, the review rows and the timer after each data
     * load, judged by the loaded exercisesData. Both setupPromotions and setupHorizontalExercises
     * call it once their list is in place.
     */
    public final void updateViewVisibility() {
        try {
            if (!isPerformanceReviewClicked && AppApplication.isInitialized) {
                startCountdownTimer(true);
            }

            // The filter button appears only when the server sent filter options or at least one
            // body-part filter.
            if (TextUtils.isEmpty(exercisesData.getFilters()) && exercisesData.getBodyPartFilters().size() <= 0) {
                AppUiUtils.hideViews(filterButton);
            } else {
                AppUiUtils.setViewsVisible(filterButton);
                if (TextUtils.isEmpty(exercisesData.getAppliedFilters()) && TextUtils.isEmpty(exercisesData.getAppliedBodyPartFilters())) {
                    filterButton.setImageResource(R.drawable.filter_not_applied);
                } else {
                    // Copying the server's applied filters into the fields makes the next
                    // loadWorkouts send them back, so a reload keeps the current filter.
                    filters = exercisesData.getAppliedFilters();
                    bodyPartFilters = exercisesData.getAppliedBodyPartFilters();
                    filterButton.setImageResource(R.drawable.filter_applied);
                }
                // Shown only once per install; see showFilterTooltip.
                showFilterTooltip();
            }
            // In review mode noLogsLayout is always shown because it holds the "log more" button.
            // Only the label and the button text change with whether any logs came back.
            if (isPerformanceReviewClicked && !isLogMoreExercise) {
                if (exercisesData.getWorkouts() != null && exercisesData.getWorkouts().size() == 0) {
                    AppUiUtils.setViewsVisible(noLogsLayout);
                    AppUiUtils.setViewsVisible(txtNoLogLabel);
                    txtNoLogLabel.setText("No log data available");
                    logMoreWorkoutExercise.setText("Log Exercises Now");
                } else {
                    AppUiUtils.setViewsVisible(noLogsLayout);
                    AppUiUtils.hideViews(txtNoLogLabel);
                    logMoreWorkoutExercise.setText("Log More Exercises Now");
                }
            } else if (exercisesData.getWorkouts() != null && exercisesData.getWorkouts().size() != 0) {
                // Outside review mode, a non-empty list hides the empty panel. The vertical
                // container is revealed only for the "VERTICAL" view type.
                AppUiUtils.hideViews(noLogsLayout);
                if (exercisesData.getExerciseViewType().equals("VERTICAL"))
                    AppUiUtils.setViewsVisible(verticalExercisesLayout);
            } else {
                // An empty or null list outside review mode shows "No exercises found" and hides
                // the log-more button.
                AppUiUtils.setViewsVisible(noLogsLayout, txtNoLogLabel);
                txtNoLogLabel.setText("No exercises found");
                AppUiUtils.hideViews(logMoreWorkoutExercise);
                if (exercisesData.getExerciseViewType().equals("VERTICAL"))
                    AppUiUtils.hideViews(verticalExercisesLayout);
            }
            // The check-in report row exists only in review mode. The video upload row also
            // requires the app-wide canUploadVideo flag.
            if (isPerformanceReviewClicked) {
                AppUiUtils.setViewsVisible(checkInReportLayout);
                if (AppApplication.canUploadVideo)
                    AppUiUtils.setViewsVisible(uploadWOVideo);
                else
                    AppUiUtils.hideViews(uploadWOVideo);
            } else {
                AppUiUtils.hideViews(checkInReportLayout, uploadWOVideo);
            }

            // On partner-club builds, a lastStatusText of "10" hides filtering and the start
            // button regardless of the choices above.
            if (AppApplication.isPartnerClubApp && AppApplication.lastStatusText.equalsIgnoreCase("10")) {
                AppUiUtils.hideViews(filterButton, startWorkoutLayout);
            }
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    /**
     * Works in two phases. If units are not cached, it stores the row index and requests them, and
     * onWeightTimeRoundsLoaded calls back here with that index. Once units exist it opens
     * AddExerciseSheet prefilled from the row's current values.
     */
    public final void showPickerDialog(int position) {
        currentWeightIndex = position;
        WeightTimeRoundListDO unit = weightTimeRoundUnitDO;
        if (unit == null) {
            WorkoutPresenter presenter = new WorkoutPresenter(this);
            presenter.listener = this;
            presenter.loadWeightTimeRoundUnit();
        } else {
            // position indexes exercisesData.getWorkouts() and must be inside it. It is also
            // handed to the sheet, and addExercise uses the same index to find the workout and
            // exercise ids.
            WorkoutDO exercise = exercisesData.getWorkouts().get(position);
            AddExerciseSheet sheet = AddExerciseSheet.newInstance(new AddExercisePlainDO(exercise.getCustomerWorkoutExercise(),
                    exercise.getCustomerWorkoutExerciseSets(),
                    exercise.getCustomerWorkoutExerciseReps(),
                    exercise.getCustomerWorkoutExerciseMaxReps(),
                    exercise.getCustomerMinWeight(),
                    exercise.getCustomerMaxWeight(),
                    exercise.getCustomerWeightUnit()), unit, position);
            sheet.show(getSupportFragmentManager(), "FILTER_SHEET");
            // Clearing the pending index stops a later unit reload from reopening the sheet.
            currentWeightIndex = -1;
        }
    }

    /**
     * Shows the filter hint at most once per install. The preference flag is written only after
     * show(), so a failure before then leaves it unset and the hint is tried again on a later
     * load.
     */
    public final void showFilterTooltip() {
        if (AppPreferences.getInstance().getBoolean("IS_WO_FILTER_TOOLTIP_SHOWN", false))
            return;
        io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip.Builder tooltipBuilder = new io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip.Builder(this);
        tooltipBuilder.e = filterButton;
        tooltipBuilder.d = "Click to filter exercises";
        tooltipBuilder.g = 80;
        tooltipBuilder.j = true;
        tooltipBuilder.l = true;
        tooltipBuilder.q = Color.parseColor("#00A4FF");
        tooltipBuilder.s = Color.parseColor("#00A4FF");
        tooltipBuilder.r = Color.WHITE;
        tooltipBuilder.h = false;
        tooltipBuilder.build().show();
        AppPreferences.getInstance().putBoolean("IS_WO_FILTER_TOOLTIP_SHOWN", true);
    }

    /**
     * Runs on first start and on every return. It restarts the timer for an active session,
     * reloads data in review mode or after a trainer change, resets the start and checkout
     * controls for personalized plans, and logs the workout for the active session.
     */
    @Override
    public final void onResume() {
        super.onResume();
        if (!isPerformanceReviewClicked) {
            if (AppApplication.isInitialized) {
                startCountdownTimer(true);
            }
        }

        // selectedTrainerId is consumed here, set back to false before reloading so one change
        // causes one reload. Review mode reloads on every resume so logs made elsewhere appear.
        if (isPerformanceReviewClicked || AppApplication.selectedTrainerId) {
            AppApplication.selectedTrainerId = false;
            loadWorkouts();
        }
        if (personalizedWorkout) {

            if (!AppApplication.isInitialized) {
                AppUiUtils.hideViews(checkOutCard);
                AppUiUtils.setViewsVisible(startWorkoutLayout);
            } else {
                AppUiUtils.hideViews(startWorkoutLayout);
                AppUiUtils.setViewsVisible(checkOutCard);

                if (getResources().getString(R.string.HIDE_EXERCISE_WORKOUT_TIME).equalsIgnoreCase("0")) {
                    AppUiUtils.hideViews(txtWorkoutTime);
                } else {
                    AppUiUtils.setViewsVisible(txtWorkoutTime);
                }
            }
        }
        // While a session is active and not reviewing, the workout is logged against the current
        // check-in, falling back to pendingText when checkInID is "". onSuccess(ExercisesDO) sends
        // the same call after each load.
        if (AppApplication.isInitialized && !isPerformanceReviewClicked) {
            new WorkoutPresenter(this).logWorkout(checkInID.equals("") ? AppApplication.pendingText : checkInID,
                    ids,
                    categoryId,
                    challengeId,
                    taskId);
            AppUiUtils.showPleaseWait(this);
        }
    }


    /**
     * Main result handler for loadWorkouts. It stores the data, builds the list for the view type,
     * sets the assessment card and then, when a session applies, derives the id lists and logs the
     * workout. Exceptions are only logged.
     */
    @Subscribe
    public void onSuccess(ExercisesDO event) {

        try {
            AppUiUtils.dismissProgressDialog(this);
            exercisesData = event;

            // Only the exact value "HORIZONTAL" selects the paged list; every other view type goes
            // through setupPromotions and the vertical list.
            if (event.getExerciseViewType().equals("HORIZONTAL"))
                setupHorizontalExercises();
            else
                setupPromotions();


            // The assessment card needs a non-personalized screen whose screenType is
            // "assessment", plus the app-wide showAssessment flag. Its start button shows only
            // when there are exercises and no session is running.
            if (!personalizedWorkout && "assessment".equalsIgnoreCase(getIntent().getStringExtra("screenType"))) {
                if (AppApplication.showAssessment) {
                    AppUiUtils.setViewsVisible(assessmentCard);
                    if (event.getWorkouts() != null && event.getWorkouts().size() > 0) {
                        if (AppApplication.isInitialized) {
                            AppUiUtils.hideViews(startWorkoutLayout);
                        } else {
                            AppUiUtils.setViewsVisible(startWorkoutLayout);
                        }
                    } else {
                        AppUiUtils.hideViews(startWorkoutLayout);
                    }
                    // A null or empty image, or one equal to the constant in the condition, gets
                    // the placeholder drawable instead of a network load.
                    if (event.getAssessmentImage() != null && !event.getAssessmentImage().equalsIgnoreCase("") && !event.getAssessmentImage().equalsIgnoreCase("https://www.fitnessportal.example/static/")) {
                        AppUiUtils.loadImageWithSpinner(this, assessmentImage, event.getAssessmentImage());
                    } else
                        assessmentImage.setImageResource(R.drawable.image_placeholder);
                } else {
                    AppUiUtils.hideViews(assessmentCard);
                }
            } else {
                AppUiUtils.hideViews(assessmentCard);
            }

            // Non-personalized screens stop here when no session is running or in review mode.
            // Personalized screens always continue, though the log call below still needs an
            // active session outside review.
            if ((!AppApplication.isInitialized || isPerformanceReviewClicked) && !personalizedWorkout) {
                return;
            }

            List<String> bodyPartIdsList = new ArrayList<>();
            List<String> exerciseIdsList = new ArrayList<>();
            // With no ids passed in, comma-separated lists are built from the loaded rows.
            // Example: body-part ids "3", "5", "3" become the set {3, 5}, whose toString "[3, 5]"
            // loses its brackets to give "3, 5". HashSet order is not guaranteed, so the ids may
            // come out in any order.
            if (ids.equals("")) {
                for (int i = 0; i < exercisesData.getWorkouts().size(); i++) {
                    bodyPartIdsList.add(exercisesData.getWorkouts().get(i).getCustomerWorkoutExerciseBodyPartId());
                    exerciseIdsList.add(exercisesData.getWorkouts().get(i).getCustomerWorkoutExerciseId());
                }

                HashSet<String> uniqueBodyPartIdsList = new HashSet<>(bodyPartIdsList);
                HashSet<String> uniqueExerciseIdsList = new HashSet<>(exerciseIdsList);

                ids = uniqueBodyPartIdsList.toString().replaceAll("\\[|\\]", "").replaceAll(",", ",");
                exerciseId = uniqueExerciseIdsList.toString().replaceAll("\\[|\\]", "").replaceAll(",", ",");
            }

            if (AppApplication.isInitialized && !isPerformanceReviewClicked) {
                new WorkoutPresenter(this).logWorkout(checkInID.equals("") ? AppApplication.pendingText : checkInID,
                        ids,
                        categoryId,
                        challengeId,
                        taskId);
                AppUiUtils.showPleaseWait(this);
            }
        } catch (Exception exception) {
            AppLogger.debug(exception.getLocalizedMessage());
        }
    }

    /**
     * Despite the name, it builds the promotion carousel and also the whole vertical exercise
     * list. That includes round grouping for personalized plans and the choice between the plain
     * and the log adapter.
     */
    public final void setupPromotions() {
        try {
            // A null or empty promotion list hides the carousel, and none of the paging setup
            // runs.
            if (exercisesData.getPromotions() == null || exercisesData.getPromotions().size() <= 0)
                AppUiUtils.hideViews(horizontalSponsoredFeedLayout);
            else {
                AppUiUtils.setViewsVisible(horizontalSponsoredFeedLayout);
                horizontalRecyclerView.setLayoutManager(new LinearLayoutManager(ExercisesActivity.this, LinearLayoutManager.HORIZONTAL, false));
                CampaignAdapter adapter = new CampaignAdapter(ExercisesActivity.this, exercisesData.getPromotions(), 10);
                horizontalRecyclerView.setAdapter(adapter);

                // A single promotion gets no indicator, no snapping and no auto-scroll.
                if (exercisesData.getPromotions().size() <= 1) {
                    AppUiUtils.hideViews(pageIndicator);
                } else {
                    AppUiUtils.setViewsVisible(pageIndicator);

                    horizontalRecyclerView.setItemAnimator(new DefaultItemAnimator());
                    SnapHelper helper = new PagerSnapHelper();
                    // PagerSnapHelper.attachToRecyclerView throws IllegalStateException when a
                    // fling listener is already set. Clearing it first lets this method run again
                    // on every reload.
                    horizontalRecyclerView.setOnFlingListener(null);
                    helper.attachToRecyclerView(horizontalRecyclerView);
                    pageIndicator.setCount(adapter.getItemCount());

                    horizontalRecyclerView.addOnScrollListener(new ExerciseScrollListener(this, 0));

                    // Removing the pending post before reposting keeps at most one auto-scroll
                    // post from this method on the handler. The task object is created once and
                    // reused; its first run comes 3000 ms after each load.
                    if (autoScrollTask != null) sliderHandler.removeCallbacks(autoScrollTask);
                    if (autoScrollTask == null) autoScrollTask = new WorkoutTimerTask(this, 1);
                    sliderHandler.postDelayed(autoScrollTask, 3000);
                }
            }



            // Online-training builds never show the carousel, even after it was filled above.
            if (AppApplication.isOnlineTrainingApp) {
                AppUiUtils.hideViews(horizontalSponsoredFeedLayout);
            }
            // Regroups a personalized day by round. Rounds are sorted with RoundNameComparator,
            // then the first round named "Warm Up" (any case) is moved to the front. Workouts are
            // then collected round by round, and the first workout of each round is flagged as a
            // header. This runs only with more than one round.
            if (personalizedWorkout) {
                List<WorkoutDO> sortedList = new ArrayList<>();
                if(exercisesData.getExerciseRoundInfoList()!=null && exercisesData.getExerciseRoundInfoList().size()>1) {
                    Collections.sort(exercisesData.getExerciseRoundInfoList(), new RoundNameComparator());
                    for (int i = 0; i < exercisesData.getExerciseRoundInfoList().size(); i++) {
                        if (exercisesData.getExerciseRoundInfoList().get(i).getRoundName() != null && exercisesData.getExerciseRoundInfoList().get(i).getRoundName().equalsIgnoreCase("Warm Up")) {
                            ExercisesDO.RoundInfo warmUpItem = exercisesData.getExerciseRoundInfoList().get(i);
                            exercisesData.getExerciseRoundInfoList().remove(exercisesData.getExerciseRoundInfoList().get(i));
                            exercisesData.getExerciseRoundInfoList().add(DEFAULT_INDEX, warmUpItem);
                            break;
                        }
                    }


                    // Example: rounds [Main, Warm Up] become [Warm Up, Main]. Workouts A(Main),
                    // B(Warm Up), C(Main) become [B header, A header, C]. A workout whose round
                    // unit matches no round name is left out of the new list.
                    for (int i = 0; i < exercisesData.getExerciseRoundInfoList().size(); i++) {
                        String roundName = exercisesData.getExerciseRoundInfoList().get(i).getRoundName().trim();
                        boolean isFirstInGroup = true;

                        for (int j = 0; j < exercisesData.getWorkouts().size(); j++) {
                            // A round unit that is only whitespace is stored as "". The match
                            // below then compares the trimmed round name with the unit exactly,
                            // case included.
                            if (exercisesData.getWorkouts().get(j).getCustomerRoundUnit().trim().equalsIgnoreCase(""))
                                exercisesData.getWorkouts().get(j).setCustomerRoundUnit("");
                            if (roundName.equals(exercisesData.getWorkouts().get(j).getCustomerRoundUnit())) {
                                if (isFirstInGroup) {
                                    exercisesData.getWorkouts().get(j).setHeader(true);
                                    isFirstInGroup = false;
                                }
                                sortedList.add(exercisesData.getWorkouts().get(j));
                            }
                        }
                    }
                    // The grouped list replaces the loaded one, so the adapters and every later
                    // index into getWorkouts() use the grouped order.
                    exercisesData.setWorkouts(sortedList);
                }
            }
            // Day notes are shown only for personalized plans that have non-empty notes.
            if (personalizedWorkout) {
                if (exercisesData.getDayNotes() != null && !exercisesData.getDayNotes().equalsIgnoreCase("")) {
                    AppUiUtils.setViewsVisible(noteLayout);
                    lblNote.setText(exercisesData.getDayNotes());
                }
            } else {
                AppUiUtils.hideViews(noteLayout);
            }

            if (exercisesData.getWorkouts().size() > 0) {
                AppUiUtils.setViewsVisible(verticalExercisesLayout);
            } else {
                AppUiUtils.hideViews(verticalExercisesLayout);
            }
            // The vertical path hides the horizontal list that setupHorizontalExercises would use.
            AppUiUtils.hideViews(exercisesRecyclerView);
            workoutExerciceRV.setLayoutManager(new LinearLayoutManager(ExercisesActivity.this, LinearLayoutManager.VERTICAL, false));
            workoutExerciceRV.setNestedScrollingEnabled(false);

            // Runs after the rows are regrouped, so the empty checks see the final list.
            updateViewVisibility();


            // Chooses the list adapter. The bleed-fit variant with a check-in id loads
            // per-exercise logs and ends with WorkoutExerciseLogAdapter; the other paths install
            // WorkoutExerciseAdapter directly.
            if(!AppApplication.isInitialized) {
                if(AppApplication.isPartnerGymApp) {
                    if (checkInID != null && !checkInID.equalsIgnoreCase("")) {
                        if (exercisesData.getWorkouts() != null && exercisesData.getWorkouts().size() > 0) {
                            currentExerciseAddedIndex = 0;
                            loadExerciseLog();
                        }
                    } else {
                        // Adapter arguments: the check-in id is pendingText in normal mode and
                        // checkInID in review or log-more mode. Exercise details can be viewed
                        // only when canViewExerciseDetails is "1". A missing screenType becomes
                        // "". The same argument rules repeat in every adapter construction in this
                        // activity.
                        workoutExerciceRV.setAdapter(new WorkoutExerciseAdapter(ExercisesActivity.this, exercisesData.getWorkouts() == null ? new ArrayList<>() : exercisesData.getWorkouts(),
                                !isPerformanceReviewClicked && !isLogMoreExercise ? AppApplication.pendingText : checkInID,
                                (exercisesData.getCanViewExerciseDetails() == null ? false : exercisesData.getCanViewExerciseDetails().equals("1") ? true : false),
                                personalizedWorkout,
                                exercisesData.getExerciseRoundInfoList(), this, getIntent().getStringExtra("screenType") == null ? "" : getIntent().getStringExtra("screenType")));
                    }
                }else{
                    workoutExerciceRV.setAdapter(new WorkoutExerciseAdapter(ExercisesActivity.this, exercisesData.getWorkouts() == null ? new ArrayList<>() : exercisesData.getWorkouts(),
                            !isPerformanceReviewClicked && !isLogMoreExercise ? AppApplication.pendingText : checkInID,
                            (exercisesData.getCanViewExerciseDetails() == null ? false : exercisesData.getCanViewExerciseDetails().equals("1") ? true : false),
                            personalizedWorkout,
                            exercisesData.getExerciseRoundInfoList(), this, getIntent().getStringExtra("screenType") == null ? "" : getIntent().getStringExtra("screenType")));
                }
            }else {
                // During an active session on a partner-gym build, one log request per workout is
                // sent back to back. Each response reaches onExerciseLogLoaded, which also
                // advances the cursor and calls loadExerciseLog. A null exercise id returns from
                // the whole method, so no requests are sent for the rows after it.
                if(AppApplication.isPartnerGymApp) {
                    if (exercisesData.getWorkouts() != null && exercisesData.getWorkouts().size() > 0) {
                        for (int i = 0; i < exercisesData.getWorkouts().size(); i++) {
                            WorkoutPresenter presenter = new WorkoutPresenter(this, getClass().getName());
                            presenter.callback = this;
                            AppLogger.info("R:// log call array index" + i);
                            String column_1 = exercisesData.getWorkouts().get(i).getCustomerWorkoutExerciseId();
                            if (column_1 == null)
                                return;

                            presenter.loadWorkoutLogDetails(checkInID.equals("") ? AppApplication.pendingText : checkInID,
                                    column_1,
                                    exercisesData.getWorkouts().get(i).getCustomerWorkoutId());
                            AppUiUtils.showPleaseWait(this);
                        }
                    }
                }else{
                    workoutExerciceRV.setAdapter(new WorkoutExerciseAdapter(ExercisesActivity.this, exercisesData.getWorkouts() == null ? new ArrayList<>() : exercisesData.getWorkouts(),
                            !isPerformanceReviewClicked && !isLogMoreExercise ? AppApplication.pendingText : checkInID,
                            (exercisesData.getCanViewExerciseDetails() == null ? false : exercisesData.getCanViewExerciseDetails().equals("1") ? true : false),
                            personalizedWorkout,
                            exercisesData.getExerciseRoundInfoList(), this, getIntent().getStringExtra("screenType") == null ? "" : getIntent().getStringExtra("screenType")));
                }

            }



        } catch (Exception exception) {
            AppLogger.debug("R:// " + exception.getLocalizedMessage());
        }
    }

    /**
     * Shows the exercises as a horizontal pager and shows the first promotion. The screen width is
     * passed to the adapter.
     */
    public final void setupHorizontalExercises() {
        try {
            AppUiUtils.hideViews(verticalExercisesLayout);
            AppUiUtils.setViewsVisible(exercisesRecyclerView);
            DisplayMetrics displayMetrics = new DisplayMetrics();
            WindowManager windowsManager = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
            windowsManager.getDefaultDisplay().getMetrics(displayMetrics);
            int deviceWidth = displayMetrics.widthPixels;
            // The last adapter arguments enable logging when a session is active or in review
            // mode. The button reads "Log Exercise" during an active session outside review, and
            // "View Logs" otherwise.
            exercisesRecyclerView.setLayoutManager(new LinearLayoutManager(ExercisesActivity.this, RecyclerView.HORIZONTAL, false));
            exercisesRecyclerView.setAdapter(new ExerciseListAdapter(ExercisesActivity.this,
                    exercisesData.getWorkouts() == null ? new ArrayList<>() : exercisesData.getWorkouts(),
                    deviceWidth,
                    personalizedWorkout,
                    AppApplication.isInitialized || isPerformanceReviewClicked,
                    AppApplication.isInitialized && !isPerformanceReviewClicked ? "Log Exercise" : "View Logs",
                    !isPerformanceReviewClicked && !isLogMoreExercise ? AppApplication.pendingText : checkInID));
            exercisesRecyclerView.setItemAnimator(new DefaultItemAnimator());
            exercisesRecyclerView.scrollToPosition(0);
            // The fling listener is cleared so the PagerSnapHelper below can attach without an
            // IllegalStateException.
            exercisesRecyclerView.setOnFlingListener(null);
            SnapHelper helper = new PagerSnapHelper();
            helper.attachToRecyclerView(exercisesRecyclerView);
            showPromotion(0);
            exercisesRecyclerView.addOnScrollListener(new ExerciseScrollListener(this, 1));
            updateViewVisibility();
        } catch (Exception exception) {
            AppLogger.debug(exception.getLocalizedMessage());
        }
    }

    /**
     * Stores both filter strings, sets the icon to applied if either is non-empty, and reloads
     * with the new filters.
     */
    @Override
    public final void onFilterPairSelected(String filters, String categories) {
        this.filters = filters;
        this.bodyPartFilters = categories;
        if (TextUtils.isEmpty(filters) && TextUtils.isEmpty(this.bodyPartFilters))
            filterButton.setImageResource(R.drawable.filter_not_applied);
        else
            filterButton.setImageResource(R.drawable.filter_applied);
        loadWorkouts();
    }

    /**
     * Changes only the general filter. bodyPartFilters keeps its earlier value, and the icon is
     * judged by this item alone.
     */
    @Override
    public final void onFilterSelected(String item) {
        filters = item;
        if (TextUtils.isEmpty(item))
            filterButton.setImageResource(R.drawable.filter_not_applied);
        else
            filterButton.setImageResource(R.drawable.filter_applied);
        loadWorkouts();
    }

    /**
     * Chooses the request from the mode flags, in this order: review with log-more, review,
     * personalized, plain. Each sends the stored user id ("0" when none) and the current filters.
     * The numeric WorkoutApiCallback argument tags which request answered. The progress dialog is
     * dismissed by onSuccess(ExercisesDO), onError or onApiFailure.
     */
    public final void loadWorkouts() {
        AppUiUtils.showProgressDialog(this, Boolean.TRUE);
        WorkoutPresenter presenter = new WorkoutPresenter(ExercisesActivity.this);
        if (isPerformanceReviewClicked) {
            AppLogger.debug("Data Called");
            if (isLogMoreExercise) {
                AppLogger.debug("Data1 Called");
                // Review plus log-more lists exercises available to log, by body-part ids only; no
                // check-in id is sent.
                WorkoutPresenter.api.getExercisesToLog(AppConstants.selectedValue,
                        "application/x-www-form-urlencoded",
                        AppPreferences.getInstance().getString("USER_ID", "0"),
                        ids,
                        filters,
                        bodyPartFilters).enqueue(new WorkoutApiCallback(presenter, 11));
            } else {
                AppLogger.debug("Data2 Called");
                // Review mode fetches the exercises recorded under checkInID.
                WorkoutPresenter.api.getExercises(AppConstants.selectedValue,
                        "application/x-www-form-urlencoded",
                        AppPreferences.getInstance().getString("USER_ID", "0"),
                        ids,
                        checkInID,
                        filters,
                        bodyPartFilters).enqueue(new WorkoutApiCallback(presenter, 10));
            }
        } else if (personalizedWorkout) {
            AppLogger.debug("Data3 Called");
            System.out.println("DAY - " + dayValue);
            System.out.println("checkInId - " + checkInID);
            System.out.println("filters - " + filters);
            System.out.println("bodyPartFilters - " + bodyPartFilters);
            // A personalized plan is fetched by dayValue plus checkInID, not by body-part ids.
            WorkoutPresenter.api.getPersonlizedExercises(AppConstants.selectedValue,
                    "application/x-www-form-urlencoded",
                    AppPreferences.getInstance().getString("USER_ID", "0"),
                    dayValue,
                    checkInID,
                    filters,
                    bodyPartFilters).enqueue(new WorkoutApiCallback(presenter, 7));
        } else {
            AppLogger.debug("Data4 Called");
            System.out.println("BODY PART ID : " + ids);
            System.out.println("FILTERS : " + filters);
            System.out.println("BODY PART FILTERS : " + bodyPartFilters);
            System.out.println("USER ID : " + AppPreferences.getInstance().getString("USER_ID", "0"));
            // The plain list is fetched by body-part ids; an empty ids string is sent as is.
            WorkoutPresenter.api.getWorkouts(AppConstants.selectedValue,
                    "application/x-www-form-urlencoded",
                    AppPreferences.getInstance().getString("USER_ID", "0"),
                    ids,
                    filters,
                    bodyPartFilters).enqueue(new WorkoutApiCallback(presenter, 9));
        }
    }

    /**
     * A set entered in an exercise row: saved for that exercise in this check-in; a row that
     * already has a record id updates it. The answer arrives as onSuccessEvent(BaseResponseDO).
     */
    @Override
    public final void onNoteOrImageAction(String weight, String weightUnit, String reps, String recordId, String recordDate,
                                          String exerciseId, int position, int setIndex) {
        AppUiUtils.showPleaseWait(this);
        // The set is saved under checkInID itself, without the pendingText fallback that
        // logWorkout uses.
        new WorkoutPresenter(this, getClass().getName()).saveSet(exerciseId, recordId, reps, weight, "", checkInID, recordDate,
                weightUnit, "", "", "", "", "", "", "", "", "", "", "", "", "", "");
    }

    /**
     * A saved set's delete, confirmed in its row.
     */
    @Override
    public final void onMealItemSelected(int position, int setIndex, String recordId) {
        AppUiUtils.showPleaseWait(this);
        new WorkoutPresenter(this, getClass().getName()).deleteSet(recordId);
    }

    @Override
    public final void onMealItemAction(String action, String itemId, String name, String recordDate, String quantity, String slot,
                                       String unit, String relationId, String viewOnly, String extraId, String extraSubId,
                                       boolean isCustom, int position, int subPosition) {
    }

    @Override
    public final void onDietListLoaded(DietList dietList) {
    }

    /**
     * Any error event clears the progress dialog and is only logged; the screen state stays as it
     * was.
     */
    @Subscribe
    public void onError(ErrorResponse errorResponse) {
        AppUiUtils.dismissProgressDialog(ExercisesActivity.this);
        AppLogger.debug(errorResponse.getMessage());
    }

    /**
     * Removes the pending carousel post so the auto-scroll task does not run after the activity is
     * gone.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        AppUiUtils.dismissProgressDialog(ExercisesActivity.this);
        if (autoScrollTask != null)
            sliderHandler.removeCallbacks(autoScrollTask);

    }

    /**
     * Handles a completed check-in. It stores the id locally and in AppApplication, marks the
     * session active, resets the time label to "0 mins" and shows the checkout card. Then it
     * rebuilds the lists, may launch auto-play, logs the workout and, on partner-gym builds,
     * restarts the log chain.
     */
    @Subscribe
    public void onSuccessEvent(CheckinDO checkedInResponse) {
        try {
            AppUiUtils.dismissProgressDialog(this);
            AppUiUtils.hideViews(startWorkoutLayout);
            checkInID = checkedInResponse.getCheckedInId();
            // pendingText is the id that later screens and onCreate fall back to when no
            // "checkInID" extra is given.
            AppApplication.pendingText = checkedInResponse.getCheckedInId();
            AppApplication.isInitialized = true;
            AppApplication.lastSyncDate = new Date();
            txtWorkoutTime.setText("0 mins");
            AppUiUtils.setViewsVisible(checkOutCard);

            if (getResources().getString(R.string.HIDE_EXERCISE_WORKOUT_TIME).equalsIgnoreCase("0")) {
                AppUiUtils.hideViews(txtWorkoutTime);
            } else {
                AppUiUtils.setViewsVisible(txtWorkoutTime);
            }

            // The adapters were built with the old check-in id, so they are rebuilt to pick up the
            // new one.
            if (workoutExerciceRV != null && workoutExerciceRV.getAdapter() != null) {
                refreshExerciseList();
            }

            // Auto-play starts only when the server sent "1". The workout list goes into the
            // Intent as a Serializable, so the list and its items must be serializable.
            if (exercisesData.getCanAutoPlay() != null && exercisesData.getCanAutoPlay().equalsIgnoreCase("1")) {
                Intent intent = new Intent(ExercisesActivity.this, AutoPlayExerciseScreenActivity.class);
                intent.putExtra("exerciseList", (Serializable) exercisesData.getWorkouts());
                intent.putExtra("checkInId", checkedInResponse.getCheckedInId() == null ? "" : checkedInResponse.getCheckedInId());
                intent.putExtra("canAutoPlay", true);
                intent.putExtra("screenType", getIntent().getStringExtra("screenType") == null ? "" : getIntent().getStringExtra("screenType"));
                startActivity(intent);
            }

            // Only body-part ids are derived here; exerciseId is left unchanged.
            if (ids.equals("")) {
                List<String> bodyPartIdsList = new ArrayList<>();
                for (int i = 0; i < exercisesData.getWorkouts().size(); i++) {
                    bodyPartIdsList.add(exercisesData.getWorkouts().get(i).getCustomerWorkoutExerciseBodyPartId());
                }

                HashSet<String> uniqueBodyPartIdsList = new HashSet<>(bodyPartIdsList);
                ids = uniqueBodyPartIdsList.toString().replaceAll("\\[|\\]", "").replaceAll(",", ",");
            }

            new WorkoutPresenter(this).logWorkout(checkInID.equals("") ? AppApplication.pendingText : checkInID,
                    ids,
                    categoryId,
                    challengeId,
                    taskId);
            AppUiUtils.showPleaseWait(this);
            // Partner-gym builds restart the log chain from row 0 so every row gets the new
            // session's logs.
            if (AppApplication.isPartnerGymApp && exercisesData.getWorkouts() != null && exercisesData.getWorkouts().size() > 0) {
                currentExerciseAddedIndex = 0;
                loadExerciseLog();
            }
        } catch (Exception exception) {
            AppLogger.debug(exception.getLocalizedMessage());
        }
    }

    /**
     * Keeps the terms for onConfirmed and onCancelled. The alert is shown only when both its title
     * and its description are non-empty.
     */
    @Subscribe
    public void onSuccess(TermsDO termsDO) {
        try {
            terms = termsDO;
            if (!termsDO.getAlertTitle().isEmpty() && !terms.getAlertDescription().isEmpty()) {
                AlertDialogFragment.newInstance(terms.getAlertTitle(), terms.getAlertDescription(),
                        terms.getAlertButtonText()).show(getSupportFragmentManager(), "ALERT_SHEET");
            }
        } catch (Exception exception) {
            AppLogger.debug(exception.getLocalizedMessage());
        }
    }

    /**
     * Clears the progress dialog for any base response, such as a set save, set delete or workout
     * log. A "success" status is only logged and no list is refreshed.
     */
    @Subscribe
    public void onSuccessEvent(BaseResponseDO responseDO) {
        AppUiUtils.dismissProgressDialog(this);
        if (responseDO.getStatus().equals("success")) {
            AppLogger.debug("WO Logged!");
        }
    }

    /**
     * Accepts the WORKOUT terms and shows the positive text. It reads terms, so it relies on
     * onSuccess(TermsDO) having stored them.
     */
    @Override
    public final void onConfirmed() {
        new FitnessCenterRepository(ExercisesActivity.this).acceptTerms("WORKOUT");
        AppUiUtils.showAlertDialog(ExercisesActivity.this, terms.getAlertPositive(), "");
    }

    /**
     * A declined alert is shown again as a cancelable confirm dialog with "View & Accept" and
     * "Cancel" buttons, handled by DialogActionListener.
     */
    @Override
    public final void onCancelled() {
        AppUiUtils.showConfirmDialogCancelable(ExercisesActivity.this, terms.getAlertnegative(), "Alert",
                "View & Accept", "Cancel",
                new DialogActionListener(ExercisesActivity.this, 28), true, false);
    }

    @Override
    public final void onWorkoutLoaded(BaseWorkoutDO event) {
    }

    /**
     * Reloads the whole list after a successful update; a failed update changes nothing.
     */
    @Override
    public final void onWorkoutUpdated(int position, boolean isUpdated) {
        if (isUpdated)
            loadWorkouts();
    }

    /**
     * Reloads after a removal and shows a toast either way.
     */
    @Override
    public final void onWorkoutDeleted(int position, boolean isDeleted) {
        if (isDeleted) {
            AppUiUtils.showLongInfoToast(ExercisesActivity.this, "Exercise has been removed");
            loadWorkouts();
        } else {
            AppUiUtils.showLongInfoToast(ExercisesActivity.this, "Something went wrong");
        }
    }

    @Override
    public final void onApiFailure(String message) {
        AppUiUtils.dismissProgressDialog(ExercisesActivity.this);
    }

    /**
     * Only clears the progress dialog; the log data is applied through onExerciseLogLoaded
     * instead.
     */
    @Subscribe
    public void onSuccessEvent(ExercisesLogDO event) {
        AppUiUtils.dismissProgressDialog(ExercisesActivity.this);
    }


    /**
     * Registration is paired with onStop. EventBus throws if the same subscriber registers twice,
     * and events posted while the activity is stopped are not delivered to it.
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

    /**
     * Both the horizontal and the vertical lists are rebuilt with new adapters, so the current
     * check-in id and data are read fresh.
     */
    public final void refreshExerciseList() {
        try {
            // Only a list that already has an adapter is rebuilt, so a list never shown in this
            // view type stays empty.
            if (exercisesRecyclerView != null && exercisesRecyclerView.getAdapter() != null) {
                ExerciseListAdapter adapter = new ExerciseListAdapter(ExercisesActivity.this,
                        exercisesData.getWorkouts() == null ? new ArrayList<>() : exercisesData.getWorkouts(),
                        getResources().getDisplayMetrics().widthPixels,
                        personalizedWorkout,
                        AppApplication.isInitialized || isPerformanceReviewClicked,
                        AppApplication.isInitialized && !isPerformanceReviewClicked ? "Log Exercise" : "View Logs",
                        !isPerformanceReviewClicked && !isLogMoreExercise ? AppApplication.pendingText : checkInID);
                RecyclerView.LayoutManager layoutManager = exercisesRecyclerView.getLayoutManager();
                // Clearing the recycled pool keeps view holders from the old adapter from being
                // rebound by the new one.
                exercisesRecyclerView.getRecycledViewPool().clear();
                exercisesRecyclerView.swapAdapter(adapter, false);
                exercisesRecyclerView.setLayoutManager(layoutManager);
                adapter.notifyDataSetChanged();
            }

            if (workoutExerciceRV != null && workoutExerciceRV.getAdapter() != null) {
                // The vertical list always gets the plain WorkoutExerciseAdapter here, even if the
                // log adapter was installed before.
                WorkoutExerciseAdapter adapter = new WorkoutExerciseAdapter(ExercisesActivity.this, exercisesData.getWorkouts() == null ? new ArrayList<>() : exercisesData.getWorkouts(),
                        !isPerformanceReviewClicked && !isLogMoreExercise ? AppApplication.pendingText : checkInID,
                        (exercisesData.getCanViewExerciseDetails() == null ? false : exercisesData.getCanViewExerciseDetails().equals("1") ? true : false),
                        personalizedWorkout,
                        exercisesData.getExerciseRoundInfoList(), this, getIntent().getStringExtra("screenType") == null ? "" : getIntent().getStringExtra("screenType"));
                // The vertical list gets a fresh vertical LinearLayoutManager, and nested
                // scrolling is turned off so the surrounding scroll container scrolls it.
                workoutExerciceRV.setLayoutManager(new LinearLayoutManager(ExercisesActivity.this));
                workoutExerciceRV.setHasFixedSize(true);
                workoutExerciceRV.setNestedScrollingEnabled(false);
                workoutExerciceRV.setAdapter(adapter);
            }

        } catch (Exception exception) {
            AppLogger.debug(exception.getLocalizedMessage());
        }
    }

    @Override
    public final void onPlanCreated(boolean isCreated) {

    }

    /**
     * Reloads only for request code 123 with RESULT_OK and an "exerciseAdded" extra that is true.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 123 && resultCode == RESULT_OK && data.getBooleanExtra("exerciseAdded", false)) {
            loadWorkouts();
        }
    }

    /**
     * Handles checkout. It clears the session in this activity and in AppApplication, rebuilds the
     * lists with the empty id and opens CheckoutActivity with the check-in id, challenge, task,
     * rules and tips.
     */
    @Subscribe
    public void onCheckout(CheckoutDO checkoutDO) {
        AppUiUtils.dismissProgressDialog(ExercisesActivity.this);

        try {
            AppApplication.isInitialized = false;
            AppApplication.lastSyncDate = null;
            AppUiUtils.hideViews(checkOutCard);
            String packageName = AppApplication.packageName;
            // Stores the server's session-recorded value app-wide.
            AppApplication.counterText = checkoutDO.getSessionRecorded();
            checkInID = "";
            AppApplication.pendingText = "";
            if (AppApplication.isPartnerGymApp || AppApplication.isOnlineTrainingApp) {
                AppUiUtils.setViewsVisible(startWorkoutLayout);
            }
            // Runs after the id is cleared, so the rebuilt adapters get "" as their check-in id.
            refreshExerciseList();

            Intent intent = new Intent(ExercisesActivity.this, CheckoutActivity.class);
            intent.putExtra("checkInID", checkoutDO.getCheckInId());
            intent.putExtra("challengeId", challengeId);
            intent.putExtra("taskId", taskId);


            // Rules and tips are joined by line breaks: ["a", "b"] gives "a\nb". Each extra is
            // added only when its list is non-empty.
            String rules = "";
            for (String rule : checkoutDO.getRules()) {
                rules += rules != "" ? "\n" + rule : rule;
            }

            String tips = "";
            for (String tip : checkoutDO.getTips()) {
                tips += tips != "" ? "\n" + tip : tip;
            }
            if (checkoutDO.getRules().size() > 0) {
                intent.putExtra("rules", rules);
            }
            if (checkoutDO.getTips().size() > 0) {
                intent.putExtra("tips", tips);
            }
            startActivity(intent);
        } catch (Exception exception) {
            AppLogger.debug(exception.getLocalizedMessage());
        }
    }

    @Override
    public final void onExercisesLoaded(ExercisesListDO exercisesDO) {
    }

    /**
     * Caches the units and, if a row was waiting, reopens the picker for that row, which now takes
     * the cached branch.
     */
    @Override
    public final void onWeightTimeRoundsLoaded(WeightTimeRoundListDO unit) {
        this.weightTimeRoundUnitDO = unit;

        if (currentWeightIndex != -1) {
            showPickerDialog(currentWeightIndex);
        }
    }

    /**
     * Sends the sheet's values for the workout row at position, together with this day's dayValue
     * and dayId. The values are passed in the order the presenter expects: min reps, sets, max
     * reps, min weight, max weight, unit.
     */
    @Override
    public final void addExercise(AddExercisePlainDO data, int position) {
        WorkoutPresenter presenter = new WorkoutPresenter(this);
        presenter.listener = this;
        presenter.addExercise(exercisesData.getWorkouts().get(position).getCustomerWorkoutId(),
                exercisesData.getWorkouts().get(position).getCustomerWorkoutExerciseId(),
                this.dayValue,
                this.dayId,
                data.getMinReps(),
                data.getSets(),
                data.getMaxReps(),
                data.getMinWeight(),
                data.getMaxWeight(),
                data.getWeightUnit(),
                position);

        AppUiUtils.showPleaseWait(this);
    }

    /**
     * One step of the log chain. It copies the returned units and set logs into the matching
     * workout and then asks loadExerciseLog for the next row. An exception is logged and stops the
     * chain before the log adapter is installed.
     */
    @Override
    public final void onExerciseLogLoaded(ExercisesLogDO exercisesDO) {
        try {
            AppUiUtils.dismissProgressDialog(this);
            if (exercisesData.getWorkouts() != null && exercisesData.getWorkouts().size() > 0) {
                for (int i = 0; i < exercisesData.getWorkouts().size(); i++) {
                    // The workout is matched by exercise id, ignoring case, and only the first
                    // match is updated. A response that matches no row still advances the chain.
                    if (exercisesData.getWorkouts().get(i).getCustomerWorkoutExerciseId().equalsIgnoreCase(exercisesDO.getExerciseDetails().getCustomerWorkoutExerciseId())) {
                        exercisesData.getWorkouts().get(i).setPoundageUnits(exercisesDO.getPoundageUnits());
                        if (exercisesDO.getCurrentRecordLogs() != null && exercisesDO.getCurrentRecordLogs().size() > 0) {
                            exercisesData.getWorkouts().get(i).setCurrentRecordLogs(exercisesDO.getCurrentRecordLogs());
                        } else {
                            // A row without logs gets one empty SetLogDO, giving the adapter a
                            // blank set to fill in.
                            exercisesData.getWorkouts().get(i).getCurrentRecordLogs().clear();
                            exercisesData.getWorkouts().get(i).getCurrentRecordLogs().add(new SetLogDO());
                        }
                        // Marks the row as ready to accept a new record.
                        exercisesData.getWorkouts().get(i).setAddRecord(true);
                        break;
                    }
                }
            }
            currentExerciseAddedIndex++;
            loadExerciseLog();
        } catch (Exception exception) {
            AppLogger.debug(exception.getLocalizedMessage());
        }
    }

    /**
     * Fetches log details for one workout at a time: each response arrives in onExerciseLogLoaded,
     * which advances currentExerciseAddedIndex and calls back here, so the requests form a chain
     * rather than running in parallel. When the index reaches the list size, the chain ends and
     * WorkoutExerciseLogAdapter is installed over the updated workouts. Callers reset
     * currentExerciseAddedIndex to 0 before starting the chain.
     */
    public final void loadExerciseLog() {
        // With an empty list the first test fails at once, and the log adapter is installed with
        // no rows.
        if (currentExerciseAddedIndex < exercisesData.getWorkouts().size()) {
            AppUiUtils.showPleaseWait(ExercisesActivity.this);
            WorkoutPresenter presenter = new WorkoutPresenter(this, getClass().getName());
            presenter.callback = this;
            // Sends checkInID directly, without the pendingText fallback used for logWorkout.
            presenter.loadWorkoutLogDetails(checkInID,
                    exercisesData.getWorkouts().get(currentExerciseAddedIndex).getCustomerWorkoutExerciseId(),
                    exercisesData.getWorkouts().get(currentExerciseAddedIndex).getCustomerWorkoutId());
        } else {
            WorkoutExerciseLogAdapter adapter = new WorkoutExerciseLogAdapter(this,
                    exercisesData.getWorkouts() == null ? new ArrayList<>() : exercisesData.getWorkouts(),
                    !isPerformanceReviewClicked && !isLogMoreExercise ? AppApplication.pendingText : checkInID,
                    (exercisesData.getCanViewExerciseDetails() == null ? false : exercisesData.getCanViewExerciseDetails().equals("1") ? true : false),
                    personalizedWorkout,
                    isPerformanceReviewClicked,
                    exercisesData.getExerciseRoundInfoList(),
                    this
            );
            // Kept in a field because onRecordLoaded and onRequestFailed notify this adapter. Both
            // need the chain to have finished at least once.
            exercisesAdapter = adapter;
            workoutExerciceRV.setAdapter(adapter);
        }
    }

    /**
     * Stores the new record id on the selected set log, so a later save of that set passes the id
     * and updates it. It then rebinds only that workout row.
     */
    @Override
    public final void onRecordLoaded(RecordDO recordDO) {
        exercisesData.getWorkouts().get(selectedWorkoutIndex).getCurrentRecordLogs().get(selectedLogIndex).setRecordId(recordDO.getRecordId());
        exercisesAdapter.notifyItemChanged(selectedWorkoutIndex);
        selectedWorkoutIndex = 0;
        selectedLogIndex = 0;
    }


    @Override
    public final void onRequestFailed() {
        // Called when a record delete succeeds (WorkoutApiCallback type 5): the deleted record's
        // log entry is removed.
        exercisesData.getWorkouts().get(selectedWorkoutIndex).getCurrentRecordLogs().remove(selectedLogIndex);
        // Only the affected workout row is rebound, and both indexes return to 0.
        exercisesAdapter.notifyItemChanged(selectedWorkoutIndex);
        selectedWorkoutIndex = 0;
        selectedLogIndex = 0;
    }

}
