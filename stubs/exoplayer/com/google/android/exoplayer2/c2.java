package com.google.android.exoplayer2;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.Log;
import android.view.SurfaceHolder;

import com.google.android.exoplayer2.upstream.RawResourceDataSource;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for ExoPlayer's SimpleExoPlayer under its short name, on the platform's MediaPlayer:
 * b0 loads a media source's URI, h sets play-when-ready, i0 sets the volume (A), j0 releases;
 * d holds the event listeners.
 */
public class c2 implements Player {
    /** The player's listeners; W adds one. */
    public final class Listeners {
        private final List<EventListener> list = new ArrayList<>();

        public void W(EventListener listener) {
            list.add(listener);
            listener.onPlayerStateChanged(playWhenReady, state);
        }
    }

    public final Listeners d = new Listeners();
    public float A = 1f;
    private final Context context;
    private MediaPlayer mediaPlayer;
    private SurfaceHolder display;
    private boolean playWhenReady;
    private boolean prepared;
    private boolean looping;
    private int state = STATE_IDLE;

    public c2(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void b0(com.google.android.exoplayer2.source.w0 mediaSource) {
        looping = false;
        load(mediaSource);
    }

    public void b0(com.google.android.exoplayer2.source.s loopingSource) {
        looping = true;
        load(loopingSource.source);
    }

    private void load(com.google.android.exoplayer2.source.w0 mediaSource) {
        release();
        u0 configuration = mediaSource.mediaItem.b;
        if (configuration == null || configuration.a == null) {
            return;
        }
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setLooping(looping);
        mediaPlayer.setVolume(A, A);
        mediaPlayer.setOnPreparedListener(player -> {
            prepared = true;
            setState(STATE_READY);
            if (playWhenReady) {
                player.start();
            }
        });
        mediaPlayer.setOnCompletionListener(player -> setState(STATE_ENDED));
        mediaPlayer.setOnErrorListener((player, what, extra) -> {
            setState(STATE_IDLE);
            return true;
        });
        try {
            if (display != null) {
                mediaPlayer.setDisplay(display);
            }
            mediaPlayer.setDataSource(context, playableUri(configuration.a));
            setState(STATE_BUFFERING);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            Log.w("ExoPlayer", "cannot load " + configuration.a, e);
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
        for (EventListener listener : new ArrayList<>(d.list)) {
            listener.onPlayerStateChanged(playWhenReady, state);
        }
    }

    /** Sets play-when-ready: plays once ready, or pauses. */
    public void h(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
        if (mediaPlayer != null && prepared) {
            if (playWhenReady) {
                mediaPlayer.start();
            } else if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
            }
        }
        setState(state);
    }

    /** Sets the volume, 0 to 1. */
    public void i0(float volume) {
        A = Math.max(0f, Math.min(1f, volume));
        if (mediaPlayer != null) {
            mediaPlayer.setVolume(A, A);
        }
    }

    /** Releases the player. */
    public void j0() {
        release();
        setState(STATE_IDLE);
    }

    public void setVideoSurfaceHolder(SurfaceHolder holder) {
        display = holder;
        if (mediaPlayer != null) {
            mediaPlayer.setDisplay(holder);
        }
    }

    private void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        prepared = false;
    }
}
