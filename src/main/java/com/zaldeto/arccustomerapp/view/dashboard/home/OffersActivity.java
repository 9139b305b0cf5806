/*
 * Shows a paged list of offers, or of the user's redemptions when the intent's screenType is
 * "redeemList", inside a NestedScrollView. onResume empties the list and requests page 1, and
 * scrolling to the bottom requests the next page by pre-incrementing pageNumber or
 * redeemPageNumber. Each request builds a HomeRepository whose callback is this activity and which
 * is constructed with this activity's class name. setOfferProducts takes an OfferProductListDO and
 * appends its items to the shared offers list that backs the adapter. Failures surface through
 * retryRequest or through an ErrorResponse on EventBus, which is received only between onStart and
 * onStop.
 */
package com.zaldeto.arccustomerapp.view.dashboard.home;

import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.home.FeaturesDO;
import com.zaldeto.arccustomerapp.model.home.OfferProductListDO;
import com.zaldeto.arccustomerapp.network.response.ErrorResponse;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppPreferences;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.home.adapters.HomeListAdapter;
import com.zaldeto.arccustomerapp.viewModel.home.bookappointment.HomeDataListener;
import com.zaldeto.arccustomerapp.viewModel.home.bookappointment.HomeRepository;
import com.zaldeto.arccustomerapp.viewModel.home.bookappointment.HomeCallback;
import com.github.ybq.android.spinkit.SpinKitView;
import com.ydl.world88.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;

public class OffersActivity extends AppCompatActivity implements HomeDataListener {
    /**
     * screenType selects which endpoint and which page counter are used throughout; campaignId is
     * sent with every request.
     */
    public String screenType = "", campaignId = "";
    /**
     * The two counters are kept apart: only the one matching screenType is reset in onResume and
     * advanced by the scroll listener.
     */
    public int pageNumber = 1, redeemPageNumber = 1;
    public HomeListAdapter adapter;
    public RelativeLayout mainContainer;
    public LinearLayout navBarLayout;

    public ImageButton backButton;
    public TextView navBarTitle, emptyText, redeemTotalText;
    public RecyclerView offersRecyclerView;
    public CardView redeemCard;
    /**
     * offers is the adapter's backing list. It is changed in place, by clearing or appending, and
     * each change is followed by notifyDataSetChanged, so the changes show only while the adapter
     * reads this same instance.
     */
    public final ArrayList offers = new ArrayList<>();
    public NestedScrollView scrollView;

    public LinearLayoutManager layoutManager;
    public SpinKitView loadMoreView;

