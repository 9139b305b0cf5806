/*
 * Shows one challenge's details: its media, name, description and terms, plus links to enroll or
 * open the challenge board. onCreate hides every optional view and reads the challenge ID from the
 * launching intent. Each onResume sends the details request through ChallengeBO with this activity
 * as its listener. The reply is rendered by showChallengeDetails, which picks YouTube playback,
 * direct ExoPlayer playback or a still image, and reveals each text section only when its value is
 * non-empty. A failure reaches onRequestFailed, whose snackbar retries the same load.
 */
package com.zaldeto.arccustomerapp.view.dashboard.challenges;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.util.Patterns;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.challenges.AddChallengePostCommentDO;
import com.zaldeto.arccustomerapp.model.challenges.ChallengeBoardListDO;
import com.zaldeto.arccustomerapp.model.challenges.ChallengeInfoDO;
import com.zaldeto.arccustomerapp.model.challenges.ChallengeListDO;
import com.zaldeto.arccustomerapp.model.challenges.ChallengePostCommentDO;
import com.zaldeto.arccustomerapp.model.challenges.ChallengeTaskListDO;
import com.zaldeto.arccustomerapp.model.challenges.ChallengeTaskParticipantsListDO;
import com.zaldeto.arccustomerapp.model.challenges.ChallengesLeaderBoardDO;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppPreferences;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.subscriptions.FCMembershipsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.workout.ExoPlayerBuilder;
import com.zaldeto.arccustomerapp.viewModel.challenges.callbacks.ChallengeBO;
import com.zaldeto.arccustomerapp.viewModel.challenges.callbacks.ChallengeResponseCallback;
import com.zaldeto.arccustomerapp.viewModel.challenges.callbacks.ChallengeView;
import com.borjabravo.readmoretextview.ReadMoreTextView;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManagerProvider;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.source.BundledExtractorsAdapter;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.ydl.world88.R;

public class ChallengesDetailsActivity extends AppCompatActivity implements View.OnClickListener, ChallengeView {

    public RelativeLayout mainContainer;

    public ImageButton backButton;

    public LinearLayout enrollBoardLayout;
    public TextView enrollLabel;
    public View enrollDivider;
    public View challengeDivider;
    public TextView viewChallengeLabel;
    public TextView challengeNameLabel;
    public ReadMoreTextView challengeDescription;
    public TextView termsConditionLabel;
    public ReadMoreTextView termsConditionsText;
    public ImageView challengeImage;
    public RelativeLayout videoLayout;
    public PlayerView videoView;
    public ProgressBar bufferView;
    public View termsConditionsDivider;

    /**
     * Null until the first details reply. onClick reads it only through viewChallengeLabel, which
     * stays hidden until showChallengeDetails has assigned this field.
     */
    public ChallengeInfoDO challengeInfo;
    public Intent intent;

    public YouTubePlayerView youtubePlayerView;

