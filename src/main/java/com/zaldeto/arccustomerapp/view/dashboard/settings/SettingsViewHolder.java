/*
 * Caches the title, icon and container views of a settings row once, when the holder is created,
 * so binding code reads fields instead of searching the view tree; the title's regular typeface is
 * also set here rather than on every bind.
 */
package com.zaldeto.arccustomerapp.view.dashboard.settings;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.diary.MultiTypeRecyclerAdapter;
import com.ydl.world88.R;

/**
 * Holds the title, icon and container views of one settings row.
 */
public final class SettingsViewHolder extends RecyclerView.ViewHolder {
    public final ImageView iconView;
    public final RelativeLayout containerView;
    public final TextView titleView;

    /**
     * The lookups assume the row layout holds txtTitle, img and container: a missing id leaves
     * that field null, and a view of another class fails the cast here.
     */
    public SettingsViewHolder(MultiTypeRecyclerAdapter multiTypeRecyclerAdapter, View view) {
        super(view);
        this.titleView = (TextView) view.findViewById(R.id.txtTitle);
        this.iconView = (ImageView) view.findViewById(R.id.img);
        this.containerView = (RelativeLayout) view.findViewById(R.id.container);
        // The adapter's extra field is cast to Context, so it has to hold one.
        AppUiUtils.applyRegularTypeface((Context) multiTypeRecyclerAdapter.extra, this.titleView);
    }
}
