/*
 * Per-item chart holder whose Path SemiCircle resets before drawing; it is an Application that is
 * also Serializable.
 */
package com.zaldeto.arccustomerapp.libraries.other;

import android.app.Application;
import android.graphics.Path;
import android.graphics.Region;

import java.io.Serializable;

public class ChartData extends Application implements Serializable {
    public final Path path = new Path();

    public ChartData() {
        new Region();
    }
}
