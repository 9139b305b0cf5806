/*
 * Turns the outcome of one ecommerce Retrofit call into a call on the listener stored in the
 * repository's callback field. The integer id given at construction chooses which endpoint's
 * handling applies. onResponse casts the body to the BaseResponseDO envelope and checks that its
 * status is exactly "success". It then re-serializes the data part with Gson, parses it into the
 * model class for that id and passes the result on. A different status, or any exception along the
 * way, ends in onError2 with a label naming the request. onFailure maps the same id to the same
 * kind of label, both switches send unrecognised ids to the address-list handling, and some
 * branches also show toasts through the repository's static appContext.
 */
package com.zaldeto.arccustomerapp.viewModel.ecommerce.presenter;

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
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the raw Callback type, so response.body() is typed as Object and every branch casts
 * it to BaseResponseDO. If the converter ever produced another type, the ClassCastException is
 * caught by that branch's handler and reported through onError2 like any other failure.
 */
public final class EcommerceResponseCallback implements Callback {
    // Selects which ecommerce API call this callback handles.
    public final int apiId;
    /**
     * Repository whose callback field receives every success and error this class reports. It must
     * be non-null, because onFailure dereferences it outside any try block.
     */
    public final EcommerceRepository screen;

    /**
     * Retrofit calls this when no HTTP response was obtained, for example on a network or I/O
     * error, or after the call was cancelled. An HTTP error status such as 404 reaches onResponse
     * instead. The throwable itself is never inspected, so every failure for a given id produces
     * the same label.
     */
    @Override
    public final void onFailure(Call call, Throwable throwable) {
        // Each case reports one label and returns. Labels are not unique per id: 12 and 13 both
        // report "SubscriptionOrderPayment", and 4 and 5 both report "ecommerce/make-payment/". A
        // listener keyed on the label therefore cannot tell those requests apart.
        switch (this.apiId) {
            case 20:
                this.screen.callback.onError2("rescheduleOrders");
                return;
            case 24:
                this.screen.callback.onError2("DeleteCart");
                return;
            case 22:
                this.screen.callback.onError2("CartList");
                return;
            case 6:
                this.screen.callback.onError2("StoreInfo");
                return;
            case 7:
                this.screen.callback.onError2("StoreList");
                return;
            case 8:
                // Only ids 8 and 10 check cancellation. When the category list request was
                // cancelled, the failure is only logged and onError2 is skipped, so the listener
                // hears nothing. Any other failure of the same request is reported normally.
                if (call.isCanceled()) {
                    AppLogger.debug("Category List API Cancel");
                    return;
                } else {
                    this.screen.callback.onError2("CategoryList");
                    return;
                }
            case 10:
                // Same cancellation rule as id 8, applied to the product list request.
                if (call.isCanceled()) {
                    AppLogger.debug("Product List API Cancel");
                    return;
                } else {
                    this.screen.callback.onError2("ProductList");
                    return;
                }
            case 9:
                this.screen.callback.onError2("Products Filter");
                return;
            case 19:
                this.screen.callback.onError2("ProductDetail");
                return;
            case 11:
                this.screen.callback.onError2("Subscription_Slot");
                return;
            case 13:
                this.screen.callback.onError2("SubscriptionOrderPayment");
                return;
            case 12:
                this.screen.callback.onError2("SubscriptionOrderPayment");
                return;
            case 14:
                this.screen.callback.onError2("SubscriptionMakePayment");
                return;
            case 3:
                this.screen.callback.onError2("OrderPayment");
                return;
            case 4:
                this.screen.callback.onError2("ecommerce/make-payment/");
                return;
            case 5:
                // Id 5 additionally prints a marker to standard output, then reports the same
                // label as id 4.
                System.out.println("INSIDE EXCEPTION 009 : ");
                this.screen.callback.onError2("ecommerce/make-payment/");
                return;
            case 15:
                this.screen.callback.onError2("DeleteAddress");
                return;
            case 16:
                this.screen.callback.onError2("ecommerce/create-dynamic-product-with-data-and-coupon-and-multiple-slots/");
                return;
            case 17:
                this.screen.callback.onError2("ecommerce/ps-multiple-subscription-order-payment/");
                return;
            case 18:
                this.screen.callback.onError2("ecommerce/get-multiple-subscription-discount-price-with-coupon/");
                return;
            case 2:
                this.screen.callback.onError2("OrderHistoryList");
                return;
            case 1:
                this.screen.callback.onError2("DeleteAddress");
                return;
            case 0:
                this.screen.callback.onError2("ecommerce/add-address/");
                return;
            case 21:
                this.screen.callback.onError2("ProductPincodeVerification");
                return;
            case 25:
                this.screen.callback.onError2("ClearCart");
                return;
            case 23:
                this.screen.callback.onError2("AddUpdateCart");
                return;
            // Any id not listed above, for instance 26 or a negative value, is treated as the
            // address list request. onResponse uses the same fallback, so failures and responses
            // for an unknown id land on the same label.
            default:
                this.screen.callback.onError2("AddressList");
                return;
        }
    }

