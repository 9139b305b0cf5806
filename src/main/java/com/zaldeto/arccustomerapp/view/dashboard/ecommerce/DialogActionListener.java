/*
 * Routes button presses from dialogs across many screens to one handler. The type fixed at
 * construction selects a case, and the untyped target is cast to the screen or listener that case
 * expects. Cases variously finish a screen, return a "status" extra with a result code, clear a
 * coupon and re-price, start another screen, or send a request through a repository behind a wait
 * indicator. Many cases act only on BUTTON_POSITIVE and dismiss otherwise, while others run for
 * any button. Type 20 has no case of its own and, with any type above 28, falls to the default
 * checkout.
 */
package com.zaldeto.arccustomerapp.view.dashboard.ecommerce;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.ecommerce.AddressDO;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppPreferences;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.utils.DateScrollListener;
import com.zaldeto.arccustomerapp.utils.ImageLoadListener;
import com.zaldeto.arccustomerapp.utils.MonthScrollListener;
import com.zaldeto.arccustomerapp.view.dashboard.HomeFeatureClickListener;
import com.zaldeto.arccustomerapp.view.dashboard.childyogis.AddChildFormActivity;
import com.zaldeto.arccustomerapp.view.dashboard.community.adapter.PostMenuItemListener;
import com.zaldeto.arccustomerapp.view.dashboard.course.adapter.MultiViewAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.diary.MultiTypeRecyclerAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.diet.DietPlanActivity;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.bottomSheet.AddressListSheet;
import com.zaldeto.arccustomerapp.view.dashboard.fitnessTools.MacrosCalculatorActivity;
import com.zaldeto.arccustomerapp.view.dashboard.fitnessTools.ToolActivity;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.TrainerProfileActivity;
import com.zaldeto.arccustomerapp.view.dashboard.general.AlertDialogFragment;
import com.zaldeto.arccustomerapp.view.dashboard.general.ZoomImageActivity;
import com.zaldeto.arccustomerapp.view.dashboard.home.CustomScreenActivity;
import com.zaldeto.arccustomerapp.view.dashboard.home.CustomisedMealActivity;
import com.zaldeto.arccustomerapp.view.dashboard.home.HomeFragment;
import com.zaldeto.arccustomerapp.view.dashboard.home.HomeSessionJoinListener;
import com.zaldeto.arccustomerapp.view.dashboard.home.adapters.ActionClickListener;
import com.zaldeto.arccustomerapp.view.dashboard.home.adapters.FeatureListAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.physiotherapy.PhysiotherapyAssessmentActivity;
import com.zaldeto.arccustomerapp.view.dashboard.profile.AddMeasurementActivity;
import com.zaldeto.arccustomerapp.view.dashboard.profile.MeasurementsListActivity;
import com.zaldeto.arccustomerapp.view.dashboard.profile.MedicalHistoryActivity;
import com.zaldeto.arccustomerapp.view.dashboard.profile.NotificationsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.profile.ProfileEditActivity;
import com.zaldeto.arccustomerapp.view.dashboard.profile.UserProfileActivity;
import com.zaldeto.arccustomerapp.view.dashboard.profile.UserProfileClickListener;
import com.zaldeto.arccustomerapp.view.dashboard.profile.adapters.RowClickListener;
import com.zaldeto.arccustomerapp.view.dashboard.profile.adapters.EditDeleteMenuListener;
import com.zaldeto.arccustomerapp.view.dashboard.settings.ChangePasswordActivity;
import com.zaldeto.arccustomerapp.view.dashboard.subscriptions.FCMembershipsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.subscriptions.FreezeConfirmClickListener;
import com.zaldeto.arccustomerapp.view.dashboard.subscriptions.SubscriptionSummaryActivity;
import com.zaldeto.arccustomerapp.view.dashboard.subscriptions.UserSubscriptionsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.videocall.VideoCallActivity;
import com.zaldeto.arccustomerapp.view.dashboard.workout.AutoPlayExerciseScreenActivity;
import com.zaldeto.arccustomerapp.view.dashboard.workout.BodyPartWiseWorkoutFragment;
import com.zaldeto.arccustomerapp.view.dashboard.workout.ExerciseActionListener;
import com.zaldeto.arccustomerapp.view.dashboard.workout.ExercisesActivity;
import com.zaldeto.arccustomerapp.view.dashboard.workout.WorkoutSectionClickListener;
import com.zaldeto.arccustomerapp.viewModel.fitnesscenter.checkin.FitnessCenterRepository;
import com.zaldeto.arccustomerapp.viewModel.fitnesscenter.checkin.FitnessCenterResponseCallback;
import com.google.firebase.auth.FirebaseAuth;
import com.ydl.world88.R;

