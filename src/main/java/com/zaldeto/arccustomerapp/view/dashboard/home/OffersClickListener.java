/*
 * Dispatches clicks on the offers screen by the action code set at construction. It can close the
 * screen, or open a second OffersActivity that lists redeemed offers for the same campaign. It can
 * also reload offers at the activity's current page.
 */
package com.zaldeto.arccustomerapp.view.dashboard.home;

import android.content.Intent;
import android.view.View;

public final class OffersClickListener implements View.OnClickListener {
    public final int action;
    public final OffersActivity activity;

    public OffersClickListener(OffersActivity offersActivity, int action) {
        this.action = action;
        this.activity = offersActivity;
    }

    @Override
    public final void onClick(View view) {
        int n = this.action;
        OffersActivity offersActivity = this.activity;
        switch (n) {
            case 0:
                offersActivity.finish();
                return;
            case 1: {
                Intent intent = new Intent(offersActivity, OffersActivity.class);
                // The new screen reads these extras. "redeemList" is the same value the default
                // branch compares screenType against.
                intent.putExtra("screenType", "redeemList");
                intent.putExtra("campaignId", offersActivity.campaignId);
                offersActivity.startActivity(intent);
                return;
            }
            case 2:
                offersActivity.loadProductOffers(offersActivity.pageNumber, offersActivity.campaignId);
                return;
            default:
                // Reloads whichever list this screen shows, each with its own page counter.
                // screenType must be non-null; a case-insensitive match to "redeemList" selects
                // the redeem list.
                if (offersActivity.screenType.equalsIgnoreCase("redeemList")) {
                    offersActivity.loadRedeemOffers(offersActivity.redeemPageNumber, offersActivity.campaignId);
                } else {
                    offersActivity.loadProductOffers(offersActivity.pageNumber, offersActivity.campaignId);
                }
                return;
        }
    }
}
