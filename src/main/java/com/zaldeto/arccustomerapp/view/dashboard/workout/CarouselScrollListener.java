/*
 * Scroll listener shared by four carousels. When a scroll comes to rest it takes the first visible
 * item position, stores it in the host screen chosen by kind and updates that screen's indicator
 * or promotion. The host is held as an Object and cast per kind, so the kind passed at
 * construction must match the host's class.
 */
package com.zaldeto.arccustomerapp.view.dashboard.workout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.view.dashboard.workout.log.ExerciseLogActivity;
import com.zaldeto.arccustomerapp.view.dashboard.workout.log.LogWOActivity;

/**
 * Scroll listener of a workout screen's carousel; kind picks the screen. The page the list settles
 * on becomes the screen's current page: its indicator dot (17, 19, 20) or its promotion (18).
 */
public final class CarouselScrollListener extends RecyclerView.OnScrollListener {
    public final Object target;
    public final int kind;

    public CarouselScrollListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Only the idle state is handled, so the position is read once per settled scroll rather
        // than on every frame.
        if (newState != RecyclerView.SCROLL_STATE_IDLE) {
            return;
        }
        // The layout manager must be a LinearLayoutManager; when the first item is only partly
        // visible, the earlier page wins, so with items 2 and 3 both showing the position is 2.
        int position = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
        switch (kind) {
            case 17:
                FitnessTabFragment fragment = (FitnessTabFragment) target;
                fragment.currentPosition = position;
                fragment.pageIndicator.setSelection(position);
                return;
            case 18:
                OtherFitnessDetailsActivity otherFitness = (OtherFitnessDetailsActivity) target;
                otherFitness.currentPosition = position;
                otherFitness.showPromotion(position);
                return;
            case 19:
                ExerciseLogActivity exerciseLog = (ExerciseLogActivity) target;
                exerciseLog.focusedPosition = position;
                exerciseLog.pageIndicatorView.setSelection(position);
                return;
            default:
                LogWOActivity logWO = (LogWOActivity) target;
                logWO.scrollPosition = position;
                logWO.pageIndicator.setSelection(position);
        }
    }
}
