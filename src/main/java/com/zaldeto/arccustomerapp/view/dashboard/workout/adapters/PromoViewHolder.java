/*
 * Caches the views of one promotion card and styles them once, when the holder is created. The
 * info text gets read-more handling together with the subtitle, and the title and button are set
 * bold. Both steps use the owning campaign adapter's context. Lookups go through itemView, which
 * is the view handed to super.
 */
package com.zaldeto.arccustomerapp.view.dashboard.workout.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.campaign.adapter.CampaignAdapter;
import com.borjabravo.readmoretextview.ReadMoreTextView;
import com.ydl.world88.R;

public final class PromoViewHolder extends RecyclerView.ViewHolder {
    public final ReadMoreTextView promoInfo;
    public final LinearLayout promoLayout;
    public final TextView promoButton;
    public final ImageView promoterPicture;
    public final TextView promoTitle;
    public final TextView promoSubtitle;
    public final ImageView promoImage;

    /**
     * The CampaignAdapter is used only for its context. Because styling runs here, once per
     * holder, rebinding a recycled card does not repeat it.
     */
    public PromoViewHolder(CampaignAdapter campaignAdapter, View view) {
        super(view);
        RelativeLayout relativeLayout = (RelativeLayout) this.itemView.findViewById(R.id.container);
        this.promoLayout = (LinearLayout) this.itemView.findViewById(R.id.promoLayout);
        this.promoterPicture = (ImageView) this.itemView.findViewById(R.id.promoterPic);
        LinearLayout linearLayout = (LinearLayout) this.itemView.findViewById(R.id.upgradeTxtLayout);
        this.promoButton = (TextView) this.itemView.findViewById(R.id.promoBtn);
        this.promoInfo = (ReadMoreTextView) this.itemView.findViewById(R.id.promoTxtInfo);
        this.promoTitle = (TextView) this.itemView.findViewById(R.id.promoTxtTitle);
        this.promoSubtitle = (TextView) this.itemView.findViewById(R.id.promoTxtSubtitle);
        this.promoImage = (ImageView) this.itemView.findViewById(R.id.promoImage);
        // Runs after every field is assigned, since these helpers receive the looked-up views and
        // would get nulls if called earlier.
        AppUiUtils.applyReadMoreText(campaignAdapter.context, this.promoInfo, this.promoSubtitle);
        AppUiUtils.applyBoldTypeface(campaignAdapter.context, this.promoTitle, this.promoButton);
    }
}
