/*
 * Holds the name, image and clickable container of one social link row built by the fitness center
 * adapter, and gives the name the regular typeface from that adapter's context.
 */
package com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.razorpay.R;

public final class SocialLinkViewHolder extends RecyclerView.ViewHolder {
    public final TextView name;
    public final ImageView image;
    /**
     * The adapter stores the row position in this container's tag and attaches the click listener
     * to it.
     */
    public final LinearLayout container;

    public SocialLinkViewHolder(FitnessCenterAdapter adapter, View itemView) {
        super(itemView);
        name = itemView.findViewById(R.id.title);
        image = itemView.findViewById(R.id.image);
        container =  itemView.findViewById(com.ydl.world88.R.id.container);
        AppUiUtils.applyRegularTypeface(adapter.context, name);
    }
}
