/*
 * Bottom-sheet callback whose constructor ignores its mode argument and whose slide and
 * state-change handlers do nothing, so attaching it leaves the sheet's behaviour as it was.
 */
package com.zaldeto.arccustomerapp.view.dashboard.community;

import android.view.View;

public final class SheetStateCallback extends com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback {

    public SheetStateCallback(int mode) {
    }

    @Override
    public final void onSlide(View view, float slideOffset) {
    }

    @Override
    public final void onStateChanged(View view, int newState) {
    }
}
