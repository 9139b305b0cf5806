package com.zaldeto.arccustomerapp.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** A tap on a CustomInputLayout's hint: an editable row puts the cursor in its field and shows the keyboard. */
public final class DiaryView implements View.OnClickListener {
    public final CustomInputLayout layout;
    public final boolean editable;

    public DiaryView(CustomInputLayout layout, boolean editable) {
        this.layout = layout;
        this.editable = editable;
    }

    @Override
    public void onClick(View view) {
        if (!editable) {
            return;
        }
        layout.inputField.requestFocus();
        InputMethodManager manager = (InputMethodManager) layout.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.showSoftInput(layout.inputField, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
