/*
 * Holds the image, card container and title views of a blog card row. The title gets a bold
 * typeface once, when the holder is created, from the adapter's extra value cast to Context, so
 * that adapter must carry a Context in extra or construction throws ClassCastException.
 */
package com.zaldeto.arccustomerapp.view.dashboard.home.adapters;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.diary.MultiTypeRecyclerAdapter;
import com.razorpay.R;

public final class BlogViewHolder extends RecyclerView.ViewHolder {

    public final ImageView image;
    public final CardView container;
    public final TextView title;

    public BlogViewHolder(MultiTypeRecyclerAdapter itemAdapter, @NonNull View itemView) {
        super(itemView);
        this.image = itemView.findViewById(R.id.image);
        this.container= itemView.findViewById(com.ydl.world88.R.id.container);
        this.title = itemView.findViewById(R.id.title);
        AppUiUtils.applyBoldTypeface((Context) itemAdapter.extra,title);
    }
}
