package com.zaldeto.arccustomerapp.view.dashboard.course.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.ydl.world88.R;

/**
 * Holder for the default radio question type; it keeps no view references for binding.
 */
public final class RadioSelectViewHolder extends RecyclerView.ViewHolder {

    public RadioSelectViewHolder(View itemView) {
        super(itemView);
        LinearLayout choiceAnswersLayout = itemView.findViewById(R.id.choiceAnswersLayout);
    }
}
