/*
 * Drives a payment for an ecommerce order and reports the result to the server and to the calling
 * screen. onCreate copies the address, order, store, slot, coupon and charge extras into fields,
 * makes a time-based generatedOrderId, and starts a PaytmEcommerceTransactionRunnable, given this
 * activity, on a new thread. The overridden outcome callbacks all end in sendPaymentStatus, which
 * sends code "1" only for a TXN_SUCCESS bundle and "0" otherwise, together with every field.
 * sendPaymentStatus also registers this activity as the repository callback. Of the
 * EcommerceCallback methods only onPaymentStatus acts: it sets result code 777 with a status extra
 * and finishes.
 */
package com.zaldeto.arccustomerapp.payment.paytm;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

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
import com.zaldeto.arccustomerapp.viewModel.ecommerce.presenter.EcommerceCallback;
import com.zaldeto.arccustomerapp.viewModel.ecommerce.presenter.EcommerceRepository;
import com.zaldeto.arccustomerapp.viewModel.ecommerce.presenter.EcommerceResponseCallback;
import com.paytm.pgsdk.g;
import com.ydl.world88.R;

import java.text.DateFormat;
import java.util.Date;

public class PaytmEcommercePaymentActivity extends AppCompatActivity implements g, EcommerceCallback {

    /**
     * transactionId, addressId and orderId come straight from the extras and can be null;
     * generatedOrderId is assigned in onCreate before the background thread starts.
     */
    public String transactionId, addressId, generatedOrderId;
    public String orderId;
    public String memo = "";
    public final String merchantId = "YOUR_PAYTM_MERCHANT_ID";
    /**
     * Written to the "status" result extra by onPaymentStatus: successStatus (1) on the non-"FL"
     * path and STATUS_SUCCESS_CODE (0) on the "FL" path.
     */
    public final int successStatus = 1;
    private static final int STATUS_SUCCESS_CODE = 0;
    /**
     * Boxed so it can stay null when the price extra is missing or empty; String.valueOf then
     * yields the text "null", while an extra of "250" is sent as 250.0.
     */
    public Double price;

    /**
     * These "" defaults survive unless onCreate finds a non-empty extra, except storeId and the
     * slot fields, which are overwritten even with null.
     */
    public String storeId = "";
    public String slotId = "";
    public String slotDate = "";
    public String slotDay = "";
    public String slotStartTime = "";
    public String slotEndTime = "";
    public String isCouponValid = "";
    public String couponCode = "";
    public String extraCharges = "";
    public String packagingCharges = "";
    public String deliveryCharges = "";
    public String gstAmount = "";
    public String discountedAmount = "";

    public String couponCodeId = "";
    public String paidAmount = "";
    public final String callbackUrl = "https://securegw.paytm.in/theia/paytmCallback";

    @Override
    public void X1(Bundle inResponse) {
        try {
            // The whole bundle is logged first; a null bundle prints as "null" and then fails on
            // getString, which the catch turns into a failure report.
            System.out.println("PAYTM LOG : " + bundleToString(inResponse));
            String status = inResponse.getString("STATUS");
            inResponse.getString("RESPMSG");
            // Only the exact STATUS text TXN_SUCCESS is a success; a missing STATUS leaves status
            // null, so equals throws and the catch reports TXN_FAILURE with code "0".
            if (status.equals("TXN_SUCCESS")) {
                System.out.println("PAY SUCCESSFUL");
                sendPaymentStatus("1", "TXN_SUCCESS", String.valueOf(price));
            } else {
                sendPaymentStatus("0", "TXN_FAILURE", String.valueOf(price));
            }
        } catch (Exception e) {
            e.printStackTrace();
            sendPaymentStatus("0", "TXN_FAILURE", String.valueOf(price));
        }
    }

    @Override
    public void I1() {
        sendPaymentStatus("0", "TXN_FAILURE", String.valueOf(price));
    }

    @Override
    public void h0() {
        sendPaymentStatus("0", "TXN_FAILURE", String.valueOf(price));
    }

    @Override
    public void y0() {
        sendPaymentStatus("0", "TXN_FAILURE", String.valueOf(price));
    }

    @Override
    public void A0() {
        sendPaymentStatus("0", "TXN_FAILURE", String.valueOf(price));
    }

    @Override
    public void T() {
        sendPaymentStatus("0", "TXN_FAILURE", String.valueOf(price));
    }

    @Override
    public void onError2(String error) {
        // Unlike the overrides above, an error string sends nothing to the server; it only shows a
        // dialog whose PaytmEcommerceDialogListener gets variant 1.
        AppUiUtils.showConfirmDialog(this, "Something went wrong", "Payment Failed", "OK", "", new PaytmEcommerceDialogListener(this, 1));
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so back only opens this confirmation; its YES and
        // NO buttons go to a PaytmEcommerceDialogListener with variant 0.
        AppUiUtils.showConfirmDialog(this, "Your transaction will be cancelled if you go back", "ALERT!!!", "YES", "NO", new PaytmEcommerceDialogListener(this, 0));
    }

