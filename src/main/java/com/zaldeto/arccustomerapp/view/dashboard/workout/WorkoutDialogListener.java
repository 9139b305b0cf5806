/*
 * Answers the buttons of many confirmation dialogs across the app with a single class. Each
 * instance holds an action index and an untyped target. onClick casts the target to the type that
 * action expects, so a mismatched pair throws ClassCastException when the dialog is answered. Some
 * branches act only on the positive button, while others run for any button. The branches that
 * remove an exercise or delete user data enqueue a network call with a callback and show a wait
 * indicator while it runs.
 */
package com.zaldeto.arccustomerapp.view.dashboard.workout;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppPreferences;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.bleedFit.ImageLoadTarget;
import com.zaldeto.arccustomerapp.view.dashboard.diary.DiaryMenuItemListener;
import com.zaldeto.arccustomerapp.view.dashboard.profile.ProfileEditActivity;
import com.zaldeto.arccustomerapp.view.dashboard.settings.ContactActivity;
import com.zaldeto.arccustomerapp.view.dashboard.workout.adapters.ExerciseMenuClickListener;
import com.zaldeto.arccustomerapp.view.dashboard.workout.adapters.WorkoutExerciseAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.workout.log.ExerciseLogActivity;
import com.zaldeto.arccustomerapp.view.dashboard.workout.log.TrackWOActivity;
import com.zaldeto.arccustomerapp.view.dashboard.workout.log.WorkoutLogDelegate;
import com.zaldeto.arccustomerapp.view.dashboard.ydlforms.GiveReferralActivity;
import com.zaldeto.arccustomerapp.view.dashboard.ydlforms.YDLFormActivity;
import com.zaldeto.arccustomerapp.view.newMember.CompleteProfileActivity;
import com.zaldeto.arccustomerapp.view.newMember.NewMemberActivity;
import com.zaldeto.arccustomerapp.view.newMember.NewMemberClickListener;
import com.zaldeto.arccustomerapp.view.signin.ArcSignIn;
import com.zaldeto.arccustomerapp.view.signin.MemberIdSignInActivity;
import com.zaldeto.arccustomerapp.view.signin.SlidersSignInActivity;
import com.zaldeto.arccustomerapp.view.signin.SlidersSignInClickListener;
import com.zaldeto.arccustomerapp.view.starter.SplashScreen;
import com.zaldeto.arccustomerapp.viewModel.fitnesscenter.checkin.FitnessCenterRepository;
import com.zaldeto.arccustomerapp.viewModel.home.bookappointment.HomeCallback;
import com.zaldeto.arccustomerapp.viewModel.home.bookappointment.HomeRepository;
import com.zaldeto.arccustomerapp.viewModel.profile.api.ProfileRepository;
import com.zaldeto.arccustomerapp.viewModel.workout.presenter.WorkoutActionCallback;
import com.zaldeto.arccustomerapp.viewModel.workout.presenter.WorkoutPresenter;

import retrofit2.Call;

public final class WorkoutDialogListener implements DialogInterface.OnClickListener {
    /**
     * Selects the branch and so fixes the type that target must have; any index above 16 reaches
     * the default branch, which expects a SplashScreen.
     */
    public final int action;
    /**
     * Stored as Object and cast per action; for example action 3 needs an
     * ExerciseMenuClickListener and action 6 a TrackWOActivity.
     */
    public final Object target;

