package com.zaldeto.arccustomerapp.view.dashboard.ydlforms;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ydl.world88.R;

/**
 * Holds the title, description, state icon and clickable container of one tick row.
 */
public final class OptionViewHolder extends RecyclerView.ViewHolder {

    public final TextView titleView;
    public final TextView descriptionView;
    public final ImageView disclosureIcon;
    public final RelativeLayout container;

    public OptionViewHolder(View itemView) {
        super(itemView);

        titleView = itemView.findViewById(R.id.titleTxt);
        descriptionView = itemView.findViewById(R.id.descriptionTxt);
        disclosureIcon = itemView.findViewById(R.id.disclosureIndicator);
        container = itemView.findViewById(R.id.container);

    }

}
