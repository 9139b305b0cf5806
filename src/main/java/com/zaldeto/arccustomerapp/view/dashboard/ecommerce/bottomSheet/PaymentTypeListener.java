/*
 * Empty marker type; the click handler casts it to CartProductListingActivity.
 */
package com.zaldeto.arccustomerapp.view.dashboard.ecommerce.bottomSheet;

public interface PaymentTypeListener {
}
