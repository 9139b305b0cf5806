/*
 * Shows community categories in a RecyclerView, one row per entry of the model's category list.
 * onCreateViewHolder inflates a row into a CategoryViewHolder. onBindViewHolder writes the
 * category name and stores the row position as a tag on the row container. On tap, a
 * CategoryClickListener reads that tag back, looks up the category and passes its id and name to
 * the selection callback.
 */
package com.zaldeto.arccustomerapp.view.dashboard.community.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.model.community.CommunityCategoryListDO;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.view.dashboard.community.bottomSheet.CategorySelectListener;
import com.ydl.world88.R;

public final class CategoryAdapter extends RecyclerView.Adapter {

    /**
     * The fields are public because CategoryClickListener reads categoryList and callback straight
     * from the adapter.
     */
    public final Context context;
    public final CategorySelectListener callback;
    /**
     * Read again on every bind, click and count through getCategoryList(), so its contents must
     * match what the RecyclerView was last told about.
     */
    public final CommunityCategoryListDO categoryList;

    /**
     * The callback receives the tapped category's id and name.
     */
    public CategoryAdapter(Context context, CommunityCategoryListDO categoryList, CategorySelectListener callback) {
        this.context = context;
        this.categoryList = categoryList;
        this.callback = callback;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        @NonNull
        View itemView = LayoutInflater.from(context).inflate(R.layout.layout_community_category_list_raw, parent, false);
        return new CategoryViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CategoryViewHolder categoryHolder = (CategoryViewHolder) holder;

        try {

            // The cast is needed because the list is raw-typed. A bad position or element type
            // throws, is caught below, and the row keeps whatever it showed before.
            CommunityCategoryListDO.Category category = (CommunityCategoryListDO.Category) categoryList.getCategoryList().get(position);

            categoryHolder.categoryName.setText(category.getCategoryName());

            /*
             * Category item click listener
             */
            categoryHolder.container.setTag(position);
            // The tag set just above is the only link from a tapped row back to its category; the
            // listener holds only the adapter.
            categoryHolder.container.setOnClickListener(new CategoryClickListener(this));

        } catch (Exception e) {
            // Any failure while binding is logged at debug level and swallowed, so one bad item
            // does not stop the list from showing.
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    @Override
    public int getItemCount() {
        return categoryList.getCategoryList().size();
    }
}
