/*
 * Holds the title and image views of one facility row, found once when the holder is created, and
 * gives the title the regular typeface using the adapter's context.
 */
package com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.razorpay.R;

public final class FacilityViewHolder extends RecyclerView.ViewHolder {
    public final TextView title;
    public final ImageView image;

    public FacilityViewHolder(FacilityAdapter adapter, View view) {
        super(view);
        this.title = (TextView) view.findViewById(R.id.title);
        this.image = (ImageView) view.findViewById(R.id.image);
        AppUiUtils.applyRegularTypeface(adapter.context, this.title);
    }
}
