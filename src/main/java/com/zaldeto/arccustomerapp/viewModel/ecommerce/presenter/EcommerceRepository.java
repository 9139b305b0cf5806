/*
 * Builds and sends the app's ecommerce requests. Each public method fills one EcommerceInterface
 * call and adds the shared authorization value and the form content type. Most methods also read
 * the stored user id, and some the stored cart pincode, from AppPreferences. The call is then
 * enqueued asynchronously with an EcommerceResponseCallback bound to this repository, and the
 * method returns at once, before any response. The API proxy, the latest product-list call and the
 * context are static, so every instance shares them. refresh calls the attached EcommerceCallback
 * directly, so setCallback must run before it.
 */
package com.zaldeto.arccustomerapp.viewModel.ecommerce.presenter;

import android.content.Context;

import com.zaldeto.arccustomerapp.network.api.RetrofitProvider;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppPreferences;
import com.zaldeto.arccustomerapp.viewModel.ecommerce.interfaces.EcommerceInterface;

import retrofit2.Call;

// Every response is handled by EcommerceResponseCallback; the number passed with it tells the requests apart.
public final class EcommerceRepository {

    /**
     * Built once, when the class is first loaded, from whatever Retrofit instance RetrofitProvider
     * returns at that moment. Every request sent by every repository instance goes through this
     * one proxy.
     */
    public static final EcommerceInterface ecommerceApi =
            RetrofitProvider.getRetrofit().create(EcommerceInterface.class);

    public static Call pendingCall;
    /**
     * Holds only the most recent product-list call. Each loadProducts overwrites it, so an earlier
     * call can no longer be reached through this field.
     */
    public static Call productListCall;
    /**
     * Stays null until setCallback runs. refresh dereferences it without a check.
     */
    public EcommerceCallback callback;
    public static Context appContext;

    public EcommerceRepository(Context context) {
        // The field is static, so constructing another repository replaces the context seen by all
        // instances.
        appContext = context;
    }

    public final void setCallback(EcommerceCallback callback) {
        // Replaces any callback attached earlier; each instance keeps one.
        this.callback = callback;
    }

    // ========================
    // ACTIONS (POST)
    // ========================

    public final void loadProducts(String storeId, String productCategoryId, String search, String sizeId, String colorId, int pageNo, String minprice, String maxprice) {

        // The coupon code is always sent empty from here. The pincode comes from
        // PRODUCT_CART_PINCODE, or is empty when none is saved. A missing USER_ID likewise becomes
        // an empty string.
        productListCall = ecommerceApi.productList(
                AppConstants.selectedValue,
                "application/x-www-form-urlencoded",
                AppPreferences.getInstance().getString("USER_ID", ""),
                storeId,
                productCategoryId,
                search,
                pageNo,
                AppPreferences.getInstance().getString("PRODUCT_CART_PINCODE", ""),
                sizeId,
                colorId,
                minprice,
                maxprice,
                ""
        );

        // enqueue returns immediately; the response is handled later on Retrofit's callback path.
        productListCall.enqueue(new EcommerceResponseCallback(this, 10));
    }

    public final void loadOrderHistory(final String orderSearch, final String orderStatus, final String orderDate, final String orderFrom, final String orderTo, final int pageNo, final String storeId, final String slotDate) {
        // Arguments bind by position. After orderSearch and pageNo come orderStatus, orderDate,
        // orderFrom and orderTo, which fill DeliveryStatus, PaymentType, OrderDate and TimeStamp
        // in that order. Reordering them moves each value into a different form field.
        Call orderHistoryList = ecommerceApi.orderHistoryList(
                AppConstants.selectedValue,
                "application/x-www-form-urlencoded",
                AppPreferences.getInstance().getString("USER_ID", ""),
                orderSearch, pageNo,
                orderStatus,
                orderDate,
                orderFrom,
                orderTo,
                storeId,
                slotDate);

        orderHistoryList.enqueue(new EcommerceResponseCallback(this, 2));
    }

    public final void loadProductDetails(String storeId, String productID, String productVariantID) {

        // The pincode is read from the saved preference, not taken as an argument, so the details
        // reflect whatever PRODUCT_CART_PINCODE held at call time.
        Call productDetail = ecommerceApi.productDetail(
                AppConstants.selectedValue,
                "application/x-www-form-urlencoded",
                AppPreferences.getInstance().getString("USER_ID", ""),
                storeId,
                productID,
                productVariantID,
                AppPreferences.getInstance().getString("PRODUCT_CART_PINCODE", "")
        );

        productDetail.enqueue(new EcommerceResponseCallback(this, 19));
    }

