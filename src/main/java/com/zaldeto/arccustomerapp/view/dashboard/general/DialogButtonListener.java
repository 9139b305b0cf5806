/*
 * Click handler for the AlertDialogFragment buttons. Action 0 dismisses the dialog and reports
 * confirmation; any other value dismisses it and reports cancellation to the dialog's listener.
 */
package com.zaldeto.arccustomerapp.view.dashboard.general;

import android.view.View;

public final class DialogButtonListener implements View.OnClickListener {

    public static int ACTION_OK = 0;
    public static int ACTION_CANCEL = 1;
    public final AlertDialogFragment dialog;
    public final int action;

    public DialogButtonListener(AlertDialogFragment dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The switch tests the literal 0 rather than the constants, so ACTION_OK must stay 0.
        switch (action) {
            case 0: //ACTION_OK
                dialog.dismiss();
                dialog.listener.onConfirmed();
                break;
            default: //ACTION_CANCEL
                dialog.dismiss();
                dialog.listener.onCancelled();
                break;
        }
    }
}
