package com.db.chart.view;

/** Stand-in for WilliamChart: com.db.chart.view.LineChartView. */
public class LineChartView {
}
