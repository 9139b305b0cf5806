package com.zaldeto.arccustomerapp.view.dashboard.home;

/**
 * Only keeps a reference to the goals screen.
 */
public final class GoalListsCallback extends com.facebook.imagepipeline.nativecode.c {
    public final GoalListsActivity activity;

    public GoalListsCallback(GoalListsActivity goalListsActivity) {
        this.activity = goalListsActivity;
    }


}
