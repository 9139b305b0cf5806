/*
 * Shows a paged, searchable list of categories for one store. onCreate binds the views, reads the
 * store id and wires a scroll listener and a search listener, and onResume then loads page 1. Each
 * load goes through loadCategories, which keeps the running call in the static
 * EcommerceRepository.pendingCall so that a new search can cancel it. The reply reaches
 * onCategoryList, which clears that call, records the total and either appends rows or shows the
 * empty label. The shared categories list, pageNumber and totalCount decide whether scrolling asks
 * for another page, and the other callback methods do nothing here.
 */
package com.zaldeto.arccustomerapp.view.dashboard.ecommerce;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.model.ecommerce.AddressListDO;
import com.zaldeto.arccustomerapp.model.ecommerce.CartListDO;
import com.zaldeto.arccustomerapp.model.ecommerce.CategoryListDO;
import com.zaldeto.arccustomerapp.model.ecommerce.OrderHistoryListDO;
import com.zaldeto.arccustomerapp.model.ecommerce.OrderPaymentDO;
import com.zaldeto.arccustomerapp.model.ecommerce.ProductDetailsDO;
import com.zaldeto.arccustomerapp.model.ecommerce.ProductFilterDO;
import com.zaldeto.arccustomerapp.model.ecommerce.ProductListDO;
import com.zaldeto.arccustomerapp.model.ecommerce.ProductPincodeVerification;
import com.zaldeto.arccustomerapp.model.ecommerce.StoreInfoDO;
import com.zaldeto.arccustomerapp.model.ecommerce.StoreListDO;
import com.zaldeto.arccustomerapp.model.ecommerce.SubscriptionMakePaymentDO;
import com.zaldeto.arccustomerapp.model.ecommerce.SubscriptionOrderPaymentDO;
import com.zaldeto.arccustomerapp.model.ecommerce.SubscriptionSlotDO;
import com.zaldeto.arccustomerapp.model.fitnesscenter.memberships.PaymentStatusDO;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppPreferences;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.adapter.CategoryAdapter;
import com.zaldeto.arccustomerapp.viewModel.ecommerce.presenter.EcommerceCallback;
import com.zaldeto.arccustomerapp.viewModel.ecommerce.presenter.EcommerceRepository;
import com.zaldeto.arccustomerapp.viewModel.ecommerce.presenter.EcommerceResponseCallback;
import com.github.ybq.android.spinkit.SpinKitView;
import com.ydl.world88.R;

import java.util.ArrayList;

public class EcommerceCategoryListActivity extends AppCompatActivity implements View.OnClickListener, EcommerceCallback {

    /**
     * Zero serves as the page base, since pages start at DEFAULT_FLAG + 1 = 1, and also as the
     * empty-size test in onCategoryList.
     */
    public static final int DEFAULT_FLAG = 0;
    public LinearLayoutManager layoutManager;
    public EditText searchInput;
    public RecyclerView categoryRecycler;
    public SpinKitView loader;
    public CategoryAdapter categoryAdapter;
    public TextView noDataLabel;
    public RelativeLayout mainContainer;
    /**
     * This 1-based page is sent with each request. onResume and each search edit reset it to 1,
     * and reaching the bottom of the scroll view raises it.
     */
    public int pageNumber = DEFAULT_FLAG + 1;
    /**
     * This is the total the server reported in the last reply. Compared with categories.size(), it
     * decides whether another page exists.
     */
    public int totalCount = 0;
    public NestedScrollView scrollView;
    /**
     * It stays empty unless the intent carries a non-empty storeId extra. It is passed to the
     * adapter and sent with every category request.
     */
    public String storeId = "";
    public String searchKeyword = "";
    public ImageButton backButton;

