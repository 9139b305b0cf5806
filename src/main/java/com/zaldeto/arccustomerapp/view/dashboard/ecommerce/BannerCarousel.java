/*
 * Acts as both the scroll listener and the repeating task for one banner list, keeping a
 * PageIndicatorView in step with the first visible item. Nothing here registers itself, so the
 * caller attaches it to the list and posts it to the Handler once. Each run then reposts itself,
 * so the cycle continues until the task is removed from that handler.
 */
package com.zaldeto.arccustomerapp.view.dashboard.ecommerce;

import android.os.Handler;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rd.PageIndicatorView;

/**
 * Banner list of the store screens: a swipe that comes to rest selects its page dot, and as a
 * posted task it slides to the next banner (after the last, the first) every 5 seconds.
 */
public final class BannerCarousel extends RecyclerView.OnScrollListener implements Runnable {
    public final RecyclerView list;
    public final PageIndicatorView indicator;
    public final Handler handler;

    public BannerCarousel(RecyclerView list, PageIndicatorView indicator, Handler handler) {
        this.list = list;
        this.indicator = indicator;
        this.handler = handler;
    }

    /**
     * Requires a LinearLayoutManager on the list; any other manager fails this cast.
     */
    private int shownPosition() {
        return ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition();
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            indicator.setSelection(shownPosition());
        }
    }

    @Override
    public void run() {
        int next = shownPosition() + 1;
        // Wrap-around example: with 4 banners, shown position 3 gives next 4, which is reset to 0.
        if (next >= list.getAdapter().getItemCount()) {
            next = 0;
        }
        indicator.setSelection(next);
        list.smoothScrollToPosition(next);
        handler.postDelayed(this, 5000);
    }
}