    /**
     * Stays empty when the intent carries no usable challengeId extra, and the details request is
     * then sent with an empty ID.
     */
    public String challengeId = "";
    public static final int DEFAULT_CODE = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_challenges_details);

        try {
            mainContainer = findViewById(R.id.mainContainer);
            backButton = findViewById(R.id.backBtn);
            enrollBoardLayout = findViewById(R.id.lytEnrollBoard);
            enrollDivider = findViewById(R.id.divEnroll);
            enrollLabel = findViewById(R.id.lblEnroll);
            challengeDivider = findViewById(R.id.divChallenge);
            viewChallengeLabel = findViewById(R.id.lblViewChallenge);
            challengeNameLabel = findViewById(R.id.lblChallengeName);
            challengeDescription = findViewById(R.id.lblChallengeDesc);
            termsConditionsDivider = findViewById(R.id.viewTermsConditions);
            termsConditionLabel = findViewById(R.id.lblTermsCondition);
            termsConditionsText = findViewById(R.id.lblTermsConditions);
            challengeImage = findViewById(R.id.imgChallenge);
            videoLayout = findViewById(R.id.videoLayout);
            videoView = findViewById(R.id.videoView);
            bufferView = findViewById(R.id.bufferView);
            youtubePlayerView = findViewById(R.id.youtube_player_view);

            // The library calls YouTubePlayerCallback once the embedded player is ready.
            // Registering the view as a lifecycle observer below lets it follow this activity's
            // lifecycle events.
            youtubePlayerView.getYouTubePlayerWhenReady(new YouTubePlayerCallback(this, 0));
            getLifecycle().addObserver(youtubePlayerView);

            backButton.setOnClickListener(this);
            enrollLabel.setOnClickListener(this);
            viewChallengeLabel.setOnClickListener(this);

            // Everything that depends on the reply starts hidden. This also keeps
            // viewChallengeLabel from being clicked before challengeInfo exists.
            AppUiUtils.hideViews(enrollBoardLayout, enrollLabel, viewChallengeLabel, challengeImage, videoLayout, youtubePlayerView, challengeDescription, termsConditionsDivider, termsConditionLabel, termsConditionsText);

            // Both a missing extra and an empty string leave challengeId at its default of "".
            if (getIntent().getStringExtra("challengeId") != null && !getIntent().getStringExtra("challengeId").equalsIgnoreCase("")) {
                challengeId = getIntent().getStringExtra("challengeId");
            }
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, not just the first. Returning from the memberships or board
        // screen therefore re-renders with the current AppApplication.isNotExpired value.
        loadChallengeDetails();
    }

    public void loadChallengeDetails() {
        try {

            // Shows a blocking dialog. Both showChallengeDetails and onRequestFailed dismiss it,
            // and so does onDestroy.
            AppUiUtils.showPleaseWait(this);
            ChallengeBO challengeBO = new ChallengeBO(this);
            // The listener is assigned before the call is enqueued, so the ChallengeView callbacks
            // on this activity can be reached when the response arrives.
            challengeBO.listener = this;

            String challengeId = this.challengeId;
            String token = AppConstants.selectedValue;
            // Falls back to "0" when no user ID has been stored.
            String userId = AppPreferences.getInstance().getString("USER_ID", "0");

            // The content type is passed explicitly as form encoding. The callback gets the BO,
            // which carries the listener set above.
            ChallengeBO.api.challengesDetails(token, "application/x-www-form-urlencoded", userId, challengeId)
                    .enqueue(new ChallengeResponseCallback(challengeBO, 7));


        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backBtn:
                finish();
                break;

            case R.id.lblEnroll:
                // Opens the memberships screen with the app-wide trainer ID and an empty category,
                // so the user can enroll.
                intent = new Intent(ChallengesDetailsActivity.this, FCMembershipsActivity.class);
                intent.putExtra("trainerId", AppApplication.otTrainerId);
                intent.putExtra("categoryId", "");
                startActivity(intent);
                break;

            case R.id.lblViewChallenge:
                // A null or empty showTabLayout makes the click do nothing. Any other value, "0"
                // or "1", opens the board and passes that value and the challenge ID along.
                if (challengeInfo.getShowTabLayout() != null && !challengeInfo.getShowTabLayout().equalsIgnoreCase("")) {
                    intent = new Intent(ChallengesDetailsActivity.this, ChallengeBoardActivity.class);
                    intent.putExtra("showTabLayout", challengeInfo.getShowTabLayout());
                    intent.putExtra("challengeId", challengeInfo.getChallengeId());
                    startActivity(intent);
                }

                break;
        }
    }

    public void playYoutubeVideo(String videoUrl) {
        try {

            // The YouTube view is made visible only when an ID could be extracted. The listener
            // below is added either way and receives whatever videoId holds.
            String videoId = AppUiUtils.extractYoutubeVideoId(videoUrl);

            if (videoId != null && !videoId.equalsIgnoreCase("")) {
                AppUiUtils.setViewsVisible(youtubePlayerView);
            }

            youtubePlayerView.addYouTubePlayerListener(new YouTubePlayerStateListener(this, videoId, 0));
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    /**
     * Builds a new player on each call and releases the one the view held before. onDestroy
     * releases whichever player the view holds at that time.
     */
    public void playDirectVideo(String videoUrl) {
        try {
            AppUiUtils.setViewsVisible(videoView, videoLayout);

            // A fresh track selector and load control are built per call and handed to the builder
            // before the player is created.
            DefaultTrackSelector trackSelector = new DefaultTrackSelector(this);

            DefaultLoadControl loadControl = new DefaultLoadControl();

            ExoPlayerBuilder builder = new ExoPlayerBuilder(this);
            builder.setTrackSelector(trackSelector);
            builder.setLoadControl(loadControl);
            // The previous player is released before a new one replaces it in the view. Otherwise
            // the old instance would keep its resources after the view stops referencing it.
            if (videoView.getPlayer() != null) {
                ((SimpleExoPlayer) videoView.getPlayer()).release();
            }
            SimpleExoPlayer player = builder.build();
            videoView.setPlayer(player);

            // Playback starts on its own once enough media is buffered.
            player.setPlayWhenReady(true);
            String userAgent = Util.getUserAgent(this, "VideoPlayer");
            DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(this, userAgent);
            DefaultDrmSessionManagerProvider drmProvider = new DefaultDrmSessionManagerProvider();
            // The argument 3 is the minimum retry count for failed loads.
            DefaultLoadErrorHandlingPolicy loadErrorHandlingPolicy = new DefaultLoadErrorHandlingPolicy(3);

            DefaultExtractorsFactory flv = new DefaultExtractorsFactory();
            BundledExtractorsAdapter extractorsAdapter = new BundledExtractorsAdapter(flv);

            // The server's URL string is used as is. Parsing does not validate it, so a bad
            // address fails later during loading.
            Uri uri = Uri.parse(videoUrl);

            MediaItem.Builder builderItem = new MediaItem.Builder();
            builderItem.setUri(uri);
            MediaItem mediaItem = builderItem.build();

            // This dereferences localConfiguration, so a null there throws and lands in the catch
            // below before any media source is set.
            mediaItem.localConfiguration.getClass();

            DrmSessionManager drmSession = drmProvider.get(mediaItem);
            // The progressive source combines the data source factory, the extractors adapter, the
            // DRM manager and the retry policy built above.
            player.setMediaSource(new ProgressiveMediaSource(mediaItem, dataSourceFactory, extractorsAdapter, drmSession, loadErrorHandlingPolicy, 1048576));

            BufferingVisibilityListener listener = new BufferingVisibilityListener(this, 0);
            player.addListener(listener);


        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Covers the case where the screen closes while the details request is still pending.
        AppUiUtils.dismissProgressDialog(this);

        // Whichever player the view holds at this point is the only one still unreleased, because
        // playDirectVideo releases each earlier one.
        if (videoView.getPlayer() != null) {
            SimpleExoPlayer player = (SimpleExoPlayer) videoView.getPlayer();
            player.release();
        }
    }

    /**
     * This screen enqueues only the details request, so it acts on just showChallengeDetails and
     * onRequestFailed. The remaining ChallengeView callbacks are left empty.
     */
    @Override
    public void showTaskList(ChallengeTaskListDO taskListDO) {

    }

    @Override
    public void showParticipants(ChallengeTaskParticipantsListDO taskParticipantsListDO) {

    }

    @Override
    public void showChallengeList(ChallengeListDO challengeListDO) {

    }

    @Override
    public void showChallengeBoard(ChallengeBoardListDO challengeBoardListDO) {

    }

    @Override
    public void showComments(ChallengePostCommentDO challengePostCommentDO) {

    }

    @Override
    public void showChallengeDetails(ChallengeInfoDO challengeInfoDO) {
        // Dismissed outside the try, so an exception while binding the views still clears the
        // dialog.
        AppUiUtils.dismissProgressDialog(this);

        try {
            this.challengeInfo = challengeInfoDO;
            //challenge image/video
            if (challengeInfo.getVideo() != null && !challengeInfo.getVideo().equalsIgnoreCase("")) {
                AppUiUtils.hideViews(challengeImage);
                AppUiUtils.hideViews(videoLayout, youtubePlayerView);

                if (challengeInfo.getVideo().trim().equalsIgnoreCase("^(http(s)?:\\/\\/)?((w){3}.)?youtu(be|.be)?(\\.com)?\\/.+")) {

                    AppUiUtils.hideViews(videoLayout);
                    playYoutubeVideo(challengeInfo.getVideo());
                } else if (challengeInfo.getVideo().trim().matches("^((?:https?:)?\\/\\/)?((?:www|m)\\.)?((?:youtube\\.com|youtu.be))(\\/(?:[\\w\\-]+\\?v=|embed\\/|v\\/)?)([\\w\\-]+)(\\S+)?$")) {

                    AppUiUtils.hideViews(videoLayout);
                    playYoutubeVideo(challengeInfo.getVideo());
                } else if (Patterns.WEB_URL.matcher(challengeInfo.getVideo().trim()).matches()) {
                    AppUiUtils.hideViews(youtubePlayerView);
                    playDirectVideo(challengeInfo.getVideo());
                } else {
                    AppUiUtils.hideViews(videoLayout, youtubePlayerView);
                    AppUiUtils.setViewsVisible(challengeImage);
                    AppUiUtils.loadImageWithSpinner(ChallengesDetailsActivity.this, challengeImage, challengeInfo.getImage());
                }
            } else if (challengeInfo.getImage() != null && !challengeInfo.getImage().equalsIgnoreCase("")) {
                AppUiUtils.hideViews(videoLayout, youtubePlayerView);
                AppUiUtils.setViewsVisible(challengeImage);
                AppUiUtils.loadImageWithSpinner(ChallengesDetailsActivity.this, challengeImage, challengeInfo.getImage());
            } else {
                // With neither a video nor an image, the media area stays empty.
                AppUiUtils.hideViews(challengeImage, videoLayout, youtubePlayerView);
            }

            if (challengeInfo.getName() != null && !challengeInfo.getName().equalsIgnoreCase("")) {
                AppUiUtils.setViewsVisible(challengeNameLabel);
                challengeNameLabel.setText(challengeInfo.getName());
            } else {
                AppUiUtils.hideViews(challengeNameLabel);
            }

            if (challengeInfo.getDescription() != null && !challengeInfo.getDescription().equalsIgnoreCase("")) {
                AppUiUtils.setViewsVisible(challengeDescription);
                // The description is rendered as HTML in compact mode. The terms below are set as
                // plain text.
                challengeDescription.setText(Html.fromHtml(challengeInfo.getDescription(), Html.FROM_HTML_MODE_COMPACT));
            } else {
                AppUiUtils.hideViews(challengeDescription);
            }

            if (challengeInfo.getTermsConditions() != null && !challengeInfo.getTermsConditions().equalsIgnoreCase("")) {
                AppUiUtils.setViewsVisible(termsConditionsDivider, termsConditionLabel, termsConditionsText);
                termsConditionsText.setText(challengeInfo.getTermsConditions());

            } else {
                AppUiUtils.hideViews(termsConditionsDivider, termsConditionLabel, termsConditionsText);
            }

            // The membership check below sets this label's visibility again in every branch, so
            // that check decides its final state.
            if (challengeInfo.getFreeUsersCanViewBoard() != null && challengeInfo.getFreeUsersCanViewBoard().equalsIgnoreCase("1")) {
                AppUiUtils.setViewsVisible(viewChallengeLabel);
            } else {
                AppUiUtils.hideViews(viewChallengeLabel);
            }
            // With an active membership, the enroll link is hidden and the board link is always
            // shown. Its text reads task board when showTabLayout is "1", and challenge board
            // otherwise.
            if (AppApplication.isNotExpired) {
                AppUiUtils.hideViews(enrollDivider, enrollLabel);
                AppUiUtils.setViewsVisible(enrollBoardLayout, challengeDivider, viewChallengeLabel);

                if (challengeInfo.getShowTabLayout() != null && challengeInfo.getShowTabLayout().equalsIgnoreCase("1")) {
                    viewChallengeLabel.setText(getResources().getString(R.string.lbl_view_challenge_task_board));
                } else {
                    viewChallengeLabel.setText(getResources().getString(R.string.lbl_view_challenge_board));
                }

            } else {
                // Without an active membership, the enroll link is shown. The board link appears
                // only when showTabLayout is not "1". For example, with "0" the label shows with
                // the challenge board text, and a click still opens ChallengeBoardActivity because
                // "0" is non-empty.
                AppUiUtils.setViewsVisible(enrollBoardLayout, enrollDivider, enrollLabel);

                if (challengeInfo.getShowTabLayout() != null && challengeInfo.getShowTabLayout().equalsIgnoreCase("1")) {
                    AppUiUtils.hideViews(challengeDivider, viewChallengeLabel);
                    viewChallengeLabel.setText(getResources().getString(R.string.lbl_view_challenge_task_board));
                } else {
                    AppUiUtils.setViewsVisible(challengeDivider, viewChallengeLabel);
                    viewChallengeLabel.setText(getResources().getString(R.string.lbl_view_challenge_board));
                }
            }

        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    @Override
    public void showChallengeLeaderboard(ChallengesLeaderBoardDO boardDO) {

    }

    @Override
    public void onClapAdded(BaseResponseDO baseResponseDO) {

    }

    @Override
    public void onPostReported() {

    }

    @Override
    public void onCommentAdded(AddChallengePostCommentDO addChallengePostCommentDO) {

    }

    @Override
    public void onTaskTracked() {

    }

    @Override
    public void onCommentDeleted() {

    }

    @Override
    public void onChallengeDeleted() {

    }

    @Override
    public void onPeerPointsAdded() {

    }

    @Override
    public void onRequestFailed(String message) {
        // The dialog is dismissed first, so a retry's showPleaseWait starts from a cleared state.
        AppUiUtils.dismissProgressDialog(this);
        try {
            // A fixed text is shown rather than the message passed in. RETRY reruns the whole
            // load, including a new dialog and request.
            AppUiUtils.showSnackbarWithAction(mainContainer, "Unable to load data", "RETRY", view -> loadChallengeDetails());
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }
}
