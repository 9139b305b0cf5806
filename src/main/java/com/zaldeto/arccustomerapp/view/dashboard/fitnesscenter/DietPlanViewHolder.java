/*
 * Caches the child views of one diet-plan row so PlansAdapter can fill them on every bind without
 * looking them up again. The constructor finds each view once and sets the fonts. onBindViewHolder
 * later writes text, images, position tags and click listeners into these fields.
 */
package com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.ydl.world88.R;

public final class DietPlanViewHolder extends RecyclerView.ViewHolder {
    public final LinearLayout outerContainer;
    public final TextView selectPlanButton;
    public final TextView subTitle;
    public final TextView title;
    public final ImageView image;
    public final ImageView createdByDP;
    public final TextView createdByTxt;

    /**
     * Reads the adapter's context field, so the adapter must be built with a non-null context
     * before any holder is created. The fonts are applied once per inflated row rather than on
     * every bind: bold for the title, light for the subtitle.
     */
    public DietPlanViewHolder(PlansAdapter plansAdapter, View view) {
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
