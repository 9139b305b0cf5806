/*
 * Routes every click on the diet plan screen through one listener whose mode, fixed at
 * construction, picks the action. The actions are opening the plan PDF, the reminder dialog, the
 * meal menu, a date picker, memberships, upcoming or expired plans, back navigation, the trainer
 * profile, calorie goal and macro screens, starting default tracking, and diet plan purchase. Most
 * modes just start another activity with extras. The dialog, menu and date picker modes hand
 * follow-up work to DietReminderDialogListener, DiaryMenuItemListener, DateSetListener and
 * AlertConfirmListener, passing this listener so they can reach the activity. A mode outside 0 to
 * 14 behaves like mode 5.
 */
package com.zaldeto.arccustomerapp.view.dashboard.diet;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.PopupMenu;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.libraries.ViewInflater;
import com.zaldeto.arccustomerapp.payment.cyber.AlertConfirmListener;
import com.zaldeto.arccustomerapp.utils.AppPreferences;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.AppHomePageActitvity;
import com.zaldeto.arccustomerapp.view.dashboard.appointments.bottomsheet.DateSetListener;
import com.zaldeto.arccustomerapp.view.dashboard.diary.DiaryMenuItemListener;
import com.zaldeto.arccustomerapp.view.dashboard.fitnessTools.MacrosCalculatorActivity;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.FCInfoActivity;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.PlansActivity;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.TrainerProfileActivity;
import com.zaldeto.arccustomerapp.view.dashboard.subscriptions.FCMembershipsActivity;
import com.zaldeto.arccustomerapp.view.signin.ArcSignIn;
import com.ydl.world88.R;

import java.util.Calendar;

// One listener class shared by the diet plan screen's buttons; mode selects the button.
public final class DietPlanClickListener implements View.OnClickListener {
    public final int mode;
    public final DietPlanActivity activity;

