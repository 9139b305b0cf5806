/*
 * Waits for a RecyclerView to stop scrolling, reads the settled position from its
 * LinearLayoutManager and writes it into fields of the screen passed as target. The kind number
 * decides which screen type target is cast to, so a kind that does not match its target fails with
 * ClassCastException. Two kinds page through a list instead: when the last loaded row is visible
 * and fewer rows are loaded than the server's total, they raise the page counter and ask for the
 * next page. The other kinds copy the position into the screen and move its page indicator to it.
 */
package com.zaldeto.arccustomerapp.view.dashboard;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.view.dashboard.home.GoalListsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.home.HomeFragment;
import com.zaldeto.arccustomerapp.view.dashboard.home.TotalCheckInsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.home.logweight.WeightListsActivity;
import com.zaldeto.arccustomerapp.view.newMember.NewMemberActivity;
import com.zaldeto.arccustomerapp.view.signin.SlidersSignInActivity;
import com.zaldeto.arccustomerapp.view.starter.AppWalkThroughActivity;

/**
 * Scroll listener of a screen's list; kind picks the screen. For a carousel, the page that the
 * list settles on becomes the screen's current page and its indicator dot (8 instead loads the
 * next page of goals, 11 of weights, when the last one shows).
 */
public final class ListScrollListener extends RecyclerView.OnScrollListener {
    public final Object target;
    public final int kind;

    public ListScrollListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Only the idle state is handled, so dragging and settling do nothing and the position is
        // read once the list has come to rest.
        if (newState != RecyclerView.SCROLL_STATE_IDLE) {
            return;
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        // The cast needs a LinearLayoutManager or a subclass of it.
        // findFirstCompletelyVisibleItemPosition returns -1 when no item is fully shown, for
        // example when a page is wider than the list.
        int position = layoutManager.findFirstCompletelyVisibleItemPosition();
        // Falls back to the first partly visible item. If the list is empty this is also -1, and
        // that -1 is what the carousel cases receive.
        if (position < 0) {
            position = layoutManager.findFirstVisibleItemPosition();
        }
        switch (kind) {
            case 8:
                GoalListsActivity goals = (GoalListsActivity) target;
                // Example: 10 goals loaded, total 25, and the last visible index is 9, which
                // equals 10 - 1, with 10 < 25, so the next page is requested. Once all 25 are
                // loaded the size check stops further requests. The check reads the loaded list,
                // so it passes again on each idle event until the new page has been added.
                if (layoutManager.findLastVisibleItemPosition() == goals.goalList.size() - 1 && goals.goalList.size() < goals.totalGoalCount) {
                    // The counter is raised before the call so that fetchGoals receives the new
                    // page number, together with the screen's current action, goal name and goal
                    // id.
                    goals.currentPage++;
                    goals.fetchGoals(goals.currentPage, goals.action, goals.goalName, goals.goalId);
                }
                return;
            case 11:
                WeightListsActivity weights = (WeightListsActivity) target;
                if (layoutManager.findLastVisibleItemPosition() == weights.measurements.size() - 1 && weights.measurements.size() < weights.totalCount) {
                    weights.pageNumber++;
                    // requestType is set to the same "show" that is passed to handleWeightRequest,
                    // along with the screen's current weight, notes and measurement id.
                    weights.requestType = "show";
                    weights.handleWeightRequest("show", weights.pageNumber, weights.weightInput, weights.notesInput, weights.measurementId);
                }
                return;
            case 9:
                HomeFragment home = (HomeFragment) target;
                // The carousel kinds 9, 10, 21, 23 and 24 all store the settled position in the
                // screen's own position field and select the same index in its indicator, so the
                // two stay in step.
                home.currentVideoPosition = position;
                home.pageIndicator.setSelection(position);
                return;
            case 10:
                TotalCheckInsActivity checkIns = (TotalCheckInsActivity) target;
                checkIns.currentPosition = position;
                checkIns.pageIndicator.setSelection(position);
                return;
            case 21:
                NewMemberActivity newMember = (NewMemberActivity) target;
                newMember.currentAdvertPosition = position;
                newMember.advertisementIndicator.setSelection(position);
                return;
            case 23:
                SlidersSignInActivity signIn = (SlidersSignInActivity) target;
                signIn.currentPosition = position;
                signIn.pageIndicator.setSelection(position);
                return;
            case 24:
                AppWalkThroughActivity walkThrough = (AppWalkThroughActivity) target;
                walkThrough.currentPage = position;
                walkThrough.pageIndicator.setSelection(position);
                return;
            // Any other kind is ignored.
            default:
        }
    }
}
