/*
 * Runs a Razorpay checkout for an e-commerce order and then reports the outcome to the server.
 * onCreate copies the order, address, slot, coupon and charge details from the launching Intent
 * into fields. It then builds the checkout options and opens the checkout. Razorpay calls
 * onPaymentSuccess or onPaymentError, and both go through sendPaymentStatus, which posts every
 * stored field through EcommerceRepository with this activity as the callback. The server's reply
 * arrives in onPaymentStatus, which returns result code 777 with the transaction id and a status
 * flag and closes the screen; repository errors arrive in onError2 instead.
 */
package com.zaldeto.arccustomerapp.payment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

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
import com.zaldeto.arccustomerapp.utils.AppPreferences;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.utils.FitnessCenterConfig;
import com.zaldeto.arccustomerapp.viewModel.ecommerce.presenter.EcommerceCallback;
import com.zaldeto.arccustomerapp.viewModel.ecommerce.presenter.EcommerceRepository;
import com.razorpay.Checkout;
import com.razorpay.PaymentResultListener;
import com.ydl.world88.R;

import org.json.JSONObject;

/**
 * Activity calling razorpay for payment purpose
 */
public class EcommercePaymentActivity extends AppCompatActivity implements EcommerceCallback, PaymentResultListener {

    WebView payUmoneyWebView;
    /**
     * These fields are filled once in onCreate from Intent extras and read later by
     * sendPaymentStatus. The coupon, charge and amount fields keep "" when their extra is missing
     * or empty, because onCreate copies only non-empty values. gatewayKey, storeId, the slot
     * fields, addressId, transactionId and orderId are assigned straight from the Intent, so they
     * become null when their extra is absent, even where they start as "".
     */
    String gatewayKey = "",couponCodeId = "",paidAmount = "",addressId,transactionId,storeId = "",orderId,slotId="",slotDate="",slotDay="",
            isCouponValid="",couponCode="",slotStartTime="",slotEndTime="",extraCharges="",packagingCharges="",deliveryCharges="",gstAmount="",discountedAmount="";
    /**
     * This is sent as the checkout currency and is replaced only by a non-empty "currencyName"
     * extra.
     */
    private String currencyName = "INR";
    /**
     * This is the status placed in the result Intent when the server does not report failure; a
     * failure sends 0 instead.
     */
    private final int successStatus = 1;

    @Override
    public void onPaymentError(int code, String response) {
        // sending payment status to server (as payment failed)
        String status = "0";
        String razor_id = response;
        sendPaymentStatus(status,razor_id);
    }

    @Override
    public void onPaymentSuccess(String razorpayPaymentId) {
        // sending payment status to server (as payment success)
        String status = "1";
        String razor_id = razorpayPaymentId;
        sendPaymentStatus(status,razor_id);
    }

    @Override
    public void onError2(String errorMsg) {
        AppUiUtils.dismissProgressDialog(this);
        AppUiUtils.showConfirmDialog(this, "Something went wrong", "Payment Failed", "OK", "", new ConfirmationDialogListener() {
            @Override
            public void onPositiveButtonSelected() {
                finish();
            }

            @Override
            public void onNegativeButtonSelected() {

            }
        });
    }


    @Override
    public void onSubscriptionMakePayment(SubscriptionMakePaymentDO subscriptionMakePaymentDO) {

    }

    @Override
    public void onSubscriptionOrderPlaced(SubscriptionOrderPaymentDO subscriptionOrderPaymentDO) {

    }

    @Override
    public void onSubscriptionSlots(SubscriptionSlotDO subscriptionSlotDO) {

    }

    @Override
    public void onAddressList(AddressListDO addressListDO) {

    }

    @Override
    public void onCategoryList(CategoryListDO categoryListDO) {

    }

    @Override
    public void onCartList(CartListDO cartListDO) {

    }

    @Override
    public void onOrderPayment(OrderPaymentDO orderPaymentDO) {

    }

    @Override
    public void onStoreInfo(StoreInfoDO storeInfoDO) {

    }

    @Override
    public void onActionResponse(BaseResponseDO baseResponseDO) {

    }

    @Override
    public void onOrderHistory(OrderHistoryListDO orderHistoryListDO) {

    }

    @Override
    public void onProductList(ProductListDO productListDO) {

    }

    @Override
    public void onProductDetails(ProductDetailsDO productDetailsDO) {

    }

    @Override
    public void onStoreList(StoreListDO storeListDO) {

    }

