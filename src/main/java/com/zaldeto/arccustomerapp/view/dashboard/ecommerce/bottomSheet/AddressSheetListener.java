/*
 * Callbacks an AddressListSheet host implements; the sheet's add action calls onAddRequested
 * before dismissing.
 */
package com.zaldeto.arccustomerapp.view.dashboard.ecommerce.bottomSheet;

import com.zaldeto.arccustomerapp.model.ecommerce.AddressDO;

public interface AddressSheetListener {
    void onAddRequested();

    void onAddressEdit(AddressDO addressDO);

    void onAddressSelected(String addressId, String fullAddress);

    void onItemChosen(String name);
}
