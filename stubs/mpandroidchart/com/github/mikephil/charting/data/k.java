package com.github.mikephil.charting.data;

import android.os.Parcel;

/** Stand-in for MPAndroidChart's Entry under its short name: a value at an x index, with optional data. */
public class k extends Entry {
    public final float value;
    public final int xIndex;
    public final Object data;

    public k(float value, int xIndex) {
        this(value, xIndex, null);
    }

    public k(float value, int xIndex, Object data) {
        super(xIndex, value);
        this.value = value;
        this.xIndex = xIndex;
        this.data = data;
    }

    public k(Parcel parcel) {
        this(parcel.readFloat(), parcel.readInt(), null);
    }
}
