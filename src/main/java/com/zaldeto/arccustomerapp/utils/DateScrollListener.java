/*
 * Routes scroll, date, row-action and session-tap callbacks to the screen that built the listener,
 * casting host to the class its kind names. A kind with no branch in a callback makes that
 * callback do nothing, and a host of another class fails the cast the first time it is used. Every
 * scroll path follows one rule: a page is requested only when a downward scroll reaches the bottom
 * and the screen holds fewer items than its total. The screen's page counter is raised before the
 * load, so the load asks for the next page.
 */
package com.zaldeto.arccustomerapp.utils;

import androidx.core.widget.NestedScrollView;

import com.zaldeto.arccustomerapp.view.dashboard.appointments.BookAppointmentsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.classes.ClassesListActivity;
import com.zaldeto.arccustomerapp.view.dashboard.community.CommunityProfileActivity;
import com.zaldeto.arccustomerapp.view.dashboard.community.PostImageDetailsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.course.ChooserDialogListener;
import com.zaldeto.arccustomerapp.view.dashboard.course.CourseListActivity;
import com.zaldeto.arccustomerapp.view.dashboard.course.DanceHomeFragment;
import com.zaldeto.arccustomerapp.view.dashboard.diary.DiaryListActivity;
import com.zaldeto.arccustomerapp.view.dashboard.home.adapters.ItemActionListener;
import com.zaldeto.arccustomerapp.view.dashboard.personalTraining.PersonalTrainingFragment;
import com.zaldeto.arccustomerapp.viewModel.home.bookappointment.HomeRepository;

import android.text.TextUtils;

/**
 * The app's multi-purpose listener for paging scrolls and calendar dates: host is the screen it
 * serves and kind the kind. As a scroll listener it loads the next page at the bottom (14 profile
 * posts, 15 post likes, 16 courses, 18 diaries); as a date listener it loads the tapped day (11
 * appointment slots, 13 classes); 27 sends a session request's answer (ACCEPT or REJECT), and the
 * request leaves the list when the answer's training details arrive; 17 asks before joining a
 * tapped live session of the course home; for other adapters it only carries the screen (20, 26,
 * 28, 29).
 */
public final class DateScrollListener implements NestedScrollView.OnScrollChangeListener, com.prolificinteractive.materialcalendarview.s, EventSink,
        ItemActionListener {
    /**
     * Must be of the class that kind selects, since every branch casts it.
     */
    public final Object host;
    public final int kind;

    public DateScrollListener(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // With a child 2000 px tall in an 800 px view, this passes only when scrollY is at least
        // 1200 and greater than oldScrollY; a view with no child is ignored.
        if (scrollY <= oldScrollY || view.getChildAt(0) == null
                || scrollY < view.getChildAt(0).getMeasuredHeight() - view.getMeasuredHeight()) {
            return;
        }
        switch (kind) {
            case 14: {
                CommunityProfileActivity activity = (CommunityProfileActivity) host;
                // postList can be null before the first page arrives. With 10 of 25 posts held,
                // pageIndex goes up by one (say 1 to 2) and dispatchRequest asks for that page; at
                // 25 of 25 nothing is sent.
                if (activity.postList != null && activity.postList.size() < activity.totalPostCount) {
                    activity.pageIndex++;
                    activity.dispatchRequest("showPost", activity.profileUserId, activity.activeStatus, activity.pageIndex,
                            activity.profileUserType, activity.postId, activity.dateFilter, activity.typeFilter, activity.searchQuery,
                            activity.clientPage, activity.referralFlag, activity.profileUserId, TextUtils.join(",", activity.selectedDays));
                }
                return;
            }
            case 15: {
                PostImageDetailsActivity activity = (PostImageDetailsActivity) host;
                // Here clients is read without a null check; the last action is repeated with the
                // next likes page.
                if (activity.clients.size() < activity.totalClients) {
                    activity.likesPage++;
                    activity.performAction(activity.lastAction, activity.postId, activity.userType, activity.userId,
                            activity.likesPage, activity.actionParam1, activity.actionInt, activity.actionParam2);
                }
                return;
            }
            case 16: {
                CourseListActivity activity = (CourseListActivity) host;
                if (activity.courseItems.size() < activity.totalCount) {
                    activity.pageNumber++;
                    activity.loadCourses(activity.searchQuery, activity.pageNumber, activity.showBoughtCourses,
                            activity.categoryId, activity.workshopFlag);
                }
                return;
            }
            case 18: {
                DiaryListActivity activity = (DiaryListActivity) host;
                if (activity.diaries.size() < activity.totalCount) {
                    activity.page++;
                    activity.loadDiaries();
                }
                return;
            }
            default:
        }
    }

    @Override
    public void k(com.prolificinteractive.materialcalendarview.CalendarDay day) {
        // Both branches take the date as the string form of day.a.
        String date = day.a.toString();
        switch (kind) {
            case 11: {
                BookAppointmentsActivity activity = (BookAppointmentsActivity) host;
                // Set first so that currentDate already holds the tapped day when loadSlots runs.
                activity.currentDate = date;
                activity.loadSlots();
                return;
            }
            case 13:
                ((ClassesListActivity) host).onItemSelected(date);
                return;
            default:
        }
    }

    @Override
    public void logEvent(String id, String action) {
        if (kind == 27) {
            PersonalTrainingFragment fragment = (PersonalTrainingFragment) host;
            // Both fields are set before the request is sent, so they already hold this answer's
            // values by the time its result can arrive.
            fragment.currentScreen = "ptSessionRequest";
            fragment.removedSessionId = id;
            new HomeRepository(fragment.getClass().getName()).acceptOrRejectSession(id, action);
        }
    }

    /**
     * Position-based row actions are ignored for every kind.
     */
    @Override
    public void logLeveledEvent(int position, String action, int subPosition) {
    }

    @Override
    public void onItemSelected(String roomName, String subject, String sessionId, String externalLink, String jwtToken,
            String apiKey, String isPaidJitsi, String jitsiDomain, String programId) {
        // Only kind 17 reacts. The dialog's ChooserDialogListener gets this listener and the
        // tapped session's room, subject, token, key, paid flag, domain and link; programId is not
        // passed on.
        if (kind == 17) {
            AppUiUtils.showConfirmDialog(((DanceHomeFragment) host).getActivity(), "Are you sure about joining this live session?",
                    "Alert", "Yes", "No", new ChooserDialogListener(this, sessionId, roomName, subject, jwtToken, apiKey,
                            isPaidJitsi, jitsiDomain, externalLink));
        }
    }
}
