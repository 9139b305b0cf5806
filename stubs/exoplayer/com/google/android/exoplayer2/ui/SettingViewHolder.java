package com.google.android.exoplayer2.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the holder of a row of ExoPlayer's styled control settings (a private class there): mainTextView the title, subTextView the value, iconView the icon, controlView the control view. */
public class SettingViewHolder extends RecyclerView.ViewHolder {
    public final TextView mainTextView;
    public final TextView subTextView;
    public final ImageView iconView;
    public final StyledPlayerControlView controlView;

    public SettingViewHolder(StyledPlayerControlView controlView, View view) {
        super(view);
        this.controlView = controlView;
        List<TextView> texts = new ArrayList<>();
        List<ImageView> images = new ArrayList<>();
        collect(view, texts, images);
        // Picked by tree order here, not by view id as in ExoPlayer; a missing one becomes a new
        // view outside the row.
        mainTextView = texts.isEmpty() ? new TextView(view.getContext()) : texts.get(0);
        subTextView = texts.size() < 2 ? new TextView(view.getContext()) : texts.get(1);
        iconView = images.isEmpty() ? new ImageView(view.getContext()) : images.get(0);
    }

    static void collect(View view, List<TextView> texts, List<ImageView> images) {
        if (view instanceof TextView) {
            texts.add((TextView) view);
        } else if (view instanceof ImageView) {
            images.add((ImageView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts, images);
            }
        }
    }
}