    /**
     * Retrofit calls this for any HTTP response, including error statuses, and for those body() is
     * null. A 500 reply therefore throws NullPointerException at the first body dereference, and
     * the catch reports onError2 with that id's label. Each branch ends in at most one listener
     * method call.
     */
    @Override
    public final void onResponse(Call call, Response response) {
        Gson gson;
        EcommerceRepository ecommerceRepository;
        BaseResponseDO baseResponseDO;
        // The cases are independent and each one returns, so their order has no effect. Ids 20 and
        // 22 to 25, plus the default, are handled by the private helpers below.
        switch (apiId) {
            case 2:
                try {
                    // The log line dereferences the body before the status check, so a null body
                    // fails here and lands in the catch.
                    AppLogger.debug("Order History List " + ((BaseResponseDO) response.body()).getData());
                    // The comparison is exact and case-sensitive: a status of "Success" or "ok"
                    // takes the error branch. A null status throws on equals and is caught, with
                    // the same result.
                    if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                        gson = new Gson();
                        Class<OrderHistoryListDO> cls = OrderHistoryListDO.class;
                        // The data part is written back to JSON text and parsed into the model
                        // class, turning whatever object data holds into the typed model. If data
                        // is null, toJson yields the text "null" and fromJson returns null, so
                        // onOrderHistory is called with null rather than with an error. A data
                        // shape Gson cannot map throws and becomes onError2.
                        OrderHistoryListDO orderHistoryListDO = (OrderHistoryListDO) gson.fromJson(gson.toJson(((BaseResponseDO) response.body()).getData()), cls);
                        ecommerceRepository = this.screen;
                        // The listener is read from the repository's callback field at the moment
                        // the response arrives. Replacing that field therefore redirects the
                        // results of calls still in flight.
                        ecommerceRepository.callback.onOrderHistory(orderHistoryListDO);
                        return;
                    } else {
                        ecommerceRepository = this.screen;
                        ecommerceRepository.callback.onError2("OrderHistoryList");
                        return;
                    }
                } catch (Exception e) {
                    ecommerceRepository = this.screen;
                    ecommerceRepository.callback.onError2("OrderHistoryList");
                    return;
                }
            // ProductListDO is also the target model for ids 16 and 18, which deliver it to
            // different listener methods.
            case 10:
                try {
                    AppLogger.debug("Product List " + ((BaseResponseDO) response.body()).getData());
                    // Parsing happens only after the status check, so an error response whose data
                    // has a different shape never reaches Gson.
                    if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                        gson = new Gson();
                        Class<ProductListDO> cls = ProductListDO.class;
                        ProductListDO productListDO = (ProductListDO) gson.fromJson(gson.toJson(((BaseResponseDO) response.body()).getData()), cls);
                        ecommerceRepository = this.screen;
                        ecommerceRepository.callback.onProductList(productListDO);
                        return;
                    } else {
                        ecommerceRepository = this.screen;
                        ecommerceRepository.callback.onError2("ProductList");
                        return;
                    }
                } catch (Exception e) {
                    ecommerceRepository = this.screen;
                    ecommerceRepository.callback.onError2("ProductList");
                    return;
                }
            case 19:
                try {
                    AppLogger.debug("Product Details " + ((BaseResponseDO) response.body()).getData());
                    if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                        gson = new Gson();
                        ProductDetailsDO productDetailsDO = (ProductDetailsDO) gson.fromJson(gson.toJson(((BaseResponseDO) response.body()).getData()), ProductDetailsDO.class);
                        ecommerceRepository = this.screen;
                        ecommerceRepository.callback.onProductDetails(productDetailsDO);
                        return;
                    } else {
                        ecommerceRepository = this.screen;
                        ecommerceRepository.callback.onError2("ProductDetail");
                        return;
                    }
                } catch (Exception e) {
                    ecommerceRepository = this.screen;
                    ecommerceRepository.callback.onError2("ProductDetail");
                    return;
                }
            case 8:
                try {
                    AppLogger.debug("Category List " + ((BaseResponseDO) response.body()).getData());
                    if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                        gson = new Gson();
                        Class<CategoryListDO> cls = CategoryListDO.class;
                        // Category data goes to onCategoryList. Together with id 10, this is the
                        // only request whose cancellation stays silent in onFailure.
                        CategoryListDO categoryListDO = (CategoryListDO) gson.fromJson(gson.toJson(((BaseResponseDO) response.body()).getData()), cls);
                        ecommerceRepository = this.screen;
                        ecommerceRepository.callback.onCategoryList(categoryListDO);
                        return;
                    } else {
                        ecommerceRepository = this.screen;
                        ecommerceRepository.callback.onError2("CategoryList");
                        return;
                    }
                } catch (Exception e) {
                    ecommerceRepository = this.screen;
                    ecommerceRepository.callback.onError2("CategoryList");
                    return;
                }
            // Delivers SubscriptionSlotDO to onSubscriptionSlots. The failure label uses an
            // underscore and matches the one onFailure reports for id 11.
            case 11:
                try {
                    AppLogger.debug("Subscription Slot " + ((BaseResponseDO) response.body()).getData());
                    if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                        gson = new Gson();
                        Class<SubscriptionSlotDO> cls = SubscriptionSlotDO.class;
                        SubscriptionSlotDO subscriptionSlotDO = (SubscriptionSlotDO) gson.fromJson(gson.toJson(((BaseResponseDO) response.body()).getData()), cls);
                        ecommerceRepository = this.screen;
                        ecommerceRepository.callback.onSubscriptionSlots(subscriptionSlotDO);
                        return;
                    } else {
                        ecommerceRepository = this.screen;
                        ecommerceRepository.callback.onError2("Subscription_Slot");
                        return;
                    }
                } catch (Exception e) {
                    ecommerceRepository = this.screen;
                    ecommerceRepository.callback.onError2("Subscription_Slot");
                    return;
                }
            case 12:
                try {
                    AppLogger.debug("Subscription Order Payment " + ((BaseResponseDO) response.body()).getData());
                    if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                        gson = new Gson();
                        Class<SubscriptionOrderPaymentDO> cls = SubscriptionOrderPaymentDO.class;
                        SubscriptionOrderPaymentDO order = (SubscriptionOrderPaymentDO) gson.fromJson(gson.toJson(((BaseResponseDO) response.body()).getData()), cls);
                        // Logging through toString runs before delivery. When data is null, the
                        // parsed object is null and this line throws NullPointerException, so the
                        // listener gets onError2("SubscriptionOrderPayment") instead of a null
                        // payment. Ids 3, 13, 14, 16 and 17 print their parsed object the same way
                        // and behave alike.
                        System.out.println("SUBSCRIPTION ORDER PAYMENT : " + order.toString());
                        ecommerceRepository = this.screen;
                        ecommerceRepository.callback.onSubscriptionOrderPayment(order);
                        return;
                    } else {
                        ecommerceRepository = this.screen;
                        ecommerceRepository.callback.onError2("SubscriptionOrderPayment");
                        return;
                    }
                } catch (Exception e) {
                    ecommerceRepository = this.screen;
                    ecommerceRepository.callback.onError2("SubscriptionOrderPayment");
                    return;
                }
            case 9:
                try {
                    AppLogger.debug("Products Filter " + ((BaseResponseDO) response.body()).getData());
                    if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                        gson = new Gson();
                        Class<ProductFilterDO> cls = ProductFilterDO.class;
                        ProductFilterDO productFilterDO = (ProductFilterDO) gson.fromJson(gson.toJson(((BaseResponseDO) response.body()).getData()), cls);
                        ecommerceRepository = this.screen;
                        ecommerceRepository.callback.onProductFilter(productFilterDO);
                        return;
                    } else {
                        ecommerceRepository = this.screen;
                        ecommerceRepository.callback.onError2("Products Filter");
                        return;
                    }
                } catch (Exception e) {
                    ecommerceRepository = this.screen;
                    ecommerceRepository.callback.onError2("Products Filter");
                    return;
                }
            case 7:
                try {
                    AppLogger.debug("Store List " + ((BaseResponseDO) response.body()).getData());
                    if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                        gson = new Gson();
                        Class<StoreListDO> cls = StoreListDO.class;
                        StoreListDO storeListDO = (StoreListDO) gson.fromJson(gson.toJson(((BaseResponseDO) response.body()).getData()), cls);
                        ecommerceRepository = this.screen;
                        ecommerceRepository.callback.onStoreList(storeListDO);
                        return;
                    } else {
                        ecommerceRepository = this.screen;
                        ecommerceRepository.callback.onError2("StoreList");
                        return;
                    }
                } catch (Exception e) {
                    ecommerceRepository = this.screen;
                    ecommerceRepository.callback.onError2("StoreList");
                    return;
                }
            // Id 17 parses SubscriptionOrderPaymentDO like 12 and 13, but delivers it to
            // onSubscriptionOrderPlaced.
            case 17:
                try {
                    AppLogger.debug("Subscription Order Payment " + ((BaseResponseDO) response.body()).getData());
                    if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                        gson = new Gson();
                        Class<SubscriptionOrderPaymentDO> cls = SubscriptionOrderPaymentDO.class;
                        SubscriptionOrderPaymentDO psMultipleSubscriptionOrderPaymentDO = (SubscriptionOrderPaymentDO) gson.fromJson(gson.toJson(((BaseResponseDO) response.body()).getData()), cls);
                        System.out.println("PS MULTIPLE SUBSCRIPTION ORDER PAYMENT : " + psMultipleSubscriptionOrderPaymentDO.toString());
                        ecommerceRepository = this.screen;
                        ecommerceRepository.callback.onSubscriptionOrderPlaced(psMultipleSubscriptionOrderPaymentDO);
                        return;
                    } else {
                        ecommerceRepository = this.screen;
                        ecommerceRepository.callback.onError2("ecommerce/ps-multiple-subscription-order-payment/");
                        return;
                    }
                } catch (Exception e) {
                    ecommerceRepository = this.screen;
                    ecommerceRepository.callback.onError2("ecommerce/ps-multiple-subscription-order-payment/");
                    return;
                }
            // Regular order payment delivers OrderPaymentDO, which is separate from the
            // SubscriptionOrderPaymentDO used by ids 12, 13 and 17.
            case 3:
                try {
                    AppLogger.debug("Order Payment " + ((BaseResponseDO) response.body()).getData());
                    if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                        gson = new Gson();
                        Class<OrderPaymentDO> cls = OrderPaymentDO.class;
                        OrderPaymentDO orderPaymentDO = (OrderPaymentDO) gson.fromJson(gson.toJson(((BaseResponseDO) response.body()).getData()), cls);
                        System.out.println("ECOMMERCE ORDER PAYMENT : " + orderPaymentDO.toString());
                        ecommerceRepository = this.screen;
                        ecommerceRepository.callback.onOrderPayment(orderPaymentDO);
                        return;
                    } else {
                        ecommerceRepository = this.screen;
                        ecommerceRepository.callback.onError2("OrderPayment");
                        return;
                    }
                } catch (Exception e) {
                    ecommerceRepository = this.screen;
                    ecommerceRepository.callback.onError2("OrderPayment");
                    return;
                }
            case 4:
                try {
                    // Ids 4 and 5 log the whole envelope via toString instead of just data. Both
                    // parse PaymentStatusDO, a model from the fitness-center memberships package,
                    // and deliver it to onPaymentStatus. They differ only in their log text and in
                    // the extra exception print of id 5.
                    AppLogger.debug("Payment Status " + ((BaseResponseDO) response.body()).toString());
                    if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                        gson = new Gson();
                        Class<PaymentStatusDO> cls = PaymentStatusDO.class;
                        PaymentStatusDO paymentStatusDO = (PaymentStatusDO) gson.fromJson(gson.toJson(((BaseResponseDO) response.body()).getData()), cls);
                        ecommerceRepository = this.screen;
                        ecommerceRepository.callback.onPaymentStatus(paymentStatusDO);
                        return;
                    } else {
                        ecommerceRepository = this.screen;
                        ecommerceRepository.callback.onError2("ecommerce/make-payment/");
                        return;
                    }
                } catch (Exception e) {
                    ecommerceRepository = this.screen;
                    ecommerceRepository.callback.onError2("ecommerce/make-payment/");
                    return;
                }
            case 5:
                try {
                    AppLogger.debug("Payment Status PAYTM : " + ((BaseResponseDO) response.body()).toString());
                    if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                        gson = new Gson();
                        Class<PaymentStatusDO> cls = PaymentStatusDO.class;
                        PaymentStatusDO paymentStatusDO = (PaymentStatusDO) gson.fromJson(gson.toJson(((BaseResponseDO) response.body()).getData()), cls);
                        ecommerceRepository = this.screen;
                        ecommerceRepository.callback.onPaymentStatus(paymentStatusDO);
                        return;
                    } else {
                        ecommerceRepository = this.screen;
                        ecommerceRepository.callback.onError2("ecommerce/make-payment/");
                        return;
                    }
                } catch (Exception e) {
                    // This is the only onResponse catch that writes the exception's message, and
                    // it writes it to standard output.
                    System.out.println("INSIDE EXCEPTION 005 : " + e.getLocalizedMessage());
                    ecommerceRepository = this.screen;
                    ecommerceRepository.callback.onError2("ecommerce/make-payment/");
                    return;
                }
            case 16:
                try {
                    // Logs the whole envelope, so a null body throws here and is caught before any
                    // parsing.
                    System.out.println("MY RESPONSE : " + ((BaseResponseDO) response.body()).toString());
                    if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                        gson = new Gson();
                        // The result goes to onFilteredProductList rather than onProductList, even
                        // though the model class is the same as id 10's.
                        ProductListDO customizedMealData = (ProductListDO) gson.fromJson(gson.toJson(((BaseResponseDO) response.body()).getData()), ProductListDO.class);
                        System.out.println("customizedMealData : " + customizedMealData.toString());
                        ecommerceRepository = this.screen;
                        ecommerceRepository.callback.onFilteredProductList(customizedMealData);
                        return;
                    } else {
                        ecommerceRepository = this.screen;
                        ecommerceRepository.callback.onError2("ecommerce/create-dynamic-product-with-data-and-coupon-and-multiple-slots/");
                        return;
                    }
                } catch (Exception e) {
                    ecommerceRepository = this.screen;
                    ecommerceRepository.callback.onError2("ecommerce/create-dynamic-product-with-data-and-coupon-and-multiple-slots/");
                    return;
                }
            // The multiple-subscription discount response is also parsed as ProductListDO, then
            // delivered to onProductSearchResults.
            case 18:
                try {
                    AppLogger.debug("Multi Subscription CouponCode " + ((BaseResponseDO) response.body()).getData());
                    if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                        gson = new Gson();
                        Class<ProductListDO> cls = ProductListDO.class;
                        ProductListDO productListDO = (ProductListDO) gson.fromJson(gson.toJson(((BaseResponseDO) response.body()).getData()), cls);
                        ecommerceRepository = this.screen;
                        ecommerceRepository.callback.onProductSearchResults(productListDO);
                        return;
                    } else {
                        ecommerceRepository = this.screen;
                        ecommerceRepository.callback.onError2("ecommerce/get-multiple-subscription-discount-price-with-coupon/");
                        return;
                    }
                } catch (Exception e) {
                    ecommerceRepository = this.screen;
                    ecommerceRepository.callback.onError2("ecommerce/get-multiple-subscription-discount-price-with-coupon/");
                    return;
                }
            case 13:
                try {
                    AppLogger.debug("Subscription Order Payment " + ((BaseResponseDO) response.body()).getData());
                    if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                        gson = new Gson();
                        Class<SubscriptionOrderPaymentDO> cls = SubscriptionOrderPaymentDO.class;
                        // Id 13 is handled exactly like id 12: it reaches
                        // onSubscriptionOrderPayment and uses the same error label. Only the
                        // printed tag differs.
                        SubscriptionOrderPaymentDO orderPaymentDO = (SubscriptionOrderPaymentDO) gson.fromJson(gson.toJson(((BaseResponseDO) response.body()).getData()), cls);
                        System.out.println("MULTIPLE SUBSCRIPTION ORDER PAYMENT : " + orderPaymentDO.toString());
                        ecommerceRepository = this.screen;
                        ecommerceRepository.callback.onSubscriptionOrderPayment(orderPaymentDO);
                        return;
                    } else {
                        ecommerceRepository = this.screen;
                        ecommerceRepository.callback.onError2("SubscriptionOrderPayment");
                        return;
                    }
                } catch (Exception e) {
                    ecommerceRepository = this.screen;
                    ecommerceRepository.callback.onError2("SubscriptionOrderPayment");
                    return;
                }
            case 14:
                try {
                    AppLogger.debug("Subscription Make Payment " + ((BaseResponseDO) response.body()).toString());
                    if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                        gson = new Gson();
                        Class<SubscriptionMakePaymentDO> cls = SubscriptionMakePaymentDO.class;
                        // Parses SubscriptionMakePaymentDO, a separate model from the
                        // PaymentStatusDO that ids 4 and 5 use for their payment results.
                        SubscriptionMakePaymentDO makePaymentDO = (SubscriptionMakePaymentDO) gson.fromJson(gson.toJson(((BaseResponseDO) response.body()).getData()), cls);
                        System.out.println("SUBSCRIPTION ORDER PAYMENT STATUS : " + makePaymentDO.toString());
                        ecommerceRepository = this.screen;
                        ecommerceRepository.callback.onSubscriptionMakePayment(makePaymentDO);
                        return;
                    } else {
                        ecommerceRepository = this.screen;
                        ecommerceRepository.callback.onError2("SubscriptionMakePayment");
                        return;
                    }
                } catch (Exception e) {
                    ecommerceRepository = this.screen;
                    ecommerceRepository.callback.onError2("SubscriptionMakePayment");
                    return;
                }
            case 21:
                try {
                    // A non-success status is reported as onError2 rather than as a negative
                    // verification result. onPincodeVerified therefore only ever receives the
                    // parsed ProductPincodeVerification from a "success" envelope, or null when
                    // data is null.
                    AppLogger.debug("Product Verfication " + ((BaseResponseDO) response.body()).getData());
                    if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                        gson = new Gson();
                        Class<ProductPincodeVerification> cls = ProductPincodeVerification.class;
                        ProductPincodeVerification productPincodeVerification = (ProductPincodeVerification) gson.fromJson(gson.toJson(((BaseResponseDO) response.body()).getData()), cls);
                        ecommerceRepository = this.screen;
                        ecommerceRepository.callback.onPincodeVerified(productPincodeVerification);
                        return;
                    } else {
                        ecommerceRepository = this.screen;
                        ecommerceRepository.callback.onError2("ProductPincodeVerification");
                        return;
                    }
                } catch (Exception e) {
                    ecommerceRepository = this.screen;
                    ecommerceRepository.callback.onError2("ProductPincodeVerification");
                    return;
                }
            case 6:
                try {
                    AppLogger.debug("Store Info " + ((BaseResponseDO) response.body()).toString());
                    if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                        gson = new Gson();
                        Class<StoreInfoDO> cls = StoreInfoDO.class;
                        // Store info logs the whole envelope, then parses StoreInfoDO from data
                        // for onStoreInfo.
                        StoreInfoDO storeInfoDO = (StoreInfoDO) gson.fromJson(gson.toJson(((BaseResponseDO) response.body()).getData()), cls);
                        ecommerceRepository = this.screen;
                        ecommerceRepository.callback.onStoreInfo(storeInfoDO);
                        return;
                    } else {
                        ecommerceRepository = this.screen;
                        ecommerceRepository.callback.onError2("StoreInfo");
                        return;
                    }
                } catch (Exception e) {
                    ecommerceRepository = this.screen;
                    ecommerceRepository.callback.onError2("StoreInfo");
                    return;
                }
            case 1:
                try {
                    AppLogger.debug("Delete Address " + ((BaseResponseDO) response.body()).getData());
                    if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                        gson = new Gson();
                        baseResponseDO = (BaseResponseDO) gson.fromJson(gson.toJson(response.body()), BaseResponseDO.class);
                        ecommerceRepository = this.screen;
                        // onAddressDeleted takes no argument, so the listener only learns that the
                        // deletion succeeded.
                        ecommerceRepository.callback.onAddressDeleted();
                        return;
                    } else {
                        ecommerceRepository = this.screen;
                        ecommerceRepository.callback.onError2("DeleteAddress");
                        return;
                    }
                } catch (Exception e) {
                    ecommerceRepository = this.screen;
                    ecommerceRepository.callback.onError2("DeleteAddress");
                    return;
                }
            // Id 15 passes the whole envelope to onSimpleResponse so the listener can read its
            // message and data.
            case 15:
                try {
                    AppLogger.debug("skip modify order " + ((BaseResponseDO) response.body()).getData());
                    if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                        gson = new Gson();
                        // The entire body, including status and message and not only data, is
                        // round-tripped through Gson into a new BaseResponseDO for the listener.
                        baseResponseDO = (BaseResponseDO) gson.fromJson(gson.toJson(response.body()), BaseResponseDO.class);
                        ecommerceRepository = this.screen;
                        ecommerceRepository.callback.onSimpleResponse(baseResponseDO);
                        return;
                    } else {
                        // A non-success status here shows the server's message as an error toast
                        // through the repository's static appContext, then reports the error.
                        AppUiUtils.showErrorToast(EcommerceRepository.appContext, ((BaseResponseDO) response.body()).getMessage());
                        AppLogger.debug("skip modify order " + response.toString() + " API FAILED ");
                        ecommerceRepository = this.screen;
                        ecommerceRepository.callback.onError2("ecommerce/raise-order-dispute/");
                        return;
                    }
                } catch (Exception e) {
                    // The null check keeps the catch itself from throwing. When the exception came
                    // from a null body, dereferencing it again here would raise a second
                    // NullPointerException that nothing catches.
                    AppLogger.debug("skip modify order "
                            + (response.body() != null ? ((BaseResponseDO) response.body()).getData() : null)
                            + "  " + e.toString());
                    ecommerceRepository = this.screen;
                    ecommerceRepository.callback.onError2("ecommerce/raise-order-dispute/");
                    return;
                }
            case 0:
                try {
                    AppLogger.debug("Add Address " + ((BaseResponseDO) response.body()).getData());
                    if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                        gson = new Gson();
                        baseResponseDO = (BaseResponseDO) gson.fromJson(gson.toJson(response.body()), BaseResponseDO.class);
                        ecommerceRepository = this.screen;
                        ecommerceRepository.callback.onCartCleared();
                        return;
                    } else {
                        ecommerceRepository = this.screen;
                        ecommerceRepository.callback.onError2("ecommerce/add-address/");
                        return;
                    }
                } catch (Exception e) {
                    ecommerceRepository = this.screen;
                    ecommerceRepository.callback.onError2("ecommerce/add-address/");
                    return;
                }
            // These ids delegate to helpers that contain their own try/catch, so onResponse only
            // needs to return afterwards.
            case 20:
                handleRescheduleResponse(response);
                return;
            case 23:
                handleAddUpdateCartResponse(response);
                return;
            case 22:
                handleCartListResponse(response);
                return;
            case 24:
                handleDeleteCartResponse(response);
                return;
            case 25:
                handleClearCartResponse(response);
                return;
            // Same unlisted-id fallback as in onFailure.
            default:
                handleAddressListResponse(response);
                return;
        }
    }

    /**
     * On success no listener method is called; the only feedback is a short info toast carrying
     * the server message. On a non-success status it toasts and logs the message and reports
     * onError2("rescheduleOrders").
     */
    private void handleRescheduleResponse(Response response) {
        try {
            AppLogger.debug("Reschedule Details " + ((BaseResponseDO) response.body()).getData());
            if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                new Gson().toJson(((BaseResponseDO) response.body()).getData());
                AppUiUtils.showShortInfoToast(EcommerceRepository.appContext, ((BaseResponseDO) response.body()).getMessage());
            } else {
                AppUiUtils.showErrorToast(EcommerceRepository.appContext, ((BaseResponseDO) response.body()).getMessage());
                AppLogger.debug("Reschedule Details Failed " + ((BaseResponseDO) response.body()).getMessage());
                this.screen.callback.onError2("rescheduleOrders");
            }
        } catch (Exception e) {
            // Any exception, such as a null body, shows a fixed text instead of a server message,
            // because the body may not be readable.
            AppUiUtils.showErrorToast(EcommerceRepository.appContext, "SOME ERROR OCCURRED WHILE FETCHING DETAILS");
            // Uses the same guarded body access as the id 15 catch, so the logging cannot throw a
            // second time.
            AppLogger.debug("Reschedule Details All Fail"
                    + (response.body() != null ? ((BaseResponseDO) response.body()).getData() : null));
            this.screen.callback.onError2("rescheduleOrders");
        }
    }

    /**
     * Status mismatches and exceptions both report "CartList", the same label onFailure uses for
     * id 22, so the listener sees one label for every cart-list failure.
     */
    private void handleCartListResponse(Response response) {
        try {
            AppLogger.debug("Cart List " + ((BaseResponseDO) response.body()).getData());
            if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                Gson gson = new Gson();
                CartListDO cartListDO = (CartListDO) gson.fromJson(gson.toJson(((BaseResponseDO) response.body()).getData()), CartListDO.class);
                this.screen.callback.onCartList(cartListDO);
            } else {
                this.screen.callback.onError2("CartList");
            }
        } catch (Exception e) {
            this.screen.callback.onError2("CartList");
        }
    }

    /**
     * Add or update cart delivers the whole envelope to onActionResponse. On a non-success status the
     * server's message is toasted before the error callback.
     */
    private void handleAddUpdateCartResponse(Response response) {
        try {
            // Concatenating a null body yields the text "null" rather than throwing. A missing
            // body therefore first fails at the status check on the next line, with the same
            // onError2 outcome.
            AppLogger.debug("Add & Update Cart " + response.body());
            if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                Gson gson = new Gson();
                BaseResponseDO baseResponseDO = (BaseResponseDO) gson.fromJson(gson.toJson(response.body()), BaseResponseDO.class);
                this.screen.callback.onActionResponse(baseResponseDO);
            } else {
                AppUiUtils.showErrorToast(EcommerceRepository.appContext, ((BaseResponseDO) response.body()).getMessage());
                this.screen.callback.onError2("AddUpdateCart");
            }
        } catch (Exception e) {
            this.screen.callback.onError2("AddUpdateCart");
        }
    }

    /**
     * Delete cart success re-parses the envelope but only calls onRequestStarted, with no
     * argument.
     */
    private void handleDeleteCartResponse(Response response) {
        try {
            AppLogger.debug("Delete Cart Product " + ((BaseResponseDO) response.body()).getData());
            if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                Gson gson = new Gson();
                BaseResponseDO baseResponseDO = (BaseResponseDO) gson.fromJson(gson.toJson(response.body()), BaseResponseDO.class);
                this.screen.callback.onRequestStarted();
            } else {
                this.screen.callback.onError2("DeleteCart");
            }
        } catch (Exception e) {
            this.screen.callback.onError2("DeleteCart");
        }
    }

    /**
     * Clear cart success re-parses the envelope but only calls onRequestFinished, with no argument.
     */
    private void handleClearCartResponse(Response response) {
        try {
            // As with add/update, this log survives a null body, and the failure surfaces at the
            // status check instead.
            AppLogger.debug("Clear Cart " + response.body());
            if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                Gson gson = new Gson();
                BaseResponseDO baseResponseDO = (BaseResponseDO) gson.fromJson(gson.toJson(response.body()), BaseResponseDO.class);
                this.screen.callback.onRequestFinished();
            } else {
                this.screen.callback.onError2("ClearCart");
            }
        } catch (Exception e) {
            this.screen.callback.onError2("ClearCart");
        }
    }

    /**
     * Handles every id not matched above. AddressListDO parsed from data goes to onAddressList;
     * otherwise "AddressList" is reported.
     */
    private void handleAddressListResponse(Response response) {
        try {
            AppLogger.debug("Address List " + ((BaseResponseDO) response.body()).getData());
            if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                Gson gson = new Gson();
                AddressListDO addressListDO = (AddressListDO) gson.fromJson(gson.toJson(((BaseResponseDO) response.body()).getData()), AddressListDO.class);
                this.screen.callback.onAddressList(addressListDO);
            } else {
                this.screen.callback.onError2("AddressList");
            }
        } catch (Exception e) {
            this.screen.callback.onError2("AddressList");
        }
    }

    /**
     * Stores the id without validation: any int is accepted, and unknown values take the
     * address-list paths in both callbacks. Both fields are final, so an instance stays bound to
     * one endpoint and one repository.
     */
    public EcommerceResponseCallback(EcommerceRepository repository, int apiId) {
        this.apiId = apiId;
        this.screen = repository;
    }
}
