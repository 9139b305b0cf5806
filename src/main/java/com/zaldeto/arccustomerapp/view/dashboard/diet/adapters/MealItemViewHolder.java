/*
 * Caches the views of one meal row so the adapter's binding can reach them without new lookups.
 * When the holder is created, it sets the regular typeface on the description and the semi-bold
 * one on the alternate button.
 */
package com.zaldeto.arccustomerapp.view.dashboard.diet.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.ydl.world88.R;

public final class MealItemViewHolder extends RecyclerView.ViewHolder {
    public final TextView alternateButton;
    public final TextView description;
    public final ImageView deleteImage;
    public final ImageView logImage;

    public MealItemViewHolder(MealItemAdapter adapter, View rawView) {
        super(rawView);

        LinearLayout container =
                (LinearLayout) rawView.findViewById(R.id.container);
        this.description =
                (TextView) rawView.findViewById(R.id.txtDescription);
        this.logImage =
                (ImageView) rawView.findViewById(R.id.logImg);
        this.deleteImage =
                (ImageView) rawView.findViewById(R.id.logDeleteImg);
        this.alternateButton =
                (TextView) rawView.findViewById(R.id.btnAlternateFoods);

        // Fonts are set here rather than in onBindViewHolder, so reused holders keep them without
        // repeating the work on each bind.
        AppUiUtils.applyTypeface(adapter.context, this.description);
        AppUiUtils.applySemiBoldTypeface(adapter.context,
                this.alternateButton);
    }
}
