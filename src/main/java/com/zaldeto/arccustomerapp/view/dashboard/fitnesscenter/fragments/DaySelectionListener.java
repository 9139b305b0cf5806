/*
 * Callback through which a day picker reports the chosen row's position and its text.
 */
package com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.fragments;

public interface DaySelectionListener {
    void onSelected(int position, String value);
}
