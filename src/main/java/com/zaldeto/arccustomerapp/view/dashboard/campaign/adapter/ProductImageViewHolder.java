/*
 * Finds the product image view of one row by id and keeps it for binding; unlike the other holders
 * here, it takes no adapter and sets no fonts.
 */
package com.zaldeto.arccustomerapp.view.dashboard.campaign.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.ydl.world88.R;

public final class ProductImageViewHolder extends RecyclerView.ViewHolder {

    public final ImageView productImage;

    public ProductImageViewHolder(View itemView) {
        super(itemView);
        LinearLayout container = itemView.findViewById(R.id.container);
        productImage = itemView.findViewById(R.id.productImg);
    }
}
