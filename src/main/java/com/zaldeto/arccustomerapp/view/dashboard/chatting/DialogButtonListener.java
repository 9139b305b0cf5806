/*
 * Dialog button handler whose kind picks both the action and how target is cast. Kind 0 closes a
 * SpecialWebViewActivity dialog, 1 resets a diet screen to its empty state, 2 finishes a QR flow
 * by opening the home page, and 3 and 4 forward to ActVideoTrimmer. A target of the wrong type for
 * its kind throws ClassCastException at the cast.
 */
package com.zaldeto.arccustomerapp.view.dashboard.chatting;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.AppHomePageActitvity;
import com.zaldeto.arccustomerapp.view.dashboard.diary.DiaryMenuItemListener;
import com.zaldeto.arccustomerapp.view.dashboard.diet.DietPlanClickListener;
import com.zaldeto.arccustomerapp.view.dashboard.home.QRScanner;
import com.gowtham.library.ui.ActVideoTrimmer;
import com.ydl.world88.R;

import java.util.Date;

public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public DialogButtonListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface alert, int item) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                SpecialWebViewActivity specialWebViewActivity = (SpecialWebViewActivity) target;
                alert.dismiss();
                // SpecialWebViewActivity.onBackPressed leaves only on a second press within 2
                // seconds. If no press came in the last 2 seconds, this call just shows the exit
                // toast and arms that window.
                specialWebViewActivity.onBackPressed();
                return;
            }
            case 1: {
                DiaryMenuItemListener diaryMenuItemListener = (DiaryMenuItemListener) target;
                // Only the positive button clears the plan; any other button just closes the
                // dialog.
                if (item != DialogInterface.BUTTON_POSITIVE) {
                    alert.dismiss();
                    return;
                }
                // The diet activity is reached through the menu listener's listener, which must be
                // a DietPlanClickListener; all plan content is hidden and the empty layout is
                // shown.
                AppUiUtils.hideViews(((DietPlanClickListener) diaryMenuItemListener.listener).activity.headerDivider, ((DietPlanClickListener) diaryMenuItemListener.listener).activity.dietHeaderLayout, ((DietPlanClickListener) diaryMenuItemListener.listener).activity.dietRecyclerView, ((DietPlanClickListener) diaryMenuItemListener.listener).activity.earnedLayout, ((DietPlanClickListener) diaryMenuItemListener.listener).activity.addMealImage, ((DietPlanClickListener) diaryMenuItemListener.listener).activity.reminderImage, ((DietPlanClickListener) diaryMenuItemListener.listener).activity.noteTextView, ((DietPlanClickListener) diaryMenuItemListener.listener).activity.calendarViewLayout, ((DietPlanClickListener) diaryMenuItemListener.listener).activity.calendarDivider, ((DietPlanClickListener) diaryMenuItemListener.listener).activity.planInfoButtonsLayout, ((DietPlanClickListener) diaryMenuItemListener.listener).activity.planInfoButtonsDivider);
                AppUiUtils.setViewsVisible(((DietPlanClickListener) diaryMenuItemListener.listener).activity.emptyLayout);
                ((DietPlanClickListener) diaryMenuItemListener.listener).activity.updateButtonVisibility();
                // When all three action buttons are gone, the prompt label is hidden and the goal
                // label says no plan is assigned; if any remains, the label is shown with the
                // calculate-goal text.
                if (((DietPlanClickListener) diaryMenuItemListener.listener).activity.getPlanButton.getVisibility() == View.GONE && ((DietPlanClickListener) diaryMenuItemListener.listener).activity.setCaloriesButton.getVisibility() == View.GONE && ((DietPlanClickListener) diaryMenuItemListener.listener).activity.startTrackingButton.getVisibility() == View.GONE) {
                    AppUiUtils.hideViews(((DietPlanClickListener) diaryMenuItemListener.listener).activity.emptyLabel);
                    ((DietPlanClickListener) diaryMenuItemListener.listener).activity.calculateGoalLabel.setText("No diet plan assigned yet");
                } else {
                    AppUiUtils.setViewsVisible(((DietPlanClickListener) diaryMenuItemListener.listener).activity.emptyLabel);
                    ((DietPlanClickListener) diaryMenuItemListener.listener).activity.calculateGoalLabel.setText(((DietPlanClickListener) diaryMenuItemListener.listener).activity.getResources().getString(R.string.lblCalculateGoal));
                }
                alert.dismiss();
                return;
            }
            case 2: {
                QRScanner qRScanner = (QRScanner) target;
                // The shared application state is marked initialized, with the current time as the
                // last sync date, before the home page starts.
                AppApplication.initialized = true;
                AppApplication.lastSyncDate = new Date();
                Intent intent = new Intent(qRScanner, AppHomePageActitvity.class);
                // NEW_TASK with CLEAR_TASK discards the existing task, so pressing back on the
                // home page does not return to the scanner.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                qRScanner.startActivity(intent);
                return;
            }
            case 3:
                ActVideoTrimmer.B2((ActVideoTrimmer) target, alert, item);
                return;
            case 4:
                ActVideoTrimmer.A2((AlertDialog) target, alert, item);
                return;
        }
    }
}
