/*
 * Handles taps on a course result row. It takes the row position from the view's tag and reads
 * that Result from the adapter's items. When a certificate URL exists, it passes the URL to the
 * hosting ViewExamResultsActivity, which either loads the image directly or first calls
 * requestPermissions, depending on its isLoading flag.
 */
package com.zaldeto.arccustomerapp.view.dashboard.course.adapter;

import android.view.View;

import com.zaldeto.arccustomerapp.model.course.CourseResultsListDO;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.view.dashboard.course.ViewExamResultsActivity;

public final class ExamResultClickListener implements View.OnClickListener {
    public final CourseResultsAdapter adapter;

    public ExamResultClickListener(CourseResultsAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        int adapterPosition = (Integer) v.getTag();
        CourseResultsListDO.Result result =
                (CourseResultsListDO.Result) this.adapter.items.get(adapterPosition);
        // A null or empty URL means there is no certificate, and the tap does nothing.
        if (result.getCertificateUrl() == null || result.getCertificateUrl().equalsIgnoreCase("")) {
            return;
        }
        ExamResultsHost host = this.adapter.listener;
        String certificateUrl = result.getCertificateUrl();
        // The host is cast to ViewExamResultsActivity outside the try, so any other
        // ExamResultsHost makes this line throw.
        ViewExamResultsActivity activity = (ViewExamResultsActivity) host;
        // The URL is written to the activity's filterStatus field before either branch runs.
        activity.filterStatus = certificateUrl;
        try {
            if (activity.isLoading) {
                activity.loadImage(certificateUrl);
            } else {
                activity.requestPermissions();
            }
        } catch (Exception e) {
            // Failures inside loadImage or requestPermissions are logged at info level and not
            // rethrown.
            AppLogger.info(e.getLocalizedMessage());
        }
    }
}
