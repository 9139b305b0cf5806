package com.budiyev.android.codescanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;
import android.widget.FrameLayout;

/** Stand-in for Code Scanner's CodeScannerView: the frame that holds the camera preview surface. */
public class CodeScannerView extends FrameLayout {
    public final SurfaceView a;

    public CodeScannerView(Context context) {
        this(context, null);
    }

    /**
     * Only the preview surface is added and the attributes go no further than the frame; the
     * library's view also lays a viewfinder frame over the preview and styles it from those
     * attributes.
     */
    public CodeScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        a = new SurfaceView(context);
        addView(a, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
