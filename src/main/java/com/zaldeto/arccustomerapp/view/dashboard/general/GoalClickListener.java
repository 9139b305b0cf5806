/*
 * Handles a tap on a goal row: it tells the hosting GoalListsActivity to add that goal, marks the
 * row with a tick and closes the sheet. The sheet's host must be a GoalListsActivity, otherwise
 * the cast throws.
 */
package com.zaldeto.arccustomerapp.view.dashboard.general;

import android.view.View;

import com.zaldeto.arccustomerapp.model.home.GoalListDO;
import com.zaldeto.arccustomerapp.view.dashboard.home.GoalListsActivity;
import com.ydl.world88.R;

public final class GoalClickListener implements View.OnClickListener {

    public final GoalListAdapter adapter;
    public final int position;
    public final GoalViewHolder holder;

    public GoalClickListener(GoalListAdapter adapter, int position, GoalViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        GoalListHost host = adapter.sheet.host;
        // The position captured at bind time picks the goal; its id is recorded on the activity
        // and passed twice to fetchGoals along with the activity's current page.
        String goalId = ((GoalListDO.GoalList) adapter.goals.get(position)).getGoalId();
        GoalListsActivity activity = (GoalListsActivity) host;
        activity.action = "add";
        activity.goalId = goalId;
        activity.fetchGoals(activity.currentPage, "add", goalId, goalId);
        holder.label.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.tick_icon, 0);
        adapter.sheet.dismiss();
    }
}
