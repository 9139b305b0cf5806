package com.zaldeto.arccustomerapp.view.dashboard.course.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.ydl.world88.R;

/**
 * Holder for the multi-select question type, built on the multiple-select row layout.
 */
public final class MultiSelectViewHolder extends RecyclerView.ViewHolder {
    // Never assigned: the constructor only looks the layout up into a local
    RelativeLayout choiceAnswersLayout;

    public MultiSelectViewHolder(View itemView) {
        super(itemView);
        // The result stays in this local and is dropped, so choiceAnswersLayout remains null
        // afterwards.
        RelativeLayout layout = itemView.findViewById(R.id.choiceAnswersLayout);
    }
}
