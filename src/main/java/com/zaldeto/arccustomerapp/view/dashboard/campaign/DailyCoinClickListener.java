package com.zaldeto.arccustomerapp.view.dashboard.campaign;

import android.view.View;

/**
 * The RETRY action of the daily coin screen. Every value of type, 0 or any other,
 * reloads the earned points.
 */
public final class DailyCoinClickListener implements View.OnClickListener {
    public final int type;
    public final DailyCoinStatusActivity activity;

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                activity.loadEarnedPoints();
                return;
            default:
                activity.loadEarnedPoints();
                return;
        }
    }

    /**
     * The int only picks a switch branch in onClick and is stored as given.
     */
    public DailyCoinClickListener(DailyCoinStatusActivity dailyCoinStatusActivity, int i) {
        type = i;
        activity = dailyCoinStatusActivity;
    }
}
