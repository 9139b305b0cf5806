/*
 * Holds references to one category row's views, looked up once when the row view is created so
 * that binding code can reuse them.
 */
package com.zaldeto.arccustomerapp.view.dashboard.course.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ydl.world88.R;

public final class CategoryViewHolder extends RecyclerView.ViewHolder {
    public final TextView categoryName;
    public final TextView showAllButton;
    public final RecyclerView coursesList;
    public final TextView noCoursesLabel;

    /**
     * Each findViewById result is cast to the widget type its field declares, so the inflated
     * layout must provide these ids with matching types or construction throws ClassCastException.
     */
    public CategoryViewHolder(View view) {
        super(view);
        RelativeLayout container = (RelativeLayout) view.findViewById(R.id.container);
        this.categoryName = (TextView) view.findViewById(R.id.lblCategoryName);
        this.showAllButton = (TextView) view.findViewById(R.id.categoriesSMBtn);
        this.coursesList = (RecyclerView) view.findViewById(R.id.categoriesRV);
        this.noCoursesLabel = (TextView) view.findViewById(R.id.lblNoCourses);
    }
}
