/*
 * Ignores dismissal: the constructor discards its type argument and onDismiss does nothing.
 */
package com.zaldeto.arccustomerapp.view.dashboard.ecommerce;

import android.content.DialogInterface;

public final class NoOpDismissListener implements DialogInterface.OnDismissListener {
    public NoOpDismissListener(int type) {}

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {}
}
