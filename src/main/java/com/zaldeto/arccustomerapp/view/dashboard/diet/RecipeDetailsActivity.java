/*
 * Shows one recipe's details: name, veg or non-veg icon, preparation time, calories,
 * macronutrients, image, video, PDF link and notes. The recipe comes either as the serialized
 * "recipeData" intent extra or from a network request by "recipeId" through DietRepository, whose
 * results come back through the DietPlanView callbacks. populateRecipeDetails writes the recipe
 * into the views and sends the video link to either the YouTube player or an ExoPlayer attached to
 * videoView. An attached ExoPlayer is paused in onPause and onBackPressed and released in
 * onDestroy. While YouTube is full screen, exitFullscreen holds that player's own way back out.
 */
package com.zaldeto.arccustomerapp.view.dashboard.diet;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Patterns;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.diet.DietCategoryDO;
import com.zaldeto.arccustomerapp.model.diet.DietItemListDO;
import com.zaldeto.arccustomerapp.model.diet.DietList;
import com.zaldeto.arccustomerapp.model.diet.DietPlanAnalysisDO;
import com.zaldeto.arccustomerapp.model.diet.MealItemUnitsDO;
import com.zaldeto.arccustomerapp.model.diet.RecordMealItemDO;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.challenges.BufferingVisibilityListener;
import com.zaldeto.arccustomerapp.view.dashboard.challenges.YouTubePlayerCallback;
import com.zaldeto.arccustomerapp.view.dashboard.course.ClickActionDispatcher;
import com.zaldeto.arccustomerapp.view.dashboard.course.PlayerEventAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.course.VideoCuedListener;
import com.zaldeto.arccustomerapp.view.dashboard.general.ArcWebViewActivity;
import com.zaldeto.arccustomerapp.view.dashboard.workout.ExoPlayerBuilder;
import com.zaldeto.arccustomerapp.view.dashboard.workout.FullscreenHelper;
import com.zaldeto.arccustomerapp.viewModel.diet.callback.DietPlanView;
import com.zaldeto.arccustomerapp.viewModel.diet.callback.DietRepository;
import com.zaldeto.arccustomerapp.viewModel.diet.callback.DietResponseCallback;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.BundledExtractorsAdapter;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManagerProvider;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.ydl.world88.R;

import java.util.List;

/**
 * Acts as its own click listener for the back button and PDF link, and as the DietPlanView
 * listener of every DietRepository it creates. Most DietPlanView callbacks are empty because this
 * screen only reacts to a few repository results.
 */
public class RecipeDetailsActivity extends AppCompatActivity implements View.OnClickListener, DietPlanView {
    public LinearLayout navBarLayout;
    public ImageButton backButton;
    public ImageView foodImage;
    public PlayerView videoView;
    public RelativeLayout videoLayout;
    public ProgressBar bufferProgress;
    public boolean playerActive = false;
    /** While the YouTube player is full screen: the player's own way out of it. */
    public kotlin.jvm.functions.Function0<kotlin.Unit> exitFullscreen;
    public YouTubePlayerView youTubePlayerView;
    public View divider;
    public ImageView foodTypeImage;
    public TextView recipeNameView, timeView, caloriesView, earnedCaloriesView, proteinView, carbsView, fatsView, fibersView, pdfLinkView,
            descriptionLabel, descriptionView, proteinLabel, carbsLabel, fatsLabel, fibersLabel;
    public ImageView editImage, deleteImage;
    public LinearLayout earnedCaloriesLayout;
    public ImageView fullscreenIcon;
    public String recipeId;
    /**
     * Stays null until it is set from the intent extra or from showDietItemList, and
     * populateRecipeDetails reads it without a null check of its own.
     */
    public DietList recipe;
    public final FullscreenHelper viewAction = new FullscreenHelper(this, new View[0]);

