/*
 * Holds the views of one session row for DetailedStatsLogAdapter. It looks up the image, title,
 * description and container once per row, and gives the title and description their fonts using
 * the adapter's context.
 */
package com.zaldeto.arccustomerapp.view.dashboard.profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.razorpay.R;

public final class SessionViewHolder extends RecyclerView.ViewHolder {
    public final ImageView imageView;
    public final TextView titleText;
    public final TextView descriptionText;
    public final RelativeLayout containerLayout;

    public SessionViewHolder(DetailedStatsLogAdapter adapter, View view) {
        super(view);

        this.titleText = view.findViewById(R.id.title);
        this.descriptionText = view.findViewById(com.ydl.world88.R.id.description);
        this.containerLayout = view.findViewById(com.ydl.world88.R.id.container);
        this.imageView = view.findViewById(com.ydl.world88.R.id.img);
        // The fonts are applied once here, when the holder is created, not on each bind, so
        // rebinding a recycled row keeps them.
        AppUiUtils.applyBoldTypeface(adapter.context, this.titleText);
        AppUiUtils.applyRegularTypeface(adapter.context, this.descriptionText);
    }
}
