/*
 * Copies each edit in a form text field into the answer list by storing the field's full current
 * text as the value of the FormDataDO at the fixed position the watcher was created for.
 */
package com.zaldeto.arccustomerapp.view.dashboard.ydlforms;

import android.text.Editable;
import android.text.TextWatcher;

import com.zaldeto.arccustomerapp.model.ydlforms.FormBaseDO;

public final class AnswerTextWatcher implements TextWatcher {

    public final FormAdapter adapter;
    public final int position;

    public AnswerTextWatcher(FormAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        FormBaseDO.FormDataDO itemId = ((FormBaseDO.FormDataDO) adapter.items.get(position));

        // This runs on every keystroke, so the item always holds the whole text, e.g. typing "12"
        // leaves "12".
        itemId.setValue(s.toString());

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
