/*
 * Caches the text and container views of one fitness-center list row. The adapter can then bind
 * them by field instead of looking them up on every bind.
 */
package com.zaldeto.arccustomerapp.view.starter.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ydl.world88.R;

/**
 * Row of a fitness-center (branch) list: a header shown above the first row of a group, the
 * center's name and its locality; the whole row is tappable.
 */
public final class FitnessCenterViewHolder extends RecyclerView.ViewHolder {
    public final TextView headerTitleView, titleView, branchView;
    public final LinearLayout itemLayout;

    public FitnessCenterViewHolder(Object adapter, View view) {
        super(view);
        headerTitleView = view.findViewById(R.id.headerTitleTxt);
        titleView = view.findViewById(R.id.titleTxt);
        branchView = view.findViewById(R.id.branchTxt);
        // itemLayout is the row's R.id.container, the view that receives the tap for the whole
        // row.
        itemLayout = view.findViewById(R.id.container);
    }
}
