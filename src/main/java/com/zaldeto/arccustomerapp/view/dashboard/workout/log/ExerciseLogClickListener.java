/*
 * Handles every click on the exercise log screen. Each instance carries an index chosen when it is
 * attached, and onClick switches on that index. The actions are: open workout details, add a blank
 * set row, close the screen, launch the QR scanner, show the unit picker, open personal records,
 * toggle the last-log card, or start, save or delete the log. It reads and changes the
 * ExerciseLogActivity's fields directly, such as the current set list and its adapter, so those
 * must be set up before any click arrives. Confirm dialogs pass their answers to
 * ExerciseLogDialogClickListener, along with this listener and a code.
 */
package com.zaldeto.arccustomerapp.view.dashboard.workout.log;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.zaldeto.arccustomerapp.model.workout.logs.SetLogDO;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.home.QRScanner;
import com.zaldeto.arccustomerapp.view.dashboard.personalRecords.PersonalRecordsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.workout.WorkoutDetailsActivity;
import com.ydl.world88.R;

import java.util.ArrayList;

public final class ExerciseLogClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        // Indexes 0 and 3 both open WorkoutDetailsActivity for the current exercise with the
        // woList flag set. Any index outside 0 to 8 takes the default branch.
        switch (index) {
            case 0:
                Intent intent = new Intent(activity, WorkoutDetailsActivity.class);
                intent.putExtra("excerciseId", activity.exerciseId);
                intent.putExtra("woList", true);
                activity.startActivity(intent);
                return;
            case 1:
                // A new blank set is added only when the list is empty or when its last set
                // already has a non-empty record id, so at most one unrecorded set sits at the
                // end. For example, with two sets whose last record id is "", the toast is shown
                // and nothing is added.
                int size = activity.exercisesLog.getCurrentRecordLogs().size();
                if (size == 0) {
                    activity.exercisesLog.getCurrentRecordLogs().add(new SetLogDO());
                    activity.setAdapter.notifyDataSetChanged();
                } else if (activity.exercisesLog.getCurrentRecordLogs().get(size - 1).getRecordId() != null && !activity.exercisesLog.getCurrentRecordLogs().get(size - 1).getRecordId().equalsIgnoreCase("")) {
                    activity.exercisesLog.getCurrentRecordLogs().add(new SetLogDO());
                    activity.setAdapter.notifyDataSetChanged();
                } else {
                    Toast.makeText(activity, "Please record the existing set before adding a new set", Toast.LENGTH_SHORT).show();
                }
                return;
            case 2:
                activity.finish();
                return;
            case 3:
                Intent intent1 = new Intent(activity, WorkoutDetailsActivity.class);
                intent1.putExtra("excerciseId", activity.exerciseId);
                intent1.putExtra("woList", true);
                activity.startActivity(intent1);
                return;
            case 4:
                Intent intent2 = new Intent(activity, QRScanner.class);
                intent2.putExtra("from", "LogWO");
                // The scan result comes back to the activity's onActivityResult under request code
                // 9001.
                activity.startActivityForResult(intent2, 9001);
                return;
            case 5:
                // Shows the set list and applies the same add rule as index 1, but silently,
                // without the toast.
                AppUiUtils.setViewsVisible(activity.currentLogRv);
                int size2 = activity.exercisesLog.getCurrentRecordLogs().size();
                if (size2 == 0) {
                    activity.exercisesLog.getCurrentRecordLogs().add(new SetLogDO());
                    // Both branches that add a set refresh the adapter before the header updates
                    // below.
                    activity.setAdapter.notifyDataSetChanged();
                } else if (activity.exercisesLog.getCurrentRecordLogs().get(size2 - 1).getRecordId() != null && !activity.exercisesLog.getCurrentRecordLogs().get(size2 - 1).getRecordId().equalsIgnoreCase("")) {
                    activity.exercisesLog.getCurrentRecordLogs().add(new SetLogDO());
                    activity.setAdapter.notifyDataSetChanged();
                }
                if (activity.exercisesLog.getCurrentRecordLogs().size() <= 0) {
                    AppUiUtils.hideViews(activity.wtExerciseLogHeader, activity.cardioExerciseLogHeader);
                    return;
                }
                AppUiUtils.setViewsVisible(activity.wtExerciseLogHeader);
                return;
            case 6:
                ArrayList timeList = activity.timeNames;
                ArrayList distanceList = activity.distanceNames;
                ArrayList caloriesList = activity.caloriesNames;
                // The sheet reads its spinner contents from these static lists in onViewCreated,
                // so they must be assigned before show() is called.
                UnitSelectSheet.timeUnits = timeList;
                UnitSelectSheet.distanceUnits = distanceList;
                UnitSelectSheet.calorieUnits = caloriesList;
                new UnitSelectSheet().show(activity.getSupportFragmentManager(), "FILTER_SHEET");
                return;
            case 7:
                activity.startActivity(new Intent(activity, PersonalRecordsActivity.class));
                return;
            case 8:
                // Toggles the last-log card and swaps the end icon to match: a chevron when
                // collapsed and an up arrow when expanded.
                if (activity.lastLogCard.getVisibility() == View.VISIBLE) {
                    activity.lastLogDetailsTxt.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.chevron_right_black, 0);
                    AppUiUtils.hideViews(activity.lastLogCard);
                    return;
                }
                activity.lastLogDetailsTxt.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.up_arrow, 0);
                AppUiUtils.setViewsVisible(activity.lastLogCard);
                return;
            default:
                // No record id means the log has not been saved yet. Without a check-in, the user
                // is first asked to start the workout (dialog code 1). With a check-in, the log is
                // saved at once with an empty argument and a wait dialog is shown. An existing
                // record id leads to the delete confirmation instead (dialog code 0).
                if (activity.recordId == null || activity.recordId.equals("")) {
                    String checkInId = activity.checkInId;
                    if (checkInId == null || checkInId.equalsIgnoreCase("")) {
                        AppUiUtils.showConfirmDialogCancelable(activity, activity.getResources().getString(R.string.lbl_want_to_start_workout), "Alert", "Yes", "No", new ExerciseLogDialogClickListener(this, 1), true, false);
                        return;
                    }
                    activity.saveLog("");
                    AppUiUtils.showPleaseWait(activity);
                    return;
                }
                AppUiUtils.showConfirmDialog(activity, "Are you sure about deleting this log?",
                        "Alert",
                        "Yes",
                        "No",
                        new ExerciseLogDialogClickListener(this, 0));
                return;
        }
    }

    /**
     * The host screen whose fields and methods every branch uses; index selects the branch that
     * onClick runs.
     */
    public final ExerciseLogActivity activity;
    public final int index;

    public ExerciseLogClickListener(ExerciseLogActivity exerciseLogActivity, int index) {
        this.index = index;
        this.activity = exerciseLogActivity;
    }
}
