/*
 * Callback through which a list item reports a selection as nine string values.
 */
package com.zaldeto.arccustomerapp.view.dashboard.home.adapters;

public interface ItemActionListener {
    void onItemSelected(String first, String action, String third, String fourth, String fifth, String sixth, String seventh, String eighth, String ninth);
}
