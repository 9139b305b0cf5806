/*
 * Marks a sub-settings row as selected in CourseContentAdapter when it is tapped.
 */
package com.zaldeto.arccustomerapp.view.dashboard.course.adapter;

import android.view.View;

/** A tap on a sub-settings row of CourseContentAdapter: the tapped row becomes the selected one. */
public final class SubSettingRowClickListener implements View.OnClickListener {
    private final CourseContentAdapter adapter;
    private final int position;

    public SubSettingRowClickListener(CourseContentAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.selectedPosition = position;
        // A full refresh redraws the formerly selected row as well as the new one.
        adapter.notifyDataSetChanged();
    }
}
