package com.zaldeto.arccustomerapp.view.dashboard.ecommerce.adapter;

/**
 * Marker type for the subscription screen host; SubscriptionProductViewHolder casts it to
 * EcommerceSubscribeProductActivity.
 */
public interface SubscribeHost {
}
