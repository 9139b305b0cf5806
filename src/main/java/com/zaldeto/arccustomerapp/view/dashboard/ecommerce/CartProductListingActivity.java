/*
 * Shows the user's shopping cart and lets them apply or remove a coupon, clear the cart or delete
 * single items. It then walks them through choosing an address, a payment type, optional delivery
 * slots and payment. Each action calls EcommerceRepository, and the result comes back through one
 * of the callback interface methods implemented here; most of those end by calling reloadCart, so
 * the screen is redrawn from a fresh CartListDO. onCartList copies coupon, charge and discount
 * values into string fields that placeOrder, addCartExtras and onOrderPayment later send on, so a
 * cart must be loaded before Buy Now or any order step runs.
 */
package com.zaldeto.arccustomerapp.view.dashboard.ecommerce;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.libraries.ViewInflater;
import com.zaldeto.arccustomerapp.model.ecommerce.AddressDO;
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
import com.zaldeto.arccustomerapp.payment.EcommercePaymentActivity;
import com.zaldeto.arccustomerapp.payment.paytm.PaytmEcommercePaymentActivity;
import com.zaldeto.arccustomerapp.payment.stripe.YdlStripeEcommerceActivity;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppPreferences;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.HomeFeatureClickListener;
import com.zaldeto.arccustomerapp.view.dashboard.course.adapter.MultiViewAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.adapter.CartActionCallback;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.bottomSheet.AddressListSheet;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.bottomSheet.AddressSheetListener;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.bottomSheet.PaymentTypeListener;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.bottomSheet.PaymentTypeSheet;
import com.zaldeto.arccustomerapp.viewModel.ecommerce.presenter.EcommerceCallback;
import com.zaldeto.arccustomerapp.viewModel.ecommerce.presenter.EcommerceRepository;
import com.zaldeto.arccustomerapp.viewModel.ecommerce.presenter.EcommerceResponseCallback;
import com.ydl.world88.R;

/**
 * Acts as the click listener for its own buttons and as the callback target for the repository,
 * the address sheet, the cart adapter and the payment type sheet. Because of that, any of these
 * sources can change the shared string fields below.
 */
public class CartProductListingActivity extends AppCompatActivity implements View.OnClickListener, EcommerceCallback, AddressSheetListener, CartActionCallback, PaymentTypeListener {
    public RelativeLayout mainContainer;
    public ImageButton backButton;
    public TextView headingText, noItemsText, productListText;
    public TextView clearCartText;
    public Button buyNowButton;
    public RecyclerView cartRecyclerView;
    public LinearLayout couponCodeLayout, couponNotAppliedLayout;
    public TextView couponCodeText, couponApplyText, notCouponAppliedText;
    public RelativeLayout couponAppliedLayout;
    public TextView couponAppliedText;
    public ImageView cancelCouponButton;
    public LinearLayout priceDetailsLayout, priceChargesLayout;
    public TextView priceDetailsText;
    public RelativeLayout cartTotalPriceLayout, discountPriceLayout, totalPriceLayout,
            extraChargesLayout, packagingChargesLayout, deliveryChargesLayout, gstLayout;
    public TextView cartTotalPriceText, cartTotalPricedText,
            discountPriceText, discountedPriceText,
            totalPriceText, totalPricedText,
            extraChargesText, packagingChargesText, deliveryChargesText,
            gstLabelText, gstText;
    public EditText couponCodeInput, orderNoteInput;

    /**
     * Set by deleteCartItem and read by onRequestStarted for its toast text; it stays at the last
     * deleted name until the next deletion.
     */
    public String deletedProductName = "";
    public String updatedProductName = "";
    /**
     * Filled by onAddressSelected and read later by placeOrder, goToDeliverySlots and
     * onOrderPayment, so those must run after an address has been picked.
     */
    public String addressId = "";
    public String paymentType = "";
    /**
     * Coupon state mirrored from the last cart response. couponCode is also what reloadCart sends
     * to the server, so a stale value would be re-applied on every reload.
     */
    public String couponCode = "", couponCodeId = "", isCouponValid = "";
    /**
     * Charge amounts kept as the server's strings, with no parsing; an empty string means the
     * charge was absent in the last response.
     */
    public String extraCharges = "", packagingCharges = "", deliveryCharges = "", gstAmount = "";
    /**
     * Set only when a valid coupon response carries a discount, and reset to empty when the coupon
     * is invalid or the validity flag is unrecognised.
     */
    public String discountedAmount = "";

    /**
     * Request codes passed to startActivityForResult. onActivityResult compares the returned
     * result code, not the request code, against these values.
     */
    public final int addressRequestCode = 124, slotRequestCode = 125;

    public EcommerceRepository ecommerceRepository;
    /**
     * Last cart received in onCartList; it is null until the first response arrives, and the Buy
     * Now and order paths dereference it.
     */
    public CartListDO cartList;

    /**
     * Reused for every child screen this activity launches; it is overwritten each time and not
     * read afterwards.
     */
    public Intent intent;

