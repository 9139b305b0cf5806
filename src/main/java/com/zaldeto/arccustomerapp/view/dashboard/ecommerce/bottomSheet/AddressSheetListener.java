package com.zaldeto.arccustomerapp.view.dashboard.ecommerce.bottomSheet;

import com.zaldeto.arccustomerapp.model.ecommerce.AddressDO;

/**
 * Callbacks the address sheet sends to its host.
 */
public interface AddressSheetListener {
    void onAddRequested();

    void onAddressSelected(AddressDO addressDO);

    void onContactEntered(String name, String mobileNumber);

    void onItemChosen(String name);
}