    /**
     * The adapter holds this same list object, so it is only cleared and appended in place and
     * each change is followed by notifyDataSetChanged.
     */
    public final ArrayList categories = new ArrayList<>();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ecommerce_categories_list);
        try {
            mainContainer = findViewById(R.id.mainContainer);
            backButton = findViewById(R.id.backBtn);
            scrollView = findViewById(R.id.scrollView);
            searchInput = findViewById(R.id.etSearchCategory);
            categoryRecycler = findViewById(R.id.rvCategoryList);
            noDataLabel = findViewById(R.id.lblNoData);
            loader = findViewById(R.id.loader);

            backButton.setOnClickListener(this);

            if (getIntent().getStringExtra("storeId") != null && !getIntent().getStringExtra("storeId").equalsIgnoreCase("")) {
                storeId = getIntent().getStringExtra("storeId");
            }
            AppUiUtils.hideViews(noDataLabel);
            // This must run after storeId is read, because the adapter receives the value at
            // construction. It must also run before onResume, which uses categoryAdapter.
            setupRecycler();


            scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
                @Override
                public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // The gap is the bottom of the last child minus the visible height plus the
                    // scroll offset. For example, a bottom of 2400, a height of 800 and a scrollY
                    // of 1600 give 0, which means the end has been reached.
                    View view = scrollView.getChildAt(scrollView.getChildCount() - 1);
                    int diff = (view.getBottom() - (scrollView.getHeight() + scrollView.getScrollY()));
                    if (diff == 0) {
                        // Once every item is loaded the page stays the same and nothing more is
                        // requested.
                        if (categories.size() < totalCount) {
                            pageNumber += 1;
                            loadCategories();
                        }
                    }
                }
            });

            searchInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Each edit cancels the request still running, resets to page 1 and empties
                    // the list before loading, so results for an old keyword are not mixed with
                    // the new one.
                    if (EcommerceRepository.pendingCall != null)
                        EcommerceRepository.pendingCall.cancel();
                    // Surrounding spaces are dropped before sending, so " tea " is searched as
                    // "tea".
                    searchKeyword = s.toString().trim();
                    pageNumber = DEFAULT_FLAG + 1;
                    categories.clear();
                    categoryAdapter.notifyDataSetChanged();
                    loadCategories();
                }
            });

        } catch (Exception e) {
            // Any exception while binding or wiring views is only logged, and the screen stays
            // open with whatever was set up by then.
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    @Override
    public final void onResume() {
        // This runs after onCreate and on each return to the screen, so the list is always rebuilt
        // from page 1 rather than kept.
        super.onResume();
        categories.clear();
        categoryAdapter.notifyDataSetChanged();
        pageNumber = DEFAULT_FLAG + 1;
        loadCategories();
    }

    public final void setupRecycler() {
        try {
            categoryAdapter = new CategoryAdapter(this, categories, storeId);
            layoutManager = new LinearLayoutManager(this);
            categoryRecycler.setLayoutManager(layoutManager);
            // Nested scrolling is turned off so the outer NestedScrollView does the scrolling and
            // its listener can see the bottom being reached.
            categoryRecycler.setNestedScrollingEnabled(false);
            categoryRecycler.setHasFixedSize(true);
            categoryRecycler.setAdapter(categoryAdapter);
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    @Override
    public final void onRequestStarted() {

    }

    @Override
    public final void onRequestFinished() {

    }

    @Override
    public final void onError2(String message) {
        // The RETRY action repeats the same request, with the current page, keyword and store.
        AppUiUtils.hideViews(loader);
        try {
            AppUiUtils.showSnackbarWithAction(mainContainer, "Unable to load data", "RETRY", v -> loadCategories());
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    @Override
    public final void onAddressList(AddressListDO adddg) {

    }

    @Override
    public final void onProductDetails(ProductDetailsDO product) {

    }

    @Override
    public final void onOrderPayment(OrderPaymentDO orderPayment) {

    }

    @Override
    public final void onSimpleResponse(BaseResponseDO response) {

    }

    @Override
    public final void onActionResponse(BaseResponseDO response) {

    }

    @Override
    public final void onProductFilter(ProductFilterDO productFilter) {

    }

    @Override
    public final void onProductList(ProductListDO productList) {

    }

    @Override
    public final void onCategoryList(CategoryListDO categoryListDO) {
        // Clearing the call means a later search edit has nothing stale to cancel.
        EcommerceRepository.pendingCall = null;
        AppUiUtils.hideViews(loader);
        try {
            // The total arrives as a string. A non-numeric value throws here, the catch below only
            // logs it, and the list is left unchanged, with the loader already hidden.
            totalCount = Integer.parseInt(categoryListDO.getTotalCount());
            // Only an empty first page shows the label. An empty later page just adds nothing, and
            // the rows already shown stay.
            if (categoryListDO.getCategoryList().size() == DEFAULT_FLAG && pageNumber == 1) {
                AppUiUtils.hideViews(categoryRecycler);
                AppUiUtils.setViewsVisible(noDataLabel);
                noDataLabel.setText("No data found");

            } else {
                AppUiUtils.hideViews(noDataLabel);
                AppUiUtils.setViewsVisible(categoryRecycler);

                // Clearing again on page 1 keeps two page-1 replies, for example from onResume and
                // a search edit, from stacking. With a total of 25 and 10 rows back, size 10 is
                // below 25, so scrolling will ask for page 2.
                if (pageNumber == 1)
                    categories.clear();

                categories.addAll(categoryListDO.getCategoryList());
                categoryAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    @Override
    public final void onStoreList(StoreListDO storeListDO) {

    }

    @Override
    public final void onStoreInfo(StoreInfoDO storeInfoDO) {

    }

    @Override
    public final void onPaymentStatus(PaymentStatusDO paymentStatusDO) {

    }

    @Override
    public final void onSubscriptionSlots(SubscriptionSlotDO savedSlots) {

    }

    @Override
    public final void onSubscriptionOrderPayment(SubscriptionOrderPaymentDO subscriptionOrderPayment) {

    }

    @Override
    public final void onSubscriptionMakePayment(SubscriptionMakePaymentDO subscriptionOrderPayment) {

    }

    @Override
    public final void onCartList(CartListDO cartList) {

    }

    @Override
    public final void onOrderHistory(OrderHistoryListDO orderHistory) {

    }

    @Override
    public final void onAddressDeleted() {

    }

    @Override
    public final void onCartCleared() {

    }

    @Override
    public final void onFilteredProductList(ProductListDO filteredProductList) {

    }

    @Override
    public final void onSubscriptionOrderPlaced(SubscriptionOrderPaymentDO orderPayment) {

    }

    @Override
    public final void onProductSearchResults(ProductListDO productList) {

    }

    @Override
    public final void onPincodeVerified(ProductPincodeVerification isPincodeFound) {

    }

    @Override
    public void onClick(View v) {
        // The back button is the only view that registers this listener.
        switch (v.getId()) {
            case R.id.backBtn:
                finish();
                break;
        }
    }

    public final void loadCategories() {

        // The loader is hidden again only in onCategoryList or onError2.
        AppUiUtils.setViewsVisible(loader);

        // A new repository is built for each load, and its callback is set to this activity so
        // that its replies reach the EcommerceCallback methods here.
        EcommerceRepository ecommercePresenter = new EcommerceRepository(this);
        ecommercePresenter.callback = this;
        // the stored user id is sent with every request
        EcommerceRepository.pendingCall = EcommerceRepository.ecommerceApi.categoryList(AppConstants.selectedValue,
                "application/x-www-form-urlencoded", AppPreferences.getInstance().getString("USER_ID", ""), storeId, searchKeyword, pageNumber);
        // The call runs asynchronously. Its handle stays in pendingCall until a reply arrives or a
        // search edit cancels it.
        EcommerceRepository.pendingCall.enqueue(new EcommerceResponseCallback(ecommercePresenter, 8));
    }
}
