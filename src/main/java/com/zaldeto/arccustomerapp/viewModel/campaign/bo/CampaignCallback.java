/*
 * Raw Retrofit callback shared by all campaign requests, with one instance per request. Its
 * integer type, chosen by CampaignRepository, routes the unwrapped data to the matching
 * CampaignView method. The view is looked up on the repository when the reply arrives, not when
 * the request is sent.
 */
package com.zaldeto.arccustomerapp.viewModel.campaign.bo;

import com.zaldeto.arccustomerapp.model.campaign.CampaginLeaderboardDO;
import com.zaldeto.arccustomerapp.model.campaign.CampaignCustomerEarnedPointStatusDO;
import com.zaldeto.arccustomerapp.model.campaign.CampaignCustomerPointsDO;
import com.zaldeto.arccustomerapp.model.campaign.CampaignDetailsDO;
import com.zaldeto.arccustomerapp.model.campaign.CampaignWinnerDO;
import com.zaldeto.arccustomerapp.model.campaign.ProductDetailsDO;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Parses a campaign reply by the request type given by the caller (see CampaignRepository) and
 * hands it to the repository's view; a non-success status or a failure goes to showError.
 */
public final class CampaignCallback implements Callback {
    /**
     * Only the repository's view field is read, at reply time. A view assigned after the request
     * was sent is therefore the one notified, and a view must be set by then.
     */
    public final CampaignRepository presenter;
    public final int requestType;

    public CampaignCallback(CampaignRepository presenter, int requestType) {
        this.presenter = presenter;
        this.requestType = requestType;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        CampaignView view = presenter.view;
        try {
            BaseResponseDO body = (BaseResponseDO) response.body();
            // A null body throws here and reaches the catch, so the view gets showError with the
            // exception's message instead of a crash.
            if (!body.getStatus().equals("success")) {
                view.showError(body.getMessage());
                return;
            }
            Gson gson = new Gson();
            // The data's declared type does not say its shape, so it is written back to JSON and
            // then read as the class each branch names. This is how a generic map becomes a typed
            // object.
            String data = gson.toJson(body.getData());
            switch (requestType) {
                case 0:
                    view.showCampaignDetails(gson.fromJson(data, CampaignDetailsDO.class));
                    break;
                case 1:
                    view.showLeaderboard(gson.fromJson(data, CampaginLeaderboardDO.class));
                    break;
                case 2:
                    view.showCustomerPoints(gson.fromJson(data, CampaignCustomerPointsDO.class));
                    break;
                case 3:
                    view.showEarnedPointStatus(gson.fromJson(data, CampaignCustomerEarnedPointStatusDO.class));
                    break;
                case 4:
                    view.showCampaignWinner(gson.fromJson(data, CampaignWinnerDO.class));
                    break;
                case 5:
                    view.showProductDetails(gson.fromJson(data, ProductDetailsDO.class));
                    break;
                // Type 6 (claim) and any unknown type land here: the data is not parsed and only
                // onClaimSuccess is called.
                default:
                    view.onClaimSuccess();
                    break;
            }
        } catch (Exception e) {
            // Parse failures reach the view through the same showError as a server refusal, so the
            // view cannot tell them apart.
            view.showError(e.getLocalizedMessage());
        }
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        // Passes only the throwable's message, which may be null.
        presenter.view.showError(t.getLocalizedMessage());
    }
}
