/*
 * Dispatches taps on the workout days screen by the action number the listener was built with. The
 * actions open body-part analysis, leave the screen, show trainer or fitness-centre info, offer
 * memberships or plans, start tracking a workout, show the plan popup menu, or manage the workout
 * reminder. Any other number opens the plan PDF in a chooser. Several branches test app-wide flags
 * and the package name held in AppApplication, so the same action can reach different screens in
 * different packages. Reminder dialogs hand their button presses to WorkoutDialogClickListener.
 */
package com.zaldeto.arccustomerapp.view.dashboard.workout;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.PopupMenu;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.utils.AppPreferences;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.AppHomePageActitvity;
import com.zaldeto.arccustomerapp.view.dashboard.diary.DiaryMenuItemListener;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.FCInfoActivity;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.PlansActivity;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.TrainerProfileActivity;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.fragments.DaysBottomSheet;
import com.zaldeto.arccustomerapp.view.dashboard.home.BodyPartAnalysisActivity;
import com.zaldeto.arccustomerapp.view.dashboard.home.MyActivitiesActivity;
import com.zaldeto.arccustomerapp.view.dashboard.subscriptions.FCMembershipsActivity;
import com.zaldeto.arccustomerapp.view.signin.ArcSignIn;
import com.ydl.world88.R;

public final class WorkoutDaysClickListener implements View.OnClickListener {
    public final int action;
    public final WorkoutDaysActivity activity;

