/*
 * Caches the product row's container, image, name, category and two price views from the inflated
 * layout so that a binder can fill them without repeated lookups. Each lookup uses an ID from the
 * R class, and findViewById returns null for any ID the row layout lacks.
 */
package com.zaldeto.arccustomerapp.view.dashboard.ecommerce.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ydl.world88.R;

public final class ProductViewHolder extends RecyclerView.ViewHolder {
    public final LinearLayout container;
    public final ImageView productImage;
    public final TextView productName, category, newPrice, oldPrice;

    public ProductViewHolder(@NonNull View itemView) {
        super(itemView);
        container = itemView.findViewById(R.id.container);
        productImage = itemView.findViewById(R.id.imgProduct);
        productName = itemView.findViewById(R.id.txtProductName);
        category = itemView.findViewById(R.id.lblCategory);
        newPrice = itemView.findViewById(R.id.txtNewPrice);
        oldPrice = itemView.findViewById(R.id.txtOldPrice);
    }
}
