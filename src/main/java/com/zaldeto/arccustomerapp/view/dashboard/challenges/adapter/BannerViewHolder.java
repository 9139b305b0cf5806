/*
 * Caches the container layout and banner image of a banner row, so an adapter can bind them
 * without looking them up again.
 */
package com.zaldeto.arccustomerapp.view.dashboard.challenges.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.ydl.world88.R;

public final class BannerViewHolder extends RecyclerView.ViewHolder {

    public final LinearLayout container;
    public final ImageView bannerImage;

    /**
     * Both views are found once, by id, when the row is created.
     */
    public BannerViewHolder(View view) {
        super(view);
        container = view.findViewById(R.id.container);
        bannerImage = view.findViewById(R.id.imgBanner);
    }
}
