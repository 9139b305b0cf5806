package com.budiyev.android.codescanner;

import android.content.Context;
import android.view.SurfaceHolder;

/**
 * Stand-in for Code Scanner's CodeScanner. No camera is driven: f() starts the preview state with
 * a decoder that hands decoded text to the callback p; a() releases it. a_2 guards p and q.
 */
public class CodeScanner extends f {
    public final Object a_2 = new Object();
    public final Context context;
    public DecodeCallback p;
    public boolean s;
    public m q;
    public boolean y;
    public final SurfaceHolder e;
    public final SurfaceHolder.Callback f = new SurfaceHolder.Callback() {
        @Override
        public void surfaceCreated(SurfaceHolder holder) {
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            h(false);
        }
    };

    public CodeScanner(Context context, CodeScannerView view) {
        this.context = context;
        this.e = view.a.getHolder();
    }

    /** Starts the preview. */
    public void f() {
        synchronized (a_2) {
            if (!s) {
                q = new m(p);
                s = true;
                e.addCallback(f);
            }
        }
        h(true);
    }

    public void h(boolean previewActive) {
        y = previewActive;
    }

    /** Releases the decoder. */
    public void a() {
        synchronized (a_2) {
            h(false);
            e.removeCallback(f);
            q = null;
            s = false;
        }
    }
}
