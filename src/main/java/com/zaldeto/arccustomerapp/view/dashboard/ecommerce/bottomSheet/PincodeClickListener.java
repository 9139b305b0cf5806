/*
 * Handles PincodeSheet buttons. Both codes hide the keyboard and dismiss the sheet; code 0 first
 * passes the typed pincode to the host's onPincodeSelected.
 */
package com.zaldeto.arccustomerapp.view.dashboard.ecommerce.bottomSheet;

import android.view.View;

import com.zaldeto.arccustomerapp.utils.AppUiUtils;

public final class PincodeClickListener implements View.OnClickListener {
    public final int actionType;
    public final PincodeSheet sheet;

    public PincodeClickListener(PincodeSheet sheet, int actionType) {
        this.actionType = actionType;
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View view) {
        switch (actionType) {
            case 0:
                AppUiUtils.hideKeyboard(sheet.getContext(), sheet.mainContainer);
                // The text is sent exactly as typed, empty included; nothing here validates it.
                sheet.listener.onPincodeSelected(sheet.pincodeInput.getText().toString());
                sheet.dismiss();
                break;
            default:
                AppUiUtils.hideKeyboard(sheet.getContext(), sheet.mainContainer);
                sheet.dismiss();
                break;
        }
    }
}