    /**
     * Renders every key and value for the log line in X1. For example, a bundle holding STATUS
     * gives "Bundle{ STATUS => TXN_SUCCESS; }Bundle" and an empty bundle gives "Bundle{ }Bundle".
     * Entries follow keySet order, and null input returns null rather than a string.
     */
    public static String bundleToString(Bundle bundle) {
        if (bundle == null) {
            return null;
        }
        StringBuilder string = new StringBuilder("Bundle{");
        for (String key : bundle.keySet()) {
            string.append(" ").append(key).append(" => ").append(bundle.get(key)).append(";");
        }
        string.append(" }Bundle");
        return string.toString();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paytm_money);
        WebView webView = findViewById(R.id.paytm_webview);
        // Extras read without a check overwrite their fields directly, so any missing one becomes
        // null and is passed as null to sendPaytmPaymentStatus.
        transactionId = getIntent().getStringExtra("transactionId");
        addressId = getIntent().getStringExtra("addressId");
        getIntent().getStringExtra("gatewayKey");
        orderId = getIntent().getStringExtra("orderId");
        storeId = getIntent().getStringExtra("storeId");
        slotId = getIntent().getStringExtra("slotId");
        slotDay = getIntent().getStringExtra("slotDay");
        slotDate = getIntent().getStringExtra("slotDate");
        slotStartTime = getIntent().getStringExtra("slotStartTime");
        slotEndTime = getIntent().getStringExtra("slotEndTime");
        // Coupon, amount and charge extras replace the "" defaults only when present and
        // non-empty, so these fields are never null.
        if (getIntent().getStringExtra("couponCodeId") != null && !getIntent().getStringExtra("couponCodeId").equalsIgnoreCase("")) {
            couponCodeId = getIntent().getStringExtra("couponCodeId");
        }
        if (getIntent().getStringExtra("paidAmount") != null && !getIntent().getStringExtra("paidAmount").equalsIgnoreCase("")) {
            paidAmount = getIntent().getStringExtra("paidAmount");
        }
        if (getIntent().getStringExtra("isCouponValid") != null && !getIntent().getStringExtra("isCouponValid").equalsIgnoreCase("")) {
            isCouponValid = getIntent().getStringExtra("isCouponValid");
        }
        if (getIntent().getStringExtra("couponCode") != null && !getIntent().getStringExtra("couponCode").equalsIgnoreCase("")) {
            couponCode = getIntent().getStringExtra("couponCode");
        }
        if (getIntent().getStringExtra("extraCharges") != null && !getIntent().getStringExtra("extraCharges").equalsIgnoreCase("")) {
            extraCharges = getIntent().getStringExtra("extraCharges");
        }
        if (getIntent().getStringExtra("packagingCharges") != null && !getIntent().getStringExtra("packagingCharges").equalsIgnoreCase("")) {
            packagingCharges = getIntent().getStringExtra("packagingCharges");
        }
        if (getIntent().getStringExtra("deliveryCharges") != null && !getIntent().getStringExtra("deliveryCharges").equalsIgnoreCase("")) {
            deliveryCharges = getIntent().getStringExtra("deliveryCharges");
        }
        if (getIntent().getStringExtra("gstAmount") != null && !getIntent().getStringExtra("gstAmount").equalsIgnoreCase("")) {
            gstAmount = getIntent().getStringExtra("gstAmount");
        }
        if (getIntent().getStringExtra("discountedAmount") != null && !getIntent().getStringExtra("discountedAmount").equalsIgnoreCase("")) {
            discountedAmount = getIntent().getStringExtra("discountedAmount");
        }
        if (getIntent().getStringExtra("currencyName") != null && !getIntent().getStringExtra("currencyName").equalsIgnoreCase("")) {
            getIntent().getStringExtra("currencyName");
        }
        // price stays null unless this extra is non-empty; non-numeric text makes Double.valueOf
        // throw NumberFormatException, ending onCreate here.
        if (getIntent().getStringExtra("price") != null && !getIntent().getStringExtra("price").equalsIgnoreCase("")) {
            price = Double.valueOf(getIntent().getStringExtra("price"));
        }

