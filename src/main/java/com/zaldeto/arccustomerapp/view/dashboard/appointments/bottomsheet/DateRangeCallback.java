/*
 * Receives a range as two yyyy-MM-dd strings once ReportSheetClickListener has checked that the
 * end is not before the start.
 */
package com.zaldeto.arccustomerapp.view.dashboard.appointments.bottomsheet;

public interface DateRangeCallback {
    void onDateRangeSelected(String startDate, String endDate);
}
