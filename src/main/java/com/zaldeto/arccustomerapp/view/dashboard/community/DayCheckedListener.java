/*
 * Keeps the activity's selectedDays list in step with seven weekday checkboxes, with one listener
 * per box. Checking a box appends its uppercase day name, and unchecking removes it. The list
 * order is therefore the order in which boxes were checked. DialogClickListener and
 * PostSelectListener join this list with commas and pass it to dispatchRequest.
 */
package com.zaldeto.arccustomerapp.view.dashboard.community;

import android.widget.CheckBox;
import android.widget.CompoundButton;

public final class DayCheckedListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Chooses the day: 0 through 5 stand for MONDAY through SATURDAY, and any other value for
     * SUNDAY. For example, 2 gives WEDNESDAY.
     */
    public final int index;

    public DayCheckedListener(CommunityProfileActivity communityProfileActivity, CheckBox checkBox, int index) {
        this.index = index;
        this.activity = communityProfileActivity;
        this.checkBox = checkBox;
    }

    public final CommunityProfileActivity activity;
    public final CheckBox checkBox;


    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.index) {
            case 0:
                // The checkbox state is read from the stored checkBox, not from the isChecked argument.
                if (this.checkBox.isChecked()) {
                    this.activity.selectedDays.add("MONDAY");
                    return;
                }
                // indexOf finds the first copy, so one uncheck removes one entry. The day must
                // already be in the list: indexOf returns -1 when it is not, and remove(-1)
                // throws.
                int indexOf = this.activity.selectedDays.indexOf("MONDAY");
                this.activity.selectedDays.remove(indexOf);
                return;
            case 1:
                if (this.checkBox.isChecked()) {
                    this.activity.selectedDays.add("TUESDAY");
                    return;
                }
                int indexOf2 = this.activity.selectedDays.indexOf("TUESDAY");
                this.activity.selectedDays.remove(indexOf2);
                return;
            case 2:
                if (this.checkBox.isChecked()) {
                    this.activity.selectedDays.add("WEDNESDAY");
                    return;
                }
                int indexOf3 = this.activity.selectedDays.indexOf("WEDNESDAY");
                this.activity.selectedDays.remove(indexOf3);
                return;
            case 3:
                if (this.checkBox.isChecked()) {
                    this.activity.selectedDays.add("THURSDAY");
                    return;
                }
                int indexOf4 = this.activity.selectedDays.indexOf("THURSDAY");
                this.activity.selectedDays.remove(indexOf4);
                return;
            case 4:
                if (this.checkBox.isChecked()) {
                    this.activity.selectedDays.add("FRIDAY");
                    return;
                }
                int indexOf5 = this.activity.selectedDays.indexOf("FRIDAY");
                this.activity.selectedDays.remove(indexOf5);
                return;
            case 5:
                if (this.checkBox.isChecked()) {
                    this.activity.selectedDays.add("SATURDAY");
                    return;
                }
                int indexOf6 = this.activity.selectedDays.indexOf("SATURDAY");
                this.activity.selectedDays.remove(indexOf6);
                return;
            default:
                // Covers index 6 and also any index outside 0 to 5, all as SUNDAY.
                if (this.checkBox.isChecked()) {
                    this.activity.selectedDays.add("SUNDAY");
                    return;
                }
                int indexOf7 = this.activity.selectedDays.indexOf("SUNDAY");
                // Same rule as above: SUNDAY must be present, or remove gets -1 and throws.
                this.activity.selectedDays.remove(indexOf7);
                return;
        }
    }
}
