/*
 * Callback through which SelectionListSheet passes the chosen option's name and id to its host.
 */
package com.zaldeto.arccustomerapp.view.dashboard.diet.bottomsheet;

public interface SelectionListener {
    public void onSelectionChanged(String selectedName, String selectedId);
}