    @Override
    public final void onResume() {
        super.onResume();
        // onResume runs after onCreate and on every return to the activity, so the list is rebuilt
        // from page 1 each time instead of being added to stale results.
        offers.clear();
        adapter.notifyDataSetChanged();
        if (screenType.equalsIgnoreCase("redeemList")) {
            redeemPageNumber = 1;
            loadRedeemOffers(redeemPageNumber, campaignId);
        } else {
            pageNumber = 1;
            loadProductOffers(pageNumber, campaignId);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (AppApplication.restrictScreenshot)
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_offers);

        try {
            mainContainer = findViewById(R.id.mainContainer);
            navBarLayout = findViewById(R.id.navBarLayout);
            backButton = findViewById(R.id.backBtn);
            scrollView = findViewById(com.razorpay.R.id.scrollView);
            navBarTitle = findViewById(R.id.navBarTitle);
            offersRecyclerView = findViewById(R.id.offersRV);
            emptyText = findViewById(R.id.emptyText);
            loadMoreView = findViewById(R.id.loadMore);
            redeemCard = findViewById(R.id.cvTotalRedeem);
            redeemTotalText = findViewById(R.id.txtTotalRedeem);

            // Set click listener for the back button
            backButton.setOnClickListener(new OffersClickListener(this, 0));

            if (getIntent().getStringExtra("screenType") != null && !getIntent().getStringExtra("screenType").equalsIgnoreCase("")) {
                screenType = getIntent().getStringExtra("screenType");
            }

            if (getIntent().getStringExtra("campaignId") != null && !getIntent().getStringExtra("campaignId").equalsIgnoreCase("")) {
                campaignId = getIntent().getStringExtra("campaignId");
            } else {
                String ignored = AppConstants.privacyPolicyUrl;
            }

            redeemCard.setOnClickListener(new OffersClickListener(this, 1));

            AppUiUtils.applyBoldTypeface(this, navBarTitle);
            // Every view starts hidden; setOfferProducts later reveals the nav bar and either the
            // list or the empty text.
            AppUiUtils.hideViews(navBarLayout, navBarTitle, offersRecyclerView, emptyText, loadMoreView, redeemCard);

            // Initialize adapter with empty list
            adapter = new HomeListAdapter(this, offers, screenType, 0);
            offersRecyclerView.setAdapter(adapter);
            layoutManager = new LinearLayoutManager(OffersActivity.this);
            offersRecyclerView.setLayoutManager(layoutManager);
            offersRecyclerView.setHasFixedSize(true);
            // With nested scrolling off, the outer NestedScrollView does the scrolling, which is
            // why paging is detected on scrollView and not on the RecyclerView.
            offersRecyclerView.setNestedScrollingEnabled(false);
            // Reaching the end of the list loads its next page.
            scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                // The bottom is reached when scrollY equals the child's height minus the viewport
                // height; for example, a 3000px child in a 1200px view fires at scrollY 1800. The
                // counter is incremented before the call, so the response handler sees the new
                // page number.
                if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                    if (screenType.equalsIgnoreCase("redeemList")) {
                        loadRedeemOffers(++redeemPageNumber, campaignId);
                    } else {
                        loadProductOffers(++pageNumber, campaignId);
                    }
                }
            });

        } catch (Exception e) {
            AppLogger.info(e.getLocalizedMessage());
        }
    }

    /**
     * Page 1 shows the blocking please-wait dialog, and later pages show the small loadMoreView
     * spinner. The request carries AppConstants.selectedValue as the token, a form-urlencoded
     * content type, the saved USER_ID ("0" when none is stored), the page and the campaign. Its
     * reply goes to a HomeCallback built with code 17.
     */
    public final void loadProductOffers(int page, String campaign) {
        if (page == 1)
            AppUiUtils.showPleaseWait(this);
        else
            AppUiUtils.setViewsVisible(loadMoreView);

        HomeRepository homeRepository = new HomeRepository(getClass().getName());
        homeRepository.callback = this;
        String userId = AppPreferences.getInstance().getString("USER_ID", "0");
        String token = AppConstants.selectedValue;
        HomeRepository.homeService.getProductOffers(token, "application/x-www-form-urlencoded", userId, page, campaign)
                .enqueue(new HomeCallback(homeRepository, 17));
        AppUiUtils.showPleaseWait(this);
    }

    /**
     * Follows the same flow as loadProductOffers, but calls getRedeemOffers and uses HomeCallback
     * code 18.
     */
    public final void loadRedeemOffers(int page, String campaign) {
        if (page == 1)
            AppUiUtils.showPleaseWait(this);
        else
            AppUiUtils.setViewsVisible(loadMoreView);

        HomeRepository homeRepository = new HomeRepository(getClass().getName());
        homeRepository.callback = this;
        String userId = AppPreferences.getInstance().getString("USER_ID", "0");
        String token = AppConstants.selectedValue;
        HomeRepository.homeService.getRedeemOffers(token, "application/x-www-form-urlencoded", userId, page, campaign)
                .enqueue(new HomeCallback(homeRepository, 18));
        AppUiUtils.showPleaseWait(this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps a dialog shown from this activity from outliving it.
        AppUiUtils.dismissProgressDialog(this);
    }

    @Override
    public final void setFeatures(FeaturesDO res) {

    }

    @Override
    public final void setOfferProducts(OfferProductListDO res) {
        try {
            AppUiUtils.dismissProgressDialog(this);
            AppUiUtils.hideViews(loadMoreView);
            AppUiUtils.setViewsVisible(navBarLayout, navBarTitle);

            // The redeem screen always hides the redemption card and titles itself "My
            // Redemptions". The offers screen shows the card only when totalRedeem is non-null and
            // not "0", so "3" shows it while "0" or null hides it.
            if (screenType.equalsIgnoreCase("redeemList")) {
                AppUiUtils.hideViews(redeemCard);
                navBarTitle.setText("My Redemptions");
            } else {
                if (res.getTotalRedeem() != null && !res.getTotalRedeem().equalsIgnoreCase("0")) {
                    AppUiUtils.setViewsVisible(redeemCard);
                    redeemTotalText.setText("View your redemptions");
                } else {
                    AppUiUtils.hideViews(redeemCard);
                }
            }


            // The counter of the active screen decides whether this is the first page.
            int currentPage = screenType.equalsIgnoreCase("redeemList") ? redeemPageNumber : pageNumber;
            // On page 1 an empty result shows "No Offers Found"; on later pages an empty result
            // changes nothing and leaves the earlier items on screen. In both branches, a
            // totalCount that is not an integer throws NumberFormatException, which the catch
            // below logs, so none of that response's items are added.
            if (currentPage == 1) {
                int totalCount = Integer.parseInt(res.getTotalCount());
                if (res.getOfferProductLists().size() > 0) {
                    AppUiUtils.hideViews(emptyText);
                    AppUiUtils.setViewsVisible(offersRecyclerView);
                    offers.addAll(res.getOfferProductLists());
                    adapter.notifyDataSetChanged();
                } else {
                    AppUiUtils.hideViews(offersRecyclerView);
                    AppUiUtils.setViewsVisible(emptyText);
                    emptyText.setText("No Offers Found");
                }
            } else {
                int totalCount = Integer.parseInt(res.getTotalCount());
                if (res.getOfferProductLists().size() > 0) {
                    AppUiUtils.hideViews(emptyText);
                    AppUiUtils.setViewsVisible(offersRecyclerView);
                    offers.addAll(res.getOfferProductLists());
                    adapter.notifyDataSetChanged();
                }
            }
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }


    }

    @Subscribe
    public void onErrorEvent(ErrorResponse res) {
        try {
            // Only errors whose class name equals this activity's are handled, the same name each
            // HomeRepository here is constructed with; others are ignored.
            if (res.getClassName().equals(getClass().getName())) {
                AppUiUtils.dismissProgressDialog(this);
                String message = "Unable to load data";
                AppUiUtils.showSnackbarWithAction(mainContainer, message, "RETRY", new OffersClickListener(this, 2));
            }
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Registration is tied to onStart and onStop, so ErrorResponse events posted while the
        // activity is stopped are not delivered to it.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final void retryRequest(String request) {
        // Clears both loading indicators before offering a retry snackbar, with listener code 3
        // where onErrorEvent uses 2.
        AppUiUtils.hideViews(loadMoreView);
        AppUiUtils.dismissProgressDialog(this);
        String message = "Unable to load data";
        AppUiUtils.showSnackbarWithAction(mainContainer, message, "RETRY", new OffersClickListener(this, 3));
    }
}
