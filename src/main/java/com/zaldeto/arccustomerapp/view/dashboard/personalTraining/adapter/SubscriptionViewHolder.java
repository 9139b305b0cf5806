/*
 * Holds the views of one subscription row: container, trainer name and image, plan name, validity
 * date and payment status. When the holder is created, it applies typefaces to four of the text
 * views.
 */
package com.zaldeto.arccustomerapp.view.dashboard.personalTraining.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.campaign.adapter.CampaignAdapter;
import com.ydl.world88.R;

public final class SubscriptionViewHolder extends RecyclerView.ViewHolder {
    public final LinearLayout container;
    public final TextView trainerNameText;
    public final ImageView trainerImage;
    public final TextView planNameText;
    public final TextView validityDateText;
    public final TextView paymentStatusText;

    /**
     * The CampaignAdapter is used only for its context, which the typeface helpers need. The
     * container and trainer image get no styling here, and a view id missing from the layout
     * leaves its field null.
     */
    public SubscriptionViewHolder(CampaignAdapter adapter, View view) {
        super(view);
        container = view.findViewById(R.id.mainContainer);
        trainerNameText = view.findViewById(R.id.txtTrainerName);
        trainerImage = view.findViewById(R.id.trainerProfileImg);
        planNameText = view.findViewById(R.id.txtPlanName);
        validityDateText = view.findViewById(R.id.txtValidityDate);
        paymentStatusText = view.findViewById(R.id.txtPaymentStatus);
        ImageView viewImg = view.findViewById(R.id.viewImg);
        AppUiUtils.applySemiBoldTypeface(adapter.context, planNameText, paymentStatusText);
        AppUiUtils.applyRegularTypeface(adapter.context, trainerNameText);
        AppUiUtils.applyLightTypeface(adapter.context, validityDateText);

    }
}
