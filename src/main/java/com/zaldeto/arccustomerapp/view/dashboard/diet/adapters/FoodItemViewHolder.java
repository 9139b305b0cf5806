/*
 * Looks up the six views of one food row for MultiTypeRecyclerAdapter and sets the quantity text's
 * typeface once, at creation, so binding only fills values in.
 */
package com.zaldeto.arccustomerapp.view.dashboard.diet.adapters;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.diary.MultiTypeRecyclerAdapter;
import com.ydl.world88.R;

/**
 * Holds the views of one diary food row.
 */
public final class FoodItemViewHolder extends RecyclerView.ViewHolder {
    public final LinearLayout container;
    public final ImageView vegImage;
    public final TextView foodName;
    public final TextView foodQuantity;
    public final ImageView addImage;
    public final ImageView editImage;

    /**
     * The adapter is used only to reach its extra field for a context; the holder keeps no
     * reference to it.
     */
    public FoodItemViewHolder(MultiTypeRecyclerAdapter adapter, View rawView) {
        super(rawView);

        // Each id must exist in the row layout; findViewById returns null for a missing id, and
        // the field is then null.
        this.container =
                (LinearLayout) rawView.findViewById(R.id.container);
        this.vegImage =
                (ImageView) rawView.findViewById(R.id.vegImg);
        this.foodName =
                (TextView) rawView.findViewById(R.id.txtFoodName);
        this.foodQuantity =
                (TextView) rawView.findViewById(R.id.txtFoodQty);
        this.addImage =
                (ImageView) rawView.findViewById(R.id.addFoodImg);
        this.editImage =
                (ImageView) rawView.findViewById(R.id.editFoodImg);

        // adapter.extra is cast to Context; a non-Context value throws a ClassCastException here.
        AppUiUtils.applyTypeface((Context) adapter.extra, this.foodQuantity);
    }
}
