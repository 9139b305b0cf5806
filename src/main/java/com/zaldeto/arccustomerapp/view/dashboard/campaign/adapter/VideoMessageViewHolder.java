/*
 * Holds the views of one CampaignAdapter row: a container, a campaign image, an ExoPlayer
 * PlayerView for video and a message label. The views are found by id once here, and only the
 * label gets a font, semi-bold, through the adapter's context.
 */
package com.zaldeto.arccustomerapp.view.dashboard.campaign.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.google.android.exoplayer2.ui.PlayerView;
import com.ydl.world88.R;

public final class VideoMessageViewHolder extends RecyclerView.ViewHolder {
    public final ImageView campaignImage;
    public final PlayerView videoView;
    public final TextView messageLabel;
    public final RelativeLayout container;

    public VideoMessageViewHolder(CampaignAdapter adapter, View itemView) {
        super(itemView);
        container = itemView.findViewById(R.id.container);
        campaignImage = itemView.findViewById(R.id.campaignImg);
        videoView = itemView.findViewById(R.id.videoView);
        messageLabel = itemView.findViewById(R.id.messageLbl);
        AppUiUtils.applySemiBoldTypeface(adapter.context, messageLabel);
    }
}
