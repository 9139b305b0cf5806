/*
 * Calls loadNextPage on every downward scroll event that reaches the bottom, with no guard of its
 * own, so the Runnable must skip overlapping loads itself.
 */
package com.zaldeto.arccustomerapp.view.dashboard.community;

import androidx.core.widget.NestedScrollView;

/**
 * Runs the screen's next-page load when its scroll view is scrolled down to the end of its content.
 */
public final class PageEndScrollListener implements NestedScrollView.OnScrollChangeListener {
    public final Runnable loadNextPage;

    public PageEndScrollListener(Runnable loadNextPage) {
        this.loadNextPage = loadNextPage;
    }

    @Override
    public void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Upward moves never fire. For example, a 2400 px child in an 800 px view fires from
        // scrollY 1600.
        if (scrollY > oldScrollY && scrollY >= view.getChildAt(0).getMeasuredHeight() - view.getMeasuredHeight()) {
            loadNextPage.run();
        }
    }
}
