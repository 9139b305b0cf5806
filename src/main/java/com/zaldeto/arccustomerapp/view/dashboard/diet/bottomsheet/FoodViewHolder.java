/*
 * Holds the row views of a list item for MultiTypeRecyclerAdapter, looking up the container and
 * name text once and giving the name a semi-bold face.
 */
package com.zaldeto.arccustomerapp.view.dashboard.diet.bottomsheet;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.diary.MultiTypeRecyclerAdapter;
import com.ydl.world88.R;

public final class FoodViewHolder extends RecyclerView.ViewHolder {
    public final LinearLayout container;
    public final TextView nameText;

    public FoodViewHolder(MultiTypeRecyclerAdapter adapter, View itemView) {
        super(itemView);

        this.container = itemView.findViewById(R.id.container);
        this.nameText = itemView.findViewById(R.id.txtName);

        // The adapter's owner must be a GoalSpeedSheet. Any other owner throws ClassCastException
        // when the holder is built.
        AppUiUtils.applySemiBoldTypeface(((GoalSpeedSheet)adapter.owner).getContext(),this.nameText);
    }
}
