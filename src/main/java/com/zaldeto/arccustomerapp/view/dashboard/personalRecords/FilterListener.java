/*
 * Marker interface with no methods; the body-part dialog's host must implement it.
 */
package com.zaldeto.arccustomerapp.view.dashboard.personalRecords;

public interface FilterListener {
}