    /**
     * Binds every view, wires the click listeners and creates the repository. It then hides all
     * cart sections, because the content is shown only once onResume's reloadCart gets a response.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_cart_listing);
        // Any failure in the lookups below is only logged, which leaves later fields such as
        // ecommerceRepository unset for the rest of the activity's life.
        try {
            mainContainer = findViewById(R.id.mainContainer);
            backButton = findViewById(R.id.backBtn);
            clearCartText = findViewById(R.id.lblClearCart);
            buyNowButton = findViewById(R.id.btnBuyNow);
            headingText = findViewById(R.id.txtScreenHeading);
            noItemsText = findViewById(R.id.lblNoFound);
            productListText = findViewById(R.id.lblProductList);
            cartRecyclerView = findViewById(R.id.rvCart);

            couponCodeLayout = findViewById(R.id.lytCouponCode);
            couponCodeText = findViewById(R.id.lblCouponCode);
            couponNotAppliedLayout = findViewById(R.id.lytCouponNotApplied);
            couponCodeInput = findViewById(R.id.etCouponCode);
            orderNoteInput = findViewById(R.id.etOrderNote);
            couponApplyText = findViewById(R.id.lblCouponApply);
            notCouponAppliedText = findViewById(R.id.lblNotCouponApplied);
            couponAppliedLayout = findViewById(R.id.lytCouponApplied);
            couponAppliedText = findViewById(R.id.lblCouponApplied);
            cancelCouponButton = findViewById(R.id.imgCancelCoupon);

            priceDetailsLayout = findViewById(R.id.lytPriceDetails);
            priceDetailsText = findViewById(R.id.lblPriceDetails);
            cartTotalPriceLayout = findViewById(R.id.lytCartTotalPrice);
            cartTotalPriceText = findViewById(R.id.lblCartTotalPrice);
            cartTotalPricedText = findViewById(R.id.lblCartTotalPriced);
            discountPriceLayout = findViewById(R.id.lytDiscountPrice);
            discountPriceText = findViewById(R.id.lblDiscountPrice);
            discountedPriceText = findViewById(R.id.lblDiscountedPriced);
            totalPriceLayout = findViewById(R.id.lytTotalPrice);
            totalPriceText = findViewById(R.id.lblTotalPrice);
            totalPricedText = findViewById(R.id.lblTotalPriced);

            priceChargesLayout = findViewById(R.id.lytPriceCharges);
            extraChargesLayout = findViewById(R.id.lytExtraCharges);
            packagingChargesLayout = findViewById(R.id.lytPackagingCharges);
            deliveryChargesLayout = findViewById(R.id.lytDeliveryCharges);
            gstLayout = findViewById(R.id.lytGst);

            extraChargesText = findViewById(R.id.txtExtraCharges);
            packagingChargesText = findViewById(R.id.txtPackagingCharges);
            deliveryChargesText = findViewById(R.id.txtDeliveryCharges);
            gstLabelText = findViewById(R.id.lblGst);
            gstText = findViewById(R.id.txtGst);

            backButton.setOnClickListener(this);
            clearCartText.setOnClickListener(this);
            buyNowButton.setOnClickListener(this);
            couponApplyText.setOnClickListener(this);
            cancelCouponButton.setOnClickListener(this);

            // The repository reports back through its public callback field, so it must be
            // assigned before any load is started in onResume.
            ecommerceRepository = new EcommerceRepository(this);
            ecommerceRepository.callback = this;

            // Everything stays hidden until onCartList decides which sections to show for the cart
            // it receives.
            AppUiUtils.hideViews(productListText, cartRecyclerView, noItemsText, buyNowButton, clearCartText,
                    couponCodeLayout, couponNotAppliedLayout, couponAppliedLayout, priceDetailsLayout, totalPriceLayout, priceChargesLayout);
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    /**
     * Reloading on every resume also refreshes the cart after returning from the address, slot or
     * payment screens, using whatever couponCode and order note are current at that moment.
     */
    @Override
    public void onResume() {
        super.onResume();
        reloadCart();
    }

