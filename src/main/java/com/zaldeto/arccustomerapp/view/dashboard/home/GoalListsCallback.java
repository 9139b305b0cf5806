/*
 * Swipe-button callback for GoalListsActivity that keeps only an activity reference; all its
 * behaviour comes from SwipeButtonActions.
 */
package com.zaldeto.arccustomerapp.view.dashboard.home;

import com.zaldeto.arccustomerapp.utils.SwipeButtonActions;

public final class GoalListsCallback extends SwipeButtonActions {
    public final GoalListsActivity activity;

    public GoalListsCallback(GoalListsActivity goalListsActivity) {
        this.activity = goalListsActivity;
    }


}
