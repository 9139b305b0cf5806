/*
 * Looks up the category row's container, image and name views once per inflated row so that
 * binding does not search the layout again. It also applies the app typeface to the name, using
 * the adapter's context.
 */
package com.zaldeto.arccustomerapp.view.dashboard.ecommerce.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.ydl.world88.R;

public final class CategoryViewHolder extends RecyclerView.ViewHolder {
    public final RelativeLayout container;
    public final ImageView categoryImage;
    public final TextView categoryName;

    /**
     * Needs the adapter only for its context.
     */
    public CategoryViewHolder(CategoryAdapter categoryAdapter, View itemView) {
        super(itemView);
        container = itemView.findViewById(R.id.container);
        categoryImage = itemView.findViewById(R.id.categoryImg);
        categoryName = itemView.findViewById(R.id.lblCategoryName);
        ImageView productImage = itemView.findViewById(R.id.imgRightArrow);
        AppUiUtils.applyTypeface(categoryAdapter.context, categoryName);
    }
}
