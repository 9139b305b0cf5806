/*
 * Loads the next page of exercises when the scroll state changes while the last item of the shared
 * list is fully visible.
 */
package com.zaldeto.arccustomerapp.view.dashboard.general;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


import com.zaldeto.arccustomerapp.viewModel.workout.presenter.WorkoutPresenter;

public final class InfiniteScrollListener extends RecyclerView.OnScrollListener {

    public final LinearLayoutManager layoutManager;
    public final ExerciseFilterFragment owner;

    public InfiniteScrollListener(ExerciseFilterFragment owner, LinearLayoutManager layoutManager) {
        this.owner = owner;
        this.layoutManager = layoutManager;

    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

        // Checked on each scroll state change, not on each pixel scrolled; the last index is taken
        // from the static exercises list, so 20 items means position 19.
        if (layoutManager.findLastCompletelyVisibleItemPosition() == ExerciseFilterFragment.exercises.size() - 1) {
            // No page is requested while WorkoutPresenter.searchCall is set; the page number is
            // raised before loadExercises runs.
            if (WorkoutPresenter.searchCall == null) {
                owner.currentPage++;
                owner.loadExercises();
            }
        }

    }
}
