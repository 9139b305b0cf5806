/*
 * Handles the two buttons on the subscription detail screen. Action 0 closes the screen. Any other
 * action runs the purchase flow, which picks one path in order. One package always goes to the
 * contact screen. Next, payment enabled as "1" opens the summary and closes the detail screen.
 * Next, another package shows a payment QR code in a web view. Otherwise an alert says online
 * payments are off.
 */
package com.zaldeto.arccustomerapp.view.dashboard.subscriptions;

import android.content.Intent;
import android.view.View;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.general.ArcWebViewActivity;
import com.zaldeto.arccustomerapp.view.dashboard.settings.ContactActivity;

public final class SubscriptionDetailClickListener implements View.OnClickListener {
    public final int actionType;
    public final UserSubscriptionDetailActivity activity;

    @Override
    public final void onClick(View v) {
        int type = actionType;
        UserSubscriptionDetailActivity activity = this.activity;
        switch (type) {
            case 0:
                activity.finish();
                break;
            default:
                // The package name is compared without regard to case.
                if (AppApplication.packageName.equalsIgnoreCase("com.ydl.nutritionholicdietclinic")) {
                    activity.startActivity(new Intent(activity, ContactActivity.class));
                } else {
                    String paymentEnabled = activity.isPaymentEnabled;
                    // Only the exact string "1" enables payment. Null or any other value falls
                    // through to the later branches.
                    if (paymentEnabled != null && paymentEnabled.equals("1")) {
                        Intent intent = new Intent(activity, SubscriptionSummaryActivity.class);
                        intent.putExtra("trainerId", activity.trainerId);
                        intent.putExtra("isFromSignUp", activity.isFromSignUp);
                        intent.putExtra("membershipPlanId", activity.membershipId);
                        intent.putExtra("batchId", activity.batchId);
                        activity.startActivity(intent);
                        // Finishing after starting the summary takes the detail screen off the
                        // back stack.
                        activity.finish();
                    } else if (AppApplication.packageName.equalsIgnoreCase("com.ydl.yoursgym")) {
                        Intent intent = new Intent(activity, ArcWebViewActivity.class);
                        String privacyPolicyUrl = AppConstants.privacyPolicyUrl;
                        // Default QR image, replaced by the center's own QR code when one is set
                        intent.putExtra("url", "https://cdn.example/static/PAYMENT_QR_CODE.jpg");
                        // A second putExtra with the same "url" key replaces the default, so a
                        // non-empty center code wins. paymentQrCode must not be null here.
                        if (!activity.paymentQrCode.isEmpty()) {
                            String url = activity.paymentQrCode;
                            intent.putExtra("url", url);
                        }

                        intent.putExtra("screenTitle", "Scan QR Code");
                        activity.startActivity(intent);
                    } else {
                        String message = "Contact your Fitness Center for more info on  online payments";
                        String title = "Online Payments Disabled";
                        AppUiUtils.showAlertDialog(activity, message, title);
                    }
                }
        }

    }

    public SubscriptionDetailClickListener(UserSubscriptionDetailActivity activity, int actionType) {
        this.actionType = actionType;
        this.activity = activity;
    }
}
