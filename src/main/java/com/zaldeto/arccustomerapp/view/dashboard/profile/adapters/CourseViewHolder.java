/*
 * Caches the title, description, disclosure indicator and container views of one course row, found
 * once when the holder is built, and styles the title bold and the description regular using the
 * CourseContentAdapter's context.
 */
package com.zaldeto.arccustomerapp.view.dashboard.profile.adapters;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.course.adapter.CourseContentAdapter;
import com.ydl.world88.R;

public final class CourseViewHolder extends RecyclerView.ViewHolder {

    public final TextView titleText;
    public final TextView descriptionText;
    public final ImageView disclosureIndicator;
    public final RelativeLayout container;

    public CourseViewHolder(CourseContentAdapter adapter, View itemView) {
        super(itemView);
        descriptionText = (TextView) itemView.findViewById(R.id.txtDescription);
        titleText = (TextView) itemView.findViewById(R.id.txtTitle);
        container = (RelativeLayout) itemView.findViewById(R.id.container);
        disclosureIndicator = (ImageView) itemView.findViewById(R.id.disclosureIndicator);

        // The adapter's context field is cast to Context here, so a value of any other type would
        // throw ClassCastException when the holder is created.
        AppUiUtils.applyRegularTypeface((Context) adapter.context, descriptionText);
        AppUiUtils.applyBoldTypeface((Context) adapter.context, titleText);
    }
}
