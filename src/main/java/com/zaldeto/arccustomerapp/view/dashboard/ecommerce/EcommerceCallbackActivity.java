/*
 * Gives every EcommerceCallback method an empty body, so a store screen overrides only the answers
 * it cares about and the rest are dropped silently. The screens shown here call the API themselves
 * with this activity set as the repository's callback. They then override the matching result
 * method together with onError2. Because the error and finish hooks do nothing by default, a
 * subclass that shows a wait dialog before a request has to hide it in its own overrides.
 */
package com.zaldeto.arccustomerapp.view.dashboard.ecommerce;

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
import com.zaldeto.arccustomerapp.viewModel.ecommerce.presenter.EcommerceCallback;

/** A store screen that reacts to some of EcommerceRepository's answers; the others are ignored. */
public abstract class EcommerceCallbackActivity extends AppCompatActivity implements EcommerceCallback {
    public void onSimpleResponse(BaseResponseDO responseDO) {
    }

    public void onActionResponse(BaseResponseDO responseDO) {
    }

    public void onAddressList(AddressListDO addressListDO) {
    }

    public void onRequestStarted() {
    }

    /**
     * A failure message for any request lands here and is discarded unless overridden, so by
     * default the user sees nothing.
     */
    public void onError2(String error) {
    }

    public void onProductList(ProductListDO productListDO) {
    }

    public void onCartList(CartListDO cartListDO) {
    }

    public void onPincodeVerified(ProductPincodeVerification productPincodeVerification) {
    }

    public void onProductDetails(ProductDetailsDO productDetailsDO) {
    }

    public void onOrderHistory(OrderHistoryListDO orderHistoryListDO) {
    }

    public void onProductFilter(ProductFilterDO productFilterDO) {
    }

    public void onStoreList(StoreListDO storeListDO) {
    }

    /**
     * Filtered lists and search results carry the same ProductListDO type as onProductList but
     * arrive through separate methods, so overriding one of the three does not catch the other
     * two.
     */
    public void onFilteredProductList(ProductListDO productListDO) {
    }

    public void onProductSearchResults(ProductListDO productListDO) {
    }

    public void onRequestFinished() {
    }

    public void onCategoryList(CategoryListDO categoryListDO) {
    }

    public void onSubscriptionSlots(SubscriptionSlotDO subscriptionSlotDO) {
    }

    public void onOrderPayment(OrderPaymentDO orderPaymentDO) {
    }

    /**
     * Takes no argument, so a subclass that reacts has to update its own cart state.
     */
    public void onCartCleared() {
    }

    public void onSubscriptionOrderPayment(SubscriptionOrderPaymentDO subscriptionOrderPaymentDO) {
    }

    public void onSubscriptionOrderPlaced(SubscriptionOrderPaymentDO subscriptionOrderPaymentDO) {
    }

    public void onStoreInfo(StoreInfoDO storeInfoDO) {
    }

    public void onPaymentStatus(PaymentStatusDO paymentStatusDO) {
    }

    public void onAddressDeleted() {
    }

    public void onSubscriptionMakePayment(SubscriptionMakePaymentDO subscriptionMakePayment) {
    }
}
