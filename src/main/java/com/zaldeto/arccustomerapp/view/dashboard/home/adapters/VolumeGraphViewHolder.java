/*
 * Holds the views of one volume-graph row: title, PR, no-data, current and last log labels and a
 * LineChart, each looked up by id once. The constructor also sets typefaces through the owning
 * adapter's context, semi-bold for the title and regular for the no-data and PR labels.
 */
package com.zaldeto.arccustomerapp.view.dashboard.home.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.github.mikephil.charting.charts.LineChart;
import com.ydl.world88.R;

/**
 * view holder class to holds ui elements
 */

public final class VolumeGraphViewHolder extends RecyclerView.ViewHolder {

    public final TextView lastLogLabel;
    public final TextView measurementLabel;
    public final TextView prLabel;
    public final TextView noDataLabel;
    public final TextView currentLogLabel;
    public final LineChart chart;

    public VolumeGraphViewHolder(VolumeGraphAdapter adapter, View itemView) {
        super(itemView);

        // The container is looked up but not kept in a field.
        LinearLayout container = itemView.findViewById(R.id.container);
        this.measurementLabel = itemView.findViewById(R.id.measurementLbl);
        this.chart = itemView.findViewById(R.id.chart);
        this.noDataLabel = itemView.findViewById(R.id.noDataLbl);
        this.currentLogLabel = itemView.findViewById(R.id.currentLogLbl);
        this.lastLogLabel = itemView.findViewById(R.id.lastLogLbl);
        this.prLabel = itemView.findViewById(R.id.prL);

        // The title uses the semi-bold typeface; the current and last log labels get no typeface
        // here.
        AppUiUtils.applySemiBoldTypeface(adapter.context, this.measurementLabel);

        View[] views = {this.noDataLabel, this.prLabel};
        AppUiUtils.applyRegularTypeface(adapter.context, views);
    }

}
