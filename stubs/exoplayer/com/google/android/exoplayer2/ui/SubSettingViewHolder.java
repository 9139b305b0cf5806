package com.google.android.exoplayer2.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the holder of a row of ExoPlayer's styled control sub-settings (a private class there): textView the label, checkView the check mark. */
public class SubSettingViewHolder extends RecyclerView.ViewHolder {
    public final TextView textView;
    public final View checkView;

    public SubSettingViewHolder(View view) {
        super(view);
        List<TextView> texts = new ArrayList<>();
        List<ImageView> images = new ArrayList<>();
        SettingViewHolder.collect(view, texts, images);
        // Found by order, not id as in ExoPlayer; a missing view is new and unattached.
        textView = texts.isEmpty() ? new TextView(view.getContext()) : texts.get(0);
        checkView = images.isEmpty() ? new View(view.getContext()) : images.get(0);
    }
}
