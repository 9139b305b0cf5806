/*
 * Handles item clicks in one exercise row's popup menu. The edit item opens the activity's picker
 * for the stored position. The delete item raises a confirm dialog and gives it a
 * WorkoutDialogListener built from this listener.
 */
package com.zaldeto.arccustomerapp.view.dashboard.workout.adapters;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.subscriptions.WorkoutActionListener;
import com.zaldeto.arccustomerapp.view.dashboard.workout.ExercisesActivity;
import com.zaldeto.arccustomerapp.view.dashboard.workout.WorkoutDialogListener;
import com.ydl.world88.R;

public final class ExerciseMenuClickListener implements PopupMenu.OnMenuItemClickListener {
    /**
     * Row index fixed at construction and handed to showPickerDialog.
     */
    public final int position;

    public final WorkoutActionListener actionListener;

    @Override
    public final boolean onMenuItemClick(final MenuItem item) {
        // Every branch returns false, so PopupMenu is told the click was not consumed; unknown
        // item ids do nothing.
        switch (item.getItemId()) {
            default: {
                return false;
            }
            // Reaches the activity through two casts: owner must be a WorkoutExerciseAdapter whose
            // listener is an ExercisesActivity, or a ClassCastException is thrown.
            case R.id.edit: {
                ((ExercisesActivity) ((WorkoutExerciseAdapter) this.actionListener.owner).listener).showPickerDialog(this.position);
                return false;
            }
            case R.id.delete: {
                // The context comes from the same owner cast as in the edit branch, and the dialog
                // listener receives this object and the code 3.
                AppUiUtils.showConfirmDialog(((WorkoutExerciseAdapter) this.actionListener.owner).context, "Are you sure you want to remove this exercise?", "Remove Exercise", "Yes", "No", new WorkoutDialogListener(this, 3));
                return false;
            }
        }
    }

    public ExerciseMenuClickListener(final WorkoutActionListener owner, final int position) {
        this.actionListener = owner;
        this.position = position;
    }
}
