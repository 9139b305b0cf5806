package com.db.chart.view;

/** Stand-in for WilliamChart: com.db.chart.view.HorizontalBarChartView. */
public class HorizontalBarChartView {
}
