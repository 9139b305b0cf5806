/*
 * Handles taps on a membership plan row. It reads the row position from the tapped view's Integer
 * tag, looks up the plan in the adapter's list and starts a screen through the adapter's context.
 * The card and info label (types 0 and 1) both open the plan detail screen. Any other type is the
 * buy button, whose result depends on the package name and the adapter's paymentEnabled value.
 * onBindViewHolder must have set the tag before a click arrives.
 */
package com.zaldeto.arccustomerapp.view.dashboard.subscriptions.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.fitnesscenter.memberships.MembershipPlanDO;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.general.ArcWebViewActivity;
import com.zaldeto.arccustomerapp.view.dashboard.settings.ContactActivity;
import com.zaldeto.arccustomerapp.view.dashboard.subscriptions.SubscriptionSummaryActivity;
import com.zaldeto.arccustomerapp.view.dashboard.subscriptions.UserSubscriptionDetailActivity;

public final class MembershipPlanClickListener implements View.OnClickListener {

    /**
     * 0 and 1 open plan details; every other value runs the buy-button branch.
     */
    public final int clickType;
    public final MembershipPlanAdapter adapter;

    public MembershipPlanClickListener(MembershipPlanAdapter adapter, int clickType) {
        this.clickType = clickType;
        this.adapter = adapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        switch (this.clickType) {
            case 0: {
                // Unboxing throws if the view has no tag; the position is the one stored at the
                // row's last bind.
                int position = (Integer) v.getTag();
                MembershipPlanAdapter planAdapter = this.adapter;
                MembershipPlanDO membershipPlanDO = (MembershipPlanDO) planAdapter.plans.get(position);
                Intent intent = new Intent(planAdapter.context, UserSubscriptionDetailActivity.class);
                intent.putExtra("membershipId", membershipPlanDO.getMembershipPlanId());
                intent.putExtra("trainerId", planAdapter.trainerId);
                intent.putExtra("isFromSignUp", planAdapter.isFromSignUp);
                intent.putExtra("batchId", planAdapter.batchId);
                intent.putExtra("isPaymentEnabled", planAdapter.paymentEnabled);
                intent.putExtra("buySubscription", true);
                planAdapter.context.startActivity(intent);
                return;
            }
            case 1: {
                int position = (Integer) v.getTag();
                MembershipPlanAdapter planAdapter = this.adapter;
                MembershipPlanDO membershipPlanDO = (MembershipPlanDO) planAdapter.plans.get(position);
                Intent intent = new Intent(planAdapter.context, UserSubscriptionDetailActivity.class);
                intent.putExtra("membershipId", membershipPlanDO.getMembershipPlanId());
                intent.putExtra("trainerId", planAdapter.trainerId);
                intent.putExtra("isFromSignUp", planAdapter.isFromSignUp);
                intent.putExtra("batchId", planAdapter.batchId);
                intent.putExtra("isPaymentEnabled", planAdapter.paymentEnabled);
                intent.putExtra("buySubscription", true);
                planAdapter.context.startActivity(intent);
                return;
            }
            default: {
                int position = (Integer) v.getTag();
                MembershipPlanAdapter planAdapter = this.adapter;
                MembershipPlanDO membershipPlanDO = (MembershipPlanDO) planAdapter.plans.get(position);
                // Buy button, in order: one package always opens the contact screen. Otherwise a
                // payment value other than "1" shows a payments-disabled alert, except for one
                // package that opens a web view of a QR image. A value of "1" opens the
                // subscription summary.
                if (!AppApplication.packageName.equalsIgnoreCase("com.ydl.nutritionholicdietclinic")) {
                    if (planAdapter.paymentEnabled == null || !planAdapter.paymentEnabled.equals("1")) {
                        if (!AppApplication.packageName.equalsIgnoreCase("com.ydl.yoursgym")) {
                            AppUiUtils.showAlertDialog(planAdapter.context, "Contact your Fitness Center for more info on online payments", "Online Payments Disabled");
                            return;
                        }
                        Context context = planAdapter.context;
                        Intent intent = new Intent(context, ArcWebViewActivity.class);
                        String privacyPolicyUrl = AppConstants.privacyPolicyUrl;
                        // A fixed image URL is set first and replaced by the adapter's qrCodeUrl
                        // when that is non-empty, since a second putExtra with the same key
                        // overwrites the first.
                        intent.putExtra("url", "https://assets.example/static/QR_CODE.jpg");
                        String qr = planAdapter.qrCodeUrl;
                        if (!qr.isEmpty()) {
                            intent.putExtra("url", qr);
                        }
                        intent.putExtra("screenTitle", "Scan QR Code");
                        context.startActivity(intent);
                        return;
                    }
                    // The plan id goes under the key membershipPlanId here, while the detail
                    // screen receives it under membershipId.
                    Intent intent = new Intent(planAdapter.context, SubscriptionSummaryActivity.class);
                    intent.putExtra("trainerId", planAdapter.trainerId);
                    intent.putExtra("isFromSignUp", planAdapter.isFromSignUp);
                    intent.putExtra("membershipPlanId", membershipPlanDO.getMembershipPlanId());
                    intent.putExtra("batchId", planAdapter.batchId);
                    planAdapter.context.startActivity(intent);
                    return;
                }
                planAdapter.context.startActivity(new Intent(planAdapter.context, ContactActivity.class));
                return;
            }
        }
    }
}
