/*
 * Holds the single ProductVerificationStatus string from JSON, which is "" when the key is absent.
 */
package com.zaldeto.arccustomerapp.model.ecommerce;

import com.google.gson.annotations.SerializedName;

public class ProductPincodeVerification {

    @SerializedName("ProductVerificationStatus")
    private String ProductVerificationStatus = "";

    public String getProductVerificationStatus() {
        return ProductVerificationStatus;
    }

    public void setProductVerificationStatus(String productVerificationStatus) {
        // The field name starts upper-case and the parameter lower-case, so the assignment needs
        // no this.
        ProductVerificationStatus = productVerificationStatus;
    }

}
