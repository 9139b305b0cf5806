package com.google.android.exoplayer2.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for ExoPlayer's sub-settings row holder under this short name: a the label, b the check mark. */
public class x extends RecyclerView.ViewHolder {
    public final TextView a;
    public final View b;

    public x(View view) {
        super(view);
        List<TextView> texts = new ArrayList<>();
        List<ImageView> images = new ArrayList<>();
        w.collect(view, texts, images);
        a = texts.isEmpty() ? new TextView(view.getContext()) : texts.get(0);
        b = images.isEmpty() ? new View(view.getContext()) : images.get(0);
    }
}
