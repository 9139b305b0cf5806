/*
 * Handles taps on the subscriptions screen, and actionId picks the action. Ids 0, 6 and 7 close
 * the dialog held in AppUiUtils's static dialog field and reload the list. Id 1 does nothing, and
 * id 2 closes the screen. Id 3 opens the plans sheet, id 4 starts plan browsing, and id 5 opens
 * the trainer list. Any other id closes the dialog and subscribes to the plan of the activity's
 * selected row.
 */
package com.zaldeto.arccustomerapp.view.dashboard.subscriptions;

import android.content.Intent;
import android.view.View;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.fitnesscenter.memberships.FCCustomerSubscriptionDO;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.TrainersListActivity;
import com.zaldeto.arccustomerapp.view.dashboard.home.CustomScreenActivity;
import com.zaldeto.arccustomerapp.viewModel.fitnesscenter.checkin.FitnessCenterRepository;
import com.ydl.world88.R;

import java.util.List;

public final class SubscriptionsClickListener implements View.OnClickListener {
    public final int actionId;
    public final UserSubscriptionsActivity activity;

    @Override
    public final void onClick(View view) {
        int id = actionId;
        UserSubscriptionsActivity activity = this.activity;
        switch (id) {
            case 0: {
                // This dismisses whatever dialog the static field holds at this moment, so one
                // must have been stored there before this tap.
                AppUiUtils.dialog.dismiss();
                int defaultStatus = UserSubscriptionsActivity.DEFAULT_STATUS;
                activity.loadSubscriptions();
                break;
            }
            case 1:
                break;
            case 2:
                activity.finish();
                break;
            case 3:
                List subscriptions = activity.subscriptions;
                // The sheet opens only for more than two subscriptions. With 3 it opens; with 2 or
                // a null list the tap does nothing.
                if (subscriptions != null && subscriptions.size() > 2) {
                    // The list is handed over through a static field, so it must be set before
                    // show() for the new sheet to see it.
                    SubscriptionSheetFragment.plans = activity.subscriptions;
                    new SubscriptionSheetFragment().show(activity.getSupportFragmentManager(), "");
                }
                break;
            case 4:
                // A "1" in this string resource overrides every package and app-type check below.
                if (activity.getString(R.string.GoToCustomScreenForBrowsePlan).equals("1")) {
                    Intent intent = new Intent(activity, CustomScreenActivity.class);
                    intent.putExtra("screenType", "Custom Screen");
                    activity.startActivity(intent);
                } else {
                    // After the resource flag, the checks go in order: this package, then
                    // multi-trainer apps, then the eatwithoutguilt package, then whether plans
                    // exist.
                    if (AppApplication.packageName.equalsIgnoreCase("com.ydl.gymzilla")) {
                        Intent intent = new Intent(activity, FCMembershipsActivity.class);
                        intent.putExtra("trainerId", "");
                        intent.putExtra("categoryId", "");
                        intent.putExtra("from", "Settings");
                        activity.startActivity(intent);
                    } else {
                        // Only apps that are neither single-trainer nor online-training open the
                        // category list, and they pass no extras.
                        if (!AppApplication.isSingleTrainerApp && !AppApplication.isOnlineTrainingApp) {
                            activity.startActivity(new Intent(this.activity, SubscriptionCategoryActivity.class));
                        } else {
                            if (AppApplication.packageName.equalsIgnoreCase("com.ydl.eatwithoutguilt")) {
                                Intent intent = new Intent(this.activity, SubscriptionCategoryActivity.class);
                                intent.putExtra("categoryId", "");
                                intent.putExtra("trainerId", AppApplication.otTrainerId);
                                activity.startActivity(intent);
                            } else {
                                // Single-trainer and online-training apps go to the plan list for
                                // otTrainerId, but only when plans are known to exist.
                                if (AppApplication.isPlansAvailable) {
                                    Intent intent = new Intent(activity, FCMembershipsActivity.class);
                                    intent.putExtra("trainerId", AppApplication.otTrainerId);
                                    intent.putExtra("categoryId", "");
                                    intent.putExtra("from", "Settings");
                                    activity.startActivity(intent);
                                } else {
                                    AppUiUtils.showAlertDialog(activity, "No plans available yet. Please contact your admin/management/trainer for more details.", "Alert");
                                }
                            }
                        }
                    }
                }
                break;
            case 5:
                Intent intent = new Intent(this.activity, TrainersListActivity.class);
                // The trainer list gets the "goToMembership" flag set to "1".
                intent.putExtra("goToMembership", "1");
                activity.startActivity(intent);
                break;
            case 6: {
                AppUiUtils.dialog.dismiss();
                int defaultStatus = UserSubscriptionsActivity.DEFAULT_STATUS;
                activity.loadSubscriptions();
                break;
            }
            case 7: {
                AppUiUtils.dialog.dismiss();
                int defaultStatus = UserSubscriptionsActivity.DEFAULT_STATUS;
                activity.loadSubscriptions();
                break;
            }
            default:
                AppUiUtils.dialog.dismiss();
                // selectedIndex is unboxed in the get() call below, so it must be non-null and
                // within the list.
                Integer selectedIndex = activity.selectedIndex;
                AppUiUtils.showPleaseWait(activity);
                FitnessCenterRepository repository = new FitnessCenterRepository(activity);
                activity.selectedIndex = selectedIndex;
                // Subscribes with only the selected row's plan id and the current time in
                // milliseconds as a string; every other argument is empty.
                repository.addSubscription(((FCCustomerSubscriptionDO) activity.subscriptions.get(selectedIndex)).getMembershipPlanId(), "", "", "", "", "", AppUiUtils.getCurrentTimeMillisString(), "", "", "", "", "", "", "");
        }
    }

    public SubscriptionsClickListener(UserSubscriptionsActivity activity, int id) {
        this.actionId = id;
        this.activity = activity;
    }
}
