/*
 * Routes the two buttons of AddressListSheet to their actions.
 */
package com.zaldeto.arccustomerapp.view.dashboard.ecommerce.bottomSheet;

import android.view.View;

public final class AddressClickListener implements View.OnClickListener {
    // 0 is the "add address" action, anything else just closes the sheet
    public final int type;
    public final AddressListSheet sheet;

    public AddressClickListener(AddressListSheet addressListSheet, int type) {
        this.type = type;
        this.sheet = addressListSheet;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        AddressListSheet addressListSheet = this.sheet;
        switch (i) {
            case 0:
                // The host is told to start an add before the sheet dismisses; listener is set on
                // attach and is null after detach.
                addressListSheet.listener.onAddRequested();
                addressListSheet.dismiss();
                return;
            default:
                addressListSheet.dismiss();
                return;
        }
    }
}
