/*
 * Shows the user's order history as a paged list with delivery, payment and date filters. onResume
 * clears the list and calls loadOrders, which sends the current filter fields to
 * EcommerceRepository; the result comes back through onOrderHistory or onError2. onOrderHistory
 * rebuilds the filter summary and either appends the page to orderList, which the MultiViewAdapter
 * shares, or, when filterRequested is set, opens the delivery-status sheet instead. Scrolling the
 * NestedScrollView to its bottom raises pageNumber and loads the next page while the adapter holds
 * fewer than totalCount items.
 */
package com.zaldeto.arccustomerapp.view.dashboard.ecommerce;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.appointments.bottomsheet.DateSetListener;
import com.zaldeto.arccustomerapp.view.dashboard.community.SearchTextWatcher;
import com.zaldeto.arccustomerapp.view.dashboard.course.adapter.MultiViewAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.course.ClickActionDispatcher;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.adapter.OrderActionListener;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.bottomSheet.ContactSheetCallback;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.bottomSheet.DescriptionSheetListener;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.bottomSheet.FilterListSheet;
import com.zaldeto.arccustomerapp.viewModel.ecommerce.presenter.EcommerceCallback;
import com.zaldeto.arccustomerapp.viewModel.ecommerce.presenter.EcommerceRepository;
import com.github.ybq.android.spinkit.SpinKitView;
import com.ydl.world88.R;

import java.util.ArrayList;
import java.util.Calendar;

public class OrderHistoryListActivity extends AppCompatActivity implements View.OnClickListener, EcommerceCallback, ContactSheetCallback, OrderActionListener, DescriptionSheetListener {

    public TextView headingText, filterText, clearText, noDataText;
    public RecyclerView recyclerView;
    public NestedScrollView scrollView;
    public LinearLayoutManager layoutManager;
    public MultiViewAdapter adapter;
    /**
     * pageNumber starts at 1 and goes up by one per loaded page; totalCount comes from the last
     * non-empty response and is the limit for paging.
     */
    public int pageNumber = 1, totalCount;
    /**
     * When true, the next order-history response opens the delivery filter sheet and its orders
     * are not appended.
     */
    public boolean filterRequested = false;
    public EditText searchEdit;
    /**
     * An empty string means no filter; all but searchQuery are changed in this class, and every
     * one is sent on each loadOrders call.
     */
    public String searchQuery = "", deliveryStatusFilter = "", paymentStatusFilter = "", orderDateFilter = "", orderStatusFilter = "";
    /**
     * Last response, kept so the filter button can open the delivery-status sheet without another
     * request.
     */
    public OrderHistoryListDO orderHistory;
    /**
     * Final so the adapter keeps the same list reference; pages are added to it or it is cleared,
     * never replaced.
     */
    public final ArrayList orderList = new ArrayList();
    public RelativeLayout filterLayout;
    public SpinKitView loadingView;
    /**
     * orderDate is only the text shown in the filter summary, while orderDateFilter is what gets
     * sent; slotDate is set from the intent.
     */
    public String orderDate = "", sortFilter = "", categoryFilter = "", productFilter = "", storeFilter = "",slotDate = "";
    public LinearLayout mainContainer;
    public ImageButton backButton;
    public ImageView filterImage,dateFilterImage;
    public static final int DEFAULT_ZERO = 0;

