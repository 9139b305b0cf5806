/*
 * Reacts to a day tapped directly on the calendar view. It rebuilds the activity's sessionLogs
 * from the logs whose timestamp falls on that day, shows the day in dateSelectedTxt, and switches
 * between the log list and the no-data label. It shares sessionLogs, detailedStats and the views
 * with TotalCheckInsActivity. It filters the same way as CheckInsDateSetListener, which serves the
 * date-picker path.
 */
package com.zaldeto.arccustomerapp.view.dashboard.home;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zaldeto.arccustomerapp.model.profile.DetailedStatsDO;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;

import java.sql.Date;
import java.util.ArrayList;

public final class CheckInsDateSelectedListener implements com.prolificinteractive.materialcalendarview.s {
    public final TotalCheckInsActivity activity;

    public CheckInsDateSelectedListener(TotalCheckInsActivity totalCheckInsActivity) {
        this.activity = totalCheckInsActivity;
    }

    @Override
    public final void k(com.prolificinteractive.materialcalendarview.CalendarDay day) {
        TotalCheckInsActivity totalCheckInsActivity = this.activity;
        // Cleared first so logs from the previously selected day never remain in the list.
        totalCheckInsActivity.sessionLogs.clear();
        // java.sql.Date.valueOf accepts only yyyy-[m]m-[d]d text and throws
        // IllegalArgumentException for anything else.
        Date date = Date.valueOf(day.a.toString());
        String selectedDate = AppUiUtils.formatDate("yyyy-MM-dd", date);
        String displayDate = AppUiUtils.formatDate("dd MMM yyyy", date);
        totalCheckInsActivity.dateSelectedTxt.setText(displayDate);
        int size = totalCheckInsActivity.detailedStats.getBodyPartSessionsLog().size();
        ArrayList sessionLogs = totalCheckInsActivity.sessionLogs;
        if (size > 0) {
            for (int i = 0; i < totalCheckInsActivity.detailedStats.getBodyPartSessionsLog().size(); i++) {
                // Each log date is parsed with the long weekday pattern and reformatted to
                // yyyy-MM-dd, so only the calendar day is compared. A log stamped late at night
                // still matches its own day. Logs with a null date are skipped.
                if (((DetailedStatsDO.BodyPartSessionsLog) totalCheckInsActivity.detailedStats.getBodyPartSessionsLog().get(i)).getLogDate()
                        != null && AppUiUtils.formatDate("yyyy-MM-dd",
                        AppUiUtils.parseDate(((DetailedStatsDO.BodyPartSessionsLog) totalCheckInsActivity.detailedStats.getBodyPartSessionsLog()
                        .get(i)).getLogDate(), "EEEE dd MMM yyyy hh:mm a")).equals(selectedDate)) {
                    sessionLogs.add((DetailedStatsDO.BodyPartSessionsLog) totalCheckInsActivity.detailedStats.getBodyPartSessionsLog().get(i));
                }
            }
        }
        if (sessionLogs.size() > 0) {
            AppUiUtils.hideViews(totalCheckInsActivity.noDataLbl);
            AppUiUtils.setViewsVisible(totalCheckInsActivity.sessionLogLbl, totalCheckInsActivity.checkInRV,
                    totalCheckInsActivity.dateSelectedTxt);
            // Attaching the adapter again makes the list re-read sessionLogs, which was refilled
            // in place above.
            totalCheckInsActivity.checkInRV.setLayoutManager(new LinearLayoutManager(totalCheckInsActivity));
            totalCheckInsActivity.checkInRV.setAdapter(totalCheckInsActivity.checkInAdapter);
            totalCheckInsActivity.checkInRV.setNestedScrollingEnabled(false);
        } else {
            // With no match the list is hidden and the label shown. The date text stays visible so
            // the user sees which day had nothing.
            AppUiUtils.hideViews(totalCheckInsActivity.checkInRV);
            AppUiUtils.setViewsVisible(totalCheckInsActivity.sessionLogLbl, totalCheckInsActivity.noDataLbl,
                    totalCheckInsActivity.dateSelectedTxt);
        }
    }
}
