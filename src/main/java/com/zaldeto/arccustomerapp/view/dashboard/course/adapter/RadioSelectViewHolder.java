/*
 * Keeps the radio button of a single choice row so that AnswerChoiceAdapter can set its text and
 * checked state and attach its click handler on each bind.
 */
package com.zaldeto.arccustomerapp.view.dashboard.course.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.ydl.world88.R;

/**
 * Holder for the default radio question type: the choice's radio button.
 */
public final class RadioSelectViewHolder extends RecyclerView.ViewHolder {
    public final RadioButton choiceButton;

    public RadioSelectViewHolder(View itemView) {
        super(itemView);
        LinearLayout choiceAnswersLayout = itemView.findViewById(R.id.choiceAnswersLayout);
        choiceButton = itemView.findViewById(R.id.rbChoiceAnswer);
    }
}
