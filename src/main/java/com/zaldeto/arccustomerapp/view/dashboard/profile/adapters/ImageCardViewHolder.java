/*
 * Holds the card container and measurement image view of one row, looked up once when the holder
 * is built; it applies no styling and takes no adapter.
 */
package com.zaldeto.arccustomerapp.view.dashboard.profile.adapters;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.ydl.world88.R;

public final class ImageCardViewHolder extends RecyclerView.ViewHolder {
    public final ImageView measurementImage;
    public final CardView container;

    public ImageCardViewHolder(View itemView) {
        super(itemView);

        container = (CardView) itemView.findViewById(R.id.container);
        measurementImage = (ImageView) itemView.findViewById(R.id.imgMeasurement);
    }
}
