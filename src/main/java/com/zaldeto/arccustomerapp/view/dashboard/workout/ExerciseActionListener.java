/*
 * Dispatches the button clicks of the exercises screen. Each instance holds a fixed action index
 * and the activity, and onClick switches on that index to finish the screen, show a confirm
 * dialog, build and show the filter sheet, or start another activity with extras copied from the
 * activity's fields. The check-in button can hand the positive answer to WorkoutDialogListener
 * action 0, which calls ExercisesActivity.startCheckin with this listener's activity. The filter
 * branch passes its list to ExerciseFilterFragment through static fields, so those fields must be
 * set before the sheet is shown.
 */
package com.zaldeto.arccustomerapp.view.dashboard.workout;

import android.content.Intent;
import android.view.View;

import com.zaldeto.arccustomerapp.model.generic.AppFilterDO;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.diary.DiaryListActivity;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.DialogActionListener;
import com.zaldeto.arccustomerapp.view.dashboard.general.ExerciseFilterFragment;
import com.zaldeto.arccustomerapp.view.dashboard.workout.create.SearchExercisesActivity;
import com.ydl.world88.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ExerciseActionListener implements View.OnClickListener {
    /**
     * Indexes 0 to 6 each pick a branch; any other value falls to the default branch, which opens
     * the workout diary list.
     */
    public final int action;
    /**
     * Read by WorkoutDialogListener action 0 after the confirm dialog, so it must stay the
     * activity that built this listener.
     */
    public final ExercisesActivity activity;

    public ExerciseActionListener(ExercisesActivity exercisesActivity, int action) {
        this.action = action;
        this.activity = exercisesActivity;
    }

    // The action index chosen at construction selects which button behaviour runs.
    @Override
    public final void onClick(View view) {
        ExercisesActivity exercisesActivity = this.activity;
        switch (this.action) {
            case 0:
                exercisesActivity.finish();
                return;
            case 1:
                // DialogActionListener receives this listener and index 29, so the dialog's answer
                // is handled there rather than in this class.
                AppUiUtils.showConfirmDialog(exercisesActivity, exercisesActivity.getResources().getString(R.string.lbl_checkout_record_workout_plan), "Check Out", "Yes", "No", new DialogActionListener(this, 29));
                return;
            case 2:
                ArrayList arrayList = new ArrayList();
                // Body-part entries are added only when the data holds more than one body part;
                // with none or one, the sheet shows only the plain filters.
                if (exercisesActivity.exercisesData.getBodyPartFilters() != null && exercisesActivity.exercisesData.getBodyPartFilters().size() > 1) {
                    // Applied body parts are a comma-separated string, and an entry starts
                    // selected when its id equals one of the pieces; for example "3,7" selects the
                    // entries whose ids equal "3" and "7".
                    List asList = Arrays.asList(exercisesActivity.exercisesData.getAppliedBodyPartFilters().split(","));
                    for (int index = 0; index < exercisesActivity.exercisesData.getBodyPartFilters().size(); index++) {
                        AppFilterDO appFilterDO = new AppFilterDO(exercisesActivity.exercisesData.getBodyPartFilters().get(index).getBodyPartName(), false, exercisesActivity.exercisesData.getBodyPartFilters().get(index).getBodyPartId(), true);
                        if (asList.contains(exercisesActivity.exercisesData.getBodyPartFilters().get(index).getBodyPartId())) {
                            appFilterDO.setSelected(true);
                        }
                        arrayList.add(appFilterDO);
                    }
                }
                // Plain filters come from the data's comma-separated filter string, and a title
                // starts selected if it appears in the activity's current filters string; for
                // example data "Push,Pull" with current "Pull" selects only Pull.
                String[] split = exercisesActivity.exercisesData.getFilters().split(",");
                List asList2 = Arrays.asList(exercisesActivity.filters.split(","));
                for (int index = 0; index < split.length; index++) {
                    AppFilterDO appFilterDO2 = new AppFilterDO(split[index], false);
                    if (asList2.contains(appFilterDO2.getTitle())) {
                        appFilterDO2.setSelected(true);
                    }
                    arrayList.add(appFilterDO2);
                }
                // The fragment reads the list and the pending flag from these static fields, so
                // both are assigned before show is called.
                ExerciseFilterFragment.exercises = arrayList;
                ExerciseFilterFragment.selectionPending = true;
                new ExerciseFilterFragment().show(exercisesActivity.getSupportFragmentManager(), "FILTER_SHEET");
                return;
            case 3:
                // Opens another instance of this same activity in the log-more and performance
                // flow, carrying over the current check-in id and ids.
                Intent intent = new Intent(exercisesActivity, ExercisesActivity.class);
                intent.putExtra("logMoreExerciseFlow", true);
                intent.putExtra("performanceFlow", true);
                intent.putExtra("checkInID", exercisesActivity.checkInID);
                intent.putExtra("ids", exercisesActivity.ids);
                exercisesActivity.startActivity(intent);
                return;
            case 4:
                // This package name gets a yes/no confirmation before check-in; any other package
                // checks in at once.
                if (exercisesActivity.getPackageName().equalsIgnoreCase("com.example.fitpartner")) {
                    AppUiUtils.showConfirmDialogCancelable(this.activity, "Are you going for workout?", "Alert", "Yes", "No", new WorkoutDialogListener(this, 0), true, true);
                    return;
                } else {
                    ExercisesActivity.startCheckin(exercisesActivity);
                    return;
                }
            case 5:
                Intent intent2 = new Intent(exercisesActivity, SearchExercisesActivity.class);
                intent2.putExtra("dayId", exercisesActivity.dayId);
                intent2.putExtra("dayValue", exercisesActivity.dayValue);
                intent2.putExtra("exerciseIds", exercisesActivity.exerciseId);
                // Started for a result with request code 123, and it passes the current day id,
                // day value and exercise ids.
                exercisesActivity.startActivityForResult(intent2, 123);
                return;
            case 6:
                String checkInId = exercisesActivity.checkInID;
                // Checkout opens only when a check-in id exists; a null or empty id makes the
                // click do nothing.
                if (checkInId != null && !checkInId.equalsIgnoreCase("")) {
                    Intent intent3 = new Intent(exercisesActivity, CheckoutActivity.class);
                    intent3.putExtra("checkInID", exercisesActivity.checkInID);
                    intent3.putExtra("performanceFlow", exercisesActivity.isPerformanceReviewClicked);
                    exercisesActivity.startActivity(intent3);
                    return;
                }
                return;
            default:
                // The default branch covers every index outside 0 to 6 and opens the diary list
                // filtered to workout entries for this check-in.
                Intent intent4 = new Intent(exercisesActivity, DiaryListActivity.class);
                intent4.putExtra("checkInId", exercisesActivity.checkInID);
                intent4.putExtra("diaryType", "WORKOUT");
                exercisesActivity.startActivity(intent4);
                return;
        }
    }
}
