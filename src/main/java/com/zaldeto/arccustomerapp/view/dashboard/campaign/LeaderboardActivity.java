/*
 * Loads either a campaign leaderboard or its winner list through CampaignRepository, with this
 * activity as the repository's view, and draws the result when showLeaderboard or
 * showCampaignWinner is called. Both results land in the one clients list. showClients turns it
 * into a vertical list, a three-column grid, or a "No data found." message when it is empty. A
 * progress dialog is shown before each request and dismissed on success, on error and on destroy.
 * Errors show a snackbar whose RETRY action is a LeaderboardClickListener on this screen.
 */
package com.zaldeto.arccustomerapp.view.dashboard.campaign;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.campaign.CampaginLeaderboardDO;
import com.zaldeto.arccustomerapp.model.campaign.CampaignCustomerEarnedPointStatusDO;
import com.zaldeto.arccustomerapp.model.campaign.CampaignCustomerPointsDO;
import com.zaldeto.arccustomerapp.model.campaign.CampaignDetailsDO;
import com.zaldeto.arccustomerapp.model.campaign.CampaignWinnerDO;
import com.zaldeto.arccustomerapp.model.campaign.ProductDetailsDO;
import com.zaldeto.arccustomerapp.model.community.CommunityClientListDO;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppPreferences;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.campaign.adapter.LeaderboardAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.campaign.adapter.WinnerAdapter;
import com.zaldeto.arccustomerapp.viewModel.campaign.bo.CampaignCallback;
import com.zaldeto.arccustomerapp.viewModel.campaign.bo.CampaignRepository;
import com.zaldeto.arccustomerapp.viewModel.campaign.bo.CampaignView;
import com.ydl.world88.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A campaign's leaderboard (listType "leaderboard": the member's rank and coins, the top three,
 * then the rest) or its winners (listType "winner"), as the screenType extra asks.
 */
public class LeaderboardActivity extends AppCompatActivity implements View.OnClickListener, CampaignView {

    public LinearLayout mainContainer;
    public TextView titleText, selfRankText, emptyText;
    /**
     * Indexes 0 to 2 hold the first, second and third place labels in that order, and
     * showLeaderboard fills them from the first three clients.
     */
    public final TextView[] topThreeTexts = new TextView[3];
    public RecyclerView listRecyclerView;

