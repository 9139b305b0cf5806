/*
 * Single-method callback that receives the id of a selected item.
 */
package com.zaldeto.arccustomerapp.view.dashboard.diet.adapters;

public interface ItemSelectionListener {
    void onItemSelected(String itemId);
}
