/*
 * Recycler view holder that finds an image view and a player view once per item layout, so an
 * adapter can reach both without searching the layout again.
 */
package com.zaldeto.arccustomerapp.view.starter;

import android.view.View;
import android.widget.ImageView;


import com.google.android.exoplayer2.ui.PlayerView;
import com.ydl.world88.R;
import androidx.recyclerview.widget.RecyclerView;

public final class VideoViewHolder extends RecyclerView.ViewHolder {
    public final PlayerView videoView;
    public final ImageView imageView;

    public VideoViewHolder( View itemView) {
        super(itemView);
        imageView=itemView.findViewById(R.id.imageView);
        videoView = itemView.findViewById(R.id.videoView);

    }
}
