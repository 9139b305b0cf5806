/*
 * An id and display name pair from SizeId and SizeName; read-only, and null for a missing key.
 */
package com.zaldeto.arccustomerapp.model.ecommerce;

import com.google.gson.annotations.SerializedName;

public class CategorySizeVariant {

    @SerializedName("SizeId")
    private String sizeId;

    @SerializedName("SizeName")
    private String sizeName;

    public String getSizeId() {
        return sizeId;
    }

    public String getSizeName() {
        return sizeName;
    }
}