    public WorkoutDialogListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    // The action index chosen at construction selects the dialog behaviour.
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.action) {
            case 0:
                // Only the positive button starts check-in on the listener's activity; the other
                // buttons return and leave the dialog to close on its own.
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    ExercisesActivity.startCheckin(((ExerciseActionListener) target).activity);
                    return;
                }
                return;
            case 1:
                // Runs for any button: it sends a checkout with the current time as a string and
                // two empty strings, then shows the wait indicator.
                OtherFitnessClickListener otherFitnessClickListener = (OtherFitnessClickListener) target;
                OtherFitnessDetailsActivity otherFitnessDetailsActivity = otherFitnessClickListener.activity;
                new FitnessCenterRepository(otherFitnessDetailsActivity, WorkoutDialogListener.class.getName()).checkout(AppUiUtils.getCurrentTimeMillisString(), "", "");
                AppUiUtils.showPleaseWait(otherFitnessDetailsActivity);
                return;
            case 2:
                // Positive dismisses the dialog and swaps the workout days screen to its empty
                // layout, hiding the list, title, images, note and plan text. Any other button
                // only dismisses. The target's listener must be a WorkoutDaysClickListener.
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    dialogInterface.dismiss();
                    DiaryMenuItemListener diaryMenuItemListener = (DiaryMenuItemListener) target;
                    AppUiUtils.setViewsVisible(((WorkoutDaysClickListener) diaryMenuItemListener.listener).activity.emptyLayout);
                    AppUiUtils.hideViews(((WorkoutDaysClickListener) diaryMenuItemListener.listener).activity.workoutDaysRecycler, ((WorkoutDaysClickListener) diaryMenuItemListener.listener).activity.navBarTitle, ((WorkoutDaysClickListener) diaryMenuItemListener.listener).activity.otherImage, ((WorkoutDaysClickListener) diaryMenuItemListener.listener).activity.reminderImage, ((WorkoutDaysClickListener) diaryMenuItemListener.listener).activity.noteLayout, ((WorkoutDaysClickListener) diaryMenuItemListener.listener).activity.planPdfText);
                    return;
                }
                dialogInterface.dismiss();
                return;
            case 3:
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    ExerciseMenuClickListener exerciseMenuClickListener = (ExerciseMenuClickListener) target;
                    // The menu listener's actionListener owner is the exercise adapter, and that
                    // adapter's listener is the ExercisesActivity that receives the result.
                    ExercisesActivity exercisesActivity = (ExercisesActivity) ((WorkoutExerciseAdapter) exerciseMenuClickListener.actionListener.owner).listener;
                    AppUiUtils.showPleaseWait(exercisesActivity);
                    // The presenter gets the activity as its listener before the call is enqueued,
                    // because WorkoutActionCallback receives this presenter.
                    WorkoutPresenter workoutPresenter = new WorkoutPresenter(exercisesActivity);
                    workoutPresenter.listener = exercisesActivity;
                    // Removes the workout at the menu's position, using the user id from
                    // preferences (default "0") and that workout's customer workout id; the
                    // callback also gets the position and the value 1.
                    WorkoutPresenter.api.removeExercise(AppConstants.selectedValue, "application/x-www-form-urlencoded", AppPreferences.getInstance().getString("USER_ID", "0"), exercisesActivity.exercisesData.getWorkouts().get(exerciseMenuClickListener.position).getCustomerWorkoutId()).enqueue(new WorkoutActionCallback(workoutPresenter, exerciseMenuClickListener.position, 1));
                    return;
                }
                dialogInterface.dismiss();
                return;
            case 4:
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    // Positive checks in for today; any other button resets the log fields. Here
                    // the target is a WorkoutLogDelegate whose delegate is the activity, while
                    // case 5 receives the activity directly.
                    ExerciseLogActivity.checkInToday((ExerciseLogActivity) ((WorkoutLogDelegate) target).delegate);
                    return;
                } else {
                    ExerciseLogActivity.resetLogFields((ExerciseLogActivity) ((WorkoutLogDelegate) target).delegate);
                    return;
                }
            case 5:
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    ExerciseLogActivity.checkInToday((ExerciseLogActivity) target);
                    return;
                } else {
                    ExerciseLogActivity.resetLogFields((ExerciseLogActivity) target);
                    return;
                }
            case 6:
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    TrackWOActivity trackWOActivity = (TrackWOActivity) target;
                    // A route of "EXERCISES" or an empty route opens ExercisesActivity with the
                    // category id under "ids"; any other route opens OtherFitnessDetailsActivity
                    // with name, image and the category id under "categoryId". Both receive the
                    // check-in id, the category type and performanceFlow set to true.
                    Intent intent = (trackWOActivity.route.equals("EXERCISES") || trackWOActivity.route.equals("")) ? new Intent(trackWOActivity, ExercisesActivity.class) : new Intent(trackWOActivity, OtherFitnessDetailsActivity.class);
                    if (trackWOActivity.route.equals("EXERCISES") || trackWOActivity.route.equals("")) {
                        intent.putExtra("checkInID", trackWOActivity.checkInId);
                        intent.putExtra("categoryType", trackWOActivity.categoryType);
                        intent.putExtra("ids", trackWOActivity.categoryId);
                        intent.putExtra("performanceFlow", true);
                    } else {
                        intent.putExtra("checkInID", trackWOActivity.checkInId);
                        intent.putExtra("name", trackWOActivity.workoutName);
                        intent.putExtra("image", trackWOActivity.imageUrl);
                        intent.putExtra("categoryType", trackWOActivity.categoryType);
                        intent.putExtra("categoryId", trackWOActivity.categoryId);
                        intent.putExtra("performanceFlow", true);
                    }
                    // The tracking screen finishes before the next screen starts, so it does not
                    // stay in the back stack; this path then falls through to the negative check,
                    // which fails, and returns.
                    trackWOActivity.finish();
                    trackWOActivity.startActivity(intent);
                }
                // Negative closes the tracking screen without opening anything; the neutral button
                // only closes the dialog.
                if (which == DialogInterface.BUTTON_NEGATIVE) {
                    ((TrackWOActivity) target).finish();
                    return;
                }
                return;
            // Cases 7 and 8 finish their form screen on any button.
            case 7:
                ((GiveReferralActivity) target).finish();
                return;
            case 8:
                ((YDLFormActivity) target).finish();
                return;
            case 9:
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    CompleteProfileActivity completeProfileActivity = (CompleteProfileActivity) target;
                    // Positive sets the retry count to 1, returns it as "status" with result code
                    // 124 and finishes; any other button opens profile editing using the
                    // activity's own request code.
                    completeProfileActivity.retryCount = 1;
                    Intent intent2 = new Intent();
                    intent2.putExtra("status", completeProfileActivity.retryCount);
                    completeProfileActivity.setResult(124, intent2);
                    completeProfileActivity.finish();
                    return;
                }
                CompleteProfileActivity completeProfileActivity2 = (CompleteProfileActivity) target;
                completeProfileActivity2.startActivityForResult(new Intent(completeProfileActivity2, ProfileEditActivity.class), completeProfileActivity2.profileEditRequestCode);
                return;
            case 10:
                ((CompleteProfileActivity) ((ImageLoadTarget) target).target).finish();
                return;
            case 11:
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    NewMemberActivity newMemberActivity = ((NewMemberClickListener) target).activity;
                    // The repository is built before its static api field is used for the delete
                    // call.
                    new ProfileRepository((Context) newMemberActivity);
                    // The delete uses the OG_USER_ID preference, which defaults to "0" when unset.
                    String string = AppPreferences.getInstance().getString("OG_USER_ID", "0");
                    AppLogger.info("Sending token");
                    Call call = ProfileRepository.api.deleteUserData(AppConstants.selectedValue, "application/x-www-form-urlencoded", string);
                    // HomeCallback gets a new HomeRepository for the same activity and index 2;
                    // logoutInProgress is then set and the wait indicator shown while the call is
                    // pending.
                    call.enqueue(new HomeCallback(new HomeRepository(((NewMemberClickListener) target).activity), 2));
                    ((NewMemberClickListener) target).activity.logoutInProgress = true;
                    AppUiUtils.showPleaseWait(((NewMemberClickListener) target).activity);
                    return;
                }
                return;
            case 12:
                // Cases 12, 14 and 15 open the contact screen on any button, each from a different
                // sign-in screen.
                MemberIdSignInActivity memberIdSignInActivity = (MemberIdSignInActivity) target;
                memberIdSignInActivity.startActivity(new Intent(memberIdSignInActivity, ContactActivity.class));
                return;
            case 13:
                SlidersSignInActivity slidersSignInActivity = (SlidersSignInActivity) target;
                slidersSignInActivity.finish();
                Intent intent3 = new Intent(slidersSignInActivity, ArcSignIn.class);
                intent3.putExtra("isSignIn", true);
                // NEW_TASK together with CLEAR_TASK clears the existing task, so the restarted
                // sign-in screen, opened with isSignIn true, becomes its only activity; case 16
                // does the same from ArcSignIn.
                intent3.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                slidersSignInActivity.startActivity(intent3);
                return;
            case 14:
                SlidersSignInActivity slidersSignInActivity2 = ((SlidersSignInClickListener) target).activity;
                slidersSignInActivity2.startActivity(new Intent(slidersSignInActivity2, ContactActivity.class));
                return;
            case 15:
                SlidersSignInActivity slidersSignInActivity3 = ((SlidersSignInClickListener) target).activity;
                slidersSignInActivity3.startActivity(new Intent(slidersSignInActivity3, ContactActivity.class));
                return;
            case 16:
                ArcSignIn verifyCodeActivity = (ArcSignIn) target;
                verifyCodeActivity.finish();
                Intent intent4 = new Intent(verifyCodeActivity, ArcSignIn.class);
                intent4.putExtra("isSignIn", true);
                intent4.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                verifyCodeActivity.startActivity(intent4);
                return;
            default:
                ((SplashScreen) target).finish();
                return;
        }
    }
}
