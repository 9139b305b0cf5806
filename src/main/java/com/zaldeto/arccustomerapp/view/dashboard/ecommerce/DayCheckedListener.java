/*
 * Keeps the subscription screen's list of chosen weekdays in step with one weekday check box. Each
 * box gets its own listener with a fixed day index, and every check or uncheck adds or removes
 * that day's upper-case English name in the activity's shared selectedWeekDays list.
 */
package com.zaldeto.arccustomerapp.view.dashboard.ecommerce;

import android.widget.CheckBox;
import android.widget.CompoundButton;

public final class DayCheckedListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * The box whose isChecked() decides between adding and removing; the onCheckedChanged
     * arguments are not consulted.
     */
    public final CheckBox checkBox;
    public final EcommerceSubscribeProductActivity activity;
    /**
     * Index read by the switch: 0 is MONDAY and 5 is SATURDAY, and 6 or any value outside 0 to 5
     * falls to SUNDAY.
     */
    public final int dayIndex;

    public DayCheckedListener(EcommerceSubscribeProductActivity activity, CheckBox checkbox, int index) {
        this.dayIndex = index;
        this.activity = activity;
        this.checkBox = checkbox;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        CheckBox checkbox = this.checkBox;
        int i = 0;
        // Checking appends the name at the end of the list, and unchecking removes the entry at
        // the index indexOf returns. List order therefore follows click order: ticking Tuesday and
        // then Monday gives [TUESDAY, MONDAY].
        switch (this.dayIndex) {
            case 0:
                if (checkbox.isChecked()) {
                    this.activity.selectedWeekDays.add("MONDAY");
                } else {
                    i = this.activity.selectedWeekDays.indexOf("MONDAY");
                    this.activity.selectedWeekDays.remove(i);
                }
                break;
            case 1:
                if (checkbox.isChecked()) {
                    this.activity.selectedWeekDays.add("TUESDAY");
                } else {
                    i = this.activity.selectedWeekDays.indexOf("TUESDAY");
                    this.activity.selectedWeekDays.remove(i);
                }
                break;
            case 2:
                if (checkbox.isChecked()) {
                    this.activity.selectedWeekDays.add("WEDNESDAY");
                } else {
                    i = this.activity.selectedWeekDays.indexOf("WEDNESDAY");
                    this.activity.selectedWeekDays.remove(i);
                }
                break;
            case 3:
                if (checkbox.isChecked()) {
                    this.activity.selectedWeekDays.add("THURSDAY");
                } else {
                    i = this.activity.selectedWeekDays.indexOf("THURSDAY");
                    this.activity.selectedWeekDays.remove(i);
                }
                break;
            case 4:
                if (checkbox.isChecked()) {
                    this.activity.selectedWeekDays.add("FRIDAY");
                } else {
                    i = this.activity.selectedWeekDays.indexOf("FRIDAY");
                    this.activity.selectedWeekDays.remove(i);
                }
                break;
            case 5:
                if (checkbox.isChecked()) {
                    this.activity.selectedWeekDays.add("SATURDAY");
                } else {
                    i = this.activity.selectedWeekDays.indexOf("SATURDAY");
                    this.activity.selectedWeekDays.remove(i);
                }
                break;
            // Every index not matched above lands here, so any value other than 0 to 5 edits
            // SUNDAY.
            default:
                if (checkbox.isChecked()) {
                    this.activity.selectedWeekDays.add("SUNDAY");
                } else {
                    i = this.activity.selectedWeekDays.indexOf("SUNDAY");
                    this.activity.selectedWeekDays.remove(i);
                }
                break;
        }
    }
}
