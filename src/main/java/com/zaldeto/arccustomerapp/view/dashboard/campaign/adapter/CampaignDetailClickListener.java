/*
 * Opens the screen linked from a tapped campaign detail row: the tag indexes adapter.items, and
 * that item's link fields go to AppUiUtils.getIntentForScreen, whose intent is started from the
 * adapter's context.
 */
package com.zaldeto.arccustomerapp.view.dashboard.campaign.adapter;

import android.content.Intent;
import android.view.View;

import com.zaldeto.arccustomerapp.model.campaign.CampaignDetail;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;

/**
 * A tap on a campaign detail row opens the screen its link names; the row's tag is its position.
 */
public final class CampaignDetailClickListener implements View.OnClickListener {
    public final CampaignAdapter adapter;

    public CampaignDetailClickListener(CampaignAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        // The view's tag must hold an Integer index into adapter.items; a null tag throws on
        // unboxing.
        CampaignDetail detail = (CampaignDetail) adapter.items.get((Integer) view.getTag());
        Intent intent = AppUiUtils.getIntentForScreen(adapter.context, detail.getLink(), detail.getLinkId(),
                detail.getLinkSubId(), detail.getCustomerUserType(), null, "");
        // When no intent comes back, the tap does nothing.
        if (intent != null)
            adapter.context.startActivity(intent);
    }
}
