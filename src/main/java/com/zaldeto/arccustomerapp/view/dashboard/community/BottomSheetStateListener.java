/*
 * Reacts to bottom sheet state changes on several screens, with mode fixing how target is cast and
 * what happens. Mode 0 copies the CommunityFragment's sheet state, as a string, and its behavior
 * onto the AppHomePageActitvity held in the fragment's listener field. Mode 2 sets the
 * PostImageDetailsActivity player to play when the sheet collapses. Modes 4 and 5 close a
 * BottomSheetDialog or BottomSheetDialogFragment once its sheet is hidden.
 */
package com.zaldeto.arccustomerapp.view.dashboard.community;

import android.view.View;

import com.zaldeto.arccustomerapp.view.dashboard.AppHomePageActitvity;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetStateListener extends BottomSheetBehavior.BottomSheetCallback {
    /**
     * Fixed at construction; picks the branch in onStateChanged and so the type that target must
     * have.
     */
    public final int mode;
    /**
     * Must match mode: CommunityFragment for 0, PostImageDetailsActivity for 2, BottomSheetDialog
     * for 4 and BottomSheetDialogFragment for 5. A mismatch throws ClassCastException when a
     * handled state arrives.
     */
    public final Object target;

    public BottomSheetStateListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onStateChanged(View bottomSheet, int newState) {
        switch (mode) {

            case 0:
                // The home activity keeps the latest sheet state and behavior
                switch (newState) {
                    // All five listed states run the same two writes, so the home activity sees
                    // each of them. The stored string comes from getState() at call time, so an
                    // expanded sheet stores "3" and a collapsed one "4". States not listed, such
                    // as half-expanded, leave both fields as they were.
                    case BottomSheetBehavior.STATE_COLLAPSED:
                        ((AppHomePageActitvity) ((CommunityFragment) target).listener).bottomSheetState = String.valueOf(((CommunityFragment) target).bottomSheetBehavior.getState());
                        ((AppHomePageActitvity) ((CommunityFragment) target).listener).bottomSheetBehavior = ((CommunityFragment) target).bottomSheetBehavior;
                        break;
                    case BottomSheetBehavior.STATE_EXPANDED:
                        ((AppHomePageActitvity) ((CommunityFragment) target).listener).bottomSheetState = String.valueOf(((CommunityFragment) target).bottomSheetBehavior.getState());
                        ((AppHomePageActitvity) ((CommunityFragment) target).listener).bottomSheetBehavior = ((CommunityFragment) target).bottomSheetBehavior;
                        break;
                    case BottomSheetBehavior.STATE_DRAGGING:
                        ((AppHomePageActitvity) ((CommunityFragment) target).listener).bottomSheetState = String.valueOf(((CommunityFragment) target).bottomSheetBehavior.getState());
                        ((AppHomePageActitvity) ((CommunityFragment) target).listener).bottomSheetBehavior = ((CommunityFragment) target).bottomSheetBehavior;
                        break;
                    case BottomSheetBehavior.STATE_HIDDEN:
                        ((AppHomePageActitvity) ((CommunityFragment) target).listener).bottomSheetState = String.valueOf(((CommunityFragment) target).bottomSheetBehavior.getState());
                        ((AppHomePageActitvity) ((CommunityFragment) target).listener).bottomSheetBehavior = ((CommunityFragment) target).bottomSheetBehavior;
                        break;

                    case BottomSheetBehavior.STATE_SETTLING:
                        ((AppHomePageActitvity) ((CommunityFragment) target).listener).bottomSheetState = String.valueOf(((CommunityFragment) target).bottomSheetBehavior.getState());
                        ((AppHomePageActitvity) ((CommunityFragment) target).listener).bottomSheetBehavior = ((CommunityFragment) target).bottomSheetBehavior;
                        break;
                }

                break;
            case 1:
                break;
            case 2:
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {

                    // The check skips resuming when getPlayer() returns null; the cast assumes any
                    // attached player is a SimpleExoPlayer.
                    if (((PostImageDetailsActivity) target).videoView.getPlayer() != null) {
                        ((SimpleExoPlayer) ((PostImageDetailsActivity) target).videoView.getPlayer()).setPlayWhenReady(true);
                    }
                }
                break;

            case 3:
                break;

            case 4:
                // cancel() rather than dismiss(), so the dialog's cancel listener, if one is set,
                // runs as well.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    ((com.google.android.material.bottomsheet.BottomSheetDialog) target).cancel();
                }
                break;

            case 5:
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    ((com.google.android.material.bottomsheet.BottomSheetDialogFragment) target).dismiss();
                }

                break;

        }


    }

    @Override
    public void onSlide(View bottomSheet, float slideOffset) {

    }
}
