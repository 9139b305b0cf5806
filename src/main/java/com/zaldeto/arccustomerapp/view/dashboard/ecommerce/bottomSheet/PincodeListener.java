/*
 * Callback the PincodeSheet host implements to receive the submitted pincode.
 */
package com.zaldeto.arccustomerapp.view.dashboard.ecommerce.bottomSheet;

public interface PincodeListener {
    void onPincodeSelected(String pincode);
}
