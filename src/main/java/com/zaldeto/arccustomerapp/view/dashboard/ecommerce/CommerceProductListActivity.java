/*
 * Shows a paged, filterable list of store products, loading each page through the repository and
 * taking results through its callback methods. Filter state lives in string fields. Intent extras
 * seed it in onCreate, the filter screen's result overwrites it, and the clear action resets it.
 * Each reload sends the current values with pageNo. onResume and each cart change clear the shared
 * product list and restart from page 1, while scrolling to the bottom appends the next page until
 * totalCount is reached. A pincode row reflects a stored preference, and a successful pincode
 * verification triggers adding a product to the cart.
 */
package com.zaldeto.arccustomerapp.view.dashboard.ecommerce;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.application.AppApplication;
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
import com.zaldeto.arccustomerapp.utils.AppPreferences;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.utils.ChoiceCallback;
import com.zaldeto.arccustomerapp.view.dashboard.HomeFeatureClickListener;
import com.zaldeto.arccustomerapp.view.dashboard.campaign.adapter.CampaignMixedAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.community.SearchTextWatcher;
import com.zaldeto.arccustomerapp.view.dashboard.diary.MultiTypeRecyclerAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.adapter.ProductCartListener;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.bottomSheet.PincodeListener;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.bottomSheet.PincodeSheet;
import com.zaldeto.arccustomerapp.viewModel.ecommerce.presenter.EcommerceCallback;
import com.zaldeto.arccustomerapp.viewModel.ecommerce.presenter.EcommerceRepository;
import com.github.ybq.android.spinkit.SpinKitView;
import com.ydl.world88.R;

import java.util.ArrayList;

/**
 * Implements the click, repository callback, pincode and cart listener interfaces, so the
 * repository and the adapters it is handed to call back into this one instance.
 */
public class CommerceProductListActivity extends AppCompatActivity implements View.OnClickListener, EcommerceCallback, PincodeListener,ProductCartListener {

    public TextView clearCategoryView,subscribeButton,pincodeView,changePincodeView,selectedCategoryView,noProductsView,cartCountView;

    public RelativeLayout cartLayout,pincodeLayout,categoryFilterLayout;

    public ImageButton backButton;

    public EditText searchEditText;

    public ImageView filterImage;

    /**
     * Total product count reported by the server across all pages; the scroll listener stops
     * requesting pages once productList holds this many.
     */
    public int totalCount;


    public SpinKitView loadingView;

    public EcommerceRepository productPresenter;

    /**
     * Current filter and cart state, sent with every product request; an empty string means the
     * filter is not set, and the filter screen's result may also leave some of them null.
     */
    public String storeId = "",categoryId = "",subCategoryId="", categoryName = "",sizeId= "",
            colorId= "",minPrice= "",maxPrice= "",sizeName = "",colorName= "",searchQuery="",productId="",variantId="",
            cartProductId="";
    /**
     * deletedProductName picks the deletion toast text in onRequestStarted; an empty name falls
     * back to a cart-wide message.
     */
    public String deletedProductName = "",cartId = "";

    /**
     * Request code for the filter screen; onActivityResult compares the result code against this
     * same value.
     */
    public final int filterRequestCode = 125;


    /**
     * Taken from the last non-empty page's currency code and reused in the price summary and
     * passed to the filter screen.
     */
    public String currencySymbol = "";
    public LinearLayout mainContainer;
    public MultiTypeRecyclerAdapter linearAdapter;
    public CampaignMixedAdapter gridAdapter;
    public RecyclerView productRecyclerView;
    public LinearLayoutManager linearLayoutManager;
    public GridLayoutManager gridLayoutManager;
    public NestedScrollView scrollView;
    /**
     * One-based page index; reset to 1 before every full reload and incremented only by the scroll
     * listener.
     */
    public int pageNo = 1;
    /**
     * productList is the single backing list shared with whichever adapter is created, so it is
     * only ever cleared or appended in place, never replaced. subscribeProductList is what the
     * subscribe button sends onward.
     */
    public final ArrayList productList,subscribeProductList;


