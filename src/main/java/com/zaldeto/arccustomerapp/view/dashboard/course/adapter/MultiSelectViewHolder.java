package com.zaldeto.arccustomerapp.view.dashboard.course.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.ydl.world88.R;

/**
 * Holder for the multi-select question type, built on the multiple-select row layout.
 */
public final class MultiSelectViewHolder extends RecyclerView.ViewHolder {
    // Assigned in the constructor from the row layout
    RelativeLayout choiceAnswersLayout;

    public MultiSelectViewHolder(View itemView) {
        super(itemView);
        // The looked-up layout is kept in choiceAnswersLayout for binding.
        choiceAnswersLayout = itemView.findViewById(R.id.choiceAnswersLayout);
    }
}
