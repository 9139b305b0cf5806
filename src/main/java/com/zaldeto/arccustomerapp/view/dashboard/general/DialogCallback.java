/*
 * Receives whether the user confirmed or cancelled an AlertDialogFragment.
 */
package com.zaldeto.arccustomerapp.view.dashboard.general;

public interface DialogCallback {
    void onConfirmed();
    void onCancelled();
}
