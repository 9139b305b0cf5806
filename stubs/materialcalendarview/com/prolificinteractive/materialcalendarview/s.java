package com.prolificinteractive.materialcalendarview;

/** Stand-in for Material Calendar View: com.prolificinteractive.materialcalendarview.s. */
public interface s {
}
