/*
 * Screen side of the campaign flow. CampaignCallback calls exactly one of these per reply: a show
 * method with the parsed object, onClaimSuccess for a claim, or showError with a message that may
 * be null.
 */
package com.zaldeto.arccustomerapp.viewModel.campaign.bo;

import com.zaldeto.arccustomerapp.model.campaign.CampaginLeaderboardDO;
import com.zaldeto.arccustomerapp.model.campaign.CampaignCustomerEarnedPointStatusDO;
import com.zaldeto.arccustomerapp.model.campaign.CampaignCustomerPointsDO;
import com.zaldeto.arccustomerapp.model.campaign.CampaignDetailsDO;
import com.zaldeto.arccustomerapp.model.campaign.CampaignWinnerDO;
import com.zaldeto.arccustomerapp.model.campaign.ProductDetailsDO;

public interface CampaignView {
    void showCampaignDetails(CampaignDetailsDO campaignDetailsDO);

    void showLeaderboard(CampaginLeaderboardDO campaginLeaderboardDO);

    void showCustomerPoints(CampaignCustomerPointsDO campaignCustomerPointsDO);

    void showEarnedPointStatus(CampaignCustomerEarnedPointStatusDO campaignCustomerEarnedPointStatusDO);

    void showCampaignWinner(CampaignWinnerDO campaignWinnerDO);

    void showProductDetails(ProductDetailsDO productDetailsDO);

    /**
     * Receives no data, because the claim reply's payload is not passed on.
     */
    void onClaimSuccess();

    void showError(String errorMessage);
}
