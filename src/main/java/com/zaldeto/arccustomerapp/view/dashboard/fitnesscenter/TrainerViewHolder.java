/*
 * Holds the title text, image and container looked up from one inflated row view, and gives the
 * title the regular typeface using the context held by the owning course content adapter. The row
 * layout must contain views with the three IDs looked up here for the fields to be set.
 */
package com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.course.adapter.CourseContentAdapter;
import com.razorpay.R;

public final class TrainerViewHolder extends RecyclerView.ViewHolder {
    public final TextView title;
    public final ImageView image;
    public final LinearLayout container;

    public TrainerViewHolder(CourseContentAdapter adapter, View itemView) {
        super(itemView);
        title = itemView.findViewById(R.id.title);
        image = itemView.findViewById(R.id.image);
        container = itemView.findViewById(com.ydl.world88.R.id.container);
        AppUiUtils.applyRegularTypeface((Context) adapter.context, title);
    }
}
