package com.db.chart.view;

/** Stand-in for WilliamChart: com.db.chart.view.ChartView. */
public class ChartView {
}
