/*
 * Feeds a RecyclerView with one of two row kinds, chosen by which constructor is used: installment
 * payment rows for a subscription, or branch-name rows for a center listing. Both modes share the
 * items list and the context kept in contextOrChecked, which the view holders also read for
 * typefaces and strings. Clickable views are wired to shared click listener classes, with the
 * adapter itself and a fixed action number, and the row position is stored as the clicked view's
 * tag. Installment rows choose their status labels and pay button visibility from each item's
 * payment status.
 */
package com.zaldeto.arccustomerapp.view.dashboard.subscriptions;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.libraries.ViewInflater;
import com.zaldeto.arccustomerapp.model.fitnesscenter.memberships.SubscriptionInstallmentDO;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.home.adapters.ActionClickListener;
import com.zaldeto.arccustomerapp.view.dashboard.waterintake.adapter.WaterIntakeClickListener;
import com.zaldeto.arccustomerapp.view.starter.adapter.FitnessCenterViewHolder;
import com.ydl.world88.R;

import java.util.List;

/**
 * One adapter class with two unrelated uses, chosen by the constructor: installment rows (mode
 * 0) and branch names (mode 1). Every override switches on mode, so a new mode has to be handled
 * in each of them.
 */
public final class InstallmentAdapter extends RecyclerView.Adapter {

    /**
     * Installment objects in mode 0 and branch names, cast to CharSequence, in mode 1. Its size is
     * the row count in every mode.
     */
    public final List items;

    /**
     * In mode 0 it is true when pro-rating is on. In mode 1 it holds the caller's flag.
     */
    public boolean isUpdating;
    // Context in modes 0 and 1
    public Object contextOrChecked;

    // 0: installments, 1: fitness center listing
    public final int mode;

    /**
     * Holds the activity in mode 0 and the warnings list in mode 1.
     */
    public final Object source;

    /**
     * Mode 1 constructor. It keeps the context for inflation and string lookups, the branch names
     * as items, the warnings list as source and the contract flag in isUpdating.
     */
    public InstallmentAdapter(Context context, List items, List warnings, boolean isContract) {
        this.mode = 1;
        this.contextOrChecked = context;
        this.items = items;
        this.isUpdating = isContract;
        this.source = warnings;
    }

    /**
     * Mode 0 constructor. Only the value "1", compared without case, turns pro-rating on; null or
     * any other value leaves isUpdating false.
     */
    public InstallmentAdapter(SubscriptionSummaryActivity activity, Context context, List paidDays, String isProRateActive) {
        this.mode = 0;
        this.source = activity;
        this.isUpdating = true;
        this.contextOrChecked = context;
        this.items = paidDays;
        if (isProRateActive != null && isProRateActive.equalsIgnoreCase("1")) {
            this.isUpdating = true;
        } else {
            this.isUpdating = false;
        }
    }