    public CommerceProductListActivity(){
        // Both lists are created here, before onCreate, so the final fields exist by the time the
        // adapters are bound to them.
        this.productList = new ArrayList<>();
        this.subscribeProductList = new ArrayList<>();
    }




    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commerce_product_list);
        // Any failure while binding views or reading resources is only logged, so the screen stays
        // open with whatever was set up before the exception.
        try {
            mainContainer = findViewById(R.id.mainContainer);
            backButton = findViewById(R.id.backBtn);

            subscribeButton = findViewById(R.id.btnProductsSubscribe);

            cartLayout = findViewById(R.id.relativeCart);
            cartCountView = findViewById(R.id.lblCartCount);

            filterImage = findViewById(R.id.imgFilter);

            scrollView = findViewById(com.razorpay.R.id.scrollView);

            searchEditText = findViewById(R.id.etSearchProduct);
            productRecyclerView  = findViewById(R.id.rvProduct);
            noProductsView = findViewById(R.id.lblNoFound);
            loadingView = findViewById(R.id.spinKitView);


            pincodeLayout = findViewById(R.id.lytPincode);
            pincodeView = findViewById(R.id.lblPincode);
            changePincodeView = findViewById(R.id.lblChange);
            selectedCategoryView = findViewById(R.id.lblSelectedCategory);
            clearCategoryView = findViewById(R.id.lblClearCategory);

            categoryFilterLayout = findViewById(R.id.lyfCategoryFilter);



            backButton.setOnClickListener(this);
            cartLayout.setOnClickListener(this);
            filterImage.setOnClickListener(this);
            pincodeLayout.setOnClickListener(this);
            subscribeButton.setOnClickListener(this);
            changePincodeView.setOnClickListener(this);
            clearCategoryView.setOnClickListener(this);

            // Each extra overrides its default only when present and non-empty, so a missing or
            // blank extra keeps the empty-string default.
            if ((getIntent().getStringExtra("storeId") != null) && (!getIntent().getStringExtra("storeId").equalsIgnoreCase(""))) {
                storeId = getIntent().getStringExtra("storeId");
            }

            if ((getIntent().getStringExtra("categoryId") != null) && (!getIntent().getStringExtra("categoryId").equalsIgnoreCase(""))) {
                categoryId  = getIntent().getStringExtra("categoryId");
            }

            if ((getIntent().getStringExtra("categoryName") != null) && (!getIntent().getStringExtra("categoryName").equalsIgnoreCase(""))) {
                categoryName  = getIntent().getStringExtra("categoryName");
            }

            if ((getIntent().getStringExtra("screen") != null) && (!getIntent().getStringExtra("screen").equalsIgnoreCase(""))){
                // Arriving from the commerce home screen focuses the search box and asks for the
                // soft keyboard to open.
                if (getIntent().getStringExtra("screen").equalsIgnoreCase("ecommerceHome")) {
                    searchEditText.requestFocus();
                    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
                }
            }

            // With the pincode row hidden, the default pincode is written to the preference so
            // onResume treats it as already set and shows no "Set" prompt.
            if (getResources().getString(R.string.HIDE_PINCODE).equalsIgnoreCase("1")) {
                AppUiUtils.hideViews(pincodeLayout);
                AppPreferences.getInstance().putString("PRODUCT_CART_PINCODE", getResources().getString(R.string.DEFAULT_PINCODE));
            }else{
                AppUiUtils.setViewsVisible(pincodeLayout);
            }

            // The subscribe button needs both the flag set to "1" and a non-empty selection; the
            // list was just created and nothing is added in onCreate, so the button starts hidden
            // either way.
            if(getResources().getString(R.string.MULTIPLE_SUBSCRIPTIONS_SELECT).equalsIgnoreCase("1")){
                if (subscribeProductList.isEmpty()){
                    AppUiUtils.hideViews(subscribeButton);
                }else{
                    AppUiUtils.setViewsVisible(subscribeButton);
                }
            }else{
                AppUiUtils.hideViews(subscribeButton);
            }



            // Everything that depends on a response starts hidden; onProductList and
            // reloadProducts reveal the right views.
            AppUiUtils.hideViews(productRecyclerView, noProductsView, loadingView, cartCountView, categoryFilterLayout);

            this.productPresenter = new EcommerceRepository(this);
            productPresenter.callback = this;


            // Type "2" builds only the linear adapter and any other value builds only the
            // two-column grid adapter. The other adapter field stays null, which is why every
            // later refresh repeats this same check.
            if(AppApplication.ecommerceProductListType.equalsIgnoreCase("2")){
                linearAdapter = new MultiTypeRecyclerAdapter(CommerceProductListActivity.this, productList,CommerceProductListActivity.this,CommerceProductListActivity.this);
                linearLayoutManager = new LinearLayoutManager(this);
                productRecyclerView.setLayoutManager(linearLayoutManager);
                productRecyclerView.setHasFixedSize(true);
                // Nested scrolling is off so the list scrolls with the outer NestedScrollView;
                // that is why pagination listens on the scroll view instead of the RecyclerView.
                productRecyclerView.setNestedScrollingEnabled(false);
                productRecyclerView.setAdapter(linearAdapter);
            }else{
                gridAdapter = new CampaignMixedAdapter(2,this,productList);
                gridLayoutManager = new GridLayoutManager(this, 2);
                productRecyclerView.setLayoutManager(gridLayoutManager);
                productRecyclerView.setHasFixedSize(true);
                productRecyclerView.setNestedScrollingEnabled(false);
                productRecyclerView.setAdapter(gridAdapter);
            }


            scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                // Fires when scrollY reaches the bottom, that is the child height minus the
                // viewport height. For example, a 3000 px child in a 1200 px viewport triggers at
                // 1800. With 20 of 25 products loaded, page 2 is then requested.
                if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight() && productList.size() < totalCount) {
                    pageNo++;
                    reloadProducts();
                }
            });


            searchEditText.addTextChangedListener(new SearchTextWatcher(this,7));



        }catch (Exception e){
            AppLogger.debug(e.getLocalizedMessage());
        }


    }

    /**
     * Shows the spinner and asks the repository for pageNo with the current filters. The page
     * arrives in onProductList, and a failure arrives in onError2, which hides the spinner again.
     */
    public final void reloadProducts(){
        try{
            AppUiUtils.hideViews(noProductsView);
            AppUiUtils.setViewsVisible(loadingView);
            productPresenter.loadProducts(storeId,categoryId,
                    subCategoryId,sizeId,
                    colorId,pageNo,
                    minPrice,maxPrice);
        }catch (Exception e){
            AppLogger.debug(e.getLocalizedMessage());
        }
    }



    @Override
    public final void onResume() {
        super.onResume();

        // An empty stored pincode shows a regular-weight prompt with "Set"; otherwise the pincode
        // is shown semibold with "Change".
        if(AppPreferences.getInstance().getString("PRODUCT_CART_PINCODE","").equalsIgnoreCase("")){
            AppUiUtils.applyRegularTypeface(this,pincodeView);
            pincodeView.setText("Set pincode to see product availabilty");
            changePincodeView.setText("Set");
        }else{
            AppUiUtils.applySemiBoldTypeface(this,pincodeView);
            pincodeView.setText("Pincode - "+AppPreferences.getInstance().getString("PRODUCT_CART_PINCODE",""));
            changePincodeView.setText("Change");
        }

        // Every return to the screen, including from the cart, filter or pincode flow, drops the
        // loaded pages and refetches from page 1 with the current filters.
        productList.clear();
        if(AppApplication.ecommerceProductListType.equalsIgnoreCase("2")){
            linearAdapter.notifyDataSetChanged();
        }else{
            gridAdapter.notifyDataSetChanged();
        }
        pageNo = 1;
        reloadProducts();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onProductList(ProductListDO pldo) {
        AppUiUtils.hideViews(loadingView);
        try{
            // Rebuilds the active-filter summary from scratch on each page, adding a newline
            // before a part only when text is already present.
            selectedCategoryView.setText("");
            // A category name from the response also replaces the stored categoryName, so the
            // filter screen later opens with it.
            if ((pldo.getCategoryName() != null) && (!pldo.getCategoryName().equalsIgnoreCase(""))) {
                selectedCategoryView.append("Showing only "+pldo.getCategoryName()+" products");
                this.categoryName = pldo.getCategoryName();
            }

            if ((sizeName != null) && (!sizeName.equalsIgnoreCase(""))) {
                if(!selectedCategoryView.getText().toString().equalsIgnoreCase("")){
                    // Brackets are stripped from the stored name, so "[M, L]" becomes "Size M, L".
                    selectedCategoryView.append("\nSize "+sizeName.replace("[","").replace("]",""));
                }else{
                    selectedCategoryView.append("Size "+sizeName.replace("[","").replace("]",""));
                }
            }

            if ((colorName != null) && (!colorName.equalsIgnoreCase(""))) {
                if(!selectedCategoryView.getText().toString().equalsIgnoreCase("")){
                    selectedCategoryView.append("\nColor "+colorName.replace("[","").replace("]",""));
                }else{
                    selectedCategoryView.append("Color "+colorName.replace("[","").replace("]",""));
                }
            }

            // Both bounds give "Price <symbol> 100 to <symbol> 500"; only a minimum gives "Price
            // <symbol> 100"; only a maximum gives "Price upto <symbol> 500". The symbol is the one
            // set by an earlier non-empty page, which is still empty before any page has arrived.
            if ((minPrice != null) && (!minPrice.equalsIgnoreCase("")) && (maxPrice != null) && (!maxPrice.equalsIgnoreCase(""))) {
                if(!selectedCategoryView.getText().toString().equalsIgnoreCase("")){
                    selectedCategoryView.append("\nPrice "+currencySymbol+" "+ minPrice + " to "+currencySymbol+" "+ maxPrice);
                }else{
                    selectedCategoryView.append("Price "+currencySymbol+" "+ minPrice + " to "+currencySymbol+" "+ maxPrice);
                }
            }else if ((minPrice != null) && (!minPrice.equalsIgnoreCase(""))) {
                if(!selectedCategoryView.getText().toString().equalsIgnoreCase("")){
                    selectedCategoryView.append("\nPrice "+currencySymbol+" "+ minPrice);
                }else{
                    selectedCategoryView.append("Price "+currencySymbol+" "+ minPrice);
                }
            }else if ((maxPrice != null) && (!maxPrice.equalsIgnoreCase(""))) {
                if(!selectedCategoryView.getText().toString().equalsIgnoreCase("")){
                    selectedCategoryView.append("\nPrice upto "+currencySymbol+" "+ maxPrice);
                }else{
                    selectedCategoryView.append("Price upto "+currencySymbol+" "+ maxPrice);
                }
            }


            // A non-empty summary swaps the filter icon to its applied state; an empty one swaps
            // it back.
            if(!selectedCategoryView.getText().toString().equalsIgnoreCase("")){
                AppUiUtils.hideViews(categoryFilterLayout);
                filterImage.setImageResource(R.drawable.filter_applied);
            }else{
                AppUiUtils.hideViews(categoryFilterLayout);
                filterImage.setImageResource(R.drawable.filter_not_applied);
            }


            if ((pldo.getTotalCartCount() != null) && (!pldo.getTotalCartCount().equalsIgnoreCase(""))){
                // A count that is not a number throws here and skips the rest of this method
                // through the catch, leaving the page unappended.
                if(Integer.parseInt(pldo.getTotalCartCount()) > 0){
                    AppUiUtils.setViewsVisible(cartCountView);
                    cartCountView.setText(pldo.getTotalCartCount());
                }else{
                    AppUiUtils.hideViews(cartCountView);
                }
            }else{
                AppUiUtils.hideViews(cartCountView);
            }


            // An empty first page shows the not-found message. An empty later page changes
            // nothing, so the items already loaded stay visible.
            if(pldo.getProducts().size() == 0){
                if(pageNo == 1){
                    AppUiUtils.hideViews(productRecyclerView);
                    AppUiUtils.setViewsVisible(this.noProductsView);
                }
            }else{
                AppUiUtils.hideViews(this.noProductsView);
                AppUiUtils.setViewsVisible(productRecyclerView);
                String currencyUnicode = pldo.getCurrencyUnicode();
                currencySymbol = AppUiUtils.getCurrencySymbol(currencyUnicode);

                // totalCount is refreshed from each non-empty page, and the new products are
                // appended after the earlier pages.
                totalCount = Integer.parseInt(pldo.getTotalCount());
                productList.addAll(pldo.getProducts());
                if(AppApplication.ecommerceProductListType.equalsIgnoreCase("2")){
                    linearAdapter.notifyDataSetChanged();
                }else{
                    gridAdapter.notifyDataSetChanged();
                }
            }



        }catch (Exception e){
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    @Override
    public void onFilteredProductList(ProductListDO pldo) {

    }

    @Override
    public void onCategoryList(CategoryListDO cldo) {

    }

    @Override
    public void onStoreList(StoreListDO sldo) {

    }

    @Override
    public void onStoreInfo(StoreInfoDO sido) {

    }

    @Override
    public void onProductDetails(ProductDetailsDO pddo) {

    }

    @Override
    public void onAddressList(AddressListDO aldo) {

    }

    @Override
    public void onCartList(CartListDO cldo) {

    }

    @Override
    public void onRequestStarted() {
        // Dismisses any progress dialog, announces the deletion, clears the cart ids held for the
        // next add, then reloads from page 1 so cart state on the cards matches the server.
        AppUiUtils.dismissProgressDialog(this);
        try{
            String msg = "";
            if((deletedProductName != null) && (!deletedProductName.equalsIgnoreCase(""))){
                msg = deletedProductName +" deleted successfully" ;
            }else{
                msg = "Cart deleted successfully";
            }
            AppUiUtils.showShortInfoToast(this,msg);
            this.cartProductId = "";
            this.cartId = "";
            productList.clear();
            if(AppApplication.ecommerceProductListType.equalsIgnoreCase("2")){
                linearAdapter.notifyDataSetChanged();
            }else{
                gridAdapter.notifyDataSetChanged();
            }
            pageNo = 1;
            reloadProducts();
        }catch (Exception e){
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    @Override
    public void onAddressDeleted() {

    }

    @Override
    public void onCartCleared() {

    }

    @Override
    public void onSimpleResponse(BaseResponseDO brdo) {

    }

    @Override
    public void onRequestFinished() {
        // Same full reload as after a deletion, without a toast: clear the list, reset to page 1
        // and fetch again.
        AppUiUtils.dismissProgressDialog(this);
        try{
            productList.clear();
            if(AppApplication.ecommerceProductListType.equalsIgnoreCase("2")){
                linearAdapter.notifyDataSetChanged();
            }else{
                gridAdapter.notifyDataSetChanged();
            }
            pageNo = 1;
            reloadProducts();
        }catch (Exception e){
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    @Override
    public void onError2(String isFrom) {
        // Spinner and dialog are hidden before the early return, so a failed cart update still
        // clears the loading state.
        AppUiUtils.hideViews(loadingView);
        AppUiUtils.dismissProgressDialog(this);
        try{
            // a failed cart update gets no retry prompt
            if(isFrom.equalsIgnoreCase("AddUpdateCart")){
                return;
            }
            // The failing request's tag is handed to the retry listener, so RETRY can repeat the
            // matching request.
            AppUiUtils.showRetrySnackbar(mainContainer,"Unable to load data","RETRY",
                    new HomeFeatureClickListener(14,this,isFrom));
        }catch (Exception e){
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    @Override
    public void onPaymentStatus(PaymentStatusDO psdo) {

    }


    @Override
    public void onActionResponse(BaseResponseDO brdo) {
        // Shows the server's message and clears the held cart ids, without reloading the list.
        AppUiUtils.dismissProgressDialog(this);
        try{
            AppUiUtils.showShortInfoToast(this,brdo.getMessage());
            this.cartProductId = "";
            this.cartId = "";
        }catch (Exception e){
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    @Override
    public void onOrderHistory(OrderHistoryListDO ohldo) {

    }

    @Override
    public void onProductFilter(ProductFilterDO pfdo) {

    }

    @Override
    public void onOrderPayment(OrderPaymentDO opdo) {

    }

    @Override
    public void onPincodeVerified(ProductPincodeVerification ppvdo) {
        AppUiUtils.dismissProgressDialog(this);
        try{
            // Only a status of "1" counts as deliverable; it opens a wait dialog and adds the
            // product using the product, variant and cart ids held in fields. Any other status,
            // including null, shows an error toast instead.
            if((ppvdo.getProductVerificationStatus() != null) && (ppvdo.getProductVerificationStatus().equalsIgnoreCase("1"))){
                AppUiUtils.showPleaseWait(this);
                productPresenter.addToCart(this.productId,this.variantId,String.valueOf(this.cartId),this.cartProductId);
            }else{
                AppUiUtils.showErrorToast(this,"Delivery not available on this pincode");
            }
        }catch (Exception e){
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    @Override
    public void onSubscriptionOrderPayment(SubscriptionOrderPaymentDO sopdo) {

    }

    @Override
    public void onSubscriptionOrderPlaced(SubscriptionOrderPaymentDO sopdo) {

    }

    @Override
    public void onSubscriptionSlots(SubscriptionSlotDO ssdo) {

    }

    @Override
    public void onSubscriptionMakePayment(SubscriptionMakePaymentDO smpdo) {

    }

    @Override
    public void onProductSearchResults(ProductListDO pldo) {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.backBtn:
                finish();
                break;

            case R.id.btnProductsSubscribe:
                // With nothing selected, an error toast is shown. Otherwise the selection,
                // category and current page go to the subscribe screen, and this screen finishes,
                // so Back does not return to it.
                if (subscribeProductList.isEmpty()){
                    AppUiUtils.showErrorToast(CommerceProductListActivity.this,"KINDLY SELECT PRODUCTS TO SUBSCRIBE");
                }else{
                    Intent intent = new Intent(CommerceProductListActivity.this,EcommerceSubscribeProductActivity.class);
                    intent.putExtra("productDetails",subscribeProductList);
                    intent.putExtra("categoryId",categoryId);
                    intent.putExtra("pageNo",pageNo);
                    startActivity(intent);
                    finish();
                }
                break;


            case R.id.relativeCart:
                Intent cartIntent = new Intent(CommerceProductListActivity.this,CartProductListingActivity.class);
                startActivity(cartIntent);
                break;

            case R.id.imgFilter:
                // Sends every current filter value, plus the currency symbol, to the filter
                // screen; the chosen values come back through onActivityResult.
                Intent filterListIntent = new Intent(CommerceProductListActivity.this,ProductFilterActivity.class);
                filterListIntent.putExtra("storeId",storeId);
                filterListIntent.putExtra("categoryId",categoryId);
                filterListIntent.putExtra("categoryName",categoryName);
                filterListIntent.putExtra("sizeId",sizeId);
                filterListIntent.putExtra("sizeName",sizeName);
                filterListIntent.putExtra("colorId",colorId);
                filterListIntent.putExtra("currency",currencySymbol);
                filterListIntent.putExtra("colorName",colorName);
                filterListIntent.putExtra("minPrice",minPrice);
                filterListIntent.putExtra("maxPrice",maxPrice);
                startActivityForResult(filterListIntent,filterRequestCode);
                break;

            // The pincode row and its Change label open the same sheet; the chosen pincode comes
            // back through onPincodeSelected.
            case R.id.lytPincode:
            case R.id.lblChange:
                PincodeSheet pincodeSheet = new  PincodeSheet();
                pincodeSheet.show(getSupportFragmentManager(),"");
                break;

            case R.id.lblClearCategory:
                // Clears the category and every filter but keeps storeId, then reloads from page 1
                // with no filters.
                this.categoryId = "";
                this.categoryName = "";
                sizeId = "";
                sizeName = "";
                colorId = "";
                colorName = "";
                minPrice = "";
                maxPrice = "";
                productList.clear();

                if(AppApplication.ecommerceProductListType.equalsIgnoreCase("2")){
                    linearAdapter.notifyDataSetChanged();
                }else{
                    gridAdapter.notifyDataSetChanged();
                }
                pageNo = 1;
                reloadProducts();
                break;

            default:
                break;
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Copies the returned filters, including storeId, only when the result's status extra is
        // 1. No reload happens here: onResume runs after this result and refetches page 1 with the
        // new values.
        if (resultCode == filterRequestCode) {
            if (data.getIntExtra("status", 0) == 1) {
                this.storeId = data.getStringExtra("storeId");
                this.categoryId = data.getStringExtra("categoryId");
                this.categoryName = data.getStringExtra("categoryName");
                sizeId = data.getStringExtra("sizeId");
                sizeName = data.getStringExtra("sizeName");
                colorId = data.getStringExtra("colorId");
                colorName = data.getStringExtra("colorName");
                minPrice = data.getStringExtra("minPrice");
                maxPrice = data.getStringExtra("maxPrice");
            }
        }
    }

    //AFTER PIN SELECTION
    @Override
    public void onPincodeSelected(String pincode) {
        try{
            // Nothing changes until the user confirms the dialog; the callback carries the
            // selected pincode to act on it.
            AppUiUtils.showConfirmDialogCancelable(this,
                    "If you change the pincode then previously added products will be removed from cart",
                    "Alert", "Ok", "Cancel", new ChoiceCallback(4, this, pincode), true
                    ,false);
        }catch(Exception e){
            AppLogger.debug(e.getLocalizedMessage());
        }
    }
}
