/*
 * Declares the listener for ecommerce results. It has lifecycle hooks for a request starting and
 * finishing, a plain-string error hook, and one method per typed result object.
 * EcommerceRepository holds one instance, attached through setCallback, and its refresh calls
 * onRequestFinished directly.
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

public interface EcommerceCallback {

    /**
     * Both of the first two methods take the raw BaseResponseDO envelope, so an implementer tells
     * them apart only by which one is invoked.
     */
    void onSimpleResponse(BaseResponseDO responseDO);

    void onActionResponse(BaseResponseDO responseDO);

    void onAddressList(AddressListDO addressListDO);

    void onRequestStarted();

    /**
     * The error arrives as plain text with no status code or exception attached.
     */
    void onError2(String error);

    /**
     * This method, onFilteredProductList and onProductSearchResults all take ProductListDO, so the
     * method invoked is the only sign of which list the data belongs to.
     */
    void onProductList(ProductListDO productListDO);

    void onCartList(CartListDO cartListDO);

    void onPincodeVerified(ProductPincodeVerification productPincodeVerification);

    void onProductDetails(ProductDetailsDO productDetailsDO);

    void onOrderHistory(OrderHistoryListDO orderHistoryListDO);

    void onProductFilter(ProductFilterDO productFilterDO);

    void onStoreList(StoreListDO storeListDO);

    void onFilteredProductList(ProductListDO productListDO);

    void onProductSearchResults(ProductListDO productListDO);

    void onRequestFinished();

    void onCategoryList(CategoryListDO categoryListDO);

    void onSubscriptionSlots(SubscriptionSlotDO subscriptionSlotDO);

    void onOrderPayment(OrderPaymentDO orderPaymentDO);

    /**
     * Takes no argument; like onAddressDeleted, it only signals that the action completed.
     */
    void onCartCleared();

    void onSubscriptionOrderPayment(SubscriptionOrderPaymentDO subscriptionOrderPaymentDO);

    void onSubscriptionOrderPlaced(SubscriptionOrderPaymentDO subscriptionOrderPaymentDO);

    void onStoreInfo(StoreInfoDO storeInfoDO);

    /**
     * The payment status type comes from the fitness-center model package, not the ecommerce
     * package.
     */
    void onPaymentStatus(PaymentStatusDO paymentStatusDO);

    void onAddressDeleted();

    void onSubscriptionMakePayment(SubscriptionMakePaymentDO subscriptionMakePayment);
}
