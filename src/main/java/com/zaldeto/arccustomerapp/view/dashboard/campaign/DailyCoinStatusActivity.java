/*
 * Shows the coins a customer earned in one campaign on the current day. onCreate binds the views,
 * hides the data views and calls loadEarnedPoints, which sends the user id, campaign id and
 * today's date to the campaign earned-point endpoint through CampaignRepository, with this
 * activity set as its view. The reply comes back through showEarnedPointStatus, which fills the
 * name, total and activity list and stores the campaign's start and end dates that bound the
 * calendar picker. Failures arrive through showError or as an ErrorResponse on EventBus, and the
 * activity listens on the bus only between onStart and onStop.
 */
package com.zaldeto.arccustomerapp.view.dashboard.campaign;

import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppPreferences;
import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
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
import com.zaldeto.arccustomerapp.view.dashboard.appointments.bottomsheet.DateSetListener;
import com.zaldeto.arccustomerapp.view.dashboard.campaign.adapter.CampaignMixedAdapter;
import com.zaldeto.arccustomerapp.viewModel.campaign.bo.CampaignCallback;
import com.zaldeto.arccustomerapp.viewModel.campaign.bo.CampaignRepository;
import com.zaldeto.arccustomerapp.viewModel.campaign.bo.CampaignView;
import com.ydl.world88.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Of the CampaignView callbacks, only showEarnedPointStatus and showError do any work; the others
 * are left empty because this screen asks only for earned-point status.
 */
