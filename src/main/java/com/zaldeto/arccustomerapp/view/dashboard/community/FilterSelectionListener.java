/*
 * Callback that FilterSheet's host implements to receive a chosen filter string.
 */
package com.zaldeto.arccustomerapp.view.dashboard.community;

public interface FilterSelectionListener {
    void onFilterSelected(String selected);
}
