/*
 * Lets the user narrow a product list by store, category, size, colour and price, then hands the
 * choice back to the calling screen as intent extras with result code 125. onCreate binds the
 * views, takes the earlier selection from the launching intent, hides the form and requests filter
 * options through EcommerceRepository. onProductFilter fills the price range bar and store label
 * from the reply, while onError2 offers a retry. The spinner labels open
 * FilterBottomSheetFragment, which is handed this screen's selection through its static fields.
 * Apply returns the current selection and Reset returns every key empty, and both close the
 * screen.
 */
package com.zaldeto.arccustomerapp.view.dashboard.ecommerce;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;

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
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.bottomSheet.FilterBottomSheetFragment;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.bottomSheet.FilterHostListener;
import com.zaldeto.arccustomerapp.viewModel.ecommerce.presenter.EcommerceCallback;
import com.zaldeto.arccustomerapp.viewModel.ecommerce.presenter.EcommerceRepository;
import com.zaldeto.arccustomerapp.viewModel.ecommerce.presenter.EcommerceResponseCallback;
import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;
import com.ydl.world88.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Serves as the click, range-change and ecommerce callback for its own views and repository, so
 * this one instance receives both user input and network results.
 */
public class ProductFilterActivity extends AppCompatActivity implements View.OnClickListener, EcommerceCallback, OnRangeChangedListener, FilterHostListener {
    public NestedScrollView scrollView;
    public TextView storeSpinner, categorySpinner, sizeSpinner, colorSpinner, resetButton, applyButton;
    public ImageButton closeButton;
    public TextView selectedPriceText, selectedPriceLabel;
    public RangeSeekBar priceRangeSeekBar;
    public EcommerceRepository presenter;
    public RelativeLayout mainContainer, buttonsLayout;
    /**
     * Prefix put before each price in the label; it stays empty if the launching intent carries no
     * currency.
     */
    public String currency = "";
    /**
     * Replaced by the server reply in onProductFilter; spinner taps open the sheet only while its
     * filter list is non-empty.
     */
    public ProductFilterDO filterData = new ProductFilterDO();
    /**
     * Passed to the bottom sheet as its selected indexes; onProductFilter resets storeIndex to 0,
     * and nothing here changes categoryIndex.
     */
    public int storeIndex = 0, categoryIndex = 0;
    public static final int DEFAULT_STATUS = 0;
    /**
     * Set to 1 by both Reset and Apply and sent back as the status extra.
     */
    public int status = DEFAULT_STATUS;
    public String storeId = "";
    public Intent resultIntent;
    public String filterType = "";
    /**
     * Whole-number price bounds kept as text; empty means no price was chosen, which makes
     * onProductFilter start the bar at the server's full range.
     */
    public String minPrice = "", maxPrice = "";
    public String categoryId = "";
    /**
     * Selections are kept as lists so several values can be joined with commas on Apply and split
     * apart again by readIntentExtras.
     */
    public List sizeIds = new ArrayList();
    public ArrayList sizeNames = new ArrayList();
    public List colorIds = new ArrayList();
    public ArrayList colorNames = new ArrayList();

    @Override
    public void onRequestStarted() {

    }

    @Override
    public void onRequestFinished() {

    }

    @Override
    public void onError2(String message) {
        // Closes the dialog opened by loadFilters; the snackbar's Retry button calls loadFilters
        // again, which reuses the current storeId.
        AppUiUtils.dismissProgressDialog(this);
        AppUiUtils.hideViews();
        try {
            AppUiUtils.showSnackbarWithAction(mainContainer, "Unable to load data", "RETRY", v -> loadFilters());
        } catch (Exception ex) {
            AppLogger.debug(ex.getLocalizedMessage());
        }
    }

    @Override
    public void onProductList(ProductListDO data) {

    }

    @Override
    public void onStoreList(StoreListDO data) {

    }

    @Override
    public void onStoreInfo(StoreInfoDO data) {

    }

    @Override
    public void onCategoryList(CategoryListDO data) {

    }

    @Override
    public void onSubscriptionSlots(SubscriptionSlotDO data) {

    }

    @Override
    public void onFilteredProductList(ProductListDO data) {

    }

    @Override
    public void onProductDetails(ProductDetailsDO data) {

    }

    @Override
    public void onCartList(CartListDO data) {

    }

    @Override
    public void onPincodeVerified(ProductPincodeVerification data) {

    }

    @Override
    public void onAddressList(AddressListDO data) {

    }

    @Override
    public void onOrderPayment(OrderPaymentDO data) {

    }

    @Override
    public void onPaymentStatus(PaymentStatusDO data) {

    }

