/*
 * Makes a tap on a CustomInputLayout focus its input field and show the soft keyboard, but only
 * when the field is enabled and the listener was created with the keyboard flag set.
 */
package com.zaldeto.arccustomerapp.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class FocusInputClickListener implements View.OnClickListener {

    public final CustomInputLayout layout;
    public final boolean showKeyboard;

    @Override
    public final void onClick(View view) {
        if(this.layout.inputField.isEnabled() && this.showKeyboard) {
            // Focus in touch mode must be allowed first; otherwise requestFocus is refused in
            // touch mode, and the keyboard has no focused field to attach to.
            this.layout.inputField.setFocusableInTouchMode(true);
            this.layout.inputField.requestFocus();
            InputMethodManager imm =
                    (InputMethodManager)
                            this.layout.context.getSystemService(
                                    Context.INPUT_METHOD_SERVICE);
            // SHOW_IMPLICIT makes this an implicit request, so the system may decide not to show
            // the keyboard, or may hide it again.
            imm.showSoftInput(this.layout.inputField,
                    InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public FocusInputClickListener(CustomInputLayout editTextView, boolean keyboard){
        this.layout = editTextView;
        this.showKeyboard = keyboard;
    }

}
