/*
 * Handles the positive button of two kinds of confirmation dialog, chosen by action. Action 0 asks
 * a ViewBookedAppointmentSlotsActivity to cancel a paid appointment and shows a wait dialog. Every
 * other action joins a live session from a HomeFragment and records attendance when a lesson id is
 * present. It then opens the join link or, without one, a quality bottom sheet. Any other button
 * does nothing.
 */
package com.zaldeto.arccustomerapp.view.dashboard.appointments;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.home.HomeFragment;
import com.zaldeto.arccustomerapp.view.dashboard.videocall.bottomsheet.QualityBottomSheet;
import com.zaldeto.arccustomerapp.viewModel.course.bo.CoursePresenter;
import com.zaldeto.arccustomerapp.viewModel.home.bookappointment.HomeRepository;

import java.util.Date;

public final class ConfirmActionListener implements DialogInterface.OnClickListener {

    public final int action;
    /**
     * A HomeFragment or a ViewBookedAppointmentSlotsActivity, matching action; a mismatch fails
     * the cast in onClick.
     */
    public final Object target;
    /**
     * Lesson id on the join path, first cancel argument for action 0.
     */
    public final String primaryValue;
    /**
     * Join link on the join path; for action 0 it is passed as the second cancel argument.
     */
    public final String linkToJoin;

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int which) {
        switch (action) {
            default: {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    final HomeFragment fragment = (HomeFragment) target;
                    new HomeRepository(ConfirmActionListener.class.getName()).joinLiveSession(fragment.sessionId, AppUiUtils.getCurrentTimeMillisString());
                    final String lessonIdToPass = primaryValue;
                    // A null or empty lesson id skips attendance, but the join still goes ahead.
                    if (lessonIdToPass != null && !lessonIdToPass.equalsIgnoreCase("")) {
                        final String formatDate = AppUiUtils.formatDate("yyyy-MM-dd", new Date());
                        final CoursePresenter coursePresenter = new CoursePresenter();
                        // The presenter gets the fragment as its view before the attendance call.
                        coursePresenter.view = fragment;
                        coursePresenter.addAttendance(lessonIdToPass, formatDate, AppUiUtils.getCurrentTimeMillisString());
                    }
                    if (linkToJoin != null && !linkToJoin.equalsIgnoreCase("")) {
                        final Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setData(Uri.parse(linkToJoin));
                        fragment.startActivity(Intent.createChooser(intent, "Select App"));
                    } else {
                        // With no link, the quality bottom sheet opens on the fragment's child
                        // fragment manager instead of an external app.
                        QualityBottomSheet.newInstance().show(fragment.getChildFragmentManager(), "");
                    }
                }
                return;
            }
            case 0: {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    final ViewBookedAppointmentSlotsActivity activity = (ViewBookedAppointmentSlotsActivity) target;
                    activity.presenter.cancelPaidAppointment(primaryValue, linkToJoin);
                    AppUiUtils.showPleaseWait(activity);
                }
            }
        }
    }

    public ConfirmActionListener(final int action, final Object target, final String primaryValue, final String linkToJoin) {
        this.action = action;
        this.target = target;
        this.primaryValue = primaryValue;
        this.linkToJoin = linkToJoin;
    }

}
