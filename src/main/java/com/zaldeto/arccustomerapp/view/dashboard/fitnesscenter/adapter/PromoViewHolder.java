/*
 * Looks up the views of one promotion card and sets their typefaces from the promo adapter's
 * context: regular for the description and subtitle, bold for the title and button.
 */
package com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.borjabravo.readmoretextview.ReadMoreTextView;
import com.ydl.world88.R;

public final class PromoViewHolder extends RecyclerView.ViewHolder {
    public final ImageView promoImage;
    /**
     * Field initializers that read itemView run after super(view) returns, so they already see the
     * inflated card.
     */
    public final RelativeLayout container = itemView.findViewById(R.id.container);
    public final LinearLayout promoLayout =   itemView.findViewById(R.id.promoLayout);
    public final TextView promoButton;
    /**
     * Declared as the expandable text view type, so the card's promoTxtInfo view must be that
     * class or the assignment fails with a ClassCastException.
     */
    public final ReadMoreTextView  promoTextInfo;
    public final ImageView promoterPic = itemView.findViewById(R.id.promoterPic)    ;
    public final TextView promoTitle;
    public final TextView promoSubtitle;
    public PromoViewHolder(PromoAdapter adapter, View view) {
        super(view);
        LinearLayout promoTxtLayout = itemView.findViewById(R.id.upgradeTxtLayout);
        promoButton = itemView.findViewById(R.id.promoBtn);
        promoTextInfo = itemView.findViewById(R.id.promoTxtInfo);
        promoTitle = itemView.findViewById(R.id.promoTxtTitle);
        promoSubtitle = itemView.findViewById(R.id.promoTxtSubtitle);
        promoImage = itemView.findViewById(R.id.promoImage);
        AppUiUtils.applyRegularTypeface(adapter.context,promoTextInfo,promoSubtitle);
        AppUiUtils.applyBoldTypeface(adapter.context,promoTitle,promoButton);
    }
}
