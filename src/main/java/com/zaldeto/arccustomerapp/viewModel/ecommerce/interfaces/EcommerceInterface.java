/*
 * Declares the app's ecommerce HTTP API for Retrofit. Each method describes one form-encoded POST
 * to a relative path under ecommerce/, which is resolved against the base URL of whichever
 * Retrofit instance builds the proxy. Every method takes the Authorization value and the
 * Content-Type as its first two headers, then its form fields, and returns an unexecuted Call of
 * the shared BaseResponseDO envelope. Callers such as EcommerceRepository fill these arguments by
 * position and then enqueue the call; nothing goes over the network before execute or enqueue
 * runs. The methods cover products, carts, addresses, orders, subscriptions, stores and payment
 * confirmation, and they share no state.
 */
package com.zaldeto.arccustomerapp.viewModel.ecommerce.interfaces;

import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface EcommerceInterface {

    @FormUrlEncoded
    @POST("ecommerce/raise-order-dispute/")
    Call<BaseResponseDO> skipModifyOrder(
            @Header("Authorization") String selectedValue,
            @Header("Content-Type") String contentTypeHeader,
            @Field("CustomerUserId") String customerUserId,
            @Field("OrderId") String orderId,
            @Field("ProductId") String productId,
            @Field("ProductVariantId") String productVariantId,
            @Field("DisputeText") String disputeText,
            @Field("DisputeType") String disputeType,
            @Field("TimeStamp") String timeStamp,
            @Field("SkipDate") String skipDate,
            @Field("SkipDay") String skipDay);

    /**
     * PageNo is an int, so it is always present in the body. Any String filter passed as null is
     * omitted from the form. One path serves category browsing, search, size, colour, price range
     * and coupon filtering.
     */
    @FormUrlEncoded
    @POST("ecommerce/product-list/")
    Call<BaseResponseDO> productList(
            @Header("Authorization") String selectedValue,
            @Header("Content-Type") String contentTypeHeader,
            @Field("CustomerUserId") String customerUserId,
            @Field("StoreId") String storeId,
            @Field("ProductCategoryId") String productCategoryId,
            @Field("ProductSearch") String productSearch,
            @Field("PageNo") int pageNo,
            @Field("PinCode") String pinCode,
            @Field("SizeId") String sizeId,
            @Field("ColorId") String colorId,
            @Field("MinPrice") String minPrice,
            @Field("MaxPrice") String maxPrice,
            @Field("CouponCode") String couponCode);

    /**
     * The cart entry, product, variant and quantity all travel as strings. CartId sits before
     * ProductId here, so a caller passing arguments by position must follow this order.
     */
    @FormUrlEncoded
    @POST("ecommerce/add-cart/")
    Call<BaseResponseDO> addUpdateProductCart(
            @Header("Authorization") String selectedValue,
            @Header("Content-Type") String contentTypeHeader,
            @Field("CustomerUserId") String customerUserId,
            @Field("CartId") String cartId,
            @Field("ProductId") String productId,
            @Field("ProductVariantId") String productVariantId,
            @Field("Quantity") String quantity);


    /**
     * Identifies the cart entry to remove only by CartId, sent together with the user id.
     */
    @FormUrlEncoded
    @POST("ecommerce/delete-cart/")
    Call<BaseResponseDO> deleteCartProduct(
            @Header("Authorization") String selectedValue,
            @Header("Content-Type") String contentTypeHeader,
            @Field("CustomerUserId") String customerUserId,
            @Field("CartId") String cartId);

    /**
     * SkipDays is an int and is always sent. The start date, end date and timestamp are plain
     * strings, so the caller must format them the way the server parses them.
     */
    @FormUrlEncoded
    @POST("ecommerce/reschedule-delivery-dates/")
    Call<BaseResponseDO> rescheduleOrders(@Header("Authorization") String selectedValue,
                                          @Header("Content-Type") String contentTypeHeader,
                                          @Field("CustomerUserId") String customerUserId,
                                          @Field("SkipStartDate") String skipStartDate,
                                          @Field("SkipDays") int skipDays,
                                          @Field("SkipEndDate") String skipEndDate,
                                          @Field("TimeStamp") String timeStamp);

    /**
     * The variant key here is spelled ProductVarientId, while the pincode check below uses
     * ProductVariantId. Changing either spelling changes the key the server receives.
     */
    @FormUrlEncoded
    @POST("ecommerce/product-details/")
    Call<BaseResponseDO> productDetail(
            @Header("Authorization") String selectedValue,
            @Header("Content-Type") String contentTypeHeader,
            @Field("CustomerUserId") String customerUserId,
            @Field("StoreId") String storeId,
            @Field("ProductId") String productId,
            @Field("ProductVarientId") String productVarientId,
            @Field("PinCode") String pinCode);

    /**
     * Sends the same identifying fields as productDetail, with the pincode supplied by the caller,
     * to the verification path.
     */
    @FormUrlEncoded
    @POST("ecommerce/product-pincode-verification/")
    Call<BaseResponseDO> productPincodeVerification(
            @Header("Authorization") String selectedValue,
            @Header("Content-Type") String contentTypeHeader,
            @Field("CustomerUserId") String customerUserId,
            @Field("StoreId") String storeId,
            @Field("ProductId") String productId,
            @Field("ProductVariantId") String productVariantId,
            @Field("PinCode") String pinCode);

    /**
     * Arguments bind by position. After DeliveryStatus and PaymentType, the parameter named
     * fromDate is sent as OrderDate and toDate as TimeStamp. A caller must pass values in exactly
     * this declared order.
     */
    @FormUrlEncoded
    @POST("ecommerce/order-history-list/")
    Call<BaseResponseDO> orderHistoryList(
            @Header("Authorization") String selectedValue,
            @Header("Content-Type") String contentTypeHeader,
            @Field("CustomerUserId") String customerUserId,
            @Field("ProductSearch") String productSearch,
            @Field("PageNo") int pageNo,
            @Field("DeliveryStatus") String deliveryStatus,
            @Field("PaymentType") String paymentType,
            @Field("OrderDate") String fromDate,
            @Field("TimeStamp") String toDate,
            @Field("StoreId") String storeId,
            @Field("SlotDate") String slotDate);

    /**
     * Sends the user's coupon code, pincode, timestamp and cart note with the cart-list request;
     * any of these strings left null is dropped from the body.
     */
    @FormUrlEncoded
    @POST("ecommerce/cart-list/")
    Call<BaseResponseDO> CartList(
            @Header("Authorization") String selectedValue,
            @Header("Content-Type") String contentTypeHeader,
            @Field("CustomerUserId") String customerUserId,
            @Field("CouponCode") String couponCode,
            @Field("PinCode") String pinCode,
            @Field("TimeStamp") String timeStamp,
            @Field("CartNote") String cartNote);

    /**
     * Identifies the cart by the user id alone; no cart or product id is sent.
     */
    @FormUrlEncoded
    @POST("ecommerce/clear-cart/")
    Call<BaseResponseDO> clearCart(
            @Header("Authorization") String selectedValue,
            @Header("Content-Type") String contentTypeHeader,
            @Field("CustomerUserId") String customerUserId);

    /**
     * The only form field is the user id.
     */
    @FormUrlEncoded
    @POST("ecommerce/address-list/")
    Call<BaseResponseDO> addressList(
            @Header("Authorization") String selectedValue,
            @Header("Content-Type") String contentTypeHeader,
            @Field("CustomerUserId") String customerUserId);

    /**
     * Every amount is sent as a string, including paid amount, extra, packaging and delivery
     * charges, GST and discount, so number formatting such as decimal places is left to the
     * caller. IsCouponValid is likewise a string flag. The parameter aadressId fills the AddressId
     * key.
     */
    @FormUrlEncoded
    @POST("ecommerce/order-payment/")
    Call<BaseResponseDO> orderPayment(
            @Header("Authorization") String selectedValue,
            @Header("Content-Type") String contentTypeHeader,
            @Field("CustomerUserId") String customerUserId,
            @Field("AddressId") String aadressId,
            @Field("PaymentType") String paymentType,
            @Field("CouponCodeId") String couponCodeId,
            @Field("PaidAmount") String paidAmount,
            @Field("StoreId") String storeId,
            @Field("SlotId") String slotId,
            @Field("SlotDate") String slotDate,
            @Field("SlotDay") String slotDay,
            @Field("SlotStartTime") String slotStartTime,
            @Field("SlotEndTime") String slotEndTime,
            @Field("IsCouponValid") String isCouponValid,
            @Field("CouponCode") String couponCode,
            @Field("ExtraCharges") String extraCharges,
            @Field("PackagingCharges") String packagingCharges,
            @Field("DeliveryCharges") String deliveryCharges,
            @Field("GstAmount") String gstAmount,
            @Field("DiscountedAmount") String discountedAmount,
            @Field("TimeStamp") String timeStamp,
            @Field("CartNote") String cartNote);

    /**
     * The postal-code key is Pincode here, in a different case from the PinCode used by product
     * and cart requests. The aadressId parameter fills AddressId and cCountry fills Country.
     */
    @FormUrlEncoded
    @POST("ecommerce/add-address/")
    Call<BaseResponseDO> addAddress(
            @Header("Authorization") String selectedValue,
            @Header("Content-Type") String contentTypeHeader,
            @Field("CustomerUserId") String customerUserId,
            @Field("AddressId") String aadressId,
            @Field("BuildingName") String buildingName,
            @Field("RoadName") String roadName,
            @Field("Locality") String locality,
            @Field("City") String city,
            @Field("Pincode") String pincode,
            @Field("State") String state,
            @Field("Country") String cCountry,
            @Field("ContactName") String contactName,
            @Field("ContactMobileNo") String contactMobileNo,
            @Field("AddressType") String addressType);

    /**
     * Only the address id is sent; unlike most methods, no CustomerUserId field goes with it.
     */
    @FormUrlEncoded
    @POST("ecommerce/delete-address/")
    Call<BaseResponseDO> deleteAddress(
            @Header("Authorization") String selectedValue,
            @Header("Content-Type") String contentTypeHeader,
            @Field("AddressId") String aadressId);

    /**
     * The planId argument fills SlotId, day fills SlotDay, noOfItems fills Quantity, totalAmount
     * fills TotalPrice and caheNode fills Note. Every value travels as a string.
     */
    @FormUrlEncoded
    @POST("ecommerce/subscription-order-payment/")
    Call<BaseResponseDO> subscriptionOrderPayment(
            @Header("Authorization") String selectedValue,
            @Header("Content-Type") String contentTypeHeader,
            @Field("CustomerUserId") String customerUserId,
            @Field("StoreId") String storeId,
            @Field("ProductId") String productId,
            @Field("ProductVariantId") String productVariantId,
            @Field("AddressId") String addressId,
            @Field("Quantity") String noOfItems,
            @Field("PaymentType") String paymentType,
            @Field("TotalPrice") String totalAmount,
            @Field("SlotId") String planId,
            @Field("SlotDay") String day,
            @Field("Tenure") String tenure,
            @Field("StartDate") String startDate,
            @Field("TimeStamp") String timeStamp,
            @Field("Note") String caheNode);

    /**
     * Carries the same fields as subscriptionOrderPayment plus ProductPrice, and sends them to the
     * ps-multiple subscription path.
     */
    @FormUrlEncoded
    @POST("ecommerce/ps-multiple-subscription-order-payment/")
    Call<BaseResponseDO> psMultipleSubscriptionOrderPayment(
            @Header("Authorization") String selectedValue,
            @Header("Content-Type") String contentTypeHeader,
            @Field("CustomerUserId") String customerUserId,
            @Field("StoreId") String storeId,
            @Field("ProductId") String productId,
            @Field("ProductVariantId") String productVariantId,
            @Field("ProductPrice") String productPrice,
            @Field("AddressId") String addressId,
            @Field("Quantity") String noOfItems,
            @Field("PaymentType") String paymentType,
            @Field("TotalPrice") String totalAmount,
            @Field("SlotId") String planId,
            @Field("SlotDay") String day,
            @Field("Tenure") String tenure,
            @Field("StartDate") String startDate,
            @Field("TimeStamp") String timeStamp,
            @Field("Note") String caheNode);

    /**
     * Has exactly the same fields as psMultipleSubscriptionOrderPayment; only the path differs.
     * Swapping one method for the other changes the endpoint and nothing else in the request.
     */
    @FormUrlEncoded
    @POST("ecommerce/multiple-subscription-order-payment/")
    Call<BaseResponseDO> multipleSubscriptionOrderPayment(
            @Header("Authorization") String selectedValue,
            @Header("Content-Type") String contentTypeHeader,
            @Field("CustomerUserId") String customerUserId,
            @Field("StoreId") String storeId,
            @Field("ProductId") String productId,
            @Field("ProductVariantId") String productVariantId,
            @Field("ProductPrice") String productPrice,
            @Field("AddressId") String addressId,
            @Field("Quantity") String noOfItems,
            @Field("PaymentType") String paymentType,
            @Field("TotalPrice") String totalAmount,
            @Field("SlotId") String planId,
            @Field("SlotDay") String day,
            @Field("Tenure") String tenure,
            @Field("StartDate") String startDate,
            @Field("TimeStamp") String timeStamp,
            @Field("Note") String caheNode);

    /**
     * The protein, carbs, fat, type, slot, serve type and food price values are all strings. The
     * store key here is StoreID, in a different case from the StoreId that other methods send.
     */
    @FormUrlEncoded
    @POST("ecommerce/create-dynamic-product-with-data-and-coupon-and-multiple-slots/")
    Call<BaseResponseDO> customizedMealData(
            @Header("Authorization") String selectedValue,
            @Header("Content-Type") String contentTypeHeader,
            @Field("CustomerUserId") String customerUserId,
            @Field("Protein") String protein,
            @Field("Carbs") String carbs,
            @Field("Fat") String fat,
            @Field("Type") String type,
            @Field("Slot") String slot,
            @Field("ServeType") String serveType,
            @Field("FoodPrice") String foodPrice,
            @Field("StoreID") String storeID,
            @Field("CouponCode") String couponCode);

    /**
     * Requests the filter options for one store, identified by StoreId together with the user id.
     */
    @FormUrlEncoded
    @POST("ecommerce/filter-products/")
    Call<BaseResponseDO> productsFilter(
            @Header("Authorization") String selectedValue,
            @Header("Content-Type") String contentTypeHeader,
            @Field("CustomerUserId") String customerUserId,
            @Field("StoreId") String storeID);

    /**
     * Uses the ProductVarientId spelling, as productDetail does, and sends it alongside the coupon
     * code to be priced.
     */
    @FormUrlEncoded
    @POST("ecommerce/get-multiple-subscription-discount-price-with-coupon/")
    Call<BaseResponseDO> multiSubscriptionCoupon(
            @Header("Authorization") String selectedValue,
            @Header("Content-Type") String contentTypeHeader,
            @Field("CustomerUserId") String customerUserId,
            @Field("StoreId") String storeId,
            @Field("ProductId") String productId,
            @Field("ProductVarientId") String productVarientId,
            @Field("CouponCode") String couponCode);

    /**
     * Asks for the delivery slots of one store, given the user id and a caller-supplied timestamp.
     */
    @FormUrlEncoded
    @POST("ecommerce/subscription-delivery-slot/")
    Call<BaseResponseDO> subscriptionSlot(
            @Header("Authorization") String selectedValue,
            @Header("Content-Type") String contentTypeHeader,
            @Field("CustomerUserId") String customerUserId,
            @Field("StoreId") String storeId,
            @Field("TimeStamp") String timeStamp);

    /**
     * Records a gateway payment result. It sends the orderPayment fields without PaymentType and
     * CartNote, and adds TransactionId, PaymentStatus, RazorPayId and OrderId.
     */
    @FormUrlEncoded
    @POST("ecommerce/make-payment/")
    Call<BaseResponseDO> sendPaymentStatus(
            @Header("Authorization") String selectedValue,
            @Header("Content-Type") String contentTypeHeader,
            @Field("CustomerUserId") String customerUserId,
            @Field("AddressId") String aadressId,
            @Field("TransactionId") String transactionId,
            @Field("PaymentStatus") String paymentStatus,
            @Field("RazorPayId") String razorPayId,
            @Field("OrderId") String orderId,
            @Field("CouponCodeId") String couponCodeId,
            @Field("PaidAmount") String paidAmount,
            @Field("StoreId") String storeId,
            @Field("SlotId") String slotId,
            @Field("SlotDate") String slotDate,
            @Field("SlotDay") String slotDay,
            @Field("SlotStartTime") String slotStartTime,
            @Field("SlotEndTime") String slotEndTime,
            @Field("IsCouponValid") String isCouponValid,
            @Field("CouponCode") String couponCode,
            @Field("ExtraCharges") String extraCharges,
            @Field("PackagingCharges") String packagingCharges,
            @Field("DeliveryCharges") String deliveryCharges,
            @Field("GstAmount") String gstAmount,
            @Field("DiscountedAmount") String discountedAmount,
            @Field("TimeStamp") String timeStamp);

    /**
     * Matches sendPaymentStatus field for field, except that RazorPayId is replaced by PaytmResult
     * and PaytmAmount. The request goes to the Paytm payment path.
     */
    @FormUrlEncoded
    @POST("ecommerce/make-paytm-payment/")
    Call<BaseResponseDO> sendPaytmPaymentStatus(
            @Header("Authorization") String selectedValue,
            @Header("Content-Type") String contentTypeHeader,
            @Field("CustomerUserId") String customerUserId,
            @Field("AddressId") String aadressId,
            @Field("TransactionId") String transactionId,
            @Field("PaymentStatus") String paymentStatus,
            @Field("PaytmResult") String paytmResult,
            @Field("PaytmAmount") String paytmAmount,
            @Field("OrderId") String orderId,
            @Field("CouponCodeId") String couponCodeId,
            @Field("PaidAmount") String paidAmount,
            @Field("StoreId") String storeId,
            @Field("SlotId") String slotId,
            @Field("SlotDate") String slotDate,
            @Field("SlotDay") String slotDay,
            @Field("SlotStartTime") String slotStartTime,
            @Field("SlotEndTime") String slotEndTime,
            @Field("IsCouponValid") String isCouponValid,
            @Field("CouponCode") String couponCode,
            @Field("ExtraCharges") String extraCharges,
            @Field("PackagingCharges") String packagingCharges,
            @Field("DeliveryCharges") String deliveryCharges,
            @Field("GstAmount") String gstAmount,
            @Field("DiscountedAmount") String discountedAmount,
            @Field("TimeStamp") String timeStamp);

    /**
     * The only form field is the user id.
     */
    @FormUrlEncoded
    @POST("ecommerce/stores-list/")
    Call<BaseResponseDO> storeList(
            @Header("Authorization") String selectedValue,
            @Header("Content-Type") String contentTypeHeader,
            @Field("CustomerUserId") String customerUserId);

    /**
     * Asks for one store's details by StoreId.
     */
    @FormUrlEncoded
    @POST("ecommerce/store-details/")
    Call<BaseResponseDO> storeInfo(
            @Header("Authorization") String selectedValue,
            @Header("Content-Type") String contentTypeHeader,
            @Field("CustomerUserId") String customerUserId,
            @Field("StoreId") String storeId);

    /**
     * Category search is paged: PageNo is an int and is always sent, while a null SearchTerm is
     * left out of the body.
     */
    @FormUrlEncoded
    @POST("ecommerce/store-category/")
    Call<BaseResponseDO> categoryList(
            @Header("Authorization") String selectedValue,
            @Header("Content-Type") String contentTypeHeader,
            @Field("CustomerUserId") String customerUserId,
            @Field("StoreId") String storeId,
            @Field("SearchTerm") String searchTerm,
            @Field("PageNo") int pageNo);

    /**
     * Confirms a subscription payment. The id argument fills TransactionId, gatewayPayId fills
     * RazorPayId, savedOrderId fills OrderId and paid fills PaymentStatus.
     */
    @FormUrlEncoded
    @POST("ecommerce/subscription-make-payment/")
    Call<BaseResponseDO> subscriptionMakePayment(@Header("Authorization") String selectedValue,
                                                 @Header("Content-Type") String contentTypeHeader,
                                                 @Field("CustomerUserId") String customerUserId,
                                                 @Field("OrderId") String savedOrderId,
                                                 @Field("TransactionId") String id,
                                                 @Field("RazorPayId") String gatewayPayId,
                                                 @Field("PaymentStatus") String paid);
}
