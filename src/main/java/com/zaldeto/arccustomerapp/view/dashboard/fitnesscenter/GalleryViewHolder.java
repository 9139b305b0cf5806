/*
 * Keeps references to a gallery row's image and its surrounding card layout, found once at
 * construction so binding can reuse them without repeated view lookups.
 */
package com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.razorpay.R;

public final class GalleryViewHolder extends RecyclerView.ViewHolder {
    public final ImageView image;
    public final LinearLayout galleryContainer;

    public GalleryViewHolder(View view) {
        super(view);
        this.image = (ImageView) view.findViewById(R.id.image);
        this.galleryContainer = (LinearLayout) view.findViewById(com.ydl.world88.R.id.galleryCard);
    }
}
