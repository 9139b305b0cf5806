package com.zaldeto.arccustomerapp.view.dashboard.classes;

import androidx.core.widget.NestedScrollView;

/**
 * The app's multi-purpose scroll listener: b is the screen it serves and a the kind. 13: the
 * booked classes, whose list arrives whole (as on the booked appointments screen), so reaching its end loads nothing.
 */
public final class BookedClassesScrollListener implements NestedScrollView.OnScrollChangeListener {
    public final Object b;
    public final int a;

    public BookedClassesScrollListener(Object host, int kind) {
        this.b = host;
        this.a = kind;
    }

    @Override
    public void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        switch (a) {
            case 13:
            default:
                break;
        }
    }
}
