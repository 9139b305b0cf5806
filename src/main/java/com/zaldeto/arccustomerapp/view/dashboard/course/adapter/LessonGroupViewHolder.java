/*
 * Caches the views of one lesson group row, including a nested RecyclerView for its sub-lessons,
 * and applies a semi-bold typeface to the name once when the holder is built.
 */
package com.zaldeto.arccustomerapp.view.dashboard.course.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.ydl.world88.R;

public final class LessonGroupViewHolder extends RecyclerView.ViewHolder {
    public final TextView lessonName;
    public final ImageView statusIcon;
    public final TextView description;
    public final RecyclerView subLessonsList;

    /**
     * Takes the owning MultiViewAdapter only to read its context for the typeface call. The layout
     * must supply these ids with matching widget types, or the casts throw.
     */
    public LessonGroupViewHolder(MultiViewAdapter adapter, View view) {
        super(view);
        LinearLayout container = (LinearLayout) view.findViewById(R.id.container);
        this.lessonName = (TextView) view.findViewById(R.id.lblLessionName);
        this.statusIcon = (ImageView) view.findViewById(R.id.imgStatus);
        this.description = (TextView) view.findViewById(R.id.txtDescription);
        this.subLessonsList = (RecyclerView) view.findViewById(R.id.subLessionRV);
        AppUiUtils.applySemiBoldTypeface(adapter.context, this.lessonName);
    }
}