    @Override
    public final void onError2(String error) {
        AppUiUtils.hideViews(loadingView);
        try {
            AppUiUtils.showSnackbarWithAction(mainContainer,"Unable to load data","RETRY", new ClickActionDispatcher(this, 23));
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    @Override
    public final void onOrderHistory(OrderHistoryListDO resultDO) {
        AppUiUtils.hideViews(loadingView);
        try {
            // Stored before the filter branch below, so showDeliveryFilter reads the options from
            // this response.
            orderHistory = resultDO;
            // Cleared so the summary is rebuilt from the current filters on every response.
            filterText.setText("");
            if (deliveryStatusFilter != null && !deliveryStatusFilter.equalsIgnoreCase("")) {
                AppUiUtils.setViewsVisible(filterLayout);
                filterText.setText("Delivery Status: " + deliveryStatusFilter);
            }
            // Each later filter goes on a new line below any earlier one, e.g. "Delivery Status:
            // X" then "\nPayment Status: Y".
            if (paymentStatusFilter != null && !paymentStatusFilter.equalsIgnoreCase("")) {
                AppUiUtils.setViewsVisible(filterLayout);
                if (filterText.getText().equals("")) {
                    filterText.setText("Payment Status: " + paymentStatusFilter);
                } else {
                    filterText.append("\nPayment Status: " + paymentStatusFilter);
                }
            }
            // The date line needs both the sent filter and the display text to be non-empty, so a
            // date set only through orderDateFilter adds no summary line.
            if (orderDateFilter != null && !orderDateFilter.equalsIgnoreCase("")&& orderDate!=null && !orderDate.equalsIgnoreCase("")) {
                AppUiUtils.setViewsVisible(filterLayout);
                if (filterText.getText().equals("")) {
                    filterText.setText("Order Date: " + orderDate);
                } else {
                    filterText.append("\nOrder Date: " + orderDate);
                }
            }
            // With no active filter text, the filter bar stays hidden.
            if (filterText.getText().toString().equalsIgnoreCase("")) {
                AppUiUtils.hideViews(filterLayout);
            }

            if (!filterRequested) {
                // An empty page shows the no-data text only on page 1; an empty later page leaves
                // the rows already shown.
                if (resultDO.getOrderHistory().size() == 0) {
                    if (pageNumber == 1) {
                        AppUiUtils.hideViews(recyclerView);
                        AppUiUtils.setViewsVisible(noDataText);
                    }
                } else {
                    AppUiUtils.hideViews(noDataText);
                    AppUiUtils.setViewsVisible(recyclerView);
                    // A non-numeric total count throws here, and the catch below logs it, so that
                    // page's orders are not added.
                    totalCount = Integer.parseInt(resultDO.getTotalCount());
                    // Pages accumulate: e.g. page 1 with 10 rows, then page 2 with 10 rows, gives
                    // 20 rows in the adapter.
                    orderList.addAll(resultDO.getOrderHistory());
                    adapter.notifyDataSetChanged();
                }
            } else {
                // Reset first so the next response is appended normally again.
                filterRequested = false;
                if (orderHistory != null && orderHistory.getDeliveryStatus().size() > 0) {
                    showDeliveryFilter();
                } else {
                    AppUiUtils.showAlertDialog(this, "No filter found.", "Alert");
                }
            }
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    public final void showDeliveryFilter() {
        try {
            // The options are handed over through a static field on FilterListSheet, so it must be
            // set before show is called.
            FilterListSheet.filterOptions = orderHistory.getDeliveryStatus();
            FilterListSheet filterListSheet = new FilterListSheet();
            filterListSheet.show(getSupportFragmentManager(), "");
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    @Override
    public void onClick(View v) {
        // The date case is last, so its missing break changes nothing.
        switch (v.getId()) {
            case R.id.lblClear:
                // Clear resets the four sent filters and reloads from page 1; orderDate and
                // slotDate keep their values.
                deliveryStatusFilter = "";
                paymentStatusFilter = "";
                orderDateFilter = "";
                orderStatusFilter = "";
                filterText.setText("");
                orderList.clear();
                adapter.notifyDataSetChanged();
                pageNumber = 1;
                loadOrders();
                break;
            case R.id.backBtn:
                finish();
                break;
            case R.id.imgFilter:
                // With cached delivery statuses the sheet opens at once; otherwise a load is made
                // with filterRequested set, and onOrderHistory opens the sheet when the result
                // arrives.
                if (orderHistory != null && orderHistory.getDeliveryStatus().size() > 0) {
                    filterRequested = false;
                    showDeliveryFilter();
                } else {
                    filterRequested = true;
                    loadOrders();
                }
                break;
            case R.id.imgDateFilter:
                // The picker opens on today's date, and the chosen date goes to DateSetListener
                // with code 16.
                final Calendar calendar = Calendar.getInstance();
                DatePickerDialog datePickerDialog=new DatePickerDialog(this,
                        new DateSetListener(this, calendar, 16),
                        calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.show();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below.
        setContentView(R.layout.activity_order_history_list);
        try {
            mainContainer = (LinearLayout) findViewById(R.id.mainContainer);
            backButton = (ImageButton) findViewById(R.id.backBtn);
            filterImage = (ImageView) findViewById(R.id.imgFilter);
            dateFilterImage = (ImageView) findViewById(R.id.imgDateFilter);
            scrollView = (NestedScrollView) findViewById(R.id.scrollView);
            headingText = (TextView) findViewById(R.id.txtScreenHeading);
            searchEdit = (EditText) findViewById(R.id.etSearchProduct);
            recyclerView = (RecyclerView) findViewById(R.id.rvProduct);
            noDataText = (TextView) findViewById(R.id.lblNoFound);
            loadingView = (SpinKitView) findViewById(R.id.spinKitView);
            filterLayout = (RelativeLayout) findViewById(R.id.lytFilter);
            filterText = (TextView) findViewById(R.id.lblFilter);
            clearText = (TextView) findViewById(R.id.lblClear);
            backButton.setOnClickListener(this);
            dateFilterImage.setOnClickListener(this);
            filterImage.setOnClickListener(this);
            clearText.setOnClickListener(this);
            // Everything stays hidden until the first response decides between the list and the
            // no-data text.
            AppUiUtils.hideViews(filterLayout, loadingView, recyclerView, noDataText, headingText);

            adapter = new MultiViewAdapter(this, orderList, this, 2);
            layoutManager = new LinearLayoutManager(this);
            recyclerView.setLayoutManager(layoutManager);
            // The RecyclerView sits inside the NestedScrollView, which does the scrolling, so
            // paging is driven from the scroll view's listener rather than the RecyclerView.
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setHasFixedSize(true);
            recyclerView.setAdapter(adapter);
            // Optional intent extras preset the date and slot filters; an empty extra is treated
            // as absent.
            if (getIntent().getStringExtra("orderDate") != null && !getIntent().getStringExtra("orderDate").equalsIgnoreCase("")) {
                orderDateFilter = getIntent().getStringExtra("orderDate");
            }
            if (getIntent().getStringExtra("slotDate") != null && !getIntent().getStringExtra("slotDate").equalsIgnoreCase("")) {
                slotDate = getIntent().getStringExtra("slotDate");
            }

            // Loads the next page once the list is scrolled to its end
            scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
                @Override
                public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    try {
                        // Only downward scrolls count, and the bottom is reached when scrollY is
                        // at least the content height minus the viewport height, e.g. 3000 - 1200
                        // = 1800.
                        if (scrollY > oldScrollY) {
                            if (orderList != null && orderList.size() > DEFAULT_ZERO && scrollY >= (scrollView.getChildAt(DEFAULT_ZERO).getMeasuredHeight() - scrollView.getMeasuredHeight())) {
                                // Stops once the adapter holds as many items as the server's total
                                // count.
                                if (adapter.getItemCount() < totalCount) {
                                    pageNumber += 1;
                                    loadOrders();
                                }
                            }
                        }
                    } catch (Exception e) {
                        AppLogger.debug(e.getLocalizedMessage());
                    }
                }
            });

            // Typing in the search box is handled by SearchTextWatcher with code 9.
            searchEdit.addTextChangedListener(new SearchTextWatcher(this, 9));
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        orderList.clear();
        adapter.notifyDataSetChanged();
        pageNumber = 1;
        loadOrders();
    }

    /**
     * A new repository is made per request, and the callback is set before the load so the
     * response reaches this activity; the current time in milliseconds is sent with the filters
     * and page.
     */
    public final void loadOrders() {
        try {
            AppUiUtils.setViewsVisible(loadingView);
            EcommerceRepository ecommerceRepository = new EcommerceRepository(this);
            ecommerceRepository.callback = this;
            ecommerceRepository.loadOrderHistory(searchQuery, deliveryStatusFilter, paymentStatusFilter, orderDateFilter,AppUiUtils.getCurrentTimeMillisString(),pageNumber, orderStatusFilter,slotDate);
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    @Override
    public final void onSimpleResponse(BaseResponseDO simpleResponse) {
        // Hides the spinner and shows the server's message as a toast.
        AppUiUtils.hideViews(loadingView);
        AppUiUtils.showShortInfoToast(this, simpleResponse.getMessage());
    }
    /**
     * Left empty: this screen only calls loadOrderHistory, so product, cart, address, payment and
     * store results are not handled.
     */
    @Override
    public final void onProductList(ProductListDO productListDO) {
    }

    @Override
    public final void onProductSearchResults(ProductListDO filteredProduct) {
    }

    @Override
    public final void onProductFilter(ProductFilterDO productFilterDO) {
    }

    @Override
    public final void onProductDetails(ProductDetailsDO productDetailsDO) {
    }

    @Override
    public final void onCartList(CartListDO cartListDO) {
    }

    @Override
    public final void onAddressList(AddressListDO addressListDO) {
    }

    @Override
    public final void onAddressDeleted() {
    }

    @Override
    public final void onSubscriptionSlots(SubscriptionSlotDO subscriptionSlotDO) {
    }

    @Override
    public final void onCartCleared() {

    }

    @Override
    public final void onPaymentStatus(PaymentStatusDO paymentStatusDO) {

    }

    @Override
    public final void onOrderPayment(OrderPaymentDO orderPaymentDO) {

    }

    @Override
    public final void onSubscriptionOrderPayment(SubscriptionOrderPaymentDO subscriptionOrderPaymentDO) {

    }

    @Override
    public final void onSubscriptionOrderPlaced(SubscriptionOrderPaymentDO subscriptionOrderPaymentDO) {

    }

    @Override
    public final void onPincodeVerified(ProductPincodeVerification productPincodeVerification) {

    }

    @Override
    public final void onActionResponse(BaseResponseDO response) {

    }

    @Override
    public final void onSubscriptionMakePayment(SubscriptionMakePaymentDO subscriptionMakePaymentDO) {

    }

    @Override
    public final void onStoreList(StoreListDO storeListDO) {

    }

    @Override
    public final void onStoreInfo(StoreInfoDO storeInfoDO) {

    }

    @Override
    public final void onCategoryList(CategoryListDO categoryListDO) {

    }

    @Override
    public final void onFilteredProductList(ProductListDO productList) {

    }

    /**
     * Empty: the spinner is shown in loadOrders and hidden in the response and error handlers
     * instead.
     */
    @Override
    public final void onRequestStarted() {

    }

    @Override
    public final void onRequestFinished() {

    }
}
