/*
 * Caches the seven views of one store card row so bind code can reach them without repeated
 * lookups. Each view is found by id once, when the holder is created from the inflated row.
 */
package com.zaldeto.arccustomerapp.view.dashboard.ecommerce.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.ydl.world88.R;

public final class StoreViewHolder extends RecyclerView.ViewHolder {
    public final CardView cardStore;
    public final ImageView coverImage;
    public final ImageView storeImage;
    public final TextView storeCity;
    public final TextView storeName;
    public final TextView tagName;
    public final TextView viewInfo;

    /**
     * If the row layout lacks an id, findViewById returns null, the cast still succeeds, and the
     * failure only shows later when that field is used.
     */
    public StoreViewHolder(View view) {
        super(view);
        this.cardStore = (CardView) view.findViewById(R.id.card_store_list);
        this.storeImage = (ImageView) view.findViewById(R.id.imgStore);
        this.coverImage = (ImageView) view.findViewById(R.id.img_cover_pic);
        this.storeName = (TextView) view.findViewById(R.id.lblStoreName);
        this.storeCity = (TextView) view.findViewById(R.id.lblStoreCity);
        this.tagName = (TextView) view.findViewById(R.id.lblTagName);
        this.viewInfo = (TextView) view.findViewById(R.id.lblViewInfo);
    }
}
