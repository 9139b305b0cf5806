/*
 * Loads one campaign product with CampaignRepository (callback code 5). When showProductDetails is
 * called, it fills the name, coin text, stock, description, a horizontal image strip and a list of
 * extra details. The claim button stays hidden until that response arrives. It then shows either
 * the redeem date, disabled, or "Claim", enabled only when the product can be redeemed. Claims go
 * through HomeFeatureClickListener with code 2 and "claim". On success a confirm dialog handled by
 * AlertConfirmListener code 13 is shown, and errors offer a RETRY through the same listener with
 * "product-details/".
 */
package com.zaldeto.arccustomerapp.view.dashboard.campaign;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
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
import com.zaldeto.arccustomerapp.payment.cyber.AlertConfirmListener;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppPreferences;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.HomeFeatureClickListener;
import com.zaldeto.arccustomerapp.view.dashboard.campaign.adapter.CampaignAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.campaign.adapter.CampaignMixedAdapter;
import com.zaldeto.arccustomerapp.viewModel.campaign.bo.CampaignCallback;
import com.zaldeto.arccustomerapp.viewModel.campaign.bo.CampaignRepository;
import com.zaldeto.arccustomerapp.viewModel.campaign.bo.CampaignView;
import com.ydl.world88.R;

import java.util.ArrayList;

/**
 * A campaign product: its images, coins, description and extra details, and the claim button,
 * which claims it with the member's coins while it can be redeemed.
 */
public class ProductDetailsActivity extends AppCompatActivity implements View.OnClickListener, CampaignView {

    public LinearLayout mainContainer;
    public TextView nameText, coinsText, descriptionText, stockText;
    public RecyclerView imagesRecyclerView, detailsRecyclerView;
    public Button claimButton;

    public String productId = "", campaignId = "";
    /**
     * Set from each product response; it is true only when getCanBeRedeemed is exactly "1".
     */
    public boolean canBuy = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (AppApplication.restrictScreenshot)
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_campaign_product_details);
        mainContainer = findViewById(R.id.mainContainer);
        ImageButton backButton = findViewById(R.id.backBtn);
        nameText = findViewById(R.id.productNameTxt);
        coinsText = findViewById(R.id.coinsTxt);
        stockText = findViewById(R.id.stockTxt);
        descriptionText = findViewById(R.id.descriptionTxt);
        imagesRecyclerView = findViewById(R.id.productImagesRV);
        detailsRecyclerView = findViewById(R.id.extraDetailsRV);
        claimButton = findViewById(R.id.btnClaim);
        backButton.setOnClickListener(this);
        claimButton.setOnClickListener(new HomeFeatureClickListener(2, this, "claim"));
        imagesRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        detailsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        detailsRecyclerView.setNestedScrollingEnabled(false);
        AppUiUtils.applyBoldTypeface(this, nameText, claimButton);

        if (getIntent().getStringExtra("productId") != null)
            productId = getIntent().getStringExtra("productId");
        // The claim request reads the campaign from AppConstants.campaignId.
        if (getIntent().getStringExtra("campaignId") != null)
            campaignId = getIntent().getStringExtra("campaignId");
        else
            campaignId = AppConstants.campaignId;
        // The id is written back even when it came from the intent, so the global campaign id
        // always matches this screen.
        AppConstants.campaignId = campaignId;
        // The button stays hidden until the details arrive, so it cannot be pressed before canBuy
        // and its label are known.
        AppUiUtils.hideViews(claimButton);
        loadProductDetails();
    }

    public final void loadProductDetails() {
        AppUiUtils.showPleaseWait(this);
        CampaignRepository repository = new CampaignRepository();
        repository.view = this;
        // Sends the stored user id ("0" when none is stored), the product id and the campaign id.
        CampaignRepository.apiService.productDetails(AppConstants.selectedValue, "application/x-www-form-urlencoded",
                AppPreferences.getString("USER_ID", "0"), productId, campaignId).enqueue(new CampaignCallback(repository, 5));
    }

    @Override
    public void showProductDetails(ProductDetailsDO product) {
        AppUiUtils.dismissProgressDialog(this);
        nameText.setText(product.getName());
        // Example: coins "50" and customer coins "120" give "50 Coins   (You have 120)". With both
        // missing the text reads "0 Coins".
        coinsText.setText((product.getCoins() != null ? product.getCoins() : "0") + " Coins"
                + (product.getCustomerCoins() != null ? "   (You have " + product.getCustomerCoins() + ")" : ""));
        // A missing stock count empties the label instead of hiding it.
        stockText.setText(product.getStockCount() != null ? "In stock: " + product.getStockCount() : "");
        descriptionText.setText(product.getDescription());
        // Null image or detail lists are replaced by new empty lists, so each adapter always
        // receives a list.
        imagesRecyclerView.setAdapter(new CampaignAdapter(this, product.getImages() != null ? product.getImages() : new ArrayList(), 2));
        detailsRecyclerView.setAdapter(new CampaignMixedAdapter(1, this, product.getExtraDetails() != null ? product.getExtraDetails() : new ArrayList()));
        // Any other value, including null or "0", leaves canBuy false. Calling equals on the
        // literal avoids a null check.
        canBuy = "1".equals(product.getCanBeRedeemed());
        // A redeem date takes priority over canBuy: the button shows the date and stays disabled
        // even if the product could still be redeemed.
        if (product.getRedeemDate() != null && !product.getRedeemDate().isEmpty()) {
            claimButton.setText("Claimed on " + product.getRedeemDate());
            claimButton.setEnabled(false);
        } else {
            claimButton.setText("Claim");
            claimButton.setEnabled(canBuy);
        }
        // The button is shown only now, after its text and enabled state are set.
        AppUiUtils.setViewsVisible(claimButton);
    }

    @Override
    public void onClaimSuccess() {
        AppUiUtils.dismissProgressDialog(this);
        // The second button text is empty. AlertConfirmListener with code 13 handles the
        // confirmation.
        AppUiUtils.showConfirmDialog(this, "Your product has been claimed.", "Successful", "Ok", "",
                new AlertConfirmListener(this, 13));
    }

    @Override
    public void showError(String errorMessage) {
        AppUiUtils.dismissProgressDialog(this);
        // The server's message is shown when present, otherwise a fixed text.
        AppUiUtils.showSnackbarWithAction(mainContainer, errorMessage != null ? errorMessage : "Unable to load data", "RETRY",
                new HomeFeatureClickListener(2, this, "product-details/"));
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.backBtn)
            finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppUiUtils.dismissProgressDialog(this);
    }

    /**
     * The remaining CampaignView callbacks serve other campaign screens and do nothing here.
     */
    @Override
    public void showCampaignDetails(CampaignDetailsDO campaignDetailsDO) {
    }

    @Override
    public void showLeaderboard(CampaginLeaderboardDO campaginLeaderboardDO) {
    }

    @Override
    public void showCustomerPoints(CampaignCustomerPointsDO campaignCustomerPointsDO) {
    }

    @Override
    public void showEarnedPointStatus(CampaignCustomerEarnedPointStatusDO campaignCustomerEarnedPointStatusDO) {
    }

    @Override
    public void showCampaignWinner(CampaignWinnerDO campaignWinnerDO) {
    }
}
