package com.zaldeto.arccustomerapp.view.dashboard.ecommerce.adapter;

/**
 * The cart screen as the cart rows see it (the adapter's extra): deleteCartItem removes a row's
 * product from the cart.
 */
public interface CartActionCallback {
    void deleteCartItem(String cartId, String productName);
}
