/*
 * Toggles a Tick question between selected and not selected when its row is tapped, and records
 * the new state in the shared answers list. The row's tag gives the position, the position gives
 * the question model, and the flag and the tick image are flipped together. The answer for the
 * question id is then set to the model's "1" or "0", either by updating the existing entry or by
 * adding one. This matches what QuestionListAdapter.onBindViewHolder wrote for the row, so later
 * binds show the toggled state.
 */
package com.zaldeto.arccustomerapp.view.dashboard.course.adapter;

import android.content.res.ColorStateList;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;

import com.zaldeto.arccustomerapp.model.course.CourseExamQuestionsListDO;
import com.zaldeto.arccustomerapp.model.course.CustomerAnswerBaseDO;
import com.ydl.world88.R;

public final class TickClickListener implements View.OnClickListener {
    public final QuestionListAdapter adapter;
    /**
     * The holder the adapter was binding when it created this listener. Only its tick image is
     * updated here.
     */
    public final QuestionViewHolder holder;

    public TickClickListener(QuestionListAdapter adapter, QuestionViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // The tag must be the Integer position set in onBindViewHolder; the cast relies on that.
        int pos = (int) view.getTag();
        CourseExamQuestionsListDO.Questions model = (CourseExamQuestionsListDO.Questions) adapter.questions.get(pos);
        // Null counts as not selected, so the first tap on such a question sets it to "1".
        if (model.getIsSelected() != null &&
                model.getIsSelected().equalsIgnoreCase("1")) {
            model.setIsSelected("0");
            holder.tickImage.setImageResource(R.drawable.circle_outline);
            ImageViewCompat.setImageTintList(holder.tickImage,
                    ColorStateList.valueOf(ContextCompat.getColor(adapter.context, R.color.lightBgGray)));
        } else {
            model.setIsSelected("1");
            holder.tickImage.setImageResource(R.drawable.checkin_success);
            ImageViewCompat.setImageTintList(holder.tickImage, ColorStateList.valueOf(ContextCompat
                    .getColor(adapter.context, R.color.colorPrimary)));
        }

        // Same upsert as in binding: the first entry matching the id while ignoring case takes the
        // new value, otherwise a new entry is added. Tapping a question q7 twice leaves a single
        // (q7, "0") entry.
        if (adapter.answers.size() > 0) {
            boolean isNewItem = true;
            int itemPos = 0;
            for (int i = 0; i < adapter.answers.size(); i++) {
                CustomerAnswerBaseDO.AnswersDO answersDO = (CustomerAnswerBaseDO.AnswersDO) adapter.answers.get(i);
                if (answersDO.getaQuestionId().equalsIgnoreCase(model.getQuestionId())) {
                    isNewItem = false;
                    itemPos = i;
                    break;
                }
            }

            if (isNewItem) {
                CustomerAnswerBaseDO.AnswersDO answersDO = new CustomerAnswerBaseDO.AnswersDO(model.getQuestionId()
                        , model.getIsSelected());
                adapter.answers.add(answersDO);
            } else {
                ((CustomerAnswerBaseDO.AnswersDO) adapter.answers.get(itemPos)).setbAnswerId(model.getIsSelected());
            }
        } else {
            CustomerAnswerBaseDO.AnswersDO answersDO = new CustomerAnswerBaseDO.AnswersDO(model.getQuestionId()
                    , model.getIsSelected());
            adapter.answers.add(answersDO);
        }
    }
}
