/*
 * Caches the views of one subscription row and sets their fonts once, when the holder is created.
 * The adapter passed in only supplies the context for those typefaces and is not stored. Holders
 * are reused for many rows, so fonts set here carry over to every later bind.
 */
package com.zaldeto.arccustomerapp.view.dashboard.subscriptions.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.ydl.world88.R;

public final class SubscriptionViewHolder extends RecyclerView.ViewHolder {

    public final CardView subscriptionCell;
    public final TextView category;
    public final TextView categoryLabel;
    public final TextView expiryDate;
    public final RelativeLayout trainerInfo;
    public final LinearLayout freezeLayout;
    public final TextView freezeButton;
    public final TextView unfreezeButton;
    public final ImageView trainerPic;
    public final TextView maxSlots;
    public final TextView paymentStatus;
    public final TextView planName;

    public final TextView planStatus;


    public final TextView price;
    public final LinearLayout priceDetails;
    public final TextView noSession;
    /**
     * Looked up as a plain View with no cast, so the layout may use any view type for it.
     */
    public final View statusColor;
    public final TextView tenure;
    public final TextView tenureLabel;
    public final TextView trainerName;
    public final TextView renewButton;

    /**
     * Every id must exist in the layout being inflated; findViewById returns null for a missing
     * one, and the typeface calls below receive these fields.
     */
    public SubscriptionViewHolder(SubscriptionAdapter subscriptionAdapter, View itemView) {
        super(itemView);
        planName = (TextView) itemView.findViewById(R.id.txtPlanName);
        paymentStatus = (TextView) itemView.findViewById(R.id.txtPaymentStatus);
        price = (TextView) itemView.findViewById(R.id.txtPrice);
        planStatus = (TextView) itemView.findViewById(R.id.txtPlanStatus);
        tenure = (TextView) itemView.findViewById(R.id.txtTenure);
        tenureLabel = (TextView) itemView.findViewById(R.id.tenureLabel);
        category = (TextView) itemView.findViewById(R.id.txtCategory);
        categoryLabel = (TextView) itemView.findViewById(R.id.categoryLabel);
        subscriptionCell = (CardView) itemView.findViewById(R.id.subscriptionCell);
        statusColor = itemView.findViewById(R.id.statusColorView);
        expiryDate = (TextView) itemView.findViewById(R.id.txtExpiryDate);
        maxSlots = (TextView) itemView.findViewById(R.id.tvMaxSlots);
        // Separate fields for the parent layout and for each button let the whole group, or each
        // button alone, be toggled.
        freezeLayout = (LinearLayout) itemView.findViewById(R.id.freezeUnFreezeLay);
        freezeButton = (TextView) itemView.findViewById(R.id.btnFreeze);
        unfreezeButton = (TextView) itemView.findViewById(R.id.btnUnfreeze);
        priceDetails = (LinearLayout) itemView.findViewById(R.id.layPriceDetails);
        trainerInfo = (RelativeLayout) itemView.findViewById(R.id.trainerInfoLayout);
        trainerPic = (ImageView) itemView.findViewById(R.id.imgTrainerPic);
        trainerName = (TextView) itemView.findViewById(R.id.txtTrainerName);
        noSession = (TextView) itemView.findViewById(R.id.txtNoSession);
        renewButton = (TextView) itemView.findViewById(R.id.btnRenew);

        // Views left out of these three calls, such as the labels, slot count, no-session text and
        // freeze buttons, keep whatever font the layout gives them.
        AppUiUtils.applyBoldTypeface(subscriptionAdapter.context, planName, paymentStatus, planStatus, renewButton);
        AppUiUtils.applySemiBoldTypeface(subscriptionAdapter.context, expiryDate, trainerName, price);
        AppUiUtils.applyRegularTypeface(subscriptionAdapter.context, category, tenure);
    }
}
