/*
 * Abstract base that maps a dialog button press onto two callbacks; subclasses supply only those.
 */
package com.zaldeto.arccustomerapp.payment;

import android.content.DialogInterface;

/**
 * Button listener of the payment screens' confirm dialogs: the positive button calls
 * onPositiveButtonSelected, the negative one onNegativeButtonSelected.
 */
public abstract class ConfirmationDialogListener implements DialogInterface.OnClickListener {

    public abstract void onPositiveButtonSelected();

    public abstract void onNegativeButtonSelected();

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Neutral presses and list item taps, which arrive as other which values, are ignored.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            onPositiveButtonSelected();
        } else if (which == DialogInterface.BUTTON_NEGATIVE) {
            onNegativeButtonSelected();
        }
    }
}