    public final void loadCart(String couponCode, String timeStamp, String cartNote) {

        // The coupon code, timestamp and note come from the caller, while the pincode comes from
        // the saved preference.
        Call cartList = ecommerceApi.CartList(
                AppConstants.selectedValue,
                "application/x-www-form-urlencoded",
                AppPreferences.getInstance().getString("USER_ID", ""),
                couponCode,
                AppPreferences.getInstance().getString("PRODUCT_CART_PINCODE", ""),
                timeStamp,
                cartNote);

        cartList.enqueue(new EcommerceResponseCallback(this, 22));
    }

    public final void verifyPincode(String storeId, String productId, String productVariantId, String pinCode) {

        // Here the pincode comes from the argument. This method does not write it to
        // PRODUCT_CART_PINCODE, so later product and cart requests still use the stored value.
        Call productPincodeVerification = ecommerceApi.productPincodeVerification(
                AppConstants.selectedValue,
                "application/x-www-form-urlencoded",
                AppPreferences.getInstance().getString("USER_ID", ""),
                storeId,
                productId,
                productVariantId,
                pinCode);

        productPincodeVerification.enqueue(new EcommerceResponseCallback(this, 21));
    }

    public final void loadAddresses() {
        Call addressList = ecommerceApi.addressList(
                AppConstants.selectedValue,
                "application/x-www-form-urlencoded",
                AppPreferences.getInstance().getString("USER_ID", ""));

        addressList.enqueue(new EcommerceResponseCallback(this, 26));
    }

    public final void placeOrder(
            String aadressId,
            String paymentType,
            String couponCodeId,
            String paidAmount,
            String storeId,
            String slotId,
            String slotDate,
            String slotDay,
            String slotStartTime,
            String slotEndTime,
            String isCouponValid,
            String couponCode,
            String extraCharges,
            String packagingCharges,
            String deliveryCharges,
            String gstAmount,
            String discountedAmount,
            String timeStamp,
            String cartNote) {

        // Passes its parameters straight through in their declared order, which matches
        // orderPayment's field order after the prepended user id.
        Call placeOrder = ecommerceApi.orderPayment(
                AppConstants.selectedValue,
                "application/x-www-form-urlencoded",
                AppPreferences.getInstance().getString("USER_ID", ""),
                aadressId,
                paymentType,
                couponCodeId,
                paidAmount,
                storeId,
                slotId,
                slotDate,
                slotDay,
                slotStartTime,
                slotEndTime,
                isCouponValid,
                couponCode,
                extraCharges,
                packagingCharges,
                deliveryCharges,
                gstAmount,
                discountedAmount,
                timeStamp,
                cartNote);

        placeOrder.enqueue(new EcommerceResponseCallback(this, 3));
    }

    public final void clearCart() {

        // Sends only the stored user id, so the request names no single item.
        Call callArc = ecommerceApi.clearCart(
                AppConstants.selectedValue,
                "application/x-www-form-urlencoded",
                AppPreferences.getInstance().getString("USER_ID", "")
        );

        callArc.enqueue(new EcommerceResponseCallback(this, 25));
    }

    public final void deleteAddress(String addressId) {

        // Sends only the address id; no stored user id is added, unlike the other requests.
        Call clearCart = ecommerceApi.deleteAddress(
                AppConstants.selectedValue,
                "application/x-www-form-urlencoded",
                addressId);

        clearCart.enqueue(new EcommerceResponseCallback(this, 1));
    }

    public final void skipOrder(String orderID, String productId, String productVariantId, String disputeText, String type, String timeStamp) {

        // When no USER_ID is stored, this method sends "0" where the others send "". SkipDate and
        // SkipDay always go out empty from here.
        Call callArc = ecommerceApi.skipModifyOrder(AppConstants.selectedValue,
                "application/x-www-form-urlencoded",
                AppPreferences.getInstance().getString("USER_ID", "0"),
                orderID,
                productId,
                productVariantId,
                disputeText,
                type,
                timeStamp,
                "",
                "");

        callArc.enqueue(new EcommerceResponseCallback(this, 15));
    }

    public final void requestPsMultipleSubscriptionPayment(String storeId,
                                                           String productID,
                                                           String productVariantID,
                                                           String productPrice,
                                                           String selectedAddress,
                                                           String noOfItems,
                                                           String paymentType,
                                                           String totalAmount,
                                                           String planId,
                                                           String day,
                                                           String tenure,
                                                           String startDate,
                                                           String timeStamp,
                                                           String caheNode) {

        System.out.println("USER ID : "+AppPreferences.getInstance().getString("USER_ID",""));
        System.out.println("TENURE UNIT : "+tenure);

        // The stored user id and the tenure are printed to standard output before the request is
        // built. Apart from the path and the tag, the arguments match
        // requestMultipleSubscriptionPayment.
        Call call = ecommerceApi.psMultipleSubscriptionOrderPayment(AppConstants.selectedValue,
                "application/x-www-form-urlencoded",
                        AppPreferences.getInstance().getString("USER_ID", ""),
                        storeId,
                        productID,
                        productVariantID,
                        productPrice,
                        selectedAddress,
                        noOfItems,
                        paymentType,
                        totalAmount,
                        planId,
                        day,
                        tenure,
                        startDate,
                        timeStamp,
                        caheNode
        );

        call.enqueue(new EcommerceResponseCallback(this, 17));
    }

