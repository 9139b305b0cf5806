/*
 * Turns a tap on a category row into a selection callback. It reads the row position from the
 * view's tag and looks the category up in the adapter's list. It reports the category's id and
 * name only when both are non-null and non-empty.
 */
package com.zaldeto.arccustomerapp.view.dashboard.community.adapter;

import android.view.View;

import com.zaldeto.arccustomerapp.model.community.CommunityCategoryListDO;

public final class CategoryClickListener implements View.OnClickListener {

    public final CategoryAdapter adapter;

    public CategoryClickListener(CategoryAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View v) {
        // The tag must be the Integer stored in CategoryAdapter.onBindViewHolder; unboxing fails
        // if the view has no tag.
        int pos = (int) v.getTag();
        CommunityCategoryListDO.Category category =
                (CommunityCategoryListDO.Category) adapter.categoryList.getCategoryList().get(pos);

        // equalsIgnoreCase("") matches only the empty string, so an id or name made of spaces
        // still passes this check.
        if (category.getCategoryId() != null && !category.getCategoryId().equalsIgnoreCase("")
                && category.getCategoryName() != null
                && !category.getCategoryName().equalsIgnoreCase("")) {
            v.getContext();
            adapter.callback.onCategorySelected(category.getCategoryId(), category.getCategoryName());
        }
    }
}
