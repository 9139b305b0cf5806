/*
 * Shows a list of categories as rows, one per entry in the list it is given, and opens the product
 * list for a category when its row is tapped. onCreateViewHolder inflates a row and wraps it in a
 * CategoryViewHolder, and onBindViewHolder fills that holder from the entry at the same position.
 * Click handling lives in CategoryClickListener, which reads context, categories and storeId
 * straight from this adapter.
 */
package com.zaldeto.arccustomerapp.view.dashboard.ecommerce.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.model.ecommerce.CategoryListDO;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.ydl.world88.R;

import java.util.ArrayList;

public final class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    /**
     * Shared with CategoryClickListener, which looks up the tapped entry by the position stored in
     * the row's tag, so the list must not change without the adapter being notified.
     */
    public final ArrayList<CategoryListDO.CategoryList> categories;
    /**
     * Passed along unchanged as the storeId extra when a category is opened.
     */
    public String storeId = "";

    public CategoryAdapter(final Context context, ArrayList<CategoryListDO.CategoryList> categories, String storeId) {
        this.context = context;
        this.categories = categories;
        this.storeId = storeId;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;
        try {
            final CategoryListDO.CategoryList categoryListDO = categories.get(position);
            // An image is loaded only when the URL is non-null, non-empty and not the bare
            // base-path string, compared ignoring case. Otherwise the placeholder is set, which
            // also clears any image left from a recycled row.
            if (categoryListDO.getCategoryImage() != null && !categoryListDO.getCategoryImage().equalsIgnoreCase("") &&
                    !categoryListDO.getCategoryImage().equalsIgnoreCase("https://www.storefront.example/static/")) {
                AppUiUtils.loadImageWithSpinner(context, categoryViewHolder.categoryImage, categoryListDO.getCategoryImage());
            } else {
                categoryViewHolder.categoryImage.setImageResource(R.drawable.image_placeholder);
            }
            if (categoryListDO.getCategoryName() != null && !categoryListDO.getCategoryName().equalsIgnoreCase("")) {
                AppUiUtils.setViewsVisible(categoryViewHolder.categoryName);
                categoryViewHolder.categoryName.setText(categoryListDO.getCategoryName());
            } else {
                AppUiUtils.hideViews(categoryViewHolder.categoryName);
            }
            // The tag carries the adapter position to CategoryClickListener; an exception in any
            // step above skips this one and is only logged.
            categoryViewHolder.container.setTag(position);
            categoryViewHolder.container.setOnClickListener(new CategoryClickListener(this));
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        final View view = LayoutInflater.from(context).inflate(R.layout.ecommerce_category_list_raw, parent, false);
        return new CategoryViewHolder(this, view);
    }

    @Override
    public final int getItemCount() {
        return categories.size();
    }
}
