/*
 * Turns a click into one of two actions on the owning PersonalTrainingFragment, chosen by the
 * integer given at construction.
 */
package com.zaldeto.arccustomerapp.view.dashboard.personalTraining;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    public final int actionType;
    public final PersonalTrainingFragment owner;

    public ActionClickListener(PersonalTrainingFragment owner, int actionType) {
        this.actionType = actionType;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // Code 0 opens the activity's context menu anchored on the fragment's filterButton; every
        // other code, for example 1, calls loadPtDetails.
        switch (actionType) {
            case 0:
                owner.getActivity().openContextMenu(owner.filterButton);
                return;
            default:
                owner.loadPtDetails();
                return;
        }
    }
}
