package com.zaldeto.arccustomerapp.view.dashboard.course.adapter;

import android.text.Editable;
import android.text.TextWatcher;

import com.zaldeto.arccustomerapp.model.course.CustomerAnswerBaseDO;

/**
 * Text-field listener for a text-type question; every keystroke adds an answer entry to the
 * adapter's shared selected-answers list.
 */
public final class AnswerTextWatcher implements TextWatcher {
    public final AnswerChoiceAdapter adapter;

    public AnswerTextWatcher(AnswerChoiceAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Runs once per change, so typing "abc" adds three entries for the same question id, one
        // each with "a", "ab" and "abc".
        adapter.selectedAnswers.add(new CustomerAnswerBaseDO.AnswersDO(adapter.question.getQuestionId()
                , charSequence.toString()));
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
