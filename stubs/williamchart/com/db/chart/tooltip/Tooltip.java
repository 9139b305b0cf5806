package com.db.chart.tooltip;

/** Stand-in for WilliamChart: com.db.chart.tooltip.Tooltip. */
public class Tooltip {
}
