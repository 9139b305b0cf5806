/*
 * Caches the views of one cart row so binding code can fill them without repeated lookups. It
 * keeps the card, the product image, the name, category, variant and price labels, the quantity
 * label with its minus and plus controls, and the delete button.
 */
package com.zaldeto.arccustomerapp.view.dashboard.ecommerce.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.ydl.world88.R;

public final class CartItemViewHolder extends RecyclerView.ViewHolder {
    public final CardView card;
    public final ImageView deleteButton;
    /**
     * The minus and plus controls are TextViews. quantityLabel holds the number that
     * CartQuantityClickListener parses and rewrites when they are clicked.
     */
    public final TextView minusButton;
    public final TextView plusButton;
    public final TextView quantityLabel;
    public final TextView categoryLabel;
    public final TextView nameLabel;
    public final ImageView productImage;
    public final TextView priceLabel;
    public final TextView variantLabel;

    public CartItemViewHolder(View view) {
        super(view);
        this.card = view.findViewById(R.id.container);
        this.productImage = view.findViewById(R.id.imgProduct);
        this.nameLabel = view.findViewById(R.id.lblProductName);
        this.categoryLabel = view.findViewById(R.id.lblProductCategory);
        LinearLayout qtyContainer = view.findViewById(R.id.lytQty);
        this.minusButton = view.findViewById(R.id.imgPoductQtyMinus);
        this.plusButton = view.findViewById(R.id.imgPoductQtyPlus);
        this.quantityLabel = view.findViewById(R.id.lblQty);
        this.priceLabel = view.findViewById(R.id.lblPrice);
        this.deleteButton = view.findViewById(R.id.imgDelete);
        this.variantLabel = view.findViewById(R.id.lblProductVariant);
    }
}
