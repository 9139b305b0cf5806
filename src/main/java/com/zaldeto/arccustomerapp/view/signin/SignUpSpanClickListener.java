/*
 * Handles taps on clickable text spans of the sign-up screen, with the mode fixed at construction
 * picking the target. Mode 0 shows a wait indicator and opens the slider sign-in screen. Mode 1
 * opens the privacy terms page and any other mode opens the user terms page, both in the in-app
 * web view with a URL read from stored preferences.
 */
package com.zaldeto.arccustomerapp.view.signin;

import android.content.Intent;
import android.text.style.ClickableSpan;
import android.view.View;

import com.zaldeto.arccustomerapp.utils.AppPreferences;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.general.ArcWebViewActivity;

public final class SignUpSpanClickListener extends ClickableSpan {
    public final int mode;
    public final SignUpActivity activity;

    public SignUpSpanClickListener(final SignUpActivity activity, final int mode) {
        super();
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View widget) {
        switch (this.mode) {
            default: {
                final Intent intent = new Intent(this.activity, ArcWebViewActivity.class);
                // The returned instance is discarded; only the static getString on the next line
                // supplies the URL.
                AppPreferences.getInstance();
                // A missing preference yields an empty string, so the web view receives an empty
                // URL rather than null.
                intent.putExtra("url", AppPreferences.getString("FITNESS_CENTER_TERM_USER_URL", "").trim());
                this.activity.startActivity(intent);
                return;
            }
            case 1: {
                final Intent intent2 = new Intent(this.activity, ArcWebViewActivity.class);
                AppPreferences.getInstance();
                intent2.putExtra("url", AppPreferences.getString("FITNESS_CENTER_PRIVACY_TERM_URL", "").trim());
                this.activity.startActivity(intent2);
                return;
            }
            case 0: {
                AppUiUtils.showPleaseWait(this.activity);
                this.activity.startActivity(new Intent(this.activity, SlidersSignInActivity.class));
                return;
            }
        }
    }
}
