/*
 * Holds a linear-layout container and an image view looked up from the row layout, and does no
 * styling or binding of its own.
 */
package com.zaldeto.arccustomerapp.view.dashboard.home.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ydl.world88.R;

public final class ImageItemViewHolder extends RecyclerView.ViewHolder {

    public final LinearLayout container;
    public final ImageView imageView;

    public ImageItemViewHolder(@NonNull View itemView) {
        super(itemView);
        container = itemView.findViewById(R.id.container);
        imageView = itemView.findViewById(R.id.imageView);
    }
}
