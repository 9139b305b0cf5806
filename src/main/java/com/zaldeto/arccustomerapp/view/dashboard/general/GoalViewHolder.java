/*
 * Holds the single text view of a goal row and applies the regular typeface to it, using the
 * context of the sheet that owns the adapter.
 */
package com.zaldeto.arccustomerapp.view.dashboard.general;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.razorpay.R;

public final class GoalViewHolder extends RecyclerView.ViewHolder {

    public final TextView label;

    public GoalViewHolder(GoalListAdapter adapter, View view) {
        super(view);
        label = view.findViewById(R.id.text);
        AppUiUtils.applyRegularTypeface(adapter.sheet.getContext(), label);
    }
}
