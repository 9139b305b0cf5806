/*
 * Opens a "Delete Set" confirmation for the clicked set row. It reads the row index from the
 * clicked view's tag and the matching SetLogDO from the adapter's setLogs list. The mode fixed at
 * construction only picks the numeric code given to the ContactDialogListener, together with this
 * listener, the set and its index, as the dialog's last argument. Nothing is removed in this
 * class.
 */
package com.zaldeto.arccustomerapp.view.dashboard.workout.adapters;

import android.view.View;

import com.zaldeto.arccustomerapp.model.workout.logs.SetLogDO;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.ContactDialogListener;

public final class SetDeleteListener implements View.OnClickListener {
    /**
     * Mode to code: 0 to 5 give 2 to 7 (mode plus two), 6 gives 14, 7 gives 12, 8 to 12 give 15 to
     * 19 (mode plus seven), and any other value, negative ones included, gives 20.
     */
    public final int mode;
    /**
     * Supplies both the dialog's context and the setLogs list that the view tag indexes into.
     */
    public final WorkoutLogAdapter adapter;

    @Override
    public final void onClick(View v) {
        // Each mode hands a different action code to the confirm handler.
        switch (this.mode) {
            // Worked example: with mode 0, a click on a view tagged 3 shows a dialog carrying
            // setLogs entry 3, index 3 and code 2.
            case 0: {
                // The tag is read at click time, so the view must already hold an Integer row
                // index; a missing tag fails the unboxing with a NullPointerException, and a tag
                // of another type fails the cast.
                final int setPos = (Integer) v.getTag();
                // The index must be valid for setLogs, and the element found there is cast to
                // SetLogDO.
                final SetLogDO setLog1 = (SetLogDO) adapter.setLogs.get(setPos);
                AppUiUtils.showConfirmDialog(adapter.context, "Are you sure?", "Delete Set", "Yes", "No", new ContactDialogListener(this, setLog1, setPos, 2));
            }
            break;
            case 1: {
                final int setPos = (Integer) v.getTag();
                final SetLogDO setLog = (SetLogDO) adapter.setLogs.get(setPos);
                AppUiUtils.showConfirmDialog(adapter.context, "Are you sure?", "Delete Set", "Yes", "No", new ContactDialogListener(this, setLog, setPos, 3));
            }
            break;
            case 2: {
                final int setPos = (Integer) v.getTag();
                final SetLogDO setLog = (SetLogDO) adapter.setLogs.get(setPos);
                AppUiUtils.showConfirmDialog(adapter.context, "Are you sure?", "Delete Set", "Yes", "No", new ContactDialogListener(this, setLog, setPos, 4));
            }
            break;
            case 3: {
                final int setPos = (Integer) v.getTag();
                final SetLogDO setLog = (SetLogDO) adapter.setLogs.get(setPos);
                AppUiUtils.showConfirmDialog(adapter.context, "Are you sure?", "Delete Set", "Yes", "No", new ContactDialogListener(this, setLog, setPos, 5));
            }
            break;
            case 4: {
                final int setPos = (Integer) v.getTag();
                final SetLogDO setLog = (SetLogDO) adapter.setLogs.get(setPos);
                AppUiUtils.showConfirmDialog(adapter.context, "Are you sure?", "Delete Set", "Yes", "No", new ContactDialogListener(this, setLog, setPos, 6));
            }
            break;
            case 5: {
                final int setPos = (Integer) v.getTag();
                final SetLogDO setLog = (SetLogDO) adapter.setLogs.get(setPos);
                AppUiUtils.showConfirmDialog(adapter.context, "Are you sure?", "Delete Set", "Yes", "No", new ContactDialogListener(this, setLog, setPos, 7));
            }
            break;
            case 6: {
                final int setPos = (Integer) v.getTag();
                final SetLogDO setLog1 = (SetLogDO) adapter.setLogs.get(setPos);
                AppUiUtils.showConfirmDialog(adapter.context, "Are you sure?", "Delete Set", "Yes", "No", new ContactDialogListener(this, setLog1, setPos, 14));
            }
            break;
            // Modes 6 and 7 are out of numeric order, 6 sending 14 and 7 sending 12, so code 13 is
            // never produced.
            case 7: {
                final int setPos = (Integer) v.getTag();
                final SetLogDO setLog = (SetLogDO) adapter.setLogs.get(setPos);
                AppUiUtils.showConfirmDialog(adapter.context, "Are you sure?", "Delete Set", "Yes", "No", new ContactDialogListener(this, setLog, setPos, 12));
            }
            break;
            case 8: {
                final int setPos = (Integer) v.getTag();
                final SetLogDO setLog = (SetLogDO) adapter.setLogs.get(setPos);
                AppUiUtils.showConfirmDialog(adapter.context, "Are you sure?", "Delete Set", "Yes", "No", new ContactDialogListener(this, setLog, setPos, 15));
            }
            break;
            case 9: {
                final int setPos = (Integer) v.getTag();
                final SetLogDO setLog = (SetLogDO) adapter.setLogs.get(setPos);
                AppUiUtils.showConfirmDialog(adapter.context, "Are you sure?", "Delete Set", "Yes", "No", new ContactDialogListener(this, setLog, setPos, 16));
            }
            break;
            case 10: {
                final int setPos = (Integer) v.getTag();
                final SetLogDO setLog = (SetLogDO) adapter.setLogs.get(setPos);
                AppUiUtils.showConfirmDialog(adapter.context, "Are you sure?", "Delete Set", "Yes", "No", new ContactDialogListener(this, setLog, setPos, 17));
            }
            break;
            case 11: {
                final int setPos = (Integer) v.getTag();
                final SetLogDO setLog = (SetLogDO) adapter.setLogs.get(setPos);
                AppUiUtils.showConfirmDialog(adapter.context, "Are you sure?", "Delete Set", "Yes", "No", new ContactDialogListener(this, setLog, setPos, 18));
            }
            break;
            case 12: {
                final int setPos = (Integer) v.getTag();
                final SetLogDO setLog = (SetLogDO) adapter.setLogs.get(setPos);
                AppUiUtils.showConfirmDialog(adapter.context, "Are you sure?", "Delete Set", "Yes", "No", new ContactDialogListener(this, setLog, setPos, 19));
            }
            break;
            // Takes every mode outside 0 to 12, for example 13 or -1, and sends 20.
            default: {
                final int setPos = (Integer) v.getTag();
                final SetLogDO setLog = (SetLogDO) adapter.setLogs.get(setPos);
                AppUiUtils.showConfirmDialog(adapter.context, "Are you sure?", "Delete Set", "Yes", "No", new ContactDialogListener(this, setLog, setPos, 20));
            }
            break;
        }
    }

    /**
     * Stores only the adapter and the mode; the set and its index are looked up fresh on each
     * click.
     */
    public SetDeleteListener(final WorkoutLogAdapter workoutLogAdapter, final int mode) {
        this.mode = mode;
        this.adapter = workoutLogAdapter;
    }
}
