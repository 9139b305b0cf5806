/*
 * Shows a campaign's point balance together with a paged activity list that can be filtered by
 * date range. loadCampaignPoints sends the current pageNumber, startDate and endDate with a
 * CampaignCallback, and showCustomerPoints updates the header, the filter bar and the list. Each
 * page is appended to the items list that the adapter was built on. Scrolling to the bottom loads
 * the next page while fewer rows than totalCount are shown and no request is running. Swipe
 * refresh, the reset label and a range chosen in DateRangeBottomSheet each clear the list and
 * restart from page 1, and errors reset the loading state and offer a retry.
 */
package com.zaldeto.arccustomerapp.view.dashboard.campaign;

import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppPreferences;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.campaign.CampaginLeaderboardDO;
import com.zaldeto.arccustomerapp.model.campaign.CampaignCustomerEarnedPointStatusDO;
import com.zaldeto.arccustomerapp.model.campaign.CampaignCustomerPointsDO;
import com.zaldeto.arccustomerapp.model.campaign.CampaignDetailsDO;
import com.zaldeto.arccustomerapp.model.campaign.CampaignWinnerDO;
import com.zaldeto.arccustomerapp.model.campaign.ProductDetailsDO;
import com.zaldeto.arccustomerapp.network.response.ErrorResponse;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.campaign.adapter.CampaignAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.general.DateRangeCallback;
import com.zaldeto.arccustomerapp.view.dashboard.home.OffersActivity;
import com.zaldeto.arccustomerapp.viewModel.campaign.bo.CampaignCallback;
import com.zaldeto.arccustomerapp.viewModel.campaign.bo.CampaignRepository;
import com.zaldeto.arccustomerapp.viewModel.campaign.bo.CampaignView;
import com.github.ybq.android.spinkit.SpinKitView;
import com.ydl.world88.R;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CoinBalanceActivity extends AppCompatActivity implements View.OnClickListener, DateRangeCallback,
        SwipeRefreshLayout.OnRefreshListener, CampaignView {

    /**
     * Used as the zero threshold for list sizes.
     */
    public static final int DEFAULT_VALUE = 0;
    public CampaignAdapter adapter;
    public LinearLayoutManager layoutManager;
    public TextView pointsText, pointsLbl, redeemText, notificationText, activityLbl, selectedDateText, resetText, emptyText;
    public RelativeLayout mainContainer, filterLayout, selectFilterLayout;
    public NestedScrollView scrollView;
    public ImageView calendarImage;
    public RecyclerView pointsRecyclerView;
    public SwipeRefreshLayout swipeRefresh;
    public SpinKitView loadMoreView;

    /**
     * An empty string means no date bound is set. After a first page arrives, these take the
     * server's dates when it sends them, so later pages and the date sheet reuse the same range.
     */
    public String campaignId = "", startDate = "", endDate = "";
    /**
     * Set only by saveDateRange and cleared by the reset label. The selected-range bar is shown
     * only while this is true.
     */
    public boolean isDateFiltered = false;
    /**
     * Pages are numbered from 1. totalCount stays 0 until a page with rows is parsed, so scrolling
     * cannot trigger a load before that.
     */
    public int pageNumber = 1, totalCount = 0;
    /**
     * Blocks a second page request while one is running. Both the success path and the error paths
     * clear it.
     */
    private boolean isLoading = false;
    /**
     * Shared with the adapter and only changed in place, followed by notifyDataSetChanged, so the
     * adapter always sees the current rows.
     */
    public final ArrayList items = new ArrayList<>();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE is set before the layout when the app-wide restrictScreenshot flag is on, so
        // Android blocks screenshots of this window.
        if (AppApplication.restrictScreenshot)
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_customer_campaign_points_details);
        try {
            mainContainer = findViewById(R.id.mainContainer);
            swipeRefresh = findViewById(R.id.refreshLayout);
            scrollView = findViewById(com.razorpay.R.id.scrollView);
            CardView headerCardView = findViewById(R.id.pointsHeader);
            LinearLayout headerLayout = findViewById(R.id.headerLayout);
            pointsText = findViewById(R.id.pointsTxt);
            pointsLbl = findViewById(R.id.pointsLbl);
            redeemText = findViewById(R.id.buyReedemTxt);
            notificationText = findViewById(R.id.notificationTxt);
            filterLayout = findViewById(R.id.filterLayout);
            calendarImage = findViewById(R.id.calendarImg);
            activityLbl = findViewById(R.id.activityLbl);
            selectFilterLayout = findViewById(R.id.selectFilterLayout);
            resetText = findViewById(R.id.resetLbl);
            selectedDateText = findViewById(R.id.selectedDateTxt);
            pointsRecyclerView = findViewById(R.id.pointsRV);
            emptyText = findViewById(R.id.noDataLbl);
            loadMoreView = findViewById(R.id.loadMoreData);
            LinearLayout navBarLayout = findViewById(R.id.navBarLayout);

            ImageButton backButton = findViewById(R.id.backBtn);
            backButton.setOnClickListener(this);
            redeemText.setOnClickListener(this);
            calendarImage.setOnClickListener(this);
            resetText.setOnClickListener(this);
            swipeRefresh.setOnRefreshListener(this);
            // Pull-to-refresh stays off until the first response or error turns it on, so a pull
            // cannot start a second first-page load during the initial one.
            swipeRefresh.setEnabled(false);

            campaignId = getIntent().getStringExtra("campaignId");
            getIntent().getStringExtra("campaignName");

            applyTypefaces();
            // The header parts, filter bars, list and empty label stay hidden until
            // showCustomerPoints decides which ones to show.
            AppUiUtils.hideViews(pointsLbl, redeemText, notificationText, filterLayout, selectFilterLayout, pointsRecyclerView, emptyText);
            loadCampaignPoints();
            // The adapter wraps the shared items list, and its third argument here is 1 where
            // CampaignDetailsActivity passes 0.
            adapter = new CampaignAdapter(CoinBalanceActivity.this, items, 1);
            pointsRecyclerView.setAdapter(adapter);
            layoutManager = new LinearLayoutManager(this);
            pointsRecyclerView.setLayoutManager(layoutManager);
            pointsRecyclerView.setHasFixedSize(true);
            pointsRecyclerView.setNestedScrollingEnabled(false);
            // Reaching the bottom of the list loads the next page while fewer rows than the total
            // are shown.
            scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                // For example, with content 3000 px tall in an 1800 px viewport this fires at
                // scrollY 1200, and only if, say, 20 of 45 rows are shown and isLoading is false.
                if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight() && items.size() < totalCount && !isLoading) {
                    // The page number is increased before the request, so a RETRY after an error
                    // loads this same page again.
                    pageNumber++;
                    loadCampaignPoints();
                }
            });
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    public final void applyTypefaces() {
        AppUiUtils.applyBoldTypeface(this, pointsText, resetText);
        AppUiUtils.applySemiBoldTypeface(this, pointsLbl, redeemText, notificationText, activityLbl);
        AppUiUtils.applyRegularTypeface(this, activityLbl);
        AppUiUtils.applyLightTypeface(this, selectedDateText);
    }

    public final void loadCampaignPoints() {
        // Page 1 shows the blocking wait dialog, while later pages show only the inline spinner so
        // the rows already loaded stay visible.
        if (pageNumber == 1)
            AppUiUtils.showPleaseWait(this);
        else
            AppUiUtils.setViewsVisible(loadMoreView);

        // Set before the request is enqueued so that a scroll event arriving meanwhile cannot
        // start another load.
        isLoading = true;
        CampaignRepository pointsRepository = new CampaignRepository();
        pointsRepository.view = this;
        // If no user id is stored, "0" is sent as the user id.
        String userId = AppPreferences.getString("USER_ID", "0");
        // The dates are sent even when they are empty strings.
        CampaignRepository.apiService.campaignCustomerPoints(AppConstants.selectedValue,
                "application/x-www-form-urlencoded", userId, campaignId, pageNumber, startDate, endDate)
                .enqueue(new CampaignCallback(pointsRepository, 2));
    }

    @Override
    public final void showError(String errorMessage) {
        // Resets the same loading state as the success path and turns refresh on, so the user can
        // also recover by pulling down.
        AppUiUtils.dismissProgressDialog(this);
        AppUiUtils.hideViews(loadMoreView);
        swipeRefresh.setRefreshing(false);
        isLoading = false;
        swipeRefresh.setEnabled(true);
        // RETRY repeats the request with the current pageNumber and dates.
        AppUiUtils.showSnackbarWithAction(mainContainer, "Unable to load data", "RETRY", view -> loadCampaignPoints());
    }

    @Override
    public final void showCampaignDetails(CampaignDetailsDO campaignDetailsDO) {

    }

    @Override
    public final void showCampaignWinner(CampaignWinnerDO campaignWinnerDO) {

    }

    @Override
    public final void showCustomerPoints(CampaignCustomerPointsDO campaignCustomerPointsDO) {
        // The loading state is cleared before the response is read, so a parse failure below still
        // allows the next scroll or refresh.
        AppUiUtils.dismissProgressDialog(this);
        AppUiUtils.hideViews(loadMoreView);
        swipeRefresh.setRefreshing(false);
        swipeRefresh.setEnabled(true);
        isLoading = false;
        try {
            // Only the first page adopts the server's dates, and a null date keeps the current
            // value.
            if (pageNumber == 1) {
                if (campaignCustomerPointsDO.getStartDate() != null)
                    startDate = campaignCustomerPointsDO.getStartDate();
                if (campaignCustomerPointsDO.getEndDate() != null)
                    endDate = campaignCustomerPointsDO.getEndDate();

                // The range bar is shown only when the user picked a range and the start date is
                // non-empty.
                if (isDateFiltered) {
                    if (!startDate.equalsIgnoreCase(""))
                        AppUiUtils.setViewsVisible(selectFilterLayout);
                    else
                        AppUiUtils.hideViews(selectFilterLayout);
                } else
                    AppUiUtils.hideViews(selectFilterLayout);
            }
            // The filter row is shown once any response arrives, whether or not it holds rows.
            AppUiUtils.setViewsVisible(filterLayout);

            if (campaignCustomerPointsDO.getNotificationTxt() != null && !campaignCustomerPointsDO.getNotificationTxt().equalsIgnoreCase(""))
                AppUiUtils.setViewsVisible(notificationText);
            else
                AppUiUtils.hideViews(notificationText);

            // The balance, its label and the redeem button are touched only when selfPoints is
            // non-empty; otherwise they keep their current state, which is hidden on the first
            // load.
            if (campaignCustomerPointsDO.getSelfPoints() != null && !campaignCustomerPointsDO.getSelfPoints().equalsIgnoreCase("")) {
                AppUiUtils.setViewsVisible(pointsLbl, pointsText);
                if (campaignCustomerPointsDO.getSelfPoints() != null && !campaignCustomerPointsDO.getSelfPoints().equalsIgnoreCase(""))
                    pointsText.setText(campaignCustomerPointsDO.getSelfPoints());
                else
                    pointsText.setText("0");
                // The redeem button is shown only when the flag equals "1" ignoring case. A null
                // or any other value hides it.
                if (campaignCustomerPointsDO.getShowReedemButton() != null && campaignCustomerPointsDO.getShowReedemButton().equalsIgnoreCase("1")) {
                    AppUiUtils.setViewsVisible(redeemText);
                } else
                    AppUiUtils.hideViews(redeemText);
            }
            // The empty message is shown only on page 1. An empty later page goes to the else
            // branch and adds no rows.
            if (campaignCustomerPointsDO.getCampaignCustomerPoints().size() == 0 && pageNumber == 1) {
                AppUiUtils.hideViews(pointsRecyclerView);
                AppUiUtils.setViewsVisible(emptyText);
                emptyText.setText("No activity found.");
            } else {
                AppUiUtils.hideViews(emptyText);
                AppUiUtils.setViewsVisible(pointsRecyclerView);
                // A missing or non-numeric total count throws here, so the page is never added.
                totalCount = Integer.parseInt(campaignCustomerPointsDO.getTotalCount());
                // Page 1 replaces the rows and later pages append to them, so a first page of 20
                // rows and a second page of 20 give 40 rows.
                if (pageNumber == 1)
                    items.clear();
                items.addAll(campaignCustomerPointsDO.getCampaignCustomerPoints());
                adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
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
    public final void onClaimSuccess() {

    }

    @Override
    public final void onRefresh() {
        swipeRefresh.setRefreshing(true);
        startDate = "";
        endDate = "";
        pageNumber = 1;
        items.clear();
        adapter.notifyDataSetChanged();
        loadCampaignPoints();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backBtn:
                finish();
                break;
            case R.id.buyReedemTxt:
                // Opens OffersActivity for this campaign with an empty "screenType" extra.
                Intent intent = new Intent(this, OffersActivity.class);
                intent.putExtra("screenType", "");
                intent.putExtra("campaignId", campaignId);
                startActivity(intent);
                break;
            case R.id.calendarImg:
                // The current range is passed through static fields of DateRangeBottomSheet before
                // it is shown. This activity implements DateRangeCallback, whose saveDateRange
                // receives the chosen range.
                String startDate = this.startDate, endDate = this.endDate;
                DialogFragment dialog = new DateRangeBottomSheet();
                DateRangeBottomSheet.startDate = startDate;
                DateRangeBottomSheet.endDate = endDate;
                dialog.show(getSupportFragmentManager(), "");
                break;
            case R.id.resetLbl:
                // Drops the filter and both dates, clears the rows and reloads from page 1, so the
                // server's range can fill the dates again.
                isDateFiltered = false;
                this.startDate = "";
                this.endDate = "";
                pageNumber = 1;
                this.items.clear();
                adapter.notifyDataSetChanged();
                loadCampaignPoints();
                break;
        }
    }

    @Override
    public void saveDateRange(String startDate, String endDate) {
        // Marks the list as filtered, shows the range as "start - end" and restarts from page 1
        // with the list cleared.
        isDateFiltered = true;
        this.startDate = startDate;
        this.endDate = endDate;
        selectedDateText.setText(startDate + " - " + endDate);
        pageNumber = 1;
        this.items.clear();
        adapter.notifyDataSetChanged();
        loadCampaignPoints();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Closes a wait dialog that is still open if the activity is destroyed mid-request.
        AppUiUtils.dismissProgressDialog(this);
    }

    @Subscribe
    public void onErrorEvent(ErrorResponse errorResponse) {
        // Only errors whose class name matches this activity are handled. The handler then resets
        // the same loading state as showError.
        if (errorResponse.getClassName().equals(this.getClass().getName())) {
            AppUiUtils.dismissProgressDialog(this);
            AppUiUtils.hideViews(loadMoreView);
            swipeRefresh.setRefreshing(false);
            isLoading = false;
            swipeRefresh.setEnabled(true);
            AppUiUtils.showSnackbarWithAction(mainContainer, "Unable to load data", "RETRY", view -> loadCampaignPoints());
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
