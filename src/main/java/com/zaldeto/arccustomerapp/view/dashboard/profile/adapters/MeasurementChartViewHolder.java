/*
 * Holds the views of one measurement chart row: a title label, a LineChart, a no-data label and
 * labels for the current and last log. The constructor looks each view up once by id and styles
 * the title and the no-data label using the owning adapter's context.
 */
package com.zaldeto.arccustomerapp.view.dashboard.profile.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.github.mikephil.charting.charts.LineChart;
import com.ydl.world88.R;

public final class MeasurementChartViewHolder extends RecyclerView.ViewHolder {
    public final TextView measurementLabel;
    public final LineChart chart;
    public final TextView noDataLabel;
    public final TextView currentLogLabel;
    public final TextView lastLogLabel;


    public MeasurementChartViewHolder(MeasurementGraphAdapter adapter, View itemView) {
        super(itemView);

        final LinearLayout container = (LinearLayout) itemView.findViewById(R.id.container);

        measurementLabel = (TextView) itemView.findViewById(R.id.measurementLbl);
        chart = (LineChart) itemView.findViewById(R.id.chart);
        noDataLabel = (TextView) itemView.findViewById(R.id.noDataLbl);
        currentLogLabel = (TextView) itemView.findViewById(R.id.currentLogLbl);
        lastLogLabel = (TextView) itemView.findViewById(R.id.lastLogLbl);
        // The title style goes only to the measurement label and the text style only to the
        // no-data label. The current and last log labels keep their layout styling.
        AppUiUtils.applyTitleStyle(adapter.context, measurementLabel);
        View[] styledViews = {noDataLabel};
        AppUiUtils.applyTextStyle(adapter.context, styledViews);
    }
}   //class ends
