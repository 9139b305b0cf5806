/*
 * Shows the list of details for one campaign, whose id comes from the "campaignId" intent extra.
 * onCreate binds the views, hides the list and the empty label, then calls loadCampaignDetails,
 * which shows a wait dialog and enqueues the details request with a CampaignCallback built from a
 * fresh repository whose view is this activity. The result can arrive through the CampaignView
 * method showCampaignDetails or as an EventBus CampaignDetailsDO event. Both go through
 * onSuccessEvent, which stores the result and lets populateCampaigns choose between the list and a
 * "No data found." label. Failures show a snackbar whose RETRY sends the same request again.
 */
package com.zaldeto.arccustomerapp.view.dashboard.campaign;

import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.campaign.CampaginLeaderboardDO;
import com.zaldeto.arccustomerapp.model.campaign.CampaignCustomerEarnedPointStatusDO;
import com.zaldeto.arccustomerapp.model.campaign.CampaignCustomerPointsDO;
import com.zaldeto.arccustomerapp.model.campaign.CampaignDetailsDO;
import com.zaldeto.arccustomerapp.model.campaign.CampaignWinnerDO;
import com.zaldeto.arccustomerapp.model.campaign.ProductDetailsDO;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.campaign.adapter.CampaignAdapter;
import com.zaldeto.arccustomerapp.viewModel.campaign.bo.CampaignCallback;
import com.zaldeto.arccustomerapp.viewModel.campaign.bo.CampaignRepository;
import com.zaldeto.arccustomerapp.viewModel.campaign.bo.CampaignView;
import com.ydl.world88.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CampaignDetailsActivity extends AppCompatActivity implements View.OnClickListener, CampaignView {

    /**
     * Size threshold for the details list: the list is shown only when its size is above this. It
     * is also passed as the third argument of CampaignAdapter.
     */
    public static final int DEFAULT_VALUE = 0;
    public LinearLayout mainContainer;
    public ImageButton backButton;
    public RecyclerView campaignRecyclerView;
    public CampaignAdapter adapter;
    public TextView emptyText;

    /**
     * Starts empty and is replaced in onCreate by the "campaignId" extra, which is null if the
     * intent does not carry it. It is sent as the campaign parameter of each request.
     */
    public String campaignId = "";
    public CampaignDetailsDO campaignDetails;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE is set before the content view when the app-wide restrictScreenshot flag is
        // on, so Android blocks screenshots of this window.
        if (AppApplication.restrictScreenshot)
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_campaign_details);
        // Any exception while binding views or starting the load is only logged, which leaves the
        // screen with both the list and the empty label hidden.
        try {
            mainContainer = findViewById(R.id.mainContainer);
            backButton = findViewById(R.id.backBtn);
            campaignRecyclerView = findViewById(R.id.campaignRV);
            emptyText = findViewById(R.id.noDataLbl);

            backButton.setOnClickListener(this);
            campaignRecyclerView.setNestedScrollingEnabled(false);

            campaignId = getIntent().getStringExtra("campaignId");
            getIntent().getStringExtra("campaignSubId");

            // Both views start hidden, and populateCampaigns later makes exactly one of them
            // visible.
            AppUiUtils.hideViews(campaignRecyclerView, emptyText);
            AppUiUtils.applyRegularTypeface(this, emptyText);
            loadCampaignDetails();
        } catch (Exception e) {
            AppLogger.debug("Campaign Details onCreate " + e.getLocalizedMessage());
        }
    }

    /**
     * Each call builds a new repository whose view is this activity, so the callback can report
     * back through CampaignView. If no user id is stored, "0" is sent as the user id.
     */
    public final void loadCampaignDetails() {
        AppUiUtils.showPleaseWait(this);
        CampaignRepository campaignRepository = new CampaignRepository();
        campaignRepository.view = this;
        String userId = AppPreferences.getString("USER_ID", "0");
        CampaignRepository.apiService.campaignDetails(AppConstants.selectedValue, "application/x-www-form-urlencoded",
                userId, campaignId).enqueue(new CampaignCallback(campaignRepository, 0));
    }

    @Subscribe
    public void onSuccessEvent(CampaignDetailsDO campaignDetailsDO) {
        try {
            AppUiUtils.dismissProgressDialog(this);
            this.campaignDetails = campaignDetailsDO;
            populateCampaigns();
        } catch (Exception e) {
            AppLogger.debug("Campaign Details API " + e.getLocalizedMessage());
        }
    }

    public final void populateCampaigns() {
        try {
            // A list of 3 entries is shown as 3 rows, while an empty list shows the "No data
            // found." text instead. A null list throws and is only logged.
            if (campaignDetails.getCampaignDetails().size() > DEFAULT_VALUE) {
                AppUiUtils.setViewsVisible(campaignRecyclerView);
                adapter = new CampaignAdapter(CampaignDetailsActivity.this, this.campaignDetails.getCampaignDetails(), DEFAULT_VALUE);
                campaignRecyclerView.setLayoutManager(new LinearLayoutManager(this));
                campaignRecyclerView.setHasFixedSize(true);
                campaignRecyclerView.setAdapter(adapter);
            } else {
                AppUiUtils.hideViews(campaignRecyclerView);
                AppUiUtils.setViewsVisible(emptyText);
                emptyText.setText("No data found.");
            }
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    @Override
    public final void showCampaignDetails(CampaignDetailsDO campaignDetailsDO) {
        onSuccessEvent(campaignDetailsDO);
    }

    @Override
    public final void showCustomerPoints(CampaignCustomerPointsDO campaignCustomerPointsDO) {

    }

    @Override
    public final void showLeaderboard(CampaginLeaderboardDO campaginLeaderboardDO) {

    }

    @Override
    public final void showProductDetails(ProductDetailsDO productDetailsDO) {

    }

    @Override
    public final void showEarnedPointStatus(CampaignCustomerEarnedPointStatusDO campaignCustomerEarnedPointStatusDO) {

    }

    @Override
    public final void showCampaignWinner(CampaignWinnerDO campaignWinnerDO) {

    }

    @Override
    public final void showError(String errorMessage) {
        AppUiUtils.dismissProgressDialog(this);
        AppUiUtils.showSnackbarWithAction(mainContainer, "Unable to load data", "RETRY", v -> loadCampaignDetails());
    }

    @Override
    public final void onClaimSuccess() {

    }

    @Override
    public void onClick(View view) {
        // The back button is the only view that registers this listener.
        switch (view.getId()) {
            case R.id.backBtn:
                finish();
                break;
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Closes any wait dialog that is still showing when the activity is destroyed before a
        // response arrives.
        AppUiUtils.dismissProgressDialog(this);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Registered only between onStart and onStop, so CampaignDetailsDO events posted while the
        // activity is stopped do not reach onSuccessEvent.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }
}
