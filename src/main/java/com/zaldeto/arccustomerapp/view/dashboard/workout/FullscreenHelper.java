/*
 * Toggles immersive fullscreen for a video screen: enterFullscreen sets the system UI flags and
 * hides the given views, and exitFullscreen clears the flags and shows the views again.
 */
package com.zaldeto.arccustomerapp.view.dashboard.workout;

import android.app.Activity;
import android.view.View;

/**
 * Puts a video screen in and out of fullscreen: hides the system bars and the given views, and
 * brings them back.
 */
public final class FullscreenHelper {
    public final Activity activity;
    public final View[] views;

    public FullscreenHelper(Activity activity, View... views) {
        this.activity = activity;
        this.views = views;
    }

    public final void enterFullscreen() {
        // IMMERSIVE_STICKY lets a swipe show the bars briefly without leaving fullscreen, and the
        // LAYOUT flags lay the content out as if the bars were gone, so it does not jump when they
        // appear.
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        for (View view : views) {
            view.setVisibility(View.GONE);
        }
    }

    public final void exitFullscreen() {
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        for (View view : views) {
            // Every view is made visible on exit, including one that was already hidden before
            // entering.
            view.setVisibility(View.VISIBLE);
        }
    }
}
