/*
 * Shows the winners of one campaign, whose id comes from the "campaignId" intent extra. onCreate
 * hides the title image, title, campaign name and list, then loadCampaignWinner shows a wait
 * dialog and asks a new CampaignRepository, whose view is this activity, to fetch the winners. The
 * response reaches showCampaignWinner, which shows the title only when the campaign name is
 * non-empty and fills a three-column grid only when the winner list is non-empty. Errors come
 * either through showError or as an EventBus ErrorResponse that names this class, and both offer a
 * RETRY that repeats the fetch.
 */
package com.zaldeto.arccustomerapp.view.dashboard.campaign;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.campaign.CampaginLeaderboardDO;
import com.zaldeto.arccustomerapp.model.campaign.CampaignCustomerEarnedPointStatusDO;
import com.zaldeto.arccustomerapp.model.campaign.CampaignCustomerPointsDO;
import com.zaldeto.arccustomerapp.model.campaign.CampaignDetailsDO;
import com.zaldeto.arccustomerapp.model.campaign.CampaignWinnerDO;
import com.zaldeto.arccustomerapp.model.campaign.ProductDetailsDO;
import com.zaldeto.arccustomerapp.network.response.ErrorResponse;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.campaign.adapter.WinnerAdapter;
import com.zaldeto.arccustomerapp.viewModel.campaign.bo.CampaignRepository;
import com.zaldeto.arccustomerapp.viewModel.campaign.bo.CampaignView;
import com.ydl.world88.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CampaignWinnerActivity extends AppCompatActivity implements View.OnClickListener, CampaignView {

    /**
     * Size threshold for the winner list: the grid is shown only when the list has more entries
     * than this.
     */
    public static final int DEFAULT_VALUE = 0;
    public ImageButton backButton;
    public ImageView titleImage;
    public TextView titleLabel, campaignNameText;
    public RecyclerView winnerRecyclerView;
    public WinnerAdapter adapter;
    public LinearLayout mainContainer;

    public CampaignWinnerDO campaignWinner;
    public String campaignId = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the app-wide restrictScreenshot flag is on, FLAG_SECURE is set before the layout is
        // inflated so Android blocks screenshots of this window.
        if (AppApplication.restrictScreenshot)
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_campaign_winner);
        // Any exception while binding views or starting the load is only logged.
        try {
            mainContainer = findViewById(R.id.mainContainer);
            backButton = findViewById(R.id.backBtn);
            NestedScrollView scrollView = findViewById(com.razorpay.R.id.scrollView);
            titleImage = findViewById(R.id.titleImg);
            titleLabel = findViewById(R.id.titleLbl);
            campaignNameText = findViewById(R.id.campaignNameTxt);
            winnerRecyclerView = findViewById(R.id.winnerRV);

            backButton.setOnClickListener(this);
            winnerRecyclerView.setNestedScrollingEnabled(false);

            AppUiUtils.applyBoldTypeface(this, titleLabel);
            AppUiUtils.applySemiBoldTypeface(this, campaignNameText);

            campaignId = getIntent().getStringExtra("campaignId");

            // While loading, only the wait dialog and the back button are visible.
            // showCampaignWinner makes these views visible again.
            AppUiUtils.hideViews(titleImage, titleLabel, campaignNameText, winnerRecyclerView);
            loadCampaignWinner();
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    /**
     * The repository performs the fetch and reports the outcome back through this activity's
     * CampaignView methods.
     */
    public final void loadCampaignWinner() {
        AppUiUtils.showPleaseWait(this);
        CampaignRepository campaignRepository = new CampaignRepository();
        campaignRepository.view = this;
        campaignRepository.fetchCampaignWinner(campaignId);
    }

    @Override
    public final void showCampaignWinner(CampaignWinnerDO campaignWinnerDO) {
        // The dialog is dismissed outside the try block so it closes even if reading the response
        // throws.
        AppUiUtils.dismissProgressDialog(this);
        try {
            // All four views are made visible first, and the title and the grid are then hidden
            // again on their own when their data is empty.
            AppUiUtils.setViewsVisible(titleImage, titleLabel, campaignNameText, winnerRecyclerView);
            this.campaignWinner = campaignWinnerDO;
            // A null or "" campaign name hides the title label. Comparing with "" while ignoring
            // case is only an emptiness test.
            if (campaignWinner.getCampaignName() != null && !campaignWinner.getCampaignName().equalsIgnoreCase("")) {
                AppUiUtils.setViewsVisible(titleLabel);
                titleLabel.setText(campaignWinner.getCampaignName());
            } else
                AppUiUtils.hideViews(titleLabel);
            // With 5 winners the grid has three columns, so it shows two rows of 3 and 2. A null
            // list throws into the catch below.
            if (campaignWinner.getWinnerList().size() > DEFAULT_VALUE) {
                AppUiUtils.setViewsVisible(winnerRecyclerView);
                adapter = new WinnerAdapter(CampaignWinnerActivity.this, campaignWinner.getWinnerList());
                winnerRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
                winnerRecyclerView.setHasFixedSize(true);
                winnerRecyclerView.setAdapter(adapter);
            } else
                AppUiUtils.hideViews(winnerRecyclerView);
        } catch (Exception e) {
            e.getLocalizedMessage();
        }
    }

    @Override
    public final void showCampaignDetails(CampaignDetailsDO campaignDetailsDO) {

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
    public final void showError(String errorMessage) {
        AppUiUtils.dismissProgressDialog(this);
        AppUiUtils.showSnackbarWithAction(mainContainer, "Unable to load data", "RETRY", view -> loadCampaignWinner());
    }

    @Override
    public final void onClaimSuccess() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backBtn:
                finish();
                break;
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Closes a wait dialog that is still open if the activity is destroyed mid-request.
        AppUiUtils.dismissProgressDialog(this);
    }

    @Subscribe
    public void onErrorEvent(ErrorResponse errorResponse) {
        // The event's class name is compared with this class's fully qualified name, so errors
        // posted for other screens are ignored here.
        if (errorResponse.getClassName().equals(this.getClass().getName())) {
            AppUiUtils.dismissProgressDialog(this);
            AppUiUtils.showSnackbarWithAction(mainContainer, "Unable to load data", "RETRY", view -> loadCampaignWinner());
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Error events reach onErrorEvent only while the activity is between onStart and onStop.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }
}
