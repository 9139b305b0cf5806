package com.zaldeto.arccustomerapp.view.dashboard.ecommerce.adapter;

/**
 * Marker type for the subscription screen host; DiaryProductViewHolder casts it to
 * EcommerceSubscribeProductActivity.
 */
public interface SubscribeHost {
}
