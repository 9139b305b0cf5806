package com.zaldeto.arccustomerapp.view.dashboard.challenges;

import android.view.KeyEvent;

/**
 * Holds a key callback and a kind for tab events. The shown code only stores them.
 */
public final class ChallengeTabListener implements com.google.android.material.tabs.e {

    public final int kind;
    public final KeyEvent.Callback callback;

    public ChallengeTabListener(KeyEvent.Callback callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }
}
