/*
 * Handles the two clickable entries of the fitness tab, each listener holding the fragment and a
 * fixed action index. Action 0 opens the total check-ins screen for recorded workouts with an
 * empty title, and any other index opens the workout days list marked as launched from the fitness
 * tab. Each intent is built from the fragment's host activity and started through the fragment.
 */
package com.zaldeto.arccustomerapp.view.dashboard.workout;

import android.content.Intent;
import android.view.View;

import com.zaldeto.arccustomerapp.view.dashboard.home.TotalCheckInsActivity;

public final class WorkoutFragmentClickListener implements View.OnClickListener {
    /**
     * Only 0 is special; every other value opens the workout days list.
     */
    public final int action;
    public final FitnessTabFragment fragment;

    public WorkoutFragmentClickListener(FitnessTabFragment fitnessTabFragment, int action) {
        this.action = action;
        this.fragment = fitnessTabFragment;
    }

    // The action index chosen at construction selects which screen is opened.
    @Override
    public final void onClick(View view) {
        int i = this.action;
        FitnessTabFragment fitnessTabFragment = this.fragment;
        switch (i) {
            case 0:
                Intent intent = new Intent(fitnessTabFragment.getActivity(), TotalCheckInsActivity.class);
                intent.putExtra("title", "");
                // The "type" extra is RECORDED_WORKOUTS, which points the shared check-ins screen
                // at recorded workouts instead of check-ins.
                intent.putExtra("type", "RECORDED_WORKOUTS");
                fitnessTabFragment.startActivity(intent);
                return;
            default:
                Intent intent2 = new Intent(fitnessTabFragment.getActivity(), WorkoutDaysActivity.class);
                // The screenType value tells the workout days screen which entry point opened it.
                intent2.putExtra("screenType", "fitnessTabFragment");
                fitnessTabFragment.startActivity(intent2);
                return;
        }
    }
}
