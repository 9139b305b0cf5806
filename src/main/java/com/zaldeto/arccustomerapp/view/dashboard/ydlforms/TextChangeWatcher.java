package com.zaldeto.arccustomerapp.view.dashboard.ydlforms;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Mirrors each edit of a text field into the item at a fixed adapter position.
 */
public final class TextChangeWatcher implements TextWatcher {
    public final SessionFeedbackAdapter parent;
    public final int position;

    public TextChangeWatcher(SessionFeedbackAdapter parent, int position) {
        this.parent = parent;
        this.position = position;
    }
    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // This runs on every keystroke and also when the text is set in code; the adapter removes
        // it before a recycled view is rebound, so the rebind does not overwrite the item's value.
        parent.items.get(position).setValue(s.toString());
    }

    @Override
    public final void afterTextChanged(Editable s) {

    }
}
