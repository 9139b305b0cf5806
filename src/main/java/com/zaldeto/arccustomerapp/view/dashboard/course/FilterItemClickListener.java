/*
 * Handles a tap on a course row. It finds the tapped course by the row's tag, points the results
 * screen at that course, resets paging and reloads, then closes the sheet.
 */
package com.zaldeto.arccustomerapp.view.dashboard.course;

import android.view.View;

import com.zaldeto.arccustomerapp.model.course.CourseResultsListDO;
import com.zaldeto.arccustomerapp.utils.AppLogger;

public final class FilterItemClickListener implements View.OnClickListener {

    public final FilterAdapter adapter;

    public FilterItemClickListener(FilterAdapter filterAdapter) {
        this.adapter = filterAdapter;
    }

    @Override
    public final void onClick(View view) {

        // The tag is the adapter position set in onBindViewHolder.
        int index = (Integer) view.getTag();

        FilterAdapter filterAdapter = this.adapter;
        ResultsFilterHost host = filterAdapter.sheet.listener;
        String courseName = ((CourseResultsListDO.Course) filterAdapter.courses.get(index)).getCourseName();
        // The sheet's host must be a ViewExamResultsActivity; this cast sits outside the try, so
        // any other host throws.
        ViewExamResultsActivity activity = (ViewExamResultsActivity) host;
        try {
            activity.courseName = courseName;
            activity.courseId = ((CourseResultsListDO.Course) filterAdapter.courses.get(index)).getCourseId();
            activity.resultList.clear();
            activity.resultsAdapter.notifyDataSetChanged();
            // Clearing the list and going back to page 1 makes loadResults start over for the new
            // course.
            activity.currentPage = 1;
            activity.loadResults();
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }

        // Dismisses even when the reload above failed and was only logged.
        filterAdapter.sheet.dismiss();
    }
}