    public DietPlanClickListener(DietPlanActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        DietPlanActivity dietPlanActivity = this.activity;
        switch (this.mode) {
            case 0:
                Intent viewIntent = new Intent("android.intent.action.VIEW");
                // The plan's PDF link is sent as an ACTION_VIEW intent wrapped in a chooser titled
                // with lbl_plan_pdf, so the user picks the app that views it.
                viewIntent.setData(Uri.parse(dietPlanActivity.dietPlanDays.getPdfUrl()));
                dietPlanActivity.startActivity(Intent.createChooser(viewIntent, dietPlanActivity.getResources().getString(R.string.lbl_plan_pdf)));
                return;
            case 1:
                // The dialog text and button follow the current DIET_PLAN_REMINDER flag. When the
                // flag is on, a Disable button is wired to DietReminderDialogListener mode 0; when
                // it is off, an Enable button is wired to mode 1.
                if (ViewInflater.getBoolean("DIET_PLAN_REMINDER", false)) {
                    AppUiUtils.showOptionsDialog(this.activity, "You will get notified daily 5 mins before your meal time. \n\nTo disable the reminder click on disable button.", "Reminders", "Disable", "Cancel", new DietReminderDialogListener(this, 0), true, false);
                } else {
                    AppUiUtils.showOptionsDialog(this.activity, "Get notified daily 5 mins before your meal time", "Reminders", "Enable", "Cancel", new DietReminderDialogListener(this, 1), true, false);
                }
                return;
            case 2:
                PopupMenu popupMenu = new PopupMenu(dietPlanActivity, dietPlanActivity.addMealImage);
                popupMenu.inflate(R.menu.diet_day_meal_list_screen_menu);
                // When the screen was opened with screenType dietAnalysis (any case), the menu
                // hides changeGoal and goalChangeFlag is set to "0". Any other or absent
                // screenType leaves the menu whole and the flag untouched.
                if (dietPlanActivity.getIntent().getStringExtra("screenType") != null && dietPlanActivity.getIntent().getStringExtra("screenType").equalsIgnoreCase("dietAnalysis")) {
                    ViewInflater.setItemVisible(popupMenu, R.id.changeGoal, false);
                    dietPlanActivity.goalChangeFlag = "0";
                }
                popupMenu.setOnMenuItemClickListener(new DiaryMenuItemListener(3, this));
                popupMenu.show();
                return;
            case 3:
                // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH, so the picker opens
                // on today. DatePickerDialog takes the month 0-based, as Calendar gives it.
                Calendar calendar = Calendar.getInstance();
                DatePickerDialog datePickerDialog = new DatePickerDialog(this.activity, R.style.CustomDatePickerDialogTheme, new DateSetListener(this, calendar, 14), calendar.get(1), calendar.get(2), calendar.get(5));
                // Future dates cannot be picked
                datePickerDialog.getDatePicker().setMaxDate(calendar.getTimeInMillis());
                datePickerDialog.show();
                return;
            case 4:
                // When memberships are disabled, this click does nothing.
                if (AppApplication.isMembershipEnabled) {
                    Intent membershipIntent = new Intent(dietPlanActivity, FCMembershipsActivity.class);
                    membershipIntent.putExtra("trainerId", AppApplication.otTrainerId);
                    membershipIntent.putExtra("categoryId", "");
                    membershipIntent.putExtra("isFromSignUp", true);
                    dietPlanActivity.startActivity(membershipIntent);
                }
                return;
            case 5:
                // The mode extra selects UpcomingPlans here, and mode 6 sends ExpiredPlans to the
                // same screen.
                Intent intent = new Intent(dietPlanActivity, ViewUpcomingOrExpiredDietPlanActivity.class);
                intent.putExtra("mode", "UpcomingPlans");
                dietPlanActivity.startActivity(intent);
                return;
            case 6:
                Intent intent2 = new Intent(dietPlanActivity, ViewUpcomingOrExpiredDietPlanActivity.class);
                intent2.putExtra("mode", "ExpiredPlans");
                dietPlanActivity.startActivity(intent2);
                return;
            case 7:
                // Only a launch whose screen extra is notification (trimmed, any case) leads
                // somewhere new: a non-empty USER_ID goes to the home page, and an empty one goes
                // to sign-in. Every other launch just finishes. Each branch finishes this
                // activity, so it is not left on the back stack.
                if (dietPlanActivity.getIntent().getStringExtra("screen") != null && dietPlanActivity.getIntent().getStringExtra("screen").trim().equalsIgnoreCase("notification")) {
                    AppPreferences.getInstance().getClass();
                    if (!AppPreferences.getString("USER_ID", "").equals("")) {
                        Intent intent3 = new Intent(dietPlanActivity, AppHomePageActitvity.class);
                        dietPlanActivity.startActivity(intent3);
                        dietPlanActivity.finish();
                        return;
                    } else {
                        Intent intent4 = new Intent(dietPlanActivity, ArcSignIn.class);
                        intent4.putExtra("isSignIn", true);
                        dietPlanActivity.startActivity(intent4);
                        dietPlanActivity.finish();
                        return;
                    }
                }
                dietPlanActivity.finish();
                return;
            case 8:
                // TextUtils.isEmpty is true for both a null and an empty trainer id, so a plan
                // without a trainer opens FCInfoActivity instead of a trainer profile.
                if (android.text.TextUtils.isEmpty(dietPlanActivity.customerDietPlan.getTrainerId())) {
                    dietPlanActivity.startActivity(new Intent(dietPlanActivity, FCInfoActivity.class));
                    return;
                }
                Intent intent5 = new Intent(dietPlanActivity, TrainerProfileActivity.class);
                intent5.putExtra("TrainerId", dietPlanActivity.customerDietPlan.getTrainerId());
                dietPlanActivity.startActivity(intent5);
                return;
            case 9:
                // Modes 9 and 10 both open CalorieGoalActivity with saveApiCall set, differing
                // only in calculate versus manual screenType.
                Intent intent6 = new Intent(dietPlanActivity, CalorieGoalActivity.class);
                intent6.putExtra("screenType", "calculate");
                intent6.putExtra("saveApiCall", true);
                dietPlanActivity.startActivity(intent6);
                return;
            case 10:
                Intent intent7 = new Intent(dietPlanActivity, CalorieGoalActivity.class);
                intent7.putExtra("screenType", "manual");
                intent7.putExtra("saveApiCall", true);
                dietPlanActivity.startActivity(intent7);
                return;
            case 11:
                // When the HIDE_START_TRACKING_DIET_ALERT_DIALOG resource is "1" (any case), the
                // default plan loads at once. Otherwise the goal deletion warning is shown, and
                // AlertConfirmListener mode 28 handles its Yes button.
                if (dietPlanActivity.getResources().getString(R.string.HIDE_START_TRACKING_DIET_ALERT_DIALOG).equalsIgnoreCase("1")) {
                    DietPlanActivity.loadDefaultPlan(dietPlanActivity);
                } else {
                    AppUiUtils.showAlertDialog(this.activity, "If you have an existing goal, it would be deleted. All your logged food data, if any, would be still available. Click on 'Yes' to proceed", "Alert", "Yes", "", new AlertConfirmListener(this, 28));
                }
                return;
            case 12:
                // Modes 12 and 13 launch the same PlansActivity intent with Type DIET_PLANS.
                Intent intent8 = new Intent(dietPlanActivity, PlansActivity.class);
                intent8.putExtra("Type", "DIET_PLANS");
                dietPlanActivity.startActivity(intent8);
                return;
            case 13:
                Intent intent9 = new Intent(dietPlanActivity, PlansActivity.class);
                intent9.putExtra("Type", "DIET_PLANS");
                dietPlanActivity.startActivity(intent9);
                return;
            case 14:
                Intent intent10 = new Intent(dietPlanActivity, MacrosCalculatorActivity.class);
                intent10.putExtra("screenType", "dietPlan");
                dietPlanActivity.startActivity(intent10);
                return;
            default:
                // Any mode not listed above opens upcoming plans, exactly as mode 5 does.
                Intent intent11 = new Intent(dietPlanActivity, ViewUpcomingOrExpiredDietPlanActivity.class);
                intent11.putExtra("mode", "UpcomingPlans");
                dietPlanActivity.startActivity(intent11);
                return;
        }
    }
}
