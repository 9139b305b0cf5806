package com.github.mikephil.charting.data;

import android.os.Parcel;

/** Stand-in for MPAndroidChart's Entry: a value at an x index, with optional data; getX is the index, getY the value. */
public class Entry {
    public final float value;
    public final int xIndex;
    public final Object data;

    public Entry(float value, int xIndex) {
        this(value, xIndex, null);
    }

    public Entry(float value, int xIndex, Object data) {
        this.value = value;
        this.xIndex = xIndex;
        this.data = data;
    }

    public Entry(Parcel parcel) {
        this(parcel.readFloat(), parcel.readInt(), null);
    }

    public float getX() {
        return xIndex;
    }

    public float getY() {
        return value;
    }
}
