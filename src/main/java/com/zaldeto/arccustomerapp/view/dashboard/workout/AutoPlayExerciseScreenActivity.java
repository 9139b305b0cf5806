/*
 * Shows one exercise of a workout at a time, with its demo media (in-app or linked video, YouTube,
 * GIF or still image) and a set-logging table whose columns depend on a numeric set type code. In
 * auto-play mode it walks a 1-based index through the exercise list passed in the intent, with
 * previous/next labels and a finish button on the last item; otherwise it shows the single
 * exercise passed in. Binding an exercise requests its log through WorkoutPresenter. The reply
 * arrives as an event-bus ExercisesLogDO that rebuilds the unit lists, settles the set type, drops
 * rows of other types, and lays out the headers and the row adapter. Saving a set copies the row's
 * values into shared string fields, may first ask for a distance or for a check-in, and then sends
 * them; a save or delete reply reloads the log. Check-in, check-out and error replies also arrive
 * as event-bus events, which this screen receives only between onStart and onStop.
 */
package com.zaldeto.arccustomerapp.view.dashboard.workout;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.content.Context;
import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.fitnesscenter.CheckinDO;
import com.zaldeto.arccustomerapp.model.workout.CheckoutDO;
import com.zaldeto.arccustomerapp.model.workout.RecordDO;
import com.zaldeto.arccustomerapp.model.workout.WorkoutDO;
import com.zaldeto.arccustomerapp.model.workout.logs.ExercisesLogDO;
import com.zaldeto.arccustomerapp.model.workout.logs.SetLogDO;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;
import com.zaldeto.arccustomerapp.network.response.ErrorResponse;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppPreferences;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.challenges.BufferingVisibilityListener;
import com.zaldeto.arccustomerapp.view.dashboard.challenges.YouTubePlayerCallback;
import com.zaldeto.arccustomerapp.view.dashboard.course.PlayerEventAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.course.VideoCuedListener;
import com.zaldeto.arccustomerapp.view.dashboard.home.UiTaskRunnable;
import com.zaldeto.arccustomerapp.view.dashboard.home.adapters.HomeListAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.waterintake.adapter.WaterIntakeClickListener;
import com.zaldeto.arccustomerapp.view.dashboard.workout.adapters.WorkoutLogAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.workout.rvClickListener.RecyclerClickCallback;
import com.zaldeto.arccustomerapp.viewModel.fitnesscenter.checkin.FitnessCenterRepository;
import com.zaldeto.arccustomerapp.viewModel.workout.presenter.WorkoutCallback;
import com.zaldeto.arccustomerapp.viewModel.workout.presenter.WorkoutPresenter;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.BundledExtractorsAdapter;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManagerProvider;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;
import com.google.android.exoplayer2.util.Util;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.WebViewYouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.ydl.world88.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public class AutoPlayExerciseScreenActivity extends AppCompatActivity implements View.OnClickListener, WorkoutCallback, DistanceListener, RecyclerClickCallback {

    //Main
    public RelativeLayout previousNextLayout, navBarLayout;
    public TextView previousLabel, nextLabel, exerciseNameLabel, titleLabel, notesLabel;
    public WorkoutDO workout;
    /**
     * multiLogRecordId holds the record id behind the one-tap log toggle; empty means not yet
     * logged, so a tap saves instead of offering to delete. checkInId is the session id sent with
     * every save and log load; empty means no session, which makes saves ask to start a workout
     * first.
     */
    public String multiLogRecordId = "", checkInId = "", workoutId = "", exerciseId = "";
    /**
     * isSingleExercise is true only when the exercise's flag is exactly "1"; false routes the log
     * reply to the one-tap toggle. canAutoPlay comes from the intent and selects list mode.
     * isDataLoaded is set true by each bind and false after a success reply, and it decides
     * whether loadRecord shows the spinner.
     */
    public boolean isSingleExercise = false, canAutoPlay = false, isDataLoaded = false;
    /**
     * Replaced by the intent's list when one is passed; left empty in single mode, so its size (0)
     * never matches currentIndex there.
     */
    public List<WorkoutDO> exerciseList = new ArrayList<>();
    /**
     * 1-based position in exerciseList: showWorkoutAt reads element currentIndex - 1, and the last
     * exercise is the one where currentIndex equals the list size, e.g. 3 of 3.
     */
    public int currentIndex = 1;

    //Toolbar
    public ImageView exerciseInfoButton;
    public ImageButton backButton;
    public TextView navBarTitle;
    public ImageView timerImage;
    //Loading
    public SpinKitView loadingSpinner;
    //PR
    public LinearLayout prLayout;
    public TextView viewPrLabel, prLabel, prDateText, prInfo, prRepsLabel, prRmText, prWeightLabel, weightText;
    public LinearLayout lastLogLayout;
    public TextView lastLogDetailsText;
    public CardView lastLogCard;
    public TextView lastLogTitle, lastLogDate;
    public RecyclerView lastLogRecyclerView;

    //Video
    public ImageView woImage, woGifImage;
    public RelativeLayout videoLayout;
    public PlayerView videoView;
    public ProgressBar bufferingView;
    /**
     * Rebuilt by every playVideo call; pause and release act on whatever player videoView
     * currently holds.
     */
    public SimpleExoPlayer exoPlayer;
    public ImageView fullscreenIcon;
    public boolean isFullscreen = false;
    public YouTubePlayerView youTubePlayerView;
    /**
     * Invoked by onBackPressed only when videoView has a player and this is non-null.
     */
    public kotlin.jvm.functions.Function0<kotlin.Unit> exitFullscreen;
    /**
     * When non-null, showWorkoutAt pauses it before switching exercise.
     */
    public YouTubePlayer youTubePlayer;

    //log
    public WorkoutLogAdapter setAdapter;
    /**
     * The latest log reply; its current and previous record lists are pruned and padded in place,
     * and the row adapter shows the current list directly.
     */
    public ExercisesLogDO exerciseLog;
    public LinearLayout multiExerciseLogLayout;
    public RelativeLayout multiExerciseChildLayout;
    public TextView multiExerciseLogText;
    public ImageView multiExerciseLogIcon;
    public TextView multiExerciseLogInfoLabel;

    //Default
    public LinearLayout defaultUnitLayout;
    public TextView unitLabel;
    public Spinner timeSpinner, distanceSpinner, caloriesSpinner;

    //set type
    public CardView setTypeCard;
    public TextView selectedTypeText;
    public LinearLayout weightRepsHeader;
    public TextView setLabel, setWeightLabel, setWeightUnitLabel, setRepsLabel, weightRepsLabel;
    public LinearLayout timeDistanceHeader;
    public TextView setTimeLabel, setDistanceLabel, calorieLabel, timeDistanceAddLabel;
    public LinearLayout onlyRepsHeader;
    public TextView onlyRepsSetLabel, onlyRepsLabel, onlyRepsAddLabel;
    public LinearLayout onlyTimeHeader;
    public TextView onlyTimeLabel, onlyTimeUnitLabel, onlyTimeAddLabel;
    public LinearLayout exerciseRepsHeader;
    public TextView exerciseNameHeader, exerciseRepsLabel, exerciseRepsAddLabel;
    public LinearLayout exerciseTimeHeader;
    public TextView excNameLabel, excTimeLabel, excTimeAddLabel;
    public LinearLayout exerciseRepsTimeHeader;
    public TextView excNameRTLabel, excRepsTLabel, excTimeRLabel, excRTAddLabel;
    public LinearLayout exerciseWeightRepsTimeHeader;
    public TextView excNameWTRTLabel, excRepsWTTLabel, excTimeWTRLabel, excWTRTAddLabel, excNameWeightRTLabel;
    public LinearLayout distanceDistanceSpeedSetsHeader;
    public TextView priDistanceLabel, secDistanceLabel, setsLabel;

    public LinearLayout distancePaceSetsHeader;
    public TextView timeDistanceLabel, paceLabel, setsPaceLabel;

    public LinearLayout combinationHeader;
    public TextView distanceTimeLabel, timePaceLabel, combinationAddLabel;
    public LinearLayout singleHeader;
    public TextView singleLabel, singleAddLabel;

    public RecyclerView setRecyclerView;
    public TextView addSetButton, noSetFoundLabel;


    //local
    public String setType = "", distanceValue = "", distanceUnit = "", repsValue = "", weightValue = "",
            screenType = "", timeValue = "", timeUnit = "", timeUnitValue = "", speedValue = "", speedUnit = "", primaryValue = "",
            primaryUnit = "", caloriesValue = "", caloriesUnit = "", secondaryValue = "", secondaryUnit = "", poundageValue = "",
            poundageUnit = "", repsUnit = "", customSetValue = "", setTypeId = "", selectedTimeUnit = "", selectedTimeUnitValue = "",
            selectedDistanceUnit = "", selectedDistanceUnitValue = "", selectedCaloriesUnit = "", selectedCaloriesUnitValue = "", selectedPoundageUnit = "", selectedPoundageUnitValue = "";
    /**
     * Parallel lists: the name at index i is what is shown, and the value at the same index is
     * what the code keeps. setupSetTypes appends to these two without clearing them.
     */
    public final ArrayList setTypeNames = new ArrayList(), setTypeValues = new ArrayList();
    /**
     * Rebuilt by loadUnitSpinners. Index 0 is a placeholder with an empty value, so index 1 is the
     * first real unit and the default that populateUnitSelections falls back to.
     */
    public final ArrayList poundageNames = new ArrayList(), poundageValues = new ArrayList();
    public final ArrayList timeUnitNames = new ArrayList(), timeUnitValues = new ArrayList();
    public final ArrayList distanceUnitNames = new ArrayList(), distanceUnitValues = new ArrayList();
    public final ArrayList caloriesUnitNames = new ArrayList(), caloriesUnitValues = new ArrayList();
    /**
     * Fixed speed choices, rebuilt with the unit lists and handed to the row adapter.
     */
    public final ArrayList speedNames = new ArrayList();
    public final FullscreenHelper actionHelper = new FullscreenHelper(this, new View[0]);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the app-wide flag is on, FLAG_SECURE keeps the window's content out of screenshots
        // and off non-secure displays.
        if (AppApplication.restrictScreenshot) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE);
        }
        setContentView(R.layout.activity_auto_play_exercise_screen);

        // Every lookup and setup step shares one try block. An exception anywhere is only logged,
        // and the rest of the setup, including binding the first exercise, is skipped.
        try {
            RelativeLayout mainContainer = findViewById(R.id.mainContainer);
            navBarLayout = findViewById(R.id.navBarLayout);
            backButton = findViewById(R.id.backBtn);
            navBarTitle = findViewById(R.id.navBarTitle);
            timerImage = findViewById(R.id.timerImg);

            exerciseInfoButton = findViewById(R.id.exerciseInfoBtn);

            NestedScrollView scrollView = findViewById(com.razorpay.R.id.scrollView);
            woImage = findViewById(R.id.woImg);
            woGifImage = findViewById(R.id.woGif);
            videoLayout = findViewById(R.id.videoLayout);
            videoView = findViewById(R.id.videoView);
            bufferingView = findViewById(R.id.bufferView);
            youTubePlayerView = findViewById(R.id.youtube_player_view);
            // Registers a ready callback on the YouTube view. Adding the view as a lifecycle
            // observer lets it follow the activity's lifecycle events.
            youTubePlayerView.getYouTubePlayerWhenReady(new YouTubePlayerCallback(this, 5));
            getLifecycle().addObserver(youTubePlayerView);
            previousNextLayout = findViewById(R.id.previousNextLayout);
            previousLabel = findViewById(R.id.lblPrevious);
            nextLabel = findViewById(R.id.lblNext);
            exerciseNameLabel = findViewById(R.id.lblExerciseName);
            titleLabel = findViewById(R.id.lblTitle);
            notesLabel = findViewById(R.id.lblNotes);
            loadingSpinner = findViewById(R.id.spinKitView);
            prLayout = findViewById(R.id.prLayout);
            ImageView prImage = findViewById(R.id.prImg);
            viewPrLabel = findViewById(R.id.viewPrLbl);
            prLabel = findViewById(R.id.prLbl);
            prDateText = findViewById(R.id.prDateTxt);
            prInfo = findViewById(R.id.prInfo);
            prRepsLabel = findViewById(R.id.prRepsLbl);
            prRmText = findViewById(R.id.prRmTxt);
            prWeightLabel = findViewById(R.id.prWeightLbl);
            weightText = findViewById(R.id.weightTxt);
            multiExerciseLogLayout = findViewById(R.id.multiExerciseLogLay);
            multiExerciseChildLayout = findViewById(R.id.multiExerciseChildLayout);
            multiExerciseLogText = findViewById(R.id.multiExerciseLogTxt);
            multiExerciseLogIcon = findViewById(R.id.multiExerciseLogBtn);
            multiExerciseLogInfoLabel = findViewById(R.id.multiExerciseLogInfoL);
            defaultUnitLayout = findViewById(R.id.defaultUnitLayout);
            unitLabel = findViewById(R.id.lblUnit);
            timeSpinner = findViewById(R.id.spTime);
            distanceSpinner = findViewById(R.id.spDistance);
            caloriesSpinner = findViewById(R.id.spCalories);
            setTypeCard = findViewById(R.id.setTypeLayout);
            selectedTypeText = findViewById(R.id.txtSelectedType);

            weightRepsHeader = findViewById(R.id.weightRepsHeader);
            setLabel = findViewById(R.id.setLbl);
            setWeightLabel = findViewById(R.id.setWeightLbl);
            setWeightUnitLabel = findViewById(R.id.setWeightUnitLbl);
            setRepsLabel = findViewById(R.id.setRepsLbl);
            weightRepsLabel = findViewById(R.id.weightRepsLbl);

            timeDistanceHeader = findViewById(R.id.timeDistanceHeader);
            setTimeLabel = findViewById(R.id.setTimeLbl);
            setDistanceLabel = findViewById(R.id.setDistanceLbl);
            calorieLabel = findViewById(R.id.calorieLbl);
            timeDistanceAddLabel = findViewById(R.id.timeDistanceAddLbl);

            onlyRepsHeader = findViewById(R.id.onlyRepsHeader);
            onlyRepsSetLabel = findViewById(R.id.onlyRepsSetLbl);
            onlyRepsLabel = findViewById(R.id.onlyRepsLbl);
            onlyRepsAddLabel = findViewById(R.id.onlyRepsAddLbl);

            onlyTimeHeader = findViewById(R.id.onlyTimeHeader);
            onlyTimeLabel = findViewById(R.id.onlyTimeLbl);
            onlyTimeUnitLabel = findViewById(R.id.onlyTimeUnitLbl);
            onlyTimeAddLabel = findViewById(R.id.onlyTimeAddLbl);

            exerciseRepsHeader = findViewById(R.id.exerciseRepsHeader);
            exerciseNameHeader = findViewById(R.id.exerciseNameLbl);
            exerciseRepsLabel = findViewById(R.id.exerciseRepsLbl);
            exerciseRepsAddLabel = findViewById(R.id.exerciseRepsAddLbl);

            exerciseTimeHeader = findViewById(R.id.exerciseTimeHeader);
            excNameLabel = findViewById(R.id.excNameLbl);
            excTimeLabel = findViewById(R.id.excTimeLbl);
            excTimeAddLabel = findViewById(R.id.excTimeAddLbl);

            exerciseRepsTimeHeader = findViewById(R.id.exerciseRepsTimeHeader);
            excNameRTLabel = findViewById(R.id.excNameRTLbl);
            excRepsTLabel = findViewById(R.id.excRepsTLbl);
            excTimeRLabel = findViewById(R.id.excTimeRLbl);
            excRTAddLabel = findViewById(R.id.excRTAddLbl);

            exerciseWeightRepsTimeHeader = findViewById(R.id.exerciseWeightRepsTimeHeader);
            excNameWTRTLabel = findViewById(R.id.excNameWTRTLbl);
            excRepsWTTLabel = findViewById(R.id.excRepsWTTLbl);
            excTimeWTRLabel = findViewById(R.id.excTimeWTRLbl);
            excWTRTAddLabel = findViewById(R.id.excWTRTAddLbl);
            excNameWeightRTLabel = findViewById(R.id.excNameWeightRTLbl);

            distanceDistanceSpeedSetsHeader = findViewById(R.id.distanceDistanceSpeedSetsHeader);
            priDistanceLabel = findViewById(R.id.priDistanceLbl);
            secDistanceLabel = findViewById(R.id.secDistanceLbl);
            setsLabel = findViewById(R.id.setsLbl);

            distancePaceSetsHeader = findViewById(R.id.distancePaceSetsHeader);
            timeDistanceLabel = findViewById(R.id.timeDistanceLbl);
            paceLabel = findViewById(R.id.paceLbl);
            setsPaceLabel = findViewById(R.id.setsPaceLbl);

            combinationHeader = findViewById(R.id.combinationHeader);
            distanceTimeLabel = findViewById(R.id.distanceTimeLbl);
            timePaceLabel = findViewById(R.id.timePaceLbl);
            combinationAddLabel = findViewById(R.id.combinationAddLbl);

            singleHeader = findViewById(R.id.singleHeader);
            singleLabel = findViewById(R.id.singleLbl);
            singleAddLabel = findViewById(R.id.singleAddLbl);

            setRecyclerView = findViewById(R.id.rvSetDef);
            addSetButton = findViewById(R.id.txtAddSet);
            noSetFoundLabel = findViewById(R.id.noSetFound);

            // All set-table headers, the unit row, the navigation bar and the empty-list label
            // start hidden; applySetTypeLayout later shows the single header group that matches
            // the set type.
            AppUiUtils.hideViews(defaultUnitLayout, selectedTypeText, addSetButton, weightRepsHeader, timeDistanceHeader, onlyRepsHeader, onlyTimeHeader,
                    exerciseRepsHeader, exerciseTimeHeader, exerciseRepsTimeHeader, previousNextLayout, exerciseWeightRepsTimeHeader);
            AppUiUtils.hideViews(setTypeCard, distanceDistanceSpeedSetsHeader, distancePaceSetsHeader, combinationHeader, singleHeader, noSetFoundLabel);

            lastLogLayout = findViewById(R.id.lastLogLayout);
            lastLogDetailsText = findViewById(R.id.txtLastLogDetails);
            lastLogCard = findViewById(R.id.lastLogCard);
            lastLogTitle = findViewById(R.id.lastLogTitleTxt);
            lastLogDate = findViewById(R.id.lastLogDateTxt);
            lastLogRecyclerView = findViewById(R.id.lastLogRV);

            // Must be looked up before clearWorkoutFields runs, because that method styles this
            // button.
            finishWorkoutButton = findViewById(R.id.finishWorkoutBtn);
            backButton.setOnClickListener(this);
            exerciseInfoButton.setOnClickListener(this);
            multiExerciseChildLayout.setOnClickListener(this);
            addSetButton.setOnClickListener(this);
            lastLogLayout.setOnClickListener(this);
            previousLabel.setOnClickListener(this);
            nextLabel.setOnClickListener(this);
            finishWorkoutButton.setOnClickListener(this);
            clearWorkoutFields();
            // The list extra, when present, replaces the empty default; the unchecked cast assumes
            // it holds WorkoutDO items.
            if (getIntent().getSerializableExtra("exerciseList") != null && !getIntent().getSerializableExtra("exerciseList").equals(""))
                exerciseList = (List<WorkoutDO>) getIntent().getSerializableExtra("exerciseList");
            // An explicit check-in id from the intent wins; otherwise the app-wide pending id is
            // used, which onSuccessEvent sets after a check-in.
            if (getIntent().getStringExtra("checkInId") != null && !getIntent().getStringExtra("checkInId").equalsIgnoreCase(""))
                checkInId = getIntent().getStringExtra("checkInId");
            else checkInId = AppApplication.pendingText;
            canAutoPlay = getIntent().getBooleanExtra("canAutoPlay", false);
            if (getIntent().getSerializableExtra("exerciseData") != null && !getIntent().getSerializableExtra("exerciseData").equals(""))
                workout = (WorkoutDO) getIntent().getSerializableExtra("exerciseData");
            if (getIntent().getStringExtra("screenType") != null && !getIntent().getStringExtra("screenType").equals(""))
                screenType = getIntent().getStringExtra("screenType");
            // Every media and log section starts hidden; bindWorkout and the log reply reveal only
            // what the current exercise has.
            AppUiUtils.hideViews(navBarTitle, timerImage, videoLayout, woGifImage,
                    woImage, youTubePlayerView, exerciseNameLabel,
                    titleLabel, notesLabel, multiExerciseLogLayout, setTypeCard,
                    lastLogLayout, lastLogCard, prLayout, finishWorkoutButton);
            // The last-log list sits inside the screen's scroll view, so its own nested scrolling
            // is turned off and it lays rows out vertically.
            lastLogRecyclerView.setNestedScrollingEnabled(false);
            lastLogRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            // The fullscreen icon lives inside the player's controller layout. If it is not found,
            // the failure is logged here and the rest of onCreate still runs.
            try {
                fullscreenIcon = videoView.findViewById(R.id.exo_fullscreen_icon);
                fullscreenIcon.setOnClickListener(new WaterIntakeClickListener(this, 1));
            } catch (Exception e) {
                AppLogger.debug(e.getLocalizedMessage());
            }
            // Auto-play binds the first item of the list and starts the timer only when a session
            // start time is recorded. Otherwise only the single exercise extra is bound, with a
            // dark back icon.
            if (canAutoPlay) {
                showWorkoutAt(currentIndex);
                if (AppApplication.lastSyncDate != null && !AppApplication.lastSyncDate.equals("")) {
                    startTimerTicker();
                }
            } else {
                backButton.setImageResource(R.drawable.back_black);
                if (workout != null) {
                    bindWorkout(workout);
                }
            }
            youTubePlayerView.addFullscreenListener(new FullscreenListener(this, 1));
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    /**
     * Formats the current time and the session start (AppApplication.lastSyncDate) with the same
     * yyyy-MM-dd HH:mm:ss pattern and posts a TimerTick carrying both strings, to run one second
     * later on this thread's looper. Callers check that lastSyncDate is set, since formatting null
     * would throw.
     */
    public final void startTimerTicker() {
        Calendar calendar = Calendar.getInstance();
        DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String currentTime = simpleDateFormat.format(calendar.getTime());
        String lastSyncTime = simpleDateFormat.format(AppApplication.lastSyncDate);
        new Handler().postDelayed(new UiTaskRunnable(new TimerTick(this, simpleDateFormat, currentTime, lastSyncTime), 14), 1000);
    }

    public Button finishWorkoutButton;

    /**
     * Fills the screen for one exercise: the ids used by later log calls, the name and notes, the
     * set type, one media view and the finish button, then requests the exercise's log. An
     * exception anywhere is logged and stops the rest, including loadRecord.
     */
    public final void bindWorkout(WorkoutDO workout) {
        try {
            // loadRecord and saveWorkoutLog send these ids, so they must be set before the
            // loadRecord call at the end.
            workoutId = workout.getCustomerWorkoutId();
            exerciseId = workout.getCustomerWorkoutExerciseId();
            if (workout.getCustomerWorkoutExercise() != null && !workout.getCustomerWorkoutExercise().equals("")) {
                AppUiUtils.setViewsVisible(exerciseNameLabel);
                exerciseNameLabel.setText(workout.getCustomerWorkoutExercise());
            } else AppUiUtils.hideViews(exerciseNameLabel);
            if (workout.getNotes() != null && !workout.getNotes().equals("")) {
                AppUiUtils.setViewsVisible(notesLabel);
                // Notes are parsed as compact HTML after two spaces are appended to them.
                notesLabel.setText(Html.fromHtml(workout.getNotes() + "  ", Html.FROM_HTML_MODE_COMPACT));
            } else AppUiUtils.hideViews(notesLabel);
            isSingleExercise = workout.getIsSingleExercise() != null && workout.getIsSingleExercise().equals("1");
            // setType takes the exercise's value, or is cleared when it has none. successResponse
            // derives a type from the records only when setType is
            // empty.
            if (workout.getSetType() != null && !workout.getSetType().equals(""))
                setType = workout.getSetType();
            else setType = "";
            // Media priority is the in-app video URL, then the third-party link (both played
            // through ExoPlayer), then the YouTube link, then the image or GIF. Each getter's
            // result is compared with "" directly, so each must be non-null.
            if (!workout.getInAppVideoUrl().equals("")) {
                AppUiUtils.hideViews(woImage, woGifImage, youTubePlayerView);
                AppUiUtils.setViewsVisible(videoLayout);
                playVideo(workout.getInAppVideoUrl());
            } else if (!workout.getThirdPartyVideoLink().equals("")) {
                AppUiUtils.setViewsVisible(videoLayout);
                AppUiUtils.hideViews(woImage, woGifImage, youTubePlayerView);
                playVideo(workout.getThirdPartyVideoLink());
            } else if (!workout.getYoutubeVideoLink().equals("")) {
                AppUiUtils.setViewsVisible(youTubePlayerView);
                AppUiUtils.hideViews(woImage, woGifImage, videoLayout);
                String videoUrl = workout.getYoutubeVideoLink();
                try {
                    // The id extracted from the link is handed to a VideoCuedListener once the
                    // player is ready. If extraction throws, the failure is logged and the YouTube
                    // view stays shown with nothing loaded.
                    String videoId = AppUiUtils.extractYoutubeVideoId(videoUrl);
                    youTubePlayerView.getYouTubePlayerWhenReady(new VideoCuedListener(this, videoId, 4));
                    youTubePlayerView.addYouTubePlayerListener(new PlayerEventAdapter(3));
                } catch (Exception e) {
                    AppLogger.debug(e.getLocalizedMessage());
                }
            } else if (!workout.getExerciseGif().equals("") && !workout.getExerciseGif().equals("https://www.media-host.example/static/")) {
                // Resets the video view to portrait at its normal height before an image is shown.
                isFullscreen = true;
                exitFullscreen();
                // The file type is the text from the last dot, compared case-insensitively. .gif
                // loads as an animation; .jpg, .jpeg and .png load with a spinner; any other
                // extension shows no media view. A URL with no dot makes substring(-1) throw, and
                // the outer catch then skips loadRecord.
                if (workout.getExerciseGif().substring(workout.getExerciseGif().lastIndexOf(".")).equalsIgnoreCase(".gif")) {
                    AppUiUtils.hideViews(woImage, videoLayout, youTubePlayerView);
                    AppUiUtils.setViewsVisible(woGifImage);
                    AppUiUtils.loadGifImage(this, woGifImage, workout.getExerciseGif());
                } else if (workout.getExerciseGif().substring(workout.getExerciseGif().lastIndexOf(".")).equalsIgnoreCase(".jpg") ||
                        workout.getExerciseGif().substring(workout.getExerciseGif().lastIndexOf(".")).equalsIgnoreCase(".jpeg") ||
                        workout.getExerciseGif().substring(workout.getExerciseGif().lastIndexOf(".")).equalsIgnoreCase(".png")) {
                    AppUiUtils.hideViews(videoLayout, woGifImage, youTubePlayerView);
                    AppUiUtils.setViewsVisible(woImage);
                    AppUiUtils.loadImageWithSpinner(this, woImage, workout.getExerciseGif());
                }
                if (currentIndex == exerciseList.size()) {
                    isFullscreen = true;
                    exitFullscreen();
                }
            } else AppUiUtils.hideViews(videoLayout, woGifImage, woImage, youTubePlayerView);
            // The finish button appears only on the last exercise, whichever media it shows.
            if (currentIndex == exerciseList.size()) {
                // When no list was passed, the size is 0, which never equals currentIndex 1, so
                // the button stays hidden in single mode.
                AppUiUtils.setViewsVisible(finishWorkoutButton);
            } else AppUiUtils.hideViews(finishWorkoutButton);
            // Set before loadRecord so that call shows the loading spinner for a fresh bind.
            isDataLoaded = true;
            loadRecord();
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    /**
     * Rebuilds every unit list from the current log. Each list starts with a placeholder name and
     * an empty value, followed by the log's units in order. For example, time units mins and secs
     * give names [Select Time Unit, mins, secs] and values ["", each unit's value]. The time,
     * distance and calories lists are bound to their spinners here; the weight lists and speed
     * names go to the row adapter later. Each list is cleared first, so a new log reply does not
     * stack on old entries.
     */
    public final void loadUnitSpinners() {
        poundageNames.clear();
        poundageValues.clear();
        timeUnitNames.clear();
        timeUnitValues.clear();
        distanceUnitNames.clear();
        distanceUnitValues.clear();
        caloriesUnitNames.clear();
        caloriesUnitValues.clear();
        speedNames.clear();

        poundageNames.add("Select");
        poundageValues.add("");
        for (int i = 0; i < exerciseLog.getPoundageUnits().size(); i++) {
            if (exerciseLog.getPoundageUnits().size() != 0) {
                poundageNames.add(String.valueOf(exerciseLog.getPoundageUnits().get(i).getUnitName()));
                poundageValues.add(String.valueOf(exerciseLog.getPoundageUnits().get(i).getUnitValue()));

            }
        }

        timeUnitNames.add("Select Time Unit");
        timeUnitValues.add("");
        for (int i = 0; i < exerciseLog.getTimeUnits().size(); i++) {
            if (exerciseLog.getTimeUnits().size() != 0) {
                timeUnitNames.add(String.valueOf(exerciseLog.getTimeUnits().get(i).getUnitName()));
                timeUnitValues.add(String.valueOf(exerciseLog.getTimeUnits().get(i).getUnitValue()));

            }
        }
        // A new adapter replaces the spinner's old one, so any earlier selection is lost until
        // populateUnitSelections sets it again.
        ArrayAdapter timeAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, timeUnitNames);
        timeSpinner.setAdapter(timeAdapter);

        distanceUnitNames.add("Select Distance Unit");
        distanceUnitValues.add("");
        for (int i = 0; i < exerciseLog.getDistanceUnits().size(); i++) {
            if (exerciseLog.getDistanceUnits().size() != 0) {
                distanceUnitNames.add(String.valueOf(exerciseLog.getDistanceUnits().get(i).getUnitName()));
                distanceUnitValues.add(String.valueOf(exerciseLog.getDistanceUnits().get(i).getUnitValue()));
            }
        }
        ArrayAdapter distanceAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, distanceUnitNames);
        distanceSpinner.setAdapter(distanceAdapter);

        caloriesUnitNames.add("Select Calories Unit");
        caloriesUnitValues.add("");
        for (int i = 0; i < exerciseLog.getCaloriesUnits().size(); i++) {
            if (exerciseLog.getCaloriesUnits().size() != 0) {
                caloriesUnitNames.add(String.valueOf(exerciseLog.getCaloriesUnits().get(i).getUnitName()));
                caloriesUnitValues.add(String.valueOf(exerciseLog.getCaloriesUnits().get(i).getUnitValue()));
            }
        }
        ArrayAdapter caloriesAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, caloriesUnitNames);
        caloriesSpinner.setAdapter(caloriesAdapter);
        // Speed choices are fixed, with a placeholder first like the unit lists.
        speedNames.add("Select Speed");
        speedNames.add("Fast");
        speedNames.add("Slow");
        speedNames.add("Walk");
        speedNames.add("Rest");
        speedNames.add("Easy");
    }

    /**
     * Pauses ExoPlayer and leaves YouTube fullscreen, then in auto-play asks before stopping the
     * workout (listener mode 1); otherwise it closes the screen. The default back handling is
     * never called, so in auto-play the dialog's listener decides whether the activity ends.
     */
    @Override
    public final void onBackPressed() {
        if (videoView.getPlayer() != null) {
            ((SimpleExoPlayer) videoView.getPlayer()).setPlayWhenReady(false);
            if (exitFullscreen != null) {
                exitFullscreen.invoke();
            }
        }
        if (canAutoPlay) {
            AppUiUtils.showConfirmDialogCancelable(this, getResources().getString(R.string.lbl_stop_workout), "Alert", "Yes", "No",
                    new AutoPlayDialogClickListener(this, 1), true, false);
        } else finish();
    }

    /**
     * Builds a fresh ExoPlayer for the URL, attaches it to videoView and marks it to play when
     * ready, then gives it a progressive (single-file) media source. Any exception is logged and
     * leaves the player in whatever state it had reached.
     */
    public final void playVideo(String video) {
        try {
            DefaultTrackSelector func = new DefaultTrackSelector(this);
            DefaultLoadControl loadControl = new DefaultLoadControl();
            ExoPlayerBuilder playerBuilder = new ExoPlayerBuilder(this);
            playerBuilder.setTrackSelector(func);
            playerBuilder.setLoadControl(loadControl);
            exoPlayer = playerBuilder.build();
            videoView.setPlayer(exoPlayer);
            exoPlayer.setPlayWhenReady(true);
            DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(this, Util.getUserAgent(this, "VideoPlayer"));
            DefaultDrmSessionManagerProvider drmSessionManager = new DefaultDrmSessionManagerProvider();
            // Sets a minimum of 3 retries for a failing load before the error is reported.
            DefaultLoadErrorHandlingPolicy loadErrorHandlingPolicy = new DefaultLoadErrorHandlingPolicy(3);
            DefaultExtractorsFactory extractor = new DefaultExtractorsFactory();
            BundledExtractorsAdapter mediaSourceFactory = new BundledExtractorsAdapter(extractor);
            // Any string parses to a Uri; an unreachable or non-media URL fails later inside the
            // player, not here.
            Uri dash = Uri.parse(video);
            MediaItem.Builder mediaItemBuilder = new MediaItem.Builder();
            mediaItemBuilder.setUri(dash);
            MediaItem mediaItem = mediaItemBuilder.build();
            MediaItem.LocalConfiguration localConfig = mediaItem.localConfiguration;
            // localConfiguration is present because a URI was set; the check turns a missing one
            // into an exception for the catch.
            Objects.requireNonNull(localConfig);
            DrmSessionManager drmSession = drmSessionManager.get(mediaItem);
            ProgressiveMediaSource mediaSource = new ProgressiveMediaSource(mediaItem,
                    dataSourceFactory, mediaSourceFactory, drmSession, loadErrorHandlingPolicy, 1048576);

            exoPlayer.setMediaSource(mediaSource);


            // The buffering listener is attached to this call's new player only.
            exoPlayer.addListener(new BufferingVisibilityListener(this, 5));
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }

    }

    /**
     * Restores the normal layout: the open-fullscreen icon, visible system bars, the action bar, a
     * portrait lock, and a full-width video view 200 dp tall. The height is converted to pixels
     * with the screen density, e.g. density 3.0 gives 600 px. isFullscreen is cleared at the end
     * whatever it was before.
     */
    public final void exitFullscreen() {
        if (fullscreenIcon != null) {
            fullscreenIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_fullscreen_open));
        }
        int NO_FLAGS = android.view.View.SYSTEM_UI_FLAG_VISIBLE;
        getWindow().getDecorView().setSystemUiVisibility(NO_FLAGS);
        if (getSupportActionBar() != null) {
            getSupportActionBar().show();
        }
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) videoView.getLayoutParams();
        layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        layoutParams.height = (int) (200 * getApplicationContext().getResources().getDisplayMetrics().density);
        videoView.setLayoutParams(layoutParams);
        isFullscreen = false;
    }

    /**
     * Only applies typefaces to labels and buttons; no field or value is cleared. The views must
     * already be looked up, or the helpers receive null.
     */
    public final void clearWorkoutFields() {
        AppUiUtils.applyBoldTypeface(this, prInfo, finishWorkoutButton);
        AppUiUtils.applySemiBoldTypeface(this, exerciseNameLabel, lastLogTitle, prLabel, prRmText, weightText);
        AppUiUtils.applyRegularTypeface(this, titleLabel, nextLabel, previousLabel);
        AppUiUtils.applyLightTypeface(this, notesLabel, lastLogDate, prDateText, prRepsLabel, prWeightLabel);
        AppUiUtils.applyRegularTypeface(this, selectedTypeText);
        AppUiUtils.applyBoldTypeface(this, addSetButton);
        AppUiUtils.applySemiBoldTypeface(this, unitLabel, setLabel, setWeightLabel, setWeightUnitLabel, setRepsLabel
                , setTimeLabel, setDistanceLabel, calorieLabel, onlyRepsSetLabel, onlyRepsLabel, onlyTimeLabel, onlyTimeUnitLabel,
                exerciseNameHeader, exerciseRepsLabel, excNameLabel, excTimeLabel, excTimeAddLabel, excNameRTLabel, excRepsTLabel
                , excTimeRLabel, excRTAddLabel);
    }

    /**
     * Builds the set type name/code table, adopts the current setType, lays out the matching
     * header and row adapter, prepares the unit spinners for types 2, 6 and 7, and then fills the
     * personal-record and previous-log sections. successResponse calls it after setType is settled
     * and rows of other types are removed.
     */
    public final void setupSetTypes() {
        // The lists are appended without clearing, so each log reply adds another copy; contains
        // and indexOf still find the first copy, so lookups stay correct. The display order
        // differs from the code order: code 21 follows 7, and 18 follows 14.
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
        // A known code becomes setTypeId, and its name goes into the hidden label, e.g. "4" gives
        // "Set Type: Only Time". An unknown code still drives the layout, but setTypeId keeps
        // whatever value it had before.
        if (setType != null && !setType.equalsIgnoreCase("")) {
            if (setTypeValues.contains(setType)) {
                setTypeId = setType;
                int position = setTypeValues.indexOf(setType);
                selectedTypeText.setText("Set Type: " + setTypeNames.get(position));
                AppUiUtils.hideViews(selectedTypeText);
            }
            // Layout first, then adapter: type 21's layout branch sets the weight and time units
            // that the adapter is built with.
            applySetTypeLayout(setType);
            setupSetLogAdapter();
        }

        // Types 2, 6 and 7 use the unit spinners. Their selections are restored from the records,
        // and then item listeners are attached with modes 0, 1 and 2 for time, distance and
        // calories.
        if (setTypeId.equalsIgnoreCase("2") || setTypeId.equalsIgnoreCase("6")
                || setTypeId.equalsIgnoreCase("7")) {

            populateUnitSelections();

            try {
                timeSpinner.setOnItemSelectedListener(new AutoPlayItemSelectedListener(this, 0));
                distanceSpinner.setOnItemSelectedListener(new AutoPlayItemSelectedListener(this, 1));
                caloriesSpinner.setOnItemSelectedListener(new AutoPlayItemSelectedListener(this, 2));
            } catch (Exception e) {
                AppLogger.debug(e.getLocalizedMessage());
            }
        }

        // The personal-record section shows for every package except one specific id, and only
        // when both the recorded date and the total RM are non-empty. For example, RM "5" and
        // weight "60" display as "5 X 60".
        if (!AppApplication.packageName.equalsIgnoreCase("com.example.clientapp")) {
            if ((exerciseLog.getRecordedDate() != null && !exerciseLog.getRecordedDate().equalsIgnoreCase("")) && (exerciseLog.getTotalRM() != null && !exerciseLog.getTotalRM().equalsIgnoreCase(""))) {
                AppUiUtils.setViewsVisible(prLayout);
                prDateText.setText("Recorded on " + exerciseLog.getRecordedDate());
                prRmText.setText(exerciseLog.getTotalRM());
                weightText.setText(exerciseLog.getTotalWeight());
                prInfo.setText(exerciseLog.getTotalRM() + " X " + exerciseLog.getTotalWeight());
            } else AppUiUtils.hideViews(prLayout);
        } else AppUiUtils.hideViews(prLayout);

        // Previous logs are pruned to the current set type only during an active session and
        // outside one specific package id.
        if (AppApplication.isInitialized && !AppApplication.packageName.equals("com.example.partnerapp")) {
            removeMismatchedPreviousLogs();
        }

        // The card toggle mirrors the last-log click. Rebinding hides the card, so the first reply
        // after a bind opens it with the up arrow, and each later reply, such as after a save,
        // flips it again.
        if (exerciseLog.getPreviousRecordLogs().size() > 0 && AppApplication.isInitialized && !AppApplication.packageName.equals("com.example.partnerapp")) {
            HomeListAdapter lastAdapter = new HomeListAdapter(this, exerciseLog.getPreviousRecordLogs(), setType, 1);
            lastLogRecyclerView.setAdapter(lastAdapter);
            AppUiUtils.setViewsVisible(lastLogLayout, lastLogDetailsText);
            lastLogDate.setText(exerciseLog.getLastDate());
            if (lastLogCard.getVisibility() == View.VISIBLE) {
                lastLogDetailsText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.chevron_right_black, 0);
                AppUiUtils.hideViews(lastLogCard);
            } else {
                lastLogDetailsText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.up_arrow, 0);
                AppUiUtils.setViewsVisible(lastLogCard);
            }
        } else AppUiUtils.hideViews(lastLogLayout, lastLogDetailsText);
    }

    /**
     * Chooses the time, distance and calories units for the spinners from the current records,
     * then rebuilds the row adapter. A record's unit is used when its name is in the list;
     * otherwise index 1, the first real unit, is used. All records are visited, so the last
     * record's units win: records with "mins" then "secs" leave "secs" selected. With no records,
     * every spinner takes index 1. If a unit list holds only its placeholder, get(1) throws, the
     * catch logs it and the adapter is not rebuilt.
     */
    public final void populateUnitSelections() {
        try {
            if (exerciseLog.getCurrentRecordLogs() != null && exerciseLog.getCurrentRecordLogs().size() > 0) {
                for (int i = 0; i < exerciseLog.getCurrentRecordLogs().size(); i++) {

                    if (exerciseLog.getCurrentRecordLogs().get(i).getTimeUnit() != null) {
                        if (timeUnitNames.contains(exerciseLog.getCurrentRecordLogs().get(i).getTimeUnit())) {
                            selectedTimeUnit = exerciseLog.getCurrentRecordLogs().get(i).getTimeUnit();
                            int position = timeUnitNames.indexOf(exerciseLog.getCurrentRecordLogs().get(i).getTimeUnit());
                            timeSpinner.setSelection(position);
                            selectedTimeUnitValue = (String) timeUnitValues.get(position);
                        } else {
                            timeSpinner.setSelection(1);
                            selectedTimeUnit = (String) timeUnitNames.get(1);
                            selectedTimeUnitValue = (String) timeUnitValues.get(1);
                        }
                    } else {
                        timeSpinner.setSelection(1);
                        selectedTimeUnit = (String) timeUnitNames.get(1);
                        selectedTimeUnitValue = (String) timeUnitValues.get(1);
                    }
                    if (exerciseLog.getCurrentRecordLogs().get(i).getDistanceUnit() != null) {
                        if (distanceUnitNames.contains(exerciseLog.getCurrentRecordLogs().get(i).getDistanceUnit())) {
                            selectedDistanceUnit = exerciseLog.getCurrentRecordLogs().get(i).getDistanceUnit();
                            int position = distanceUnitNames.indexOf(exerciseLog.getCurrentRecordLogs().get(i).getDistanceUnit());
                            distanceSpinner.setSelection(position);
                            selectedDistanceUnitValue = (String) distanceUnitValues.get(position);
                        } else {
                            distanceSpinner.setSelection(1);
                            selectedDistanceUnit = (String) distanceUnitNames.get(1);
                            selectedDistanceUnitValue = (String) distanceUnitValues.get(1);
                        }
                    } else {
                        distanceSpinner.setSelection(1);
                        selectedDistanceUnit = (String) distanceUnitNames.get(1);
                        selectedDistanceUnitValue = (String) distanceUnitValues.get(1);
                    }

                    if (exerciseLog.getCurrentRecordLogs().get(i).getCaloriesUnit() != null) {
                        if (caloriesUnitNames.contains(exerciseLog.getCurrentRecordLogs().get(i).getCaloriesUnit())) {
                            selectedCaloriesUnit = exerciseLog.getCurrentRecordLogs().get(i).getCaloriesUnit();
                            int position = caloriesUnitNames.indexOf(exerciseLog.getCurrentRecordLogs().get(i).getCaloriesUnit());
                            caloriesSpinner.setSelection(position);
                            selectedCaloriesUnitValue = (String) caloriesUnitValues.get(position);
                        } else {
                            caloriesSpinner.setSelection(1);
                            selectedCaloriesUnit = (String) caloriesUnitNames.get(1);
                            selectedCaloriesUnitValue = (String) caloriesUnitValues.get(1);
                        }
                    } else {
                        caloriesSpinner.setSelection(1);
                        selectedCaloriesUnit = (String) caloriesUnitNames.get(1);
                        selectedCaloriesUnitValue = (String) caloriesUnitValues.get(1);
                    }
                }
                setupSetLogAdapter();
            } else {

                timeSpinner.setSelection(1);
                distanceSpinner.setSelection(1);
                caloriesSpinner.setSelection(1);
                selectedDistanceUnit = (String) distanceUnitNames.get(1);
                selectedDistanceUnitValue = (String) distanceUnitValues.get(1);
                selectedTimeUnit = (String) timeUnitNames.get(1);
                selectedTimeUnitValue = (String) timeUnitValues.get(1);
                selectedCaloriesUnit = (String) caloriesUnitNames.get(1);
                selectedCaloriesUnitValue = (String) caloriesUnitValues.get(1);
                setupSetLogAdapter();

            }
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }


    /**
     * Pads the current record list with blank rows when the padding resource is "1", then shows
     * the rows in a new adapter or shows the "No sets found" state. Types 5, 6, 7 and 21 are never
     * padded. For example, one saved set of type 1 gets two blank rows to make three, and an empty
     * list gets three rows, or one on an assessment screen.
     */
    public final void setupSetLogAdapter() {
        try {
            if (getResources().getString(R.string.APPEND_EXERCISE_LOG_LIST).equalsIgnoreCase("1")) {
                // Padding adds nothing on later calls: once the list has three rows, or one row on
                // assessment (which the top-up excludes), nothing more is added. This matters
                // because this method can run more than once per reply.
                if (exerciseLog.getCurrentRecordLogs() == null || exerciseLog.getCurrentRecordLogs().size() != 0) {
                    if (exerciseLog.getCurrentRecordLogs().size() < 3 && !setTypeId.equalsIgnoreCase("5") && !setTypeId.equalsIgnoreCase("6") && !setTypeId.equalsIgnoreCase("7") && !setTypeId.equalsIgnoreCase("21") && !screenType.equalsIgnoreCase("assessment"))
                        for (int i = exerciseLog.getCurrentRecordLogs().size(); i < 3; i++)
                            exerciseLog.getCurrentRecordLogs().add(new SetLogDO());
                } else if (!setTypeId.equalsIgnoreCase("5") && !setTypeId.equalsIgnoreCase("6") && !setTypeId.equalsIgnoreCase("7") && !setTypeId.equalsIgnoreCase("21")) {
                    if (screenType.equalsIgnoreCase("assessment")) {
                        exerciseLog.getCurrentRecordLogs().add(new SetLogDO());
                    } else
                        for (int i = 0; i < 3; i++) exerciseLog.getCurrentRecordLogs().add(new SetLogDO());
                }
            }
            if (exerciseLog.getCurrentRecordLogs() != null && exerciseLog.getCurrentRecordLogs().size() > 0) {
                AppUiUtils.setViewsVisible(setTypeCard);
                if (screenType.equalsIgnoreCase("assessment")) {
                    AppUiUtils.hideViews(addSetButton);
                }
                // The list sits inside the outer scroll view, so nested scrolling is off and the
                // whole list scrolls with the page.
                setRecyclerView.setLayoutManager(new LinearLayoutManager(this));
                setRecyclerView.setNestedScrollingEnabled(false);
                setRecyclerView.setHasFixedSize(true);
                AppPreferences.getInstance();
                AppPreferences.getString("USER_ID", "");
                // The adapter shares exerciseLog's record list, so rows appended here or by the
                // add-set click appear once it is notified.
                setAdapter = new WorkoutLogAdapter(this, exerciseLog.getCurrentRecordLogs(), poundageNames, poundageValues, timeUnitNames, timeUnitValues, setTypeId, selectedTimeUnit, selectedTimeUnitValue, selectedDistanceUnit, selectedDistanceUnitValue, selectedCaloriesUnit, selectedCaloriesUnitValue, this, speedNames, selectedPoundageUnit, selectedPoundageUnitValue);
                setRecyclerView.setAdapter(setAdapter);
            } else {
                // No rows: every header and the set card are hidden and the empty label is shown.
                AppUiUtils.hideViews(weightRepsHeader, timeDistanceHeader, onlyRepsHeader, onlyTimeHeader, exerciseRepsHeader, exerciseTimeHeader, exerciseRepsTimeHeader, setRecyclerView, distanceDistanceSpeedSetsHeader, distancePaceSetsHeader, combinationHeader, singleHeader, setTypeCard, exerciseWeightRepsTimeHeader);
                AppUiUtils.setViewsVisible(noSetFoundLabel);
                noSetFoundLabel.setText("No sets found");
            }
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }

    }

    /**
     * Removes every previous log whose set type is non-empty and differs from setType (ignoring
     * case), and keeps untyped ones. After each removal it restarts from the front by recursion
     * and breaks out of the old loop, so no index is skipped. For example, types 1, 2, empty, 1
     * with setType 1 leave 1, empty, 1. The recursion depth equals the number of removals.
     */
    public final void removeMismatchedPreviousLogs() {
        try {
            if (exerciseLog.getPreviousRecordLogs() != null && exerciseLog.getPreviousRecordLogs().size() > 0) {
                for (int i = 0; i < exerciseLog.getPreviousRecordLogs().size(); i++) {

                    if (exerciseLog.getPreviousRecordLogs().get(i).getSetType() != null && !exerciseLog.getPreviousRecordLogs().get(i).getSetType().equalsIgnoreCase("") && !exerciseLog.getPreviousRecordLogs().get(i).getSetType().equalsIgnoreCase(setType)) {
                        exerciseLog.getPreviousRecordLogs().remove(i);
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
     * Shows the header group and controls for one set type code and hides the others; unknown
     * codes hide the whole set table. For types 9 to 19 and 21, the column titles take their units
     * from the current records and fall back to km and mins. Records are visited in order, so the
     * last record's units end up in the titles. Types 2, 6 and 7 also restore the unit spinners.
     */
    public final void applySetTypeLayout(String setType) {
        try {
            if (setType.equalsIgnoreCase("1")) {

                // Type 1 shows the weight-and-reps header and keeps the add-set button.
                AppUiUtils.setViewsVisible(setTypeCard, weightRepsHeader, setRecyclerView, addSetButton);
                AppUiUtils.hideViews(defaultUnitLayout, timeDistanceHeader, onlyRepsHeader,
                        onlyTimeHeader, exerciseRepsHeader, exerciseTimeHeader, exerciseRepsTimeHeader, distanceDistanceSpeedSetsHeader,
                        distancePaceSetsHeader, combinationHeader, singleHeader, noSetFoundLabel, exerciseWeightRepsTimeHeader);
            } else if (setType.equalsIgnoreCase("2")) {

                // Type 2 shows all three unit spinners, type 6 below shows only the time spinner,
                // and type 7 hides distance and calories while leaving the time spinner as it was.
                AppUiUtils.setViewsVisible(setTypeCard, defaultUnitLayout, timeDistanceHeader, distanceSpinner, caloriesSpinner,
                        setRecyclerView, addSetButton);
                AppUiUtils.hideViews(weightRepsHeader, onlyRepsHeader,
                        onlyTimeHeader, exerciseRepsHeader, exerciseTimeHeader, exerciseRepsTimeHeader, distanceDistanceSpeedSetsHeader,
                        distancePaceSetsHeader, combinationHeader, singleHeader, noSetFoundLabel, exerciseWeightRepsTimeHeader);
                populateUnitSelections();
            } else if (setType.equalsIgnoreCase("3") || setType.equalsIgnoreCase("20")) {

                // Codes 3 and 20 share the reps-only header.
                AppUiUtils.setViewsVisible(setTypeCard, onlyRepsHeader, setRecyclerView, addSetButton);
                AppUiUtils.hideViews(defaultUnitLayout, weightRepsHeader, timeDistanceHeader,
                        onlyTimeHeader, exerciseRepsHeader, exerciseTimeHeader, exerciseRepsTimeHeader, distanceDistanceSpeedSetsHeader,
                        distancePaceSetsHeader, combinationHeader, singleHeader, noSetFoundLabel, exerciseWeightRepsTimeHeader);
            } else if (setType.equalsIgnoreCase("4")) {

                AppUiUtils.setViewsVisible(setTypeCard, onlyTimeHeader, setRecyclerView, addSetButton);
                AppUiUtils.hideViews(defaultUnitLayout, weightRepsHeader, timeDistanceHeader,
                        onlyRepsHeader, exerciseRepsHeader, exerciseTimeHeader, exerciseRepsTimeHeader, distanceDistanceSpeedSetsHeader,
                        distancePaceSetsHeader, combinationHeader, singleHeader, noSetFoundLabel, exerciseWeightRepsTimeHeader);
            } else if (setType.equalsIgnoreCase("5")) {

                // From type 5 onward the add-set button is hidden, so rows come only from the log
                // reply and any padding.
                AppUiUtils.setViewsVisible(setTypeCard, exerciseRepsHeader, setRecyclerView);
                AppUiUtils.hideViews(defaultUnitLayout, weightRepsHeader, timeDistanceHeader,
                        onlyRepsHeader, onlyTimeHeader, exerciseTimeHeader, exerciseRepsTimeHeader,
                        addSetButton, distanceDistanceSpeedSetsHeader, distancePaceSetsHeader, combinationHeader,
                        singleHeader, noSetFoundLabel, exerciseWeightRepsTimeHeader);
            } else if (setType.equalsIgnoreCase("6")) {
                AppUiUtils.setViewsVisible(setTypeCard, exerciseTimeHeader, defaultUnitLayout, timeSpinner, setRecyclerView);
                AppUiUtils.hideViews(weightRepsHeader, onlyRepsHeader, onlyTimeHeader,
                        exerciseRepsHeader, distanceSpinner, caloriesSpinner, timeDistanceHeader, exerciseRepsTimeHeader, addSetButton, distanceDistanceSpeedSetsHeader,
                        distancePaceSetsHeader, combinationHeader, singleHeader, noSetFoundLabel, exerciseWeightRepsTimeHeader);
                populateUnitSelections();
            } else if (setType.equalsIgnoreCase("7")) {

                AppUiUtils.setViewsVisible(setTypeCard, defaultUnitLayout, exerciseRepsTimeHeader, setRecyclerView);
                AppUiUtils.hideViews(weightRepsHeader, onlyRepsHeader,
                        onlyTimeHeader, exerciseRepsHeader, distanceSpinner, caloriesSpinner,
                        timeDistanceHeader, exerciseTimeHeader,
                        addSetButton, distanceDistanceSpeedSetsHeader, distancePaceSetsHeader, combinationHeader,
                        singleHeader, noSetFoundLabel, exerciseWeightRepsTimeHeader);
                populateUnitSelections();
            } else if (setType.equalsIgnoreCase("8")) {

                // Type 8 hides the whole set table, including the card and the row list.
                AppUiUtils.hideViews(setTypeCard, weightRepsHeader, timeDistanceHeader, onlyRepsHeader,
                        onlyTimeHeader, exerciseRepsHeader, distanceSpinner, caloriesSpinner,
                        timeDistanceHeader, exerciseTimeHeader, addSetButton,
                        defaultUnitLayout, exerciseRepsTimeHeader, setRecyclerView, distanceDistanceSpeedSetsHeader,
                        distancePaceSetsHeader, combinationHeader, singleHeader, noSetFoundLabel,
                        exerciseWeightRepsTimeHeader);
            } else if (setType.equalsIgnoreCase("9")) {
                // For type 9 the first column reads "Distance (unit)" over "Speed (Fast)". The
                // second column uses the secondary distance unit and the record's speed value; for
                // example, unit m and speed Slow give "Distance (m)" over "Speed (Slow)".
                if (exerciseLog.getCurrentRecordLogs() != null && exerciseLog.getCurrentRecordLogs().size() > 0) {
                    for (int i = 0; i < exerciseLog.getCurrentRecordLogs().size(); i++) {

                        if (exerciseLog.getCurrentRecordLogs().get(i).getDistanceUnit() != null && !exerciseLog.getCurrentRecordLogs().get(i).getDistanceUnit().equalsIgnoreCase(""))
                            priDistanceLabel.setText("Distance (" + exerciseLog.getCurrentRecordLogs().get(i).getDistanceUnit() + ")\nSpeed (Fast)");
                        else priDistanceLabel.setText("Distance (km)\nSpeed (Fast)");
                        StringBuilder sbr = new StringBuilder();
                        if (exerciseLog.getCurrentRecordLogs().get(i).getSecondaryDistanceUnits() != null && !exerciseLog.getCurrentRecordLogs().get(i).getSecondaryDistanceUnits().equalsIgnoreCase(""))
                            sbr.append("Distance (" + exerciseLog.getCurrentRecordLogs().get(i).getSecondaryDistanceUnits() + ")");
                        else sbr.append("Distance (km)");
                        if (sbr.length() > 0) {
                            if (exerciseLog.getCurrentRecordLogs().get(i).getSpeedValue() != null && !exerciseLog.getCurrentRecordLogs().get(i).getSpeedValue().equalsIgnoreCase(""))
                                sbr.append("\nSpeed (" + exerciseLog.getCurrentRecordLogs().get(i).getSpeedValue() + ")");
                            else sbr.append("\nSpeed(Fast)");
                        } else sbr.append("Distance (km)\nSpeed (Fast)");
                        secDistanceLabel.setText(sbr.toString());
                    }
                } else {
                    priDistanceLabel.setText("Distance (km) \nSpeed (Fast)");
                    secDistanceLabel.setText("Distance (km) \nSpeed (Fast)");
                }
                AppUiUtils.setViewsVisible(setTypeCard, distanceDistanceSpeedSetsHeader, setRecyclerView);
                AppUiUtils.hideViews(weightRepsHeader, timeDistanceHeader, onlyRepsHeader,
                        onlyTimeHeader, exerciseRepsHeader, distanceSpinner, caloriesSpinner,
                        timeDistanceHeader, exerciseTimeHeader, defaultUnitLayout,
                        exerciseRepsTimeHeader, distancePaceSetsHeader, combinationHeader, singleHeader,
                        addSetButton, noSetFoundLabel, exerciseWeightRepsTimeHeader);
            } else if (setType.equalsIgnoreCase("10")) {
                // Type 10 follows the same pattern with time units, and with mins as the fallback.
                if (exerciseLog.getCurrentRecordLogs() != null && exerciseLog.getCurrentRecordLogs().size() > 0) {
                    for (int i = 0; i < exerciseLog.getCurrentRecordLogs().size(); i++) {
                        if (exerciseLog.getCurrentRecordLogs().get(i).getTimeUnit() != null && !exerciseLog.getCurrentRecordLogs().get(i).getTimeUnit().equalsIgnoreCase(""))
                            priDistanceLabel.setText("Time (" + exerciseLog.getCurrentRecordLogs().get(i).getTimeUnit() + ")\nSpeed (Fast)");
                        else priDistanceLabel.setText("Time (mins)\nSpeed (Fast)");
                        StringBuilder sbr = new StringBuilder();
                        if (exerciseLog.getCurrentRecordLogs().get(i).getSecondayTimeUnits() != null && !exerciseLog.getCurrentRecordLogs().get(i).getSecondayTimeUnits().equalsIgnoreCase(""))
                            sbr.append("Time (" + exerciseLog.getCurrentRecordLogs().get(i).getSecondayTimeUnits() + ")");
                        else sbr.append("Time (mins)");
                        if (sbr.length() > 0) {
                            if (exerciseLog.getCurrentRecordLogs().get(i).getSpeedValue() != null && !exerciseLog.getCurrentRecordLogs().get(i).getSpeedValue().equalsIgnoreCase(""))
                                sbr.append("\nSpeed (" + exerciseLog.getCurrentRecordLogs().get(i).getSpeedValue() + ")");
                            else sbr.append("\nSpeed(Fast)");

                        } else sbr.append("Distance (km)\nSpeed (Fast)");
                        secDistanceLabel.setText(sbr.toString());
                    }
                } else {
                    priDistanceLabel.setText("Time (mins) \nSpeed (Fast)");
                    secDistanceLabel.setText("Time (mins) \nSpeed (Fast)");
                }
                AppUiUtils.setViewsVisible(setTypeCard, distanceDistanceSpeedSetsHeader, setRecyclerView);
                AppUiUtils.hideViews(weightRepsHeader, timeDistanceHeader, onlyRepsHeader,
                        onlyTimeHeader, exerciseRepsHeader, distanceSpinner, caloriesSpinner,
                        timeDistanceHeader, exerciseTimeHeader, defaultUnitLayout,
                        exerciseRepsTimeHeader, distancePaceSetsHeader, combinationHeader, singleHeader,
                        addSetButton, noSetFoundLabel, exerciseWeightRepsTimeHeader);
            } else if (setType.equalsIgnoreCase("11")) {
                // Type 11 titles the first column with the distance unit and the second with the
                // secondary time unit and the speed.
                if (exerciseLog.getCurrentRecordLogs() != null && exerciseLog.getCurrentRecordLogs().size() > 0) {
                    for (int i = 0; i < exerciseLog.getCurrentRecordLogs().size(); i++) {
                        if (exerciseLog.getCurrentRecordLogs().get(i).getDistanceUnit() != null && !exerciseLog.getCurrentRecordLogs().get(i).getDistanceUnit().equalsIgnoreCase(""))
                            timeDistanceLabel.setText("Distance (" + exerciseLog.getCurrentRecordLogs().get(i).getDistanceUnit() + ") \nSpeed (Fast)");
                        else timeDistanceLabel.setText("Distance (km) \nSpeed (Fast)");
                        StringBuilder sbr = new StringBuilder();
                        if (exerciseLog.getCurrentRecordLogs().get(i).getSecondayTimeUnits() != null && !exerciseLog.getCurrentRecordLogs().get(i).getSecondayTimeUnits().equalsIgnoreCase(""))
                            sbr.append("Time (" + exerciseLog.getCurrentRecordLogs().get(i).getSecondayTimeUnits() + ")");
                        else sbr.append("Time (mins)");
                        if (sbr.length() > 0) {
                            if (exerciseLog.getCurrentRecordLogs().get(i).getSpeedValue() != null && !exerciseLog.getCurrentRecordLogs().get(i).getSpeedValue().equalsIgnoreCase(""))
                                sbr.append("\nSpeed (" + exerciseLog.getCurrentRecordLogs().get(i).getSpeedValue() + ")");
                            else sbr.append("\nSpeed(Fast)");

                        } else sbr.append("Time (mins)\nSpeed (Fast)");
                        paceLabel.setText(sbr.toString());
                    }
                } else {
                    timeDistanceLabel.setText("Distance (km) \nSpeed (Fast)");
                    paceLabel.setText("Time (mins) \nSpeed (Fast)");
                }
                AppUiUtils.setViewsVisible(setTypeCard, distancePaceSetsHeader, setRecyclerView);
                AppUiUtils.hideViews(weightRepsHeader, timeDistanceHeader, onlyRepsHeader,
                        onlyTimeHeader, exerciseRepsHeader, distanceSpinner, caloriesSpinner,
                        timeDistanceHeader, exerciseTimeHeader, defaultUnitLayout,
                        exerciseRepsTimeHeader, distanceDistanceSpeedSetsHeader, combinationHeader, singleHeader,
                        addSetButton, noSetFoundLabel, exerciseWeightRepsTimeHeader);
            } else if (setType.equalsIgnoreCase("12")) {
                // Types 12 and 13 set only the first column's title; the remaining columns keep
                // their layout text.
                if (exerciseLog.getCurrentRecordLogs() != null && exerciseLog.getCurrentRecordLogs().size() > 0) {
                    for (int i = 0; i < exerciseLog.getCurrentRecordLogs().size(); i++) {
                        if (exerciseLog.getCurrentRecordLogs().get(i).getDistanceUnit() != null && !exerciseLog.getCurrentRecordLogs().get(i).getDistanceUnit().equalsIgnoreCase(""))
                            timeDistanceLabel.setText("Distance (" + exerciseLog.getCurrentRecordLogs().get(i).getDistanceUnit() + ")");
                        else timeDistanceLabel.setText("Distance (km)");
                    }
                } else timeDistanceLabel.setText("Distance (km)");
                AppUiUtils.setViewsVisible(setTypeCard, distancePaceSetsHeader, setRecyclerView);
                AppUiUtils.hideViews(weightRepsHeader, timeDistanceHeader, onlyRepsHeader,
                        onlyTimeHeader, exerciseRepsHeader, distanceSpinner, caloriesSpinner,
                        timeDistanceHeader, exerciseTimeHeader, defaultUnitLayout,
                        exerciseRepsTimeHeader, distanceDistanceSpeedSetsHeader, combinationHeader, singleHeader,
                        addSetButton, noSetFoundLabel, exerciseWeightRepsTimeHeader);
            } else if (setType.equalsIgnoreCase("13")) {
                if (exerciseLog.getCurrentRecordLogs() != null && exerciseLog.getCurrentRecordLogs().size() > 0) {
                    for (int i = 0; i < exerciseLog.getCurrentRecordLogs().size(); i++) {
                        if (exerciseLog.getCurrentRecordLogs().get(i).getTimeUnit() != null && !exerciseLog.getCurrentRecordLogs().get(i).getTimeUnit().equalsIgnoreCase(""))
                            timeDistanceLabel.setText("Time (" + exerciseLog.getCurrentRecordLogs().get(i).getTimeUnit() + ")");
                        else timeDistanceLabel.setText("Time (mins)");
                    }
                } else timeDistanceLabel.setText("Distance (mins)");
                AppUiUtils.setViewsVisible(setTypeCard, distancePaceSetsHeader, setRecyclerView);
                AppUiUtils.hideViews(weightRepsHeader, timeDistanceHeader, onlyRepsHeader,
                        onlyTimeHeader, exerciseRepsHeader, distanceSpinner, caloriesSpinner,
                        timeDistanceHeader, exerciseTimeHeader, defaultUnitLayout,
                        exerciseRepsTimeHeader, distanceDistanceSpeedSetsHeader, combinationHeader, singleHeader,
                        addSetButton, noSetFoundLabel, exerciseWeightRepsTimeHeader);
            } else if (setType.equalsIgnoreCase("14")) {
                // Types 14 to 18 share the combination header. The first column is a distance or
                // time with its unit, and the second is Speed, Time with its unit, or Pace
                // (mm:ss).
                if (exerciseLog.getCurrentRecordLogs() != null && exerciseLog.getCurrentRecordLogs().size() > 0) {
                    for (int i = 0; i < exerciseLog.getCurrentRecordLogs().size(); i++) {
                        if (exerciseLog.getCurrentRecordLogs().get(i).getDistanceUnit() != null && !exerciseLog.getCurrentRecordLogs().get(i).getDistanceUnit().equalsIgnoreCase(""))
                            distanceTimeLabel.setText("Distance (" + exerciseLog.getCurrentRecordLogs().get(i).getDistanceUnit() + ")");
                        else distanceTimeLabel.setText("Distance (km)");
                    }
                    timePaceLabel.setText("Speed");
                } else {
                    distanceTimeLabel.setText("Distance (km)");
                    timePaceLabel.setText("Speed");
                }
                AppUiUtils.setViewsVisible(setTypeCard, combinationHeader, setRecyclerView);
                AppUiUtils.hideViews(weightRepsHeader, timeDistanceHeader, onlyRepsHeader,
                        onlyTimeHeader, exerciseRepsHeader, distanceSpinner, caloriesSpinner,
                        timeDistanceHeader, exerciseTimeHeader, defaultUnitLayout,
                        exerciseRepsTimeHeader, distanceDistanceSpeedSetsHeader, distancePaceSetsHeader, singleHeader,
                        addSetButton, noSetFoundLabel, exerciseWeightRepsTimeHeader);
            } else if (setType.equalsIgnoreCase("15")) {
                if (exerciseLog.getCurrentRecordLogs() != null && exerciseLog.getCurrentRecordLogs().size() > 0) {
                    for (int i = 0; i < exerciseLog.getCurrentRecordLogs().size(); i++) {
                        if (exerciseLog.getCurrentRecordLogs().get(i).getDistanceUnit() != null && !exerciseLog.getCurrentRecordLogs().get(i).getDistanceUnit().equalsIgnoreCase("")) {
                            distanceTimeLabel.setText("Distance (" + exerciseLog.getCurrentRecordLogs().get(i).getDistanceUnit() + ")");
                        } else distanceTimeLabel.setText("Distance (km)");
                        if (exerciseLog.getCurrentRecordLogs().get(i).getTimeUnit() != null && !exerciseLog.getCurrentRecordLogs().get(i).getTimeUnit().equalsIgnoreCase("")) {
                            timePaceLabel.setText("Time (" + exerciseLog.getCurrentRecordLogs().get(i).getTimeUnit() + ")");
                        } else timePaceLabel.setText("Time (mins)");
                    }

                } else {
                    distanceTimeLabel.setText("Distance (km)");
                    timePaceLabel.setText("Time (mins)");
                }
                AppUiUtils.setViewsVisible(setTypeCard, combinationHeader, setRecyclerView);
                AppUiUtils.hideViews(weightRepsHeader, timeDistanceHeader, onlyRepsHeader,
                        onlyTimeHeader, exerciseRepsHeader, distanceSpinner, caloriesSpinner,
                        timeDistanceHeader, exerciseTimeHeader, defaultUnitLayout,
                        exerciseRepsTimeHeader, distanceDistanceSpeedSetsHeader, distancePaceSetsHeader, singleHeader,
                        addSetButton, noSetFoundLabel, exerciseWeightRepsTimeHeader);
            } else if (setType.equalsIgnoreCase("16")) {
                if (exerciseLog.getCurrentRecordLogs() != null && exerciseLog.getCurrentRecordLogs().size() > 0) {
                    for (int i = 0; i < exerciseLog.getCurrentRecordLogs().size(); i++) {
                        if (exerciseLog.getCurrentRecordLogs().get(i).getDistanceUnit() != null && !exerciseLog.getCurrentRecordLogs().get(i).getDistanceUnit().equalsIgnoreCase("")) {
                            distanceTimeLabel.setText("Distance (" + exerciseLog.getCurrentRecordLogs().get(i).getDistanceUnit() + ")");
                        } else distanceTimeLabel.setText("Distance (km)");
                    }
                    timePaceLabel.setText("Pace (mm:ss)");

                } else {
                    distanceTimeLabel.setText("Distance (km)");
                    timePaceLabel.setText("Pace (mm:ss)");
                }
                AppUiUtils.setViewsVisible(setTypeCard, combinationHeader, setRecyclerView);
                AppUiUtils.hideViews(weightRepsHeader, timeDistanceHeader, onlyRepsHeader,
                        onlyTimeHeader, exerciseRepsHeader, distanceSpinner, caloriesSpinner,
                        timeDistanceHeader, exerciseTimeHeader, defaultUnitLayout,
                        exerciseRepsTimeHeader, distanceDistanceSpeedSetsHeader, distancePaceSetsHeader, singleHeader,
                        addSetButton, noSetFoundLabel, exerciseWeightRepsTimeHeader);
            } else if (setType.equalsIgnoreCase("17")) {
                if (exerciseLog.getCurrentRecordLogs() != null && exerciseLog.getCurrentRecordLogs().size() > 0) {
                    for (int i = 0; i < exerciseLog.getCurrentRecordLogs().size(); i++) {
                        if (exerciseLog.getCurrentRecordLogs().get(i).getTimeUnit() != null && !exerciseLog.getCurrentRecordLogs().get(i).getTimeUnit().equalsIgnoreCase("")) {
                            distanceTimeLabel.setText("Time (" + exerciseLog.getCurrentRecordLogs().get(i).getTimeUnit() + ")");
                        } else distanceTimeLabel.setText("Time (mins)");
                    }
                    timePaceLabel.setText("Pace (mm:ss)");

                } else {
                    distanceTimeLabel.setText("Time (mins)");
                    timePaceLabel.setText("Pace (mm:ss)");
                }
                AppUiUtils.setViewsVisible(setTypeCard, combinationHeader, setRecyclerView);
                AppUiUtils.hideViews(weightRepsHeader, timeDistanceHeader, onlyRepsHeader,
                        onlyTimeHeader, exerciseRepsHeader, distanceSpinner, caloriesSpinner,
                        timeDistanceHeader, exerciseTimeHeader, defaultUnitLayout,
                        exerciseRepsTimeHeader, distanceDistanceSpeedSetsHeader, distancePaceSetsHeader, singleHeader,
                        addSetButton, noSetFoundLabel, exerciseWeightRepsTimeHeader);
            } else if (setType.equalsIgnoreCase("18")) {
                if (exerciseLog.getCurrentRecordLogs() != null && exerciseLog.getCurrentRecordLogs().size() > 0) {
                    for (int i = 0; i < exerciseLog.getCurrentRecordLogs().size(); i++) {
                        if (exerciseLog.getCurrentRecordLogs().get(i).getTimeUnit() != null && !exerciseLog.getCurrentRecordLogs().get(i).getTimeUnit().equalsIgnoreCase(""))
                            distanceTimeLabel.setText("Time (" + exerciseLog.getCurrentRecordLogs().get(i).getTimeUnit() + ")");
                        else distanceTimeLabel.setText("Time (mins)");
                    }
                    timePaceLabel.setText("Speed");
                } else {
                    distanceTimeLabel.setText("Time (mins)");
                    timePaceLabel.setText("Speed");
                }
                AppUiUtils.setViewsVisible(setTypeCard, combinationHeader, setRecyclerView);
                AppUiUtils.hideViews(weightRepsHeader, timeDistanceHeader, onlyRepsHeader,
                        onlyTimeHeader, exerciseRepsHeader, distanceSpinner, caloriesSpinner,
                        timeDistanceHeader, exerciseTimeHeader, defaultUnitLayout,
                        exerciseRepsTimeHeader, distanceDistanceSpeedSetsHeader, distancePaceSetsHeader, singleHeader,
                        addSetButton, noSetFoundLabel, exerciseWeightRepsTimeHeader);
            } else if (setType.equalsIgnoreCase("19")) {
                if (exerciseLog.getCurrentRecordLogs() != null && exerciseLog.getCurrentRecordLogs().size() > 0) {
                    for (int i = 0; i < exerciseLog.getCurrentRecordLogs().size(); i++) {
                        if (exerciseLog.getCurrentRecordLogs().get(i).getDistanceUnit() != null && !exerciseLog.getCurrentRecordLogs().get(i).getDistanceUnit().equalsIgnoreCase("")) {
                            singleLabel.setText("Distance (" + exerciseLog.getCurrentRecordLogs().get(i).getDistanceUnit() + ")");
                        } else singleLabel.setText("Distance (km)");
                    }
                } else singleLabel.setText("Distance (Km)");
                AppUiUtils.setViewsVisible(setTypeCard, singleHeader, setRecyclerView);

                AppUiUtils.hideViews(onlyRepsSetLabel, defaultUnitLayout, weightRepsHeader, timeDistanceHeader, onlyTimeHeader, exerciseRepsHeader, exerciseTimeHeader, exerciseRepsTimeHeader,
                        distanceDistanceSpeedSetsHeader, distancePaceSetsHeader, combinationHeader, onlyRepsHeader, addSetButton, noSetFoundLabel, exerciseWeightRepsTimeHeader);
            } else if (setType.equalsIgnoreCase("21")) {
                // Type 21 also stores the weight and time units in the selected fields, using the
                // unit name as both name and value, with defaults of kg and mins.
                // setupSetLogAdapter runs after this and passes them to the adapter.
                excNameWTRTLabel.setText("Exercise Name");
                excRepsWTTLabel.setText("Reps");
                if (exerciseLog.getCurrentRecordLogs() != null && exerciseLog.getCurrentRecordLogs().size() > 0) {
                    for (int i = 0; i < exerciseLog.getCurrentRecordLogs().size(); i++) {


                        if (exerciseLog.getCurrentRecordLogs().get(i).getPoundageUnit() != null && !exerciseLog.getCurrentRecordLogs().get(i).getPoundageUnit().equalsIgnoreCase("")) {
                            excNameWeightRTLabel.setText("Weight (" + exerciseLog.getCurrentRecordLogs().get(i).getPoundageUnit() + ")");
                            selectedPoundageUnit = exerciseLog.getCurrentRecordLogs().get(i).getPoundageUnit();
                            selectedPoundageUnitValue = exerciseLog.getCurrentRecordLogs().get(i).getPoundageUnit();
                        } else {
                            excNameWeightRTLabel.setText("Weight (kg)");
                            selectedPoundageUnit = "kg";
                            selectedPoundageUnitValue = "kg";
                        }
                        if (exerciseLog.getCurrentRecordLogs().get(i).getTimeUnit() != null && !exerciseLog.getCurrentRecordLogs().get(i).getTimeUnit().equalsIgnoreCase("")) {
                            excTimeWTRLabel.setText("Time (" + exerciseLog.getCurrentRecordLogs().get(i).getTimeUnit() + ")");
                            selectedTimeUnit = exerciseLog.getCurrentRecordLogs().get(i).getTimeUnit();
                            selectedTimeUnitValue = exerciseLog.getCurrentRecordLogs().get(i).getTimeUnit();
                        } else {
                            excTimeWTRLabel.setText("Time (mins)");
                            selectedTimeUnit = "mins";
                            selectedTimeUnitValue = "mins";
                        }
                    }
                } else {
                    excNameWeightRTLabel.setText("Weight (kg)");
                    excTimeWTRLabel.setText("Time (mins)");
                    selectedPoundageUnit = "kg";
                    selectedPoundageUnitValue = "kg";
                    selectedTimeUnit = "mins";
                    selectedTimeUnitValue = "mins";
                }
                AppUiUtils.setViewsVisible(setTypeCard, setRecyclerView, exerciseWeightRepsTimeHeader);
                AppUiUtils.hideViews(onlyRepsSetLabel, defaultUnitLayout, weightRepsHeader, timeDistanceHeader,
                        onlyTimeHeader, exerciseRepsHeader, exerciseTimeHeader, exerciseRepsTimeHeader,
                        distanceDistanceSpeedSetsHeader, distancePaceSetsHeader, combinationHeader,
                        onlyRepsHeader, addSetButton, noSetFoundLabel, singleHeader);
            } else
                AppUiUtils.hideViews(setTypeCard, weightRepsHeader, timeDistanceHeader, onlyRepsHeader, onlyTimeHeader, exerciseRepsHeader, exerciseTimeHeader, exerciseRepsTimeHeader, setRecyclerView
                        , distanceDistanceSpeedSetsHeader, distancePaceSetsHeader, combinationHeader, singleHeader, noSetFoundLabel, exerciseWeightRepsTimeHeader);
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }

    }

    /**
     * Left empty: these failure callbacks change nothing on screen.
     */
    @Override
    public final void onRequestFailed() {

    }

    @Override
    public final void onApiFailure(String msg) {

    }


    /**
     * Event-bus error: closes any progress dialog and only logs the message, leaving the screen as
     * it is.
     */
    @Subscribe
    public void onError(ErrorResponse response) {
        AppUiUtils.dismissProgressDialog(this);
        AppLogger.debug(response.getMessage());
    }

    @Override
    public final void onPause() {
        // Pauses video without releasing it, so playback can resume from the same player.
        super.onPause();
        if (videoView.getPlayer() != null) {
            ((SimpleExoPlayer) videoView.getPlayer()).setPlayWhenReady(false);
        }
    }

    @Override
    public final void onStart() {
        // Event-bus replies reach this screen only while it is started; a reply posted after
        // onStop is not delivered here.
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Releases the player currently attached to videoView when the screen is destroyed.
        if (videoView.getPlayer() != null) {
            ((SimpleExoPlayer) videoView.getPlayer()).release();
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            // Behaves like system back, except that YouTube fullscreen is not left and the dialog
            // uses listener mode 2.
            case R.id.backBtn: {
                if (videoView.getPlayer() != null) {
                    ((SimpleExoPlayer) videoView.getPlayer()).setPlayWhenReady(false);
                }
                if (canAutoPlay) {
                    AppUiUtils.showConfirmDialogCancelable(this, getResources().getString(R.string.lbl_stop_workout), "Alert", "Yes", "No",
                            new AutoPlayDialogClickListener(this, 2), true, false);
                } else finish();
                break;
            }
            case R.id.exerciseInfoBtn: {
                // Opens the details screen for the current exercise's id, with the woList flag set
                // to true.
                Intent intent = new Intent(this, WorkoutDetailsActivity.class);
                intent.putExtra("excerciseId", workout.getCustomerWorkoutExerciseId());
                intent.putExtra("woList", true);
                startActivity(intent);
                break;
            }
            // One-tap logging. An existing log is offered for deletion (mode 3). Otherwise, with a
            // session, it saves a set with an empty set id, using whatever the shared value fields
            // hold; without a session, it asks to start a workout first (mode 4).
            case R.id.multiExerciseChildLayout: {

                if (multiLogRecordId != null && !multiLogRecordId.equals("")) {
                    AppUiUtils.showConfirmDialog(this, "Are you sure about deleting this log?", "Alert",
                            "Yes", "No", new AutoPlayDialogClickListener(this, 3));
                    return;
                }
                if (checkInId != null && !checkInId.equalsIgnoreCase("")) {
                    saveWorkoutLog("");
                    AppUiUtils.showPleaseWait(this);
                } else {
                    AppUiUtils.showConfirmDialogCancelable(this, getResources().getString(R.string.lbl_want_to_start_workout), "Alert",
                            "Yes", "No", new AutoPlayDialogClickListener(this, 4),
                            true, false);
                }
                break;
            }
            // A row is appended only when the list is empty or the last row has a record id, that
            // is, has been saved. For example, rows [saved, blank] are refused with a toast, while
            // [saved, saved] get a third blank row.
            case R.id.txtAddSet: {
                int position = exerciseLog.getCurrentRecordLogs().size();
                if (position == 0) {
                    SetLogDO setLogDO = new SetLogDO();
                    exerciseLog.getCurrentRecordLogs().add(setLogDO);
                    setAdapter.notifyDataSetChanged();
                } else {
                    if (exerciseLog.getCurrentRecordLogs().get((position - 1)).getRecordId() != null && !exerciseLog.getCurrentRecordLogs().get((position - 1)).getRecordId().equalsIgnoreCase("")) {
                        SetLogDO setLogDO = new SetLogDO();
                        exerciseLog.getCurrentRecordLogs().add(setLogDO);
                        setAdapter.notifyDataSetChanged();
                    } else
                        Toast.makeText(this, "Please record the existing set before adding a new set", Toast.LENGTH_SHORT).show();
                }
                break;
            }

            case R.id.lastLogLayout: {
                if (lastLogCard.getVisibility() == View.VISIBLE) {
                    lastLogDetailsText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.chevron_right_black, 0);
                    AppUiUtils.hideViews(lastLogCard);
                } else {
                    lastLogDetailsText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.up_arrow, 0);
                    AppUiUtils.setViewsVisible(lastLogCard);
                }
                break;
            }
            // Next and previous move the 1-based index by one and rebind. The labels are hidden at
            // the ends, so the index stays within 1 to the list size.
            case R.id.lblNext: {
                currentIndex = currentIndex + 1;
                showWorkoutAt(currentIndex);
                break;
            }
            case R.id.lblPrevious: {
                currentIndex = currentIndex - 1;
                showWorkoutAt(currentIndex);
                break;
            }
            case R.id.finishWorkoutBtn: {
                // A confirmation dialog with only an OK label; listener mode 5 handles the answer.
                AppUiUtils.showConfirmDialogCancelable(this, getResources().getString(R.string.lbl_workout_completed), "Alert", "Ok", "",
                        new AutoPlayDialogClickListener(this, 5), true, false);
                break;
            }
            default:
                break;
        }
    }

    // Sends the checkout request for the current session and shows the progress dialog
    public static void checkOutWorkout(AutoPlayExerciseScreenActivity activity) {
        // Static so a dialog listener can call it with the activity; onCheckout handles the
        // CheckoutDO event that reports the result.
        new FitnessCenterRepository(activity, activity.getClass().getName()).checkout(AppUiUtils.getCurrentTimeMillisString(), "", "");
        AppUiUtils.showPleaseWait(activity);
    }

    // Clears the values that are sent when a set is saved
    public static void resetLogValues(AutoPlayExerciseScreenActivity activity) {
        // setTypeId, checkInId and the selected unit fields are left as they are.
        activity.weightValue = "";
        activity.repsValue = "";
        activity.timeValue = "";
        activity.timeUnit = "";
        activity.caloriesValue = "";
        activity.distanceValue = "";
        activity.distanceUnit = "";
        activity.primaryValue = "";
        activity.speedValue = "";
        activity.primaryUnit = "";
        activity.speedUnit = "";
        activity.caloriesUnit = "";
        activity.secondaryValue = "";
        activity.secondaryUnit = "";
        activity.poundageValue = "";
        activity.poundageUnit = "";
        activity.repsUnit = "";
        activity.timeUnitValue = "";
        activity.customSetValue = "";
    }

    // Sends a check-in request dated today
    public static void checkInWorkout(AutoPlayExerciseScreenActivity activity) {
        new Handler();
        // Today's date, as yyyy-MM-dd, is sent with the current time in milliseconds.
        // onSuccessEvent handles the CheckinDO reply and then sends the set that was waiting.
        String date = AppUiUtils.formatDate("yyyy-MM-dd", new Date());
        AppUiUtils.showProgressDialog(activity, Boolean.TRUE);
        new FitnessCenterRepository(activity).autoCheckin(AppUiUtils.getCurrentTimeMillisString(), date);
    }

    /**
     * Binds the exercise at a 1-based index: it stops the current media, hides the previous
     * exercise's log sections, sets previous/next visibility for the position, and calls
     * bindWorkout. With 3 items, index 1 shows only next, 3 shows only previous and 2 shows both;
     * a single-item list hides the bar. An index above the size does nothing, and 0 or less makes
     * get throw, which is logged.
     */
    public final void showWorkoutAt(int index) {
        try {
            // The old player is released rather than paused, because bindWorkout may build a new
            // one.
            if (videoView.getPlayer() != null) {
                ((SimpleExoPlayer) videoView.getPlayer()).release();
            }
            if (youTubePlayer != null) {
                youTubePlayer.pause();
            }
            if (exerciseList != null && exerciseList.size() > 0 && index <= exerciseList.size()) {
                // Log sections are hidden until the new exercise's log reply shows what applies.
                AppUiUtils.hideViews(multiExerciseLogLayout, defaultUnitLayout, setTypeCard, lastLogLayout, lastLogCard, prLayout);
                if (index == 1) {
                    AppUiUtils.setViewsVisible(previousNextLayout, nextLabel);
                    AppUiUtils.hideViews(previousLabel);
                } else if (index == exerciseList.size()) {
                    AppUiUtils.setViewsVisible(previousNextLayout, previousLabel);
                    AppUiUtils.hideViews(nextLabel);
                } else {
                    AppUiUtils.setViewsVisible(previousNextLayout);
                    AppUiUtils.setViewsVisible(previousLabel, nextLabel);
                }
                if (exerciseList.size() == 1) AppUiUtils.hideViews(previousNextLayout);
                // Converts the 1-based index; workout is replaced so the info button opens the
                // current exercise.
                WorkoutDO workoutDO = exerciseList.get(index - 1);
                workout = workoutDO;
                bindWorkout(workoutDO);
            }
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    public final void saveWorkoutLog(String setId) {
        // Sends the shared value fields with the exercise id, session id and set type code in
        // saveSet's parameter order; setId identifies the row and is empty for the one-tap log.
        // When a BaseResponseDO reply arrives, successResponse reloads the log.
        new WorkoutPresenter(this, this.getClass().getName()).saveSet(exerciseId, weightValue, repsValue, timeValue, timeUnit,
                checkInId, caloriesValue, distanceValue, distanceUnit, primaryValue, speedValue, primaryUnit, speedUnit, setId, caloriesUnit,
                secondaryValue, secondaryUnit, poundageValue, poundageUnit, repsUnit, timeUnitValue, setTypeId);
    }


    /**
     * A set row's save. saveWorkoutLog sends its fields in saveSet's slots (weightValue in the
     * record id's, timeValue in the weight's, repsValue in the reps', …), so each value goes to the
     * field of its slot. Distance types first ask for the distance; without a check-in the user is
     * asked to start a workout.
     */
    @Override
    public final void onSaveSetLog(Context context, String recordId, String setId, String weight, String reps, String weightUnit,
                                   String time, String timeUnit, String distance, String distanceUnit, String calories,
                                   String caloriesUnit, String caloriesDistanceUnit, String exerciseName, String secondaryDistance,
                                   String secondaryDistanceUnit, String secondaryTime, String secondaryTimeUnit, String speed, String pace) {
        weightValue = recordId;
        customSetValue = setId;
        timeValue = weight;
        repsValue = reps;
        distanceValue = weightUnit;
        this.timeUnit = time;
        this.distanceUnit = timeUnit;
        primaryValue = distance;
        primaryUnit = distanceUnit;
        speedValue = calories;
        speedUnit = caloriesUnit;
        this.caloriesUnit = exerciseName;
        secondaryValue = secondaryDistance;
        secondaryUnit = secondaryDistanceUnit;
        poundageValue = secondaryTime;
        poundageUnit = secondaryTimeUnit;
        repsUnit = speed;
        timeUnitValue = pace;
        // Types 10, 13, 17 and 18 open the distance sheet prefilled with the primary distance, and
        // type 11 prefills it with the secondary distance; the save then continues in
        // onDistanceEntered. The prefill is a static field, so it must be set before the sheet is
        // shown.
        if (setTypeId.equalsIgnoreCase("10") || setTypeId.equalsIgnoreCase("13") || setTypeId.equalsIgnoreCase("17") || setTypeId.equalsIgnoreCase("18")) {
            DistanceSheet.prefillDistance = distance;
            new DistanceSheet().show(getSupportFragmentManager(), "");
        } else if (setTypeId.equalsIgnoreCase("11")) {
            DistanceSheet.prefillDistance = secondaryDistance;
            new DistanceSheet().show(getSupportFragmentManager(), "");
        } else if (checkInId == null || checkInId.equalsIgnoreCase("")) {
            AppUiUtils.showConfirmDialogCancelable(this, getResources().getString(R.string.lbl_want_to_start_workout), "Alert",
                    "Yes", "No", new AutoPlayDialogClickListener(this, 0), true, false);
        } else {
            saveWorkoutLog(customSetValue);
        }
    }

    @Override
    public final void deleteRecord(String recordId) {
        // Deletes by record id and shows the loader. When a BaseResponseDO reply arrives,
        // successResponse reloads the log.
        new WorkoutPresenter(this, this.getClass().getName()).deleteSet(recordId);
        AppUiUtils.showLoader(this);
    }

    /**
     * Requests the log for the current session, exercise and workout ids, using a new presenter
     * each time. The spinner is hidden only when a log is already shown and isDataLoaded is false,
     * as in a reload after a success reply; a fresh bind always shows it. successResponse hides it
     * when the log arrives.
     */
    public final void loadRecord() {
        WorkoutPresenter presenter = new WorkoutPresenter(this, this.getClass().getName());
        presenter.callback = this;
        presenter.loadWorkoutLogDetails(checkInId, exerciseId, workoutId);
        if (exerciseLog != null && !isDataLoaded) {
            AppUiUtils.hideViews(loadingSpinner);
        } else AppUiUtils.setViewsVisible(loadingSpinner);
    }


    //Responses


    @Override
    public final void onRecordLoaded(RecordDO recordDO) {

    }

    /**
     * The log reply is handled by successResponse on the event bus; these presenter callbacks do
     * nothing.
     */
    @Override
    public final void onExerciseLogLoaded(ExercisesLogDO responseDO) {

    }

    /**
     * Receives the entered distance through the parameter named setId and stores it in km: as the
     * primary value for types 10, 13, 17 and 18, or as the secondary value for type 11; for other
     * types the primary value is cleared. It then saves with the row id kept from onSaveSetLog, or
     * asks to start a workout (mode 0) when there is no session.
     */
    @Override
    public final void onDistanceEntered(String setId) {
        try {
            if (setTypeId.equalsIgnoreCase("10") || setTypeId.equalsIgnoreCase("13") || setTypeId.equalsIgnoreCase("17") || setTypeId.equalsIgnoreCase("18")) {
                primaryValue = setId;
                primaryUnit = "km";
            } else if (setTypeId.equalsIgnoreCase("11")) {
                secondaryValue = setId;
                secondaryUnit = "km";
            } else {
                primaryValue = "";
                primaryUnit = "";
            }
            if (checkInId != null && !checkInId.equalsIgnoreCase(""))
                saveWorkoutLog(customSetValue);
            else
                AppUiUtils.showConfirmDialogCancelable(this, getResources().getString(R.string.lbl_want_to_start_workout), "Alert",
                        "Yes", "No", new AutoPlayDialogClickListener(this, 0), true, false);
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    @Subscribe
    public void onCheckout(CheckoutDO checkoutDO) {
        AppUiUtils.dismissProgressDialog(this);
        try {
            AppApplication.isInitialized = false;
            AppApplication.lastSyncDate = null;
            AppApplication.sessionRecorded = checkoutDO.getSessionRecorded();
            Intent intent = new Intent(this, CheckoutActivity.class);
            intent.putExtra("checkInID", checkoutDO.getCheckInId());
            String rule = "", tips = "";
            for (String rule2 : checkoutDO.getRules()) {
                rule = rule + (rule == "" ? rule2 : "\n" + rule2);
            }
            for (String tip : checkoutDO.getTips()) {
                tips = tips + (tips == "" ? tip : "\n" + tip);
            }
            if (checkoutDO.getRules().size() > 0)
                intent.putExtra("rules", rule);
            if (checkoutDO.getTips().size() > 0)
                intent.putExtra("tips", tips);
            startActivity(intent);
            finish();
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    @Subscribe
    public void onSuccessEvent(CheckinDO checkinDO) {
        try {
            AppUiUtils.dismissProgressDialog(this);
            checkInId = checkinDO.getCheckedInId();
            AppApplication.pendingText = checkinDO.getCheckedInId();
            AppApplication.isInitialized = true;
            AppApplication.lastSyncDate = new Date();
            saveWorkoutLog(customSetValue);
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    @Subscribe
    public void successResponse(ExercisesLogDO logDO) {
        try {
            AppUiUtils.hideViews(loadingSpinner);
            AppUiUtils.dismissProgressDialog(this);
            exerciseLog = logDO;
            loadUnitSpinners();
            if (!isSingleExercise) {
                AppUiUtils.hideViews(setTypeCard);
                AppUiUtils.setViewsVisible(multiExerciseLogLayout);
                // Only the first record decides the logged state, and its record id becomes the
                // one offered for deletion.
                if (logDO.getCurrentRecordLogs().size() > 0 && !((List<SetLogDO>) logDO.getCurrentRecordLogs()).get(0).getRecordId().equals("")) {
                    multiExerciseLogText.setText("This exercise has been logged");
                    multiExerciseLogIcon.setColorFilter(ContextCompat.getColor(this, R.color.appGreen));
                    multiLogRecordId = logDO.getCurrentRecordLogs().get(0).getRecordId();
                } else {
                    multiLogRecordId = "";
                    multiExerciseLogText.setText("Click here to log exercise");
                    multiExerciseLogIcon.setColorFilter(ContextCompat.getColor(this, R.color.gray));
                }
            } else {
                if (setType != null && setType.equalsIgnoreCase("0")) {
                    AppUiUtils.hideViews(setTypeCard);
                    AppUiUtils.setViewsVisible(multiExerciseLogLayout);
                    if (logDO.getCurrentRecordLogs().size() > 0 && !((List<SetLogDO>) logDO.getCurrentRecordLogs()).get(0).getRecordId().equals("")) {
                        multiExerciseLogText.setText("This exercise has been logged");
                        multiExerciseLogIcon.setColorFilter(ContextCompat.getColor(this, R.color.appGreen));
                        multiLogRecordId = logDO.getCurrentRecordLogs().get(0).getRecordId();
                    } else {
                        multiLogRecordId = "";
                        multiExerciseLogText.setText("Click here to log exercise");
                        multiExerciseLogIcon.setColorFilter(ContextCompat.getColor(this, R.color.gray));
                    }
                } else {
                    AppUiUtils.hideViews(multiExerciseLogLayout);
                    // An empty setType takes the first non-empty type among the records, and
                    // otherwise "1". For example, record types empty then 4 give 4, all-empty
                    // types give 1, and no records give 1.
                    if (setType == null || setType.equalsIgnoreCase("")) {
                        if (exerciseLog.getCurrentRecordLogs() != null && exerciseLog.getCurrentRecordLogs().size() > 0) {
                            for (int i = 0; i < exerciseLog.getCurrentRecordLogs().size(); i++) {

                                if (exerciseLog.getCurrentRecordLogs().get(i).getSetType() != null && !exerciseLog.getCurrentRecordLogs().get(i).getSetType().equalsIgnoreCase("")) {
                                    setType = exerciseLog.getCurrentRecordLogs().get(i).getSetType();
                                    break;
                                } else setType = "1";
                            }
                        } else setType = "1";
                    }

                    // Pruning runs after setType is final, so every row that is kept matches it.
                    removeMismatchedLogs();
                    AppLogger.debug("Log Size " + logDO.getCurrentRecordLogs().size());
                    setupSetTypes();
                }
            }
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    /**
     * Does the same pruning as removeMismatchedPreviousLogs on the current records: typed rows of
     * another set type are removed one at a time, with a restart after each removal, and untyped
     * rows stay.
     */
    public final void removeMismatchedLogs() {
        try {
            if (exerciseLog.getCurrentRecordLogs() != null && exerciseLog.getCurrentRecordLogs().size() > 0) {
                for (int i = 0; i < exerciseLog.getCurrentRecordLogs().size(); i++) {

                    if (exerciseLog.getCurrentRecordLogs().get(i).getSetType() != null && !exerciseLog.getCurrentRecordLogs().get(i).getSetType().equalsIgnoreCase("") && !exerciseLog.getCurrentRecordLogs().get(i).getSetType().equalsIgnoreCase(setType)) {
                        exerciseLog.getCurrentRecordLogs().remove(i);
                        removeMismatchedLogs();
                        break;
                    }
                }

            }
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    @Subscribe
    public void successResponse(BaseResponseDO responseDO) {
        try {
            AppUiUtils.hideViews(loadingSpinner);
            AppUiUtils.dismissProgressDialog(this);
            isDataLoaded = false;
            loadRecord();
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }
}
