package com.db.chart.listener;

/** Stand-in for WilliamChart: com.db.chart.listener.a. */
public interface a {
}
