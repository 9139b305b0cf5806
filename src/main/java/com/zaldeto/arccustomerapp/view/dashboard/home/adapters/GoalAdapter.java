/*
 * Binds a list of customer goals to rows inflated from goal_list_item, showing each goal's name
 * and a "Logged On" line built from its record date. Rows whose goal name is null or empty have
 * both labels cleared. The list is held by reference, so the row count follows its current size.
 */
package com.zaldeto.arccustomerapp.view.dashboard.home.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.model.home.CustomerGoalListDO;
import com.ydl.world88.R;

import java.util.ArrayList;

public final class GoalAdapter extends RecyclerView.Adapter {

    public final Context context;
    /**
     * Elements are cast to CustomerGoalListDO.CustomerGoalList on bind; any other type throws a
     * ClassCastException here.
     */
    public final ArrayList goals;

    public GoalAdapter(Context context, ArrayList goals) {
        this.goals = goals;
        this.context = context;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(this.context).inflate(R.layout.goal_list_item, parent, false);
        return new GoalViewHolder(this, v);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder p_VH, final int position) {
        GoalViewHolder viewHolder = (GoalViewHolder) p_VH;
        // A null or empty goal name clears the labels, so a recycled holder shows no previous
        // goal's text.
        String goalName = ((CustomerGoalListDO.CustomerGoalList) goals.get(position)).getGoalName();
        if (goalName != null && !goalName.equalsIgnoreCase("")) {
            viewHolder.goalLabel.setText(((CustomerGoalListDO.CustomerGoalList) goals.get(position)).getGoalName());
            // The record date is appended as returned, with no parsing or reformatting.
            String temp = "Logged On " + ((CustomerGoalListDO.CustomerGoalList) goals.get(position)).getRecordDate();
            viewHolder.logDateLabel.setText(temp);
        } else {
            viewHolder.goalLabel.setText("");
            viewHolder.logDateLabel.setText("");
        }
    }

    @Override
    public final int getItemCount() {
        // A null list would throw here; an empty one shows no rows.
        return goals.size();
    }

}
