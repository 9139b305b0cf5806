package com.prolificinteractive.materialcalendarview;

/** Stand-in for Material Calendar View: com.prolificinteractive.materialcalendarview.OnMonthChangedListener. */
public interface OnMonthChangedListener {
}
