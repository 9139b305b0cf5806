package com.google.android.exoplayer2;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.Log;
import android.view.SurfaceHolder;

import com.google.android.exoplayer2.source.LoopingMediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.RawResourceDataSource;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for ExoPlayer's SimpleExoPlayer, on the platform's MediaPlayer: setMediaSource loads a
 * media source's URI, setPlayWhenReady plays or pauses, setVolume and getVolume, release; addListener
 * adds an event listener.
 */
public class SimpleExoPlayer implements Player {
    private final List<EventListener> listeners = new ArrayList<>();
    private float volume = 1f;
    private final Context context;
    private MediaPlayer mediaPlayer;
    private SurfaceHolder display;
    private boolean playWhenReady;
    private boolean prepared;
    private boolean looping;
    private int state = STATE_IDLE;

    public SimpleExoPlayer(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** Adds a listener of the player's events; it hears the current state at once. */
    public void addListener(EventListener listener) {
        listeners.add(listener);
        // The library does not call a new listener at once; this stub reports the current state to
        // it immediately.
        listener.onPlayerStateChanged(playWhenReady, state);
    }

    /**
     * Loading starts right away here; the library's setMediaSource only sets the source and waits
     * for prepare().
     */
    public void setMediaSource(ProgressiveMediaSource mediaSource) {
        looping = false;
        load(mediaSource);
    }

    public void setMediaSource(LoopingMediaSource loopingSource) {
        looping = true;
        load(loopingSource.source);
    }

    private void load(ProgressiveMediaSource mediaSource) {
        releaseMediaPlayer();
        MediaItem.LocalConfiguration configuration = mediaSource.mediaItem.localConfiguration;
        if (configuration == null || configuration.uri == null) {
            return;
        }
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setLooping(looping);
        mediaPlayer.setVolume(volume, volume);
        mediaPlayer.setOnPreparedListener(player -> {
            prepared = true;
            setState(STATE_READY);
            if (playWhenReady) {
                player.start();
            }
        });
        mediaPlayer.setOnCompletionListener(player -> setState(STATE_ENDED));
        // An error only returns the player to STATE_IDLE here; the library also reports it through
        // onPlayerError.
        mediaPlayer.setOnErrorListener((player, what, extra) -> {
            setState(STATE_IDLE);
            return true;
        });
        try {
            if (display != null) {
                mediaPlayer.setDisplay(display);
            }
            mediaPlayer.setDataSource(context, playableUri(configuration.uri));
            setState(STATE_BUFFERING);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            Log.w("ExoPlayer", "cannot load " + configuration.uri, e);
            setState(STATE_IDLE);
        }
    }

    private Uri playableUri(Uri uri) {
        if (RawResourceDataSource.RAW_RESOURCE_SCHEME.equals(uri.getScheme())) {
            return Uri.parse("android.resource://" + context.getPackageName() + "/" + uri.getLastPathSegment());
        }
        return uri;
    }

    private void setState(int newState) {
        state = newState;
        for (EventListener listener : new ArrayList<>(listeners)) {
            listener.onPlayerStateChanged(playWhenReady, state);
        }
    }

    /** Sets play-when-ready: plays once ready, or pauses. */
    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
        if (mediaPlayer != null && prepared) {
            if (playWhenReady) {
                mediaPlayer.start();
            } else if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
            }
        }
        // Listeners hear the state again even when nothing changed; the library reports only real
        // changes.
        setState(state);
    }

    /** Sets the volume, 0 to 1. */
    public void setVolume(float volume) {
        this.volume = Math.max(0f, Math.min(1f, volume));
        if (mediaPlayer != null) {
            mediaPlayer.setVolume(this.volume, this.volume);
        }
    }

    /** The volume, 0 to 1. */
    public float getVolume() {
        return volume;
    }

    /** Releases the player. */
    public void release() {
        releaseMediaPlayer();
        setState(STATE_IDLE);
    }

    public void setVideoSurfaceHolder(SurfaceHolder holder) {
        display = holder;
        if (mediaPlayer != null) {
            mediaPlayer.setDisplay(holder);
        }
    }

    private void releaseMediaPlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        prepared = false;
    }
}
