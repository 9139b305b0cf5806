/*
 * Routes clicks on the sections of BodyPartWiseWorkoutFragment, with the constructor's int
 * choosing the action. The actions are: start today's workout or open the plans, start the workout
 * or confirm a change of workout, reveal the last workout card, open recorded workouts, or open
 * the workout days list. Most modes read the fragment's workoutData and the label of
 * startWoButton, so both must be set before a click arrives.
 */
package com.zaldeto.arccustomerapp.view.dashboard.workout;

import android.content.Intent;
import android.view.View;

import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.DialogActionListener;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.PlansActivity;
import com.zaldeto.arccustomerapp.view.dashboard.profile.BodyStatsDetailsActivity;
import com.ydl.world88.R;

public final class WorkoutSectionClickListener implements View.OnClickListener {

    public final BodyPartWiseWorkoutFragment fragment;
    public final int mode;

    public WorkoutSectionClickListener(final BodyPartWiseWorkoutFragment bodyPartWiseWorkoutFragment,
                                       final int n) {
        mode = n;
        fragment = bodyPartWiseWorkoutFragment;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                // An isPersonalized value of "0" opens the workout plans list instead of starting
                // exercises, and getIsPersonalized must not return null.
                if (fragment.workoutData.getIsPersonalized().equals("0")) {
                    Intent intent = new Intent(fragment.getActivity(), PlansActivity.class);
                    intent.putExtra("Type", "WORKOUT_PLANS");
                    fragment.startActivity(intent);
                } else {
                    // The last argument is true when the todayWo label no longer shows today's
                    // workout name.
                    BodyPartWiseWorkoutFragment.startExercises(fragment, false,
                            fragment.workoutData.getTodayWOID(),
                            fragment.workoutData.getTodayWOName(),
                            !fragment.todayWo.getText().toString().equals(fragment.workoutData.getTodayWOName()));
                }
                break;
            case 2:
                // b is true only while startWoButton shows exactly the text of the start label
                // resource.
                final boolean b = fragment.startWoButton.getText().toString().equals(
                        fragment.getResources().getString(R.string.lbl_workout_start));
                // When a workout ID is already set for today, starting asks for confirmation
                // first: a DialogActionListener with code 27 receives this listener, and the
                // return skips starting the exercises directly.
                if (b && !fragment.workoutData.getTodayWOID().equals("")) {
                    AppUiUtils.showConfirmDialog(fragment.getActivity(), fragment.getResources().getString(R.string.lbl_changing_your_workout),
                            fragment.getResources().getString(R.string.lbl_changing_workout), "OK", "CANCEL", new DialogActionListener(this, 27));
                    return;
                }
                BodyPartWiseWorkoutFragment.startExercises(fragment, b, fragment.flowId, fragment.sessionId, true);
                break;
            case 1:
                AppUiUtils.hideViews(fragment.lastWoDetailsButton);
                AppUiUtils.setViewsVisible(fragment.lastWoCardLayout);
                break;
            case 3:
                final Intent intent2 = new Intent(fragment.getActivity(), BodyStatsDetailsActivity.class);
                intent2.putExtra("title", "");
                intent2.putExtra("type", "RECORDED_WORKOUTS");
                fragment.startActivity(intent2);
                break;
            default:
                // makeSilentCall uses the same start-label test as mode 2.
                final boolean b2 = fragment.startWoButton.getText().toString().equals(fragment.getResources().getString(R.string.lbl_workout_start));
                final Intent intent3 = new Intent(fragment.getActivity(), WorkoutDaysActivity.class);
                intent3.putExtra("checkInID", fragment.workoutData.getCheckInId());
                intent3.putExtra("categoryId", fragment.categoryId);
                intent3.putExtra("makeSilentCall", b2);
                intent3.putExtra("screenType", "bardPartWiseFragment");
                fragment.startActivity(intent3);
                break;
        }
    }
}
