/*
 * Handles taps on buttons in a subscription row, with actionId choosing the action for this
 * listener instance. Each branch reads the row position from the tapped view's tag and looks up
 * that FCCustomerSubscriptionDO in the adapter's list. It then either opens a screen with that
 * subscription's ids as extras, or calls back into UserSubscriptionsActivity through
 * adapter.sheet.listener to freeze or unfreeze. Cases 0 and 1 run identical payment-details code.
 * Any id other than 0–4 opens the renew flow.
 */
package com.zaldeto.arccustomerapp.view.dashboard.subscriptions;

import android.content.Intent;
import android.view.View;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.fitnesscenter.memberships.FCCustomerSubscriptionDO;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.TrainerProfileActivity;

public final class SubscriptionCellClickListener implements View.OnClickListener {
    public final int actionId;
    /**
     * Provides the context used to start screens, the subscriptions list indexed by tag position,
     * and the sheet whose listener receives freeze and unfreeze calls.
     */
    public final SubscriptionAdapter adapter;

    @Override
    public final void onClick(View view) {
        int id = actionId;
        SubscriptionAdapter adapter = this.adapter;
        switch (id) {
            case 0:
                // When this app-wide flag is false, the tap does nothing.
                if (AppApplication.showSubscriptionBuyPrice) {
                    // The tag must be an Integer position. A missing tag fails on unboxing with a
                    // NullPointerException, and any other type throws a ClassCastException.
                    int position = (Integer) view.getTag();
                    FCCustomerSubscriptionDO subscription = (FCCustomerSubscriptionDO) adapter.subscriptions.get(position);
                    // The intent is kept in the adapter's shared field and replaces any earlier
                    // one.
                    adapter.intent = new Intent(adapter.context, SubscriptionSummaryActivity.class);
                    adapter.intent.putExtra("navBarTitle", "Payment Details");
                    adapter.intent.putExtra("membershipPlanId", subscription.getMembershipPlanId());
                    adapter.intent.putExtra("subscriptionId", subscription.getSubscriptionId());
                    adapter.intent.putExtra("enableCoupon", false);
                    adapter.context.startActivity(adapter.intent);
                }
                break;
            case 1:
                if (AppApplication.showSubscriptionBuyPrice) {
                    int position = (Integer) view.getTag();
                    FCCustomerSubscriptionDO subscription = (FCCustomerSubscriptionDO) adapter.subscriptions.get(position);
                    adapter.intent = new Intent(adapter.context, SubscriptionSummaryActivity.class);
                    adapter.intent.putExtra("navBarTitle", "Payment Details");
                    adapter.intent.putExtra("membershipPlanId", subscription.getMembershipPlanId());
                    adapter.intent.putExtra("subscriptionId", subscription.getSubscriptionId());
                    adapter.intent.putExtra("enableCoupon", false);
                    adapter.context.startActivity(adapter.intent);
                }
                break;
            case 2:
                // These locals are declared in case 2 and reassigned by the later cases, because
                // all cases of the switch share one scope.
                int position = (Integer) view.getTag();
                FCCustomerSubscriptionDO subscription = (FCCustomerSubscriptionDO) adapter.subscriptions.get(position);
                adapter.intent = new Intent(adapter.context, TrainerProfileActivity.class);
                adapter.intent.putExtra("TrainerId", subscription.getTrainerId());
                adapter.context.startActivity(adapter.intent);
                break;
            case 3:
                position = (Integer) view.getTag();
                subscription = (FCCustomerSubscriptionDO) adapter.subscriptions.get(position);
                subscription.getOnGoingFreezeDays();
                ((UserSubscriptionsActivity) adapter.sheet.listener).showFreezeDialog(subscription.getSubscriptionId(),
                    subscription.getFreezePrice(), subscription.getFreezeDaysUnits());
                break;
            case 4:
                position = (Integer) view.getTag();
                subscription = (FCCustomerSubscriptionDO) adapter.subscriptions.get(position);
                subscription.getFreezePrice();
                subscription.getOnGoingFreezeDays();
                subscription.getFreezeDaysUnits();
                ((UserSubscriptionsActivity) adapter.sheet.listener).unfreezeSubscription(subscription.getSubscriptionId());
                break;
            default:
                position = (Integer) view.getTag();
                subscription = (FCCustomerSubscriptionDO) adapter.subscriptions.get(position);
                // Unlike the other cases, this intent stays local and is not stored on the
                // adapter.
                Intent intent = new Intent(adapter.context, SubscriptionSummaryActivity.class);
                intent.putExtra("screenType", "Renew");
                intent.putExtra("trainerId", subscription.getTrainerId());
                // Renewal reuses the sign-up flow with an empty batch id and passes the current
                // end date along.
                intent.putExtra("isFromSignUp", true);
                intent.putExtra("membershipPlanId", subscription.getMembershipPlanId());
                intent.putExtra("batchId", "");
                intent.putExtra("endDate", subscription.getEndDate());
                adapter.context.startActivity(intent);
        }
    }

    public SubscriptionCellClickListener(SubscriptionAdapter adapter, int id) {
        this.actionId = id;
        this.adapter = adapter;
    }
}
