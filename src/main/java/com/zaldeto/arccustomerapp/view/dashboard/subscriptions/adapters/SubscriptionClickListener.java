/*
 * Handles taps on rows of a customer's subscription list, where several controls per row share
 * this class and are told apart by a click type number. Each branch reads the row position from
 * the tapped view's Integer tag and fetches the subscription from the adapter's list. Types 0 to 2
 * and the default open other screens through the adapter's context. Types 3 and 4 hand freeze and
 * unfreeze to the adapter's listener, which must be a UserSubscriptionsActivity. Types 0 to 2
 * store their intent in the adapter's intent field, so each such click replaces the intent that
 * was there.
 */
package com.zaldeto.arccustomerapp.view.dashboard.subscriptions.adapters;

import android.content.Intent;
import android.view.View;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.fitnesscenter.memberships.FCCustomerSubscriptionDO;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.TrainerProfileActivity;
import com.zaldeto.arccustomerapp.view.dashboard.subscriptions.SubscriptionSummaryActivity;
import com.zaldeto.arccustomerapp.view.dashboard.subscriptions.UserSubscriptionsActivity;

public final class SubscriptionClickListener implements View.OnClickListener {

    public final int clickType;
    public final SubscriptionAdapter adapter;

    public SubscriptionClickListener(SubscriptionAdapter adapter, int clickType) {
        this.clickType = clickType;
        this.adapter = adapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        // Types 0 and 1 behave the same. When AppApplication.showSubscriptionBuyPrice is false
        // they do nothing, and the tag is not even read.
        switch (this.clickType) {
            case 0:
                if (AppApplication.showSubscriptionBuyPrice) {
                    int position = (Integer) v.getTag();
                    SubscriptionAdapter subscriptionAdapter = this.adapter;
                    FCCustomerSubscriptionDO customerSubscriptionDO = (FCCustomerSubscriptionDO) subscriptionAdapter.subscriptions.get(position);
                    subscriptionAdapter.intent = new Intent(subscriptionAdapter.context, SubscriptionSummaryActivity.class);
                    subscriptionAdapter.intent.putExtra("navBarTitle", "Payment Details");
                    subscriptionAdapter.intent.putExtra("purchasedSub", true);
                    subscriptionAdapter.intent.putExtra("membershipPlanId", customerSubscriptionDO.getMembershipPlanId());
                    subscriptionAdapter.intent.putExtra("subscriptionId", customerSubscriptionDO.getSubscriptionId());
                    subscriptionAdapter.intent.putExtra("enableCoupon", false);
                    subscriptionAdapter.context.startActivity(subscriptionAdapter.intent);
                    return;
                }
                return;
            case 1:
                if (AppApplication.showSubscriptionBuyPrice) {
                    int position = (Integer) v.getTag();
                    SubscriptionAdapter subscriptionAdapter = this.adapter;
                    FCCustomerSubscriptionDO customerSubscriptionDO = (FCCustomerSubscriptionDO) subscriptionAdapter.subscriptions.get(position);
                    subscriptionAdapter.intent = new Intent(subscriptionAdapter.context, SubscriptionSummaryActivity.class);
                    subscriptionAdapter.intent.putExtra("navBarTitle", "Payment Details");
                    subscriptionAdapter.intent.putExtra("purchasedSub", true);
                    subscriptionAdapter.intent.putExtra("membershipPlanId", customerSubscriptionDO.getMembershipPlanId());
                    subscriptionAdapter.intent.putExtra("subscriptionId", customerSubscriptionDO.getSubscriptionId());
                    subscriptionAdapter.intent.putExtra("enableCoupon", false);
                    subscriptionAdapter.context.startActivity(subscriptionAdapter.intent);
                    return;
                }
                return;
            case 2: {
                int position = (Integer) v.getTag();
                SubscriptionAdapter subscriptionAdapter = this.adapter;
                FCCustomerSubscriptionDO customerSubscriptionDO = (FCCustomerSubscriptionDO) subscriptionAdapter.subscriptions.get(position);
                subscriptionAdapter.intent = new Intent(subscriptionAdapter.context, TrainerProfileActivity.class);
                // The key is "TrainerId" with a capital T, unlike the "trainerId" key used for
                // summary screens; extra keys are case-sensitive, so the profile screen has to
                // read this exact spelling.
                subscriptionAdapter.intent.putExtra("TrainerId", customerSubscriptionDO.getTrainerId());
                subscriptionAdapter.context.startActivity(subscriptionAdapter.intent);
                return;
            }
            case 3: {
                int position = (Integer) v.getTag();
                SubscriptionAdapter subscriptionAdapter = this.adapter;
                FCCustomerSubscriptionDO customerSubscriptionDO = (FCCustomerSubscriptionDO) subscriptionAdapter.subscriptions.get(position);
                String subscriptionId = customerSubscriptionDO.getSubscriptionId();
                String freezePrice = customerSubscriptionDO.getFreezePrice();
                customerSubscriptionDO.getOnGoingFreezeDays();
                String freezeDaysUnits = customerSubscriptionDO.getFreezeDaysUnits();
                // The cast throws ClassCastException unless the adapter's listener is a
                // UserSubscriptionsActivity. The dialog receives the subscription id, freeze price
                // and freeze units and is shown by that activity.
                UserSubscriptionsActivity activity = (UserSubscriptionsActivity) subscriptionAdapter.listener;
                activity.showFreezeDialog(subscriptionId, freezePrice, freezeDaysUnits);
                return;
            }
            case 4: {
                int position = (Integer) v.getTag();
                SubscriptionAdapter subscriptionAdapter = this.adapter;
                FCCustomerSubscriptionDO customerSubscriptionDO = (FCCustomerSubscriptionDO) subscriptionAdapter.subscriptions.get(position);
                String subscriptionId = customerSubscriptionDO.getSubscriptionId();
                customerSubscriptionDO.getFreezePrice();
                customerSubscriptionDO.getOnGoingFreezeDays();
                customerSubscriptionDO.getFreezeDaysUnits();
                UserSubscriptionsActivity activity = (UserSubscriptionsActivity) subscriptionAdapter.listener;
                // Unfreezing passes only the subscription id; the same listener cast applies.
                activity.unfreezeSubscription(subscriptionId);
                return;
            }
            // Any type below 0 or above 4 opens the summary screen with screenType "Renew" for
            // this subscription's plan and trainer. It always sends isFromSignUp true, an empty
            // batch id and the subscription's end date.
            default: {
                int position = (Integer) v.getTag();
                SubscriptionAdapter subscriptionAdapter = this.adapter;
                FCCustomerSubscriptionDO customerSubscriptionDO = (FCCustomerSubscriptionDO) subscriptionAdapter.subscriptions.get(position);
                Intent intent = new Intent(subscriptionAdapter.context, SubscriptionSummaryActivity.class);
                intent.putExtra("trainerId", customerSubscriptionDO.getTrainerId());
                intent.putExtra("screenType", "Renew");
                intent.putExtra("isFromSignUp", true);
                intent.putExtra("purchasedSub", true);
                intent.putExtra("membershipPlanId", customerSubscriptionDO.getMembershipPlanId());
                intent.putExtra("batchId", "");
                intent.putExtra("endDate", customerSubscriptionDO.getEndDate());
                subscriptionAdapter.context.startActivity(intent);
                return;
            }
        }
    }
}
