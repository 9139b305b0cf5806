/*
 * Answers the delete-confirmation dialog for a weight entry. The positive button reads the stored
 * view's Integer tag as a position and sends that measurement's ID with "delete" to the list
 * adapter's EventSink; any other button just dismisses the dialog.
 */
package com.zaldeto.arccustomerapp.view.dashboard.home.adapters;

import android.content.DialogInterface;
import android.view.View;

public final class WeightDeleteClickListener implements DialogInterface.OnClickListener {
    public final ActionClickListener holder;
    public final View view;

    public WeightDeleteClickListener(ActionClickListener actionClickListener, View view2) {
        this.holder = actionClickListener;
        this.view = view2;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        WeightListAdapter weightListAdapter;
        // the positive button deletes the tapped measurement
        if (which == DialogInterface.BUTTON_POSITIVE) {
            int intValue = ((Integer) this.view.getTag()).intValue();
            // The ActionClickListener's target must be a WeightListAdapter or this cast throws.
            weightListAdapter = (WeightListAdapter) this.holder.target;
            weightListAdapter.helper.logEvent(weightListAdapter.items.get(intValue).getMeasurementId(), "delete");
            return;
        }
        dialogInterface.dismiss();
    }
}
