package org.bouncycastle.jcajce.util;

import androidx.core.widget.NestedScrollView;

/**
 * Stand-in for the app's multi-purpose listener that the code calls org.bouncycastle.jcajce.util.a:
 * b is the screen it serves and a the kind. As a scroll listener: 13 the booked classes, whose
 * list arrives whole (as on the booked appointments screen), so reaching its end loads nothing.
 */
public final class a implements NestedScrollView.OnScrollChangeListener {
    public final Object b;
    public final int a;

    public a(Object host, int kind) {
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
