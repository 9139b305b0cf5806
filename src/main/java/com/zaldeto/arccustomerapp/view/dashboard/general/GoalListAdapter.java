/*
 * Binds the sheet's goal list to rows showing goal names and gives each row a GoalClickListener.
 * It keeps the sheet so holders can reach its context and listeners can reach its host and dismiss
 * it.
 */
package com.zaldeto.arccustomerapp.view.dashboard.general;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.libraries.ViewInflater;
import com.zaldeto.arccustomerapp.model.home.GoalListDO;
import com.ydl.world88.R;

import java.util.List;

public final class GoalListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Raw list whose elements are cast to GoalListDO.GoalList on bind; any other element type
     * throws ClassCastException.
     */
    public final List goals;
    public final GoalListBottomSheet sheet;

    public GoalListAdapter(GoalListBottomSheet sheet, List goals) {
        this.sheet = sheet;
        this.goals = goals;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group, int viewType) {
        View view = ViewInflater.inflate(group, R.layout.app_filter_layout_list_item,group,false);
        return new GoalViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        GoalViewHolder holder = (GoalViewHolder) viewHolder;
        holder.label.setText(((GoalListDO.GoalList) goals.get(position)).getGoalName());
        // A new listener is made on every bind, so it carries the row's current position.
        GoalClickListener listener = new GoalClickListener(this, position, holder);
        holder.label.setOnClickListener(listener);
    }

    @Override
    public int getItemCount() {
        return goals.size();
    }
}
