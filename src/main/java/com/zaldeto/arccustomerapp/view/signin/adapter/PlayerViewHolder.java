/*
 * Holds one slide's views for a RecyclerView, looking up an image view and an ExoPlayer PlayerView
 * once, when the holder is created, so binding can reuse them. Both lookups expect the item layout
 * to contain R.id.imageView and R.id.videoView.
 */
package com.zaldeto.arccustomerapp.view.signin.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.ydl.world88.R;

public final class PlayerViewHolder extends RecyclerView.ViewHolder {
    public final ImageView imageView;
    public final PlayerView playerView;

    public PlayerViewHolder(View view) {
        super(view);
        this.imageView = (ImageView) view.findViewById(R.id.imageView);
        this.playerView = (PlayerView) view.findViewById(R.id.videoView);
    }
}
