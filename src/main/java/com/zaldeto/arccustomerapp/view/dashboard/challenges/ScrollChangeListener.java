/*
 * Pages the challenge board by raising the activity's page counter and then calling fetchBoard,
 * once a downward scroll reaches the end.
 */
package com.zaldeto.arccustomerapp.view.dashboard.challenges;

import androidx.core.widget.NestedScrollView;

/** The challenge board's scroll listener (kind 12): at the bottom of the scroll it loads the next page. */
public final class ScrollChangeListener implements NestedScrollView.OnScrollChangeListener {
    private final Object host;
    private final int kind;

    public ScrollChangeListener(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Upward moves never fire. For example, a 3000 px child in a 1000 px view fires once
        // scrollY reaches 2000.
        if (kind == 12 && scrollY > oldScrollY && scrollY >= view.getChildAt(0).getMeasuredHeight() - view.getMeasuredHeight()) {
            ChallengeBoardActivity activity = (ChallengeBoardActivity) host;
            activity.page++;
            activity.fetchBoard();
        }
    }
}
