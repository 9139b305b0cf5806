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
public final class SubscriptionViewHolder2 extends RecyclerView.ViewHolder {
    public final TextView planName;
    public final TextView paymentStatus;
    public final TextView price;
    public final TextView planStatus;
    public final TextView tenure;
    public final TextView tenureLabel;
    public final TextView category;
    public final TextView categoryLabel;
    public final CardView subscriptionCell;
    public final View statusColorView;
    public final TextView expiryDate;
    public final LinearLayout freezeUnfreezeLayout;
    public final TextView freezeButton;
    public final TextView unfreezeButton;
    public final TextView renewButton;
    public final LinearLayout priceDetailsLayout;
    public final RelativeLayout trainerInfoLayout;
    public final ImageView trainerPic;
    public final TextView trainerName;
    public final TextView noSessionText;

    /**
     * adapter is used only for its context, to apply typefaces once when the holder is created
     * rather than on every bind.
     */
    public SubscriptionViewHolder2(SubscriptionAdapter adapter, View view) {
        super(view);
        planName = view.findViewById(R.id.txtPlanName);
        paymentStatus = view.findViewById(R.id.txtPaymentStatus);
        price = view.findViewById(R.id.txtPrice);
        planStatus = view.findViewById(R.id.txtPlanStatus);
        tenure = view.findViewById(R.id.txtTenure);
        tenureLabel = view.findViewById(R.id.tenureLabel);
        category = view.findViewById(R.id.txtCategory);
        categoryLabel = view.findViewById(R.id.categoryLabel);
        subscriptionCell = view.findViewById(R.id.subscriptionCell);
        statusColorView = view.findViewById(R.id.statusColorView);
        expiryDate = view.findViewById(R.id.txtExpiryDate);
        freezeUnfreezeLayout = view.findViewById(R.id.freezeUnFreezeLay);
        freezeButton = view.findViewById(R.id.btnFreeze);
        unfreezeButton = view.findViewById(R.id.btnUnfreeze);
        renewButton = view.findViewById(R.id.btnRenew);
        priceDetailsLayout = view.findViewById(R.id.layPriceDetails);
        trainerInfoLayout = view.findViewById(R.id.trainerInfoLayout);
        trainerPic = view.findViewById(R.id.imgTrainerPic);
        trainerName = view.findViewById(R.id.txtTrainerName);
        noSessionText = view.findViewById(R.id.txtNoSession);

        // Plan name, payment status, plan status and the renew button are bold; expiry, trainer
        // name and price are semi-bold; category and tenure are regular. The label views and the
        // freeze buttons keep the layout's own font.
        AppUiUtils.applyBoldTypeface(adapter.context, planName, paymentStatus, planStatus, renewButton);
        AppUiUtils.applySemiBoldTypeface(adapter.context, expiryDate, trainerName, price);
        AppUiUtils.applyRegularTypeface(adapter.context, category, tenure);
    }

}
