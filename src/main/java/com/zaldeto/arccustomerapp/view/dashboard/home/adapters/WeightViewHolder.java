/*
 * Holds a weight row's value label, date label and delete icon. The value label is made bold once
 * at creation from the list adapter's context, so WeightListAdapter's binding only sets text and
 * visibility.
 */
package com.zaldeto.arccustomerapp.view.dashboard.home.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.ydl.world88.R;

public final class WeightViewHolder extends RecyclerView.ViewHolder {
    public final TextView weightLabel;
    public final TextView dateLabel;

    public final ImageView deleteImage;

    public WeightViewHolder(WeightListAdapter itemAdapter, @NonNull View itemView) {
        super(itemView);
        weightLabel = itemView.findViewById(R.id.weightL);
        dateLabel = itemView.findViewById(R.id.logDateL);
        deleteImage = itemView.findViewById(R.id.imgDelete);
        AppUiUtils.applyBoldTypeface(itemAdapter.context, weightLabel);
    }
}
