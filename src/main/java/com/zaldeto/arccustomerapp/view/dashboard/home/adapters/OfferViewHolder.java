/*
 * Caches the views of one home-list row for HomeListAdapter and sets their typefaces once at
 * creation, so binding only fills in content. The row layout contains both an offer section and a
 * product section with old and new prices, a stock count, a redeem label and a nested list.
 */
package com.zaldeto.arccustomerapp.view.dashboard.home.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.ydl.world88.R;

public final class OfferViewHolder extends RecyclerView.ViewHolder {
    public final TextView buttonText;
    public final CardView container;
    public final LinearLayout offerLayout;
    public final ImageView offerImage;
    public final ImageView productImage;
    public final TextView productDescription;
    public final TextView oldPrice;
    public final TextView newPrice;
    public final RecyclerView extraDetailsList;
    public final TextView stockCount;
    public final LinearLayout productLayout;
    public final TextView productName;
    public final ImageView productTypeImage;
    public final TextView redeemText;

    /**
     * Takes the adapter only to reach its context for loading typefaces, and keeps no reference to
     * it.
     */
    public OfferViewHolder(HomeListAdapter homeListAdapter, View view) {
        super(view);
        this.container = (CardView) view.findViewById(R.id.container);
        this.offerLayout = (LinearLayout) view.findViewById(R.id.linearOffer);
        this.offerImage = (ImageView) view.findViewById(R.id.offersImg);
        this.buttonText = (TextView) view.findViewById(R.id.buttonTxt);
        this.productLayout = (LinearLayout) view.findViewById(R.id.linearProduct);
        this.productImage = (ImageView) view.findViewById(R.id.productImg);
        // The product-details and price containers are looked up but kept only as locals, so
        // binding code cannot reach them through this holder.
        LinearLayout productDetailsLayout = (LinearLayout) view.findViewById(R.id.linearProductDetails);
        this.productName = (TextView) view.findViewById(R.id.txtProdName);
        this.productTypeImage = (ImageView) view.findViewById(R.id.productTypeImg);
        this.productDescription = (TextView) view.findViewById(R.id.txtProdDesc);
        RelativeLayout priceLayout = (RelativeLayout) view.findViewById(R.id.relativePrice);
        this.oldPrice = (TextView) view.findViewById(R.id.txtOldPrice);
        this.newPrice = (TextView) view.findViewById(R.id.txtNewPrice);
        this.stockCount = (TextView) view.findViewById(R.id.txtStockCount);
        this.extraDetailsList = (RecyclerView) view.findViewById(R.id.rvExtraDetails);
        this.redeemText = (TextView) view.findViewById(R.id.txtRedeem);
        // Typefaces do not depend on the entry, so they are applied here and survive recycling.
        // Button text and new price are semi-bold, name and redeem label bold, description and
        // stock regular, and old price light.
        AppUiUtils.applySemiBoldTypeface(homeListAdapter.context, this.buttonText, this.newPrice);
        AppUiUtils.applyBoldTypeface(homeListAdapter.context, this.productName, this.redeemText);
        AppUiUtils.applyRegularTypeface(homeListAdapter.context, this.productDescription, this.stockCount);
        AppUiUtils.applyLightTypeface(homeListAdapter.context, this.oldPrice);
    }
}
