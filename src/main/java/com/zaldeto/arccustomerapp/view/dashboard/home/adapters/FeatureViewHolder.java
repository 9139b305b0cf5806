/*
 * Holds the views of one feature row: a container, an image, a SpinKitView spinner and a label,
 * each looked up once by id when the holder is created.
 */
package com.zaldeto.arccustomerapp.view.dashboard.home.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.ybq.android.spinkit.SpinKitView;
import com.ydl.world88.R;

/**
 * view holder class to holds ui elements
 */

public final class FeatureViewHolder extends RecyclerView.ViewHolder {

    public final LinearLayout container;
    public final ImageView featureImage;
    public final SpinKitView spinner;
    public final TextView featureLabel;

    /**
     * findViewById returns null when the inflated layout has no view with that id, so callers get
     * null fields in that case.
     */
    public FeatureViewHolder(View itemView) {
        super(itemView);
        this.container = itemView.findViewById(R.id.mainContainer);
        this.featureImage = itemView.findViewById(R.id.featureImg);
        this.spinner = itemView.findViewById(R.id.notificationFeatureImg);
        this.featureLabel = itemView.findViewById(R.id.featureLbl);
    }
}
