/*
 * Shows one exam question's answer choices as list rows and records the user's answers in a list
 * that the caller shares with this adapter. The question type chosen at construction picks one
 * view type for every row: "TEXT", "TICK" and "IMAGE" get a text-input row, "MULTI_SELECT" a
 * multi-select row, and anything else a radio row. onCreateViewHolder inflates the holder for that
 * view type, and onBindViewHolder sends it to the matching bind method. The radio and text rows
 * write into selectedAnswers and keep at most one entry per question id: they remove the old
 * entries for the question before adding the new one.
 */
package com.zaldeto.arccustomerapp.view.dashboard.course.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.model.course.CourseExamQuestionsListDO;
import com.zaldeto.arccustomerapp.model.course.CustomerAnswerBaseDO;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.ydl.world88.R;

import java.util.ArrayList;

/**
 * Each instance serves a single question, so every answer it writes carries that question's id.
 */
public final class AnswerChoiceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    /**
     * Holds CourseExamQuestionsListDO.AnswerChoice items. Each bind method casts to that type, and
     * the list's size is the row count.
     */
    public final ArrayList choices;
    public final CourseExamQuestionsListDO.Questions question;
    public String type = "";
    /**
     * Holds CustomerAnswerBaseDO.AnswersDO entries. The constructor stores the caller's list
     * reference, so writes here show up in the caller's list and in every other adapter given the
     * same list.
     */
    public ArrayList selectedAnswers = new ArrayList();

    public AnswerChoiceAdapter(Context context, ArrayList choices,
                               CourseExamQuestionsListDO.Questions question,
                               String questionType,
                               ArrayList selectedAnswers) {
        super();

        this.context = context;
        this.choices = choices;
        this.question = question;
        this.type = questionType;
        this.selectedAnswers = selectedAnswers;
    }

    /**
     * The title is shown only when the choice name is non-null and non-empty, otherwise it is
     * hidden. Any exception is logged and the row stays as it was.
     */
    public final void bindTextHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            TextInputViewHolder textHolder = (TextInputViewHolder) holder;
            CourseExamQuestionsListDO.AnswerChoice choice = (CourseExamQuestionsListDO.AnswerChoice) choices.get(position);
            if (choice.getChoiceName() != null
                    && !choice.getChoiceName().equalsIgnoreCase("")) {
                AppUiUtils.setViewsVisible(textHolder.titleView);
                textHolder.titleView.setText(choice.getChoiceName());
            } else {
                AppUiUtils.hideViews(textHolder.titleView);
            }

            // The watcher writes the field's text as this question's answer on each change, so a
            // text answer is stored as typed text rather than as a choice id.
            textHolder.inputField.addTextChangedListener(new AnswerTextWatcher(this));

        } catch (Exception ex) {
            AppLogger.debug(ex.getLocalizedMessage());
        }
    }

    /**
     * This binding only tags the layout with the choice name, or hides it and removes its children
     * when the name is empty. It records nothing in selectedAnswers.
     */
    public final void bindMultiSelectHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            MultiSelectViewHolder textHolder = (MultiSelectViewHolder) holder;
            CourseExamQuestionsListDO.AnswerChoice choice = (CourseExamQuestionsListDO.AnswerChoice) choices.get(position);
            if (choice.getChoiceName() != null
                    && !choice.getChoiceName().equalsIgnoreCase("")) {
                AppUiUtils.setViewsVisible(textHolder.choiceAnswersLayout);
                textHolder.choiceAnswersLayout.setTag(choice.getChoiceName());
            } else {
                AppUiUtils.hideViews(textHolder.choiceAnswersLayout);
                textHolder.choiceAnswersLayout.removeAllViews();
            }

        } catch (Exception ex) {
            AppLogger.debug(ex.getLocalizedMessage());
        }

    }

    /**
     * Shows the choice as a radio button, checked when it is the question's answer; a tap makes it
     * the one answer of its question in the shared list.
     */
    public final void bindRadioHolder(RecyclerView.ViewHolder holder, int position) {
        RadioButton button = ((RadioSelectViewHolder) holder).choiceButton;
        CourseExamQuestionsListDO.AnswerChoice choice = (CourseExamQuestionsListDO.AnswerChoice) choices.get(position);
        button.setText(choice.getChoiceName());
        // The button is cleared first because recycled holders keep their old checked state.
        // Afterwards only a stored entry for this question can check it.
        button.setChecked(false);
        // Every entry for this question is visited, so if there were several, the last one decides
        // the checked state.
        for (Object answer : selectedAnswers) {
            CustomerAnswerBaseDO.AnswersDO answersDO = (CustomerAnswerBaseDO.AnswersDO) answer;
            if (answersDO.getaQuestionId().equals(question.getQuestionId())) {
                button.setChecked(choice.getChoiceId().equals(answersDO.getbAnswerId()));
            }
        }
        button.setOnClickListener(view -> {
            // Walking backwards lets remove(i) run without shifting indices that have not been
            // checked yet, so every old entry for this question is dropped.
            for (int i = selectedAnswers.size() - 1; i >= 0; i--) {
                if (((CustomerAnswerBaseDO.AnswersDO) selectedAnswers.get(i)).getaQuestionId().equals(question.getQuestionId())) {
                    selectedAnswers.remove(i);
                }
            }
            selectedAnswers.add(new CustomerAnswerBaseDO.AnswersDO(question.getQuestionId(), choice.getChoiceId()));
            // Rebinds every row so the button that was checked before reads the new entry and
            // becomes unchecked, giving single-choice behaviour.
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemViewType(int position) {
        // The match ignores case because of toUpperCase, so "multi_select" gives 2. The result
        // does not depend on position, so every row of one adapter has the same view type.
        String examType = type.toUpperCase();
        switch (examType) {
            case "TEXT":
                return 3;
            case "MULTI_SELECT":
                return 2;
            case "TICK":
                return 4;
            case "IMAGE":
                return 5;
            default:
                return 1;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        // Type 2 gets the multi-select layout, types 3 to 5 the text-input layout, and everything
        // else, including 1, the radio layout. This mirrors the cases handled in onBindViewHolder.
        switch (viewType) {
            case 2:
                View architectView = LayoutInflater.from(context).inflate(
                        R.layout.layout_multiple_select_list_raw, parent, false);
                viewHolder = new MultiSelectViewHolder(architectView);
                break;
            // TICK and IMAGE reuse the text-input holder and its binding.
            case 3:
            case 4:
            case 5:
                View textViewHolder = LayoutInflater.from(context).inflate(
                        R.layout.ydl_form_text_input, parent, false);
                viewHolder = new TextInputViewHolder(textViewHolder);
                break;
            default:
                View radioContainerHolder = LayoutInflater.from(context).inflate(
                        R.layout.layout_radio_select_list_raw, parent, false);
                viewHolder = new RadioSelectViewHolder(radioContainerHolder);
                break;
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // An exception thrown while binding, such as a failed cast, is logged, and the row is left
        // without its data.
        try {
            // Types 4 and 5 share the text-input binding.
            switch (holder.getItemViewType()) {
                case 1:
                    bindRadioHolder(holder, position);
                    break;
                case 2:
                    bindMultiSelectHolder(holder, position);
                    break;
                case 3:
                case 4:
                case 5:
                    bindTextHolder(holder, position);
                    break;
            }

        } catch (Exception ex) {
            AppLogger.debug(ex.getLocalizedMessage());
        }
    }

    @Override
    public int getItemCount() {
        return choices.size();
    }
}
