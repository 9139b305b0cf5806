/*
 * Click handler for FCTrafficActivity whose mode picks the action: 0 closes the activity, 1 fades
 * the chart tooltip out, and any other value opens the session context menu.
 */
package com.zaldeto.arccustomerapp.view.dashboard.home;

import android.view.View;

public final class FCTrafficClickListener implements View.OnClickListener {
    public final FCTrafficActivity activity;
    public final int mode;

    @Override
    public void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.activity.finish();
                return;
            case 1:
                // Alpha 0 hides the tooltip without changing its visibility, so the chart listener
                // can fade it back in.
                this.activity.toolTipLayout.animate().alpha(0.0f).setDuration(100L);
                return;
            default:
                this.activity.openContextMenu(this.activity.sessionButton);
                return;
        }
    }

    public FCTrafficClickListener(FCTrafficActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
}
