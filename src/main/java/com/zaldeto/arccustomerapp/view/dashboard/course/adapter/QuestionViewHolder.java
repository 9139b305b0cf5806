/*
 * Holds the views of one question row, looked up by id once when the holder is created.
 * QuestionListAdapter binds the name, the nested choice list, the empty-choices label and the
 * divider. TickClickListener also changes the tick image's drawable and tint when a Tick question
 * is toggled.
 */
package com.zaldeto.arccustomerapp.view.dashboard.course.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ydl.world88.R;

public final class QuestionViewHolder extends RecyclerView.ViewHolder {
    public final LinearLayout containerLayout;
    public final TextView questionNameView;
    public final RecyclerView answerChoicesList;
    public final TextView noAnswersView;
    public final ImageView tickImage;
    public final View dividerView;

    public QuestionViewHolder(View itemView) {
        super(itemView);
        containerLayout = itemView.findViewById(R.id.container);
        questionNameView = itemView.findViewById(R.id.txtQuestionName);
        answerChoicesList = itemView.findViewById(R.id.rvAnswerChoices);
        noAnswersView = itemView.findViewById(R.id.lblNoAnswers);
        tickImage = itemView.findViewById(R.id.ImgTick);
        dividerView = itemView.findViewById(R.id.divView);

    }
}