    /**
     * Handles the back button and the recipe PDF link.
     */
    @Override
    public void onClick(android.view.View view) {
        // Dispatches on the clicked view's id; an id with no case falls through the switch and
        // nothing happens.
        switch (view.getId()) {

            case R.id.backBtn:
                finish();
                break;

            case R.id.lblViewPdf:

                // Same null-or-empty test populateRecipeDetails uses to show the link, so the view
                // is only tappable when a link exists.
                if (recipe.getPdfLink() != null
                        && !recipe.getPdfLink().equalsIgnoreCase("")) {

                    // The web view activity receives the link under "url" and the MIME type under
                    // "contentType".
                    Intent intent = new Intent(this, ArcWebViewActivity.class);
                    intent.putExtra("url", recipe.getPdfLink());
                    intent.putExtra("contentType", "application/pdf");
                    startActivity(intent);

                }

                break;

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE is set before the layout is inflated, so the window is protected from its
        // first frame, blocking screenshots and display on non-secure screens.
        if (AppApplication.restrictScreenshot)
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_recipe_details);
        // All setup runs in one try block; an exception is only logged, and every step after the
        // failing one is skipped.
        try {
            LinearLayout mainContainer = findViewById(R.id.mainContainer);
            navBarLayout = findViewById(R.id.navBarLayout);
            backButton = findViewById(R.id.backBtn);
            NestedScrollView scrollView = findViewById(R.id.scrollView);
            foodImage = findViewById(R.id.woImg);
            videoLayout = findViewById(R.id.videoLayout);
            videoView = findViewById(R.id.videoView);
            bufferProgress = findViewById(R.id.bufferView);
            youTubePlayerView = findViewById(R.id.youtube_player_view);
            youTubePlayerView.getYouTubePlayerWhenReady(new YouTubePlayerCallback(this, 3));
            // Registering the YouTube view as a lifecycle observer lets it follow the activity's
            // lifecycle without manual pause or release calls.
            getLifecycle().addObserver(youTubePlayerView);
            divider = findViewById(R.id.div);
            foodTypeImage = findViewById(R.id.imgFoodType);
            recipeNameView = findViewById(R.id.lblRecipeName);
            editImage = findViewById(R.id.imgEdit);
            deleteImage = findViewById(R.id.imgDelete);
            timeView = findViewById(R.id.lblTime);
            earnedCaloriesLayout = findViewById(R.id.earnedLinear);
            caloriesView = findViewById(R.id.lblCalories);
            earnedCaloriesView = findViewById(R.id.lblEarnedCalories);
            proteinView = findViewById(R.id.txtProtein);
            proteinLabel = findViewById(R.id.lblProtein);
            carbsView = findViewById(R.id.txtCarbs);
            carbsLabel = findViewById(R.id.lblCarbs);
            fatsView = findViewById(R.id.txtFats);
            fatsLabel = findViewById(R.id.lblFats);
            fibersView = findViewById(R.id.txtFibers);
            fibersLabel = findViewById(R.id.lblFibers);
            pdfLinkView = findViewById(R.id.lblViewPdf);
            descriptionLabel = findViewById(R.id.lblDescription);
            descriptionView = findViewById(R.id.txtDescription);
            backButton.setOnClickListener(this);
            pdfLinkView.setOnClickListener(this);
            editImage.setOnClickListener(this);
            deleteImage.setOnClickListener(this);
            // Optional sections start hidden; populateRecipeDetails makes visible only those the
            // recipe has data for.
            AppUiUtils.hideViews(foodImage, videoLayout, youTubePlayerView, divider, foodTypeImage, recipeNameView,
                    descriptionLabel, descriptionView, timeView,
                    pdfLinkView, earnedCaloriesLayout);
            applyViewVisibility();
            // An empty or missing "recipeId" extra leaves recipeId null.
            if (this.getIntent().getStringExtra("recipeId") != null
                    && !this.getIntent().getStringExtra("recipeId").equalsIgnoreCase(""))
                recipeId = this.getIntent().getStringExtra("recipeId");
            // A serialized recipe in the intent avoids any details request; otherwise a wait
            // dialog is shown and the recipe is requested by id with the stored auth token.
            if (this.getIntent().getSerializableExtra("recipeData") != null)
                recipe = (DietList) this.getIntent().getSerializableExtra("recipeData");
            else {
                AppUiUtils.showPleaseWait(this);
                DietRepository dietRepository = new DietRepository(this);
                dietRepository.listener = this;
                String requestedRecipeId = recipeId;
                String authToken = AppConstants.selectedValue;
                DietRepository.dietApi.recipeDetails(authToken,
                        "application/x-www-form-urlencoded", requestedRecipeId)
                        .enqueue(new DietResponseCallback(dietRepository, 8));
            }
            // On the request path recipe is still null here, so filling the views is left to
            // showDietItemList.
            if (recipe != null)
                populateRecipeDetails();
            // Meal units and categories are requested on both paths, each through its own
            // repository with this activity as listener; their callbacks here only dismiss the
            // progress dialog.
            DietRepository dietRepository = new DietRepository(this);
            dietRepository.listener = this;
            dietRepository.loadMealItemUnits();
            DietRepository dietRepository1 = new DietRepository(this);
            dietRepository1.listener = this;
            dietRepository1.fetchCategories();
            // The fullscreen icon lives inside the PlayerView's controller layout, so it is looked
            // up through videoView rather than the activity.
            fullscreenIcon = videoView.findViewById(R.id.exo_fullscreen_icon);
            fullscreenIcon.setOnClickListener(new ClickActionDispatcher(this, 10));

            youTubePlayerView.addFullscreenListener(new RecipeVideoPlayerListener(this, 0));

        } catch (Exception ex) {
            AppLogger.debug(ex.getLocalizedMessage());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses a wait dialog that may still be showing if the activity closes before a
        // response arrives.
        AppUiUtils.dismissProgressDialog(this);
        // A player exists only if playVideoFile attached one; the cast matches the SimpleExoPlayer
        // that method builds.
        if (videoView.getPlayer() != null)
            ((SimpleExoPlayer) videoView.getPlayer()).release();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses without releasing, so the player keeps its position and can resume.
        if (videoView.getPlayer() != null)
            ((SimpleExoPlayer) videoView.getPlayer()).setPlayWhenReady(false);
    }

    /**
     * Extracts the video id from the link and hands it to a callback that runs once the embedded
     * YouTube player is ready, then adds an event listener to the player view.
     */
    public void playYouTubeVideo(String youTubeVideoUrl) {
        try {

            String videoId = AppUiUtils.extractYoutubeVideoId(youTubeVideoUrl);

            youTubePlayerView.getYouTubePlayerWhenReady(new VideoCuedListener(this, videoId, 2));

            youTubePlayerView.addYouTubePlayerListener(new PlayerEventAdapter(1));

        } catch (Exception ex) {
            AppLogger.debug(ex.getLocalizedMessage());
        }
    }

    public void playVideoFile(String url) {
        try {
            // The video views are made visible before the player is built so the PlayerView is
            // showing when playback starts.
            AppUiUtils.setViewsVisible(videoView, videoLayout);
            DefaultTrackSelector trackSelector = new DefaultTrackSelector(this);
            DefaultLoadControl loadControl = new DefaultLoadControl();
            final ExoPlayerBuilder playerBuilder = new ExoPlayerBuilder(this);
            playerBuilder.setTrackSelector(trackSelector);
            playerBuilder.setLoadControl(loadControl);
            // Builds a player with a default track selector and load control and attaches it to
            // videoView; setPlayWhenReady(true) makes playback begin as soon as enough media is
            // buffered.
            final SimpleExoPlayer exoPlayer = playerBuilder.build();
            videoView.setPlayer(exoPlayer);
            exoPlayer.setPlayWhenReady(true);
            String userAgent = Util.getUserAgent(this, "VideoPlayer");
            DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(this, userAgent);
            final DefaultDrmSessionManagerProvider drmSessionManagerProvider = new DefaultDrmSessionManagerProvider();
            // The argument is the minimum number of retries for a failed load before the error is
            // reported.
            final DefaultLoadErrorHandlingPolicy loadErrorHandlingPolicy = new DefaultLoadErrorHandlingPolicy(3);
            final DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
            // 1048576 is 1024 × 1024, so the progressive source re-checks whether to keep loading
            // after every 1 MiB read.
            final int continueLoadingCheckIntervalBytes = 1048576;
            BundledExtractorsAdapter mediaSourceFactory = new BundledExtractorsAdapter(extractorsFactory);
            String uri = url;
            MediaItem.Builder builder = new MediaItem.Builder();
            // The URL is parsed as-is into the media item; no scheme or format check happens here.
            builder.setUri(Uri.parse(uri));
            final MediaItem mediaItem = builder.build();

            try {
                // Fails when the media item carries no playback properties
                MediaItem.LocalConfiguration playbackProperties = mediaItem.localConfiguration;
                playbackProperties.getClass();
                // The DRM session manager is obtained for this specific item before building the
                // progressive (single-file) source, which suits the .mp4 and .mov links routed
                // here.
                DrmSessionManager drmSession = drmSessionManagerProvider.get(mediaItem);
                ProgressiveMediaSource concatenatingMediaSource = new ProgressiveMediaSource(mediaItem, dataSourceFactory, mediaSourceFactory, drmSession, loadErrorHandlingPolicy, continueLoadingCheckIntervalBytes);
                exoPlayer.setMediaSource(concatenatingMediaSource);

                // Added after the media source is set, so buffering updates from this item reach
                // the listener.
                BufferingVisibilityListener slowNetworkListener = new BufferingVisibilityListener(this, 3);
                exoPlayer.addListener(slowNetworkListener);


            } catch (Exception e) {
                // A failure here is only logged; the player stays attached to videoView, so
                // onPause, onBackPressed and onDestroy still act on it.
                AppLogger.debug(e.getLocalizedMessage());
            }
        } catch (Exception ex) {
            AppLogger.debug(ex.getLocalizedMessage());
        }
    }

    @Override
    public void onBackPressed() {
        // Back in fullscreen YouTube only leaves fullscreen; otherwise back navigation happens
        // first and the file player is then handled only if one was attached.
        if (exitFullscreen != null) {
            exitFullscreen.invoke();
            return;
        }
        super.onBackPressed();
        if (videoView.getPlayer() != null)
            ((SimpleExoPlayer) videoView.getPlayer()).setPlayWhenReady(false);
    }

    /**
     * Despite its name, this only applies typefaces to the text views and changes no visibility;
     * it runs once in onCreate before any recipe data is shown.
     */
    public void applyViewVisibility() {
        AppUiUtils.applySemiBoldTypeface(this, recipeNameView, descriptionLabel);
        AppUiUtils.applyRegularTypeface(this, caloriesView, timeView, descriptionView,
                pdfLinkView, proteinView, carbsView, fatsView, fibersView, caloriesView);
        AppUiUtils.applyLightTypeface(this, proteinLabel, carbsLabel, fatsLabel, fibersLabel, earnedCaloriesView);

    }

    /**
     * Requires recipe to be non-null and is called from onCreate and showDietItemList. Each
     * section is set visible or hidden explicitly from the current data, so a second call fully
     * overwrites the first; any exception stops the remaining sections from updating.
     */
    public void populateRecipeDetails() {
        try {

            AppUiUtils.setViewsVisible(recipeNameView);
            recipeNameView.setText(recipe.getItemName());
            // The icon is used only when the HIDE_RECIPE_FOOD_TYPE string resource is "0" and
            // isVeg is present; "1" gives the vegetarian icon and any other value the
            // non-vegetarian one.
            if (getResources().getString(R.string.HIDE_RECIPE_FOOD_TYPE).equalsIgnoreCase("0")) {
                if (recipe.getIsVeg() != null) {
                    AppUiUtils.setViewsVisible(foodTypeImage);
                    if (recipe.getIsVeg().equalsIgnoreCase("1"))
                        foodTypeImage.setImageResource(R.drawable.vegetarian_food_icon);
                    else
                        foodTypeImage.setImageResource(R.drawable.non_vegetarian_food_icon);
                } else
                    AppUiUtils.hideViews(foodTypeImage);
            } else
                AppUiUtils.hideViews(foodTypeImage);
            // Null, empty and "0" hide the line; for example "15" shows as "Preparation time: 15
            // Mins".
            if (recipe.getPrepTime() != null && !recipe.getPrepTime().equalsIgnoreCase("")
                    && !recipe.getPrepTime().equalsIgnoreCase("0")) {
                AppUiUtils.setViewsVisible(timeView);
                timeView.setText("Preparation time: " + recipe.getPrepTime() + " Mins");
            } else
                AppUiUtils.hideViews(timeView);
            // The earned-calories row's visibility follows the app-wide flag only, independent of
            // the recipe's calorie value.
            if (AppApplication.showCaloriesBreakdown)
                AppUiUtils.setViewsVisible(earnedCaloriesLayout);
            else
                AppUiUtils.hideViews(earnedCaloriesLayout);
            // Only null, "", "0" and "0.0" fall back to "0 Kcal"; "250" shows "250 Kcal", while
            // "0.00" passes the test and shows "0.00 Kcal".
            if (recipe.getCalories() != null && !recipe.getCalories().equalsIgnoreCase("")
                    && !recipe.getCalories().equalsIgnoreCase("0") && !recipe.getCalories().equalsIgnoreCase("0.0"))
                earnedCaloriesView.setText(recipe.getCalories() + " Kcal");
            else
                earnedCaloriesView.setText("0 Kcal");
            // Each macronutrient shows its raw value plus " gm", with "0 gm" for null or empty; a
            // value of "0" gives the same text through the first branch.
            if (recipe.getProtiensInGms() != null
                    && !recipe.getProtiensInGms().equalsIgnoreCase(""))
                proteinView.setText(recipe.getProtiensInGms() + " gm");
            else
                proteinView.setText("0 gm");
            if (recipe.getCarbsInGms() != null && !recipe.getCarbsInGms().equalsIgnoreCase(""))
                carbsView.setText(recipe.getCarbsInGms() + " gm");
            else
                carbsView.setText("0 gm");
            if (recipe.getFatsInGms() != null && !recipe.getFatsInGms().equalsIgnoreCase(""))
                fatsView.setText(recipe.getFatsInGms() + " gm");
            else
                fatsView.setText("0 gm");
            if (recipe.getFibersInGms() != null && !recipe.getFibersInGms().equalsIgnoreCase(""))
                fibersView.setText(recipe.getFibersInGms() + " gm");
            else
                fibersView.setText("0 gm");
            // The image is hidden when the link is null, empty, or after trimming equals the fixed
            // base-address string in the condition.
            if (recipe.getImage() != null && !recipe.getImage().equalsIgnoreCase("")
                    && !recipe.getImage().trim().equalsIgnoreCase("https://www.studio-app.example/static/")) {
                AppUiUtils.setViewsVisible(foodImage);
                AppUiUtils.loadImageWithSpinner(this, foodImage, recipe.getImage());
            } else
                AppUiUtils.hideViews(foodImage);
            // Links are tried in order: a youtube.com or youtu.be pattern goes to
            // playYouTubeVideo; a web URL whose text after the last dot is ".mp4" or ".mov" in any
            // case, such as "clip.MP4", goes to playVideoFile. Any other link starts no player.
            if (recipe.getVideoLink() != null && !recipe.getVideoLink().equalsIgnoreCase("")) {
                if (recipe.getVideoLink().trim().equalsIgnoreCase("^(http(s)?:\\/\\/)?((w){3}.)?youtu(be|.be)?(\\.com)?\\/.+"))
                    playYouTubeVideo(recipe.getVideoLink());
                else if (recipe.getVideoLink().trim().matches("^((?:https?:)?\\/\\/)?((?:www|m)\\.)?((?:youtube\\.com|youtu.be))(\\/(?:[\\w\\-]+\\?v=|embed\\/|v\\/)?)([\\w\\-]+)(\\S+)?$"))
                    playYouTubeVideo(recipe.getVideoLink());
                else if (Patterns.WEB_URL.matcher(recipe.getVideoLink().trim()).matches() &&
                        (recipe.getVideoLink().substring(recipe.getVideoLink().lastIndexOf(".")).equalsIgnoreCase(".mp4") ||
                                recipe.getVideoLink().substring(recipe.getVideoLink().lastIndexOf(".")).equalsIgnoreCase(".mov")))
                    playVideoFile(recipe.getVideoLink());
                // Whenever a video link is present the food image is hidden, even if no player was
                // started for it.
                AppUiUtils.hideViews(foodImage);
            } else
                AppUiUtils.hideViews(videoLayout, youTubePlayerView);
            if (recipe.getPdfLink() != null
                    && !recipe.getPdfLink().equalsIgnoreCase("")) {
                AppUiUtils.setViewsVisible(pdfLinkView);
                pdfLinkView.setText("View recipe pdf");
            } else
                AppUiUtils.hideViews(pdfLinkView);
            if (recipe.getNotes() != null && !recipe.getNotes().equalsIgnoreCase("")) {
                AppUiUtils.setViewsVisible(descriptionLabel, descriptionView);
                // The notes are padded with one space on each side.
                descriptionView.setText(" " + recipe.getNotes() + " ");
            } else
                AppUiUtils.hideViews(descriptionLabel, descriptionView);
        } catch (Exception ex) {
            AppLogger.debug(ex.getLocalizedMessage());
        }
    }

    /**
     * This and the other empty callbacks exist only to satisfy DietPlanView; this screen takes no
     * action on those results.
     */
    @Override
    public void onMealItemRecorded(RecordMealItemDO recordMealItemDO) {

    }

    @Override
    public void onRecipeAdded() {

    }

    @Override
    public void showDietCategory(DietCategoryDO dietCategoryDO) {
        // Category data is not used here; the callback only closes the wait dialog.
        AppUiUtils.dismissProgressDialog(this);
    }


    @Override
    public void showDietLogs(List dietList) {

    }

    @Override
    public void showDietItemList(DietItemListDO dietItemListDO) {
        // The dialog is dismissed first so it closes even when the list is empty or processing
        // fails. Only the first list element is used as the recipe; a null or empty list leaves
        // recipe unchanged and the optional sections stay hidden, and any exception is ignored.
        AppUiUtils.dismissProgressDialog(this);
        try {
            if (dietItemListDO.getDietList() != null
                    && dietItemListDO.getDietList().size() != 0) {
                recipe = (DietList) dietItemListDO.getDietList().get(0);
                populateRecipeDetails();
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void handleRequestError(String message) {

    }

    @Override
    public void showMealUnits(MealItemUnitsDO mealUnitsDO) {
        // Meal unit data is not used here; the callback only closes the wait dialog.
        AppUiUtils.dismissProgressDialog(this);
    }

    @Override
    public void showDietPlanAnalysis(DietPlanAnalysisDO dietPlanAnalysisDO) {

    }

    @Override
    public void onMasterMealItemsDeleted() {
        // The wait dialog is closed before finishing, then the screen is closed.
        AppUiUtils.dismissProgressDialog(this);
        try {
            finish();
        } catch (Exception ex) {
            AppLogger.debug(ex.getLocalizedMessage());
        }
    }

    @Override
    public void onCalorieBudgetAdded() {

    }

    @Override
    public void onMealInfoChanged() {

    }

    @Override
    public void onRecordDietDeleted() {

    }
}
