/*
 * Routes clicks on the subscription summary screen to the owning activity, using the integer
 * action fixed when the listener is built. Actions 1, 2 and 4 go home, 5 submits the order, 3
 * opens either payment details or the subscription list, 0 does nothing, and any other value
 * closes the shared dialog held by AppUiUtils.
 */
package com.zaldeto.arccustomerapp.view.dashboard.subscriptions;

import android.content.Intent;
import android.view.View;

import com.zaldeto.arccustomerapp.utils.AppUiUtils;

public final class ActionListener implements View.OnClickListener {
    // Selects which button of the summary screen this listener handles
    public final int action;
    public final SubscriptionSummaryActivity activity;

    public ActionListener(SubscriptionSummaryActivity subscriptionSummaryActivity, int action) {
        this.action = action;
        this.activity = subscriptionSummaryActivity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        SubscriptionSummaryActivity subscriptionSummaryActivity = this.activity;
        switch (action) {
            case 0:
                return;
            case 1:
            case 2:
            case 4:
                subscriptionSummaryActivity.goToHomeAfterSubscription();
                return;
            case 3:
                // Falls back to the subscriptions list when either the summary's plan id or the
                // activity's subscription id is blank after trimming. Both must be non-null, since
                // trim is called on them directly.
                if (subscriptionSummaryActivity.subscriptionSummary.getMembershipPlanId().trim().equalsIgnoreCase("") || subscriptionSummaryActivity.subscriptionId.trim().equalsIgnoreCase("")) {
                    Intent intent = new Intent(subscriptionSummaryActivity, UserSubscriptionsActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    subscriptionSummaryActivity.startActivity(intent);
                    return;
                }
                // Otherwise the same activity is started again as a payment-details view, with
                // coupon entry and sign-up mode turned off and the current plan, subscription and
                // trainer ids carried over as extras.
                Intent intent2 = new Intent(subscriptionSummaryActivity, SubscriptionSummaryActivity.class);
                intent2.putExtra("membershipPlanId", subscriptionSummaryActivity.membershipPlanId);
                intent2.putExtra("isFromSignUp", false);
                intent2.putExtra("enableCoupon", false);
                intent2.putExtra("subscriptionId", subscriptionSummaryActivity.subscriptionId);
                intent2.putExtra("trainerId", subscriptionSummaryActivity.trainerId);
                intent2.putExtra("navBarTitle", "Payment Details");
                subscriptionSummaryActivity.startActivity(intent2);
                return;
            case 5:
                subscriptionSummaryActivity.submitSubscriptionOrder();
                return;
            default:
                // Any exception from dismissing, such as when no dialog is held, is swallowed, so
                // this click can never crash the screen.
                try {
                    AppUiUtils.dialog.dismiss();
                    return;
                } catch (Exception e) {
                    return;
                }
        }
    }
}
