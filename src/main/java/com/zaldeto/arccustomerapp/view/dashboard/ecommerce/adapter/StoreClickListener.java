/*
 * Opens a store screen when a store row in a CampaignAdapter list is tapped. The tapped view's tag
 * gives the row position, which indexes the adapter's items as a StoresList. That store's id goes
 * into the "storeId" extra of an intent for either the store info screen or the category list
 * screen, started from the adapter's context. Each listener's target is fixed by the type passed
 * when it is built.
 */
package com.zaldeto.arccustomerapp.view.dashboard.ecommerce.adapter;

import android.content.Intent;
import android.view.View;

import com.zaldeto.arccustomerapp.model.ecommerce.StoresList;
import com.zaldeto.arccustomerapp.view.dashboard.campaign.adapter.CampaignAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.EcommerceCategoryListActivity;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.StoreInfoActivity;

public final class StoreClickListener implements View.OnClickListener {
    // 0 opens the store info screen, anything else opens the store's categories
    public final int type;
    public final CampaignAdapter adapter;

    public StoreClickListener(CampaignAdapter campaignAdapter, int type) {
        this.type = type;
        this.adapter = campaignAdapter;
    }

    @Override
    public final void onClick(View view) {
        int intValue;
        CampaignAdapter campaignAdapter;
        Intent intent;
        int intValue2;
        CampaignAdapter campaignAdapter2;
        Intent intent2;
        switch (this.type) {
            case 0:
                // The tag must be an Integer row position: a missing tag throws
                // NullPointerException, another type throws ClassCastException, and a position
                // outside items throws IndexOutOfBoundsException.
                intValue = ((Integer) view.getTag()).intValue();
                campaignAdapter = this.adapter;
                StoresList storesList = (StoresList) campaignAdapter.items.get(intValue);
                intent = new Intent(campaignAdapter.context, StoreInfoActivity.class);
                intent.putExtra("storeId", storesList.getStoreId());
                campaignAdapter.context.startActivity(intent);
                return;
            default:
                // Same lookup as the first branch; only the activity class started differs.
                intValue2 = ((Integer) view.getTag()).intValue();
                campaignAdapter2 = this.adapter;
                StoresList storesList2 = (StoresList) campaignAdapter2.items.get(intValue2);
                intent2 = new Intent(campaignAdapter2.context, EcommerceCategoryListActivity.class);
                intent2.putExtra("storeId", storesList2.getStoreId());
                campaignAdapter2.context.startActivity(intent2);
                return;
        }
    }
}
