/*
 * Holds the colour strip, date label and PDF label of one diet plan row. They are looked up once
 * when the holder is created, so binding code can set them directly without searching the row's
 * view tree again.
 */
package com.zaldeto.arccustomerapp.view.dashboard.diet.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.ydl.world88.R;

public final class PlanViewHolder extends RecyclerView.ViewHolder {
    public final View colorView;
    public final TextView dateLabel;
    public final TextView pdfLabel;

    public PlanViewHolder(View rawView) {
        super(rawView);

        CardView container = (CardView) rawView.findViewById(R.id.container);
        this.colorView = rawView.findViewById(R.id.colorView);
        LinearLayout subContainer = (LinearLayout) rawView.findViewById(R.id.subContainer);
        this.dateLabel = (TextView) rawView.findViewById(R.id.lblDate);
        this.pdfLabel = (TextView) rawView.findViewById(R.id.lblPlanPdf);
    }
}
