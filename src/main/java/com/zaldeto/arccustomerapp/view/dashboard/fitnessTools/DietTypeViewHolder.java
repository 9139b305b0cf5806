/*
 * Holds one row of a RecyclerView list of diet types: the row's container layout and diet-type
 * label are looked up once in the constructor, so binding code reuses them instead of searching
 * the row again.
 */
package com.zaldeto.arccustomerapp.view.dashboard.fitnessTools;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ydl.world88.R;

public final class DietTypeViewHolder extends RecyclerView.ViewHolder {
    public final LinearLayout container;
    public final TextView dietTypeText;

    public DietTypeViewHolder(View itemView) {
        super(itemView);

        container = itemView.findViewById(R.id.container);
        dietTypeText = itemView.findViewById(R.id.txtDietType);

    }
}
