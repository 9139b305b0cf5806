/*
 * Follows walk-through pager movement. While a page scrolls, it blends that page's color toward
 * the next page's color. When a page settles, it stores the index on the activity and moves the
 * page indicator, so other handlers read the current page from the activity.
 */
package com.zaldeto.arccustomerapp.view.starter;

import android.animation.ArgbEvaluator;

import androidx.annotation.ColorInt;
import androidx.viewpager.widget.ViewPager;

public final class PageColorListener implements ViewPager.OnPageChangeListener {
    public final AppWalkThroughActivity activity;
    public final ArgbEvaluator colorEvaluator;
    public final int[] pageColors;

    public PageColorListener(AppWalkThroughActivity activity, ArgbEvaluator colorEvaluator, int[] pageColors) {
        this.activity = activity;
        this.colorEvaluator = colorEvaluator;
        this.pageColors = pageColors;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // If not the last page, use next color; if last, keep current
        @ColorInt int color0 = pageColors[position];
        // Index 2 maps to itself, so on that page both ends of the blend are the same color and
        // the result does not change with the offset.
        @ColorInt int color1 = pageColors[(position == 2) ? position : position + 1];
        int newColor = (Integer) colorEvaluator.evaluate(positionOffset, color0, color1);
    }

    @Override
    public void onPageSelected(int position) {
        activity.currentPage = position;
        activity.pageIndicator.setSelection(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
