/*
 * Routes scroll, month-change, entry-tap, row-action and link callbacks to the screen chosen by
 * kind, casting host to that screen's class. A kind with no branch in a callback makes that
 * callback do nothing. Scroll paging waits for a downward scroll that reaches the bottom, then
 * raises the screen's page counter before its load. A month change resets the screen's calendar to
 * the first of the shown month before its range is refreshed.
 */
package com.zaldeto.arccustomerapp.utils;

import android.content.Intent;

import androidx.core.widget.NestedScrollView;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnMonthChangedListener;
import com.zaldeto.arccustomerapp.model.profile.BodyPartStatsDO;
import com.zaldeto.arccustomerapp.view.dashboard.appointments.AppointmentsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.campaign.CoinBalanceActivity;
import com.zaldeto.arccustomerapp.view.dashboard.community.CommunityFragment;
import com.zaldeto.arccustomerapp.view.dashboard.course.DanceHomeFragment;
import com.zaldeto.arccustomerapp.view.dashboard.course.TabSelectionListener;
import com.zaldeto.arccustomerapp.view.dashboard.diet.DietCalendarActivity;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.CommerceProductListActivity;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.DialogActionListener;
import com.zaldeto.arccustomerapp.view.dashboard.home.TotalCheckInsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.profile.MeasurementsListActivity;
import com.zaldeto.arccustomerapp.view.dashboard.profile.ProfileStatisticsActivity;


/**
 * The app's multi-purpose listener for paging scrolls and calendar months: host is the screen it
 * serves and kind the kind. As a scroll
 * listener it loads the next page at the bottom (12 coin history, 14 community members, 21
 * products); as a month listener it loads the shown month (11 appointments, 19 diet log); 29
 * opens the check-ins of a tapped body part; 17 opens the home section a feed link names; 28
 * asks before deleting a measurement; for other adapters it only carries the screen (18, 25).
 */
public final class MonthScrollListener implements NestedScrollView.OnScrollChangeListener, OnMonthChangedListener, com.db.chart.listener.OnEntryClickListener,
        EventSink, KeyValueSink {
    /**
     * Cast in each branch to the class its kind names.
     */
    public final Object host;
    public final int kind;

    public MonthScrollListener(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Same bottom test as DateScrollListener: the scroll must move down with scrollY at least
        // child height minus view height, for example 1500 - 600 = 900.
        if (scrollY <= oldScrollY || view.getChildAt(0) == null
                || scrollY < view.getChildAt(0).getMeasuredHeight() - view.getMeasuredHeight()) {
            return;
        }
        switch (kind) {
            case 12: {
                CoinBalanceActivity activity = (CoinBalanceActivity) host;
                // Coin history has no total to compare against, so any non-empty list asks for
                // another page each time the bottom is reached.
                if (!activity.items.isEmpty()) {
                    activity.pageNumber++;
                    activity.loadCampaignPoints();
                }
                return;
            }
            case 14: {
                CommunityFragment fragment = (CommunityFragment) host;
                // Paging follows clientList and totalClients and raises clientPageNumber;
                // pageNumber goes to loadPosts unchanged.
                if (fragment.clientList != null && fragment.clientList.size() < fragment.totalClients) {
                    fragment.clientPageNumber++;
                    fragment.loadPosts(fragment.mode, fragment.pageNumber, fragment.searchText, fragment.categoryId, fragment.sortBy,
                            fragment.filterId, fragment.postTypeFilter, fragment.clientPageNumber, fragment.postLikeFilter,
                            fragment.postStatusFilter);
                }
                return;
            }
            case 21: {
                CommerceProductListActivity activity = (CommerceProductListActivity) host;
                if (activity.productList.size() < activity.totalCount) {
                    activity.pageNo++;
                    activity.reloadProducts();
                }
                return;
            }
            default:
        }
    }

    @Override
    public void onMonthChanged(MaterialCalendarView widget, CalendarDay date) {
        switch (kind) {
            case 11: {
                AppointmentsActivity activity = (AppointmentsActivity) host;
                // The code treats getMonth as 1-based: March (3) is set as Calendar month 2, with
                // day 1 as the anchor.
                activity.calendar.set(date.getYear(), date.getMonth() - 1, 1);
                activity.updateCalendarRange(true);
                return;
            }
            case 19: {
                // Same as kind 11, for the diet log.
                DietCalendarActivity activity = (DietCalendarActivity) host;
                activity.calendar.set(date.getYear(), date.getMonth() - 1, 1);
                activity.updateCalendarRange(true);
                return;
            }
            default:
        }
    }

    @Override
    public void d(int entryIndex) {
        if (kind == 29) {
            ProfileStatisticsActivity activity = (ProfileStatisticsActivity) host;
            // entryIndex is used directly as an index into getBodyPartSessions, so the entries
            // must come in the same order as that list. The body part's id and name go to the
            // check-ins screen as extras.
            BodyPartStatsDO bodyPart = activity.customerStats.getBodyPartSessions().get(entryIndex);
            activity.startActivity(new Intent(activity, TotalCheckInsActivity.class)
                    .putExtra("bodyPartId", bodyPart.getBodyPartId())
                    .putExtra("displayName", bodyPart.getBodyPartName()));
        }
    }

    @Override
    public void logEvent(String id, String action) {
        if (kind == 28 && "delete".equals(action)) {
            MeasurementsListActivity activity = (MeasurementsListActivity) host;
            // The id is stored on the activity before the dialog appears, because the dialog's
            // listener receives only this listener and the number 14.
            activity.pendingId = id;
            AppUiUtils.showConfirmDialog(activity, "Do you want to delete this measurement?", "Delete", "Yes", "No",
                    new DialogActionListener(this, 14));
        }
    }

    @Override
    public void logLeveledEvent(int position, String action, int subPosition) {
    }

    @Override
    public void writeEntry(String link, String linkId) {
        if (kind == 17) {
            // A new TabSelectionListener is made for each link and given the course home, which
            // receives the link and its id.
            new TabSelectionListener((DanceHomeFragment) host).writeEntry(link, linkId);
        }
    }
}
