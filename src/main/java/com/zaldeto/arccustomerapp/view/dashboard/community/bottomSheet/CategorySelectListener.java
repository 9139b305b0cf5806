/*
 * Callback a host implements to receive a chosen category's id and name.
 */
package com.zaldeto.arccustomerapp.view.dashboard.community.bottomSheet;

public interface CategorySelectListener {
    public void onCategorySelected(String categoryId, String name);
}
