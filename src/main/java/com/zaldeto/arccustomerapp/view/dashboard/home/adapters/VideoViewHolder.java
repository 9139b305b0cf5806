/*
 * Holds the views of a video card for HomeAdapter: a card container, a still image, info, title
 * and subtitle texts with their layout, and an ExoPlayer PlayerView. Fonts are applied once in the
 * constructor from the adapter's context, so rebinding a recycled holder does not restyle it.
 */
package com.zaldeto.arccustomerapp.view.dashboard.home.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.google.android.exoplayer2.ui.PlayerView;
import com.ydl.world88.R;

public final class VideoViewHolder extends RecyclerView.ViewHolder {

    public final CardView container;
    public final ImageView imageView;
    public final TextView infoText;
    public final TextView titleText;
    public final PlayerView videoView;
    public final TextView subtitleText;
    public final LinearLayout textLayout;
    public VideoViewHolder(HomeAdapter itemAdapter, @NonNull View itemView) {
        super(itemView);
        container = itemView.findViewById(R.id.container);
        imageView = itemView.findViewById(R.id.imageView);
        infoText = itemView.findViewById(R.id.txtInfo);
        titleText = itemView.findViewById(R.id.txtTitle);
        subtitleText = itemView.findViewById(R.id.txtSubtitle);
        textLayout = itemView.findViewById(R.id.txtLayout);
        videoView = itemView.findViewById(R.id.videoView);

        // Info and subtitle get the shared text styles, while only the title is made bold.
        AppUiUtils.applyTextStyles(itemAdapter.context, infoText, subtitleText);
        AppUiUtils.applyBoldTypeface(itemAdapter.context,titleText);

    }
}
