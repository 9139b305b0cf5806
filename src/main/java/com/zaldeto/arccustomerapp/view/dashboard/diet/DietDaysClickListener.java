/*
 * Dispatches taps on the diet days screen by the action given at construction. The branches handle
 * the back button (with special routing when the screen was opened from a notification), a popup
 * menu, the calorie goal screens in calculate or manual mode, starting diet tracking, the plans
 * list, the macros calculator, and viewing the plan PDF. The last one is the default branch, so
 * any action above 6 opens the PDF.
 */
package com.zaldeto.arccustomerapp.view.dashboard.diet;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.PopupMenu;

import com.zaldeto.arccustomerapp.utils.AppPreferences;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.AppHomePageActitvity;
import com.zaldeto.arccustomerapp.view.dashboard.diary.DiaryMenuItemListener;
import com.zaldeto.arccustomerapp.view.dashboard.fitnessTools.MacrosCalculatorActivity;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.PlansActivity;
import com.zaldeto.arccustomerapp.view.signin.ArcSignIn;
import com.zaldeto.arccustomerapp.payment.cyber.AlertConfirmListener;
import com.ydl.world88.R;

public final class DietDaysClickListener implements View.OnClickListener {
    public final int action;
    public final DietDaysActivity activity;
    public DietDaysClickListener(DietDaysActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0 -> {
                // Back press: only when the launch intent's screen extra is "notification"
                // (trimmed, any case) is the user routed on; otherwise the activity just finishes.
                if (activity.getIntent().getStringExtra("screen") != null && activity.getIntent().getStringExtra("screen").trim().equalsIgnoreCase("notification"))
                    if (!AppPreferences.getInstance().getString("USER_ID", "").equals("")) {
                        Intent intent = new Intent(activity, AppHomePageActitvity.class);
                        activity.startActivity(intent);
                        activity.finish();
                    } else {
                        Intent intent = new Intent(activity, ArcSignIn.class);
                        intent.putExtra("isSignIn", true);
                        activity.startActivity(intent);
                        activity.finish();
                    }
                else
                    activity.finish();
            }
            case 1 -> {
                // The menu is anchored to the activity's otherImage view, and its item taps go to
                // DiaryMenuItemListener with this listener.
                PopupMenu popup = new PopupMenu(activity, activity.otherImage);
                popup.inflate(R.menu.diet_plan_menu);
                popup.setOnMenuItemClickListener(new DiaryMenuItemListener(1, this));
                popup.show();
            }
            case 2 -> {
                // Actions 2 and 3 differ only in screenType, calculate or manual; both set
                // saveApiCall to true.
                Intent intent = new Intent(activity, CalorieGoalActivity.class);
                intent.putExtra("screenType", "calculate");
                intent.putExtra("saveApiCall", true);
                activity.startActivity(intent);
            }
            case 3 -> {
                Intent intent = new Intent(activity, CalorieGoalActivity.class);
                intent.putExtra("screenType", "manual");
                intent.putExtra("saveApiCall", true);
                activity.startActivity(intent);
            }
            case 4 -> {
                // When the resource flag is "1", the plan loads at once; otherwise the user must
                // first confirm that an existing goal will be deleted, and the choice goes to
                // AlertConfirmListener.
                if (activity.getResources().getString(R.string.HIDE_START_TRACKING_DIET_ALERT_DIALOG).equalsIgnoreCase("1"))
                    DietDaysActivity.loadDietPlan(activity);
                else
                    AppUiUtils.showConfirmDialog(activity, "If you have an existing goal, it would be deleted. All your logged food data, if any, would be still available. Click on 'Yes' to proceed", "Alert", "Yes", "", new AlertConfirmListener(this, 26));
            }
            case 5 -> {
                Intent intent = new Intent(activity, PlansActivity.class);
                intent.putExtra("Type", "DIET_PLANS");
                activity.startActivity(intent);
            }
            case 6 -> {
                Intent intent = new Intent(activity, MacrosCalculatorActivity.class);
                intent.putExtra("screenType", "dietPlan");
                activity.startActivity(intent);
            }
            default -> {
                // The PDF link from the current diet plan is opened through a chooser, so the user
                // picks which app views it.
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(activity.dietPlan.getPdfUrl()));
                activity.startActivity(Intent.createChooser(i, activity.getResources().getString(R.string.lbl_plan_pdf)));
            }
        }
    }
}
