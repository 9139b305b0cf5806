/*
 * Marker interface with no methods to implement.
 */
package com.zaldeto.arccustomerapp.view.dashboard.ecommerce.bottomSheet;

public interface ContactSheetCallback {
}