    @Override
    public final int getItemCount() {
        switch (this.mode) {
            case 0:
                return this.items.size();
            case 1:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    /**
     * With no mode-specific case, every row uses the default view type, so onCreateViewHolder
     * picks the layout from the mode alone.
     */
    @Override
    public final int getItemViewType(int i) {
        switch (this.mode) {
            default:
                return super.getItemViewType(i);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        int adapterMode = this.mode;
        Object source = this.source;
        // A mode other than 0 or 1 returns no holder, so any new mode must add its layout here.
        switch (adapterMode) {
            case 0:
                View itemView = ViewInflater
                        .inflate(viewGroup, R.layout.installments_list_item, viewGroup, false);
                return new InstallmentViewHolder(this, itemView);
            case 1:
                // Branch rows inflate from the stored context, so contextOrChecked must hold a
                // Context in mode 1.
                View inflate = LayoutInflater.from((Context) this.contextOrChecked).inflate(R.layout.fc_listing_item, viewGroup, false);
                return new FitnessCenterViewHolder(this, inflate);
            default:
                return null;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int absolutePosition) {
        int adapterMode = this.mode;
        List list = this.items;
        Object source = this.source;
        switch (adapterMode) {
            case 0:
                InstallmentViewHolder installmentViewHolder = (InstallmentViewHolder) holder;
                // The pay button carries its position as a tag. If setting the tag fails, the rest
                // of the row is left unbound.
                try {
                    installmentViewHolder.payButton.setTag(Integer.valueOf(absolutePosition));
                } catch (Exception e) {
                    AppLogger.debug(e.getLocalizedMessage());
                    return;
                }

                LinearLayout headerLayout = installmentViewHolder.headerLayout;
                try {
                    // Only the first row shows the column header. The explicit hide is needed
                    // because a recycled holder may have shown the header while it was bound at
                    // position 0.
                    if (absolutePosition == 0) {
                        AppUiUtils.setViewsVisible(headerLayout);
                    } else {
                        AppUiUtils.hideViews(headerLayout);
                    }
                    SubscriptionInstallmentDO installmentObj = (SubscriptionInstallmentDO) list.get(absolutePosition);
                    String currencySymbol = AppUiUtils.getCurrencySymbol(installmentObj.getCurrencyUnicode());
                    installmentViewHolder.dateText.setText(installmentObj.getSchedulePayments());
                    // Installment numbers are one-based, so position 0 shows 1.
                    installmentViewHolder.installmentNoText.setText("" + (absolutePosition + 1));
                    // The price text is the currency symbol looked up from the item's unicode
                    // value, followed by the raw price; for example, a symbol "$" and a price "50"
                    // give "$50".
                    installmentViewHolder.priceText.setText(currencySymbol + installmentObj.getInstallmentPrice());
                    installmentViewHolder.payButton.setOnClickListener(new ActionClickListener(this, 28));
                    // A null payment status throws here and is caught by the outer handler, which
                    // leaves the row only partly bound.
                    boolean isPaid = installmentObj.getPaymentStatus().equals("PD");

                    TextView paidLabel = installmentViewHolder.paidLabel;
                    TextView paidDate = installmentViewHolder.paidDateText;
                    try {
                        // Status "PD" hides the label and date and shows the pay button. "CN" and
                        // "WF" show a fixed label with the payment date and hide the button, and
                        // any other status shows the paid-on date. Every branch sets both sides
                        // because a recycled holder may still carry the opposite state from an
                        // earlier row.
                        if (isPaid) {
                            AppUiUtils.hideViews(paidLabel, paidDate);
                            AppUiUtils.setViewsVisible(installmentViewHolder.payButton);
                        } else if (installmentObj.getPaymentStatus().equals("CN")) {
                            paidLabel.setText("Cancelled");
                            AppUiUtils.setViewsVisible(paidLabel, paidDate);
                            AppUiUtils.hideViews(installmentViewHolder.payButton);
                            paidDate.setText("Cancelled on " + installmentObj.getPaymentDate());
                        } else if (installmentObj.getPaymentStatus().equals("WF")) {
                            paidLabel.setText("Write Off");
                            AppUiUtils.setViewsVisible(paidLabel, paidDate);
                            AppUiUtils.hideViews(installmentViewHolder.payButton);
                            paidDate.setText("Cancelled on " + installmentObj.getPaymentDate());
                        } else {
                            AppUiUtils.setViewsVisible(paidLabel, paidDate);
                            AppUiUtils.hideViews(installmentViewHolder.payButton);
                            paidDate.setText("Paid on " + installmentObj.getPaymentDate());
                        }
                    } catch (Exception e) {
                        AppLogger.debug(e.getLocalizedMessage());
                    }
                    return;
                } catch (Exception e) {
                    AppLogger.debug(e.getLocalizedMessage());
                    return;
                }

            case 1:
                FitnessCenterViewHolder starterViewHolder = (FitnessCenterViewHolder) holder;
                try {
                    // The header visibility and brand title depend on the running build's package
                    // name; a package that matches none of the branches gets the generic listing
                    // header string.
                    if (AppApplication.packageName.equalsIgnoreCase("com.ydl.livefitlife")) {
                        AppUiUtils.setViewsVisible(starterViewHolder.headerTitleView);

                        starterViewHolder.headerTitleView.setText(((Context) contextOrChecked).getResources().getString(R.string.lfl_main_branch_header_title));
                    } else if (AppApplication.packageName.equalsIgnoreCase("com.ydl.zone360")) {
                        AppUiUtils.hideViews(starterViewHolder.headerTitleView);

                        starterViewHolder.headerTitleView.setText(((Context) contextOrChecked).getResources().getString(R.string.lfl_main_branch_header_title));
                        starterViewHolder.titleView.setText("Summit Arena");
                    } else if (AppApplication.packageName.equalsIgnoreCase("com.ydl.riversidegym")) {
                        AppUiUtils.hideViews(starterViewHolder.headerTitleView);

                        starterViewHolder.headerTitleView.setText(((Context) contextOrChecked).getResources().getString(R.string.lfl_main_branch_header_title));
                        starterViewHolder.titleView.setText("Riverside Gym");
                    } else if (AppApplication.packageName.equalsIgnoreCase("com.ydl.cncthefitnessclub")) {
                        AppUiUtils.hideViews(starterViewHolder.headerTitleView);

                        starterViewHolder.headerTitleView.setText(((Context) contextOrChecked).getResources().getString(R.string.lfl_main_branch_header_title));
                        starterViewHolder.titleView.setText("Oakline Gym");
                    } else if (AppApplication.packageName.equalsIgnoreCase("com.ydl.cncthefitnessclub")) {
                        AppUiUtils.hideViews(starterViewHolder.headerTitleView);

                        starterViewHolder.headerTitleView.setText(((Context) contextOrChecked).getResources().getString(R.string.lfl_main_branch_header_title));
                        starterViewHolder.titleView.setText("Oakline Gym");
                    } else {
                        starterViewHolder.headerTitleView.setText(((Context) contextOrChecked).getText(R.string.header_title_in_fc_listing));
                    }
                } catch (Exception e) {
                    AppLogger.debug(e.getLocalizedMessage());
                    return;
                }

                View view = starterViewHolder.itemLayout;
                try {
                    starterViewHolder.titleView.setText(((Context) contextOrChecked).getText(R.string.constant_fc_name));
                    // Each row's branch text is the item itself, and the whole row layout carries
                    // the position as its tag for the click listener.
                    starterViewHolder.branchView.setText((CharSequence) list.get(absolutePosition));
                    view.setTag(absolutePosition);
                    view.setOnClickListener(new WaterIntakeClickListener(this, 15));
                    return;
                } catch (Exception e) {
                    AppLogger.debug(e.getLocalizedMessage());
                    return;
                }

            default:
                return;
        }
    }

}