    public final void requestMultipleSubscriptionPayment(String storeId,
                                                         String productID,
                                                         String productVariantID,
                                                         String productPrice,
                                                         String selectedAddress,
                                                         String noOfItems,
                                                         String paymentType,
                                                         String totalAmount,
                                                         String planId,
                                                         String day,
                                                         String tenure,
                                                         String startDate,
                                                         String timeStamp,
                                                         String caheNode) {

        System.out.println("USER ID : "+AppPreferences.getInstance().getString("USER_ID",""));
        System.out.println("TENURE UNIT : "+tenure);

        // Sends exactly the same fields as the ps-multiple method; only the endpoint and the tag
        // 13, versus 17, differ.
        Call call = ecommerceApi.multipleSubscriptionOrderPayment(AppConstants.selectedValue,
                "application/x-www-form-urlencoded",
                AppPreferences.getInstance().getString("USER_ID", ""),
                storeId,
                productID,
                productVariantID,
                productPrice,
                selectedAddress,
                noOfItems,
                paymentType,
                totalAmount,
                planId,
                day,
                tenure,
                startDate,
                timeStamp,
                caheNode
        );

        call.enqueue(new EcommerceResponseCallback(this, 13));
    }

    public final void addToCart(String productId, String productVariantId, String noOfItems, String cartId) {

        // cartId is the last parameter of this method but goes right after the user id here,
        // matching addUpdateProductCart's field order. noOfItems fills Quantity.
        Call addToCart = ecommerceApi.addUpdateProductCart(
                AppConstants.selectedValue,
                "application/x-www-form-urlencoded",
                AppPreferences.getInstance().getString("USER_ID", ""),
                cartId,
                productId,
                productVariantId,
                noOfItems);

        addToCart.enqueue(new EcommerceResponseCallback(this, 23));
    }

    public final void addAddress(String customerUserId, String addressId, String buildingName, String roadName,
                                 String locality, String city, String pincode, String state, String country,
                                 String contactName, String contactMobileNo, String addressType) {

        // Uses the caller's customerUserId, not the stored USER_ID, so the caller decides which
        // user the address belongs to.
        Call call = ecommerceApi.addAddress(
                AppConstants.selectedValue,
                "application/x-www-form-urlencoded",
                customerUserId, addressId, buildingName, roadName, locality, city, pincode, state, country,
                contactName, contactMobileNo, addressType);

        call.enqueue(new EcommerceResponseCallback(this, 0));
    }

    public final void sendPaymentStatus(String transactionId, String paymentStatus, String paymentId, String orderId,
                                        String addressId, String couponCodeId, String paidAmount, String storeId,
                                        String slotId, String slotDate, String slotDay, String isCouponValid,
                                        String couponCode, String extraCharges, String packagingCharges,
                                        String deliveryCharges, String gstAmount, String discountedAmount,
                                        String slotStartTime, String slotEndTime, String timeStamp) {

        // Arguments are reordered to fit the interface. addressId leads and transactionId follows.
        // paymentId is sent as RazorPayId, and slotStartTime and slotEndTime move up to follow
        // slotDay.
        Call call = ecommerceApi.sendPaymentStatus(
                AppConstants.selectedValue,
                "application/x-www-form-urlencoded",
                AppPreferences.getInstance().getString("USER_ID", ""),
                addressId, transactionId, paymentStatus, paymentId, orderId, couponCodeId, paidAmount, storeId,
                slotId, slotDate, slotDay, slotStartTime, slotEndTime, isCouponValid, couponCode, extraCharges,
                packagingCharges, deliveryCharges, gstAmount, discountedAmount, timeStamp);

        call.enqueue(new EcommerceResponseCallback(this, 4));
    }

    public final void subscriptionMakePayment(String orderId, String transactionId, String paymentId, String paymentStatus) {

        // paymentId fills RazorPayId and paymentStatus fills PaymentStatus, after the order and
        // transaction ids.
        Call call = ecommerceApi.subscriptionMakePayment(
                AppConstants.selectedValue,
                "application/x-www-form-urlencoded",
                AppPreferences.getInstance().getString("USER_ID", ""),
                orderId, transactionId, paymentId, paymentStatus);

        call.enqueue(new EcommerceResponseCallback(this, 14));
    }

    /**
     * Asks the screen to load its data again.
     */
    public final void refresh() {
        // No request is sent; only onRequestFinished is invoked, synchronously. If setCallback was
        // never called, this throws NullPointerException.
        callback.onRequestFinished();
    }
}