    public WorkoutDaysClickListener(WorkoutDaysActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                // Opens the analysis in its body-parts-only mode for the stored user; the user id
                // falls back to an empty string when none is stored.
                Intent bodyAnalysis = new Intent(activity, BodyPartAnalysisActivity.class);
                bodyAnalysis.putExtra("customerUserId", AppPreferences.getInstance().getString("USER_ID", ""));
                bodyAnalysis.putExtra("BodyPartsOnly", true);
                bodyAnalysis.putExtra("screen", "wtAnalysis");
                activity.startActivity(bodyAnalysis);
                break;
            case 1:
                // When opened from a notification, back goes to the home page if a user id is
                // stored and to sign-in otherwise; in every other case the screen simply finishes.
                if (activity.getIntent().getStringExtra("screen") != null && activity.getIntent().getStringExtra("screen")
                        .trim().equalsIgnoreCase("notification")) {
                    if (!AppPreferences.getInstance().getString("USER_ID", "").equals("")) {
                        activity.startActivity(new Intent(activity, AppHomePageActitvity.class));
                        activity.finish();
                    } else {
                        Intent signInIntent = new Intent(activity, ArcSignIn.class);
                        signInIntent.putExtra("isSignIn", true);
                        activity.startActivity(signInIntent);
                        activity.finish();
                    }
                } else {
                    activity.finish();
                }
                break;
            case 2:
                // An empty trainerId shows the fitness centre info instead of a trainer profile.
                if (!(activity.trainerId.equals(""))) {
                    Intent profile = new Intent(activity, TrainerProfileActivity.class);
                    profile.putExtra("TrainerId", activity.trainerId);
                    activity.startActivity(profile);
                } else {
                    Intent profile = new Intent(activity, FCInfoActivity.class);
                    activity.startActivity(profile);
                }
                break;
            case 3:
                // Partner gym apps go to memberships with the configured trainer, no category and
                // the sign-up flag set; other apps open the days bottom sheet.
                if (AppApplication.isPartnerGymApp) {
                    Intent membership = new Intent(activity, FCMembershipsActivity.class);
                    membership.putExtra("trainerId", AppApplication.otTrainerId);
                    membership.putExtra("categoryId","");
                    membership.putExtra("isFromSignUp",true);
                    activity.startActivity(membership);
                } else {
                    DaysBottomSheet.newInstance(7).show(activity.getSupportFragmentManager(), "DAYS_SHEET");
                }
                break;
            case 4:
                // Same membership route as action 3, but for non-partner apps this tap does
                // nothing.
                if (AppApplication.isPartnerGymApp) {
                    Intent membership = new Intent(activity, FCMembershipsActivity.class);
                    membership.putExtra("trainerId", AppApplication.otTrainerId);
                    membership.putExtra("categoryId","");
                    membership.putExtra("isFromSignUp",true);
                    activity.startActivity(membership);
                }
                break;
            case 5:
                // Any of these flags, or either of two specific packages, sends the user straight
                // to the workout tracker with category "1"; otherwise the activity list opens.
                if (AppApplication.isPartnerGymApp || activity.getResources().getString(R.string.MOVE_DIRECTLY_TO_TRACK_WORKOUT)
                        .equalsIgnoreCase("1") || AppApplication.packageName.equalsIgnoreCase("com.ydl.bymysha") || AppApplication.packageName.equalsIgnoreCase("com.ydl.rubiowellness") || AppApplication.isOnlineTrainingApp) {
                    Intent startWorkout = new Intent(activity, WorkoutActivity.class);
                    startWorkout.putExtra("categoryId", "1");
                    activity.startActivity(startWorkout);
                } else {
                    activity.startActivity(new Intent(activity, MyActivitiesActivity.class));
                }
                break;
            case 6:
                // One package goes to memberships; the rest open the plans list for result, so its
                // result returns to the activity's onActivityResult with request code 1.
                if (AppApplication.packageName.equalsIgnoreCase("com.ydl.runwithaman")) {
                    Intent membership = new Intent(activity, FCMembershipsActivity.class);
                    membership.putExtra("trainerId", AppApplication.otTrainerId);
                    membership.putExtra("categoryId", "");
                    membership.putExtra("isFromSignUp", true);
                    activity.startActivity(membership);
                } else {
                    Intent plans = new Intent(activity, PlansActivity.class);
                    plans.putExtra("Type", "WORKOUT_PLANS");
                    activity.startActivityForResult(plans, 1);
                }
                break;
            case 7:
                // The menu is anchored to the activity's otherImage view, and its item clicks go
                // to a DiaryMenuItemListener that is given this listener.
                PopupMenu popupMenu = new PopupMenu(activity, activity.otherImage);
                popupMenu.inflate(R.menu.wo_plan_menu);
                popupMenu.setOnMenuItemClickListener(new DiaryMenuItemListener(5, this));
                popupMenu.show();
                break;
            case 8:
                // The stored reminder flag picks the dialog: when on, it shows the set time with a
                // Disable button (dialog action 0); when off, it offers Enable (dialog action 1).
                if (AppPreferences.getInstance().getBoolean("WORKOUT_PLAN_REMINDER", false)) {
                   String enableAction;
                    // Only the day wording changes, checked in order yoga, physiotherapy, workout,
                    // so yoga wins if both resources are "1"; e.g. a stored time "07:00" with
                    // neither flag gives "You will be notified at 07:00 on your workout day".
                    if (activity.getResources().getString(R.string.IS_YOGA)
                            .equalsIgnoreCase("1")) {
                        enableAction = "You will be notified at " + AppPreferences
                                .getInstance()
                                .getString("WORKOUT_PLAN_REMINDER_TIME", "") + " on your yoga day"
                                + "\n\nTo disable the reminder click on disable button.";
                    } else if(activity.getResources().getString(R.string.IS_PHYSIO_THERAPHY).equalsIgnoreCase("1")){
                        enableAction = "You will be notified at " + AppPreferences
                                .getInstance()
                                .getString("WORKOUT_PLAN_REMINDER_TIME", "") + " on your exercise day"
                                + "\n\nTo disable the reminder click on disable button.";
                    } else {
                         enableAction = "You will be notified at " + AppPreferences
                                .getInstance()
                                .getString("WORKOUT_PLAN_REMINDER_TIME", "") + " on your workout day"
                                + "\n\nTo disable the reminder click on disable button.";
                    }
                    AppUiUtils.showConfirmDialogCancelable(activity, enableAction,
                            "Reminders Enabled", "Disable", "Cancel",
                            new WorkoutDialogClickListener(activity, 0), true, false);
                } else {
                    AppUiUtils.showConfirmDialogCancelable(activity,activity.getResources().getString(R.string.lbl_notified_workout_day_chosen_time),
                            activity.getResources().getString(R.string.lbl_enable_workout_reminders), "Enable",
                            "Cancel", new WorkoutDialogClickListener(activity, 1), true, false);
                }
                break;
            default:
                // Any action number not listed above, including negatives, opens the plan's PDF
                // URL through a chooser of apps that can view it.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(activity.workoutDaysData.getPdfUrl()));
                activity.startActivity(Intent.createChooser(intent, activity.getResources().getString(R.string.lbl_plan_pdf)));
        }
    }
}
