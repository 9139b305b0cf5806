package com.zaldeto.arccustomerapp.view.dashboard.workout;

import android.content.Context;

import com.google.android.exoplayer2.c2;
import com.google.android.exoplayer2.l;
import com.google.android.exoplayer2.trackselection.k;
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
    public k trackSelector;
    public l loadControl;
    public l renderersFactory;

    public ExoPlayerBuilder(Context context) {
        this(context, -1);
    }

    public ExoPlayerBuilder(Object host, int mode) {
        this.activity = host;
        this.mode = mode;
        this.context = host instanceof Context ? (Context) host : null;
    }

    public final ExoPlayerBuilder setTrackSelector(k trackSelector) {
        this.trackSelector = trackSelector;
        return this;
    }

    public final ExoPlayerBuilder setLoadControl(l loadControl) {
        this.loadControl = loadControl;
        return this;
    }

    public final ExoPlayerBuilder setRenderersFactory(l renderersFactory) {
        this.renderersFactory = renderersFactory;
        return this;
    }

    public final c2 build() {
        return new c2(context);
    }

    @Override
    public final void writeEntry(String link, String linkId) {
    }
}
