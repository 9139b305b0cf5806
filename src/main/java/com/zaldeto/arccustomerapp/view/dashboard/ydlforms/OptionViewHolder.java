/*
 * Holds the views of one selectable option row: its title, its description, the status icon that
 * the tick listener swaps between outline and checked, and the row's container layout.
 */
package com.zaldeto.arccustomerapp.view.dashboard.ydlforms;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ydl.world88.R;

public final class OptionViewHolder extends RecyclerView.ViewHolder {

    public final  TextView titleView;
    public final  TextView descriptionView;
    public final ImageView disclosureIcon;
    public final RelativeLayout container;

    public OptionViewHolder(View view) {
        super(view);
        titleView = (TextView) view.findViewById(R.id.titleTxt);
        descriptionView =  (TextView) view.findViewById(R.id.descriptionTxt);
        disclosureIcon = (ImageView) view.findViewById(R.id.disclosureIndicator);
        container = (RelativeLayout) view.findViewById(R.id.container);

    }
}
