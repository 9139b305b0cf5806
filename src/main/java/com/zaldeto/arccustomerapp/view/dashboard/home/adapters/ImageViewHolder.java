/*
 * Caches the image and container views of one grid item so binding can load the picture and attach
 * a click handler without searching the layout again.
 */
package com.zaldeto.arccustomerapp.view.dashboard.home.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;


import com.ydl.world88.R;
import androidx.recyclerview.widget.RecyclerView;

public final class ImageViewHolder extends RecyclerView.ViewHolder {
    public final ImageView image;
    public final LinearLayout container;


    public ImageViewHolder(View v) {
        super(v);

        image = v.findViewById(R.id.imgShow);
        container = v.findViewById(R.id.container);
    }
}
