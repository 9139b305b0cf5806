/*
 * Clears leftover gender errors on one child's radio buttons as soon as the user checks a
 * different button in that child's group.
 */
package com.zaldeto.arccustomerapp.view.dashboard.childyogis;

import android.widget.RadioGroup;

public final class ClearErrorListener implements RadioGroup.OnCheckedChangeListener {

    public final AddChildFormActivity activity;
    public final int index;

    public ClearErrorListener(AddChildFormActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {

        // 0 selects the first child's buttons; any other index selects the second child's.
        switch (index) {
            case 0:
                activity.firstMaleButton.setError(null);
                activity.firstFemaleButton.setError(null);
                break;
            default:
                activity.secondMaleButton.setError(null);
                activity.secondFemaleButton.setError(null);
                break;
        }
    }
}
