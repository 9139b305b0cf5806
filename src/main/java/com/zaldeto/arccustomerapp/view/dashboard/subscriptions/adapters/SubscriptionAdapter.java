/*
 * Binds a list of customer membership subscriptions into RecyclerView rows and caps the count at
 * two. onCreateViewHolder inflates one cell layout per row. onBindViewHolder reads the
 * subscription at the given position and sets each view's text, colour and visibility. Several of
 * those choices depend on the application's package name and on the static flags
 * showSubscriptionBuyPrice and canFreezeSubscription in AppApplication. Six clickable views per
 * row are tagged with the row position and given a SubscriptionClickListener that carries an
 * action index from 0 to 5.
 */
package com.zaldeto.arccustomerapp.view.dashboard.subscriptions.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.libraries.ViewInflater;
import com.zaldeto.arccustomerapp.model.fitnesscenter.memberships.FCCustomerSubscriptionDO;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.ydl.world88.R;

import java.util.List;

public final class SubscriptionAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final SubscriptionListener listener;
    /**
     * Assigned by reference in the constructor, so changes the caller makes to this list show up
     * on the next bind or count.
     */
    public final List<FCCustomerSubscriptionDO> subscriptions;
    public Intent intent;

    public SubscriptionAdapter(List<FCCustomerSubscriptionDO> subscriptions, Context context, SubscriptionListener listener) {
        this.subscriptions = subscriptions;
        this.context = context;
        this.listener = listener;
    }

    /**
     * Returns false for null, "" or "None" (any case), and also for "0" when nonZeroRequired is
     * true. The value is not trimmed, so " " counts as meaningful. For example, "0" returns false
     * with nonZeroRequired true and true with it false.
     */
    public final boolean isMeaningfulValue(String value, boolean nonZeroRequired) {
        if (value == null) return false;
        if (value.equalsIgnoreCase("") || value.equalsIgnoreCase("None")) return false;
        if (nonZeroRequired) {
            return !value.equalsIgnoreCase("0");
        }
        return true;
    }


    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder baseHolder, int position) {
        // The cast holds because onCreateViewHolder only ever creates SubscriptionViewHolder.
        final SubscriptionViewHolder holder = (SubscriptionViewHolder) baseHolder;

        // Any exception while binding is caught and only logged, so the views set before the
        // failing step keep their values and the later steps are skipped for that row.
        try {
            final FCCustomerSubscriptionDO subscriptionDO = subscriptions.get(position);
            final Context innerCtx = context;

            // Basic fields
            holder.planName.setText(subscriptionDO.getMembershipPlanName());

            boolean iswt = false;
            if (AppApplication.packageName.equalsIgnoreCase("com.ydl.happybodymindsoul")) {
                iswt = true;
            }

            // ---------- Category / brand name ----------
            TextView categoryTV = holder.category;
            // The category view is hidden for three package names, but its text is still set
            // below.
            if (iswt || AppApplication.packageName.equalsIgnoreCase("com.ydl.oneuppilates") || AppApplication.packageName.equalsIgnoreCase("com.ydl.vitabite")) {
                AppUiUtils.hideViews(categoryTV);
            }
            categoryTV.setText(subscriptionDO.getCategory());

            // Puts the unit before the period with one space between them, so unit "Months" and
            // period "3" give "Months 3".
            holder.tenure.setText(subscriptionDO.getPlanPeriodUnit() + " " + subscriptionDO.getPlanPeriod());

            // Class limiter text with the limit in bold
            SpannableStringBuilder builder = new SpannableStringBuilder();
            if (subscriptionDO.getClassLimiter() != null && !subscriptionDO.getClassLimiter().equalsIgnoreCase("")) {
                builder.append("Max slot bookings in a" + subscriptionDO.getPlanPeriodUnit() + " " + subscriptionDO.getPlanPeriod() + ": ");
                builder.append(subscriptionDO.getClassLimiter());
                // Bolds only the appended limit: its span runs from the builder length minus the
                // limit's length to the end. A limit "10" therefore covers the last two
                // characters.
                builder.setSpan(new StyleSpan(Typeface.BOLD), builder.length() - subscriptionDO.getClassLimiter().length(), builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }


            // Plan status label, hidden while the payment is pending
            TextView statusTV = holder.planStatus;
            // Hidden when the display payment status is null or equals "Pending" after trimming.
            // Otherwise the text comes from the separate display status getter.
            if (subscriptionDO.getDisplayPaymentStatus() == null || subscriptionDO.getDisplayPaymentStatus().trim().equalsIgnoreCase("Pending")) {
                AppUiUtils.hideViews(statusTV);
            } else {
                statusTV.setText(subscriptionDO.getDisplayStatus());
            }

            // Price (currency symbol)
            String currency = AppUiUtils.getCurrencySymbol(subscriptionDO.getCurrencyUnicode());
            // Puts the symbol for the currency unicode directly before the total price, so "$" and
            // "500" give "$500".
            holder.price.setText(currency + subscriptionDO.getTotalPrice());

            // ---------- Expiry / dates ----------
            TextView expiry = holder.expiryDate;

            // Both dates must be non-blank after trimming for this range branch. If only one date
            // is present, the next branches label it alone, and with neither date the text is
            // cleared.
            if (subscriptionDO.getStartDate() != null && !subscriptionDO.getStartDate().trim().equalsIgnoreCase("") && subscriptionDO.getEndDate() != null && !subscriptionDO.getEndDate().trim().equalsIgnoreCase("")) {
                // Used only for a single-day plan (start equals end, ignoring case) that has both
                // batch times, and only under one package name. For example, start and end "12-05"
                // with batch times "6 AM" and "7 AM" give "12-05 (6 AM TO 7 AM)".
                if (subscriptionDO.getStartDate().equalsIgnoreCase(subscriptionDO.getEndDate()) && subscriptionDO.getBatchStartTime() != null && !subscriptionDO.getBatchStartTime().trim().equalsIgnoreCase("") && subscriptionDO.getBatchEndTime() != null && !subscriptionDO.getBatchEndTime().trim().equalsIgnoreCase("") && AppApplication.packageName.equalsIgnoreCase("com.ydl.qorefp")) {
                    expiry.setText(subscriptionDO.getStartDate() + " (" + subscriptionDO.getBatchStartTime() + " TO " + subscriptionDO.getBatchEndTime() + ")");
                } else {
                    expiry.setText(subscriptionDO.getStartDate() + " to " + subscriptionDO.getEndDate());
                }
            } else if (subscriptionDO.getStartDate() != null && !subscriptionDO.getStartDate().trim().equalsIgnoreCase("")) {
                expiry.setText("Start Date - " + subscriptionDO.getStartDate());
            } else if (subscriptionDO.getEndDate() != null && !subscriptionDO.getEndDate().trim().equalsIgnoreCase("")) {
                expiry.setText("End Date - " + subscriptionDO.getEndDate());
            } else {
                expiry.setText("");
            }

            // ---------- Trainer info ----------
            View trainerView = holder.trainerInfo;
            // The trainer block needs both a trainer id and a trainer name that are non-blank
            // after trimming. If either is missing, the whole block is hidden.
            if (subscriptionDO.getTrainerId() == null || subscriptionDO.getTrainerId().trim().equalsIgnoreCase("") || subscriptionDO.getTrainerName() == null || subscriptionDO.getTrainerName().trim().equalsIgnoreCase("")) {
                AppUiUtils.hideViews(trainerView);
            } else {
                AppUiUtils.setViewsVisible(trainerView);
                holder.trainerName.setText(subscriptionDO.getTrainerName().trim());
                ImageView trainerPic = holder.trainerPic;
                // The picture is loaded unless the path is null or, after trimming, equals a fixed
                // base string. In either of those cases the image view is hidden.
                if (subscriptionDO.getTrainerProfilePic() != null && !subscriptionDO.getTrainerProfilePic().trim().equalsIgnoreCase("https://www.appmedia.example/static/")) {
                    AppUiUtils.loadCrossFadeImage(innerCtx, trainerPic, subscriptionDO.getTrainerProfilePic());
                } else {
                    AppUiUtils.hideViews(trainerPic);
                }
            }

            // ---------- No of sessions ----------
            String sessionsStr = subscriptionDO.getNoOfSession();
            TextView sessionTV = holder.noSession;
            // Null, blank or "0" session counts hide the view. Otherwise the raw value gets the
            // suffix " Session", so "5" shows "5 Session".
            if (sessionsStr == null || subscriptionDO.getNoOfSession().trim().equalsIgnoreCase("") || subscriptionDO.getNoOfSession().trim().equalsIgnoreCase("0")) {
                AppUiUtils.hideViews(sessionTV);
            } else {
                sessionTV.setText(subscriptionDO.getNoOfSession() + " Session");
            }

            // ---------- Status color bar & payment text ----------
            int statusKey = -1;
            // The payment status code is mapped to a key from 0 to 4, and any other code leaves
            // -1, which the next switch ignores. A switch on a null String throws
            // NullPointerException, which the outer catch logs.
            switch (subscriptionDO.getPaymentStatus()) {
                case "PI":
                    statusKey = 0;
                    break;
                case "FL":
                    statusKey = 1;
                    break;
                case "CN":
                    statusKey = 2;
                    break;
                case "PD":
                    statusKey = 3;
                    break;
                case "WF":
                    statusKey = 4;
                    break;
            }
            View statusColor = holder.statusColor;
            TextView paymentTV = holder.paymentStatus;
            // Each key sets the label text and uses one colour for both the label and the status
            // bar. Keys 1 and 2 share the failed colour.
            switch (statusKey) {
                case 0:
                    paymentTV.setText("View Payment Details");
                    paymentTV.setTextColor(innerCtx.getResources().getColor(R.color.blue));
                    statusColor.setBackgroundColor(innerCtx.getResources().getColor(R.color.blue));
                    break;
                case 1:
                    paymentTV.setText("Payment Failed >");
                    paymentTV.setTextColor(innerCtx.getResources().getColor(R.color.paymentFailed));
                    statusColor.setBackgroundColor(innerCtx.getResources().getColor(R.color.paymentFailed));
                    break;
                case 2:
                    paymentTV.setText("Payment Cancelled >");
                    paymentTV.setTextColor(innerCtx.getResources().getColor(R.color.paymentFailed));
                    statusColor.setBackgroundColor(innerCtx.getResources().getColor(R.color.paymentFailed));
                    break;
                case 3:
                    paymentTV.setText("Payment Pending >");
                    paymentTV.setTextColor(innerCtx.getResources().getColor(R.color.paymentPending));
                    statusColor.setBackgroundColor(innerCtx.getResources().getColor(R.color.paymentPending));
                    break;
                case 4:
                    paymentTV.setText("Payment Write Off");
                    paymentTV.setTextColor(innerCtx.getResources().getColor(R.color.colorPrimary));
                    statusColor.setBackgroundColor(innerCtx.getResources().getColor(R.color.colorPrimary));
            }

            // ---------- Price detail visibility toggles ----------
            LinearLayout priceLayout = holder.priceDetails;
            // With the buy-price flag on, the trainer block keeps whatever visibility the trainer
            // step gave it and the price layout is shown. With the flag off, both are hidden.
            if (AppApplication.showSubscriptionBuyPrice) {
                if (trainerView.getVisibility() == View.VISIBLE) AppUiUtils.setViewsVisible(trainerView);
                else AppUiUtils.hideViews(trainerView);
                AppUiUtils.setViewsVisible(priceLayout);
            } else {
                AppUiUtils.hideViews(trainerView, priceLayout);
            }

            // ---------- Freeze / unfreeze buttons ----------
            View freezeBtn = holder.freezeButton;
            View unfreezeBtn = holder.unfreezeButton;
            LinearLayout freezeLayout = holder.freezeLayout;

            if (AppApplication.canFreezeSubscription) {
                // Layout visibility is decided before the buttons. A null freeze flag or null
                // units leaves the layout visible. The
                // layout is hidden only for a non-freezing plan with "0" freeze units.
                if ("False".equalsIgnoreCase(subscriptionDO.getIsOnGoingFreeze()) && "0".equalsIgnoreCase(subscriptionDO.getFreezeDaysUnits())) {
                    AppUiUtils.hideViews(freezeLayout);
                } else {
                    AppUiUtils.setViewsVisible(freezeLayout);
                }

                // An ongoing freeze of "True" shows only the unfreeze button. Otherwise, usable
                // freeze units (not null, "", "None" or "0") show only the freeze button. If
                // neither case applies, both buttons keep their current visibility.
                if (isMeaningfulValue(subscriptionDO.getIsOnGoingFreeze(), false) && subscriptionDO.getIsOnGoingFreeze().equalsIgnoreCase("True")) {
                    AppUiUtils.hideViews(freezeBtn);
                    AppUiUtils.setViewsVisible(unfreezeBtn);
                } else if (isMeaningfulValue(subscriptionDO.getFreezeDaysUnits(), true)) {
                    AppUiUtils.hideViews(unfreezeBtn);
                    AppUiUtils.setViewsVisible(freezeBtn);
                }
            } else {
                AppUiUtils.hideViews(freezeLayout);
            }

            // ---------- Renew button logic ----------
            View renewBtn = holder.renewButton;
            // The renew button is shown only under two package names, and only when the display
            // payment status is non-null and not "Pending" after trimming. Every other case hides
            // it.
            if (AppApplication.packageName.equalsIgnoreCase("com.ydl.livefitlife") || AppApplication.packageName.equalsIgnoreCase("com.ydl.customeruniversal")) {
                if (subscriptionDO.getDisplayPaymentStatus() != null && !subscriptionDO.getDisplayPaymentStatus().trim().equalsIgnoreCase("Pending")) {
                    AppUiUtils.setViewsVisible(renewBtn);
                } else {
                    AppUiUtils.hideViews(renewBtn);
                }
            } else {
                AppUiUtils.hideViews(renewBtn);
            }

            // ---------- Click listeners ----------
            holder.subscriptionCell.setTag(position);
            holder.subscriptionCell.setOnClickListener(new SubscriptionClickListener(this, 0));
            paymentTV.setTag(position);
            paymentTV.setOnClickListener(new SubscriptionClickListener(this, 1));
            trainerView.setTag(position);
            trainerView.setOnClickListener(new SubscriptionClickListener(this, 2));
            freezeBtn.setTag(position);
            freezeBtn.setOnClickListener(new SubscriptionClickListener(this, 3));
            unfreezeBtn.setTag(position);
            unfreezeBtn.setOnClickListener(new SubscriptionClickListener(this, 4));
            renewBtn.setTag(position);
            renewBtn.setOnClickListener(new SubscriptionClickListener(this, 5));

        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates the cell without attaching it to the parent, because RecyclerView adds row
        // views itself.
        View sessionView = ViewInflater.inflate(parent, R.layout.user_subscription_cell_new, parent, false);
        // The holder receives this adapter along with the inflated view.
        return new SubscriptionViewHolder(this, sessionView);
    }

    @Override
    public final int getItemCount() {
        // At most two rows are shown; three or more subscriptions still show two ("view all"
        // lists the rest).
        if (this.subscriptions.size() > 2) {
            return 2;
        }
        // Below three items the real size is returned, so an empty list yields zero rows.
        return this.subscriptions.size();
    }
}
