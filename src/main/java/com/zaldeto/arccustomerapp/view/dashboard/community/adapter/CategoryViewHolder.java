/*
 * Holds the row container and the category name view of one category row, looked up once per
 * inflated row so that binding does not search the view tree again.
 */
package com.zaldeto.arccustomerapp.view.dashboard.community.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ydl.world88.R;

public final class CategoryViewHolder extends RecyclerView.ViewHolder {
    public final LinearLayout container;
    public final TextView categoryName;

    public CategoryViewHolder(View itemView) {
        super(itemView);

        // Both ids must exist in the row layout, or findViewById returns null.
        container = itemView.findViewById(R.id.container);
        categoryName = itemView.findViewById(R.id.txtCategoryName);
    }
}
