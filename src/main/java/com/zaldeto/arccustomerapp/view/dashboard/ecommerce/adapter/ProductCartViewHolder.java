/*
 * Caches the views of one product row, which the adapter fills with the image, type icon, name,
 * category, variants, prices and the add and subscribe controls. Every field is final and set once
 * from the row layout. findViewById returns null for an id the layout lacks, and for the checkbox
 * that makes setClickable throw.
 */
package com.zaldeto.arccustomerapp.view.dashboard.ecommerce.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.ydl.world88.R;

/**
 * Holds one subscribable product row with add and subscribe actions.
 */
public final class ProductCartViewHolder extends RecyclerView.ViewHolder {
    public final ImageView productImage, productTypeImage;
    /**
     * addButton and subscribeButton are TextViews, so they react to taps only through listeners
     * the adapter attaches.
     */
    public final TextView productName, category, variants, newPrice, oldPrice, addButton, subscribeButton;
    public final CheckBox subscribeCheckBox;

    public ProductCartViewHolder(@NonNull View itemView) {
        super(itemView);
        // The container is looked up but not kept.
        CardView container = itemView.findViewById(R.id.container);
        productImage = itemView.findViewById(R.id.imgProduct);
        productTypeImage = itemView.findViewById(R.id.imgProductType);
        productName = itemView.findViewById(R.id.txtProductName);
        category = itemView.findViewById(R.id.lblCategory);
        variants = itemView.findViewById(R.id.lblVariants);
        newPrice = itemView.findViewById(R.id.txtNewPrice);
        oldPrice = itemView.findViewById(R.id.txtOldPrice);
        addButton = itemView.findViewById(R.id.lblAdd);
        subscribeCheckBox = itemView.findViewById(R.id.productSubscribeSelect);
        // The checkbox is not clickable, so its checked state changes only from code, not from
        // direct taps.
        subscribeCheckBox.setClickable(false);
        subscribeButton = itemView.findViewById(R.id.lblSubscribe);
    }
}
