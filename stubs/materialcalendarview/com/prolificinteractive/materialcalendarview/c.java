package com.prolificinteractive.materialcalendarview;

/** Stand-in for Material Calendar View: com.prolificinteractive.materialcalendarview.c. */
public class c {
}
