package com.zaldeto.arccustomerapp.view.dashboard.general;

import android.view.View;

/**
 * Click handler for the goal sheet buttons: action 0 is submit, any other value closes the sheet.
 */
public final class SheetButtonListener implements View.OnClickListener {

    public final int action;
    public final GoalListBottomSheet sheet;

    public SheetButtonListener(GoalListBottomSheet sheet, int action) {
        this.action = action;
        this.sheet = sheet;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                // A goal row's tap submits that goal (GoalClickListener); Submit closes the sheet.
            default:
                sheet.dismiss();
        }
    }
}
