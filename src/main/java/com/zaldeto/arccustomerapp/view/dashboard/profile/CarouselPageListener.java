/*
 * Moves the page indicator to the carousel item that is first visible once scrolling has stopped.
 */
package com.zaldeto.arccustomerapp.view.dashboard.profile;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rd.PageIndicatorView;

/**
 * Keeps a sponsored-feed carousel's page indicator on the page that the list settles on.
 */
public final class CarouselPageListener extends RecyclerView.OnScrollListener {
    public final PageIndicatorView pageIndicator;

    public CarouselPageListener(PageIndicatorView pageIndicator) {
        this.pageIndicator = pageIndicator;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Acting only on idle means the indicator changes once per settled page and does not
        // follow every drag.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // The list must use a LinearLayoutManager, or this cast throws; an empty list returns
            // -1, which the check skips.
            int page = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
            if (page >= 0) pageIndicator.setSelection(page);
        }
    }
}
