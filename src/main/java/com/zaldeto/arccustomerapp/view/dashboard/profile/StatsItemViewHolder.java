/*
 * Holds the views of one statistics row: a title, a count and their container. The constructor
 * looks them up once and styles them through the adapter's context, bold for the count and regular
 * for the title. Binding code then only has to set values.
 */
package com.zaldeto.arccustomerapp.view.dashboard.profile;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.course.adapter.MultiViewAdapter;
import com.razorpay.R;

public final class StatsItemViewHolder extends RecyclerView.ViewHolder {

    public final TextView titleText;
    public final TextView countText;
    public final LinearLayout container;

    public StatsItemViewHolder(MultiViewAdapter multiViewAdapter, View view) {
        super(view);
        titleText = view.findViewById(R.id.title);
        countText = view.findViewById(com.ydl.world88.R.id.count);
        container = view.findViewById(com.ydl.world88.R.id.container);

        AppUiUtils.applyBoldTypeface(multiViewAdapter.context, countText);
        View[] views = {titleText};
        AppUiUtils.applyRegularTypeface(multiViewAdapter.context, views);
    }
}