public final class DialogActionListener implements DialogInterface.OnClickListener {
    /**
     * Held as Object and cast inside each case, so the caller must pair each type with the
     * matching class; a mismatch shows up only as a ClassCastException when a button is pressed.
     */
    public final Object target;
    public final int type;

    public DialogActionListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Shared by cases 3, 5 and 16 for the intent each builds.
        Intent intent;
        switch (this.type) {
            // Runs for any button: forces addressTypeIndex to 1, returns it as the "status" extra
            // under result code 124 and closes the address form.
            case 0:
                AddAddressActivity addAddressActivity = (AddAddressActivity) this.target;
                addAddressActivity.addressTypeIndex = 1;
                Intent intent2 = new Intent();
                intent2.putExtra("status", addAddressActivity.addressTypeIndex);
                addAddressActivity.setResult(124, intent2);
                addAddressActivity.finish();
                return;
            case 1:
                // On the positive button the typed pincode is stored under PRODUCT_CART_PINCODE
                // before product details are fetched again; other buttons do nothing.
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    AppPreferences.getInstance().putString("PRODUCT_CART_PINCODE", ((CommerceProductDetailsActivity) this.target).pinCodeInput.getText().toString());
                    AppUiUtils.showPleaseWait((CommerceProductDetailsActivity) this.target);
                    try {
                        ((CommerceProductDetailsActivity) this.target).fetchProductDetails();
                        return;
                    } catch (Exception e) {
                        // A failed fetch is only logged, and the wait indicator shown above stays
                        // up.
                        AppLogger.debug(e.getLocalizedMessage());
                        return;
                    }
                }
                return;
            case 2:
                EcommerceHomeFragment ecommerceHomeFragment = (EcommerceHomeFragment) this.target;
                ecommerceHomeFragment.intent = new Intent(ecommerceHomeFragment.getActivity(), NotificationsActivity.class);
                try {
                    // The count is passed only when the badge is shown.
                    if (ecommerceHomeFragment.notificationCountText.getVisibility() == View.VISIBLE) {
                        // Badge text is trimmed and parsed, so " 7 " gives newCount 7; non-numeric
                        // text throws NumberFormatException, which is logged, and the screen still
                        // opens without the extra.
                        ecommerceHomeFragment.intent.putExtra("newCount", Integer.parseInt(ecommerceHomeFragment.notificationCountText.getText().toString().trim()));
                    }
                } catch (Exception e) {
                    AppLogger.debug(e.getLocalizedMessage());
                }
                ecommerceHomeFragment.startActivity(ecommerceHomeFragment.intent);
                return;
            case 3:
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    dialogInterface.dismiss();
                    ProductDeliverySlotsActivity productDeliverySlotsActivity = (ProductDeliverySlotsActivity) this.target;
                    // On the positive button selectedPosition is forced to 1 and returned as
                    // "status" under result code 125, a different code from the address and
                    // profile cases.
                    productDeliverySlotsActivity.selectedPosition = 1;
                    intent = new Intent();
                    intent.putExtra("status", productDeliverySlotsActivity.selectedPosition);
                    productDeliverySlotsActivity.setResult(125, intent);
                    productDeliverySlotsActivity.finish();
                    return;
                }
                return;
            case 4:
                // The target is a PostMenuItemListener whose clickListener, holder and extra chain
                // leads to an AddressListSheet. The positive button passes the chosen address id
                // to that sheet's listener and then dismisses the sheet, while other buttons
                // dismiss only this dialog.
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    ((AddressListSheet) ((MultiViewAdapter) ((HomeFeatureClickListener) ((PostMenuItemListener) this.target).clickListener).holder).extra).listener.onItemChosen(((AddressDO) ((PostMenuItemListener) this.target).data).getAddressId());
                    ((AddressListSheet) ((MultiViewAdapter) ((HomeFeatureClickListener) ((PostMenuItemListener) this.target).clickListener).holder).extra).dismiss();
                    return;
                }
                dialogInterface.dismiss();
                return;
            case 5:
                // Case 5 runs for any button: closes the dialog, opens the diet plan with screen
                // set to "calorieGoal" and finishes the calculator.
                dialogInterface.dismiss();
                MacrosCalculatorActivity macrosCalculatorActivity = (MacrosCalculatorActivity) this.target;
                intent = new Intent(macrosCalculatorActivity, DietPlanActivity.class);
                // CLEAR_TOP brings an existing DietPlanActivity in the task forward with the
                // activities above it closed, rather than stacking a second copy.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.putExtra("screen", "calorieGoal");
                macrosCalculatorActivity.startActivity(intent);
                macrosCalculatorActivity.finish();
                return;
            // Runs for any button, so dismissing the prompt also hides the save-to-logs button.
            case 6:
                AppUiUtils.hideViews(((ToolActivity) this.target).saveToLogsButton);
                return;
            // Runs for any button and reloads the trainer profile.
            case 7:
                TrainerProfileActivity trainerProfileActivity = (TrainerProfileActivity) this.target;
                trainerProfileActivity.loadTrainer();
                return;
            // Case 8, any button: empties the coupon field and value, then re-prices from the
            // protein, carbs and fats inputs and resubmits the meal only when validateInputs
            // passes; with invalid inputs only the coupon is cleared.
            case 8:
                ((CustomisedMealActivity) this.target).couponCodeInput.setText("");
                ((CustomisedMealActivity) this.target).couponCode = "";
                if (((CustomisedMealActivity) this.target).validateInputs()) {
                    ((CustomisedMealActivity) this.target).calculatePrice(((CustomisedMealActivity) this.target).proteinInput.getText().toString(), ((CustomisedMealActivity) this.target).carbsInput.getText().toString(), ((CustomisedMealActivity) this.target).fatsInput.getText().toString());
                    ((CustomisedMealActivity) this.target).submitCustomisedMeal();
                    return;
                }
                return;
            case 9:
                // Same flow as case 2 but for the home fragment: the intent is stored on the
                // fragment, visible badge text is parsed into newCount and parse failures are
                // logged.
                HomeFragment homeFragment = (HomeFragment) this.target;
                homeFragment.intent = new Intent(homeFragment.getActivity(), NotificationsActivity.class);
                try {
                    if (homeFragment.notificationCountText.getVisibility() == View.VISIBLE) {
                        homeFragment.intent.putExtra("newCount", Integer.parseInt(homeFragment.notificationCountText.getText().toString().trim()));
                    }
                } catch (Exception e) {
                    AppLogger.debug(e.getLocalizedMessage());
                }
                homeFragment.startActivity(homeFragment.intent);
                return;
            case 10:
                // The app's package name, compared case-insensitively, decides whether the
                // fragment opens the custom screen or the memberships list; this runs for any
                // button.
                if (AppApplication.packageName.equalsIgnoreCase("com.ydl.livefitlife")) {
                    ((HomeSessionJoinListener) this.target).fragment.startActivity(new Intent(((HomeSessionJoinListener) this.target).fragment.requireActivity(), CustomScreenActivity.class));
                    return;
                } else {
                    ((HomeSessionJoinListener) this.target).fragment.startActivity(new Intent(((HomeSessionJoinListener) this.target).fragment.requireActivity(), FCMembershipsActivity.class));
                    return;
                }
            case 11:
                // Case 11 opens the add-child form from the adapter's context on the positive
                // button; other buttons do nothing here.
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    ((FeatureListAdapter) ((HomeFeatureClickListener) this.target).holder).context.startActivity(new Intent(((FeatureListAdapter) ((HomeFeatureClickListener) this.target).holder).context, AddChildFormActivity.class));
                    return;
                }
                return;
            // Case 12 finishes the assessment screen and then dismisses the dialog, for any
            // button.
            case 12:
                ((PhysiotherapyAssessmentActivity) this.target).finish();
                dialogInterface.dismiss();
                return;
            // Cases 13, 15, 17, 21 and 25 each just finish a screen for any button; case 17
            // reaches its UserProfileActivity through the ImageLoadListener's host.
            case 13:
                ((AddMeasurementActivity) this.target).finish();
                return;
            case 14:
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    // On the positive button the host MeasurementsListActivity, reached through a
                    // MonthScrollListener, marks the request as a delete and calls
                    // fetchMeasurements with its current pageNumber and its stored pendingId as
                    // the id.
                    MeasurementsListActivity measurementsListActivity = (MeasurementsListActivity) ((MonthScrollListener) this.target).host;
                    measurementsListActivity.requestType = "delete";
                    measurementsListActivity.fetchMeasurements(measurementsListActivity.pageNumber, "delete", measurementsListActivity.pendingId);
                    return;
                }
                dialogInterface.dismiss();
                return;
            case 15:
                ((MedicalHistoryActivity) this.target).finish();
                return;
            // Case 16 mirrors case 0 for the profile editor: resultStatus is forced to 1 and
            // returned as "status" under result code 124 before the screen closes.
            case 16:
                ((ProfileEditActivity) this.target).resultStatus = 1;
                intent = new Intent();
                intent.putExtra("status", ((ProfileEditActivity) this.target).resultStatus);
                ((ProfileEditActivity) this.target).setResult(124, intent);
                ((ProfileEditActivity) this.target).finish();
                return;
            case 17:
                ((UserProfileActivity) ((ImageLoadListener) this.target).host).finish();
                return;
            case 18:
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    // Only a positive press with a stored picture URL that is non-blank after
                    // trimming opens the zoom view. A URL of "  " trims to empty, so it leads to
                    // the media permission request, as does any other button.
                    if (!AppPreferences.getInstance().getString("USER_DP_URL", "").trim().equalsIgnoreCase("")) {
                        Intent intent3 = new Intent(((UserProfileClickListener) this.target).activity, ZoomImageActivity.class);
                        intent3.putExtra("url", AppPreferences.getInstance().getString("USER_DP_URL", "").trim());
                        ((UserProfileClickListener) this.target).activity.startActivity(intent3);
                        return;
                    }
                    UserProfileActivity.requestMediaPermissions(((UserProfileClickListener) this.target).activity);
                    return;
                }
                UserProfileActivity.requestMediaPermissions(((UserProfileClickListener) this.target).activity);
                return;
            case 19:
                // Case 19: the row's measurement id label text and "delete" go to logEvent on the
                // adapter's crashReporter, reached through the EditDeleteMenuListener's row
                // listener; both paths dismiss the dialog.
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    RowClickListener rowClickListener = ((EditDeleteMenuListener) this.target).rowListener;
                    rowClickListener.adapter.crashReporter.logEvent(rowClickListener.holder.measurementIdLabel.getText().toString(), "delete");
                    dialogInterface.dismiss();
                    return;
                }
                dialogInterface.dismiss();
                return;
            case 21:
                ((ChangePasswordActivity) this.target).finish();
                return;
            case 22:
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    // Case 22 signs out of Firebase before redirecting. When chat is enabled a
                    // wait indicator is first shown on the adapter's extra, which must be a
                    // Context for that cast.
                    FirebaseAuth.getInstance().signOut();
                    if (AppApplication.canChat) {
                        AppUiUtils.showPleaseWait((Context) ((MultiTypeRecyclerAdapter) ((ActionClickListener) this.target).target).extra);
                        MultiTypeRecyclerAdapter.redirectToSignIn((MultiTypeRecyclerAdapter) ((ActionClickListener) this.target).target);
                        return;
                    }
                    MultiTypeRecyclerAdapter.redirectToSignIn((MultiTypeRecyclerAdapter) ((ActionClickListener) this.target).target);
                    return;
                }
                return;
            // Case 23 clears the coupon field and value and fetches the order summary again, for
            // any button.
            case 23:
                ((SubscriptionSummaryActivity) this.target).couponCodeEdit.setText("");
                ((SubscriptionSummaryActivity) this.target).couponCode = "";
                ((SubscriptionSummaryActivity) this.target).fetchOrderSummary();
                return;
            case 24:
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    // Case 24 reads the freeze duration, unit, typed day count and pending
                    // membership id from the FreezeConfirmClickListener and its activity.
                    UserSubscriptionsActivity userSubscriptionsActivity = ((FreezeConfirmClickListener) this.target).activity;
                    String freezeDuration = ((FreezeConfirmClickListener) this.target).freezeDuration;
                    String freezeUnit = ((FreezeConfirmClickListener) this.target).freezeUnit;
                    String str = !freezeUnit.equals("") ? freezeUnit : "";
                    String days = ((FreezeConfirmClickListener) this.target).daysInput.getText().toString();
                    String membershipId = ((FreezeConfirmClickListener) this.target).activity.pendingMembershipId;
                    FitnessCenterRepository fitnessCenterRepository = new FitnessCenterRepository(userSubscriptionsActivity);
                    // USER_ID defaults to "0" when no user id is stored, and that value is sent as
                    // is.
                    String userId = AppPreferences.getInstance().getString("USER_ID", "0");
                    // The freeze request is sent with a form-encoded content type and
                    // AppConstants.selectedValue as its first argument, then queued
                    // asynchronously; the callback gets the repository and tag 20.
                    FitnessCenterRepository.fitnessCenterApi.freezeSubscription(AppConstants.selectedValue, "application/x-www-form-urlencoded", userId, freezeDuration, str, days, membershipId).enqueue(new FitnessCenterResponseCallback(fitnessCenterRepository, 20));
                    // The wait indicator goes up after queueing, and the listener's own confirm
                    // dialog is dismissed rather than dialogInterface.
                    AppUiUtils.showPleaseWait(userSubscriptionsActivity);
                    ((FreezeConfirmClickListener) this.target).dialog.dismiss();
                    return;
                }
                dialogInterface.dismiss();
                return;
            case 25:
                ((VideoCallActivity) this.target).finish();
                return;
            case 26:
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    // Case 26: the positive button checks the workout in on the host activity
                    // reached through a DateScrollListener; any other button resets its log values
                    // instead.
                    AutoPlayExerciseScreenActivity.checkInWorkout((AutoPlayExerciseScreenActivity) ((DateScrollListener) this.target).host);
                    return;
                }
                AutoPlayExerciseScreenActivity.resetLogValues((AutoPlayExerciseScreenActivity) ((DateScrollListener) this.target).host);
                return;
            case 27:
                WorkoutSectionClickListener workoutSectionClickListener = (WorkoutSectionClickListener) this.target;
                BodyPartWiseWorkoutFragment bodyPartWiseWorkoutFragment = workoutSectionClickListener.fragment;
                // The second argument is true only when the start button currently shows the
                // lbl_workout_start text, and false for any other text. flowId and sessionId come
                // from the fragment, and the last argument is always true.
                BodyPartWiseWorkoutFragment.startExercises(bodyPartWiseWorkoutFragment, bodyPartWiseWorkoutFragment.startWoButton.getText().toString().equals(workoutSectionClickListener.fragment.getResources().getString(R.string.lbl_workout_start)), workoutSectionClickListener.fragment.flowId, workoutSectionClickListener.fragment.sessionId, true);
                return;
            case 28:
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    // Case 28: the positive button shows the terms alert built from the activity's
                    // alert title, description and button text under the tag "ALERT_SHEET"; any
                    // other button closes the exercises screen.
                    AlertDialogFragment newInstance = AlertDialogFragment.newInstance(((ExercisesActivity) this.target).terms.getAlertTitle(), ((ExercisesActivity) this.target).terms.getAlertDescription(), ((ExercisesActivity) this.target).terms.getAlertButtonText());
                    newInstance.show(((ExercisesActivity) this.target).getSupportFragmentManager(), "ALERT_SHEET");
                    return;
                }
                ((ExercisesActivity) this.target).finish();
                return;
            default:
                // Reached by type 20 and by any type outside 0 to 28; only the positive button
                // checks out, and the rest return.
                if (which != DialogInterface.BUTTON_POSITIVE) {
                    return;
                }
                ExercisesActivity exercisesActivity = ((ExerciseActionListener) this.target).activity;
                // The repository is tagged with this class's name, and checkout receives the
                // current time in milliseconds as a string plus the activity's challengeId and
                // taskId; the wait indicator is shown after the call.
                FitnessCenterRepository checkoutRepository = new FitnessCenterRepository(exercisesActivity, DialogActionListener.class.getName());
                checkoutRepository.checkout(AppUiUtils.getCurrentTimeMillisString(), exercisesActivity.challengeId, exercisesActivity.taskId);
                AppUiUtils.showPleaseWait(exercisesActivity);
                return;
        }
    }
}
