/*
 * Dialog button handler for the walk-through screen. Action id 0 finishes the activity; any other
 * id, such as the 2 passed by WalkThroughClickListener, does nothing.
 */
package com.zaldeto.arccustomerapp.view.starter;

import android.content.DialogInterface;

public final class FinishOnClickListener implements DialogInterface.OnClickListener {
    public final AppWalkThroughActivity activity;
    public final int actionId;

    public FinishOnClickListener(AppWalkThroughActivity activity, int action) {
        this.activity = activity;
        this.actionId = action;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (actionId) {
            case 0:
                activity.finish();
                break;
            default:
                break;
        }
    }
}
