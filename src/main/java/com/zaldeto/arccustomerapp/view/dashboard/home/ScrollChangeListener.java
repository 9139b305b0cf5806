/*
 * Listens to a scroll view and, for kind 24, loads the next page of the exercise graph when a
 * downward scroll reaches the bottom; other kinds do nothing.
 */
package com.zaldeto.arccustomerapp.view.dashboard.home;

import androidx.core.widget.NestedScrollView;

/** The exercise graph screen's scroll listener (kind 24): at the bottom of the scroll it loads the next page. */
public final class ScrollChangeListener implements NestedScrollView.OnScrollChangeListener {
    private final Object host;
    private final int kind;

    public ScrollChangeListener(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Scrolling up never fires. The bottom test compares the offset with the content height
        // minus the view height, e.g. 2000 and 800 fire at scrollY of 1200 or more, and each
        // downward event there advances pageNumber again.
        if (kind == 24 && scrollY > oldScrollY && scrollY >= view.getChildAt(0).getMeasuredHeight() - view.getMeasuredHeight()) {
            // The host must be an ExerciseGraphActivity when the kind is 24, or this cast throws.
            ExerciseGraphActivity activity = (ExerciseGraphActivity) host;
            activity.pageNumber++;
            activity.fetchVolumeGraph();
        }
    }
}
