/*
 * Holds the views of one feature row for CheckoutActionsAdapter, namely the container, image,
 * label and a SpinKitView spinner, found once when the holder is built so binding code can reuse
 * them.
 */
package com.zaldeto.arccustomerapp.view.newMember;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.workout.adapters.CheckoutActionsAdapter;
import com.github.ybq.android.spinkit.SpinKitView;
import com.ydl.world88.R;

public final class FeatureViewHolder extends RecyclerView.ViewHolder {
    public final ImageView featureImage;
    public final TextView featureLabel;
    public final SpinKitView loadingSpinner;
    public final LinearLayout containerLayout;

    /**
     * The label's regular typeface is applied using the adapter's context field rather than the
     * item view's context.
     */
    public FeatureViewHolder(CheckoutActionsAdapter checkoutActionsAdapter, View itemView) {
        super(itemView);
        containerLayout = itemView.findViewById(R.id.mainContainer);
        featureImage = itemView.findViewById(R.id.featureImg);
        loadingSpinner = itemView.findViewById(R.id.notificationFeatureImg);
        featureLabel = itemView.findViewById(R.id.featureLbl);
        AppUiUtils.applyRegularTypeface(checkoutActionsAdapter.context, featureLabel);
    }
}