    @Override
    public void onProductFilter(ProductFilterDO data) {
        // Dismisses the dialog shown by loadFilters and reveals the form that onCreate hid.
        AppUiUtils.dismissProgressDialog(this);
        try {
            AppUiUtils.setViewsVisible(scrollView, buttonsLayout);
            filterData = data;
            // The price bar is shown only when the server sends both bounds as non-empty text. A
            // bound that is not a number makes parseFloat throw, and the catch below then skips
            // the store setup as well.
            if (filterData.getMaxPrice() != null && !filterData.getMaxPrice().equalsIgnoreCase("") && filterData.getMinPrice() != null && !filterData.getMinPrice().equalsIgnoreCase("")) {
                AppUiUtils.setViewsVisible(selectedPriceLabel, selectedPriceText, priceRangeSeekBar);
                priceRangeSeekBar.setRange(Float.parseFloat(filterData.getMinPrice()), Float.parseFloat(filterData.getMaxPrice()));
                priceRangeSeekBar.setIndicatorTextDecimalFormat("0");
                List<String> tickMarks = Arrays.asList(filterData.getMinPrice(), filterData.getMaxPrice());
                priceRangeSeekBar.setTickMarkTextArray(tickMarks.toArray(new CharSequence[tickMarks.size()]));
                // A range carried in from the launching intent wins over the server's bounds, e.g.
                // server 0 to 1000 with intent 200 to 500 puts the thumbs at 200 and 500.
                if (minPrice != null && !minPrice.equalsIgnoreCase("") && maxPrice != null && !maxPrice.equalsIgnoreCase("")) {
                    priceRangeSeekBar.setProgress(Float.valueOf(minPrice).floatValue(), Float.valueOf(maxPrice).floatValue());
                } else {
                    priceRangeSeekBar.setProgress(Float.valueOf(filterData.getMinPrice()).floatValue(), Float.valueOf(filterData.getMaxPrice()).floatValue());
                }
                // The listener is attached after the thumbs are placed, and updatePriceLabel is
                // then called directly, so minPrice and maxPrice are rewritten as whole numbers
                // even if the user never moves a thumb.
                priceRangeSeekBar.setOnRangeChangedListener(this);
                updatePriceLabel(priceRangeSeekBar.getLeftSeekBar().e(), priceRangeSeekBar.getRightSeekBar().e());
            } else {
                AppUiUtils.hideViews(selectedPriceLabel, selectedPriceText, priceRangeSeekBar);
            }
            // Selects the first store in the reply, replacing any storeId read from the intent,
            // and hides the store label when the list is empty or missing.
            if (filterData.getFilterList() != null && filterData.getFilterList().size() > 0) {
                AppUiUtils.setViewsVisible(storeSpinner);
                storeIndex = 0;
                storeId = filterData.getFilterList().get(0).getStoreId();
                storeSpinner.setText(filterData.getFilterList().get(0).getStoreName());
            } else {
                AppUiUtils.hideViews(storeSpinner);
            }

        } catch (Exception ex) {
            AppLogger.debug(ex.getLocalizedMessage());
        }
    }

    @Override
    public void onSimpleResponse(BaseResponseDO response) {

    }

    @Override
    public void onActionResponse(BaseResponseDO response) {

    }

    @Override
    public void onCartCleared() {

    }

    @Override
    public void onAddressDeleted() {

    }

    @Override
    public void onProductSearchResults(ProductListDO data) {

    }

    @Override
    public void onSubscriptionOrderPlaced(SubscriptionOrderPaymentDO data) {

    }

    @Override
    public void onSubscriptionMakePayment(SubscriptionMakePaymentDO data) {

    }

    @Override
    public void onSubscriptionOrderPayment(SubscriptionOrderPaymentDO data) {

    }

    @Override
    public void onOrderHistory(OrderHistoryListDO data) {

    }

