/*
 * Binds each measurement graph to a row holding a name label, a line chart and log labels, reading
 * everything from the list given at construction. A graph with no values shows only a no-data
 * label. Otherwise each value string is parsed into a chart point indexed by its position, and the
 * record dates feed a marker view shown on tap. The last one or two values are written into the
 * log labels. One app package name makes the marker also receive the raw value strings, and any
 * exception during binding is logged and skips the rest of that row's setup.
 */
package com.zaldeto.arccustomerapp.view.dashboard.profile.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.libraries.CustomMarkerView;
import com.zaldeto.arccustomerapp.model.profile.ShowMeasurementGraphDO;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.github.mikephil.charting.charts.LineChart;
import com.ydl.world88.R;

import java.util.ArrayList;
import java.util.List;

public final class MeasurementGraphAdapter extends RecyclerView.Adapter {

    /**
     * Read live by every bind and by getItemCount, so it must be non-null; changes to it need a
     * RecyclerView notify call to appear.
     */
    public final List<ShowMeasurementGraphDO.MeasurementGraph> measurementGraphs;
    public final Context context;

    public MeasurementGraphAdapter(
            Context context, List<ShowMeasurementGraphDO.MeasurementGraph> graphs) {
        this.context = context;
        this.measurementGraphs = graphs;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView adds the row to the parent itself.
        View root = LayoutInflater.from(context).inflate(R.layout.measurement_graph_list_raw, parent, false);
        return new MeasurementChartViewHolder(this, root);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MeasurementChartViewHolder viewHolder = (MeasurementChartViewHolder) holder;

        // The outer catch covers the name label and the inner one covers all chart work, so a bad
        // value still leaves the name shown.
        try {
            viewHolder.measurementLabel.setText(measurementGraphs.get(position).getName() == null
                    ? ""
                    : measurementGraphs.get(position).getName());
            List<ShowMeasurementGraphDO.MeasurementGraph.GraphValue> values
                    = measurementGraphs.get(position).getGraphValues();
            TextView currentLogLabel = viewHolder.currentLogLabel;
            TextView lastLogLabel = viewHolder.lastLogLabel;
            TextView noDataLabel = viewHolder.noDataLabel;
            LineChart chart = viewHolder.chart;

            try {
                // Null and empty value lists are treated alike: only the no-data label stays
                // visible.
                if (values == null || measurementGraphs.get(position).getGraphValues().size() <= 0) {
                    AppUiUtils.setViewsVisible(noDataLabel);
                    AppUiUtils.hideViews(chart, currentLogLabel, lastLogLabel);
                } else {
                    ArrayList lineEntries = new ArrayList<>();
                    ArrayList<String> labels = new ArrayList<>();
                    ArrayList<String> emptyLabels = new ArrayList<>();
                    ArrayList<String> logValues = new ArrayList<>();
                    for (int i = 0; i < measurementGraphs.get(position).getGraphValues().size(); i++) {
                        // Each point's y is the parsed value string and its x is the list index,
                        // e.g. values "70.5" and "72" become (70.5, 0) and (72, 1); a non-numeric
                        // or null string throws here and the inner catch ends binding for the row.
                        lineEntries.add(new com.github.mikephil.charting.data.Entry(Float.parseFloat(measurementGraphs.get(position).getGraphValues().get(i).getOriginalValue()), i));
                        // The record dates go only to the marker view, not to the axis.
                        labels.add(measurementGraphs.get(position).getGraphValues().get(i).getRecordDate());

                        // These raw strings are collected only for this package name and are
                        // passed to the marker below.
                        if (AppApplication.packageName.equals("com.ydl.runwithaman")) {
                            logValues.add(measurementGraphs.get(position).getGraphValues().get(i).getOriginalValue());
                        }
                        // One blank x label per point, so the axis shows no text while LineData
                        // still has a label for each entry.
                        emptyLabels.add("");
                    }

                    com.github.mikephil.charting.data.LineDataSet dataSet = new com.github.mikephil.charting.data.LineDataSet("Measurement", lineEntries);
                    dataSet.o = true;
                    dataSet.p = true;
                    dataSet.h = false;
                    dataSet.k(R.color.colorPrimary);
                    dataSet.n();
                    dataSet.m(1.0f);

                    dataSet.u = com.github.mikephil.charting.utils.Utils.convertDpToPixel(3.0f);
                    dataSet.w = false;

                    com.github.mikephil.charting.data.LineData data = new com.github.mikephil.charting.data.LineData(emptyLabels, dataSet);

                    chart.getLegend().a = false;
                    chart.setTouchEnabled(true);
                    chart.setClickable(true);
                    chart.setPinchZoom(false);
                    chart.setDoubleTapToZoomEnabled(false);
                    chart.getXAxis().s = 2;
                    chart.getAxisRight().a = false;
                    chart.setDescription("");
                    chart.getXAxis().e = false;
                    chart.setData(data);
                    chart.getXAxis().q = true;
                    chart.setExtraOffsets(4, 0, 4, 1);
                    chart.d();

                    chart.setHighlightPerTapEnabled(true);                                    // allow highlighting on tap

                    /**
                     * Marker Layout
                     */
                    CustomMarkerView mv = new CustomMarkerView(context);
                    mv.setLables(labels);

                    if (AppApplication.packageName.equals("com.ydl.runwithaman")) {
                        mv.setValueIgnorance(true);
                        mv.setSuffixes(logValues);
                        mv.setPrefix(emptyLabels);
                    }

                    chart.setMarkerView(mv);
                    AppUiUtils.setViewsVisible(chart);
                    AppUiUtils.hideViews(lastLogLabel);

                    AppUiUtils.hideViews(noDataLabel);
                    // The newest value is the last element: for values [70, 72, 71] current is 71
                    // and last is 72. In both branches the labels are hidden and only their text
                    // is set.
                    int length = measurementGraphs.get(position).getGraphValues().size();
                    if (length > 1) {
                        AppUiUtils.hideViews(currentLogLabel, lastLogLabel);
                        currentLogLabel.setText("Current Log : " + measurementGraphs.get(position).getGraphValues().get(length - 1).getOriginalValue());
                        lastLogLabel.setText("Last Log : " + measurementGraphs.get(position).getGraphValues().get(length - 2).getOriginalValue());
                    } else {
                        AppUiUtils.hideViews(currentLogLabel);
                        currentLogLabel.setText("Current Log : " + measurementGraphs.get(position).getGraphValues().get(length - 1).getOriginalValue());
                        AppUiUtils.hideViews(lastLogLabel);
                    }
                }
            } catch (Exception ex) {
                AppLogger.debug(ex.getLocalizedMessage());
            }
        } catch (Exception ex) {
            AppLogger.debug(ex.getLocalizedMessage());
        }
    }

    @Override
    public int getItemCount() {
        return measurementGraphs.size();
    }
}
