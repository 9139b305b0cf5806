/*
 * Caches the child views of one workout-plan row for PlansAdapter. It uses the same row layout and
 * view ids as the diet holder, and onBindViewHolder fills these fields with text, images, position
 * tags and click listeners.
 */
package com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.ydl.world88.R;

public final class WorkoutPlanViewHolder extends RecyclerView.ViewHolder {
    public final LinearLayout outerContainer;
    public final TextView selectPlanButton;
    public final TextView subTitle;
    public final TextView title;
    public final ImageView image;
    public final ImageView createdByDP;
    public final TextView createdByTxt;

    /**
     * Needs the adapter's context to be set, because fonts are applied here once per inflated row
     * rather than on every bind: bold for the title, light for the subtitle.
     */
    public WorkoutPlanViewHolder(PlansAdapter plansAdapter, View view) {
        super(view);
        this.outerContainer = (LinearLayout) view.findViewById(R.id.container);
        this.selectPlanButton = (TextView) view.findViewById(R.id.btnSelectPlan);
        this.subTitle = (TextView) view.findViewById(R.id.descriptionTxt);
        this.title = (TextView) view.findViewById(R.id.titleTxt);
        this.image = (ImageView) view.findViewById(com.razorpay.R.id.image);
        this.createdByDP = (ImageView) view.findViewById(R.id.dpImg);
        this.createdByTxt = (TextView) view.findViewById(R.id.createdBy);
        AppUiUtils.applyBoldTypeface(plansAdapter.context, this.title);
        AppUiUtils.applyLightTypeface(plansAdapter.context, this.subTitle);
    }
}
