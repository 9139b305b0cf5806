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
import com.google.android.exoplayer2.c2;
import com.google.android.exoplayer2.source.t0;
import com.google.android.exoplayer2.u0;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.util.d0;
import com.google.android.exoplayer2.w0;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.ydl.world88.R;

/**
 * Plays the video at the "url" extra. YouTube links use the embedded YouTube player, and every
 * other URL uses ExoPlayer.
 */
public class FcGymVideoActivity extends AppCompatActivity implements View.OnClickListener {

    public RelativeLayout videoLayout;
    public PlayerView playerView;
    public ProgressBar bufferProgress;
    public ImageView volumeButton;
    public ImageButton closeButton;
    public c2 player;
    public float savedVolume = 0;
    public YouTubePlayerView youTubePlayerView;
    public static final int NO_VALUE = 0;

    /**
     * Constructed here but never used anywhere in this class.
     */
    public final FullscreenHelper layoutHelper = new FullscreenHelper(this, new View[0]);

    /** While the YouTube player is full screen: the player's own way out of it. */
    public kotlin.jvm.functions.Function0<kotlin.Unit> exitFullscreen;


    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
            youTubePlayerView.getYouTubePlayerWhenReady(new YouTubePlayerCallback(this, 4));
            getLifecycle().addObserver(youTubePlayerView);

            volumeButton.setOnClickListener(this);
            closeButton.setOnClickListener(this);

            // Both players start hidden. An empty URL returns here and leaves the screen blank.
            AppUiUtils.hideViews(youTubePlayerView, videoLayout);

            if (getIntent().getStringExtra("url") == null || getIntent().getStringExtra("url").equalsIgnoreCase(""))
                return;

            // equalsIgnoreCase compares the URL text with the pattern text literally. This only
            // matches if the URL is exactly that string, so in practice the regex check below does
            // the detection.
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

            AppUiUtils.hideViews(youTubePlayerView);
            AppUiUtils.setViewsVisible(videoLayout);

            com.google.android.exoplayer2.trackselection.k trackSelector = new com.google.android.exoplayer2.trackselection.k(this);
            com.google.android.exoplayer2.l loadControl = new com.google.android.exoplayer2.l();
            ExoPlayerBuilder playerBuilder = new ExoPlayerBuilder(this);
            playerBuilder.setTrackSelector(trackSelector);
            playerBuilder.setLoadControl(loadControl);
            player = playerBuilder.build();
            playerView.setPlayer(player);
            // Playback starts as soon as the media is ready.
            player.h(true);

            String userAgent = d0.B(this, "VideoPlayer");
            com.google.android.exoplayer2.upstream.s mediaDataSourceFactory = new com.google.android.exoplayer2.upstream.s(this, userAgent);
            Object extractors = com.google.android.exoplayer2.extractor.i.b;
            com.google.android.exoplayer2.drm.i drmSessionManager = new com.google.android.exoplayer2.drm.i();
            com.airbnb.lottie.parser.i mDefaultLoadErrorHandlingPolicy = new com.airbnb.lottie.parser.i(3);
            com.google.android.exoplayer2.extractor.i extractorsFactory = new com.google.android.exoplayer2.extractor.i();
            t0 mediaSourceFactory = new t0(extractorsFactory, 1);

            Uri uri = Uri.parse(getIntent().getStringExtra("url"));
            com.dropbox.core.v2.b videoItemBuilder = new com.dropbox.core.v2.b(4);
            videoItemBuilder.b = uri;

            w0 videoItem = videoItemBuilder.b();
            u0 videoTrack = videoItem.b;
            com.google.android.exoplayer2.drm.t session = drmSessionManager.a(videoItem);
            // The last argument is 1024 * 1024 = 1,048,576.
            com.google.android.exoplayer2.source.w0 mediaSourceItem = new com.google.android.exoplayer2.source.w0(videoItem, mediaDataSourceFactory, mediaSourceFactory, session, mDefaultLoadErrorHandlingPolicy, 1024 * 1024);
            player.b0(mediaSourceItem);
            // The original volume is remembered before muting, so the volume button can restore
            // it. The video always starts muted.
            savedVolume = player.A;
            player.i0(NO_VALUE);
            player.d.W(new BufferingVisibilityListener(this, 4));

        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnVolume:
                // This toggles between muted and unmuted. Any volume above zero counts as unmuted.
                if (player.A > 0) {
                    savedVolume = player.A;
                    player.i0(NO_VALUE);
                    volumeButton.setImageResource(R.drawable.volume_off);
                } else {
                    player.i0(savedVolume);
                    volumeButton.setImageResource(R.drawable.volume_on);
                }

                break;

            case R.id.closeImg:
                finish();
                break;

        }

    }

    /**
     * The ExoPlayer is released when the screen is destroyed. On the YouTube path playerView has
     * no player, so nothing is released here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (playerView.getPlayer() != null)
            ((c2) playerView.getPlayer()).j0();
    }

    /**
     * The video ID is extracted from the URL and loaded once the YouTube player is ready. Failures
     * are only logged.
     */
    public void loadYoutubeVideo(String url) {
        try {
            String videoId = AppUiUtils.extractYoutubeVideoId(url.trim());
            AppUiUtils.hideViews(videoLayout);
            youTubePlayerView.getYouTubePlayerWhenReady(new VideoCuedListener(this, videoId, 3));
            youTubePlayerView.addYouTubePlayerListener(new PlayerEventAdapter(2));
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }

    }

    /**
     * Pauses the ExoPlayer after the back navigation has run. The YouTube player is acted on only
     * when its state flag is set.
     */
    @Override
    public void onBackPressed() {
        if (exitFullscreen != null) {
            exitFullscreen.invoke();
            return;
        }
        super.onBackPressed();
        if (playerView.getPlayer() != null)
            ((c2) playerView.getPlayer()).h(false);
    }

}
