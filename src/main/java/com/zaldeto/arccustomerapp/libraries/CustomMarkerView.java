/*
 * Fills the marker text each time a point is highlighted, looking up label, prefix and suffix by
 * the point's rounded x value; any list may be shorter than the data, or null, without failing.
 */
package com.zaldeto.arccustomerapp.libraries;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.ydl.world88.R;

import java.util.ArrayList;
import java.util.List;

/** Chart marker for the tapped point: the label of its index, then prefix, value and suffix of that index. */
public class CustomMarkerView extends MarkerView {
    private final TextView markerText;
    private List<String> labels = new ArrayList<>();
    private List<String> prefixes = new ArrayList<>();
    private List<String> suffixes = new ArrayList<>();
    private boolean valueIgnorance;

    public CustomMarkerView(Context context) {
        super(context, R.layout.custom_marker_view);
        markerText = findViewById(R.id.markerText);
    }

    /**
     * Stores the caller's list itself, so later changes to it show on the next highlight.
     */
    public void setLables(List<String> labels) {
        this.labels = labels;
    }

    public void setPrefix(List<String> prefixes) {
        this.prefixes = prefixes;
    }

    public void setSuffixes(List<String> suffixes) {
        this.suffixes = suffixes;
    }

    /** With true the value itself is left out and only prefix and suffix are shown. */
    public void setValueIgnorance(boolean valueIgnorance) {
        this.valueIgnorance = valueIgnorance;
    }

    private static String at(List<String> list, int index) {
        // Blank for a null list, an out-of-range index or a null entry, so missing text never
        // throws.
        return list != null && index >= 0 && index < list.size() && list.get(index) != null ? list.get(index) : "";
    }

    @Override
    public void refreshContent(Entry entry, Highlight highlight) {
        // x is rounded to pick the index: 2.4 gives 2, 2.6 gives 3.
        int index = Math.round(entry.getX());
        float y = entry.getY();
        // Whole values print without a fraction: 42.0 shows as 42, 42.5 as 42.5.
        String value = valueIgnorance ? "" : y == Math.rint(y) ? String.valueOf((long) y) : String.valueOf(y);
        String text = at(prefixes, index) + value + at(suffixes, index);
        String label = at(labels, index);
        markerText.setText(label.isEmpty() ? text : label + "\n" + text);
        // Called after setText so the marker is measured with the new text.
        super.refreshContent(entry, highlight);
    }
}
