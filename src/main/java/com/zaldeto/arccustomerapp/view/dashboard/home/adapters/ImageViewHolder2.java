/*
 * Holds one image row: a LinearLayout container and an ImageView, each looked up by id when the
 * holder is created.
 */
package com.zaldeto.arccustomerapp.view.dashboard.home.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.ydl.world88.R;

/**
 * view holder for an image item.
 */

public final class ImageViewHolder2 extends RecyclerView.ViewHolder
{
    public final LinearLayout container;
    public final ImageView image;
    public ImageViewHolder2(View v)
    {
        super(v);
        this.container = v.findViewById(R.id.container);
        this.image = v.findViewById(R.id.imgShow);
    }
}
