/*
 * Binds each volume-graph item to a row with a title, an optional personal-record line and a line
 * chart. For every item it walks the item's values, adding one chart entry per value plus matching
 * date, prefix and suffix strings at the same index, and hands those lists to a CustomMarkerView
 * so the marker can describe the tapped point. Body-weight items plot reps and put the weight in
 * the suffix; the rest plot weight and put reps in the prefix. Any exception is logged and leaves
 * the row partly bound.
 */
package com.zaldeto.arccustomerapp.view.dashboard.home.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.libraries.CustomMarkerView;
import com.zaldeto.arccustomerapp.model.profile.WorkoutVolumeGraphDO;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.utils.Utils;
import com.ydl.world88.R;

import java.util.ArrayList;
import java.util.List;

public final class VolumeGraphAdapter extends RecyclerView.Adapter {

    public final List volumeGraphs;
    public final Context context;
    /**
     * Shown as the title when an item's name is null; an empty name is shown as is.
     */
    public final String defaultName;

    public VolumeGraphAdapter(Context context, ArrayList volumeGraphs, String defaultName) {
        this.volumeGraphs = volumeGraphs;
        this.context = context;
        this.defaultName = defaultName;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(this.context).inflate(R.layout.measurement_graph_list_raw, parent, false);
        return new VolumeGraphViewHolder(this, v);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder p_VH, final int position)
    {
        VolumeGraphViewHolder viewHolder = (VolumeGraphViewHolder) p_VH;
        try
        {
            viewHolder.measurementLabel.setText(((WorkoutVolumeGraphDO.VolumeGraph) volumeGraphs.get(position)).getName() == null ? this.defaultName : ((WorkoutVolumeGraphDO.VolumeGraph) volumeGraphs.get(position)).getName());
            // The no-data label is hidden for every item, since a chart is always built.
            AppUiUtils.hideViews(viewHolder.noDataLabel);

            String pr = ((WorkoutVolumeGraphDO.VolumeGraph) volumeGraphs.get(position)).getPr();
            // A null or empty PR hides the label so a recycled row does not keep an earlier item's
            // record.
            if (pr != null && !((WorkoutVolumeGraphDO.VolumeGraph) volumeGraphs.get(position)).getPr().equalsIgnoreCase(""))
            {
                AppUiUtils.setViewsVisible(viewHolder.prLabel);
                viewHolder.prLabel.setText("Personal record" + " - " + ((WorkoutVolumeGraphDO.VolumeGraph) volumeGraphs.get(position)).getPr());
            }
            else
            {
                AppUiUtils.hideViews(viewHolder.prLabel);
            }

            // These lists are filled in step: index i of each one describes the same graph value,
            // which the marker relies on.
            ArrayList<Entry> yVals = new ArrayList<>();
            ArrayList<String> lables = new ArrayList<>();
            ArrayList<String> suffixes = new ArrayList<>();
            ArrayList<String> prefixes = new ArrayList<>();
            ArrayList<String> xVals = new ArrayList<>();
            // Body-weight mode is on only when the flag equals exactly "1"; null or any other
            // string plots weight.
            boolean bodyWeight = (((WorkoutVolumeGraphDO.VolumeGraph) volumeGraphs.get(position)).getIsBodyWeight() != null && ((WorkoutVolumeGraphDO.VolumeGraph) volumeGraphs.get(position)).getIsBodyWeight().equals("1"));

            for (int i = 0; i < ((WorkoutVolumeGraphDO.VolumeGraph) volumeGraphs.get(position)).getVolumeGraphValues().size(); i++)
            {
                WorkoutVolumeGraphDO.VolumeGraph.VolumeGraphValues data = (WorkoutVolumeGraphDO.VolumeGraph.VolumeGraphValues) ((WorkoutVolumeGraphDO.VolumeGraph) volumeGraphs.get(position)).getVolumeGraphValues().get(i);

                if (bodyWeight)
                {
                    // Reps become the y value, truncated to int, with x set to the loop index; for
                    // reps 8 and a value printing as 20 the point sits at 8 with suffix " RM x 20
                    // Kg PR".
                    yVals.add(new Entry(data.getReps().intValue(), i));
                    prefixes.add("");

                    // A null, zero or negative weight drops the weight part, leaving " RM PR".
                    if (data.getValue() != null && data.getValue().intValue() > 0)
                    {
                        suffixes.add(" RM" + " x " + data.getValue() + " Kg" + " PR");
                    }
                    else
                    {
                        suffixes.add(" RM" + " PR");
                    }
                }
                else
                {
                    // Weight becomes the y value, truncated to int; a null value throws here and
                    // the catch below logs it, so no chart is set for the row.
                    yVals.add(new Entry(data.getValue().intValue(), i));
                    suffixes.add(" Kg" + " PR");

                    // A null reps gives an empty prefix; otherwise it is shown before the weight
                    // as in "5 RM x ".
                    if (data.getReps() != null && !data.getReps().equals(""))
                    {
                        prefixes.add(data.getReps() + " RM" + " x ");
                    }
                    else
                    {
                        prefixes.add("");
                    }
                }

                // Record dates are parsed as dd/MM/yyyy and reformatted as dd MMM yyyy for the
                // marker.
                lables.add(AppUiUtils.formatDate("dd MMM yyyy", AppUiUtils.parseDate(data.getRecordDate(), "dd/MM/yyyy")));
                // x-axis labels stay blank; the dates are shown in the marker
                xVals.add("");
            }

            LineDataSet set1 = new LineDataSet("Measurement", yVals);

            set1.o = true;
            set1.p = true;
            set1.h = false;
            set1.k(R.color.colorPrimary);
            set1.n();
            set1.m(1.5f);
            // Both sizes are given in dp and converted to pixels for the current screen density.
            set1.u = Utils.convertDpToPixel(3f);
            set1.w = false;
            set1.i = Utils.convertDpToPixel(10f);
            set1.g = Typeface.DEFAULT;

            LineData dataSet = new LineData(xVals, set1);

            // The legend is turned off and pinch and double-tap zoom are disabled, while taps
            // still highlight a point so the marker opens.
            viewHolder.chart.getLegend().a = false;
            viewHolder.chart.setTouchEnabled(true);
            viewHolder.chart.setClickable(true);
            viewHolder.chart.setPinchZoom(false);
            viewHolder.chart.setDoubleTapToZoomEnabled(false);
            viewHolder.chart.getXAxis().s = 2;
            viewHolder.chart.getAxisRight().a = false;
            viewHolder.chart.setDescription("");
            viewHolder.chart.getXAxis().e = false;
            viewHolder.chart.setData(dataSet);
            viewHolder.chart.getXAxis().q = true;
            viewHolder.chart.setExtraOffsets(4, 0, 4, 1);
            viewHolder.chart.d();
            viewHolder.chart.setHighlightPerTapEnabled(true);

            // A new marker is built on each bind so it only carries this item's lists.
            CustomMarkerView customMarkerView = new CustomMarkerView(this.context);
            customMarkerView.setLables(lables);
            customMarkerView.setSuffixes(suffixes);
            customMarkerView.setPrefix(prefixes);

            viewHolder.chart.setMarkerView(customMarkerView);

            // Current and last log labels are hidden for every item.
            AppUiUtils.hideViews(viewHolder.currentLogLabel, viewHolder.lastLogLabel);

        }
        catch (Exception e)
        {
            // Only the message is logged; views set before the failure keep their new values.
            AppLogger.debug("voulme graph list adapter error: " + e.getLocalizedMessage());
        }
    }

    @Override
    public final int getItemCount() {
        // Row count follows the list's current size; a null list would throw here.
        return volumeGraphs.size();
    }

}
