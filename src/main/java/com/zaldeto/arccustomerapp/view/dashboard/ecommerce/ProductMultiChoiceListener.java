/*
 * Copies each tick in a multi-choice day dialog into the activity's selectedDays array at the
 * clicked position. Mode 2 of OrderDialogClickListener later reads that array to build the slot
 * day text.
 */
package com.zaldeto.arccustomerapp.view.dashboard.ecommerce;

import android.content.DialogInterface;

public final class ProductMultiChoiceListener implements DialogInterface.OnMultiChoiceClickListener {
    public final EcommerceSubscribeProductActivity activity;

    public ProductMultiChoiceListener(EcommerceSubscribeProductActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public final void onClick(DialogInterface dialog, int position, boolean b) {
        this.activity.selectedDays[position] = b;
    }
}
