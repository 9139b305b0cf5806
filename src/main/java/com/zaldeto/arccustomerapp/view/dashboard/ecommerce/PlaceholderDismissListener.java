/*
 * Does nothing when a dialog is dismissed; the type given to the constructor is discarded.
 */
package com.zaldeto.arccustomerapp.view.dashboard.ecommerce;

import android.content.DialogInterface;

public final class PlaceholderDismissListener implements DialogInterface.OnDismissListener {
    public PlaceholderDismissListener(int type) {}

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {}
}
