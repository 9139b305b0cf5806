package com.zaldeto.arccustomerapp.viewModel.campaign.bo;

import com.zaldeto.arccustomerapp.network.api.RetrofitProvider;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppPreferences;
import com.zaldeto.arccustomerapp.viewModel.campaign.interfaces.CampaignInterface;

/**
 * Campaign requests; each reports to view through a CampaignCallback whose request type names
 * the reply: 0 details, 1 leaderboard, 2 customer points, 3 earned point status, 4 winner,
 * 5 product details, 6 claim.
 */
public final class CampaignRepository {
    public static final CampaignInterface apiService = RetrofitProvider.getRetrofit().create(CampaignInterface.class);
    /**
     * Must be assigned before a reply arrives, because CampaignCallback reads it only then.
     */
    public CampaignView view;

    public final void fetchCampaignWinner(String campaignId) {
        // USER_ID falls back to "0" when no user is stored, so the request still goes out with
        // that id.
        apiService.campaignWinner(AppConstants.selectedValue, "application/x-www-form-urlencoded",
                AppPreferences.getInstance().getString("USER_ID", "0"), campaignId)
                .enqueue(new CampaignCallback(this, 4));
    }

    public final void claimProduct(String productId) {
        // The campaign id comes from the static AppConstants.campaignId, not from a parameter, so
        // it must be set before a claim.
        apiService.claimProduct(AppConstants.selectedValue, "application/x-www-form-urlencoded",
                AppPreferences.getInstance().getString("USER_ID", "0"), productId, AppConstants.campaignId)
                .enqueue(new CampaignCallback(this, 6));
    }
}
