/*
 * Binds each subscription in a list to a card row: onCreateViewHolder inflates the cell layout,
 * and onBindViewHolder fills that row's views from one FCCustomerSubscriptionDO. These are plan
 * name, category, period, price, dates, trainer, session count, payment status and freeze
 * controls. Several sections show or hide based on static flags and the package name held by
 * AppApplication, as well as on the subscription's own fields. Each clickable view gets its row
 * position as a tag and a SubscriptionCellClickListener built with this adapter and a fixed action
 * index. Any exception while binding is logged, and the rest of that row's binding is skipped.
 */
package com.zaldeto.arccustomerapp.view.dashboard.subscriptions;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.fitnesscenter.memberships.FCCustomerSubscriptionDO;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.ydl.world88.R;

import java.util.List;

public final class SubscriptionAdapter extends RecyclerView.Adapter {
    public Intent intent;
    /**
     * Raw list read by adapter position; each element is cast to FCCustomerSubscriptionDO, and its
     * size is the item count.
     */
    public final List subscriptions;
    public final Context context;
    public final SubscriptionSheetFragment sheet;

    public SubscriptionAdapter(SubscriptionSheetFragment sheet, List plans, Context context) {
        this.sheet = sheet;
        this.subscriptions = plans;
        this.context = context;
    }

