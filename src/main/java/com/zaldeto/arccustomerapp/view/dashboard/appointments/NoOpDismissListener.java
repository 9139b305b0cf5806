/*
 * Dismiss listener that ignores its type argument and does nothing when the dialog closes.
 */
package com.zaldeto.arccustomerapp.view.dashboard.appointments;

import android.content.DialogInterface;

public final class NoOpDismissListener implements DialogInterface.OnDismissListener {

    public NoOpDismissListener(final int type) {
    }

    @Override
    public final void onDismiss(final DialogInterface dialogInterface) {
    }
}
