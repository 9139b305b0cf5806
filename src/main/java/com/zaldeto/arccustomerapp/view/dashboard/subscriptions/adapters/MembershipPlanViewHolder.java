/*
 * Caches the views of one membership plan card, so binding reads fields instead of searching the
 * layout each time.
 */
package com.zaldeto.arccustomerapp.view.dashboard.subscriptions.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.ydl.world88.R;

public final class MembershipPlanViewHolder extends RecyclerView.ViewHolder {

    /**
     * The card whose tag and click listener stand for a tap on the whole row.
     */
    public final CardView container;
    public final TextView contactForPayment;
    public final TextView buyButton;
    public final TextView info;
    public final TextView newPrice;
    public final TextView oldPrice;
    public final TextView tenure;
    public final TextView title;
    public final TextView type;

    /**
     * Each id must exist in the inflated layout; findViewById returns null for a missing one, and
     * the adapter's later use of that field throws inside its try block.
     */
    public MembershipPlanViewHolder(View itemView) {
        super(itemView);
        tenure = (TextView) itemView.findViewById(R.id.txtTenure);
        title = (TextView) itemView.findViewById(R.id.txtMembershipTitle);
        type = (TextView) itemView.findViewById(R.id.txtMembershipType);
        newPrice = (TextView) itemView.findViewById(R.id.txtNewPrice);
        oldPrice = (TextView) itemView.findViewById(R.id.txtOldPrice);
        contactForPayment = (TextView) itemView.findViewById(R.id.lblContactForPayment);
        buyButton = (TextView) itemView.findViewById(R.id.btnBuy);
        info = (TextView) itemView.findViewById(R.id.txtMembershipInfo);
        container = (CardView) itemView.findViewById(R.id.container);
    }
}
