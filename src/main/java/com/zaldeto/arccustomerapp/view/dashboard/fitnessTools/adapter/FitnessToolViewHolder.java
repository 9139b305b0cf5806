/*
 * Holds the views of one fitness tool row: the constructor looks up the container, icon and title
 * in the inflated row once and gives the title a light typeface using the owning adapter's
 * context, so binding only has to set text, image and click handling.
 */
package com.zaldeto.arccustomerapp.view.dashboard.fitnessTools.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.ydl.world88.R;

public final class FitnessToolViewHolder extends RecyclerView.ViewHolder {
    public final LinearLayout container;
    public final ImageView toolImage;
    public final TextView titleText;

    public FitnessToolViewHolder(FitnessToolsAdapter adapter, View itemView) {
        super(itemView);
        this.container = itemView.findViewById(R.id.container);
        this.toolImage = itemView.findViewById(R.id.fitnessToolsImg);
        this.titleText = itemView.findViewById(R.id.txtFitnessToolsTitle);
        AppUiUtils.applyLightTypeface(adapter.context, this.titleText);
    }
}
