/*
 * Holds the views of one course card row and sets their fonts once, when the holder is created.
 * The constructor looks up each card view by id from the inflated row. It then reads the context
 * from the given CourseAdapter to apply typefaces: semi-bold for the free/paid label and the
 * discounted price, bold for the name, original price and validity, and light for level, category
 * and duration. The adapter must already have its context set, because the constructor reads it
 * before the typefaces are applied.
 */
package com.zaldeto.arccustomerapp.view.dashboard.course.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.ydl.world88.R;

public final class CourseViewHolder extends RecyclerView.ViewHolder {
    public final CardView cardContainer;
    public final ImageView courseImage;
    public final TextView courseNameView;
    public final TextView durationView;
    public final TextView levelView;
    public final TextView categoryView;
    public final TextView freePaidView;
    public final TextView validityView;
    public final LinearLayout priceLayout;
    public final TextView discountedPriceView;
    public final TextView originalPriceView;

    /**
     * The adapter is used only to get a context for the typefaces and is not kept.
     */
    public CourseViewHolder(CourseAdapter _courseAdapter, View itemView) {
        super(itemView);
        cardContainer = itemView.findViewById(R.id.container);
        courseImage = itemView.findViewById(R.id.courseImg);
        courseNameView = itemView.findViewById(R.id.lblCourseName);
        durationView = itemView.findViewById(R.id.lblDuration);
        levelView = itemView.findViewById(R.id.lblLevel);
        categoryView = itemView.findViewById(R.id.lblCategory);
        freePaidView = itemView.findViewById(R.id.lblFreePaid);
        validityView = itemView.findViewById(R.id.lblValidity);
        priceLayout = itemView.findViewById(R.id.priceLayout);
        discountedPriceView = itemView.findViewById(R.id.txtDiscountedPrice);
        originalPriceView = itemView.findViewById(R.id.txtOriginalPrice);

        //set Fonts
        Context context = _courseAdapter.context;
        AppUiUtils.applySemiBoldTypeface(context, freePaidView, discountedPriceView);
        AppUiUtils.applyBoldTypeface(context, courseNameView, originalPriceView, validityView);
        AppUiUtils.applyLightTypeface(context, levelView, categoryView, durationView);
    }
}
