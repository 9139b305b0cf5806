package com.zaldeto.arccustomerapp.view.dashboard.campaign;

import android.view.View;

/**
 * Routes a click on the daily coin screen to the activity. Every value of type, 0 or any other,
 * ends in the same handleButtonClick call.
 */
public final class DailyCoinClickListener implements View.OnClickListener {
    public final int type;
    public final DailyCoinStatusActivity activity;

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                activity.handleButtonClick();
                return;
            default:
                activity.handleButtonClick();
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
