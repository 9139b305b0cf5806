/*
 * Caches the container, the product image and the play icon of one product media cell, looking
 * each up once when the holder is built.
 */
package com.zaldeto.arccustomerapp.view.dashboard.ecommerce.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.ydl.world88.R;

public final class ProductMediaViewHolder extends RecyclerView.ViewHolder {

    public final RelativeLayout containerLayout;
    public final ImageView productImage;
    public final ImageView playIcon;

    public ProductMediaViewHolder(View view) {
        super(view);
        containerLayout = view.findViewById(R.id.container);
        productImage = view.findViewById(R.id.imgProduct);
        playIcon = view.findViewById(R.id.playImg);
    }
}
