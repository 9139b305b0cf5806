/*
 * Closes the shared AppUiUtils.dialog on click for actions 1, 3 and 4; for any other action the
 * click does nothing.
 */
package com.zaldeto.arccustomerapp.view.dashboard.appointments;

import android.view.View;

import com.zaldeto.arccustomerapp.utils.AppUiUtils;

public final class DialogDismissListener implements View.OnClickListener {

    /**
     * Set at construction and fixed for the listener's life.
     */
    public final int action;

    @Override
    public final void onClick(final View view) {
        switch (action) {
            default: {
                return;
            }
            case 1:
            case 3:
            case 4: {
                AppUiUtils.dialog.dismiss();
            }
        }
    }

    public DialogDismissListener(final int action) {
        this.action = action;
    }
}
