/*
 * Caches one fitness day row's day label and done image, found once per holder, and gives the day
 * label the regular typeface using the FitnessCenterAdapter's context.
 */
package com.zaldeto.arccustomerapp.view.dashboard.profile.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.adapter.FitnessCenterAdapter;
import com.ydl.world88.R;

public final class FitnessDayViewHolder extends RecyclerView.ViewHolder {

    public final TextView dayText;
    public final ImageView doneImage;

    public FitnessDayViewHolder(FitnessCenterAdapter adapter, View itemView) {
        super(itemView);
        // If the row layout lacks one of these ids, findViewById returns null, and the typeface
        // call below receives that null.
        dayText = (TextView) itemView.findViewById(R.id.dayTxt);
        doneImage = (ImageView) itemView.findViewById(R.id.isDoneImg);

        AppUiUtils.applyRegularTypeface(adapter.context, dayText);
    }
}
