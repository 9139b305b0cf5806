/*
 * Keeps CustomisedMealActivity's selectedSlots in step with meal checkboxes. Each listener's index
 * fixes which slot name it adds when its box is checked and removes when it is unchecked.
 */
package com.zaldeto.arccustomerapp.view.dashboard.home;

import android.widget.CheckBox;
import android.widget.CompoundButton;

public final class MealCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final CustomisedMealActivity activity;
    public final CheckBox checkBox;
    public final int index;

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (this.index) {
            case 0:
                // Reads the stored checkbox rather than the isChecked argument, so this must be
                // the same box the listener is attached to.
                if (checkBox.isChecked()) {
                    activity.selectedSlots.add("BREAKFAST");
                } else {
                    // Removal is by index, so only the first matching entry goes. For example,
                    // unchecking dinner with [BREAKFAST, DINNER] gives indexOf 1 and leaves
                    // [BREAKFAST]. The name must already be present, since a missing one gives
                    // index -1.
                    int position = activity.selectedSlots.indexOf("BREAKFAST");
                    activity.selectedSlots.remove(position);
                }
                return;
            case 1:
                if (checkBox.isChecked()) {
                    activity.selectedSlots.add("LUNCH");
                } else {
                    int position = activity.selectedSlots.indexOf("LUNCH");
                    activity.selectedSlots.remove(position);
                }
                return;
            // Any index other than 0 or 1 maps to DINNER.
            default:
                if (checkBox.isChecked()) {
                    activity.selectedSlots.add("DINNER");
                } else {
                    int position = activity.selectedSlots.indexOf("DINNER");
                    activity.selectedSlots.remove(position);
                }
                return;
        }
    }

    public MealCheckedListener(CustomisedMealActivity customisedMealActivity, CheckBox checkBox, int index) {
        this.index = index;
        this.activity = customisedMealActivity;
        this.checkBox = checkBox;
    }
}
