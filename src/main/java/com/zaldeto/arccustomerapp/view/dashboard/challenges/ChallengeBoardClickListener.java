/*
 * Forwards a view's click to ChallengeBoardActivity.onClick; the stored kind never changes the
 * path, so the activity itself decides what to do by the clicked view.
 */
package com.zaldeto.arccustomerapp.view.dashboard.challenges;

import android.view.View;

public final class ChallengeBoardClickListener implements View.OnClickListener {
    public final int kind;
    public final ChallengeBoardActivity activity;
    public ChallengeBoardClickListener(ChallengeBoardActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Every kind forwards the click to the activity
        switch (this.kind) {case 0:case 1:case 2:
        case 3:case 4:default: activity.onClick(view);
        }
    }
}
