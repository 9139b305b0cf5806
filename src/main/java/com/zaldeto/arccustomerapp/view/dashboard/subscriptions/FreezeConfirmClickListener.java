/*
 * Checks the freeze form when its confirm button is tapped, and either shows a toast for the first
 * failed check or asks the user to confirm the freeze. The checks run in a fixed order: days text,
 * date text, the plan's freeze limit, then the activity's requested days against its allowed days.
 * Each check is reached only when all earlier ones pass. The freeze itself happens only after the
 * user confirms, through a DialogActionListener that gets this listener and code 24.
 */
package com.zaldeto.arccustomerapp.view.dashboard.subscriptions;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import com.zaldeto.arccustomerapp.libraries.ViewInflater;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.DialogActionListener;

public final class FreezeConfirmClickListener implements View.OnClickListener {
    public final UserSubscriptionsActivity activity;
    public final EditText daysInput;
    public final EditText dateInput;
    public final String freezeLimit;
    public final String freezeDuration;
    public final String freezeUnit;
    public final AlertDialog dialog;

    @Override
    public final void onClick(View v) {
        EditText daysInput = this.daysInput;
        if (ViewInflater.textEquals(daysInput, "")) {
            AppUiUtils.showErrorToast(activity, "Please enter freeze days");
        } else if (ViewInflater.textEquals(daysInput, "0")) {
            AppUiUtils.showErrorToast(activity, "Please  enter proper freeze days");
        } else if (ViewInflater.textEquals(dateInput, "")) {
            AppUiUtils.showErrorToast(activity, "Please  enter freeze start date");
        } else if (freezeLimit == null || freezeLimit.equals("") || freezeLimit.equals("None")) {
            AppUiUtils.showErrorToast(activity, "freeze days limit not mentioned!");
        } else {
            UserSubscriptionsActivity activity = this.activity;
            // The comparison uses the activity's numeric fields, not the typed text, but the
            // message quotes freezeLimit. For example, a request of 10 against 7 allowed shows
            // "only 7 days are available…" when freezeLimit is "7".
            if (activity.freezeDaysInput > activity.selectedFreezeDays) {
                AppUiUtils.showErrorToast(activity, "only " + freezeLimit + " days are available for freezing this subscription");
            } else {
                // The listener passed here holds this instance, so the yes handler can read the
                // captured inputs and plan values.
                AppUiUtils.showConfirmDialogWithCancel(activity,
                    "Do you want to freeze this subscription?", "Alert", "Yes", "No",
                    new DialogActionListener(this, 24), true);
            }
        }
    }

    /**
     * Only the view references are stored, so onClick validates whatever text the fields hold at
     * tap time.
     */
    public FreezeConfirmClickListener(UserSubscriptionsActivity activity, EditText daysInput, EditText dateInput, String freezeLimit, String freezeDuration, String freezeUnit, AlertDialog dialog) {
        this.activity = activity;
        this.daysInput = daysInput;
        this.dateInput = dateInput;
        this.freezeLimit = freezeLimit;
        this.freezeDuration = freezeDuration;
        this.freezeUnit = freezeUnit;
        this.dialog = dialog;
    }
}
