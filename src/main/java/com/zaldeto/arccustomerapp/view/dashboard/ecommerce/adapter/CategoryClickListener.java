/*
 * Turns a tap on a category row into a launch of CommerceProductListActivity, passing the category
 * ID, category name and the adapter's store ID as extras. The row's tag must hold an Integer
 * position, or the unboxing throws.
 */
package com.zaldeto.arccustomerapp.view.dashboard.ecommerce.adapter;

import android.content.Intent;
import android.view.View;

import com.zaldeto.arccustomerapp.model.ecommerce.CategoryListDO;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.CommerceProductListActivity;

public final class CategoryClickListener implements View.OnClickListener {
    public final CategoryAdapter adapter;

    public CategoryClickListener(CategoryAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View v) {
        // The position is the one stored at the row's last bind, not one re-read from the holder.
        int itemPosition = (Integer) v.getTag();
        CategoryListDO.CategoryList categoryListDO = adapter.categories.get(itemPosition);
        Intent productIntent = new Intent(adapter.context, CommerceProductListActivity.class);
        productIntent.putExtra("categoryId", categoryListDO.getCategoryId());
        productIntent.putExtra("categoryName", categoryListDO.getCategoryName());
        productIntent.putExtra("storeId", adapter.storeId);
        adapter.context.startActivity(productIntent);
    }
}
