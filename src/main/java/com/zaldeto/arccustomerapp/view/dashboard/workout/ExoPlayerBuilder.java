/*
 * Builds SimpleExoPlayer instances and also serves as a KeyValueSink, so a screen can pass a
 * single object as its host handle. The setters store the player parts and return this so calls
 * can be chained, and build creates the player from the stored context.
 */
package com.zaldeto.arccustomerapp.view.dashboard.workout;

import android.content.Context;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.zaldeto.arccustomerapp.utils.KeyValueSink;

/**
 * Builds the screens' video players (track selector, load control or renderers factory, then
 * build). Built around a host and a mode it is also the hand-over object of a screen: mode 0 the
 * sponsored-feed link sink of FitnessTabFragment, mode 1 the TrackWOActivity handed to the
 * category cards.
 */
public final class ExoPlayerBuilder implements KeyValueSink {
    public final Context context;
    public final Object activity;
    public final int mode;
    public DefaultTrackSelector trackSelector;
    public DefaultLoadControl loadControl;
    public DefaultRenderersFactory renderersFactory;

    public ExoPlayerBuilder(Context context) {
        // The single-context form uses mode -1, which matches neither screen mode.
        this(context, -1);
    }

    /**
     * host is stored unchanged in activity whatever its type, and mode is kept as given.
     */
    public ExoPlayerBuilder(Object host, int mode) {
        this.activity = host;
        this.mode = mode;
        // context is null whenever the host is not a Context.
        this.context = host instanceof Context ? (Context) host : null;
    }

    public final ExoPlayerBuilder setTrackSelector(DefaultTrackSelector trackSelector) {
        this.trackSelector = trackSelector;
        return this;
    }

    public final ExoPlayerBuilder setLoadControl(DefaultLoadControl loadControl) {
        this.loadControl = loadControl;
        return this;
    }

    public final ExoPlayerBuilder setRenderersFactory(DefaultRenderersFactory renderersFactory) {
        this.renderersFactory = renderersFactory;
        return this;
    }

    public final SimpleExoPlayer build() {
        return new SimpleExoPlayer(context);
    }

    @Override
    public final void writeEntry(String link, String linkId) {
    }
}
