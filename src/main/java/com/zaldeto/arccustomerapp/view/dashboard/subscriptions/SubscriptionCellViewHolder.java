/*
 * View holder of one subscription cell. The constructor looks up every child view of the cell
 * once, stores each in a final field and then sets the fonts, so binding code only writes text,
 * images and visibility into these fields. Several fields are named differently from the ids they
 * are bound to.
 */
package com.zaldeto.arccustomerapp.view.dashboard.subscriptions;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.ydl.world88.R;

/**
 * Holds the views of one subscription cell; every lookup assumes the inflated layout has all these
 * ids, otherwise a field is null.
 */
public final class SubscriptionCellViewHolder extends RecyclerView.ViewHolder {
    public final TextView planNameText;
    public final TextView paymentStatusText;
    public final TextView priceText;
    public final TextView statusText;
    /**
     * Bound to txtTenure; tenureLabel is bound to the separate tenureLabel id.
     */
    public final TextView periodText;
    public final TextView tenureLabel;
    public final TextView categoryText;
    public final TextView categoryLabel;
    public final CardView cellView;
    /**
     * A plain View bound to statusColorView, so any view class in the layout fits.
     */
    public final View paymentStatusBar;
    /**
     * Bound to txtExpiryDate.
     */
    public final TextView datesText;
    /**
     * Bound to freezeUnFreezeLay.
     */
    public final LinearLayout freezeLayout;
    public final TextView freezeButton;
    public final TextView unfreezeButton;
    /**
     * Bound to btnRenew and typed as TextView, so the layout must declare a TextView or a subclass
     * such as Button.
     */
    public final TextView moreActionView;
    /**
     * Bound to layPriceDetails.
     */
    public final LinearLayout actionsLayout;
    public final RelativeLayout trainerLayout;
    public final ImageView trainerImage;
    public final TextView trainerNameText;
    /**
     * Bound to txtNoSession.
     */
    public final TextView sessionsText;

    /**
     * adapter is used only for its context, to apply typefaces once when the holder is created
     * rather than on every bind.
     */
    public SubscriptionCellViewHolder(SubscriptionAdapter adapter, View view) {
        super(view);
        // findViewById casts to each field's type at run time, so an id that is present but
        // belongs to another view class throws ClassCastException while the holder is being built.
        planNameText = view.findViewById(R.id.txtPlanName);
        paymentStatusText = view.findViewById(R.id.txtPaymentStatus);
        priceText = view.findViewById(R.id.txtPrice);
        statusText = view.findViewById(R.id.txtPlanStatus);
        periodText = view.findViewById(R.id.txtTenure);
        tenureLabel = view.findViewById(R.id.tenureLabel);
        categoryText = view.findViewById(R.id.txtCategory);
        categoryLabel = view.findViewById(R.id.categoryLabel);
        cellView = view.findViewById(R.id.subscriptionCell);
        paymentStatusBar = view.findViewById(R.id.statusColorView);
        datesText = view.findViewById(R.id.txtExpiryDate);
        freezeLayout = view.findViewById(R.id.freezeUnFreezeLay);
        freezeButton = view.findViewById(R.id.btnFreeze);
        unfreezeButton = view.findViewById(R.id.btnUnfreeze);
        moreActionView = view.findViewById(R.id.btnRenew);
        actionsLayout = view.findViewById(R.id.layPriceDetails);
        trainerLayout = view.findViewById(R.id.trainerInfoLayout);
        trainerImage = view.findViewById(R.id.imgTrainerPic);
        trainerNameText = view.findViewById(R.id.txtTrainerName);
        sessionsText = view.findViewById(R.id.txtNoSession);

        // Plan name, payment status, plan status and the renew button are bold; expiry, trainer
        // name and price are semi-bold; category and tenure are regular. The label views and the
        // freeze buttons keep the layout's own font.
        AppUiUtils.applyBoldTypeface(adapter.context, planNameText, paymentStatusText, statusText, moreActionView);
        AppUiUtils.applySemiBoldTypeface(adapter.context, datesText, trainerNameText, priceText);
        AppUiUtils.applyRegularTypeface(adapter.context, categoryText, periodText);
    }

}
