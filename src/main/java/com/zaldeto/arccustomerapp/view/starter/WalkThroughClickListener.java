/*
 * Click handler for the walk-through screen; the action type selects whether to advance the pager
 * one page, continue past the walk-through, or start sign-in once fitness-center info is loaded.
 * Case 1 depends on AppApplication.fitnessCenterInfo, which SplashScreen.onSuccessEvent fills.
 * Case 2 depends on currentPage, which PageColorListener keeps current.
 */
package com.zaldeto.arccustomerapp.view.starter;

import android.content.Intent;
import android.view.View;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.utils.AppPreferences;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.signin.ArcSignIn;

public final class WalkThroughClickListener implements View.OnClickListener {
    public final AppWalkThroughActivity activity;
    public final int actionType;

    public WalkThroughClickListener(AppWalkThroughActivity activity, int action) {
        this.activity = activity;
        this.actionType = action;
    }

    @Override
    public void onClick(View v) {
        switch (this.actionType) {
            case 0:
            case 3:
            // Types 0, 3 and any unlisted value all take this path.
            default:
                AppWalkThroughActivity.continueAfterWalkThrough(this.activity);
                break;
            case 1:
                int tabToSelect = AppWalkThroughActivity.START_INDEX;
                // Info already loaded: mark the walk-through as done, then go to ArcSignIn if a
                // selection exists, or to FCListingActivity otherwise; only the ArcSignIn branch
                // finishes this activity.
                if (AppApplication.fitnessCenterInfo != null) {
                    AppPreferences.getInstance().putBoolean("IS_WALK_THRU_DONE", true);
                    if (!AppConstants.selectedValue.equals("")) {
                        Intent intent = new Intent(activity, ArcSignIn.class);
                        intent.putExtra("isSignIn", false);
                        intent.putExtra("makeOfferCall", false);
                        intent.putExtra("applyOffer", true);
                        activity.startActivity(intent);
                        activity.finish();
                    } else {
                        activity.startActivity(new Intent(activity, FCListingActivity.class));
                    }
                } else if (AppUiUtils.isNetworkAvailable(activity)) {
                    AppUiUtils.showPleaseWait(activity);
                    // Online but info not yet loaded: show a wait dialog and set
                    // pendingInternetRetry on the activity.
                    activity.pendingInternetRetry = true;
                } else {
                    // FinishOnClickListener with action 2 does nothing on click, so the
                    // walk-through stays open.
                    AppUiUtils.showConfirmDialog(activity, "Please connect to internet", "Internet Unavailable", "OK", "Cancel", new FinishOnClickListener(activity, 2));
                }
                break;
            case 2:
                // currentPage holds the index last reported to PageColorListener.onPageSelected.
                activity.viewPager.setCurrentItem(activity.currentPage + 1);
                break;
        }
    }
}
