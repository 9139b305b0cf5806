/*
 * Handles taps on lesson row controls for CourseContentAdapter, choosing its behavior by the
 * action code given at construction. Each branch reads the clicked view's tag as an Integer row
 * position, so binding code must set that tag before a tap. Action 0 opens the lesson's workshop
 * URL through an app chooser. Action 1 hands section and lesson positions to the LessonsActivity
 * and starts playback. Any other code opens the lesson's PDF in ArcWebViewActivity. Failures in
 * every branch are caught and only logged.
 */
package com.zaldeto.arccustomerapp.view.dashboard.course.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.zaldeto.arccustomerapp.model.course.Lesson;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.MonthScrollListener;
import com.zaldeto.arccustomerapp.view.dashboard.course.LessonsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.general.ArcWebViewActivity;

import java.util.List;

public final class LessonClickListener implements View.OnClickListener {

    /**
     * Fixed for each instance: 0 or 1 select those branches, and any other value selects the PDF
     * branch.
     */
    public final int action;
    public final CourseContentAdapter host;

    public LessonClickListener(CourseContentAdapter host, int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        CourseContentAdapter adapter;
        int position;
        switch (action) {
            case 0:
                try {
                    position = (Integer) v.getTag();
                    Lesson lesson = (Lesson) ((List) host.items).get(position);
                    // A null or empty workshop URL makes the tap do nothing.
                    if (lesson.getWorkshopURL() != null &&
                            !lesson.getWorkshopURL().equalsIgnoreCase("")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        // FLAG_ACTIVITY_NEW_TASK is needed when the context is not an Activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setData(Uri.parse(lesson.getWorkshopURL()));
                        ((Context) host.context).startActivity(Intent.createChooser(intent, "Select App"));
                    }
                    return;
                } catch (Exception e) {
                    AppLogger.debug(e.getLocalizedMessage());
                    return;
                }
            case 1:
                try {
                    position = (Integer) v.getTag();
                    // The cast fails unless host.extra is this type and its field host is a
                    // LessonsActivity; the catch only logs such a failure.
                    MonthScrollListener extraHolder = (MonthScrollListener) host.extra;
                    // The section comes from the adapter's selectedPosition and the lesson from
                    // the tapped row's tag. Both are assigned on the activity, along with
                    // initialized, before playCurrentLesson is called.
                    int sectionIdx = host.selectedPosition;
                    Object activity = extraHolder.host;
                    ((LessonsActivity) activity).initialized = true;
                    ((LessonsActivity) activity).sectionIndex = sectionIdx;
                    ((LessonsActivity) activity).lessionIndex = position;
                    ((LessonsActivity) activity).playCurrentLesson();
                    return;
                } catch (Exception e) {
                    AppLogger.debug(e.getLocalizedMessage());
                    return;
                }
            default:
                try {
                    position = (Integer) v.getTag();
                    adapter = host;
                    Lesson lesson = (Lesson) ((List) adapter.items).get(position);
                    Intent intent = new Intent((Context) adapter.context, ArcWebViewActivity.class);
                    // The activity receives the PDF location under "url" and the type under
                    // "contentType". The lesson PDF value is passed as it is, with no null or
                    // empty check.
                    intent.putExtra("url", lesson.getLessonsPdf());
                    intent.putExtra("contentType", "application/pdf");
                    ((Context) adapter.context).startActivity(intent);
                } catch (Exception e) {
                    AppLogger.debug(e.getLocalizedMessage());
                }
                return;
        }
    }
}
