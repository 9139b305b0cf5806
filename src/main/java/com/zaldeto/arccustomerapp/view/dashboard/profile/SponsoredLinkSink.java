/*
 * Turns a tapped sponsored-feed link and its id into an intent for the matching screen and starts
 * it from the given activity.
 */
package com.zaldeto.arccustomerapp.view.dashboard.profile;

import android.app.Activity;
import android.content.Intent;

import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.utils.KeyValueSink;

/**
 * Opens the screen that a tapped sponsored-feed link names, from a screen outside the home page.
 */
public final class SponsoredLinkSink implements KeyValueSink {
    public final Activity activity;

    public SponsoredLinkSink(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void writeEntry(String link, String linkId) {
        Intent intent = AppUiUtils.getIntentForScreen(activity, link, linkId, "", "", null, "");
        // A null intent means the link matched no screen, so nothing is started.
        if (intent != null) activity.startActivity(intent);
    }
}