        // Strips commas, spaces and colons from the locale's date-time text and upper-cases it, so
        // a time part such as 3:07:09 pm becomes 30709PM; the result depends on the device locale.
        generatedOrderId = DateFormat.getDateTimeInstance().format(new Date()).replace(",", "").replace(" ", "").replace(":", "").toUpperCase();
        try {
            // The runnable receives this activity and runs off the main thread; fields assigned
            // above are visible to it because they precede Thread.start. The catch covers only
            // creating and starting the thread, not exceptions thrown inside run.
            Thread thread = new Thread(new PaytmEcommerceTransactionRunnable(this));
            thread.start();
        } catch (Exception e) {
            System.out.println("INTO EXCEPTION : " + e.getLocalizedMessage() + " -> " + e.getMessage());
            e.printStackTrace();
        }

    }

    public void sendPaymentStatus(String statusCode, String statusText, String amount) {
        // A new repository is made for every call and given this activity as its callback before
        // the request is enqueued with it.
        EcommerceRepository repository = new EcommerceRepository(this);
        repository.callback = this;
        // Taken once so the value printed as 025 and the value sent in the request are the same
        // timestamp.
        String currentTime = AppUiUtils.getCurrentTimeMillisString();

        // The numbered prints 001 to 025 follow the request's argument order exactly; adding an
        // argument means adding its print in the same position to keep the log matching the
        // request.
        System.out.println("001 : " + AppConstants.selectedValue);
        System.out.println("002 : " + "application/x-www-form-urlencoded");
        AppPreferences.getInstance();
        System.out.println("003 : " + AppPreferences.getString("USER_ID", "0"));
        System.out.println("004 : " + addressId);
        System.out.println("005 : " + transactionId);
        System.out.println("006 : " + statusCode);
        System.out.println("007 : " + statusText);
        System.out.println("008 : " + amount);
        System.out.println("009 : " + orderId);
        System.out.println("010 : " + couponCodeId);
        System.out.println("011 : " + paidAmount);
        System.out.println("012 : " + storeId);
        System.out.println("013 : " + slotId);
        System.out.println("014 : " + slotDate);
        System.out.println("015 : " + slotDay);
        System.out.println("016 : " + isCouponValid);
        System.out.println("017 : " + couponCode);
        System.out.println("018 : " + extraCharges);
        System.out.println("019 : " + packagingCharges);
        System.out.println("020 : " + deliveryCharges);
        System.out.println("021 : " + gstAmount);
        System.out.println("022 : " + discountedAmount);
        System.out.println("023 : " + slotStartTime);
        System.out.println("024 : " + slotEndTime);
        System.out.println("025 : " + currentTime);

        // All 25 values go in one form-encoded request; fields not set by onCreate are sent as
        // their "" defaults, and amount arrives already converted to text by the caller.
        EcommerceRepository.ecommerceApi.sendPaytmPaymentStatus(AppConstants.selectedValue, "application/x-www-form-urlencoded",
                AppPreferences.getInstance().getString("USER_ID", "0"), addressId, transactionId, statusCode, statusText, amount, orderId, couponCodeId, paidAmount, storeId,
                slotId, slotDate, slotDay, isCouponValid, couponCode, extraCharges, packagingCharges, deliveryCharges, gstAmount, discountedAmount, slotStartTime, slotEndTime, currentTime)
                .enqueue(new EcommerceResponseCallback(repository, 5));
    }

    @Override
    public void onAddressList(AddressListDO addressListDO) {

    }

    @Override
    public void onAddressDeleted() {

    }

    @Override
    public void onActionResponse(BaseResponseDO responseDO) {

    }

    @Override
    public void onSimpleResponse(BaseResponseDO baseResponseDO) {

    }

    @Override
    public void onCategoryList(CategoryListDO categoryListDO) {

    }

    @Override
    public void onStoreList(StoreListDO storeListDO) {

    }

    @Override
    public void onProductList(ProductListDO productListDO) {

    }

    @Override
    public void onProductDetails(ProductDetailsDO productDetailsDO) {

    }

    @Override
    public void onCartList(CartListDO cartListDO) {

    }

    @Override
    public void onPincodeVerified(ProductPincodeVerification productPincodeVerification) {

    }

    @Override
    public void onOrderPayment(OrderPaymentDO orderPaymentDO) {

    }

    @Override
    public void onProductSearchResults(ProductListDO productListDO) {

    }

    @Override
    public void onCartCleared() {

    }

    @Override
    public void onFilteredProductList(ProductListDO productListDO) {

    }

    @Override
    public void onStoreInfo(StoreInfoDO storeInfoDO) {

    }

    @Override
    public void onSubscriptionSlots(SubscriptionSlotDO subscriptionSlotDO) {

    }

    @Override
    public void onSubscriptionMakePayment(SubscriptionMakePaymentDO subscriptionMakePaymentDO) {

    }

    @Override
    public void onProductFilter(ProductFilterDO productFilterDO) {

    }

    @Override
    public void onOrderHistory(OrderHistoryListDO orderHistoryListDO) {

    }

    @Override
    public void onSubscriptionOrderPlaced(SubscriptionOrderPaymentDO subscriptionOrderPaymentDO) {

    }

    @Override
    public void onSubscriptionOrderPayment(SubscriptionOrderPaymentDO subscriptionOrderPaymentDO) {

    }

    @Override
    public void onPaymentStatus(PaymentStatusDO paymentStatusDO) {
        // Only the exact status "FL" yields status 0, and every other value is treated as success
        // and also returns addressId; a null payment status throws before either branch. Both
        // paths use result code 777 and finish, so the caller tells the outcomes apart by the
        // status extra.
        if (paymentStatusDO.getPaymentStatus().equals("FL")) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("transactionID", transactionId);
            returnIntent.putExtra("status", STATUS_SUCCESS_CODE);
            setResult(777, returnIntent);
            finish();
        } else {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("transactionID", transactionId);
            returnIntent.putExtra("status", successStatus);
            returnIntent.putExtra("addressId", addressId);
            setResult(777, returnIntent);
            finish();
        }
    }

    @Override
    public void onRequestStarted() {

    }

    @Override
    public void onRequestFinished() {

    }
}
