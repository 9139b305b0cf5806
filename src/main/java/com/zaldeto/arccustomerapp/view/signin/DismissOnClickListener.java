/*
 * Click listener that closes one Dialog given at construction. The same instance can serve any
 * button: each tap dismisses that dialog and returns.
 */
package com.zaldeto.arccustomerapp.view.signin;

import android.app.Dialog;
import android.view.View;

/**
 * Every mode, including unknown ones, only dismisses the dialog; the mode value changes nothing.
 */
public final class DismissOnClickListener implements View.OnClickListener {
    public final int mode;
    public final Dialog dialog;

    public @Override
    final void onClick(final View view) {
        switch (this.mode) {
            default: {
                this.dialog.dismiss();
                return;
            }
            case 0: {
                this.dialog.dismiss();
                return;
            }
            case 1: {
                this.dialog.dismiss();
                return;
            }
            case 2: {
                this.dialog.dismiss();
                return;
            }
            case 3: {
                this.dialog.dismiss();
                return;
            }
        }
    }

    /**
     * The dialog must be non-null, because every branch of onClick calls dismiss on it without a
     * check.
     */
    public DismissOnClickListener(final Dialog dialog, final int mode) {
        super();
        this.mode = mode;
        this.dialog = dialog;
    }
}