    /**
     * These defaults hold when the intent lacks the extras: an empty campaign id and the
     * leaderboard view.
     */
    public String campaignId = "", listType = "leaderboard";
    public final ArrayList<CommunityClientListDO.AllClient> clients = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With the flag set, FLAG_SECURE blocks screenshots of this window and hides its content
        // in the recent apps list.
        if (AppApplication.restrictScreenshot)
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_campaign_leaderboard);
        mainContainer = findViewById(R.id.mainContainer);
        ImageButton backButton = findViewById(R.id.backBtn);
        titleText = findViewById(R.id.titleLbl);
        selfRankText = findViewById(R.id.selfRankTxt);
        topThreeTexts[0] = findViewById(R.id.firstRankTxt);
        topThreeTexts[1] = findViewById(R.id.secondRankTxt);
        topThreeTexts[2] = findViewById(R.id.thirdRankTxt);
        emptyText = findViewById(R.id.noDataLbl);
        listRecyclerView = findViewById(R.id.leaderboardRV);
        backButton.setOnClickListener(this);
        listRecyclerView.setNestedScrollingEnabled(false);
        AppUiUtils.applyBoldTypeface(this, titleText);

        if (getIntent().getStringExtra("campaignId") != null)
            campaignId = getIntent().getStringExtra("campaignId");
        if (getIntent().getStringExtra("screenType") != null)
            listType = getIntent().getStringExtra("screenType");
        String campaignName = getIntent().getStringExtra("campaignName");
        // Falls back to "Leaderboard" when the name extra is missing or empty. For winners,
        // showCampaignWinner may later replace it with the name from the response.
        titleText.setText(campaignName != null && !campaignName.isEmpty() ? campaignName : "Leaderboard");

        // Any screenType other than "winner" (case ignored), including an unknown one, loads the
        // leaderboard.
        if (listType.equalsIgnoreCase("winner"))
            loadWinners();
        else
            loadLeaderboard();
    }

    public final void loadLeaderboard() {
        AppUiUtils.showPleaseWait(this);
        CampaignRepository repository = new CampaignRepository();
        repository.view = this;
        // Sends the selected value, the form content type, the stored user id ("0" when none is
        // stored), the campaign id and 1. The callback gets the repository, whose view is this
        // screen, and the code 1.
        CampaignRepository.apiService.campaignLeaderBoard(AppConstants.selectedValue, "application/x-www-form-urlencoded",
                AppPreferences.getString("USER_ID", "0"), campaignId, 1).enqueue(new CampaignCallback(repository, 1));
    }

    public final void loadWinners() {
        AppUiUtils.showPleaseWait(this);
        CampaignRepository repository = new CampaignRepository();
        repository.view = this;
        // The view field must be set before the fetch so that the result reaches this screen.
        repository.fetchCampaignWinner(campaignId);
    }

    @Override
    public void showLeaderboard(CampaginLeaderboardDO leaderboard) {
        AppUiUtils.dismissProgressDialog(this);
        // The list is cleared before refilling, so a retry replaces the rows instead of adding to
        // them. A null leaderboard leaves the list empty, and the empty message shows.
        clients.clear();
        if (leaderboard.getLeaderboard() != null)
            clients.addAll(leaderboard.getLeaderboard());
        // A missing rank shows "--" and missing points show "0", giving for example "Your rank: --
        // Coins: 0".
        selfRankText.setText("Your rank: " + (leaderboard.getSelfRank() != null ? leaderboard.getSelfRank() : "--")
                + "   Coins: " + (leaderboard.getSelfPoints() != null ? leaderboard.getSelfPoints() : "0"));
        AppUiUtils.setViewsVisible(selfRankText);
        // Example: with two clients, labels 0 and 1 show "1. name  points Coins" and "2. …", and
        // label 2 is hidden. The top three also stay in the list below, since the whole clients
        // list goes to the adapter.
        for (int rank = 0; rank < topThreeTexts.length; rank++) {
            if (rank < clients.size()) {
                topThreeTexts[rank].setText((rank + 1) + ". " + clients.get(rank).getClientName() + "  " + clients.get(rank).getMemberPoint() + " Coins");
                AppUiUtils.setViewsVisible(topThreeTexts[rank]);
            } else
                AppUiUtils.hideViews(topThreeTexts[rank]);
        }
        // A new adapter and layout manager are made on each result, so a retry rebuilds the list.
        showClients(new LeaderboardAdapter(this, clients), new LinearLayoutManager(this));
    }

    @Override
    public void showCampaignWinner(CampaignWinnerDO campaignWinner) {
        AppUiUtils.dismissProgressDialog(this);
        // The rank labels belong to the leaderboard only, so they are hidden here whatever state
        // the layout started in.
        AppUiUtils.hideViews(selfRankText, topThreeTexts[0], topThreeTexts[1], topThreeTexts[2]);
        if (campaignWinner.getCampaignName() != null && !campaignWinner.getCampaignName().isEmpty())
            titleText.setText(campaignWinner.getCampaignName());
        clients.clear();
        if (campaignWinner.getWinnerList() != null)
            clients.addAll(campaignWinner.getWinnerList());
        showClients(new WinnerAdapter(this, clients), new GridLayoutManager(this, 3));
    }

    public final void showClients(RecyclerView.Adapter adapter, RecyclerView.LayoutManager layoutManager) {
        // Returns before setting an adapter, so an empty result leaves any earlier adapter
        // attached to the now hidden list.
        if (clients.isEmpty()) {
            AppUiUtils.hideViews(listRecyclerView);
            AppUiUtils.setViewsVisible(emptyText);
            emptyText.setText("No data found.");
            return;
        }
        AppUiUtils.hideViews(emptyText);
        AppUiUtils.setViewsVisible(listRecyclerView);
        listRecyclerView.setLayoutManager(layoutManager);
        listRecyclerView.setAdapter(adapter);
    }

    @Override
    public void showError(String errorMessage) {
        AppUiUtils.dismissProgressDialog(this);
        // The error message is not shown, only a fixed text. RETRY is handled by
        // LeaderboardClickListener with code 0.
        AppUiUtils.showSnackbarWithAction(mainContainer, "Unable to load data", "RETRY", new LeaderboardClickListener(this, 0));
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.backBtn)
            finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The dialog is dismissed here as well, so one still showing when the screen closes
        // mid-request goes with it.
        AppUiUtils.dismissProgressDialog(this);
    }

    /**
     * The remaining CampaignView callbacks serve other campaign screens and do nothing here.
     */
    @Override
    public void showCampaignDetails(CampaignDetailsDO campaignDetailsDO) {
    }

    @Override
    public void showCustomerPoints(CampaignCustomerPointsDO campaignCustomerPointsDO) {
    }

    @Override
    public void showEarnedPointStatus(CampaignCustomerEarnedPointStatusDO campaignCustomerEarnedPointStatusDO) {
    }

    @Override
    public void showProductDetails(ProductDetailsDO productDetailsDO) {
    }

    @Override
    public void onClaimSuccess() {
    }
}
