/*
 * Receives the trimmed start and end date texts from a submitted date range sheet.
 */
package com.zaldeto.arccustomerapp.view.dashboard.general;

public interface DateRangeCallback {
    void saveDateRange(String startDate, String endDate);
}
