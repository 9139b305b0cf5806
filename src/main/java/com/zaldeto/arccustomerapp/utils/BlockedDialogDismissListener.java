/*
 * Terminates the whole process with exit status 0 as soon as the dialog it is attached to is
 * dismissed.
 */
package com.zaldeto.arccustomerapp.utils;

import android.content.DialogInterface;

public final class BlockedDialogDismissListener implements DialogInterface.OnDismissListener {

    @Override
    public final void onDismiss(DialogInterface dialog) {
        System.exit(0);
    }

    public BlockedDialogDismissListener(){
    }

}