    /**
     * Returns false for null, empty, or "None" in any letter case, and also for "0" when checkZero
     * is true. For example, "0" gives false with checkZero true and true with checkZero false.
     * Values are not trimmed, so " " counts as set.
     */
    public final boolean isSet(String value, boolean checkZero) {
        if (value == null)
            return false;
        if (value.equalsIgnoreCase("") || value.equalsIgnoreCase("None"))
            return false;
        if (checkZero && value.equalsIgnoreCase("0"))
            return false;
        return true;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns SubscriptionCellViewHolder
        // instances.
        SubscriptionCellViewHolder vh = (SubscriptionCellViewHolder) holder;
        try {
            // A non-FCCustomerSubscriptionDO element throws ClassCastException here, which the
            // catch at the end logs.
            FCCustomerSubscriptionDO membership = (FCCustomerSubscriptionDO) subscriptions.get(position);
            vh.planNameText.setText(membership.getMembershipPlanName());

            // Category
            if(AppApplication.packageName.equalsIgnoreCase("com.ydl.happybodymindsoul") || AppApplication.packageName.equalsIgnoreCase("com.ydl.sixamclub") || AppApplication.packageName.equalsIgnoreCase("com.ydl.vitabite")){
                // For these package names the category view is hidden, though its text is still
                // set just below.
                AppUiUtils.hideViews(vh.categoryText);
            }

            vh.categoryText.setText(membership.getCategory());

            // Unit and period are joined with a single space, in that order.
            vh.periodText.setText(membership.getPlanPeriodUnit()+" "+membership.getPlanPeriod());
            SpannableStringBuilder validity = new SpannableStringBuilder();
            // A limiter counts as present when it is non-null and not exactly empty; it is not
            // trimmed.
            boolean isClassLimitExists = membership.getClassLimiter() != null && !membership.getClassLimiter().equalsIgnoreCase("");
            if (isClassLimitExists) {
                validity.append("Max slot bookings in a"+membership.getPlanPeriodUnit()+" "+membership.getPlanPeriod()+": ");
                validity.append(membership.getClassLimiter());
                // The bold span covers only the appended limiter value at the end of the builder,
                // so a limiter of "8" bolds just the last character.
                validity.setSpan(new StyleSpan(Typeface.BOLD), validity.length() - membership.getClassLimiter().length(), validity.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            // payment status
            boolean isPaymentPending = membership.getDisplayPaymentStatus() != null && !membership.getDisplayPaymentStatus().trim().equalsIgnoreCase("Pending");
            // The status text is shown only when the display payment status is non-null and, after
            // trimming, is not "Pending" in any case. For example, "Paid" shows it, while "
            // pending " or null hides it.
            if (isPaymentPending) {
                AppUiUtils.showViews(vh.statusText);
                vh.statusText.setText(membership.getDisplayStatus());
            } else {
                AppUiUtils.hideViews(vh.statusText);
            }

            // Total Price
            String currencySymbol = AppUiUtils.getCurrencySymbol(membership.getCurrencyUnicode());
            // The currency symbol is placed directly before the total price with no space between
            // them.
            vh.priceText.setText(currencySymbol + membership.getTotalPrice());

            // Dates
            if (membership.getStartDate() != null && !membership.getStartDate().trim().equalsIgnoreCase("") && membership.getEndDate() != null && !membership.getEndDate().trim().equalsIgnoreCase("")) {
                // This branch is reached only when both dates are non-blank after trimming.
                // Otherwise the branches fall back to whichever single date is present, then to an
                // empty string so a recycled row never keeps an old date.
                vh.datesText.setText(membership.getStartDate() + " to " + membership.getEndDate());
            } else if (membership.getStartDate() != null && !membership.getStartDate().trim().equalsIgnoreCase("")) {
                vh.datesText.setText("Start Date - " + membership.getStartDate());
            } else if (membership.getEndDate() != null && !membership.getEndDate().trim().equalsIgnoreCase("")) {
                vh.datesText.setText("End Date - " + membership.getEndDate());
            } else {
                vh.datesText.setText("");
            }

            // Trainer
            if (membership.getTrainerId() != null && !membership.getTrainerId().trim().equalsIgnoreCase("") && membership.getTrainerName() != null && !membership.getTrainerName().trim().equalsIgnoreCase("")) {
                // The trainer section needs both a non-blank trainer id and a non-blank trainer
                // name.
                AppUiUtils.showViews(vh.trainerLayout);
                vh.trainerNameText.setText(membership.getTrainerName().trim());

                // A null picture, or one equal after trimming to the fixed base path string,
                // counts as no picture and hides the image view.
                if (membership.getTrainerProfilePic() != null && !membership.getTrainerProfilePic().trim().equalsIgnoreCase("https://www.studio-portal.example/static/")) {
                    AppUiUtils.loadImage(context,vh.trainerImage,membership.getTrainerProfilePic());
                } else {
                    AppUiUtils.hideViews(vh.trainerImage);
                }

            } else {
                AppUiUtils.hideViews(vh.trainerLayout);
            }

            // No of sessions
            if (membership.getNoOfSession() != null && !membership.getNoOfSession().trim().equalsIgnoreCase("") && !membership.getNoOfSession().trim().equalsIgnoreCase("0")) {
                // A blank value or "0" hides the view; "12" shows "12 Session".
                AppUiUtils.showViews(vh.sessionsText);
                vh.sessionsText.setText(membership.getNoOfSession() + " Session");
            } else {
                AppUiUtils.hideViews(vh.sessionsText);
            }

            // payment status
            switch (membership.getPaymentStatus()) {
                // A null payment status throws inside this switch and is caught below, so nothing
                // after it is bound. Codes other than these five leave the text and colours from
                // the row's previous binding.
                case "PI":
                    vh.paymentStatusText.setText("View Payment Details");
                    vh.paymentStatusText.setTextColor(context.getResources().getColor(R.color.blue));
                    vh.paymentStatusBar.setBackgroundColor(context.getResources().getColor(R.color.blue));
                    break;
                case "FL":
                    vh.paymentStatusText.setText("Payment Failed >");
                    vh.paymentStatusText.setTextColor(context.getResources().getColor(R.color.paymentFailed));
                    vh.paymentStatusBar.setBackgroundColor(context.getResources().getColor(R.color.paymentFailed));
                    break;
                case "PD":
                    vh.paymentStatusText.setText("Payment Pending >");
                    vh.paymentStatusText.setTextColor(context.getResources().getColor(R.color.paymentPending));
                    vh.paymentStatusBar.setBackgroundColor(context.getResources().getColor(R.color.paymentPending));
                    break;
                case "CN":
                    vh.paymentStatusText.setText("Payment Cancelled >");
                    vh.paymentStatusText.setTextColor(context.getResources().getColor(R.color.paymentFailed));
                    vh.paymentStatusBar.setBackgroundColor(context.getResources().getColor(R.color.paymentFailed));
                    break;
                case "WF":
                    vh.paymentStatusText.setText("Payment Write Off");
                    vh.paymentStatusText.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                    vh.paymentStatusBar.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
                    break;
            }

            // With the flag on, the trainer layout keeps whatever visibility the trainer check
            // above gave it, and the actions layout is shown. With it off, both are hidden.
            if (AppApplication.showTrainerSection) {
                if (vh.trainerLayout.getVisibility() == View.VISIBLE)
                    AppUiUtils.showViews(vh.trainerLayout);
                else
                    AppUiUtils.hideViews(vh.trainerLayout);

                AppUiUtils.showViews(vh.actionsLayout);
            } else {
                AppUiUtils.hideViews(vh.trainerLayout, vh.actionsLayout);
            }

            // Needs both the feature flag and the subscription fields to show freeze controls.
            if (AppApplication.canFreezeSubscription) {
                // A null freeze flag or null freeze days leaves the layout shown; it hides only when
                // there is no ongoing freeze and zero freeze days.
                if ("False".equalsIgnoreCase(membership.getIsOnGoingFreeze()) && "0".equalsIgnoreCase(membership.getFreezeDaysUnits()))
                    AppUiUtils.hideViews(vh.freezeLayout);
                else
                    AppUiUtils.showViews(vh.freezeLayout);

                // Check Freeze:
                if (isSet(membership.getIsOnGoingFreeze(), false) && membership.getIsOnGoingFreeze().equalsIgnoreCase("True")) {
                    // An ongoing freeze ("True", any case) takes priority and shows only the
                    // unfreeze button.
                    AppUiUtils.hideViews(vh.freezeButton);
                    AppUiUtils.showViews(vh.unfreezeButton);
                } else if (isSet(membership.getFreezeDaysUnits(), true)) {
                    // Otherwise, freeze days that are set and not "0" show only the freeze button.
                    // If neither case holds, both buttons keep their previous visibility.
                    AppUiUtils.hideViews(vh.unfreezeButton);
                    AppUiUtils.showViews(vh.freezeButton);
                }
            } else
                AppUiUtils.hideViews(vh.freezeLayout);

            // The more-actions view appears only for these two package names, and then only under
            // the same non-Pending display status test used for the status text.
            if (AppApplication.packageName.equalsIgnoreCase("com.ydl.livefitlife") || AppApplication.packageName.equalsIgnoreCase("com.ydl.customeruniversal")) {

                if (membership.getDisplayPaymentStatus() != null && !membership.getDisplayPaymentStatus().trim().equalsIgnoreCase("Pending"))
                    AppUiUtils.showViews(vh.moreActionView);
                else
                    AppUiUtils.hideViews(vh.moreActionView);

            } else
                AppUiUtils.hideViews(vh.moreActionView);

            // Each view's tag carries the row position, and each listener gets a distinct index
            // from 0 to 5 so one listener class can tell which view was tapped. These are set on
            // every bind, so recycled rows get the current position.
            vh.cellView.setTag(position);
            vh.cellView.setOnClickListener(new SubscriptionCellClickListener(this, 0));
            vh.paymentStatusText.setTag(position);
            vh.paymentStatusText.setOnClickListener(new SubscriptionCellClickListener(this, 1));
            vh.trainerLayout.setTag(position);
            vh.trainerLayout.setOnClickListener(new SubscriptionCellClickListener(this, 2));
            vh.freezeButton.setTag(position);
            vh.freezeButton.setOnClickListener(new SubscriptionCellClickListener(this, 3));
            vh.unfreezeButton.setTag(position);
            vh.unfreezeButton.setOnClickListener(new SubscriptionCellClickListener(this, 4));
            vh.moreActionView.setTag(position);
            vh.moreActionView.setOnClickListener(new SubscriptionCellClickListener(this, 5));
        } catch (Exception e) {
            // Only the exception's localized message is logged; this row's binding from the
            // failing step onward is skipped.
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view is inflated against the parent for layout params but not attached, since
        // RecyclerView attaches it itself.
        View v = LayoutInflater.from(context).inflate(R.layout.user_subscription_cell_new, parent, false);
        return new SubscriptionCellViewHolder(this, v);
    }

    @Override
    public int getItemCount() {
        // A null plans list throws here, so the list must be assigned before the adapter is used.
        return subscriptions.size();
    }

}
