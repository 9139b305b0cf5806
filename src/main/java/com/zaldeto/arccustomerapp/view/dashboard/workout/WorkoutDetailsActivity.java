/*
 * Shows one exercise's details. onCreate binds the views and, when the intent carries an exercise
 * id, sends a details request; the outcome comes back as EventBus events while the activity is
 * started. onSuccessEvent picks one media view by priority: in-app video, third-party video,
 * YouTube, GIF, then image. bindWorkoutDetails then fills and shows only the text sections that
 * are non-empty. ExoPlayer is created on demand by playVideo and reached later through videoView's
 * player, which pausePlayer and onDestroy check for null. The exitFullscreen field holds the
 * YouTube player's exit callback, so onBackPressed can leave fullscreen instead of closing the
 * screen.
 */
package com.zaldeto.arccustomerapp.view.dashboard.workout;

import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.workout.WODetailsDO;
import com.zaldeto.arccustomerapp.network.response.ErrorResponse;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.challenges.YouTubePlayerCallback;
import com.zaldeto.arccustomerapp.view.dashboard.challenges.YouTubePlayerStateListener;
import com.zaldeto.arccustomerapp.view.dashboard.challenges.BufferingVisibilityListener;
import com.zaldeto.arccustomerapp.view.dashboard.course.VideoCuedListener;
import com.zaldeto.arccustomerapp.view.dashboard.diet.MultiSourceWebViewClient;
import com.zaldeto.arccustomerapp.viewModel.workout.presenter.WorkoutApiCallback;
import com.zaldeto.arccustomerapp.viewModel.workout.presenter.WorkoutPresenter;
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
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.ydl.world88.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class WorkoutDetailsActivity extends AppCompatActivity {
    public RelativeLayout mainContainer;
    public TextView woBenefits;
    public TextView woBenefitsLabel;
    public TextView woTips;
    public TextView woTipsLabel;
    public TextView woInstruction;
    public TextView woInstructionLabel;
    public TextView woDescription;
    public TextView woDescriptionLabel;
    public WebView woVideo;
    public TextView woVideoLabel;
    public TextView woType;
    public TextView woBodyPart;
    public TextView woName;
    public ImageView woGif;
    public ImageView woImage;
    public String excerciseId;

    /**
     * ErrorResponse events are shared by several screens, so only those tagged with this class's
     * name dismiss the dialog and show the failure snackbar; other screens' errors are ignored.
     */
    @Subscribe
    public void onErrorEvent(ErrorResponse errorResponse) {
        if (errorResponse.getClassName().equals(this.getClass().getName())) {
            AppUiUtils.dismissProgressDialog(this);
            // The content container stays hidden after a failure, because only onSuccessEvent
            // reveals it.
            AppUiUtils.showSnackbarWithColor(mainContainer, "Failed to load data", 0);
        }
    }

    /**
     * Receives the details response. Unlike onErrorEvent it checks no class name, so any
     * WODetailsDO posted while this activity is registered is taken as its result.
     */
    @Subscribe
    public void onSuccessEvent(WODetailsDO WODetailsDO) {
        AppUiUtils.dismissProgressDialog(this);
        workoutDetails = WODetailsDO;
        try {
            // The media checks run in priority order and the first non-empty source wins; each
            // branch shows its own view and hides the competing ones. For example, a response with
            // both an in-app URL and a YouTube link plays only the in-app URL, through ExoPlayer.
            AppUiUtils.hideViews(woImage);
            //check if inappvideo available display it in videoview
            if (!workoutDetails.getInAppVideoUrl().equals("")) {
                AppUiUtils.setViewsVisible(videoLayout);
                AppUiUtils.hideViews(woImage, woGif, youtubePlayerView);
                playVideo(workoutDetails.getInAppVideoUrl());
            }
            //check if thirdpartyvideo available display it in videoview
            else if (!workoutDetails.getThirdPartyVideoLink().equals("")) {
                AppUiUtils.setViewsVisible(videoLayout);
                AppUiUtils.hideViews(woImage, woGif, youtubePlayerView);
                playVideo(workoutDetails.getThirdPartyVideoLink());
            }
            //check if youtube video available display it in youtube view
            else if (!workoutDetails.getYoutubeVideoLink().equals("")) {
                AppUiUtils.setViewsVisible(youtubePlayerView);
                AppUiUtils.hideViews(woImage, woGif, videoLayout);
                String url = workoutDetails.getYoutubeVideoLink();
                // This inner try keeps a link whose id cannot be extracted from aborting the
                // method: the error is only logged, and the text sections below are still bound.
                try {
                    String videoId = AppUiUtils.extractYoutubeVideoId(url);
                    // Both YouTube listeners receive the same extracted id; the YouTube view was
                    // hidden in onCreate and becomes visible only on this branch.
                    youtubePlayerView.getYouTubePlayerWhenReady(new VideoCuedListener(this, videoId, 5));
                    youtubePlayerView.addYouTubePlayerListener(new YouTubePlayerStateListener(this, videoId, 2));
                } catch (Exception exception) {
                    AppLogger.debug(exception.getLocalizedMessage());
                }
            }
            //check if exercise gif is available display it
            else if (!workoutDetails.getExerciseGif().equals("") && !workoutDetails.getExerciseGif().equals("https://www.gym-portal.example/static/")) {
                AppUiUtils.setViewsVisible(woGif);
                AppUiUtils.hideViews(woImage, youtubePlayerView, videoLayout);
                AppUiUtils.loadGifImage(this, woGif, workoutDetails.getExerciseGif());
            }
            //check if exercise image is available display it
            else if (!workoutDetails.getExerciseImage().equals("") && !workoutDetails.getExerciseImage().equals("https://www.gym-portal.example/static/")) {
                AppUiUtils.setViewsVisible(woImage);
                AppUiUtils.hideViews(woGif, youtubePlayerView, videoLayout);
                AppUiUtils.loadImageWithSpinner(this, woImage, workoutDetails.getExerciseImage());
            } else {
                // With no media source, none of the media views is made visible; only the spacing
                // view is shown.
                AppUiUtils.setViewsVisible(spacingView);
            }
            // Text binding and revealing the scroll container come after the media branch. If
            // playVideo or a getter throws and reaches the outer catch, the container hidden in
            // onCreate stays hidden.
            bindWorkoutDetails(workoutDetails);
            AppUiUtils.setViewsVisible(scrollContainer);
        } catch (Exception exception) {
            AppLogger.debug(exception.getLocalizedMessage());
        }
    }

    /**
     * Shows the name, body part, type and divider. For each of description, instructions, tips and
     * benefits it shows the label and text only when the value is non-empty, rendering it as HTML
     * in legacy mode (flag 0). A null value throws on equals and lands in the catch, so later
     * sections keep the hidden state set in onCreate.
     */
    public final void bindWorkoutDetails(WODetailsDO workoutDetails) {
        try {
            AppUiUtils.setViewsVisible(woName, woBodyPart, woType, divider);
            woName.setText(workoutDetails.getExerciseName());
            woBodyPart.setText(workoutDetails.getBodyPart());
            woType.setText(workoutDetails.getExerciseType());
            if (!workoutDetails.getExerciseDescription().equals("")) {
                AppUiUtils.setViewsVisible(woDescriptionLabel, woDescription);
                woDescription.setText(Html.fromHtml(workoutDetails.getExerciseDescription(), 0));
            } else {
                AppUiUtils.hideViews(woDescriptionLabel, woDescription);
            }
            if (!workoutDetails.getExerciseInstructions().equals("")) {
                AppUiUtils.setViewsVisible(woInstructionLabel, woInstruction);
                woInstruction.setText(Html.fromHtml(workoutDetails.getExerciseInstructions(), 0));
            } else {
                AppUiUtils.hideViews(woInstructionLabel, woInstruction);
            }
            if (!workoutDetails.getExerciseTips().equals("")) {
                AppUiUtils.setViewsVisible(woTipsLabel, woTips);
                woTips.setText(Html.fromHtml(workoutDetails.getExerciseTips(), 0));
            } else {
                AppUiUtils.hideViews(woTipsLabel, woTips);
            }
            if (!workoutDetails.getExerciseBenfits().equals("")) {
                AppUiUtils.setViewsVisible(woBenefits, woBenefitsLabel);
                woBenefits.setText(Html.fromHtml(workoutDetails.getExerciseBenfits(), 0));
            } else {
                AppUiUtils.hideViews(woBenefitsLabel, woBenefits);
            }
            if (!workoutDetails.getExerciseVideo().equals("")) {
                AppUiUtils.hideViews(woVideo, woVideoLabel);
                woVideo.getSettings().setJavaScriptEnabled(true);
                woVideo.setWebViewClient(new MultiSourceWebViewClient(this, 2));
                woVideo.loadDataWithBaseURL("", workoutDetails.getExerciseVideo(), "text/html", "utf-8", null);
            } else {
                AppUiUtils.hideViews(woVideo, woVideoLabel);
            }
        } catch (Exception exception) {
            AppLogger.debug(exception.getLocalizedMessage());
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop means results are delivered only
        // while the screen is visible. The pair must stay balanced, because EventBus rejects
        // registering the same subscriber twice.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    public NestedScrollView scrollContainer;
    public LinearLayout navBarLayout;
    public TextView navBarTitle;
    public ImageButton backButton;
    public RelativeLayout videoLayout;
    public PlayerView videoView;
    public SimpleExoPlayer exoPlayer;
    public ImageView fullscreenIcon;
    public ProgressBar bufferingView;
    public ImageView volumeButton;
    public View spacingView;
    public View divider;
    public YouTubePlayerView youtubePlayerView;
    public kotlin.jvm.functions.Function0<kotlin.Unit> exitFullscreen;
    public boolean flag = false;
    public WODetailsDO workoutDetails;
    public static final int NO_FLAGS = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // FLAG_SECURE keeps the window's content out of screenshots and off non-secure
            // displays while the app-wide restriction is on.
            if (AppApplication.restrictScreenshot) {
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
            }
            setContentView(R.layout.activity_workout_details);
            spacingView = findViewById(R.id.spacingView);
            scrollContainer = (NestedScrollView) findViewById(R.id.container);
            mainContainer = (RelativeLayout) findViewById(R.id.mainContainer);
            woBenefits = (TextView) findViewById(R.id.woBenefits);
            woBenefitsLabel = (TextView) findViewById(R.id.woBenefitsLabel);
            woTips = (TextView) findViewById(R.id.woTips);
            woTipsLabel = (TextView) findViewById(R.id.woTipsLabel);
            woInstruction = (TextView) findViewById(R.id.woInstruction);
            woInstructionLabel = (TextView) findViewById(R.id.woInstructionLabel);
            woDescription = (TextView) findViewById(R.id.woDescription);
            woDescriptionLabel = (TextView) findViewById(R.id.woDescriptionLabel);
            woVideo = (WebView) findViewById(R.id.woVideo);
            woVideoLabel = (TextView) findViewById(R.id.woVideoLabel);
            woType = (TextView) findViewById(R.id.woType);
            woBodyPart = (TextView) findViewById(R.id.woBodyPart);
            woName = (TextView) findViewById(R.id.woName);
            woGif = (ImageView) findViewById(R.id.woGif);
            woImage = (ImageView) findViewById(R.id.woImg);
            navBarLayout = (LinearLayout) findViewById(R.id.navBarLayout);
            navBarTitle = (TextView) findViewById(R.id.navBarTitle);
            backButton = (ImageButton) findViewById(R.id.backBtn);
            videoLayout = (RelativeLayout) findViewById(R.id.videoLayout);
            videoView = (PlayerView) findViewById(R.id.videoView);
            bufferingView = (ProgressBar) findViewById(R.id.bufferView);
            volumeButton = (ImageView) findViewById(R.id.btnVolume);
            divider = (View) findViewById(R.id.div);
            youtubePlayerView = findViewById(R.id.youtube_player_view);
            // getLifecycle().addObserver lets the YouTube view follow this activity's lifecycle;
            // the view starts hidden until onSuccessEvent chooses YouTube.
            youtubePlayerView.getYouTubePlayerWhenReady(new YouTubePlayerCallback(this, 6));
            getLifecycle().addObserver(youtubePlayerView);
            AppUiUtils.hideViews(youtubePlayerView);
            excerciseId = getIntent().getStringExtra("excerciseId");
            getIntent().getBooleanExtra("woList", false);
            WorkoutPresenter workoutPresenter = new WorkoutPresenter(this);
            // A missing or empty id skips the request entirely, so no progress dialog is shown and
            // the content stays hidden.
            if (excerciseId == null || excerciseId.equals("")) {
                AppUiUtils.showSnackbarWithColor(mainContainer, "Failed to load data", 0);
            } else {
                // The response is routed through WorkoutApiCallback with selector 16; the progress
                // dialog shown next is dismissed in onErrorEvent or onSuccessEvent.
                WorkoutPresenter.api.getWorkoutDetails(AppConstants.selectedValue,
                        "application/x-www-form-urlencoded", excerciseId)
                        .enqueue(new WorkoutApiCallback(workoutPresenter, 16));
                AppUiUtils.showPleaseWait(this);
            }
            // Everything driven by data starts hidden; onSuccessEvent and bindWorkoutDetails
            // reveal only what the response fills.
            AppUiUtils.hideViews(scrollContainer);
            AppUiUtils.hideViews(woImage, woGif, woVideo, woVideoLabel, woDescription, woDescriptionLabel, woInstruction,
                    woInstructionLabel, woTips, woTipsLabel, woBenefits, woBenefitsLabel);
            backButton.setOnClickListener(new WorkoutDetailsClickListener(this, 0));
            // The fullscreen icon lives inside the PlayerView's own controller layout, so it is
            // looked up on videoView rather than on the activity.
            fullscreenIcon = videoView.findViewById(R.id.exo_fullscreen_icon);
            // The three click listeners share one class and are told apart by the int: 0 on the
            // back button, 1 on the fullscreen icon, 2 on the volume button.
            fullscreenIcon.setOnClickListener(new WorkoutDetailsClickListener(this, 1));
            volumeButton.setOnClickListener(new WorkoutDetailsClickListener(this, 2));
            youtubePlayerView.addFullscreenListener(new WorkoutPlayerFullscreenListener(this, 1));
            AppUiUtils.applyBoldTypeface(this, woName, woType, woDescriptionLabel, woInstructionLabel, woTipsLabel, woBenefitsLabel);
            AppUiUtils.applyRegularTypeface(this, woBodyPart, woDescription, woInstruction, woTips, woBenefits);
        } catch (Exception exception) {
            AppLogger.debug(exception.getLocalizedMessage());
        }
    }

    public float savedVolume = 0.0f;

    /**
     * Builds a player for the given URL, attaches it to videoView and stores it in exoPlayer.
     * setPlayWhenReady(true) makes playback start once the player is ready. The volume button
     * stays hidden on this path.
     */
    public final void playVideo(String videoUrl) {
        AppUiUtils.setViewsVisible(videoView, videoLayout);
        AppUiUtils.hideViews(volumeButton);
        // 1024 * 1024 = 1,048,576 bytes. ProgressiveMediaSource uses this as the number of loaded
        // bytes between its checks on whether to keep loading.
        final int COMPYKB = 1024 * 1024;
        DefaultTrackSelector trackSelector = new DefaultTrackSelector(this);
        DefaultLoadControl loadControl = new DefaultLoadControl();

        // Create the player
        ExoPlayerBuilder playerBuilder = new ExoPlayerBuilder(this);
        playerBuilder.setTrackSelector(trackSelector);
        playerBuilder.setLoadControl(loadControl);

        // The built player becomes both exoPlayer and videoView's player, which pausePlayer and
        // onDestroy later read back.
        SimpleExoPlayer player = playerBuilder.build();
        exoPlayer = player;

        videoView.setPlayer(player);
        exoPlayer.setPlayWhenReady(true);

        // Produces DataSource instances through which media data is loaded.
        DefaultDataSourceFactory dataSourceFactory =
                new DefaultDataSourceFactory(this, Util.getUserAgent(this, "VideoPlayer"));

        DefaultDrmSessionManagerProvider createDrmSessionManagerProvider = new DefaultDrmSessionManagerProvider();
        // 3 is the minimum number of load retries before a load error is reported.
        DefaultLoadErrorHandlingPolicy defaultLoadErrorHandlingPolicy = new DefaultLoadErrorHandlingPolicy(3);
        final DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
        // The default extractor set is wrapped so ProgressiveMediaSource can detect the container
        // format from the data.
        BundledExtractorsAdapter createMediaSourceFactory = new BundledExtractorsAdapter(extractorsFactory);
        final Uri mp4Uri = Uri.parse(videoUrl);
        MediaItem.Builder mediaItemBuilder = new MediaItem.Builder();
        mediaItemBuilder.setUri(mp4Uri);
        MediaItem createMediaItem = mediaItemBuilder.build();

        // localConfiguration is set because the builder was given a URI; this dereference throws
        // at once if it were absent.
        createMediaItem.localConfiguration.getClass();
        DrmSessionManager drmSessionManager = createDrmSessionManagerProvider.get(createMediaItem);
        MediaItem mediaItem = createMediaItem;
        // This is the MediaSource representing the media to be played.
        ProgressiveMediaSource mediaSource =
                new ProgressiveMediaSource(mediaItem, dataSourceFactory, createMediaSourceFactory, drmSessionManager,
                        defaultLoadErrorHandlingPolicy, COMPYKB);
        // Prepare the player with the source.
        exoPlayer.setMediaSource(mediaSource);
        // The listener is attached after the media source is set, with selector 6, and receives
        // this player's events.
        exoPlayer.addListener(new BufferingVisibilityListener(this, 6));
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Pausing instead of releasing keeps the player and its position while the screen is away;
        // the player is released only in onDestroy.
        pausePlayer();
    }

    @Override
    public final void onBackPressed() {
        // Back in fullscreen YouTube only leaves fullscreen, as the other video screens do.
        if (exitFullscreen != null) {
            exitFullscreen.invoke();
            return;
        }
        // Outside fullscreen the activity finishes first and then pauses.
        super.onBackPressed();
        pausePlayer();
    }

    public final void pausePlayer() {
        // videoView has a player only after playVideo has run, so screens showing YouTube, a GIF,
        // an image or no media skip this.
        if (videoView.getPlayer() != null) {
            ((SimpleExoPlayer) videoView.getPlayer()).setPlayWhenReady(false);
        }
    }

    public final FullscreenHelper backPressHandler = new FullscreenHelper(this, new View[0]);

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Dismissed here as well, so a wait dialog that is still open when the activity is
        // destroyed gets closed.
        AppUiUtils.dismissProgressDialog(this);
        if (videoView.getPlayer() != null) {
            ((SimpleExoPlayer) videoView.getPlayer()).release();
        }
    }
}
