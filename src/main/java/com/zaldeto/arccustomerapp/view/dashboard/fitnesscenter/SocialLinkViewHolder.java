/*
 * Holds the image, title and clickable container of one social-link row, found once per holder.
 * The adapter later tags the container with the row position and attaches its click handler, and
 * the title gets the regular typeface from the adapter's context.
 */
package com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.razorpay.R;

public final class SocialLinkViewHolder extends RecyclerView.ViewHolder {
    public final ImageView image;
    public final TextView title;
    public final LinearLayout container;

    public SocialLinkViewHolder(FacilityAdapter adapter, View view) {
        super(view);
        this.title = (TextView) view.findViewById(R.id.title);
        this.image = (ImageView) view.findViewById(R.id.image);
        this.container = (LinearLayout) view.findViewById(com.ydl.world88.R.id.container);
        AppUiUtils.applyRegularTypeface(adapter.context, this.title);
    }
}
