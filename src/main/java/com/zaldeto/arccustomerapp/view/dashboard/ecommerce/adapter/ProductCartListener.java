/*
 * Declares no methods, so implementing it adds no behaviour.
 */
package com.zaldeto.arccustomerapp.view.dashboard.ecommerce.adapter;

public interface ProductCartListener {
}
