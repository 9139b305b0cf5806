/*
 * Wraps the Address array of AddressDO entries; a missing key leaves null.
 */
package com.zaldeto.arccustomerapp.model.ecommerce;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AddressListDO {

    @SerializedName("Address")
    private List<AddressDO> address = null;

    public List<AddressDO> getAddress() {
        return address;
    }
}
