/*
 * Declares no methods, so implementing it adds only a type to check against.
 */
package com.zaldeto.arccustomerapp.view.dashboard.ecommerce;

public interface ProductActionCallback {
}
