/*
 * Runs one of several reactions to a click on the course details screen, chosen by the action code
 * given at construction: codes 0, 1 and 4 dismiss AppUiUtils.dialog, code 2 does nothing, code 3
 * dismisses the dialog and then opens LessonsActivity, and any other code opens LessonsActivity
 * without touching the dialog.
 */
package com.zaldeto.arccustomerapp.view.dashboard.course;

import android.content.Intent;
import android.view.View;

import com.zaldeto.arccustomerapp.utils.AppUiUtils;

public final class CourseDetailsClickListener implements View.OnClickListener {

    public final int action;

    public final CourseDetailsActivity activity;

    public CourseDetailsClickListener(CourseDetailsActivity courseDetailsActivity, int action) {
        this.action = action;
        activity = courseDetailsActivity;
    }

    @Override
    public void onClick(View v) {

        switch (action) {
            case 0:
                AppUiUtils.dialog.dismiss();
                break;
            case 1:
                AppUiUtils.dialog.dismiss();
                break;
            case 2:
                break;
            case 3:
                AppUiUtils.dialog.dismiss();
                // LessonsActivity gets the activity's courseId and isWorkshop as extras, and
                // finish() afterwards takes the details screen off the back stack.
                activity.startActivity(
                        new Intent(
                                activity,
                                LessonsActivity.class)
                                .putExtra("courseId", activity.courseId)
                                .putExtra("isWorkshop", activity.isWorkshop));
                activity.finish();
                break;
            case 4:
                AppUiUtils.dialog.dismiss();
                break;
            default:
                activity.startActivity(
                        new Intent(
                                activity,
                                LessonsActivity.class
                        )
                                .putExtra("courseId", activity.courseId)
                                .putExtra("isWorkshop", activity.isWorkshop));
                activity.finish();
        }
    }
}
