/*
 * Caches the views of one order row so that binding code can fill them without repeated lookups.
 * These views cover the product image, name, variant and quantity; the price and payment status;
 * the store and order date; the delivery date, status and delivered label; and a layout holding
 * skip and modify labels. Each reference is final and is resolved once in the constructor against
 * the inflated row view.
 */
package com.zaldeto.arccustomerapp.view.dashboard.ecommerce.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.ydl.world88.R;

public final class OrderItemViewHolder extends RecyclerView.ViewHolder {

    /**
     * R.id.container must be a CardView in the row layout; if it is another type, the assignment
     * throws a ClassCastException when the holder is built.
     */
    public final CardView cardContainer;
    public final ImageView productImage;
    public final TextView productNameLabel;
    public final TextView productVariantLabel;
    public final TextView productQtyLabel;
    public final RelativeLayout paymentStatusLayout;
    public final TextView priceLabel;
    public final TextView paymentStatusLabel;
    public final TextView storeNameLabel;
    public final TextView orderDateLabel;
    public final LinearLayout deliveryLayout;
    public final View divider;
    public final TextView deliveryDateLabel;
    public final TextView deliveryStatusLabel;
    public final TextView deliveredLabel;
    public final LinearLayout skipModifyLayout;
    public final TextView skipLabel;
    public final TextView modifyLabel;

    /**
     * findViewById returns null for an id that the inflated layout lacks, and the matching field
     * then stays null for the life of the holder.
     */
    public OrderItemViewHolder(View view) {
        super(view);

        cardContainer = view.findViewById(R.id.container);
        productImage = view.findViewById(R.id.imgProduct);
        productNameLabel = view.findViewById(R.id.lblProductName);
        productVariantLabel = view.findViewById(R.id.lblProductVariant);
        productQtyLabel = view.findViewById(R.id.lblProductQty);
        paymentStatusLayout = view.findViewById(R.id.lytPricePaymentStatus);
        priceLabel = view.findViewById(R.id.lblPrice);
        paymentStatusLabel = view.findViewById(R.id.lblPaymentStatus);
        storeNameLabel = view.findViewById(R.id.lblStoreName);
        orderDateLabel = view.findViewById(R.id.lblOrderDate);
        // deliveryLayout, divider and the three delivery labels form the delivery part of the row,
        // separate from the payment status group held in paymentStatusLayout.
        deliveryLayout = view.findViewById(R.id.lytOrderDelivery);
        divider = view.findViewById(R.id.div);
        deliveryDateLabel = view.findViewById(R.id.lblDeliveryDate);
        deliveryStatusLabel = view.findViewById(R.id.lblDeliveryStatus);
        deliveredLabel = view.findViewById(R.id.lblDelivered);
        skipModifyLayout = view.findViewById(R.id.linearSkipModify);
        skipLabel = view.findViewById(R.id.lblSkip);
        modifyLabel  = view.findViewById(R.id.lblModify);
    }
}
