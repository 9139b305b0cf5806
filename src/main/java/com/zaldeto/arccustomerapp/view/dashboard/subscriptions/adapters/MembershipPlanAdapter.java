/*
 * Fills a RecyclerView with membership plan cards, one per list element, each held by a
 * MembershipPlanViewHolder. Binding sets name, category, duration and price, then chooses how the
 * buy button looks from string resources, the application package name and the paymentEnabled
 * value. Each bound row tags its card, info label and buy button with its position and gives each
 * one a MembershipPlanClickListener. That listener reads this adapter's public fields at click
 * time, so those fields are state shared between the two classes.
 */
package com.zaldeto.arccustomerapp.view.dashboard.subscriptions.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.libraries.ViewInflater;
import com.zaldeto.arccustomerapp.model.fitnesscenter.memberships.MembershipPlanDO;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.ydl.world88.R;

import java.util.List;

/**
 * The list is raw-typed; elements are cast to MembershipPlanDO both while binding and in the click
 * listener, so any other element type throws at those points.
 */
public final class MembershipPlanAdapter extends RecyclerView.Adapter {
    public final String batchId;
    public final boolean isFromSignUp;
    public final String paymentEnabled;
    public boolean hidePrices = false;
    /**
     * The constructor always replaces this empty default with its argument; the listener calls
     * isEmpty() on it in its QR branch, so a null argument would throw there.
     */
    public String qrCodeUrl = "";
    public final Context context;
    public final List plans;
    public final String trainerId;

