package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

/** Stand-in for ExoPlayer's TrackSelectionView: a the "none" row, b the "auto" row, c the chosen overrides, f whether the renderer is off. */
public class TrackSelectionView extends LinearLayout {
    public final CheckedTextView a;
    public final CheckedTextView b;
    public final SparseArray<Object> c = new SparseArray<>();
    public boolean f;

    public TrackSelectionView(Context context) {
        this(context, null);
    }

    public TrackSelectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        a = new CheckedTextView(context);
        a.setText("None");
        b = new CheckedTextView(context);
        b.setText("Auto");
        b.setChecked(true);
        addView(a);
        addView(b);
    }
}
