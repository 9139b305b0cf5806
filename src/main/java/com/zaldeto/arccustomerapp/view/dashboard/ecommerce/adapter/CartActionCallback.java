package com.zaldeto.arccustomerapp.view.dashboard.ecommerce.adapter;

/**
 * Marker type: the adapter casts its extra to this, and the quantity listener then casts it to the
 * cart activity.
 */
public interface CartActionCallback {
}
