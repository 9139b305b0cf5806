/*
 * Plays the video at the intent's url, either in an embedded YouTube player or, for other links,
 * in an ExoPlayer view. onCreate hides both players and returns early when the url is missing or
 * empty. It sends links that match the YouTube pattern to loadYoutubeVideo. Any other link gets an
 * ExoPlayer with a progressive media source that starts muted and plays on its own. The volume
 * button switches between mute and the volume remembered in savedVolume, and the close button
 * finishes the activity. While the YouTube player is full screen, exitFullscreen holds its exit
 * action and the back button uses it instead of leaving.
 */
package com.zaldeto.arccustomerapp.view.dashboard.general;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.challenges.BufferingVisibilityListener;
import com.zaldeto.arccustomerapp.view.dashboard.challenges.YouTubePlayerCallback;
import com.zaldeto.arccustomerapp.view.dashboard.course.PlayerEventAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.course.VideoCuedListener;
import com.zaldeto.arccustomerapp.view.dashboard.workout.ExoPlayerBuilder;
import com.zaldeto.arccustomerapp.view.dashboard.workout.FullscreenHelper;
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

public class FcGymVideoActivity extends AppCompatActivity implements View.OnClickListener {

    public RelativeLayout videoLayout;
    public PlayerView playerView;
    public ProgressBar bufferProgress;
    public ImageView volumeButton;
    public ImageButton closeButton;
    public SimpleExoPlayer player;
    /**
     * Volume to restore on unmute; it is captured before muting at startup and again on every mute
     * click.
     */
    public float savedVolume = 0;
    public YouTubePlayerView youTubePlayerView;
    /**
     * Used as the muted volume level.
     */
    public static final int NO_VALUE = 0;

    /**
     * Created with an empty view array when the activity object is built, before onCreate runs.
     */
    public final FullscreenHelper layoutHelper = new FullscreenHelper(this, new View[0]);

