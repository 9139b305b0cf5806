package com.zaldeto.arccustomerapp.view.dashboard.course.adapter;

import android.text.Editable;
import android.text.TextWatcher;

import com.zaldeto.arccustomerapp.model.course.CustomerAnswerBaseDO;

/**
 * Text-field listener for a text-type question; every keystroke replaces the question's answer
 * entry in the adapter's shared selected-answers list.
 */
public final class AnswerTextWatcher implements TextWatcher {
    public final AnswerChoiceAdapter adapter;

    public AnswerTextWatcher(AnswerChoiceAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Runs once per change; the question's earlier entry is replaced, so typing "abc" leaves
        // a single entry with "abc".
        for (int k = adapter.selectedAnswers.size() - 1; k >= 0; k--) {
            if (((CustomerAnswerBaseDO.AnswersDO) adapter.selectedAnswers.get(k)).getaQuestionId().equals(adapter.question.getQuestionId())) {
                adapter.selectedAnswers.remove(k);
            }
        }
        adapter.selectedAnswers.add(new CustomerAnswerBaseDO.AnswersDO(adapter.question.getQuestionId()
                , charSequence.toString()));
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
