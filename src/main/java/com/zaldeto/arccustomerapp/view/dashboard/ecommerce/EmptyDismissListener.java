/*
 * Dismiss listener whose onDismiss does nothing, so closing the dialog starts no further action.
 */
package com.zaldeto.arccustomerapp.view.dashboard.ecommerce;

import android.content.DialogInterface;

public final class EmptyDismissListener implements DialogInterface.OnDismissListener {
    public EmptyDismissListener(int putRequestCode) {
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
    }
}