    /** A thumb moved: the label and the prices that Apply returns follow it. */
    @Override
    public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
        updatePriceLabel(leftValue, rightValue);
    }

    /**
     * Truncates each bound toward zero before storing it, e.g. 149.8 and 500.2 become "149" and
     * "500", and with currency "USD" the label reads "USD 149 - USD 500"; an empty currency leaves
     * a leading space before each number.
     */
    public final void updatePriceLabel(float left, float right) {
        minPrice = String.valueOf((int) left);
        maxPrice = String.valueOf((int) right);
        selectedPriceText.setText(currency + " " + minPrice + " - " + currency + " " + maxPrice);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.closeBtn:
                finish();
                break;

            // Each spinner records which kind of filter the sheet should show, but opens the sheet
            // only once filter data with a non-empty list is present.
            case R.id.spStore:
                filterType = "store";
                if (filterData != null && filterData.getFilterList() != null && filterData.getFilterList().size() > 0) {
                    openFilterSheet();
                }
                break;

            case R.id.spCategory:
                filterType = "category";
                if (filterData != null && filterData.getFilterList() != null && filterData.getFilterList().size() > 0) {
                    openFilterSheet();
                }
                break;

            case R.id.spSize:
                filterType = "size";
                if (filterData != null && filterData.getFilterList() != null && filterData.getFilterList().size() > 0) {
                    openFilterSheet();
                }
                break;

            case R.id.spColor:
                filterType = "color";
                if (filterData != null && filterData.getFilterList() != null && filterData.getFilterList().size() > 0) {
                    openFilterSheet();
                }
                break;

            // Reset sends every key as an empty string rather than leaving it out, so the caller
            // receives the same keys as from Apply, just without values.
            case R.id.lblReset:
                status = 1;
                resultIntent = new Intent();
                resultIntent.putExtra("status", status);
                resultIntent.putExtra("storeId", "");
                resultIntent.putExtra("storeName", "");
                resultIntent.putExtra("categoryId", "");
                resultIntent.putExtra("categoryName", "");
                resultIntent.putExtra("sizeId", "");
                resultIntent.putExtra("sizeName", "");
                resultIntent.putExtra("colorId", "");
                resultIntent.putExtra("colorName", "");
                resultIntent.putExtra("minPrice", "");
                resultIntent.putExtra("maxPrice", "");
                // Reset and Apply both return result code 125 and differ only in the extras'
                // values.
                setResult(125, resultIntent);
                finish();
                break;

            case R.id.lblApply:
                status = 1;
                resultIntent = new Intent();
                resultIntent.putExtra("status", status);
                resultIntent.putExtra("storeId", storeId);
                // The names are read from the labels as they are displayed, not from stored
                // fields.
                resultIntent.putExtra("storeName", storeSpinner.getText().toString());
                resultIntent.putExtra("categoryId", categoryId);
                resultIntent.putExtra("categoryName", categorySpinner.getText().toString());
                // ArrayList.toString gives "[3, 7]"; removing the brackets leaves "3, 7", which
                // readIntentExtras splits back into two entries. An empty list becomes an empty
                // string.
                resultIntent.putExtra("sizeId", sizeIds.toString().replace("[", "").replace("]", ""));
                resultIntent.putExtra("sizeName", sizeNames.toString().replace("[", "").replace("]", ""));
                resultIntent.putExtra("colorId", colorIds.toString().replace("[", "").replace("]", ""));
                resultIntent.putExtra("colorName", colorNames.toString().replace("[", "").replace("]", ""));
                resultIntent.putExtra("minPrice", minPrice);
                resultIntent.putExtra("maxPrice", maxPrice);
                setResult(125, resultIntent);
                finish();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_filter);
        try {
            mainContainer = findViewById(R.id.mainContainer);
            closeButton = findViewById(R.id.closeBtn);
            scrollView = findViewById(com.razorpay.R.id.scrollView);
            selectedPriceLabel = findViewById(R.id.lblSelectedPrice);
            selectedPriceText = findViewById(R.id.txtSelectedPriceRange);
            priceRangeSeekBar = findViewById(R.id.priceRangeSeekBar);
            buttonsLayout = findViewById(R.id.buttonsLayout);
            storeSpinner = findViewById(R.id.spStore);
            categorySpinner = findViewById(R.id.spCategory);
            sizeSpinner = findViewById(R.id.spSize);
            colorSpinner = findViewById(R.id.spColor);
            resetButton = findViewById(R.id.lblReset);
            applyButton = findViewById(R.id.lblApply);
            storeSpinner.setOnClickListener(this);
            categorySpinner.setOnClickListener(this);
            sizeSpinner.setOnClickListener(this);
            colorSpinner.setOnClickListener(this);
            closeButton.setOnClickListener(this);
            resetButton.setOnClickListener(this);
            applyButton.setOnClickListener(this);
            presenter = new EcommerceRepository(this);
            // Set before loadFilters runs, since the request callback there is built from this
            // presenter.
            presenter.callback = this;
            // The extras must be read after the views are found, because they set label text, and
            // before loadFilters, because storeId goes into the request.
            readIntentExtras();
            // The form stays hidden until onProductFilter shows it.
            AppUiUtils.hideViews(scrollView, buttonsLayout);
            loadFilters();
        } catch (Exception ex) {
            AppLogger.debug(ex.getLocalizedMessage());
        }
    }

    public final void readIntentExtras() {
        try {
            // Each extra overrides its default only when present and non-empty, so a missing key
            // keeps the empty string or empty list set at declaration.
            if (getIntent().getStringExtra("storeId") != null && !getIntent().getStringExtra("storeId").equalsIgnoreCase("")) {
                storeId = getIntent().getStringExtra("storeId");
            }
            if (getIntent().getStringExtra("currency") != null && !getIntent().getStringExtra("currency").equalsIgnoreCase("")) {
                currency = getIntent().getStringExtra("currency");
            }
            if (getIntent().getStringExtra("categoryId") != null && !getIntent().getStringExtra("categoryId").equalsIgnoreCase("")) {
                categoryId = getIntent().getStringExtra("categoryId");
            }
            if (getIntent().getStringExtra("categoryName") != null && !getIntent().getStringExtra("categoryName").equalsIgnoreCase("")) {
                String categoryName = getIntent().getStringExtra("categoryName");
                // The label shows the category name exactly as received; the intent's store name
                // is not read, since the store label is filled by onProductFilter.
                categorySpinner.setText(getIntent().getStringExtra("categoryName"));
            }
            if (getIntent().getStringExtra("sizeId") != null && !getIntent().getStringExtra("sizeId").equalsIgnoreCase("")) {
                // Splits on commas with any surrounding spaces, e.g. "3 , 7,9" gives ["3", "7",
                // "9"], which matches the "3, 7" form that Apply produces.
                sizeIds = new ArrayList(Arrays.asList(getIntent().getStringExtra("sizeId").split("\\s*,\\s*")));
            }
            if (getIntent().getStringExtra("sizeName") != null && !getIntent().getStringExtra("sizeName").equalsIgnoreCase("")) {
                sizeNames = new ArrayList(Arrays.asList(getIntent().getStringExtra("sizeName").split("\\s*,\\s*")));
                // The label shows the joined names exactly as received.
                sizeSpinner.setText(getIntent().getStringExtra("sizeName"));
            }
            if (getIntent().getStringExtra("colorId") != null && !getIntent().getStringExtra("colorId").equalsIgnoreCase("")) {
                colorIds = new ArrayList(Arrays.asList(getIntent().getStringExtra("colorId").split("\\s*,\\s*")));
            }
            if (getIntent().getStringExtra("colorName") != null && !getIntent().getStringExtra("colorName").equalsIgnoreCase("")) {
                colorNames = new ArrayList(Arrays.asList(getIntent().getStringExtra("colorName").split("\\s*,\\s*")));
                colorSpinner.setText(getIntent().getStringExtra("colorName"));
            }
            // Prices stay as text here and are parsed only in onProductFilter.
            if (getIntent().getStringExtra("minPrice") != null && !getIntent().getStringExtra("minPrice").equalsIgnoreCase("")) {
                minPrice = getIntent().getStringExtra("minPrice");
            }
            if (getIntent().getStringExtra("maxPrice") != null && !getIntent().getStringExtra("maxPrice").equalsIgnoreCase("")) {
                maxPrice = getIntent().getStringExtra("maxPrice");
            }
        } catch (Exception ex) {
            AppLogger.debug(ex.getLocalizedMessage());
        }
    }

    public final void openFilterSheet() {
        try {
            // The bottom sheet reads its current selection from these static fields
            FilterBottomSheetFragment.productFilter = filterData;
            FilterBottomSheetFragment.filterType = filterType;
            FilterBottomSheetFragment.selectedFilterValue = storeId;
            FilterBottomSheetFragment.selectedFilterIndex = storeIndex;
            FilterBottomSheetFragment.selectedOptionIndex = categoryIndex;
            // These are plain reference assignments, so the sheet holds the same list objects as
            // this activity, and changes it makes to them are visible here.
            FilterBottomSheetFragment.storeNames = sizeIds;
            FilterBottomSheetFragment.categoryNames = sizeNames;
            FilterBottomSheetFragment.sizeNames = colorIds;
            FilterBottomSheetFragment.colorNames = colorNames;
            FilterBottomSheetFragment.selectedFilterLabel = categoryId;
            // A new fragment is created on every tap, so each sheet starts from the static values
            // set just above.
            FilterBottomSheetFragment bottomSheet =
                    new FilterBottomSheetFragment();
            bottomSheet.show(getSupportFragmentManager(), "");
        } catch (Exception ex) {
            AppLogger.debug(ex.getLocalizedMessage());
        }
    }

    public final void loadFilters() {
        // Shows the wait dialog that onProductFilter and onError2 dismiss.
        AppUiUtils.showPleaseWait(this);
        try {
            // An absent USER_ID preference sends an empty string instead of failing.
            String userId = AppPreferences.getInstance().getString("USER_ID", "");
            // The request uses the current storeId, which starts as the intent's value, and its
            // result is delivered through an EcommerceResponseCallback built on presenter.
            EcommerceRepository.ecommerceApi.productsFilter(AppConstants.selectedValue, "application/x-www-form-urlencoded", userId, storeId)
                    .enqueue(new EcommerceResponseCallback(presenter, 9));
        } catch (Exception ex) {
            AppLogger.debug(ex.getLocalizedMessage());
        }
    }
}
