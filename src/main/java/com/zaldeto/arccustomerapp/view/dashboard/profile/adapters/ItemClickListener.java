/*
 * Single-method callback reporting a clicked item by its int position.
 */
package com.zaldeto.arccustomerapp.view.dashboard.profile.adapters;

public interface ItemClickListener {
    void onItemClick(int position);
}
