/*
 * Row holder for a RecyclerView list that looks up the title and count views once per inflated
 * item and styles them with the adapter's context, with the count in bold.
 */
package com.zaldeto.arccustomerapp.view.dashboard.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;


import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.course.adapter.MultiViewAdapter;
import com.razorpay.R;
import androidx.recyclerview.widget.RecyclerView;

public final class CourseViewHolder extends RecyclerView.ViewHolder {
    public final TextView count;
    public final TextView title;

    public CourseViewHolder(MultiViewAdapter adapter, View currentItemView) {
        super(currentItemView);
        title = currentItemView.findViewById(R.id.title);
        count = currentItemView.findViewById(com.ydl.world88.R.id.count);
        LinearLayout courseLayout = currentItemView.findViewById(com.ydl.world88.R.id.container);

        // Styling runs in the constructor, so it is applied once per holder, not on every bind.
        AppUiUtils.applyBoldTypeface(adapter.context, this.count);
        AppUiUtils.styleViews(adapter.context, new View[]{this.title});
    }
}
