/*
 * Handles clicks on the delivery slot screen's dialogs and links, choosing the action by the mode
 * fixed at construction. Modes 1, 3 and 4 only dismiss the shared AppUiUtils dialog. Mode 0 also
 * hands a status back to the caller, mode 2 opens the order history calendar, and any other mode
 * does nothing.
 */
package com.zaldeto.arccustomerapp.view.dashboard.ecommerce;

import android.content.Intent;
import android.view.View;

import com.zaldeto.arccustomerapp.utils.AppUiUtils;

public final class DeliverySlotsClickListener implements View.OnClickListener {
    public final ProductDeliverySlotsActivity activity;
    public final int mode;

    public DeliverySlotsClickListener(ProductDeliverySlotsActivity activity2, int mode2) {
        this.mode = mode2;
        this.activity = activity2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                AppUiUtils.dialog.dismiss();
                // selectedPosition is set to 1 before it goes into the result, so in this mode the
                // caller reads status 1 under result code 125, and then this screen closes.
                this.activity.selectedPosition = 1;
                Intent rIntent2 = new Intent();
                rIntent2.putExtra("status", this.activity.selectedPosition);
                this.activity.setResult(125, rIntent2);
                this.activity.finish();
                return;
            case 1:
                AppUiUtils.dialog.dismiss();
                return;
            case 2:
                this.activity.startActivity(new Intent(this.activity, OrderHistoryCalenderActivity.class));
                // finish after startActivity takes the slot screen off the back stack, so Back
                // from the calendar does not return here.
                this.activity.finish();
                return;
            case 3:
                AppUiUtils.dialog.dismiss();
                return;
            case 4:
                AppUiUtils.dialog.dismiss();
                return;
            default:
                return;
        }
    }
}