    @Override
    public void onPincodeVerified(ProductPincodeVerification productPincodeVerification) {

    }

    @Override
    public void onSubscriptionOrderPayment(SubscriptionOrderPaymentDO subscriptionOrderPaymentDO) {

    }

    @Override
    public void onAddressDeleted() {

    }

    @Override
    public void onSimpleResponse(BaseResponseDO baseResponseDO) {

    }

    @Override
    public void onPaymentStatus(PaymentStatusDO paymentStatusDO) {
        AppUiUtils.dismissProgressDialog(this);
        if (paymentStatusDO.getPaymentStatus().equals("FL")) {
            // payment failed
            Intent intent = new Intent();
            intent.putExtra("transactionID", transactionId);
            intent.putExtra("status", 0);
            setResult(777, intent);
            finish();
        } else {
            // payment success
            Intent intent = new Intent();
            intent.putExtra("transactionID", transactionId);
            intent.putExtra("status", successStatus);
            intent.putExtra("addressId", addressId);
            setResult(777, intent);
            finish();
        }

    }

    @Override
    public void onFilteredProductList(ProductListDO filteredProductListDO) {

    }

    @Override
    public void onProductSearchResults(ProductListDO productListDO) {

    }

    @Override
    public void onCartCleared() {

    }

    @Override
    public void onProductFilter(ProductFilterDO productFilterDO) {

    }

    @Override
    public void onRequestStarted() {

    }

