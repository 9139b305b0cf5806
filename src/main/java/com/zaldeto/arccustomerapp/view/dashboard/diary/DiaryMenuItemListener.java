/*
 * Shared popup-menu handler for several screens. An integer mode chosen at construction says which
 * screen owns the menu and what type the stored click listener really is. Each mode casts that
 * listener to the class it expects and reacts only to its own menu item ids, ignoring any other
 * id. Confirmations go through AppUiUtils with a follow-up listener that receives this object plus
 * a numeric code, which leaves the real work to that listener. Every branch returns false to the
 * PopupMenu.
 */
package com.zaldeto.arccustomerapp.view.dashboard.diary;

import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import androidx.fragment.app.DialogFragment;

import com.zaldeto.arccustomerapp.payment.cyber.AlertConfirmListener;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.chatting.DialogButtonListener;
import com.zaldeto.arccustomerapp.view.dashboard.diet.DietDaysClickListener;
import com.zaldeto.arccustomerapp.view.dashboard.diet.DietPdfActivity;
import com.zaldeto.arccustomerapp.view.dashboard.diet.DietPlanClickListener;
import com.zaldeto.arccustomerapp.view.dashboard.diet.ViewUpcomingOrExpiredDietPlanActivity;
import com.zaldeto.arccustomerapp.view.dashboard.diet.bottomsheet.MealInfoSheet;
import com.zaldeto.arccustomerapp.view.dashboard.waterintake.WaterIntakeActivity;
import com.zaldeto.arccustomerapp.view.dashboard.waterintake.WaterIntakeSheet;
import com.zaldeto.arccustomerapp.view.dashboard.workout.WorkoutDaysClickListener;
import com.zaldeto.arccustomerapp.view.dashboard.workout.WorkoutDialogListener;
import com.ydl.world88.R;

public final class DiaryMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    /**
     * Selects the branch in onMenuItemClick. Codes 0 to 4 each have a branch, and any other value
     * falls to the workout-plan branch.
     */
    public final int mode;

    /**
     * Holds whatever object the chosen mode expects, such as an activity or another click
     * listener. Passing the wrong type for a mode throws ClassCastException on the first click.
     */
    public final View.OnClickListener listener;

    public DiaryMenuItemListener(int mode, View.OnClickListener onClickListener) {
        this.mode = mode;
        this.listener = onClickListener;
    }

    @Override // android.widget.PopupMenu.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        int mode = this.mode;
        View.OnClickListener onClickListener = this.listener;
        switch (mode) {
            case 0:
                // Mode 0 serves the diary details screen. Edit opens AddDiaryActivity with "Edit"
                // under "mode" and the current diary under "diaryData"; delete only asks for
                // confirmation.
                int itemId = menuItem.getItemId();
                if (itemId != R.id.delete) {
                    if (itemId == R.id.edit) {
                        DiaryDetailsActivity diaryDetailsActivity = (DiaryDetailsActivity) onClickListener;
                        Intent intent = new Intent(diaryDetailsActivity, (Class<?>) AddDiaryActivity.class);
                        intent.putExtra("mode", "Edit");
                        intent.putExtra("diaryData", diaryDetailsActivity.diary);
                        diaryDetailsActivity.startActivity(intent);
                    }
                } else {
                    DiaryDetailsActivity diaryDetailsActivity2 = (DiaryDetailsActivity) onClickListener;
                    // No deletion happens here. The answer to the dialog goes to
                    // AlertConfirmListener with code 23, which holds this object.
                    AppUiUtils.showConfirmDialogCancelable(diaryDetailsActivity2, diaryDetailsActivity2.getResources().getString(R.string.lbl_delete_diary_msg), "Delete", "Yes", "No", new AlertConfirmListener(this, 23), true, true);
                }
                return false;
            case 1:
                // Mode 1 serves the diet days screen. Only changeGoal reacts, asking about the
                // calorie goal and handing the answer to AlertConfirmListener with code 25.
                if (menuItem.getItemId() != R.id.changeGoal) {
                    return false;
                }
                AppUiUtils.showConfirmDialogCancelable(((DietDaysClickListener) onClickListener).activity, "Do you want to change your calories goal?", "Change Goal", "Yes", "No", new AlertConfirmListener(this, 25), true, false);
                return false;
            case 2:
                int itemId2 = menuItem.getItemId();
                // Mode 2: upcomingPlan passes "UpcomingPlans" under "mode", while planHistory
                // passes "ExpiredPlans" under the same key.
                if (itemId2 != R.id.planHistory) {
                    if (itemId2 == R.id.upcomingPlan) {
                        DietPdfActivity dietPdfActivity = (DietPdfActivity) onClickListener;
                        Intent intent2 = new Intent(dietPdfActivity, (Class<?>) ViewUpcomingOrExpiredDietPlanActivity.class);
                        intent2.putExtra("mode", "UpcomingPlans");
                        dietPdfActivity.startActivity(intent2);
                    }
                } else {
                    DietPdfActivity dietPdfActivity2 = (DietPdfActivity) onClickListener;
                    Intent intent3 = new Intent(dietPdfActivity2, (Class<?>) ViewUpcomingOrExpiredDietPlanActivity.class);
                    intent3.putExtra("mode", "ExpiredPlans");
                    dietPdfActivity2.startActivity(intent3);
                }
                return false;
            case 3:
                // Mode 3 serves the diet plan screen. addMeal opens a blank MealInfoSheet, and
                // changeGoal asks about the calorie goal and hands the answer to
                // DialogButtonListener with code 1.
                int itemId3 = menuItem.getItemId();
                if (itemId3 != R.id.addMeal) {
                    if (itemId3 == R.id.changeGoal) {
                        AppUiUtils.showConfirmDialogCancelable(((DietPlanClickListener) onClickListener).activity, "Do you want to change your calories goal?", "Change Goal", "Yes", "No", new DialogButtonListener(this, 1), true, false);
                    }
                } else {
                    DialogFragment mealSheet = MealInfoSheet.newInstance("", "", "", "", "", false);
                    // With setCancelable(false), back presses and outside touches do not close the
                    // sheet, so it closes only through its own controls.
                    mealSheet.setCancelable(false);
                    mealSheet.show(((DietPlanClickListener) onClickListener).activity.getSupportFragmentManager(), "");
                }
                return false;
            case 4:
                // Mode 4 serves the water-intake screen. enterLog shows a non-cancelable
                // WaterIntakeSheet on the activity's fragment manager.
                if (menuItem.getItemId() != R.id.enterLog) {
                    return false;
                }
                DialogFragment waterSheet = WaterIntakeSheet.newInstance();
                waterSheet.setCancelable(false);
                waterSheet.show(((WaterIntakeActivity) onClickListener).getSupportFragmentManager(), "");
                return false;
            default:
                // Any other mode serves the workout days screen. changeWOPlan asks to change the
                // plan and hands the answer to WorkoutDialogListener with code 2.
                if (menuItem.getItemId() != R.id.changeWOPlan) {
                    return false;
                }
                AppUiUtils.showConfirmDialogCancelable(((WorkoutDaysClickListener) onClickListener).activity, "Do you want to change your plan?", "Change Plan", "Yes", "No", new WorkoutDialogListener(this, 2), true, false);
                return false;
        }
    }
}