    /**
     * Routes child screen results by resultCode together with an integer "status" extra, where 1
     * means success. Any screen that finishes with one of these result codes takes the matching
     * branch, whatever request started it.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful add or edit of an address reloads the list, so onAddressList reopens the
        // address sheet with the new entry.
        if (resultCode == addressRequestCode && data.getIntExtra("status", 0) == 1) {
            AppUiUtils.showPleaseWait(this);
            ecommerceRepository.loadAddresses();
        }
        // After a slot-based order succeeds, the user is sent to the order calendar screen and the
        // cart screen is closed, so the back button does not return here.
        if (resultCode == slotRequestCode && data.getIntExtra("status", 0) == 1) {
            startActivity(new Intent(CartProductListingActivity.this, OrderHistoryCalenderActivity.class));
            finish();
        }
        // Payment result: status 1 shows the success dialog, and any other value, including a
        // missing extra (default 0), shows the failure dialog with a retry button.
        if (resultCode == 777) {
            int status = data.getIntExtra("status", 0);
            if (status == 1) {
                AppUiUtils.showPaymentDialog(this, 2131231784, "THANK YOU!!!",
                        "Your transaction was successful.", "DONE", new CartListingClickListener(this, 1),
                        new CartListingClickListener(this, 2), new PlaceholderDismissListener(1), status,
                        new CartListingClickListener(this, 3));
            } else {
                AppUiUtils.showPaymentDialog(this, 2131231783, "OOPS!!!", "Your transaction failed.",
                        "RETRY", new CartListingClickListener(this, 4), new CartListingClickListener(this, 5),
                        new PlaceholderDismissListener(0), status, new CartListingClickListener(this, 0));
            }
        }
    }

    /**
     * Handles the five clickable views wired in onCreate; any other id falls through with no
     * action.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backBtn:
                finish();
                break;

            // The keyboard is hidden first so the reload's progress dialog and the updated coupon
            // section are not covered.
            case R.id.lblCouponApply:
                AppUiUtils.hideKeyboard(this, mainContainer);
                // An empty input clears couponCode, so the next reload sends no coupon.
                if (ViewInflater.isEmpty(couponCodeInput)) {
                    couponCodeInput.setError("Enter valid coupon code");
                    couponCode = "";
                } else {
                    // The typed code is not checked locally; reloadCart sends it and onCartList
                    // shows whether the server accepted it.
                    couponCode = couponCodeInput.getText().toString();
                    reloadCart();
                }
                break;

            // Removing the coupon is confirmed by a dialog; what "Yes" does lives in
            // CartDialogClickListener with code 1.
            case R.id.imgCancelCoupon:
                AppUiUtils.showConfirmDialogWithCancel(this, "Are you sure you want to remove applied coupon?",
                        "Alert", "Yes", "No", new CartDialogClickListener(this, 1), true);
                break;

            // Clearing the cart is also confirmed first, through CartDialogClickListener with code
            // 0.
            case R.id.lblClearCart:
                AppUiUtils.showConfirmDialogCancelable(this, "Are you sure you want to clear this cart?",
                        "Alert", "Yes", "No", new CartDialogClickListener(this, 0), true, false);
                break;

            // Checkout is allowed when either online payment or cash payment is enabled; otherwise
            // only an alert is shown.
            case R.id.btnBuyNow:
                if (AppApplication.isPaymentEnabled || AppApplication.isAllowedEcommerceCashPayment) {
                    // Collects the names of products whose ordered quantity exceeds the stock. For
                    // example, stock "2" with quantity "3" fails the 2 < 3 check, and two such
                    // items A and B give "A , B order quantity exceeded.".
                    StringBuilder notAvailProducts = new StringBuilder();
                    if (cartList.getCartList() != null && cartList.getCartList().size() > 0) {
                        for (int i = 0; i < cartList.getCartList().size(); i++) {
                            // Items with a null or empty stock or quantity are skipped. A value
                            // that is not an integer throws NumberFormatException, which is not
                            // caught in onClick.
                            if (cartList.getCartList().get(i).getStockQuantity() != null &&
                                    !cartList.getCartList().get(i).getStockQuantity().equalsIgnoreCase("") &&
                                    cartList.getCartList().get(i).getQuantity() != null &&
                                    !cartList.getCartList().get(i).getQuantity().equalsIgnoreCase("") &&
                                    Integer.parseInt(cartList.getCartList().get(i).getStockQuantity()) <
                                            Integer.parseInt(cartList.getCartList().get(i).getQuantity())) {
                                // The " , " separator is added only between names, never before
                                // the first one.
                                if (notAvailProducts.length() > 0)
                                    notAvailProducts.append(" , " + cartList.getCartList().get(i).getProductName());
                                else notAvailProducts.append(cartList.getCartList().get(i).getProductName());
                            }
                        }
                    }
                    if (notAvailProducts.length() > 0) {
                        AppUiUtils.showAlertDialog(this, notAvailProducts + " order quantity exceeded.", "Alert");
                    } else {
                        // Checkout starts with the address list, and onAddressList opens the sheet
                        // once the addresses arrive.
                        AppUiUtils.showPleaseWait(this);
                        ecommerceRepository.loadAddresses();
                    }
                } else {
                    AppUiUtils.showAlertDialog(this, "Contact your fitness center for more info on payments", "Payments Disabled");
                }
                break;
        }
    }

    //CART LOADING
    public final void reloadCart() {
        // Shows a progress dialog that onCartList or onError2 dismisses.
        AppUiUtils.showPleaseWait(this);
        try {
            // Sends the current coupon code, a current-time string and the typed order note. This
            // is why applying a coupon only needs couponCode set before the call.
            ecommerceRepository.loadCart(couponCode, AppUiUtils.getCurrentTimeMillisString(), orderNoteInput.getText().toString());
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    //CART CALLBACKS
    @Override
    public void onCartList(CartListDO mCartList) {
        // Redraws every cart section from the server response, branching on whether the cart has
        // items and then on the coupon validity flag ("1", "0" or anything else).
        AppUiUtils.dismissProgressDialog(this);
        try {
            // Kept so that Buy Now, placeOrder and the payment extras work from this exact
            // response.
            cartList = mCartList;
            buyNowButton.setText("Proceed For Payment");
            // Shown here so the charge rows can be set. The valid and invalid coupon branches
            // below then re-decide its visibility from the individual charge rows.
            AppUiUtils.setViewsVisible(priceChargesLayout);
            // Converts the response's currency code into the prefix used for every amount, so a
            // charge "40" is shown as "+ <symbol>40".
            String currencySymbol = AppUiUtils.getCurrencySymbol(cartList.getCurrencyUnicode());
            // A null or empty item list takes the empty-cart branch at the end, which hides the
            // cart sections and clears the coupon fields.
            if (cartList.getCartList() != null && cartList.getCartList().size() > 0) {
                AppUiUtils.hideViews(noItemsText);
                AppUiUtils.setViewsVisible(cartRecyclerView, buyNowButton, clearCartText, productListText);
                // The last argument selects the adapter's cart layout. Passing this activity lets
                // the adapter call deleteCartItem through CartActionCallback.
                MultiViewAdapter myFriendsAdapter = new MultiViewAdapter(this, mCartList.getCartList(), this, 1);

                cartRecyclerView.setLayoutManager(new LinearLayoutManager(this));
                // Nested scrolling is off so the list scrolls together with the surrounding coupon
                // and price sections.
                cartRecyclerView.setNestedScrollingEnabled(false);
                cartRecyclerView.setHasFixedSize(true);
                cartRecyclerView.setAdapter(myFriendsAdapter);

                // Falls back to a plain "Products" heading when the response has no count.
                if (cartList.getTotalCartCount() != null && !cartList.getTotalCartCount().equalsIgnoreCase(""))
                    productListText.setText("Products (" + cartList.getTotalCartCount() + ")");
                else productListText.setText("Products");

                // The charge fields are cleared first, so a charge missing from this response is
                // hidden and sent empty by placeOrder and addCartExtras.
                extraCharges = ""; packagingCharges = ""; deliveryCharges = ""; gstAmount = "";
                // Each charge row below follows the same pattern: it is shown and its field stored
                // only if the value is non-empty, and otherwise it is hidden with the field left
                // empty.
                if (cartList.getExtraCharges() != null && !cartList.getExtraCharges().equalsIgnoreCase("")) {
                    AppUiUtils.setViewsVisible(extraChargesLayout);
                    extraChargesText.setText("+ " + currencySymbol + cartList.getExtraCharges());
                    extraCharges = cartList.getExtraCharges();
                } else AppUiUtils.hideViews(extraChargesLayout);

                if (cartList.getPackagingCharges() != null && !cartList.getPackagingCharges().equalsIgnoreCase("")) {
                    AppUiUtils.setViewsVisible(packagingChargesLayout);
                    packagingChargesText.setText("+ " + currencySymbol + cartList.getPackagingCharges());
                    packagingCharges = cartList.getPackagingCharges();
                } else AppUiUtils.hideViews(packagingChargesLayout);

                if (cartList.getDeliveryCharges() != null && !cartList.getDeliveryCharges().equalsIgnoreCase("")) {
                    AppUiUtils.setViewsVisible(deliveryChargesLayout);
                    deliveryChargesText.setText("+ " + currencySymbol + cartList.getDeliveryCharges());
                    deliveryCharges = cartList.getDeliveryCharges();
                } else AppUiUtils.hideViews(deliveryChargesLayout);

                if (cartList.getGstAmount() != null && !cartList.getGstAmount().equalsIgnoreCase("")) {
                    // GST uses the server's label when one is given and "GST" otherwise; the
                    // amount is stored in gstAmount for the order call.
                    if (cartList.getGstLabel() != null && !cartList.getGstLabel().equalsIgnoreCase("")) {
                        gstLabelText.setText(cartList.getGstLabel());
                    } else gstLabelText.setText("GST");
                    gstAmount = cartList.getGstAmount();
                    AppUiUtils.setViewsVisible(gstLayout);
                    gstText.setText("+ " + currencySymbol + cartList.getGstAmount());
                } else AppUiUtils.hideViews(gstLayout);

                // A null or empty validity flag skips the whole coupon section, so the coupon
                // views and fields keep their state from the previous response.
                if (cartList.getIsCouponValid() != null && !cartList.getIsCouponValid().equalsIgnoreCase("")) {
                    isCouponValid = cartList.getIsCouponValid();
                    // A valid coupon takes the server's echoed code as the current one, so later
                    // reloads keep applying it even though the input box is left unchanged.
                    if (cartList.getIsCouponValid().equalsIgnoreCase("1")) {
                        AppUiUtils.hideViews(couponNotAppliedLayout);
                        AppUiUtils.setViewsVisible(couponCodeLayout);
                        couponCodeText.setText("Coupon code applied");
                        if (cartList.getCouponCode() != null && !cartList.getCouponCode().equalsIgnoreCase("")) {
                            couponCode = cartList.getCouponCode();
                            AppUiUtils.setViewsVisible(couponAppliedLayout);
                            couponAppliedText.setText("Coupon Code : " + cartList.getCouponCode());
                        } else {
                            couponCode = "";
                            AppUiUtils.hideViews(couponAppliedLayout);
                        }
                        // A null id becomes empty so placeOrder and the payment intent never
                        // receive null.
                        couponCodeId = cartList.getCouponCodeId() != null ? cartList.getCouponCodeId() : "";

                        if (cartList.getCartAmount() != null && !cartList.getCartAmount().equalsIgnoreCase("")) {
                            AppUiUtils.setViewsVisible(cartTotalPriceLayout);
                            cartTotalPricedText.setText(currencySymbol + cartList.getCartAmount());
                        } else AppUiUtils.hideViews(cartTotalPriceLayout);

                        if (cartList.getDiscountedAmount() != null && !cartList.getDiscountedAmount().equalsIgnoreCase("")) {
                            discountedAmount = cartList.getDiscountedAmount();
                            AppUiUtils.setViewsVisible(discountPriceLayout);
                            discountedPriceText.setText("- " + currencySymbol + cartList.getDiscountedAmount());
                        } else AppUiUtils.hideViews(discountPriceLayout);

                        // The price details box is shown only if it has a cart total or a discount
                        // row to show.
                        if (cartTotalPriceLayout.getVisibility() == View.VISIBLE || discountPriceLayout.getVisibility() == View.VISIBLE)
                            AppUiUtils.setViewsVisible(priceDetailsLayout);
                        else AppUiUtils.hideViews(priceDetailsLayout);

                        // GST is not part of this check, so a cart whose only charge is GST hides
                        // the charges box in this branch.
                        if (extraChargesLayout.getVisibility() == View.VISIBLE || packagingChargesLayout.getVisibility() == View.VISIBLE
                                || deliveryChargesLayout.getVisibility() == View.VISIBLE)
                            AppUiUtils.setViewsVisible(priceChargesLayout);
                        else AppUiUtils.hideViews(priceChargesLayout);

                        if (cartList.getTotalPrice() != null && !cartList.getTotalPrice().equalsIgnoreCase("")) {
                            AppUiUtils.setViewsVisible(totalPriceLayout);
                            totalPricedText.setText(currencySymbol + cartList.getTotalPrice());
                        } else AppUiUtils.hideViews(totalPriceLayout);
                    } else if (cartList.getIsCouponValid().equalsIgnoreCase("0")) {
                        // An invalid coupon clears all coupon fields and the input box, so the
                        // next reload sends no coupon.
                        AppUiUtils.hideViews(couponAppliedLayout, priceDetailsLayout);
                        AppUiUtils.setViewsVisible(couponCodeLayout, couponNotAppliedLayout);
                        couponCode = "";
                        couponCodeId = "";
                        discountedAmount = "";

                        couponCodeInput.setText("");
                        couponCodeInput.setHint("Enter Coupon Code");
                        couponCodeText.setText("Coupon");

                        // Without a discount, the cart total row is shown only when some extra,
                        // packaging or delivery charge exists. For example, if only delivery "40"
                        // is present, the charges box and the plain cart total show with no
                        // discount row.
                        if (extraChargesLayout.getVisibility() == View.VISIBLE || packagingChargesLayout.getVisibility() == View.VISIBLE
                                || deliveryChargesLayout.getVisibility() == View.VISIBLE) {
                            AppUiUtils.setViewsVisible(priceChargesLayout);
                            if (cartList.getCartAmount() != null && !cartList.getCartAmount().equalsIgnoreCase("")) {
                                AppUiUtils.hideViews(discountPriceLayout);
                                AppUiUtils.setViewsVisible(priceDetailsLayout, cartTotalPriceLayout);
                                cartTotalPricedText.setText(currencySymbol + cartList.getCartAmount());
                            } else AppUiUtils.hideViews(priceDetailsLayout);
                        } else {
                            AppUiUtils.hideViews(priceDetailsLayout, priceChargesLayout);
                        }

                        // The "invalid" message appears only when the server echoed a code back,
                        // so a cart loaded with no coupon shows just the empty input.
                        if (cartList.getCouponCode() != null && !cartList.getCouponCode().equalsIgnoreCase("")) {
                            AppUiUtils.setViewsVisible(notCouponAppliedText);
                            notCouponAppliedText.setText("Coupon code is invalid");
                        } else AppUiUtils.hideViews(notCouponAppliedText);

                        if (cartList.getTotalPrice() != null && !cartList.getTotalPrice().equalsIgnoreCase("")) {
                            AppUiUtils.setViewsVisible(totalPriceLayout);
                            totalPricedText.setText(currencySymbol + cartList.getTotalPrice());
                        } else AppUiUtils.hideViews(totalPriceLayout);
                    } else {
                        // Any other flag value hides the coupon section and clears the coupon
                        // fields.
                        couponCode = "";
                        couponCodeId = "";
                        discountedAmount = "";
                        AppUiUtils.hideViews(couponCodeLayout);
                    }
                }
            } else {
                // Empty cart: only the "no items" text stays visible, and the coupon fields are
                // reset so a later item is not sent an old coupon.
                AppUiUtils.hideViews(cartRecyclerView, buyNowButton, clearCartText, productListText, couponCodeLayout,
                        priceDetailsLayout, totalPriceLayout, priceChargesLayout);
                AppUiUtils.setViewsVisible(noItemsText);
                couponCode = "";
                couponCodeId = "";
            }
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    /**
     * Left empty; the clear-cart result is handled in onRequestFinished.
     */
    @Override
    public void onCartCleared() {
    }

