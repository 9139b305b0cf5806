package com.zaldeto.arccustomerapp.view.starter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.k2;

import com.google.android.exoplayer2.ui.PlayerView;
import com.ydl.world88.R;

/**
 * Holds the video and image views of one list row; either may be null if the row layout lacks that
 * id.
 */
public final class VideoViewHolder extends k2 {
    public final PlayerView videoView;
    public final ImageView imageView;

    public VideoViewHolder( View itemView) {
        super(itemView);
        imageView=itemView.findViewById(R.id.imageView);
        videoView = itemView.findViewById(R.id.videoView);

    }
}