public class DailyCoinStatusActivity extends AppCompatActivity implements View.OnClickListener,
        SwipeRefreshLayout.OnRefreshListener, CampaignView {

    public RelativeLayout mainContainer;
    public ImageButton backButton;
    public ImageView calendarButton;
    public SwipeRefreshLayout refreshLayout;
    public TextView campaignNameText, todayPointText, dateLabel, sampleLabel, noDataLabel,
            activityNameLabel, activityPointsLabel, earnedPointsLabel;
    public RecyclerView pointsList;
    public LinearLayout headingLayout;
    public CampaignMixedAdapter pointsAdapter;
    /**
     * Holds the latest response so its dates and name stay available after the callback returns.
     */
    public CampaignCustomerEarnedPointStatusDO earnedPointStatus;
    /**
     * startDate and endDate stay empty until the first response arrives, which is why the calendar
     * button is hidden until then. campaignId becomes null if the launching intent has no
     * "campaignId" extra.
     */
    public String campaignId = "", todayDate = "", startDate = "", endDate = "";
    public static final int NO_OFFSET;

    static {
        NO_OFFSET = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE blocks screenshots and screen recording of this window.
        if (AppApplication.restrictScreenshot) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        setContentView(R.layout.activity_campaign_customer_point_earned);

        // Any failure during setup is only logged, so the screen may stay blank with no error
        // shown.
        try {
            mainContainer = findViewById(R.id.mainContainer);
            backButton = findViewById(R.id.backBtn);
            calendarButton = findViewById(R.id.calendarImg);
            refreshLayout = findViewById(R.id.refreshLayout);
            NestedScrollView scrollView = findViewById(com.razorpay.R.id.scrollView);
            campaignNameText = findViewById(R.id.campaignNameTxt);
            todayPointText = findViewById(R.id.todayPointTxt);
            dateLabel = findViewById(R.id.dateLbl);
            sampleLabel = findViewById(R.id.sampleLbl);
            pointsList = findViewById(R.id.pointsRV);
            noDataLabel = findViewById(R.id.noDataLbl);
            headingLayout = findViewById(R.id.headingLinear);
            activityNameLabel = findViewById(R.id.lblActivityName);
            activityPointsLabel = findViewById(R.id.lblActivityPoints);
            earnedPointsLabel = findViewById(R.id.lblEarnedPoints);

            backButton.setOnClickListener(this);
            calendarButton.setOnClickListener(this);
            refreshLayout.setOnRefreshListener(this);
            // Refresh stays disabled until a result or error re-enables it, so a pull cannot start
            // a second load during the first one.
            refreshLayout.setEnabled(false);

            applyFonts();

            campaignId = getIntent().getStringExtra("campaignId");
            Date date = new Date();
            // The yyyy-MM-dd pattern matches the date the server expects and the one parsed back
            // from startDate and endDate. It uses the device's default time zone.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            todayDate = dateFormat.format(date);
            // The calendar button stays hidden here because onClick needs startDate and endDate,
            // which only the response fills in.
            AppUiUtils.hideViews(todayPointText, dateLabel, sampleLabel, pointsList, noDataLabel, calendarButton, headingLayout);
            loadEarnedPoints();
        } catch (Exception exception) {
            AppLogger.debug(exception.getLocalizedMessage());
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Registration must pair with the unregister in onStop, or EventBus would keep a reference
        // to a stopped activity and deliver events to it.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Dismisses any progress dialog still open so it does not outlive the activity's window.
        AppUiUtils.dismissProgressDialog(this);
    }

    @Override
    public final void onRefresh() {
        // loadEarnedPoints also shows a please-wait dialog; the spinner is cleared in
        // showEarnedPointStatus.
        refreshLayout.setRefreshing(true);
        loadEarnedPoints();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.backBtn) {
            finish();
        } else if (id == R.id.calendarImg) {
            // Both bounds are parsed with the same pattern the server dates use. The picker opens
            // on today, taken from the fresh calendar below, which DateSetListener also receives.
            Date date1 = AppUiUtils.parseDate(startDate, "yyyy-MM-dd");
            Calendar calendar1 = Calendar.getInstance();
            calendar1.setTime(date1);
            Date date2 = AppUiUtils.parseDate(endDate, "yyyy-MM-dd");
            Calendar calendar2 = Calendar.getInstance();
            calendar2.setTime(date2);

            Calendar calendar = Calendar.getInstance();
            DatePickerDialog dialog = new DatePickerDialog(this, R.style.CustomDatePickerDialogTheme,
                    new DateSetListener(this, calendar, 8),
                    calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH));
            // Limits selection to the campaign's start and end dates.
            dialog.getDatePicker().setMinDate(calendar1.getTimeInMillis());
            dialog.getDatePicker().setMaxDate(calendar2.getTimeInMillis());
            dialog.show();
        }
    }

    @Override
    public final void showCampaignDetails(CampaignDetailsDO campaignDetails) {

    }

    @Override
    public final void showEarnedPointStatus(CampaignCustomerEarnedPointStatusDO campaignCustomerEarnedPointStatuses) {
        AppUiUtils.dismissProgressDialog(this);
        // Stops the pull spinner and allows refreshing from now on.
        refreshLayout.setRefreshing(false);
        refreshLayout.setEnabled(true);
        try {
            AppUiUtils.setViewsVisible(campaignNameText, todayPointText, dateLabel, sampleLabel, calendarButton);
            earnedPointStatus = campaignCustomerEarnedPointStatuses;
            startDate = earnedPointStatus.getStartDate();
            endDate = earnedPointStatus.getEndDate();
            // A null or empty campaign name clears the text instead of showing stale or null
            // content.
            if (earnedPointStatus.getCampaignName() != null && !earnedPointStatus.getCampaignName().equalsIgnoreCase(""))
                campaignNameText.setText(earnedPointStatus.getCampaignName());
            else
                campaignNameText.setText("");
            // For example, "12" shows "12 Coins", while null or "" shows "0 Coin".
            if (earnedPointStatus.getEarnedPoints() != null && !earnedPointStatus.getEarnedPoints().equalsIgnoreCase(""))
                todayPointText.setText(earnedPointStatus.getEarnedPoints() + " Coins");
            else
                todayPointText.setText("0 Coin");
            // The label always shows todayDate, the same date loadEarnedPoints sends.
            dateLabel.setText(todayDate);
            // A null list throws here and is caught below, leaving the views as already set.
            if (earnedPointStatus.getCampaignCustomerEarnedPointStatuses().size() > 0) {
                AppUiUtils.hideViews(noDataLabel);
                AppUiUtils.setViewsVisible(pointsList, headingLayout);
                // A new adapter is built on each response, replacing the previous list contents
                // entirely.
                pointsAdapter = new CampaignMixedAdapter(0, this, campaignCustomerEarnedPointStatuses.getCampaignCustomerEarnedPointStatuses());
                pointsList.setLayoutManager(new LinearLayoutManager(this));
                // A fixed size and disabled nested scrolling let the list scroll with the
                // enclosing scroll container instead of on its own.
                pointsList.setHasFixedSize(true);
                pointsList.setNestedScrollingEnabled(false);
                pointsList.setAdapter(pointsAdapter);
            } else {
                AppUiUtils.hideViews(pointsList, headingLayout);
                AppUiUtils.setViewsVisible(noDataLabel);
                noDataLabel.setText("No data found");
            }
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    @Override
    public final void showLeaderboard(CampaginLeaderboardDO campaignLeaderboards) {

    }

    @Override
    public final void showCampaignWinner(CampaignWinnerDO badges) {

    }

    @Override
    public final void showProductDetails(ProductDetailsDO productDetails) {

    }

    @Override
    public final void showCustomerPoints(CampaignCustomerPointsDO client) {

    }

    @Override
    public final void onClaimSuccess() {

    }

    @Override
    public final void showError(String error) {
        AppUiUtils.dismissProgressDialog(this);
        try {
            // Unlike onErrorEvent, this path does not re-enable refresh or stop the pull spinner.
            AppUiUtils.showSnackbarWithAction(mainContainer, "Unable to load data", "RETRY", new DailyCoinClickListener(this, 0));
        } catch (Exception exception) {
            AppLogger.debug(exception.getLocalizedMessage());
        }
    }

    @Subscribe
    public void onErrorEvent(ErrorResponse errorResponse) {
        // Events posted for other screens are ignored by comparing the fully qualified class name.
        if (errorResponse.getClassName().equals(getClass().getName())) {
            AppUiUtils.dismissProgressDialog(this);
            // Re-enables pull-to-refresh so the user can retry by pulling as well as through the
            // snackbar action.
            refreshLayout.setEnabled(true);
            AppUiUtils.showSnackbarWithAction(mainContainer, "Unable to load data", "RETRY", new DailyCoinClickListener(this, 1));
        }
    }

    /**
     * Setting client.view routes the response from CampaignCallback back to this activity's
     * showEarnedPointStatus or showError. The user id falls back to "0" when none is stored.
     */
    public final void loadEarnedPoints() {
        AppUiUtils.showPleaseWait(this);
        CampaignRepository client = new CampaignRepository();
        client.view = this;
        String campaignId = this.campaignId;
        String todayDate = this.todayDate;
        String userId = AppPreferences.getString("USER_ID", "0");
        // The request always uses todayDate.
        CampaignRepository.apiService.campaignEarnedPointStatus(AppConstants.selectedValue,
                "application/x-www-form-urlencoded", userId, campaignId, todayDate)
                .enqueue(new CampaignCallback(client, 3));
    }

    /**
     * Must run after the views are bound in onCreate, since all of these fields are null before
     * that.
     */
    public final void applyFonts() {
        AppUiUtils.applyBoldTypeface(this, campaignNameText, todayPointText);
        AppUiUtils.applySemiBoldTypeface(this, dateLabel);
        AppUiUtils.applyRegularTypeface(this, sampleLabel, activityNameLabel, activityPointsLabel, earnedPointsLabel);
    }
}