    /**
     * Reports a deletion, naming the product stored by deleteCartItem when there is one, then
     * reloads so the list and totals reflect the removal.
     */
    @Override
    public void onRequestStarted() {
        AppUiUtils.dismissProgressDialog(this);
        try {
            AppUiUtils.showShortInfoToast(this, deletedProductName != null && !deletedProductName.equalsIgnoreCase("") ?
                    (deletedProductName + " deleted successfully") : "Cart deleted successfully");
            reloadCart();
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    /**
     * Reports a cleared cart and hides the list before the reload. onCartList then shows the "no
     * items" text if the cart is empty.
     */
    @Override
    public void onRequestFinished() {
        AppUiUtils.dismissProgressDialog(this);
        try {
            AppUiUtils.showShortInfoToast(this, "Cart cleared successfully");
            AppUiUtils.hideViews(noItemsText, cartRecyclerView);
            reloadCart();
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    //ADDRESS CALLBACKS
    @Override
    public void onAddressList(AddressListDO mAddressList) {
        // Passes the addresses to AddressListSheet through its static fields, which must be set
        // before the sheet is shown because the sheet reads them itself.
        AppUiUtils.dismissProgressDialog(this);
        try {
            AddressListSheet.addressList = mAddressList.getAddress();
            // An empty openedFrom marks the cart screen as the opener; any meaning the sheet gives
            // to this value lives in AddressListSheet.
            AddressListSheet.openedFrom = "";

            new AddressListSheet().show(getSupportFragmentManager(), "");
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    /**
     * Opens the add-address screen. A successful return is caught by onActivityResult's address
     * branch, which reloads and reopens the sheet.
     */
    @Override
    public void onAddRequested() {
        intent = new Intent(CartProductListingActivity.this, AddAddressActivity.class);
        startActivityForResult(intent, addressRequestCode);
    }

    /**
     * Same as adding, but passes the chosen address so the screen opens in edit mode.
     */
    @Override
    public void onAddressEdit(AddressDO mAddress) {
        intent = new Intent(CartProductListingActivity.this, AddAddressActivity.class);
        intent.putExtra("addressDO", mAddress);
        startActivityForResult(intent, addressRequestCode);
    }

    /**
     * Calls deleteAddress with the id the sheet gives back. onAddressDeleted then reloads the list
     * so the sheet is shown again without it.
     */
    @Override
    public void onItemChosen(String selectedAddressId) {
        AppUiUtils.showPleaseWait(this);
        ecommerceRepository.deleteAddress(selectedAddressId);
    }

    @Override
    public void onAddressDeleted() {
        AppUiUtils.dismissProgressDialog(this);
        try {
            AppUiUtils.showShortInfoToast(CartProductListingActivity.this,
                    getResources().getString(R.string.lbl_address_deleted));
            // The dialog dismissed just above is shown again for the address reload, whose result
            // reopens the address sheet.
            AppUiUtils.showPleaseWait(this);
            ecommerceRepository.loadAddresses();
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    /**
     * Picks the payment route from the two application flags: both on opens PaymentTypeSheet, cash
     * only goes straight to a CASH order, and any other combination goes to an ONLINE order. In
     * each direct route, a cart with delivery slots first opens ProductDeliverySlotsActivity.
     */
    @Override
    public void onAddressSelected(String selectedAddressId, String fullAddress) {
        try {
            // Stored for placeOrder, goToDeliverySlots and onOrderPayment, which run later.
            addressId = selectedAddressId;
            if (AppApplication.isPaymentEnabled && AppApplication.isAllowedEcommerceCashPayment) {
                // The sheet reports the user's choice back through PaymentTypeListener, and
                // goToDeliverySlots continues with the chosen type.
                new PaymentTypeSheet().show(getSupportFragmentManager(), "");
            } else if (!AppApplication.isPaymentEnabled && AppApplication.isAllowedEcommerceCashPayment) {
                // The slot screen gets the whole cart, the address, the note and the coupon and
                // charge values, because it places the order itself.
                if (cartList.getDeliverySlot() != null && cartList.getDeliverySlot().size() > 0) {
                    intent = new Intent(this, ProductDeliverySlotsActivity.class);
                    intent.putExtra("cartList", cartList);
                    intent.putExtra("addressId", selectedAddressId);
                    intent.putExtra("cartNote", orderNoteInput.getText().toString());
                    intent.putExtra("paymentType", "CASH");
                    addCartExtras(intent);
                    startActivityForResult(intent, slotRequestCode);
                } else {
                    // paymentType must be set before placeOrder, which sends it to the server.
                    paymentType = "CASH";
                    placeOrder();
                }
            } else {
                if (cartList.getDeliverySlot() != null && cartList.getDeliverySlot().size() > 0) {
                    intent = new Intent(this, ProductDeliverySlotsActivity.class);
                    intent.putExtra("cartList", cartList);
                    intent.putExtra("addressId", selectedAddressId);
                    intent.putExtra("cartNote", orderNoteInput.getText().toString());
                    intent.putExtra("paymentType", "ONLINE");
                    addCartExtras(intent);
                    // This launch uses 777, the same code checked by onActivityResult's payment
                    // branch.
                    startActivityForResult(intent, 777);
                } else {
                    paymentType = "ONLINE";
                    placeOrder();
                }
            }
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    /**
     * Failures of the AddUpdateCart call just reload the cart. Every other call gets a retry
     * snackbar that carries the failed call's id.
     */
    @Override
    public void onError2(String apiId) {
        AppUiUtils.dismissProgressDialog(CartProductListingActivity.this);
        if (apiId.equalsIgnoreCase("AddUpdateCart"))
            reloadCart();
        else {
            try {
                AppUiUtils.showSnackbarWithAction(mainContainer, "Unable to load data", "RETRY",
                        new HomeFeatureClickListener(12, this, apiId));
            } catch (Exception e) {
                AppLogger.debug(e.getLocalizedMessage());
            }
        }
    }

    /**
     * Sends the order with the fields gathered from onCartList and onAddressSelected. The blank
     * arguments stand in place of the store and slot values, which this direct path does not use,
     * and the result arrives in onOrderPayment.
     */
    public final void placeOrder() {
        AppUiUtils.showPleaseWait(this);
        try {
            // The total sent is the one from the last loaded cart, so the order matches what the
            // screen showed only if no reload changed it in between.
            ecommerceRepository.placeOrder(addressId, paymentType, couponCodeId,
                    cartList.getTotalPrice(), "", "", "", "",
                    "", "", isCouponValid, couponCode,
                    extraCharges, packagingCharges, deliveryCharges, gstAmount,
                    discountedAmount, AppUiUtils.getCurrentTimeMillisString(),
                    orderNoteInput.getText().toString());
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    /**
     * Copies the coupon and charge fields onto a child screen's intent so the slot and payment
     * screens can send the same values this screen shows.
     */
    public final void addCartExtras(Intent intent) {
        intent.putExtra("isCouponValid", isCouponValid);
        intent.putExtra("couponCode", couponCode);
        intent.putExtra("extraCharges", extraCharges);
        intent.putExtra("packagingCharges", packagingCharges);
        intent.putExtra("deliveryCharges", deliveryCharges);
        intent.putExtra("gstAmount", gstAmount);
        intent.putExtra("discountedAmount", discountedAmount);
    }

    /**
     * The repository callbacks from here down to onStoreList, apart from onActionResponse and
     * onOrderPayment, do nothing on this screen.
     */
    @Override
    public void onProductDetails(ProductDetailsDO mProductDetails) {
    }

    @Override
    public void onProductList(ProductListDO mProductList) {
    }

    @Override
    public void onFilteredProductList(ProductListDO mProductList) {
    }

    @Override
    public void onProductSearchResults(ProductListDO mProductList) {
    }

    @Override
    public void onProductFilter(ProductFilterDO mProductFilter) {
    }

    @Override
    public void onSubscriptionSlots(SubscriptionSlotDO mSubscriptionSlots) {
    }

    @Override
    public void onSubscriptionMakePayment(SubscriptionMakePaymentDO mSubscriptionMakePayment) {
    }

    @Override
    public void onStoreInfo(StoreInfoDO mStoreInfo) {
    }

    @Override
    public void onSubscriptionOrderPayment(SubscriptionOrderPaymentDO mSubscriptionOrderPayment) {
    }

    @Override
    public void onSubscriptionOrderPlaced(SubscriptionOrderPaymentDO mSubscriptionOrderPayment) {
    }

    @Override
    public void onSimpleResponse(BaseResponseDO mSimpleResponse) {
    }

    @Override
    public void onPincodeVerified(ProductPincodeVerification mProductPincodeVerification) {
    }

    /**
     * Shows the server's message and reloads the cart so the list and totals reflect the change.
     */
    @Override
    public void onActionResponse(BaseResponseDO mActionResponse) {
        AppUiUtils.dismissProgressDialog(CartProductListingActivity.this);
        try {
            AppUiUtils.showShortInfoToast(CartProductListingActivity.this, mActionResponse.getMessage());
            reloadCart();
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    @Override
    public void onPaymentStatus(PaymentStatusDO mPaymentStatus) {
    }

    /**
     * A pg value of "1" means a gateway payment is needed, and any other value means the order is
     * already placed. A null pg throws and is only logged.
     */
    @Override
    public void onOrderPayment(OrderPaymentDO mOrderPayment) {
        AppUiUtils.dismissProgressDialog(this);
        try {
            if (mOrderPayment.getPg().equalsIgnoreCase("1")) {
                Intent paymentIntent;
                // A gateway name matching "STRIPE" opens YdlStripeEcommerceActivity, a matching
                // application package name opens PaytmEcommercePaymentActivity, and everything
                // else opens EcommercePaymentActivity.
                if (mOrderPayment.getGatewayName() != null && !mOrderPayment.getGatewayName().equalsIgnoreCase("") &&
                        mOrderPayment.getGatewayName().equalsIgnoreCase("STRIPE"))
                    paymentIntent = new Intent(this, YdlStripeEcommerceActivity.class);
                else if (AppApplication.packageName.equalsIgnoreCase("com.ydl.ayuzera")) {
                    System.out.println("INSIDE ME 649");
                    paymentIntent = new Intent(this, PaytmEcommercePaymentActivity.class);
                } else paymentIntent = new Intent(this, EcommercePaymentActivity.class);
                // The gateway and transaction data come from the order response, while the
                // address, coupon and cart currency come from this screen's fields.
                paymentIntent.putExtra("gatewayKey", mOrderPayment.getGatewayKey());
                paymentIntent.putExtra("transactionId", mOrderPayment.getTransactionId());
                paymentIntent.putExtra("transactionNo", mOrderPayment.getTransactionNo());
                paymentIntent.putExtra("price", mOrderPayment.getTotalPrice());
                paymentIntent.putExtra("orderId", mOrderPayment.getOrderId());
                paymentIntent.putExtra("addressId", addressId);
                paymentIntent.putExtra("couponCodeId", couponCodeId);
                // paidAmount is the total of the last loaded cart, and price is the total returned
                // with the order.
                paymentIntent.putExtra("paidAmount", cartList.getTotalPrice());
                // The store and slot extras are sent empty because this path places the order
                // without a delivery slot.
                paymentIntent.putExtra("storeId", "");
                paymentIntent.putExtra("slotId", "");
                paymentIntent.putExtra("slotDay", "");
                paymentIntent.putExtra("slotDate", "");
                paymentIntent.putExtra("slotStartTime", "");
                paymentIntent.putExtra("slotEndTime", "");
                addCartExtras(paymentIntent);
                paymentIntent.putExtra("currencyName", mOrderPayment.getCurrencyName());
                paymentIntent.putExtra("currencyUnicode", cartList.getCurrencyUnicode());
                // The payment screen's result comes back through onActivityResult's 777 branch,
                // which shows the success or failure dialog.
                startActivityForResult(paymentIntent, 777);
            } else {
                // No payment was needed, so only a confirmation dialog is shown; what follows is
                // handled by CartDialogClickListener with code 2.
                AppUiUtils.showAlertDialogWithAction(CartProductListingActivity.this, "Order placed successfully.", "Success", "Ok", "",
                        new CartDialogClickListener(this, 2));
            }
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    @Override
    public void onCategoryList(CategoryListDO mCategoryList) {
    }

    @Override
    public void onOrderHistory(OrderHistoryListDO mOrderHistory) {
    }

    @Override
    public void onStoreList(StoreListDO mStoreList) {
    }

    /**
     * Called by the cart adapter. It remembers the product name for the toast and posts the delete
     * call directly on the repository's API, with the stored API key and the USER_ID preference.
     */
    @Override
    public final void deleteCartItem(String cartId, String productName) {
        AppUiUtils.showPleaseWait(CartProductListingActivity.this);
        try {
            deletedProductName = productName;
            EcommerceRepository repository = ecommerceRepository;
            String apiKey = AppConstants.selectedValue;
            // getInstance is called for its effect before the static getString. A missing USER_ID
            // preference sends an empty user id.
            AppPreferences.getInstance();
            String userId = AppPreferences.getString("USER_ID", "");
            // The response is handed to EcommerceResponseCallback with this activity's repository,
            // so the result returns through that repository's callback.
            EcommerceRepository.ecommerceApi.deleteCartProduct(apiKey,
                    "application/x-www-form-urlencoded", userId, cartId)
                    .enqueue(new EcommerceResponseCallback(repository, 24));
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    /**
     * Continues after the payment type sheet. It stores the choice, then either opens the slot
     * screen or places the order directly when the cart has no delivery slots.
     */
    public final void goToDeliverySlots(String paymentChoice) {
        try {
            paymentType = paymentChoice;
            if (cartList.getDeliverySlot() != null && cartList.getDeliverySlot().size() > 0) {
                intent = new Intent(this, ProductDeliverySlotsActivity.class);
                intent.putExtra("cartList", cartList);
                intent.putExtra("cartNote", orderNoteInput.getText().toString());
                intent.putExtra("addressId", addressId);
                intent.putExtra("paymentType", paymentChoice);
                addCartExtras(intent);
                // Uses slotRequestCode, so a successful slot order comes back to the order
                // calendar branch of onActivityResult.
                startActivityForResult(intent, slotRequestCode);
            } else {
                // paymentType was already set above, so placeOrder sends the user's chosen type.
                placeOrder();
            }
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    public static final int NONE = 0;
}
