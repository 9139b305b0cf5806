package com.google.android.exoplayer2.ui;

import android.view.View;

import com.zaldeto.arccustomerapp.view.dashboard.course.adapter.CourseContentAdapter;

/** Stand-in for ExoPlayer's sub-settings row click under this short name: the tapped row becomes the selected one. */
public final class u implements View.OnClickListener {
    private final CourseContentAdapter adapter;
    private final int position;

    public u(CourseContentAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.selectedPosition = position;
        adapter.notifyDataSetChanged();
    }
}
