/*
 * Caches the views of one service card for DashboardRecyclerAdapter, finding them once when a row
 * is inflated so that binding can reuse them.
 */
package com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.challenges.adapter.DashboardRecyclerAdapter;
import com.razorpay.R;

public final class ServiceViewHolder extends RecyclerView.ViewHolder {
    public final ImageView categoryImage;
    public final ImageView selectionIcon;
    public final CardView itemLayout;
    public final TextView title;

    /**
     * The ids come from two different resource classes, and the row layout must contain views for
     * all of them. The adapter's context must be set, because the title font is applied from it.
     */
    public ServiceViewHolder(DashboardRecyclerAdapter dashboardRecyclerAdapter, View view) {
        super(view);
        this.categoryImage = (ImageView) view.findViewById(R.id.image);
        this.selectionIcon = (ImageView) view.findViewById(com.ydl.world88.R.id.selectionIcon);
        this.itemLayout = (CardView) view.findViewById(com.ydl.world88.R.id.container);
        this.title = (TextView) view.findViewById(R.id.title);
        AppUiUtils.applyBoldTypeface(dashboardRecyclerAdapter.context, this.title);
    }
}
