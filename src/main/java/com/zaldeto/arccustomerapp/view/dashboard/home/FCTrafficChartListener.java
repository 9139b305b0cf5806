/*
 * Entry-click handler for FCTrafficActivity's chart. It copies the male, female and other counts
 * of the tapped entry in the selected session into the tooltip labels, then fades the tooltip in.
 */
package com.zaldeto.arccustomerapp.view.dashboard.home;

public final class FCTrafficChartListener implements com.db.chart.listener.OnEntryClickListener {
    public final FCTrafficActivity activity;

    @Override
    public void d(int i) {
        // Assumes selectedSession and i are in range of trafficDetails and its meter list; otherwise
        // get throws.
        String males = this.activity.trafficDetails.get(this.activity.selectedSession).getMeter().get(i).getMales();
        String females = this.activity.trafficDetails.get(this.activity.selectedSession).getMeter().get(i).getFemales();
        String others = this.activity.trafficDetails.get(this.activity.selectedSession).getMeter().get(i).getOthers();
        this.activity.maleValue.setText(males);
        this.activity.femaleValue.setText(females);
        this.activity.otherValue.setText(others);
        // The 200 ms fade-in pairs with the 100 ms fade-out in FCTrafficClickListener mode 1; only
        // alpha changes, never visibility.
        this.activity.toolTipLayout.animate().alpha(1.0f).setDuration(200L);
    }

    public FCTrafficChartListener(FCTrafficActivity fCTrafficActivity) {
        this.activity = fCTrafficActivity;
    }
}