    /**
     * The argument order differs from the field order. paymentEnabled counts as on only when it
     * equals "1"; null or any other value takes the payment-disabled path here and in the
     * listener.
     */
    public MembershipPlanAdapter(List plans, boolean hidePrices, String paymentEnabled, String trainerId, boolean fromSignUp, String batchId, FragmentActivity fragmentActivity, String qrCodeUrl) {
        this.plans = plans;
        this.hidePrices = hidePrices;
        this.paymentEnabled = paymentEnabled;
        this.trainerId = trainerId;
        this.isFromSignUp = fromSignUp;
        this.batchId = batchId;
        this.context = fragmentActivity;
        this.qrCodeUrl = qrCodeUrl;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        final MembershipPlanViewHolder membershipViewHolder = (MembershipPlanViewHolder) viewHolder;
        // Any failure while binding is caught and logged; the row's prices and buy button are then
        // hidden so a recycled row does not show the previous plan's data.
        try {
            MembershipPlanDO membershipPlanDO = (MembershipPlanDO) plans.get(position);
            membershipViewHolder.title.setText(membershipPlanDO.getPlanName());
            // Five package names hide the category label and every other package shows it, so a
            // recycled row that arrives with the label hidden gets it back.
            if (AppApplication.packageName.equalsIgnoreCase("com.ydl.livefitlife")
                    || AppApplication.packageName.equalsIgnoreCase("com.ydl.happybodymindsoul")
                    || AppApplication.packageName.equalsIgnoreCase("com.ydl.oneuppilates")
                    || AppApplication.packageName.equalsIgnoreCase("com.ydl.sixamclub")
                    || AppApplication.packageName.equalsIgnoreCase("com.ydl.vitabite")) {
                AppUiUtils.hideViews(membershipViewHolder.type);
            } else {
                AppUiUtils.setViewsVisible(membershipViewHolder.type);
            }
            membershipViewHolder.type.setText(membershipPlanDO.getCategory());
            // Joins period units, a space and period length in that order, e.g. values "3" and
            // "Months" give "Duration : 3 Months".
            membershipViewHolder.tenure.setText("Duration : " + membershipPlanDO.getPlanPeriodUnits() + " " + membershipPlanDO.getPlanPeriodLength());
            String discountPrice = ((MembershipPlanDO) plans.get(position)).getDiscountPrice();
            String currencyUnicode = AppUiUtils.getCurrencySymbol(membershipPlanDO.getCurrencyUnicode());
            // An empty string, "0" or "None" means there is no discount, and the plain price is
            // shown. For example, discount "799" on price "999" shows 799 with 999 struck through.
            // A null discount is treated the same way.
            if (discountPrice == null || discountPrice.equals("") || discountPrice.equals("0") || discountPrice.equals("None")) {
                membershipViewHolder.newPrice.setText(currencyUnicode + ((MembershipPlanDO) plans.get(position)).getPlanPrice());
                // The old price has to be reset on every bind because rows are recycled.
                membershipViewHolder.oldPrice.setVisibility(View.GONE);
            } else {
                membershipViewHolder.newPrice.setText(currencyUnicode.concat(discountPrice));
                membershipViewHolder.oldPrice.setVisibility(View.VISIBLE);
                membershipViewHolder.oldPrice.setText(currencyUnicode + ((MembershipPlanDO) plans.get(position)).getPlanPrice());
                // OR-ing adds the strike-through while keeping whatever paint flags the TextView
                // already had.
                membershipViewHolder.oldPrice.setPaintFlags(membershipViewHolder.oldPrice.getPaintFlags() | 16);
            }
            // Checked after both price branches, so it overrides the visibility those branches
            // just set.
            if (hidePrices) {
                AppUiUtils.hideViews(membershipViewHolder.oldPrice, membershipViewHolder.newPrice);
            }
            // Buy button rules from string resources: HIDE_PAYMENT_DISABLED_BUTTON equal to "1"
            // hides the button and may show the contact label. Otherwise HIDE_PAYMENT equal to "0"
            // shows it in a disabled form or a buy form depending on paymentEnabled, and any other
            // HIDE_PAYMENT value hides it.
            if (context.getResources().getString(R.string.HIDE_PAYMENT_DISABLED_BUTTON).equalsIgnoreCase("1")) {
                AppUiUtils.hideViews(membershipViewHolder.buyButton);
                if (context.getResources().getString(R.string.IS_HERBALIFE).equals("0")) {
                    AppUiUtils.setViewsVisible(membershipViewHolder.contactForPayment);
                }
            } else {
                if (context.getResources().getString(R.string.HIDE_PAYMENT).equalsIgnoreCase("0")) {
                    // When payment is off, the button stays visible but is restyled grey with a
                    // label picked by package name; the listener's buy branch decides what a tap
                    // does for that package.
                    if (paymentEnabled == null || !paymentEnabled.equals("1")) {
                        AppUiUtils.setViewsVisible(membershipViewHolder.buyButton);
                        if (AppApplication.packageName.equalsIgnoreCase("com.ydl.nutritionholicdietclinic")) {
                            membershipViewHolder.buyButton.setText("Contact Us");
                        } else if (AppApplication.packageName.equalsIgnoreCase("com.ydl.yoursgym")) {
                            membershipViewHolder.buyButton.setText("View QR Code");
                        } else if (AppApplication.packageName.equalsIgnoreCase("com.ydl.btf")) {
                            membershipViewHolder.buyButton.setText("Join Now");
                        } else {
                            membershipViewHolder.buyButton.setText("Payment Disabled");
                        }
                        membershipViewHolder.buyButton.setTextColor(Color.parseColor("#000000"));


                        // The cast below works only if this resource inflates as a
                        // GradientDrawable; otherwise the ClassCastException lands in the catch
                        // block, which hides the prices and the buy button.
                        membershipViewHolder.buyButton.setBackgroundResource(R.drawable.rounded_corners);
                        membershipViewHolder.buyButton.setPadding(20, 20, 20, 20);
                        ((GradientDrawable) membershipViewHolder.buyButton.getBackground()).setColor(ContextCompat.getColor(context, R.color.lightBgGray));
                    } else {
                        AppUiUtils.setViewsVisible(membershipViewHolder.buyButton);
                        membershipViewHolder.buyButton.setText(context.getResources().getString(R.string.lbl_buy));
                    }
                } else {
                    AppUiUtils.hideViews(membershipViewHolder.buyButton);
                }
            }
            // The listener looks the plan up from these tags at click time. Type 0 is the card, 1
            // the info label and 2 the buy button, and new listener objects are attached on every
            // bind.
            membershipViewHolder.container.setTag(Integer.valueOf(position));
            membershipViewHolder.container.setOnClickListener(new MembershipPlanClickListener(MembershipPlanAdapter.this, 0));
            membershipViewHolder.info.setTag(Integer.valueOf(position));
            membershipViewHolder.info.setOnClickListener(new MembershipPlanClickListener(MembershipPlanAdapter.this, 1));
            membershipViewHolder.buyButton.setTag(Integer.valueOf(position));
            membershipViewHolder.buyButton.setOnClickListener(new MembershipPlanClickListener(MembershipPlanAdapter.this, 2));
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
            AppUiUtils.hideViews(membershipViewHolder.oldPrice, membershipViewHolder.newPrice, membershipViewHolder.buyButton);
            // Tags are still set so that any listener left from an earlier bind of this recycled
            // view resolves to this row's position.
            membershipViewHolder.container.setTag(Integer.valueOf(position));
            membershipViewHolder.info.setTag(Integer.valueOf(position));
            membershipViewHolder.buyButton.setTag(Integer.valueOf(position));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is not used, so every row uses the membership item layout.
        View inflateGymMembership = ViewInflater.inflate(parent, R.layout.gym_membership_item, parent, false);
        return new MembershipPlanViewHolder(inflateGymMembership);
    }

    @Override
    public int getItemCount() {
        // The list is read on each call, so changes to it need a RecyclerView notify call before
        // the rows update.
        return plans.size();
    }
}
