/*
 * Binds each course in a raw List to a row showing its name. Each row is tagged with its position
 * and given a click listener that reports the pick back through the owning sheet.
 */
package com.zaldeto.arccustomerapp.view.dashboard.course;

import androidx.recyclerview.widget.RecyclerView;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;


import com.zaldeto.arccustomerapp.model.course.CourseResultsListDO;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.ydl.world88.R;

import java.util.List;

public final class FilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    /**
     * Raw list whose elements are cast to CourseResultsListDO.Course both on bind and on click.
     */
    public final List courses;
    public final CourseResultsFilterSheet sheet;

    public FilterAdapter(CourseResultsFilterSheet courseResultsFilterSheet, Context context, List list) {
        this.sheet = courseResultsFilterSheet;
        this.context = context;
        this.courses = list;
    }

    @Override
    public final int getItemCount() {
        // The list must be non-null; its size is the row count.
        return this.courses.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FilterViewHolder(LayoutInflater.from(this.context).inflate(R.layout.layout_delivery_filter_list_raw, parent, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        FilterViewHolder assoicatiePlugHolder = (FilterViewHolder) viewHolder;

        try {
            assoicatiePlugHolder.deliveryStatus.setText(((CourseResultsListDO.Course) this.courses.get(position)).getCourseName());
            // The position stored as the tag is what FilterItemClickListener reads back to find
            // the tapped course.
            assoicatiePlugHolder.container.setTag(position);
            assoicatiePlugHolder.container.setOnClickListener(new FilterItemClickListener(this));
        } catch (Exception e) {
            // Binding failures, such as an element that is not a Course, are only logged.
            AppLogger.debug(e.getLocalizedMessage());
        }
    }
}
