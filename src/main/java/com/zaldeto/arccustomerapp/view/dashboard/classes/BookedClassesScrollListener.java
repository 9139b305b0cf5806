/*
 * Switches on kind, but for 13 and every other value it does nothing, so attaching it never
 * triggers a load.
 */
package com.zaldeto.arccustomerapp.view.dashboard.classes;

import androidx.core.widget.NestedScrollView;

/**
 * The app's multi-purpose scroll listener: host is the screen it serves and kind the kind. 13: the
 * booked classes, whose list arrives whole (as on the booked appointments screen), so reaching its end loads nothing.
 */
public final class BookedClassesScrollListener implements NestedScrollView.OnScrollChangeListener {
    public final Object host;
    public final int kind;

    public BookedClassesScrollListener(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // The 13 case and default share one break, so host is never read.
        switch (kind) {
            case 13:
            default:
                break;
        }
    }
}
