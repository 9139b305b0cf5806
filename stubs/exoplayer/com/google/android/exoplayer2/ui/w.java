package com.google.android.exoplayer2.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for ExoPlayer's settings row holder under this short name: a the title, b the value, c the icon, d the control view. */
public class w extends RecyclerView.ViewHolder {
    public final TextView a;
    public final TextView b;
    public final ImageView c;
    public final StyledPlayerControlView d;

    public w(StyledPlayerControlView controlView, View view) {
        super(view);
        this.d = controlView;
        List<TextView> texts = new ArrayList<>();
        List<ImageView> images = new ArrayList<>();
        collect(view, texts, images);
        a = texts.isEmpty() ? new TextView(view.getContext()) : texts.get(0);
        b = texts.size() < 2 ? new TextView(view.getContext()) : texts.get(1);
        c = images.isEmpty() ? new ImageView(view.getContext()) : images.get(0);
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