    /** While the YouTube player is full screen: the player's own way out of it. */
    public kotlin.jvm.functions.Function0<kotlin.Unit> exitFullscreen;


    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps this window out of screenshots and screen recordings when the app-wide
        // setting asks for it.
        if (AppApplication.restrictScreenshot) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        setContentView(R.layout.activity_fc_gym_video);
        try {

            LinearLayout mainContainer = findViewById(R.id.mainContainer);
            videoLayout = findViewById(R.id.videoLayout);
            playerView = findViewById(R.id.videoView);
            bufferProgress = findViewById(R.id.bufferView);
            volumeButton = findViewById(R.id.btnVolume);
            closeButton = findViewById(R.id.closeImg);
            youTubePlayerView = findViewById(R.id.youtube_player_view);
            // Action code 4 selects what YouTubePlayerCallback does once the embedded player is
            // ready.
            youTubePlayerView.getYouTubePlayerWhenReady(new YouTubePlayerCallback(this, 4));
            // Registering the view as a lifecycle observer lets the YouTube player follow this
            // activity's lifecycle on its own.
            getLifecycle().addObserver(youTubePlayerView);

            volumeButton.setOnClickListener(this);
            closeButton.setOnClickListener(this);

            // Both players start hidden, so nothing shows if the url is missing or setup throws.
            AppUiUtils.hideViews(youTubePlayerView, videoLayout);

            // Without a url the activity stays with both players hidden.
            if (getIntent().getStringExtra("url") == null || getIntent().getStringExtra("url").equalsIgnoreCase(""))
                return;

            if (getIntent().getStringExtra("url").equalsIgnoreCase("^(http(s)?:\\/\\/)?((w){3}.)?youtu(be|.be)?(\\.com)?\\/.+")) {
                loadYoutubeVideo(getIntent().getStringExtra("url"));
                return;
            } else {
                String ytExp = "^((?:https?:)?\\/\\/)?((?:www|m)\\.)?((?:youtube\\.com|youtu.be))(\\/(?:[\\w\\-]+\\?v=|embed\\/|v\\/)?)([\\w\\-]+)(\\S+)?$";
                if (getIntent().getStringExtra("url").matches(ytExp)) {
                    loadYoutubeVideo(getIntent().getStringExtra("url"));
                    return;
                }
            }

            // From here on the link is treated as a direct media file.
            AppUiUtils.hideViews(youTubePlayerView);
            AppUiUtils.setViewsVisible(videoLayout);

            DefaultTrackSelector trackSelector = new DefaultTrackSelector(this);
            DefaultLoadControl loadControl = new DefaultLoadControl();
            ExoPlayerBuilder playerBuilder = new ExoPlayerBuilder(this);
            playerBuilder.setTrackSelector(trackSelector);
            playerBuilder.setLoadControl(loadControl);
            // The player is built with the default track selector and load control created above.
            player = playerBuilder.build();
            playerView.setPlayer(player);
            // Playback starts by itself once enough media has buffered.
            player.setPlayWhenReady(true);

            String userAgent = Util.getUserAgent(this, "VideoPlayer");
            DefaultDataSourceFactory mediaDataSourceFactory = new DefaultDataSourceFactory(this, userAgent);
            DefaultDrmSessionManagerProvider drmSessionManager = new DefaultDrmSessionManagerProvider();
            // A failed load is retried at least 3 times before it is treated as an error.
            DefaultLoadErrorHandlingPolicy mDefaultLoadErrorHandlingPolicy = new DefaultLoadErrorHandlingPolicy(3);
            DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
            BundledExtractorsAdapter mediaSourceFactory = new BundledExtractorsAdapter(extractorsFactory);

            Uri uri = Uri.parse(getIntent().getStringExtra("url"));
            MediaItem.Builder videoItemBuilder = new MediaItem.Builder();
            videoItemBuilder.setUri(uri);

            MediaItem videoItem = videoItemBuilder.build();
            MediaItem.LocalConfiguration videoTrack = videoItem.localConfiguration;
            DrmSessionManager session = drmSessionManager.get(videoItem);
            // The last argument sets the continue-loading check interval to 1024 * 1024 =
            // 1,048,576 bytes.
            ProgressiveMediaSource mediaSourceItem = new ProgressiveMediaSource(videoItem, mediaDataSourceFactory, mediaSourceFactory, session, mDefaultLoadErrorHandlingPolicy, 1024 * 1024);
            player.setMediaSource(mediaSourceItem);
            // The current volume is saved before muting, so the first unmute restores it while the
            // video itself starts silent.
            savedVolume = player.getVolume();
            player.setVolume(NO_VALUE);
            // Action code 4 selects this activity's handling inside the shared
            // BufferingVisibilityListener.
            player.addListener(new BufferingVisibilityListener(this, 4));

        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnVolume:
                // Any volume above 0 counts as sound on. For example, at 1.0 a click stores 1.0
                // and mutes, and the next click sets 1.0 again.
                if (player.getVolume() > 0) {
                    savedVolume = player.getVolume();
                    player.setVolume(NO_VALUE);
                    volumeButton.setImageResource(R.drawable.volume_off);
                } else {
                    player.setVolume(savedVolume);
                    volumeButton.setImageResource(R.drawable.volume_on);
                }

                break;

            case R.id.closeImg:
                finish();
                break;

        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the ExoPlayer path attaches a player to playerView, so a player is released here
        // only if one was attached.
        if (playerView.getPlayer() != null)
            ((SimpleExoPlayer) playerView.getPlayer()).release();
    }

    public void loadYoutubeVideo(String url) {
        try {
            // The url is trimmed before the id is extracted; any failure here is only logged.
            String videoId = AppUiUtils.extractYoutubeVideoId(url.trim());
            AppUiUtils.hideViews(videoLayout);
            // Cues the video once the player is ready, using action code 3; the player listener
            // added next uses code 2.
            youTubePlayerView.getYouTubePlayerWhenReady(new VideoCuedListener(this, videoId, 3));
            youTubePlayerView.addYouTubePlayerListener(new PlayerEventAdapter(2));
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }

    }

    @Override
    public void onBackPressed() {
        // In full screen, back only leaves full screen and keeps the activity open.
        if (exitFullscreen != null) {
            exitFullscreen.invoke();
            return;
        }
        super.onBackPressed();
        // After the default back handling, ExoPlayer playback is paused; the player itself is
        // released later in onDestroy.
        if (playerView.getPlayer() != null)
            ((SimpleExoPlayer) playerView.getPlayer()).setPlayWhenReady(false);
    }

}