    @Override
    public void onRequestFinished() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Android requires window features to be requested before content is set, so this call
        // comes ahead of super.onCreate and setContentView.
        getWindow().requestFeature(Window.FEATURE_PROGRESS);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_umoney);

        RelativeLayout container = (RelativeLayout) findViewById(R.id.container);
        // Warms up the Razorpay checkout ahead of the open call below.
        Checkout.preload(getApplicationContext());
        // These extras are read without checks, so each is null when the caller omits it, and
        // sendPaymentStatus passes them on as they are.
        transactionId = getIntent().getStringExtra("transactionId");
        addressId = getIntent().getStringExtra("addressId");
        gatewayKey = getIntent().getStringExtra("gatewayKey");
        orderId = getIntent().getStringExtra("orderId");
        storeId = getIntent().getStringExtra("storeId");
        slotId = getIntent().getStringExtra("slotId");
        slotDay = getIntent().getStringExtra("slotDay");
        slotDate = getIntent().getStringExtra("slotDate");
        slotStartTime = getIntent().getStringExtra("slotStartTime");
        slotEndTime = getIntent().getStringExtra("slotEndTime");

        // Each optional value replaces its "" default only when the extra is present and
        // non-empty, so the server receives a string rather than null for these.
        if (getIntent().getStringExtra("couponCodeId") != null && !getIntent().getStringExtra("couponCodeId").equalsIgnoreCase("")){
            couponCodeId = getIntent().getStringExtra("couponCodeId");
        }

        if (getIntent().getStringExtra("paidAmount") != null && !getIntent().getStringExtra("paidAmount").equalsIgnoreCase("")){
            paidAmount = getIntent().getStringExtra("paidAmount");
        }

        if (getIntent().getStringExtra("isCouponValid") != null && !getIntent().getStringExtra("isCouponValid").equalsIgnoreCase("")){
            isCouponValid = getIntent().getStringExtra("isCouponValid");
        }

        if (getIntent().getStringExtra("couponCode") != null && !getIntent().getStringExtra("couponCode").equalsIgnoreCase("")){
            couponCode = getIntent().getStringExtra("couponCode");
        }

        if (getIntent().getStringExtra("extraCharges") != null && !getIntent().getStringExtra("extraCharges").equalsIgnoreCase("")){
            extraCharges = getIntent().getStringExtra("extraCharges");
        }

        if (getIntent().getStringExtra("packagingCharges") != null && !getIntent().getStringExtra("packagingCharges").equalsIgnoreCase("")){
            packagingCharges = getIntent().getStringExtra("packagingCharges");
        }

        if (getIntent().getStringExtra("deliveryCharges") != null && !getIntent().getStringExtra("deliveryCharges").equalsIgnoreCase("")){
            deliveryCharges = getIntent().getStringExtra("deliveryCharges");
        }

        if (getIntent().getStringExtra("gstAmount") != null && !getIntent().getStringExtra("gstAmount").equalsIgnoreCase("")){
            gstAmount = getIntent().getStringExtra("gstAmount");
        }

        if (getIntent().getStringExtra("discountedAmount") != null && !getIntent().getStringExtra("discountedAmount").equalsIgnoreCase("")){
            discountedAmount = getIntent().getStringExtra("discountedAmount");
        }

        if (getIntent().getStringExtra("currencyName") != null && !getIntent().getStringExtra("currencyName").equalsIgnoreCase("")){
            currencyName = getIntent().getStringExtra("currencyName");
        }


        final Activity activity = this;


        /**
         * Instantiate Checkout
         */
        Checkout checkout = new Checkout();
        checkout.setKeyID(gatewayKey);

        /**
         * Pass your payment options to the Razorpay Checkout as a JSONObject
         */
        try {
            JSONObject options = new JSONObject();


            options.put("name", AppConstants.firstName);
            options.put("description", getIntent().getStringExtra("description"));
            // Uses the configured user name as the image when it is non-empty; otherwise it uses
            // the "FC_IMAGE" preference, which defaults to "".
            options.put("image", FitnessCenterConfig.get().getUserName().equals("") ? AppPreferences.getInstance().getString("FC_IMAGE","") : FitnessCenterConfig.get().getUserName());
            options.put("currency", currencyName);
            // Razorpay takes the amount in the currency's smallest unit, so the price is scaled by
            // 100 and rounded. For example, "19.99" gives 1998.9999999999998, and Math.round
            // brings that to 1999. A null or non-numeric price throws here and lands in the catch.
            Double amount = new Double(getIntent().getStringExtra("price")) * 100;
            long roundedAmount = Math.round(amount);
            options.put("amount", String.valueOf((int) roundedAmount));

            JSONObject preFill = new JSONObject();
            // Prefills the checkout contact fields from stored user preferences, using empty
            // strings when they are unset.
            preFill.put("email", AppPreferences.getInstance().getString("USER_EMAIL",""));
            preFill.put("contact", AppPreferences.getInstance().getString("USER_MOBILE",""));

            options.put("prefill", preFill);


            // The checkout result comes back later, asynchronously, through onPaymentSuccess or
            // onPaymentError.
            checkout.open(activity, options);

        } catch (Exception e) {
            // Any failure while building the options or opening the checkout only shows a toast.
            // The activity stays open with no payment in progress.
            Toast.makeText(activity, "Error in payment: " + e.getMessage(), Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }


        // sendPaymentStatus hides this view, so the lookup must have run before any payment
        // callback arrives.
        payUmoneyWebView = (WebView) findViewById(R.id.payumoney_webview);
    }


    @Override
    public void onBackPressed() {
        AppUiUtils.showConfirmDialog(this, "Your transaction will be cancelled if you go back", "ALERT!!!", "YES", "NO", new ConfirmationDialogListener() {
            @Override
            public void onPositiveButtonSelected() {
                finish();
            }

            @Override
            public void onNegativeButtonSelected() {

            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The toolbar Up button gets the same confirmation as back, and the method still falls
        // through to the superclass either way.
        if (id == android.R.id.home) {
            AppUiUtils.showConfirmDialog(this, "Your transaction will be cancelled if you go back", "ALERT!!!", "YES", "NO", new ConfirmationDialogListener() {
                @Override
                public void onPositiveButtonSelected() {
                    finish();
                }

                @Override
                public void onNegativeButtonSelected() {

                }
            });
        }

        return super.onOptionsItemSelected(item);
    }


    /**
     * The successStatus parameter is the "0"/"1" string and shadows the int field of the same
     * name.
     */
    private void sendPaymentStatus(String successStatus, String paymentId) {
        payUmoneyWebView.setVisibility(View.GONE);
        EcommerceRepository ecommerceRepository = new EcommerceRepository(this);
        ecommerceRepository.setCallback(this);
        // An empty payment id is replaced by the transaction id, so the server always receives
        // some reference.
        if (paymentId.equals("")){
            paymentId=transactionId;
        }
         // The current time, as a string, is passed as the final argument of the repository call,
         // in the position named amount.
         String amount = AppUiUtils.getCurrentTimeMillisString() ;
        ecommerceRepository.sendPaymentStatus(transactionId, successStatus, paymentId,orderId, addressId,couponCodeId,paidAmount,storeId,slotId,slotDate,slotDay,
                isCouponValid,couponCode,extraCharges,packagingCharges,deliveryCharges,gstAmount,discountedAmount,slotStartTime,slotEndTime,amount);

        // onPaymentStatus or onError2 dismisses this wait dialog when the server call completes.
        AppUiUtils.showPleaseWait(this);
    }
}
